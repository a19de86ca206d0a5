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

public abstract class RowCommentReceiveImageViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final CircleImageView imvMessageAvatar;

  @NonNull
  public final ImageView ivImageMessage;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  @NonNull
  public final TextView tvUserName;

  protected RowCommentReceiveImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMessageView,
      CircleImageView imvMessageAvatar,
      ImageView ivImageMessage,
      LinearLayout llReciveMessageReply,
      RelativeLayout messageLayout,
      TextView textMessageTime,
      TextView textReciveMessageReply,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivImageMessage = ivImageMessage;
    this.llReciveMessageReply = llReciveMessageReply;
    this.messageLayout = messageLayout;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowCommentReceiveImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_comment_receive_image_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCommentReceiveImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentReceiveImageViewBinding>inflateInternal(inflater, R.layout.row_comment_receive_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentReceiveImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_comment_receive_image_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCommentReceiveImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCommentReceiveImageViewBinding>inflateInternal(inflater, R.layout.row_comment_receive_image_view, null, false, component);
  }

  public static RowCommentReceiveImageViewBinding bind(@NonNull View view) {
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
  public static RowCommentReceiveImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentReceiveImageViewBinding)bind(component, view, R.layout.row_comment_receive_image_view);
  }
}
