package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest;

public abstract class ItemOnlineConsultationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnMessage;

  @Bindable
  protected ConsultationRequest mRequest;

  protected ItemOnlineConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDecline,
      Button btnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.btnMessage = btnMessage;
  }

  public abstract void setRequest(@Nullable ConsultationRequest request);

  @Nullable
  public ConsultationRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_online_consultation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineConsultationBinding>inflateInternal(inflater, R.layout.item_online_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_online_consultation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineConsultationBinding>inflateInternal(inflater, R.layout.item_online_consultation, null, false, component);
  }

  public static ItemOnlineConsultationBinding bind(@NonNull View view) {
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
  public static ItemOnlineConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlineConsultationBinding)bind(component, view, R.layout.item_online_consultation);
  }
}
