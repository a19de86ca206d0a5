/*
 * Exposes the views of the toolbar_main layout as thirty final fields and supplies static
 * factories that inflate that layout or wrap an already inflated view of it. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.toolbar_main to obtain a concrete
 * subclass. Not every field is filled: ToolbarMainBindingImpl and ToolbarMainBindingLdltrImpl each
 * pass null for a different subset of views, so code written against this type must null-check a
 * field before touching it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  /**
   * Set by both subclasses, as is chatToolbar below.
   */
  public final RelativeLayout chatActionBarCnt;

  public final Toolbar chatToolbar;

  public final FrameLayout flBookmarkContainer;

  /**
   * Null in ToolbarMainBindingLdltrImpl, which has no slot for this id.
   */
  public final FrameLayout flNotificationBadge;

  /**
   * Null in ToolbarMainBindingLdltrImpl.
   */
  public final FrameLayout flSocialIconContainer;

  /**
   * Null in ToolbarMainBindingImpl; only ToolbarMainBindingLdltrImpl maps it.
   */
  public final AppCompatImageView icGroupInfo;

  /**
   * Null in ToolbarMainBindingLdltrImpl.
   */
  public final ConstraintLayout iconsConstraintLayout;

  public final AppCompatImageView imvMainBook;

  public final AppCompatImageView imvMainBookBorder;

  public final AppCompatImageView imvMainDrawer;

  public final AppCompatImageView imvMainMessenger;

  /**
   * Null in ToolbarMainBindingLdltrImpl.
   */
  public final AppCompatImageView imvMainNotification;

  public final AppCompatImageView imvMainSearch;

  /**
   * Null in ToolbarMainBindingLdltrImpl.
   */
  public final AppCompatImageView imvMainSocial;

  /**
   * This field and the next five, through llCall, are null in ToolbarMainBindingImpl and set only
   * in ToolbarMainBindingLdltrImpl.
   */
  public final AppCompatImageView ivCall;

  public final AppCompatImageView ivMainDrawer;

  public final CircleImageView ivMemberPic;

  public final ImageView ivMessengerNotif;

  public final AppCompatImageView ivVideoCall;

  public final LinearLayout llCall;

  /**
   * Typed as plain View and set by both subclasses; only View methods are usable without a cast.
   */
  public final View llMessangerBadge;

  /**
   * Null in ToolbarMainBindingImpl, while pvSignalLoading below is set by both.
   */
  public final ProgressBar pvLoadingSignal;

  public final ProgressBar pvSignalLoading;

  public final RelativeLayout rlToolbarBack;

  /**
   * In both subclasses this Toolbar sits at slot 1 under a FrameLayout root, so it is not the
   * binding's root view.
   */
  public final Toolbar toolbar;

  /**
   * Null in ToolbarMainBindingImpl, as is tvMemberName.
   */
  public final TextView tvChatStatus;

  public final MTextViewBold tvMainHeaderTitle;

  public final TextView tvMemberName;

  /**
   * Null in ToolbarMainBindingLdltrImpl, as is tvNotificationCount.
   */
  public final TextView tvMessengerCount;

  public final TextView tvNotificationCount;

  /**
   * Parameters follow the field declaration order above; a subclass passes null for any view its
   * slot table lacks, and the field then stays null for the binding's lifetime.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatActionBarCnt, Toolbar chatToolbar, FrameLayout flBookmarkContainer,
      FrameLayout flNotificationBadge, FrameLayout flSocialIconContainer, AppCompatImageView icGroupInfo,
      ConstraintLayout iconsConstraintLayout, AppCompatImageView imvMainBook,
      AppCompatImageView imvMainBookBorder, AppCompatImageView imvMainDrawer,
      AppCompatImageView imvMainMessenger, AppCompatImageView imvMainNotification,
      AppCompatImageView imvMainSearch, AppCompatImageView imvMainSocial, AppCompatImageView ivCall,
      AppCompatImageView ivMainDrawer, CircleImageView ivMemberPic, ImageView ivMessengerNotif,
      AppCompatImageView ivVideoCall, LinearLayout llCall, View llMessangerBadge,
      ProgressBar pvLoadingSignal, ProgressBar pvSignalLoading, RelativeLayout rlToolbarBack,
      Toolbar toolbar, TextView tvChatStatus, MTextViewBold tvMainHeaderTitle, TextView tvMemberName,
      TextView tvMessengerCount, TextView tvNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatActionBarCnt = chatActionBarCnt;
    this.chatToolbar = chatToolbar;
    this.flBookmarkContainer = flBookmarkContainer;
    this.flNotificationBadge = flNotificationBadge;
    this.flSocialIconContainer = flSocialIconContainer;
    this.icGroupInfo = icGroupInfo;
    this.iconsConstraintLayout = iconsConstraintLayout;
    this.imvMainBook = imvMainBook;
    this.imvMainBookBorder = imvMainBookBorder;
    this.imvMainDrawer = imvMainDrawer;
    this.imvMainMessenger = imvMainMessenger;
    this.imvMainNotification = imvMainNotification;
    this.imvMainSearch = imvMainSearch;
    this.imvMainSocial = imvMainSocial;
    this.ivCall = ivCall;
    this.ivMainDrawer = ivMainDrawer;
    this.ivMemberPic = ivMemberPic;
    this.ivMessengerNotif = ivMessengerNotif;
    this.ivVideoCall = ivVideoCall;
    this.llCall = llCall;
    this.llMessangerBadge = llMessangerBadge;
    this.pvLoadingSignal = pvLoadingSignal;
    this.pvSignalLoading = pvSignalLoading;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbar = toolbar;
    this.tvChatStatus = tvChatStatus;
    this.tvMainHeaderTitle = tvMainHeaderTitle;
    this.tvMemberName = tvMemberName;
    this.tvMessengerCount = tvMessengerCount;
    this.tvNotificationCount = tvNotificationCount;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing an explicit component lets inflateInternal use it instead of the default one.
   */
  @Deprecated
  public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so parent layout parameters are not applied to
   * the root.
   */
  public static ToolbarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from toolbar_main; the layout id passed below is fixed to that
   * layout.
   */
  public static ToolbarMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(View view, Object component) {
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
