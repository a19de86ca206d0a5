/*
 * Declares the typed view fields for new_drawer_layout and the static factories that create them.
 * A subclass passes each view into the protected constructor, which stores it in a final field.
 * The inflate overloads load R.layout.new_drawer_layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. The shorter forms fill in DataBindingUtil's
 * default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class NewDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CircleImageView imvDrawerUserPic;

  @NonNull
  public final ImageView imvProfileAvatar;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final RecyclerView rcMainDrawer;

  /**
   * Despite its name this is a LinearLayout; NewDrawerLayoutBindingImpl fills it from slot 0, the
   * root view.
   */
  @NonNull
  public final LinearLayout rlMainDrawerBgColor;

  @NonNull
  public final RelativeLayout rlProfileData;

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

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * NewDrawerLayoutBindingImpl passes 0. The view arguments are positional, so their order must
   * match the casts in that subclass.
   */
  protected NewDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, CircleImageView imvDrawerUserPic, ImageView imvProfileAvatar,
      LinearLayout llAppInfo, RecyclerView rcMainDrawer, LinearLayout rlMainDrawerBgColor,
      RelativeLayout rlProfileData, RelativeLayout rlProfileInfoBox,
      AppCompatTextView tvBottomDesc, AppCompatTextView tvBottomVer,
      AppCompatTextView tvDrawerScore, MTextViewBold tvDrawerUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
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
  public static NewDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; when it is false, root can still
    // supply layout parameters.
    return ViewDataBinding.<NewDrawerLayoutBinding>inflateInternal(inflater, R.layout.new_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and gets no layout parameters
    // from a parent; the caller adds it to a container.
    return ViewDataBinding.<NewDrawerLayoutBinding>inflateInternal(inflater, R.layout.new_drawer_layout, null, false, component);
  }

  public static NewDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a new_drawer_layout inflation; the cast assumes the binding found
    // for it is of this type.
    return (NewDrawerLayoutBinding)bind(component, view, R.layout.new_drawer_layout);
  }
}
