/*
 * Declares the typed binding for the item_message_receive layout. It exposes the reply button and
 * the message container and holds one bindable Message in mMessage. Subclasses implement
 * setMessage so that storing a message schedules a rebind of the views that read it; getMessage
 * only returns the stored value. The inflate and bind overloads create or locate the layout
 * through ViewDataBinding, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.data.model.db.discussion.Message;

public abstract class ItemMessageReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnReply;

  @NonNull
  public final RelativeLayout chatMessageView;

  /**
   * Write this only through a subclass's setMessage, which also marks the binding dirty; a direct
   * assignment would refresh no view.
   */
  @Bindable
  protected Message mMessage;

  protected ItemMessageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnReply, RelativeLayout chatMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.chatMessageView = chatMessageView;
  }

  /**
   * Implementations store the message and request a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library picks the concrete subclass for this layout id, so callers only see
    // this abstract type.
    return ViewDataBinding.<ItemMessageReceiveBinding>inflateInternal(inflater, R.layout.item_message_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageReceiveBinding>inflateInternal(inflater, R.layout.item_message_receive, null, false, component);
  }

  public static ItemMessageReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_message_receive layout.
    return (ItemMessageReceiveBinding)bind(component, view, R.layout.item_message_receive);
  }
}
