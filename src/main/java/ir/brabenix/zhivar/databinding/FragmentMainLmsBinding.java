package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragmentMainLmsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerMyCourses;

  @NonNull
  public final FrameLayout containerProfile;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final AppCompatImageView ivCoursesIcon;

  @NonNull
  public final AppCompatImageView ivProfileIcon;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llNavMyCourses;

  @NonNull
  public final LinearLayout llNavProfile;

  @NonNull
  public final LinearLayout llNavSearch;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView tvCoursesText;

  @NonNull
  public final TextView tvProfileText;

  @NonNull
  public final TextView tvSearchText;

  protected FragmentMainLmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerMyCourses,
      FrameLayout containerProfile,
      FrameLayout containerSearch,
      AppCompatImageView ivCoursesIcon,
      AppCompatImageView ivProfileIcon,
      AppCompatImageView ivSearchIcon,
      LinearLayout llNavMyCourses,
      LinearLayout llNavProfile,
      LinearLayout llNavSearch,
      RecyclerView rvCourses,
      TextView tvCoursesText,
      TextView tvProfileText,
      TextView tvSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMyCourses = containerMyCourses;
    this.containerProfile = containerProfile;
    this.containerSearch = containerSearch;
    this.ivCoursesIcon = ivCoursesIcon;
    this.ivProfileIcon = ivProfileIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.llNavMyCourses = llNavMyCourses;
    this.llNavProfile = llNavProfile;
    this.llNavSearch = llNavSearch;
    this.rvCourses = rvCourses;
    this.tvCoursesText = tvCoursesText;
    this.tvProfileText = tvProfileText;
    this.tvSearchText = tvSearchText;
  }

  @NonNull
  public static FragmentMainLmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_lms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainLmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainLmsBinding>inflateInternal(inflater, R.layout.fragment_main_lms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainLmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_lms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainLmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainLmsBinding>inflateInternal(inflater, R.layout.fragment_main_lms, null, false, component);
  }

  public static FragmentMainLmsBinding bind(@NonNull View view) {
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
  public static FragmentMainLmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainLmsBinding)bind(component, view, R.layout.fragment_main_lms);
  }
}
