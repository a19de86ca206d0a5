/*
 * Declares the typed fields of the frg_formmaker layout: the form RecyclerView, the send and
 * attach buttons, a Lottie loading animation, a back image, the shadow and parent layouts, plus
 * the no-data, failure and included loading sections. Two bindable variables, a FormMakerAdapter
 * and a nullable Boolean for the send button, are stored in protected fields and read back through
 * getters. A subclass supplies the setters and the binding work. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter;

public abstract class FrgFormmakerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAttachFile;

  @NonNull
  public final FrameLayout btnSendForm;

  @NonNull
  public final ImageView icAttachFile;

  /**
   * incDataNotExist and incLoadDataFailure are exposed as plain Views, while incFormDataLoading is
   * a full ViewLoadingBinding whose own fields can be reached.
   */
  @NonNull
  public final View incDataNotExist;

  @NonNull
  public final ViewLoadingBinding incFormDataLoading;

  @NonNull
  public final View incLoadDataFailure;

  @NonNull
  public final ImageView rlFormBack;

  @NonNull
  public final RelativeLayout rlFormParent;

  @NonNull
  public final RelativeLayout rlShadowLayer;

  @NonNull
  public final RecyclerView rvFormParent;

  @NonNull
  public final LottieAnimationView sendFormLoading;

  @NonNull
  public final TextView tvSendBtnText;

  /**
   * Written only by the subclass setter; the getter returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected FormMakerAdapter mFormMakerAdapter;

  /**
   * Boxed and nullable, so a caller unboxing getShowSendBtn must handle null before the setter has
   * run.
   */
  @Bindable
  protected Boolean mShowSendBtn;

  /**
   * Only stores the view references it is given; no listeners, text or visibility are set here.
   */
  protected FrgFormmakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAttachFile, FrameLayout btnSendForm, ImageView icAttachFile,
      View incDataNotExist, ViewLoadingBinding incFormDataLoading, View incLoadDataFailure,
      ImageView rlFormBack, RelativeLayout rlFormParent, RelativeLayout rlShadowLayer,
      RecyclerView rvFormParent, LottieAnimationView sendFormLoading, TextView tvSendBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachFile = btnAttachFile;
    this.btnSendForm = btnSendForm;
    this.icAttachFile = icAttachFile;
    this.incDataNotExist = incDataNotExist;
    this.incFormDataLoading = incFormDataLoading;
    this.incLoadDataFailure = incLoadDataFailure;
    this.rlFormBack = rlFormBack;
    this.rlFormParent = rlFormParent;
    this.rlShadowLayer = rlShadowLayer;
    this.rvFormParent = rvFormParent;
    this.sendFormLoading = sendFormLoading;
    this.tvSendBtnText = tvSendBtnText;
  }

  /**
   * Abstract, so the concrete binding decides how a new adapter is marked dirty and applied.
   */
  public abstract void setFormMakerAdapter(@Nullable FormMakerAdapter formMakerAdapter);

  @Nullable
  public FormMakerAdapter getFormMakerAdapter() {
    return mFormMakerAdapter;
  }

  public abstract void setShowSendBtn(@Nullable Boolean showSendBtn);

  @Nullable
  public Boolean getShowSendBtn() {
    return mShowSendBtn;
  }

  @NonNull
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload, so the caller
    // must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgFormmakerBinding>inflateInternal(inflater, R.layout.frg_formmaker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFormmakerBinding>inflateInternal(inflater, R.layout.frg_formmaker, null, false, component);
  }

  public static FrgFormmakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFormmakerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated frg_formmaker layout, and the result is cast to this
    // type.
    return (FrgFormmakerBinding)bind(component, view, R.layout.frg_formmaker);
  }
}
