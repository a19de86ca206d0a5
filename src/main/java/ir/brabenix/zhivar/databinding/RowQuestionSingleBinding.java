/*
 * Exposes eight typed view references for row_question_single and the static entry points that
 * create or attach a binding for that layout. The inflate overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated overloads with an explicit
 * component. Those call ViewDataBinding.inflateInternal with R.layout.row_question_single, which
 * picks the concrete subclass. The bind overloads do the same for a view tree that is already
 * inflated. The fields are assigned once in the protected constructor and never change.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowQuestionSingleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSingleQuestionContainer;

  @NonNull
  public final FrameLayout flSingleQuestionImgCon;

  @NonNull
  public final ImageView imvBlurEffect;

  @NonNull
  public final LinearLayout llOptionListContainer;

  @NonNull
  public final LinearLayout llSingleQuestionContainer;

  @NonNull
  public final ImageView nextItemClick;

  @NonNull
  public final RelativeLayout rlSingleQuestionContainer;

  @NonNull
  public final AppCompatTextView tvQuestionTitleSingle;

  /**
   * Subclasses pass the mapped views in this parameter order. Any mismatch with their cast order
   * would put a view into the wrong field.
   */
  protected RowQuestionSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSingleQuestionContainer, FrameLayout flSingleQuestionImgCon,
      ImageView imvBlurEffect, LinearLayout llOptionListContainer,
      LinearLayout llSingleQuestionContainer, ImageView nextItemClick,
      RelativeLayout rlSingleQuestionContainer, AppCompatTextView tvQuestionTitleSingle) {
    // The base class records the binding component, the root view, and the number of observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSingleQuestionContainer = cvSingleQuestionContainer;
    this.flSingleQuestionImgCon = flSingleQuestionImgCon;
    this.imvBlurEffect = imvBlurEffect;
    this.llOptionListContainer = llOptionListContainer;
    this.llSingleQuestionContainer = llSingleQuestionContainer;
    this.nextItemClick = nextItemClick;
    this.rlSingleQuestionContainer = rlSingleQuestionContainer;
    this.tvQuestionTitleSingle = tvQuestionTitleSingle;
  }

  @NonNull
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and may be null if the app never set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the inflated root to parent. A null parent leaves the view
    // unattached.
    return ViewDataBinding.<RowQuestionSingleBinding>inflateInternal(inflater, R.layout.row_question_single, parent, attachToParent, component);
  }

  @NonNull
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent-based layout params to the root, so the
    // caller supplies them when adding the view.
    return ViewDataBinding.<RowQuestionSingleBinding>inflateInternal(inflater, R.layout.row_question_single, null, false, component);
  }

  public static RowQuestionSingleBinding bind(@NonNull View view) {
    // Wraps an existing row_question_single view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library return a binding for row_question_single, which
    // is then cast to this type.
    return (RowQuestionSingleBinding)bind(component, view, R.layout.row_question_single);
  }
}
