/*
 * Holds typed references to the management fragment's views (a logo image, a tab layout, an action
 * bar view and a view pager). It also offers static factories that either inflate
 * R.layout.fragment_management or bind a view that was already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind.
 * The overloads without a component argument supply DataBindingUtil's default component.
 * Subclasses pass the views in through the protected constructor, and the fields are final, so
 * they are set once.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewManagmentActionBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields; the
   * four views are stored in the order they are received.
   */
  protected FragmentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TabLayout tabLayout, View viewManagmentActionBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tabLayout = tabLayout;
    this.viewManagmentActionBar = viewManagmentActionBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
   *     inflater, R.layout.fragment_management, root, attachToRoot, component
   * )
   */
  @Deprecated
  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, the inflated layout is added to root as a
    // child.
    return ViewDataBinding.<FragmentManagementBinding>inflateInternal(inflater, R.layout.fragment_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
   *     inflater, R.layout.fragment_management, null, false, component
   * )
   */
  @Deprecated
  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned binding's root view is not attached
    // to any view group.
    return ViewDataBinding.<FragmentManagementBinding>inflateInternal(inflater, R.layout.fragment_management, null, false, component);
  }

  public static FragmentManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(
   *      view, component
   * )
   */
  @Deprecated
  public static FragmentManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view came from; the cast assumes the
    // view was inflated from fragment_management.
    return (FragmentManagementBinding)bind(component, view, R.layout.fragment_management);
  }
}
