/*
 * Holds eighteen final view references for the row_chat_voice_send layout, all set once by a
 * subclass constructor, together with static factories that either inflate that layout or wrap an
 * already inflated view. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call the
 * ViewDataBinding helpers inflateInternal and bind. RowChatVoiceSendBindingImpl and
 * RowChatVoiceSendBindingLdltrImpl supply the views by casting slots of their bindings arrays in
 * this constructor's parameter order.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar;

public abstract class RowChatVoiceSendBinding extends ViewDataBinding {
  @NonNull
  public final WaveformSeekBar audioSeekBarSend;

  /**
   * This field is a Button, while the play, pause and upload controls are ImageViews.
   */
  @NonNull
  public final Button btnReSend;

  @NonNull
  public final ImageView btnVoicePauseSend;

  @NonNull
  public final ImageView btnVoicePlaySend;

  @NonNull
  public final ImageView btnVoiceUploadSend;

  @NonNull
  public final View chatMessageView;

  /**
   * ivMessageStatusTicksVoiceSend and ivSendingFailed are both AppCompatImageView, which is a
   * different type from the plain ImageView buttons.
   */
  @NonNull
  public final AppCompatImageView ivMessageStatusTicksVoiceSend;

  @NonNull
  public final AppCompatImageView ivSendingFailed;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar pbLoadingMusicSend;

  /**
   * pbPendingSend is typed as a Lottie LottieAnimationView, not a ProgressBar; only
   * pbLoadingMusicSend is a ProgressBar.
   */
  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageTimeSend;

  @NonNull
  public final TextView tvEmojiReactionVoiceSend;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * The views arrive in a fixed order and are assigned one to one, so a subclass that passes them
   * in a different order would store the wrong view in a field.
   */
  protected RowChatVoiceSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveformSeekBar audioSeekBarSend,
      Button btnReSend,
      ImageView btnVoicePauseSend,
      ImageView btnVoicePlaySend,
      ImageView btnVoiceUploadSend,
      View chatMessageView,
      AppCompatImageView ivMessageStatusTicksVoiceSend,
      AppCompatImageView ivSendingFailed,
      LinearLayout llReply,
      LinearLayout llSeekBar,
      LinearLayout messageLayout,
      ProgressBar pbLoadingMusicSend,
      LottieAnimationView pbPendingSend,
      TextView textMessageTimeSend,
      TextView tvEmojiReactionVoiceSend,
      TextView tvReplyName,
      TextView tvReplyText,
      TextView tvVoiceTime) {
    // _localFieldCount is the number of observable fields the base class tracks; both subclasses
    // shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBarSend = audioSeekBarSend;
    this.btnReSend = btnReSend;
    this.btnVoicePauseSend = btnVoicePauseSend;
    this.btnVoicePlaySend = btnVoicePlaySend;
    this.btnVoiceUploadSend = btnVoiceUploadSend;
    this.chatMessageView = chatMessageView;
    this.ivMessageStatusTicksVoiceSend = ivMessageStatusTicksVoiceSend;
    this.ivSendingFailed = ivSendingFailed;
    this.llReply = llReply;
    this.llSeekBar = llSeekBar;
    this.messageLayout = messageLayout;
    this.pbLoadingMusicSend = pbLoadingMusicSend;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvEmojiReactionVoiceSend = tvEmojiReactionVoiceSend;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvVoiceTime = tvVoiceTime;
  }

  /**
   * Inflates row_chat_voice_send with the default component; when attachToRoot is true, the new
   * view is added to root.
   */
  @NonNull
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_voice_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<RowChatVoiceSendBinding>inflateInternal(inflater, R.layout.row_chat_voice_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no parent layout params.
   */
  @NonNull
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_voice_send, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false are passed, so this matches the parentless overload above.
    return ViewDataBinding.<RowChatVoiceSendBinding>inflateInternal(inflater, R.layout.row_chat_voice_send, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static RowChatVoiceSendBinding bind(@NonNull View view) {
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
  public static RowChatVoiceSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class binds the view as row_chat_voice_send; the result
    // is then cast to this type.
    return (RowChatVoiceSendBinding)bind(component, view, R.layout.row_chat_voice_send);
  }
}
