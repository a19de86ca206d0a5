package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowQuestionTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQuestionContainer;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  protected RowQuestionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flQuestionContainer,
      AppCompatTextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQuestionContainer = flQuestionContainer;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_question_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionTextBinding>inflateInternal(inflater, R.layout.row_question_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_question_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionTextBinding>inflateInternal(inflater, R.layout.row_question_text, null, false, component);
  }

  public static RowQuestionTextBinding bind(@NonNull View view) {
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
  public static RowQuestionTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowQuestionTextBinding)bind(component, view, R.layout.row_question_text);
  }
}
