/*
 * Holds typed references to each identified view of the frg_discuss layout, together with two
 * nested bindings for the loading view and the attachment bottom sheet, which are included
 * layouts. Callers get an instance only through the static inflate and bind methods. Those methods
 * hand R.layout.frg_discuss to ViewDataBinding, which builds the concrete binding and passes the
 * located views into the protected constructor. Every field is final and set once in that
 * constructor, so the references never change for the life of the binding. Callers read them
 * straight after inflate or bind returns.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

/**
 * Abstract so that a subclass can supply the views and the binding logic, while callers depend
 * only on these public fields and factories.
 */
public abstract class FrgDiscussBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a View, so the bottom sheet's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ViewAttachBottomSheetBinding attachBottomSheet;

  @NonNull
  public final ImageButton btnAttachComment;

  @NonNull
  public final ImageView btnSendAttach;

  @NonNull
  public final ImageButton btnSendComment;

  @NonNull
  public final ImageButton btnSendVoice;

  @NonNull
  public final ImageButton btnShowOnlineMembers;

  @NonNull
  public final ImageView btnVoiceMessage;

  @NonNull
  public final ImageView btnVoicePreviewPause;

  @NonNull
  public final ImageView btnVoicePreviewPlay;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final CoordinatorLayout clDiscussParentLayout;

  /**
   * Typed as MotionLayout, so its transitions and states go through the MotionLayout API rather
   * than plain visibility changes.
   */
  @NonNull
  public final MotionLayout cvType;

  @NonNull
  public final EditText etCommentType;

  @NonNull
  public final ImageView imvAttachCamera;

  @NonNull
  public final ImageView imvAttachTypeFile;

  @NonNull
  public final ImageView imvAttachTypeImage;

  @NonNull
  public final ImageView imvAttachTypeVideo;

  @NonNull
  public final ImageView ivArrowGoDown;

  @NonNull
  public final ImageButton ivCloseReply;

  @NonNull
  public final ImageView ivCloseVoiceView;

  @NonNull
  public final ImageView ivVoiceOk;

  @NonNull
  public final LinearLayout llAttachCamera;

  @NonNull
  public final LinearLayout llAttachTypeFile;

  @NonNull
  public final LinearLayout llAttachTypeImage;

  @NonNull
  public final LinearLayout llAttachTypeVideo;

  @NonNull
  public final LinearLayout llAttachTypes;

  @NonNull
  public final LinearLayout llChooseAttachType;

  @NonNull
  public final LinearLayout llGallerySelectedPics;

  @NonNull
  public final LinearLayout llLoadingMessages;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final LinearLayout llOnlineCount;

  @NonNull
  public final LinearLayout llOnlineMembers;

  @NonNull
  public final LinearLayout llRcContainer;

  @NonNull
  public final LinearLayout llReplyDiscuss;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llVoicePreview;

  @NonNull
  public final LinearLayout llVoiceRecordInfo;

  @NonNull
  public final LinearLayout lytButtons;

  /**
   * Also a nested binding for an included layout; its views, lifecycle owner and pending bindings
   * are handled through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvLoadingDiscuss;

  /**
   * The discussion list; this binding only holds the reference and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rcDiscussList;

  @NonNull
  public final TextView tvAttachCamera;

  @NonNull
  public final TextView tvAttachTypeFile;

  @NonNull
  public final TextView tvAttachTypeImage;

  @NonNull
  public final TextView tvAttachTypeVideo;

  @NonNull
  public final TextView tvNewMessageCount;

  @NonNull
  public final TextView tvOnlineMembersCount;

  @NonNull
  public final TextView tvReplyDiscuss;

  @NonNull
  public final TextView tvSelectedPicsName;

  @NonNull
  public final View viewBackShadowBottomSheet;

  @NonNull
  public final View viewOnlineBlockFirst;

  @NonNull
  public final View viewOnlineBlockSec;

  @NonNull
  public final View viewOnlineState;

  @NonNull
  public final View viewVoiceMessagePlayer;

  /**
   * Typed as AppCompatSeekBar, not a plain View, so progress calls can be made on it without a
   * cast.
   */
  @NonNull
  public final AppCompatSeekBar voicePreviewSeekBar;

  @NonNull
  public final LinearLayout voiceView;

  /**
   * Stores each view it is given and passes the rest to the base class. _localFieldCount tells the
   * base class how many observable local fields to track; the concrete binding passes 2, one for
   * each nested binding. Arguments are positional and many share a type, such as ImageView and
   * LinearLayout. Swapping two of them in the subclass's super call would still compile but would
   * wire the wrong view to a field, so the order here and there must match.
   */
  protected FrgDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAttachBottomSheetBinding attachBottomSheet, ImageButton btnAttachComment,
      ImageView btnSendAttach, ImageButton btnSendComment, ImageButton btnSendVoice,
      ImageButton btnShowOnlineMembers, ImageView btnVoiceMessage, ImageView btnVoicePreviewPause,
      ImageView btnVoicePreviewPlay, Chronometer chronometer,
      CoordinatorLayout clDiscussParentLayout, MotionLayout cvType, EditText etCommentType,
      ImageView imvAttachCamera, ImageView imvAttachTypeFile, ImageView imvAttachTypeImage,
      ImageView imvAttachTypeVideo, ImageView ivArrowGoDown, ImageButton ivCloseReply,
      ImageView ivCloseVoiceView, ImageView ivVoiceOk, LinearLayout llAttachCamera,
      LinearLayout llAttachTypeFile, LinearLayout llAttachTypeImage, LinearLayout llAttachTypeVideo,
      LinearLayout llAttachTypes, LinearLayout llChooseAttachType, LinearLayout llGallerySelectedPics,
      LinearLayout llLoadingMessages, LinearLayout llNewMessage, LinearLayout llOnlineCount,
      LinearLayout llOnlineMembers, LinearLayout llRcContainer, LinearLayout llReplyDiscuss,
      LinearLayout llSeekBar, LinearLayout llVoicePreview, LinearLayout llVoiceRecordInfo,
      LinearLayout lytButtons, ViewLoadingBinding pvLoadingDiscuss, RecyclerView rcDiscussList,
      TextView tvAttachCamera, TextView tvAttachTypeFile, TextView tvAttachTypeImage,
      TextView tvAttachTypeVideo, TextView tvNewMessageCount, TextView tvOnlineMembersCount,
      TextView tvReplyDiscuss, TextView tvSelectedPicsName, View viewBackShadowBottomSheet,
      View viewOnlineBlockFirst, View viewOnlineBlockSec, View viewOnlineState,
      View viewVoiceMessagePlayer, AppCompatSeekBar voicePreviewSeekBar, LinearLayout voiceView) {
    // Java requires the base constructor first; it keeps the root view and binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBottomSheet = attachBottomSheet;
    this.btnAttachComment = btnAttachComment;
    this.btnSendAttach = btnSendAttach;
    this.btnSendComment = btnSendComment;
    this.btnSendVoice = btnSendVoice;
    this.btnShowOnlineMembers = btnShowOnlineMembers;
    this.btnVoiceMessage = btnVoiceMessage;
    this.btnVoicePreviewPause = btnVoicePreviewPause;
    this.btnVoicePreviewPlay = btnVoicePreviewPlay;
    this.chronometer = chronometer;
    this.clDiscussParentLayout = clDiscussParentLayout;
    this.cvType = cvType;
    this.etCommentType = etCommentType;
    this.imvAttachCamera = imvAttachCamera;
    this.imvAttachTypeFile = imvAttachTypeFile;
    this.imvAttachTypeImage = imvAttachTypeImage;
    this.imvAttachTypeVideo = imvAttachTypeVideo;
    this.ivArrowGoDown = ivArrowGoDown;
    this.ivCloseReply = ivCloseReply;
    this.ivCloseVoiceView = ivCloseVoiceView;
    this.ivVoiceOk = ivVoiceOk;
    this.llAttachCamera = llAttachCamera;
    this.llAttachTypeFile = llAttachTypeFile;
    this.llAttachTypeImage = llAttachTypeImage;
    this.llAttachTypeVideo = llAttachTypeVideo;
    this.llAttachTypes = llAttachTypes;
    this.llChooseAttachType = llChooseAttachType;
    this.llGallerySelectedPics = llGallerySelectedPics;
    this.llLoadingMessages = llLoadingMessages;
    this.llNewMessage = llNewMessage;
    this.llOnlineCount = llOnlineCount;
    this.llOnlineMembers = llOnlineMembers;
    this.llRcContainer = llRcContainer;
    this.llReplyDiscuss = llReplyDiscuss;
    this.llSeekBar = llSeekBar;
    this.llVoicePreview = llVoicePreview;
    this.llVoiceRecordInfo = llVoiceRecordInfo;
    this.lytButtons = lytButtons;
    this.pvLoadingDiscuss = pvLoadingDiscuss;
    this.rcDiscussList = rcDiscussList;
    this.tvAttachCamera = tvAttachCamera;
    this.tvAttachTypeFile = tvAttachTypeFile;
    this.tvAttachTypeImage = tvAttachTypeImage;
    this.tvAttachTypeVideo = tvAttachTypeVideo;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvOnlineMembersCount = tvOnlineMembersCount;
    this.tvReplyDiscuss = tvReplyDiscuss;
    this.tvSelectedPicsName = tvSelectedPicsName;
    this.viewBackShadowBottomSheet = viewBackShadowBottomSheet;
    this.viewOnlineBlockFirst = viewOnlineBlockFirst;
    this.viewOnlineBlockSec = viewOnlineBlockSec;
    this.viewOnlineState = viewOnlineState;
    this.viewVoiceMessagePlayer = viewVoiceMessagePlayer;
    this.voicePreviewSeekBar = voicePreviewSeekBar;
    this.voiceView = voiceView;
  }

  /**
   * Uses the process-wide default component, so callers that do not need one can skip the
   * deprecated overload. As with LayoutInflater, attachToRoot true adds the inflated layout to
   * root, while false uses root only to resolve layout params.
   */
  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frg_discuss through ViewDataBinding.inflateInternal, which returns the
   * binding typed by the explicit type argument, so no cast is needed here.
   */
  @Deprecated
  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDiscussBinding>inflateInternal(inflater, R.layout.frg_discuss, root, attachToRoot, component);
  }

  /**
   * For inflation with no parent, such as building a view that is attached later.
   */
  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false. Layout params on the layout's root element are
   * therefore not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDiscussBinding>inflateInternal(inflater, R.layout.frg_discuss, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FrgDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to R.layout.frg_discuss, so the view passed in must be the root of that
   * layout. The base bind returns a ViewDataBinding, hence the cast.
   */
  @Deprecated
  public static FrgDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDiscussBinding)bind(component, view, R.layout.frg_discuss);
  }
}
