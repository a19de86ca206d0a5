package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class LayoutShopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView badge;

  @NonNull
  public final FrameLayout frameImage2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final Toolbar mainToolbarShop;

  @NonNull
  public final TextView title;

  protected LayoutShopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView badge,
      FrameLayout frameImage2,
      ImageView image1,
      ImageView image2,
      Toolbar mainToolbarShop,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.badge = badge;
    this.frameImage2 = frameImage2;
    this.image1 = image1;
    this.image2 = image2;
    this.mainToolbarShop = mainToolbarShop;
    this.title = title;
  }

  @NonNull
  public static LayoutShopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_shop_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutShopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShopToolbarBinding>inflateInternal(inflater, R.layout.layout_shop_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_shop_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutShopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShopToolbarBinding>inflateInternal(inflater, R.layout.layout_shop_toolbar, null, false, component);
  }

  public static LayoutShopToolbarBinding bind(@NonNull View view) {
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
  public static LayoutShopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopToolbarBinding)bind(component, view, R.layout.layout_shop_toolbar);
  }
}
