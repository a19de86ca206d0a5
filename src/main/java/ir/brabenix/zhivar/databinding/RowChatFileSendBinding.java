/*
 * Holds typed, final references to the views of the row_chat_file_send layout and offers static
 * ways to get them, either by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass through
 * to the overloads that take the component as Object, and those hand the layout id to
 * ViewDataBinding. A concrete subclass resolves each view and passes it to the protected
 * constructor in a fixed order that every subclass must follow.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

/**
 * Abstract so that a subclass supplies the view lookup and the binding logic, while callers work
 * only with the public view fields below.
 */
public abstract class RowChatFileSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReSend;

  @NonNull
  public final ImageView btnReUpload;

  @NonNull
  public final View chatMessageView;

  @NonNull
  public final FrameLayout fileContainer;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final ImageButton ivFileDownloadSend;

  @NonNull
  public final ImageButton ivFileShow;

  @NonNull
  public final AppCompatImageView ivMessageStatusTicksFileSend;

  @NonNull
  public final AppCompatImageView ivSendingFailed;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ContentLoadingProgressBar pbCircleProgress;

  @NonNull
  public final ProgressBar pbLoadingDownloadSend;

  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTimeSend;

  @NonNull
  public final TextView tvEmojiReactionFileSend;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  /**
   * Parameter order is the contract with the subclasses, which pass their looked-up views by
   * position. Inserting, removing or reordering a parameter shifts every later view into the wrong
   * field, so any such change must be mirrored in each subclass call.
   */
  protected RowChatFileSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReSend,
      ImageView btnReUpload,
      View chatMessageView,
      FrameLayout fileContainer,
      AppCompatImageView ivDismiss,
      ImageButton ivFileDownloadSend,
      ImageButton ivFileShow,
      AppCompatImageView ivMessageStatusTicksFileSend,
      AppCompatImageView ivSendingFailed,
      LinearLayout llFileSize,
      LinearLayout llReply,
      LinearLayout messageLayout,
      ContentLoadingProgressBar pbCircleProgress,
      ProgressBar pbLoadingDownloadSend,
      LottieAnimationView pbPendingSend,
      TextView textMessageBody,
      TextView textMessageTimeSend,
      TextView tvEmojiReactionFileSend,
      TextView tvFileSize,
      TextView tvReplyName,
      TextView tvReplyText) {
    // The local field count goes to ViewDataBinding as the number of observed fields it tracks;
    // the subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSend = btnReSend;
    this.btnReUpload = btnReUpload;
    this.chatMessageView = chatMessageView;
    this.fileContainer = fileContainer;
    this.ivDismiss = ivDismiss;
    this.ivFileDownloadSend = ivFileDownloadSend;
    this.ivFileShow = ivFileShow;
    this.ivMessageStatusTicksFileSend = ivMessageStatusTicksFileSend;
    this.ivSendingFailed = ivSendingFailed;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.pbCircleProgress = pbCircleProgress;
    this.pbLoadingDownloadSend = pbLoadingDownloadSend;
    this.pbPendingSend = pbPendingSend;
    this.textMessageBody = textMessageBody;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvEmojiReactionFileSend = tvEmojiReactionFileSend;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
  }

  @NonNull
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a component installed with
    // DataBindingUtil.setDefaultComponent also applies to bindings made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_file_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_chat_file_send and adds it to root only when attachToRoot is true;
    // otherwise root, if not null, only supplies layout params. Returns the binding that
    // ViewDataBinding builds for the inflated view.
    return ViewDataBinding.<RowChatFileSendBinding>inflateInternal(inflater, R.layout.row_chat_file_send, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The inflated view has no parent, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_file_send, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root without parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<RowChatFileSendBinding>inflateInternal(inflater, R.layout.row_chat_file_send, null, false, component);
  }

  public static RowChatFileSendBinding bind(@NonNull View view) {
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
  public static RowChatFileSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_chat_file_send, whose layout id selects the
    // binding class that is built.
    return (RowChatFileSendBinding)bind(component, view, R.layout.row_chat_file_send);
  }
}
