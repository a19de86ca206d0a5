/*
 * Holds typed references to the views of the chat_action_bar layout: a container, a drawer icon, a
 * member picture and name, a status text, a call group with voice and video call icons, a
 * group-info icon and a loading indicator. A binding comes from inflating the layout with an
 * inflate overload or from wrapping an inflated bar with bind. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the overload with a component parameter.
 * ChatActionBarBindingImpl fills the ten final fields through the protected constructor; its root
 * view is a Toolbar and has no field here.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class ChatActionBarBinding extends ViewDataBinding {
  /**
   * chatActionBarCnt is the container inside the root, not the root itself. Call getRoot() to
   * reach the root Toolbar.
   */
  @NonNull
  public final RelativeLayout chatActionBarCnt;

  @NonNull
  public final AppCompatImageView icGroupInfo;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMainDrawer;

  /**
   * ivMemberPic is typed as CircleImageView, so the view with this id in the layout must be that
   * class; otherwise the cast in the Impl constructor fails.
   */
  @NonNull
  public final CircleImageView ivMemberPic;

  @NonNull
  public final AppCompatImageView ivVideoCall;

  /**
   * llCall groups ivCall and ivVideoCall. Changing its visibility affects both call icons at once.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final ProgressBar pvLoadingSignal;

  @NonNull
  public final TextView tvChatStatus;

  @NonNull
  public final TextView tvMemberName;

  /**
   * The ten views arrive in field order, which is alphabetical by name. The Impl constructor
   * relies on this order when it passes its bindings array slots.
   */
  protected ChatActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatActionBarCnt, AppCompatImageView icGroupInfo, AppCompatImageView ivCall,
      AppCompatImageView ivMainDrawer, CircleImageView ivMemberPic, AppCompatImageView ivVideoCall,
      LinearLayout llCall, ProgressBar pvLoadingSignal, TextView tvChatStatus,
      TextView tvMemberName) {
    // The super constructor runs first and receives _localFieldCount, which is 0 from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatActionBarCnt = chatActionBarCnt;
    this.icGroupInfo = icGroupInfo;
    this.ivCall = ivCall;
    this.ivMainDrawer = ivMainDrawer;
    this.ivMemberPic = ivMemberPic;
    this.ivVideoCall = ivVideoCall;
    this.llCall = llCall;
    this.pvLoadingSignal = pvLoadingSignal;
    this.tvChatStatus = tvChatStatus;
    this.tvMemberName = tvMemberName;
  }

  /**
   * root provides the action bar's layout params. attachToRoot says whether the bar is also added
   * to root.
   */
  @NonNull
  public static ChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_action_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.chat_action_bar through inflateInternal with the given component and
    // returns the binding.
    return ViewDataBinding.<ChatActionBarBinding>inflateInternal(inflater, R.layout.chat_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The parameterless path fetches the default component and does not attach the bar to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_action_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the bar comes back detached.
    return ViewDataBinding.<ChatActionBarBinding>inflateInternal(inflater, R.layout.chat_action_bar, null, false, component);
  }

  public static ChatActionBarBinding bind(@NonNull View view) {
    // bind wraps a chat action bar that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.chat_action_bar, which is what makes the cast to
    // ChatActionBarBinding valid.
    return (ChatActionBarBinding)bind(component, view, R.layout.chat_action_bar);
  }
}
