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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowCommentSendImageViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final ImageView ivImageMessage;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final ProgressBar pbPendingSend;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  protected RowCommentSendImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMessageView,
      ImageView ivImageMessage,
      LinearLayout llReciveMessageReply,
      RelativeLayout messageLayout,
      ProgressBar pbPendingSend,
      TextView textMessageTime,
      TextView textReciveMessageReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
    this.ivImageMessage = ivImageMessage;
    this.llReciveMessageReply = llReciveMessageReply;
    this.messageLayout = messageLayout;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
  }

  @NonNull
  public static RowCommentSendImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_comment_send_image_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCommentSendImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentSendImageViewBinding>inflateInternal(inflater, R.layout.row_comment_send_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentSendImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_comment_send_image_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCommentSendImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCommentSendImageViewBinding>inflateInternal(inflater, R.layout.row_comment_send_image_view, null, false, component);
  }

  public static RowCommentSendImageViewBinding bind(@NonNull View view) {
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
  public static RowCommentSendImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentSendImageViewBinding)bind(component, view, R.layout.row_comment_send_image_view);
  }
}
