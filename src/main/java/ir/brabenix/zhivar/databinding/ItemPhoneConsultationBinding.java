package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest;

public abstract class ItemPhoneConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final ImageButton btnDial;

  @Bindable
  protected ConsultationRequest mRequest;

  protected ItemPhoneConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDecline,
      ImageButton btnDial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.btnDial = btnDial;
  }

  public abstract void setRequest(@Nullable ConsultationRequest request);

  @Nullable
  public ConsultationRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_phone_consultation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneConsultationBinding>inflateInternal(inflater, R.layout.item_phone_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_phone_consultation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneConsultationBinding>inflateInternal(inflater, R.layout.item_phone_consultation, null, false, component);
  }

  public static ItemPhoneConsultationBinding bind(@NonNull View view) {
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
  public static ItemPhoneConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneConsultationBinding)bind(component, view, R.layout.item_phone_consultation);
  }
}
