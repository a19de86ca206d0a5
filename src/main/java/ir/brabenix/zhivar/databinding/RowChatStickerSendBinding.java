/*
 * Gives typed access to the row_chat_sticker_send layout, whose only named view is the ImageView
 * ivStickerMessageSend. A caller gets an instance either by inflating the layout through an
 * inflate overload or by wrapping a view already inflated from it through bind. Overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the Object-typed ones,
 * and each path passes R.layout.row_chat_sticker_send.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowChatStickerSendBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivStickerMessageSend;

  /**
   * Receives the single ImageView from a subclass that found it in the inflated layout;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected RowChatStickerSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStickerMessageSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStickerMessageSend = ivStickerMessageSend;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only lends layout parameters
   * and the caller adds getRoot() itself.
   */
  @NonNull
  public static RowChatStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type only; R.layout.row_chat_sticker_send selects what is
    // inflated.
    return ViewDataBinding.<RowChatStickerSendBinding>inflateInternal(inflater, R.layout.row_chat_sticker_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the root outside any ViewGroup.
   */
  @NonNull
  public static RowChatStickerSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatStickerSendBinding>inflateInternal(inflater, R.layout.row_chat_sticker_send, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_chat_sticker_send rather than inflating anew.
   */
  @NonNull
  public static RowChatStickerSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatStickerSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from row_chat_sticker_send, the id passed for the
    // lookup.
    return (RowChatStickerSendBinding)bind(component, view, R.layout.row_chat_sticker_send);
  }
}
