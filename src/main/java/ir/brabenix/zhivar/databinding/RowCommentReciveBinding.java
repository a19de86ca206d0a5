package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowCommentReciveBinding extends ViewDataBinding {
  @NonNull
  public final View audioSeekBar;

  @NonNull
  public final AppCompatImageView btnVoicePause;

  @NonNull
  public final AppCompatImageView btnVoicePlay;

  @NonNull
  public final View chatMessageView;

  @NonNull
  public final AppCompatImageView imvMessageAvatar;

  @NonNull
  public final AppCompatImageView ivFileDownload;

  @NonNull
  public final AppCompatImageView ivFileShow;

  @NonNull
  public final AppCompatImageView ivImageMessage;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final ProgressBar pbPendingSend;

  @NonNull
  public final View root;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  @NonNull
  public final TextView tvSystemMessageTxt;

  @NonNull
  public final TextView tvUserName;

  protected RowCommentReciveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioSeekBar,
      AppCompatImageView btnVoicePause,
      AppCompatImageView btnVoicePlay,
      View chatMessageView,
      AppCompatImageView imvMessageAvatar,
      AppCompatImageView ivFileDownload,
      AppCompatImageView ivFileShow,
      AppCompatImageView ivImageMessage,
      AppCompatImageView ivPlayVideo,
      LinearLayout llReciveMessageReply,
      ProgressBar pbPendingSend,
      View root,
      TextView textMessageBody,
      TextView textMessageTime,
      TextView textReciveMessageReply,
      TextView tvSystemMessageTxt,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.btnVoicePause = btnVoicePause;
    this.btnVoicePlay = btnVoicePlay;
    this.chatMessageView = chatMessageView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivFileDownload = ivFileDownload;
    this.ivFileShow = ivFileShow;
    this.ivImageMessage = ivImageMessage;
    this.ivPlayVideo = ivPlayVideo;
    this.llReciveMessageReply = llReciveMessageReply;
    this.pbPendingSend = pbPendingSend;
    this.root = root;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
    this.tvSystemMessageTxt = tvSystemMessageTxt;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowCommentReciveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_comment_recive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCommentReciveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentReciveBinding>inflateInternal(inflater, R.layout.row_comment_recive, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_comment_recive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCommentReciveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCommentReciveBinding>inflateInternal(inflater, R.layout.row_comment_recive, null, false, component);
  }

  public static RowCommentReciveBinding bind(@NonNull View view) {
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
  public static RowCommentReciveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentReciveBinding)bind(component, view, R.layout.row_comment_recive);
  }
}
