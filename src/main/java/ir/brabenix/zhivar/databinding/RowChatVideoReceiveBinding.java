/*
 * Gives typed access to the sixteen named views of the row_chat_video_receive layout: avatar, user
 * name, reply block, video card with thumbnail and play button, two progress indicators, file
 * size, time and an emoji-reaction text. The static inflate and bind overloads resolve through
 * ViewDataBinding with this layout id and cast the result. RowChatVideoReceiveBindingImpl fills
 * every field, while RowChatVideoReceiveBindingLdltrImpl fills all but
 * tvEmojiReactionVideoReceived, which it leaves null.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class RowChatVideoReceiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final CardView flVideoChatCntReceive;

  @NonNull
  public final CircleImageView imvMessageAvatar;

  @NonNull
  public final ImageView imvPlayBtnReceive;

  @NonNull
  public final ImageView ivVideoMessageReceive;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * A ContentLoadingProgressBar, unlike pbLoadingVideoReceive below, whose show and hide calls are
   * delayed so a brief load may never flash on screen.
   */
  @NonNull
  public final ContentLoadingProgressBar pbDownloadImage;

  /**
   * A plain ProgressBar, shown and hidden at once.
   */
  @NonNull
  public final ProgressBar pbLoadingVideoReceive;

  @NonNull
  public final TextView textMessageTimeReceive;

  /**
   * The only nullable view: RowChatVideoReceiveBindingLdltrImpl passes null here because its
   * layout has no such view, so callers must check for null before use.
   */
  @Nullable
  public final TextView tvEmojiReactionVideoReceived;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters run in alphabetical field-name order, and subclasses must pass views in exactly
   * this order; the five TextViews share a type, so swapping two would compile yet bind the wrong
   * view.
   */
  protected RowChatVideoReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMessageView, CardView flVideoChatCntReceive,
      CircleImageView imvMessageAvatar, ImageView imvPlayBtnReceive,
      ImageView ivVideoMessageReceive, LinearLayout llFileSize, LinearLayout llReply,
      RelativeLayout messageLayout, ContentLoadingProgressBar pbDownloadImage,
      ProgressBar pbLoadingVideoReceive, TextView textMessageTimeReceive,
      TextView tvEmojiReactionVideoReceived, TextView tvFileSize, TextView tvReplyName,
      TextView tvReplyText, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
    this.flVideoChatCntReceive = flVideoChatCntReceive;
    this.imvMessageAvatar = imvMessageAvatar;
    this.imvPlayBtnReceive = imvPlayBtnReceive;
    this.ivVideoMessageReceive = ivVideoMessageReceive;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.pbDownloadImage = pbDownloadImage;
    this.pbLoadingVideoReceive = pbLoadingVideoReceive;
    this.textMessageTimeReceive = textMessageTimeReceive;
    this.tvEmojiReactionVideoReceived = tvEmojiReactionVideoReceived;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters, leaving
   * the caller to add getRoot().
   */
  @NonNull
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_chat_video_receive; the type argument only shapes the return type.
    return ViewDataBinding.<RowChatVideoReceiveBinding>inflateInternal(inflater, R.layout.row_chat_video_receive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is in no ViewGroup until the caller adds it.
   */
  @NonNull
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatVideoReceiveBinding>inflateInternal(inflater, R.layout.row_chat_video_receive, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_chat_video_receive, using the default component.
   */
  @NonNull
  public static RowChatVideoReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatVideoReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_chat_video_receive, whose id drives the
    // lookup.
    return (RowChatVideoReceiveBinding)bind(component, view, R.layout.row_chat_video_receive);
  }
}
