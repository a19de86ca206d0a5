/*
 * Declares the typed binding for the item_message_send layout. It exposes the reply button and the
 * message container and keeps one bindable Message in mMessage. Concrete subclasses implement
 * setMessage to store the message and schedule the views that depend on it; getMessage only
 * returns the stored value. The inflate and bind overloads create or wrap the layout through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnReply;

  @NonNull
  public final RelativeLayout chatMessageView;

  /**
   * Meant to change only through a subclass's setMessage, so that the change is paired with a
   * rebind request; it may be null.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Subclasses hand over the reply button and the container once they have located them in the
   * inflated layout.
   */
  protected ItemMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnReply, RelativeLayout chatMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.chatMessageView = chatMessageView;
  }

  /**
   * Null is accepted; the views read the new value on the next binding pass rather than at once.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass is chosen by the data binding library from the layout id; callers work
    // with this abstract type.
    return ViewDataBinding.<ItemMessageSendBinding>inflateInternal(inflater, R.layout.item_message_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemMessageSendBinding>inflateInternal(inflater, R.layout.item_message_send, null, false, component);
  }

  public static ItemMessageSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_message_send layout.
    return (ItemMessageSendBinding)bind(component, view, R.layout.item_message_send);
  }
}
