/*
 * Gives typed references to nine views of the fragment_bmrstudentprogram layout, among them a bar
 * chart, a tab bar and a view pager. Static inflate and bind factories pass the layout id to the
 * data binding library. No bindable variables are declared, so callers read the view fields and
 * set their contents directly. The fields are final and are filled once by the protected
 * constructor, which a subclass calls with the views it has located in the inflated layout.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentBmrstudentprogramBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, so code refers to it as binding.ChartFrame.
   */
  @NonNull
  public final FrameLayout ChartFrame;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView tvBmrStudentProgramDate;

  @NonNull
  public final TextView tvBmrStudentProgramDay;

  @NonNull
  public final View viewBmrStudentProgramActionBar;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentBmrstudentprogramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ChartFrame, BarChart barChart,
      CoordinatorLayout coordinatorLayout, ImageView imgLogo, TabLayout tabBar,
      TextView tvBmrStudentProgramDate, TextView tvBmrStudentProgramDay,
      View viewBmrStudentProgramActionBar, ViewPager viewPager) {
    // The local field count is passed through to ViewDataBinding unchanged. This class has no
    // variables of its own that would need it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChartFrame = ChartFrame;
    this.barChart = barChart;
    this.coordinatorLayout = coordinatorLayout;
    this.imgLogo = imgLogo;
    this.tabBar = tabBar;
    this.tvBmrStudentProgramDate = tvBmrStudentProgramDate;
    this.tvBmrStudentProgramDay = tvBmrStudentProgramDay;
    this.viewBmrStudentProgramActionBar = viewBmrStudentProgramActionBar;
    this.viewPager = viewPager;
  }

  /**
   * This overload uses the default component. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bmrstudentprogram, root,
   *   <p>attachToRoot, component)
   * 
   */
  @Deprecated
  @NonNull
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bmrstudentprogram and returns its binding, typed
    // to this class.
    return ViewDataBinding.<FragmentBmrstudentprogramBinding>inflateInternal(inflater, R.layout.fragment_bmrstudentprogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bmrstudentprogram, null,
   *   <p>false, component)
   * 
   */
  @Deprecated
  @NonNull
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout parameters are applied and the view is not attached.
    return ViewDataBinding.<FragmentBmrstudentprogramBinding>inflateInternal(inflater, R.layout.fragment_bmrstudentprogram, null, false, component);
  }

  @NonNull
  public static FragmentBmrstudentprogramBinding bind(@NonNull View view) {
    // bind wraps a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * 
   */
  @Deprecated
  @NonNull
  public static FragmentBmrstudentprogramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for this view and layout id to be a
    // FragmentBmrstudentprogramBinding.
    return (FragmentBmrstudentprogramBinding)bind(component, view, R.layout.fragment_bmrstudentprogram);
  }
}
