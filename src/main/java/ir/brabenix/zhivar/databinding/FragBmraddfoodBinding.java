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

public abstract class FragBmraddfoodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText bmrAddFoodSearchBoxTxt;

  @NonNull
  public final LinearLayout bmrFoodCoordinatorLayout;

  @NonNull
  public final TabLayout bmrFoodTabBar;

  @NonNull
  public final ViewPager bmrFoodViewPager;

  @NonNull
  public final RecyclerView listViewFoodSearchResult;

  @NonNull
  public final TextView tvBmrFoodDate;

  @NonNull
  public final TextView tvBmrFoodDay;

  protected FragBmraddfoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText bmrAddFoodSearchBoxTxt,
      LinearLayout bmrFoodCoordinatorLayout,
      TabLayout bmrFoodTabBar,
      ViewPager bmrFoodViewPager,
      RecyclerView listViewFoodSearchResult,
      TextView tvBmrFoodDate,
      TextView tvBmrFoodDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrAddFoodSearchBoxTxt = bmrAddFoodSearchBoxTxt;
    this.bmrFoodCoordinatorLayout = bmrFoodCoordinatorLayout;
    this.bmrFoodTabBar = bmrFoodTabBar;
    this.bmrFoodViewPager = bmrFoodViewPager;
    this.listViewFoodSearchResult = listViewFoodSearchResult;
    this.tvBmrFoodDate = tvBmrFoodDate;
    this.tvBmrFoodDay = tvBmrFoodDay;
  }

  @NonNull
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmraddfood, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmraddfoodBinding>inflateInternal(inflater, R.layout.frag_bmraddfood, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmraddfood, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBmraddfoodBinding>inflateInternal(inflater, R.layout.frag_bmraddfood, null, false, component);
  }

  public static FragBmraddfoodBinding bind(@NonNull View view) {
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
  public static FragBmraddfoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmraddfoodBinding)bind(component, view, R.layout.frag_bmraddfood);
  }
}
