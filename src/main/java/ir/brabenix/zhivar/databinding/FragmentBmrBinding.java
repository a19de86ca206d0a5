/*
 * Gives typed handles to sixteen views of the fragment_bmr layout and holds six bindable values:
 * four day labels and the used and allowed calorie counts. Callers get an instance only through
 * the static inflate and bind factories, which pass the layout id to the data binding library. In
 * the subclasses shown, the abstract setters store a value, mark it dirty and schedule a view
 * refresh. The getters return the last stored value and never touch the views. The view fields are
 * final and are filled once, by the constructor, from the views the subclass maps out of the
 * inflated layout.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import ir.brabenix.zhivar.R;

public abstract class FragmentBmrBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnBmrAdd;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lytCalories;

  @NonNull
  public final LinearLayout lytDate;

  @NonNull
  public final LinearLayout lytProtein;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressBar progressBarCalories;

  @NonNull
  public final ProgressBar progressBarProtein;

  @NonNull
  public final TextView text2DaysAgo;

  @NonNull
  public final TextView text3DaysAgo;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textYesterday;

  @NonNull
  public final TextView tvUsedProtein;

  @NonNull
  public final View viewBmrActionBar;

  /**
   * The day-label values are protected so that subclasses can write them in their setters and read
   * them when rebinding. Until a setter runs they stay null.
   */
  @Bindable
  protected String mToday;

  @Bindable
  protected String mYesterday;

  @Bindable
  protected String mTwoDaysAgo;

  @Bindable
  protected String mThreeDaysAgo;

  /**
   * The calorie values default to 0 until set. In the subclasses shown, both feed one combined
   * text label and do not drive either progress bar.
   */
  @Bindable
  protected int mUsedCalorie;

  @Bindable
  protected int mAllowedCalorie;

  protected FragmentBmrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnBmrAdd, ImageButton btnCalendar, ImageView flag, ImageView imgLogo,
      LinearLayout lytCalories, LinearLayout lytDate, LinearLayout lytProtein,
      NestedScrollView nestedScrollView, CircularProgressBar progressBarCalories,
      ProgressBar progressBarProtein, TextView text2DaysAgo, TextView text3DaysAgo,
      TextView textToday, TextView textYesterday, TextView tvUsedProtein, View viewBmrActionBar) {
    // _localFieldCount is the number of observable objects the binding watches, and both
    // subclasses shown pass 0. The view arguments arrive already cast from the mapped bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBmrAdd = btnBmrAdd;
    this.btnCalendar = btnCalendar;
    this.flag = flag;
    this.imgLogo = imgLogo;
    this.lytCalories = lytCalories;
    this.lytDate = lytDate;
    this.lytProtein = lytProtein;
    this.nestedScrollView = nestedScrollView;
    this.progressBarCalories = progressBarCalories;
    this.progressBarProtein = progressBarProtein;
    this.text2DaysAgo = text2DaysAgo;
    this.text3DaysAgo = text3DaysAgo;
    this.textToday = textToday;
    this.textYesterday = textYesterday;
    this.tvUsedProtein = tvUsedProtein;
    this.viewBmrActionBar = viewBmrActionBar;
  }

  /**
   * In the subclasses shown, each setter stores the field, sets its dirty bit, notifies property
   * listeners and requests a rebind. The matching getter only reads the field back.
   */
  public abstract void setToday(@Nullable String today);

  @Nullable
  public String getToday() {
    return mToday;
  }

  public abstract void setYesterday(@Nullable String yesterday);

  @Nullable
  public String getYesterday() {
    return mYesterday;
  }

  public abstract void setTwoDaysAgo(@Nullable String twoDaysAgo);

  @Nullable
  public String getTwoDaysAgo() {
    return mTwoDaysAgo;
  }

  public abstract void setThreeDaysAgo(@Nullable String threeDaysAgo);

  @Nullable
  public String getThreeDaysAgo() {
    return mThreeDaysAgo;
  }

  public abstract void setUsedCalorie(int usedCalorie);

  public int getUsedCalorie() {
    return mUsedCalorie;
  }

  public abstract void setAllowedCalorie(int allowedCalorie);

  public int getAllowedCalorie() {
    return mAllowedCalorie;
  }

  /**
   * This overload uses the default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bmr, root, attachToRoot,
   *   <p>component)
   * 
   */
  @Deprecated
  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bmr and returns the binding for it, typed as
    // FragmentBmrBinding.
    return ViewDataBinding.<FragmentBmrBinding>inflateInternal(inflater, R.layout.fragment_bmr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bmr, null, false,
   *   <p>component)
   * 
   */
  @Deprecated
  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied and nothing is attached,
    // which matches inflating with attachToRoot false.
    return ViewDataBinding.<FragmentBmrBinding>inflateInternal(inflater, R.layout.fragment_bmr, null, false, component);
  }

  /**
   * bind wraps a view that has already been inflated from this layout, using the default
   * component.
   */
  @NonNull
  public static FragmentBmrBinding bind(@NonNull View view) {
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
  public static FragmentBmrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this view and layout id to be a FragmentBmrBinding
    // subclass.
    return (FragmentBmrBinding)bind(component, view, R.layout.fragment_bmr);
  }
}
