/*
 * Declares the typed handles to the four views of row_question_multi, plus static factories that
 * inflate that layout or attach to an already inflated view. The inflate overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those in turn call ViewDataBinding, which chooses the concrete subclass for the
 * layout. The views arrive through the protected constructor and are fixed for the life of the
 * object.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowQuestionMultiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMultiQuestionImgCon;

  @NonNull
  public final LinearLayout llCheckListContainer;

  /**
   * The shown subclasses fill this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout llSingleQuestionParent;

  @NonNull
  public final AppCompatTextView tvQuestionTitleMulti;

  protected RowQuestionMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMultiQuestionImgCon, LinearLayout llCheckListContainer,
      LinearLayout llSingleQuestionParent, AppCompatTextView tvQuestionTitleMulti) {
    // The subclasses pass 0 for _localFieldCount, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMultiQuestionImgCon = flMultiQuestionImgCon;
    this.llCheckListContainer = llCheckListContainer;
    this.llSingleQuestionParent = llSingleQuestionParent;
    this.tvQuestionTitleMulti = tvQuestionTitleMulti;
  }

  @NonNull
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() supplies the component, which may be null if none was
    // ever set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent. With a null parent, there is
    // nothing to attach it to.
    return ViewDataBinding.<RowQuestionMultiBinding>inflateInternal(inflater, R.layout.row_question_multi, parent, attachToParent, component);
  }

  @NonNull
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater gives the root no layout params from its parent, so the
    // caller must set them or add the view through a parent that does.
    return ViewDataBinding.<RowQuestionMultiBinding>inflateInternal(inflater, R.layout.row_question_multi, null, false, component);
  }

  public static RowQuestionMultiBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from row_question_multi, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id, so the returned binding is for row_question_multi before the
    // cast to this type.
    return (RowQuestionMultiBinding)bind(component, view, R.layout.row_question_multi);
  }
}
