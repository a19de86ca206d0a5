/*
 * Gives typed access to the twenty-one named views of the row_chat_video_send layout: resend and
 * button frames, the video card with thumbnail and play button, status and failure images, three
 * progress indicators, a Lottie animation, reply, file size, time and emoji-reaction texts.
 * Instances come from the inflate overloads, which inflate R.layout.row_chat_video_send, or from
 * bind, which wraps a view already inflated from it. Component-less overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed ones.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

public abstract class RowChatVideoSendBinding extends ViewDataBinding {
  /**
   * A FrameLayout rather than a Button, so click handling is set on the container view.
   */
  @NonNull
  public final FrameLayout btnReSend;

  @NonNull
  public final LinearLayout chatMessageView;

  /**
   * Also a FrameLayout, distinct from btnReSend.
   */
  @NonNull
  public final FrameLayout flVideoButtons;

  @NonNull
  public final CardView flVideoChatCntSend;

  @NonNull
  public final ImageView imvPlayBtnSend;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivMessageStatusTicksVideoSend;

  @NonNull
  public final ImageView ivSendingFailed;

  @NonNull
  public final ImageView ivVideoMessageSend;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * One of three progress indicators here, each of a different kind; this one is a plain
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar pbCircleProgress;

  /**
   * A ContentLoadingProgressBar, whose show and hide are delayed so a very short load may never
   * appear.
   */
  @NonNull
  public final ContentLoadingProgressBar pbDownloadImage;

  /**
   * Another plain ProgressBar, separate from pbCircleProgress.
   */
  @NonNull
  public final ProgressBar pbLoadingVideoSend;

  /**
   * Despite the pb prefix this is a LottieAnimationView, not a ProgressBar, so it is driven
   * through Lottie's play and cancel calls rather than progress values.
   */
  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageTimeSend;

  /**
   * Non-null here, unlike the receive layout's emoji-reaction field, which one variant leaves
   * null.
   */
  @NonNull
  public final TextView tvEmojiReactionVideoSend;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  /**
   * Parameters run in alphabetical field-name order and a subclass must pass views in exactly that
   * order; with five ImageViews, four TextViews and three ProgressBar-typed parameters, a swap
   * would still compile but bind the wrong view.
   */
  protected RowChatVideoSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnReSend, LinearLayout chatMessageView, FrameLayout flVideoButtons,
      CardView flVideoChatCntSend, ImageView imvPlayBtnSend, ImageView ivDismiss,
      ImageView ivMessageStatusTicksVideoSend, ImageView ivSendingFailed,
      ImageView ivVideoMessageSend, LinearLayout llFileSize, LinearLayout llReply,
      RelativeLayout messageLayout, ProgressBar pbCircleProgress,
      ContentLoadingProgressBar pbDownloadImage, ProgressBar pbLoadingVideoSend,
      LottieAnimationView pbPendingSend, TextView textMessageTimeSend,
      TextView tvEmojiReactionVideoSend, TextView tvFileSize, TextView tvReplyName,
      TextView tvReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSend = btnReSend;
    this.chatMessageView = chatMessageView;
    this.flVideoButtons = flVideoButtons;
    this.flVideoChatCntSend = flVideoChatCntSend;
    this.imvPlayBtnSend = imvPlayBtnSend;
    this.ivDismiss = ivDismiss;
    this.ivMessageStatusTicksVideoSend = ivMessageStatusTicksVideoSend;
    this.ivSendingFailed = ivSendingFailed;
    this.ivVideoMessageSend = ivVideoMessageSend;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.pbCircleProgress = pbCircleProgress;
    this.pbDownloadImage = pbDownloadImage;
    this.pbLoadingVideoSend = pbLoadingVideoSend;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvEmojiReactionVideoSend = tvEmojiReactionVideoSend;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters and the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; R.layout.row_chat_video_send picks what is
    // inflated.
    return ViewDataBinding.<RowChatVideoSendBinding>inflateInternal(inflater, R.layout.row_chat_video_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root is in no ViewGroup until added.
   */
  @NonNull
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatVideoSendBinding>inflateInternal(inflater, R.layout.row_chat_video_send, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_chat_video_send, using the default component.
   */
  @NonNull
  public static RowChatVideoSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowChatVideoSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_chat_video_send, the id passed for the
    // lookup.
    return (RowChatVideoSendBinding)bind(component, view, R.layout.row_chat_video_send);
  }
}
