/*
 * Exposes the accept and decline buttons and their two progress bars for the item_request layout.
 * It also holds a bindable StudentRequest that subclasses write through setRequest. Static
 * factories inflate the layout or wrap an existing view, and return the concrete subclass built
 * for it. Callers set the request and the subclass's binding pass puts its data into the views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAccept;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final ProgressBar loadingBtnAccept;

  @NonNull
  public final ProgressBar loadingBtnDecline;

  /**
   * Written only by the subclass's setRequest; protected so that executeBindings there can read
   * it.
   */
  @Bindable
  protected ir.brabenix.zhivar.model.painandgain.remote.StudentRequest mRequest;

  /**
   * The four views are assigned once and stay fixed; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAccept, ImageButton btnDecline, ProgressBar loadingBtnAccept,
      ProgressBar loadingBtnDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.loadingBtnAccept = loadingBtnAccept;
    this.loadingBtnDecline = loadingBtnDecline;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setRequest(@Nullable ir.brabenix.zhivar.model.painandgain.remote.StudentRequest Request);

  @Nullable
  public ir.brabenix.zhivar.model.painandgain.remote.StudentRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, null, false, component);
  }

  public static ItemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_request.
    return (ItemRequestBinding)bind(component, view, R.layout.item_request);
  }
}
