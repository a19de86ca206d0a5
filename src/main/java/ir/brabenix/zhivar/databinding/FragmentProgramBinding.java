/*
 * Gives typed access to the program screen layout and its four bound views: a logo image, a
 * TabLayout, an action bar view and a ViewPager. The inflate methods create the layout and binding
 * together, and bind attaches to a view already inflated from fragment_program. Overloads without
 * a component use DataBindingUtil's default one, then delegate to ViewDataBinding.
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

public abstract class FragmentProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewProgramActionBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The four views come from the subclass in this fixed parameter order, and each is assigned to
   * the field of the same name; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TabLayout tabLayout, View viewProgramActionBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tabLayout = tabLayout;
    this.viewProgramActionBar = viewProgramActionBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; attachToRoot decides whether the inflated tree is added to it or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, null, false, component);
  }

  public static FragmentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_program for the cast to this type to succeed.
    return (FragmentProgramBinding)bind(component, view, R.layout.fragment_program);
  }
}
