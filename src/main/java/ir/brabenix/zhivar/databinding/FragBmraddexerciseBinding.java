package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class FragBmraddexerciseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText bmrAddExerciseSearchBoxTxt;

  @NonNull
  public final LinearLayout bmrExerciseCoordinatorLayout;

  @NonNull
  public final TabLayout bmrExerciseTabBar;

  @NonNull
  public final ViewPager bmrExerciseViewPager;

  @NonNull
  public final RecyclerView listViewExerciseSearchResult;

  @NonNull
  public final TextView tvBmrExerciseDate;

  @NonNull
  public final TextView tvBmrExerciseDay;

  protected FragBmraddexerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText bmrAddExerciseSearchBoxTxt,
      LinearLayout bmrExerciseCoordinatorLayout,
      TabLayout bmrExerciseTabBar,
      ViewPager bmrExerciseViewPager,
      RecyclerView listViewExerciseSearchResult,
      TextView tvBmrExerciseDate,
      TextView tvBmrExerciseDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrAddExerciseSearchBoxTxt = bmrAddExerciseSearchBoxTxt;
    this.bmrExerciseCoordinatorLayout = bmrExerciseCoordinatorLayout;
    this.bmrExerciseTabBar = bmrExerciseTabBar;
    this.bmrExerciseViewPager = bmrExerciseViewPager;
    this.listViewExerciseSearchResult = listViewExerciseSearchResult;
    this.tvBmrExerciseDate = tvBmrExerciseDate;
    this.tvBmrExerciseDay = tvBmrExerciseDay;
  }

  @NonNull
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmraddexercise, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmraddexerciseBinding>inflateInternal(inflater, R.layout.frag_bmraddexercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmraddexercise, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBmraddexerciseBinding>inflateInternal(inflater, R.layout.frag_bmraddexercise, null, false, component);
  }

  public static FragBmraddexerciseBinding bind(@NonNull View view) {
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
  public static FragBmraddexerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmraddexerciseBinding)bind(component, view, R.layout.frag_bmraddexercise);
  }
}
