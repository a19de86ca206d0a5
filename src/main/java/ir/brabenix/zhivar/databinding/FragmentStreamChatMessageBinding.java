/*
 * Gives typed, final references to every view of the fragment_stream_chat_message layout, plus the
 * binding of its included chat action bar, so calling code can reach them without looking views up
 * by id. The abstract class receives all views through its protected constructor, and a concrete
 * subclass supplies them. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id. The bind overloads wrap a view tree that is already inflated instead.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.brabenix.zhivar.R;

/**
 * Every field is public, final and assigned once in the constructor, so a reference stays valid
 * for the life of this binding object.
 */
public abstract class FragmentStreamChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAttachFile;

  @NonNull
  public final ImageButton buttonCamera;

  @NonNull
  public final ImageView buttonCloseReply;

  @NonNull
  public final ImageButton buttonDeleteRecording;

  @NonNull
  public final ImageButton buttonEmoji;

  @NonNull
  public final ImageButton buttonPauseRecording;

  @NonNull
  public final ImageButton buttonPlayRecording;

  @NonNull
  public final FloatingActionButton buttonRecordVoice;

  @NonNull
  public final FloatingActionButton buttonSendMessage;

  @NonNull
  public final FloatingActionButton buttonSendRecording;

  @NonNull
  public final FloatingActionButton buttonStopRecordingLocked;

  @NonNull
  public final EditText editTextMessageInput;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView iconLockArrow;

  @NonNull
  public final ImageView iconLockRecording;

  @NonNull
  public final ImageView iconSlideUpToLock;

  /**
   * This is a nested binding rather than a view, so the chat action bar's own views are reached
   * through it, as in includedChatActionBar followed by that binding's field.
   */
  @NonNull
  public final ChatActionBarBinding includedChatActionBar;

  @NonNull
  public final FrameLayout inputAreaContainer;

  @NonNull
  public final LinearLayout layoutRecordingUi;

  @NonNull
  public final RelativeLayout layoutReplyPreview;

  @NonNull
  public final LinearLayout layoutReviewUi;

  @NonNull
  public final LinearLayout linearLayoutMessageInputArea;

  @NonNull
  public final FrameLayout lockWidgetContainer;

  @NonNull
  public final ProgressBar progressBarSyncing;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  /**
   * This field is typed as a plain View, so only View methods such as setBackgroundColor or
   * setVisibility are available on it without a cast.
   */
  @NonNull
  public final View replyColorBar;

  @NonNull
  public final SeekBar seekbarRecordingPreview;

  @NonNull
  public final TextView textViewRecordingTimer;

  @NonNull
  public final TextView textViewReplyName;

  @NonNull
  public final TextView textViewReplyText;

  @NonNull
  public final TextView textViewSlideToCancel;

  @NonNull
  public final TextView textviewRecordingPreviewTime;

  /**
   * Many parameters share a type, such as the eleven ImageButton and FloatingActionButton
   * arguments and the six TextViews, so the subclass must pass them in exactly this order. A
   * swapped pair still compiles but wires the wrong widget to a field. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected FragmentStreamChatMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonAttachFile, ImageButton buttonCamera,
      ImageView buttonCloseReply, ImageButton buttonDeleteRecording, ImageButton buttonEmoji,
      ImageButton buttonPauseRecording, ImageButton buttonPlayRecording,
      FloatingActionButton buttonRecordVoice, FloatingActionButton buttonSendMessage,
      FloatingActionButton buttonSendRecording, FloatingActionButton buttonStopRecordingLocked,
      EditText editTextMessageInput, ImageView iconLock, ImageView iconLockArrow,
      ImageView iconLockRecording, ImageView iconSlideUpToLock,
      ChatActionBarBinding includedChatActionBar, FrameLayout inputAreaContainer,
      LinearLayout layoutRecordingUi, RelativeLayout layoutReplyPreview,
      LinearLayout layoutReviewUi, LinearLayout linearLayoutMessageInputArea,
      FrameLayout lockWidgetContainer, ProgressBar progressBarSyncing,
      RecyclerView recyclerViewMessages, View replyColorBar, SeekBar seekbarRecordingPreview,
      TextView textViewRecordingTimer, TextView textViewReplyName, TextView textViewReplyText,
      TextView textViewSlideToCancel, TextView textviewRecordingPreviewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAttachFile = buttonAttachFile;
    this.buttonCamera = buttonCamera;
    this.buttonCloseReply = buttonCloseReply;
    this.buttonDeleteRecording = buttonDeleteRecording;
    this.buttonEmoji = buttonEmoji;
    this.buttonPauseRecording = buttonPauseRecording;
    this.buttonPlayRecording = buttonPlayRecording;
    this.buttonRecordVoice = buttonRecordVoice;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonSendRecording = buttonSendRecording;
    this.buttonStopRecordingLocked = buttonStopRecordingLocked;
    this.editTextMessageInput = editTextMessageInput;
    this.iconLock = iconLock;
    this.iconLockArrow = iconLockArrow;
    this.iconLockRecording = iconLockRecording;
    this.iconSlideUpToLock = iconSlideUpToLock;
    this.includedChatActionBar = includedChatActionBar;
    this.inputAreaContainer = inputAreaContainer;
    this.layoutRecordingUi = layoutRecordingUi;
    this.layoutReplyPreview = layoutReplyPreview;
    this.layoutReviewUi = layoutReviewUi;
    this.linearLayoutMessageInputArea = linearLayoutMessageInputArea;
    this.lockWidgetContainer = lockWidgetContainer;
    this.progressBarSyncing = progressBarSyncing;
    this.recyclerViewMessages = recyclerViewMessages;
    this.replyColorBar = replyColorBar;
    this.seekbarRecordingPreview = seekbarRecordingPreview;
    this.textViewRecordingTimer = textViewRecordingTimer;
    this.textViewReplyName = textViewReplyName;
    this.textViewReplyText = textViewReplyText;
    this.textViewSlideToCancel = textViewSlideToCancel;
    this.textviewRecordingPreviewTime = textviewRecordingPreviewTime;
  }

  /**
   * root supplies the layout parameters for the inflated root view, and attachToRoot decides
   * whether the view is also added to root as a child.
   */
  @NonNull
  public static FragmentStreamChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type directly, and no
    // cast is needed at the call site.
    return ViewDataBinding.<FragmentStreamChatMessageBinding>inflateInternal(inflater, R.layout.fragment_stream_chat_message, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and no attachment, so any layout_ attributes on the XML
   * root are not applied until the caller adds the view to a parent itself.
   */
  @NonNull
  public static FragmentStreamChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamChatMessageBinding>inflateInternal(inflater, R.layout.fragment_stream_chat_message, null, false, component);
  }

  /**
   * view should be the root of a hierarchy inflated from fragment_stream_chat_message, because the
   * lookup is keyed to that layout id.
   */
  public static FragmentStreamChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, which is narrowed here to this
    // layout's type.
    return (FragmentStreamChatMessageBinding)bind(component, view, R.layout.fragment_stream_chat_message);
  }
}
