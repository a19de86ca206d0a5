package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold;

public abstract class ViewNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imvDrawerUserPic;

  @NonNull
  public final ImageView imvProfileAvatar;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final RecyclerView rcMainDrawer;

  @NonNull
  public final LinearLayout rlMainDrawerBgColor;

  @NonNull
  public final View rlProfileData;

  @NonNull
  public final RelativeLayout rlProfileInfoBox;

  @NonNull
  public final AppCompatTextView tvBottomDesc;

  @NonNull
  public final AppCompatTextView tvBottomVer;

  @NonNull
  public final AppCompatTextView tvDrawerScore;

  @NonNull
  public final MTextViewBold tvDrawerUserName;

  protected ViewNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imvDrawerUserPic,
      ImageView imvProfileAvatar,
      LinearLayout llAppInfo,
      RecyclerView rcMainDrawer,
      LinearLayout rlMainDrawerBgColor,
      View rlProfileData,
      RelativeLayout rlProfileInfoBox,
      AppCompatTextView tvBottomDesc,
      AppCompatTextView tvBottomVer,
      AppCompatTextView tvDrawerScore,
      MTextViewBold tvDrawerUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDrawerUserPic = imvDrawerUserPic;
    this.imvProfileAvatar = imvProfileAvatar;
    this.llAppInfo = llAppInfo;
    this.rcMainDrawer = rcMainDrawer;
    this.rlMainDrawerBgColor = rlMainDrawerBgColor;
    this.rlProfileData = rlProfileData;
    this.rlProfileInfoBox = rlProfileInfoBox;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomVer = tvBottomVer;
    this.tvDrawerScore = tvDrawerScore;
    this.tvDrawerUserName = tvDrawerUserName;
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_navigation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNavigationBinding>inflateInternal(inflater, R.layout.view_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_navigation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNavigationBinding>inflateInternal(inflater, R.layout.view_navigation, null, false, component);
  }

  public static ViewNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNavigationBinding)bind(component, view, R.layout.view_navigation);
  }
}
