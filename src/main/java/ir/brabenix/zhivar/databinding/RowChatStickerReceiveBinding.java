/*
 * Gives typed access to the views of the row_chat_sticker_receive layout, so callers reach the
 * avatar, user name, sticker image and containers through final fields instead of looking views up
 * by id. Each static factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this same layout id, and the result is cast to this type. The
 * overloads that take no component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * Object-typed overloads.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class RowChatStickerReceiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final CircleImageView imvMessageAvatar;

  @NonNull
  public final ImageView ivStickerMessageReceive;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view a subclass located in the inflated layout; the fields are final, so a binding
   * keeps the same views for its whole life. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the binding tracks.
   */
  protected RowChatStickerReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMessageView, CircleImageView imvMessageAvatar,
      ImageView ivStickerMessageReceive, RelativeLayout messageLayout, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivStickerMessageReceive = ivStickerMessageReceive;
    this.messageLayout = messageLayout;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static RowChatStickerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatStickerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which layout is
    // inflated.
    return ViewDataBinding.<RowChatStickerReceiveBinding>inflateInternal(inflater, R.layout.row_chat_sticker_receive, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false further down, so the returned root view sits in no ViewGroup until
   * the caller adds it.
   */
  @NonNull
  public static RowChatStickerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatStickerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatStickerReceiveBinding>inflateInternal(inflater, R.layout.row_chat_sticker_receive, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_chat_sticker_receive instead of inflating a new one,
   * using the default component.
   */
  @NonNull
  public static RowChatStickerReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatStickerReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches that layout; the cast only holds when view
    // really came from row_chat_sticker_receive.
    return (RowChatStickerReceiveBinding)bind(component, view, R.layout.row_chat_sticker_receive);
  }
}
