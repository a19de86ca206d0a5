package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class RowChatImageSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReSend;

  @NonNull
  public final View chatMessageView;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivImageMessageSend;

  @NonNull
  public final AppCompatImageView ivSendingFailed;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ContentLoadingProgressBar pbDownloadImage;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageTimeSend;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  protected RowChatImageSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReSend,
      View chatMessageView,
      AppCompatImageView ivDismiss,
      AppCompatImageView ivImageMessageSend,
      AppCompatImageView ivSendingFailed,
      LinearLayout llFileSize,
      LinearLayout llReply,
      LinearLayout messageLayout,
      ContentLoadingProgressBar pbDownloadImage,
      ProgressBar pbLoadingImage,
      LottieAnimationView pbPendingSend,
      TextView textMessageTimeSend,
      TextView tvFileSize,
      TextView tvReplyName,
      TextView tvReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSend = btnReSend;
    this.chatMessageView = chatMessageView;
    this.ivDismiss = ivDismiss;
    this.ivImageMessageSend = ivImageMessageSend;
    this.ivSendingFailed = ivSendingFailed;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.pbDownloadImage = pbDownloadImage;
    this.pbLoadingImage = pbLoadingImage;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
  }

  @NonNull
  public static RowChatImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_image_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChatImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatImageSendBinding>inflateInternal(inflater, R.layout.row_chat_image_send, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_image_send, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChatImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowChatImageSendBinding>inflateInternal(inflater, R.layout.row_chat_image_send, null, false, component);
  }

  public static RowChatImageSendBinding bind(@NonNull View view) {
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
  public static RowChatImageSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatImageSendBinding)bind(component, view, R.layout.row_chat_image_send);
  }
}
