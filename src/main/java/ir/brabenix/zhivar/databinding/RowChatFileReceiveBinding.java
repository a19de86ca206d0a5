package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowChatFileReceiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvMessageAvatar;

  @NonNull
  public final ImageButton ivFileDownloadReceive;

  @NonNull
  public final ImageButton ivFileShow;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ContentLoadingProgressBar pbCircleProgress;

  @NonNull
  public final ProgressBar pbLoadingDownloadReceive;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTimeReceive;

  @NonNull
  public final TextView tvEmojiReactionFileReceived;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  protected RowChatFileReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvMessageAvatar,
      ImageButton ivFileDownloadReceive,
      ImageButton ivFileShow,
      LinearLayout llFileSize,
      LinearLayout llReply,
      ContentLoadingProgressBar pbCircleProgress,
      ProgressBar pbLoadingDownloadReceive,
      TextView textMessageBody,
      TextView textMessageTimeReceive,
      TextView tvEmojiReactionFileReceived,
      TextView tvFileSize,
      TextView tvReplyName,
      TextView tvReplyText,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivFileDownloadReceive = ivFileDownloadReceive;
    this.ivFileShow = ivFileShow;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.pbCircleProgress = pbCircleProgress;
    this.pbLoadingDownloadReceive = pbLoadingDownloadReceive;
    this.textMessageBody = textMessageBody;
    this.textMessageTimeReceive = textMessageTimeReceive;
    this.tvEmojiReactionFileReceived = tvEmojiReactionFileReceived;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowChatFileReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_file_receive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChatFileReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatFileReceiveBinding>inflateInternal(inflater, R.layout.row_chat_file_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_file_receive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChatFileReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowChatFileReceiveBinding>inflateInternal(inflater, R.layout.row_chat_file_receive, null, false, component);
  }

  public static RowChatFileReceiveBinding bind(@NonNull View view) {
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
  public static RowChatFileReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatFileReceiveBinding)bind(component, view, R.layout.row_chat_file_receive);
  }
}
