package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemLmsCourseCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCourseImage;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvInstructor;

  protected ItemLmsCourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCourseImage,
      TextView tvCourseTitle,
      TextView tvInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseImage = ivCourseImage;
    this.tvCourseTitle = tvCourseTitle;
    this.tvInstructor = tvInstructor;
  }

  @NonNull
  public static ItemLmsCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lms_course_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLmsCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLmsCourseCardBinding>inflateInternal(inflater, R.layout.item_lms_course_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLmsCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lms_course_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLmsCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLmsCourseCardBinding>inflateInternal(inflater, R.layout.item_lms_course_card, null, false, component);
  }

  public static ItemLmsCourseCardBinding bind(@NonNull View view) {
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
  public static ItemLmsCourseCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLmsCourseCardBinding)bind(component, view, R.layout.item_lms_course_card);
  }
}
