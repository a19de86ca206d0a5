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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar;

public abstract class RowChatVoiceReceiveBinding extends ViewDataBinding {
  @NonNull
  public final WaveformSeekBar audioSeekBarReceive;

  @NonNull
  public final ImageView btnVoicePauseReceive;

  @NonNull
  public final ImageView btnVoicePlayReceive;

  @NonNull
  public final View chatMessageView;

  @NonNull
  public final AppCompatImageView imvMessageAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ProgressBar pbLoadingMusicReceive;

  @NonNull
  public final TextView textMessageTimeReceive;

  @NonNull
  public final TextView tvEmojiReactionVoiceReceived;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceTime;

  protected RowChatVoiceReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveformSeekBar audioSeekBarReceive,
      ImageView btnVoicePauseReceive,
      ImageView btnVoicePlayReceive,
      View chatMessageView,
      AppCompatImageView imvMessageAvatar,
      LinearLayout llReply,
      ProgressBar pbLoadingMusicReceive,
      TextView textMessageTimeReceive,
      TextView tvEmojiReactionVoiceReceived,
      TextView tvReplyName,
      TextView tvReplyText,
      TextView tvUserName,
      TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBarReceive = audioSeekBarReceive;
    this.btnVoicePauseReceive = btnVoicePauseReceive;
    this.btnVoicePlayReceive = btnVoicePlayReceive;
    this.chatMessageView = chatMessageView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.llReply = llReply;
    this.pbLoadingMusicReceive = pbLoadingMusicReceive;
    this.textMessageTimeReceive = textMessageTimeReceive;
    this.tvEmojiReactionVoiceReceived = tvEmojiReactionVoiceReceived;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_voice_receive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatVoiceReceiveBinding>inflateInternal(inflater, R.layout.row_chat_voice_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_voice_receive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowChatVoiceReceiveBinding>inflateInternal(inflater, R.layout.row_chat_voice_receive, null, false, component);
  }

  public static RowChatVoiceReceiveBinding bind(@NonNull View view) {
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
  public static RowChatVoiceReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatVoiceReceiveBinding)bind(component, view, R.layout.row_chat_voice_receive);
  }
}
