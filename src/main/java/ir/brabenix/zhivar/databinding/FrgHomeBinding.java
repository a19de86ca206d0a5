package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

public abstract class FrgHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBgPage;

  @NonNull
  public final LottieAnimationView lottieBgPage;

  @NonNull
  public final RecyclerView rcFixFooter;

  @NonNull
  public final RecyclerView rcHome;

  @NonNull
  public final RecyclerView rcMiddleHome;

  @NonNull
  public final SwipeRefreshLayout refreshHomePage;

  @NonNull
  public final RelativeLayout rlPage;

  protected FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBgPage,
      LottieAnimationView lottieBgPage,
      RecyclerView rcFixFooter,
      RecyclerView rcHome,
      RecyclerView rcMiddleHome,
      SwipeRefreshLayout refreshHomePage,
      RelativeLayout rlPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgPage = imgBgPage;
    this.lottieBgPage = lottieBgPage;
    this.rcFixFooter = rcFixFooter;
    this.rcHome = rcHome;
    this.rcMiddleHome = rcMiddleHome;
    this.refreshHomePage = refreshHomePage;
    this.rlPage = rlPage;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, null, false, component);
  }

  public static FrgHomeBinding bind(@NonNull View view) {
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
  public static FrgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeBinding)bind(component, view, R.layout.frg_home);
  }
}
