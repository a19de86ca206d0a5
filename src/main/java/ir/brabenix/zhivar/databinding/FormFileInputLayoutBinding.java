/*
 * Declares the typed view handles for form_file_input_layout: seventeen non-null fields covering a
 * root frame, three linear layouts, four image views, two Lottie animations, two progress bars and
 * five text views. Each static inflate or bind method routes into ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, and the result is a concrete subclass
 * whose constructor fills these fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

/**
 * This type is abstract, so instances exist only as a subclass whose constructor casts each mapped
 * view and passes it up.
 */
public abstract class FormFileInputLayoutBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned exactly once in the constructor below and is
   * annotated non-null. Callers use these fields directly instead of looking views up by id.
   */
  @NonNull
  public final FrameLayout flFormFieldRoot;

  @NonNull
  public final AppCompatImageView imvClearPreview;

  @NonNull
  public final AppCompatImageView imvIcType;

  @NonNull
  public final AppCompatImageView imvMediaPreview;

  @NonNull
  public final AppCompatImageView ivToolTip;

  @NonNull
  public final LinearLayout llFilePreview;

  @NonNull
  public final LinearLayout llLabelCnt;

  @NonNull
  public final LinearLayout llTextInputContainer;

  /**
   * Both animation fields are typed by the Lottie library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final LottieAnimationView lottieCompressProcess;

  @NonNull
  public final LottieAnimationView lottieUploadProcess;

  @NonNull
  public final ProgressBar pbCircleProgress;

  @NonNull
  public final ProgressBar pbPendingUploadFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormText;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvStarField;

  /**
   * Parameter order is the contract with the subclasses, which pass their mapped views in exactly
   * this order. Several parameters share a type (four image views, three linear layouts, five text
   * views), so a swapped argument still compiles but wires the wrong view to a field.
   */
  protected FormFileInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFormFieldRoot,
      AppCompatImageView imvClearPreview,
      AppCompatImageView imvIcType,
      AppCompatImageView imvMediaPreview,
      AppCompatImageView ivToolTip,
      LinearLayout llFilePreview,
      LinearLayout llLabelCnt,
      LinearLayout llTextInputContainer,
      LottieAnimationView lottieCompressProcess,
      LottieAnimationView lottieUploadProcess,
      ProgressBar pbCircleProgress,
      ProgressBar pbPendingUploadFile,
      TextView tvFileName,
      TextView tvFormLabel,
      TextView tvFormText,
      TextView tvFormTextInputError,
      TextView tvStarField) {
    // The base class receives the component, the root and the observable-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFormFieldRoot = flFormFieldRoot;
    this.imvClearPreview = imvClearPreview;
    this.imvIcType = imvIcType;
    this.imvMediaPreview = imvMediaPreview;
    this.ivToolTip = ivToolTip;
    this.llFilePreview = llFilePreview;
    this.llLabelCnt = llLabelCnt;
    this.llTextInputContainer = llTextInputContainer;
    this.lottieCompressProcess = lottieCompressProcess;
    this.lottieUploadProcess = lottieUploadProcess;
    this.pbCircleProgress = pbCircleProgress;
    this.pbPendingUploadFile = pbPendingUploadFile;
    this.tvFileName = tvFileName;
    this.tvFormLabel = tvFormLabel;
    this.tvFormText = tvFormText;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvStarField = tvStarField;
  }

  @NonNull
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_file_input_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, so the returned object's fields are already
    // populated when it comes back.
    return ViewDataBinding.<FormFileInputLayoutBinding>inflateInternal(inflater, R.layout.form_file_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached, gets no parent-derived layout
    // parameters, and must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_file_input_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormFileInputLayoutBinding>inflateInternal(inflater, R.layout.form_file_input_layout, null, false, component);
  }

  public static FormFileInputLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new tree.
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
  public static FormFileInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type; the cast narrows it to expose the
    // typed fields above.
    return (FormFileInputLayoutBinding)bind(component, view, R.layout.form_file_input_layout);
  }
}
