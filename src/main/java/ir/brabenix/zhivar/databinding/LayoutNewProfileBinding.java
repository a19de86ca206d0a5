/*
 * Gives typed access to the layout_new_profile resource and holds thirty-two of its views as
 * public final fields: image views, constraint-layout containers, a switch, text views, a linear
 * layout and one CircleImageView. A subclass locates each view and passes it to the protected
 * constructor, which only stores them; the class keeps no other state. Instances come from
 * inflate, which builds a new tree, or from bind, which wraps an existing one. The overloads
 * without a component argument supply DataBindingUtil's default component.
 * LayoutNewProfileBindingImpl and LayoutNewProfileBindingLdltrImpl both extend this type and fill
 * the same fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

/**
 * Abstract because view lookup and rebinding live in subclasses; callers hold this type and need
 * not know which subclass they received.
 */
public abstract class LayoutNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView immgLogout;

  @NonNull
  public final ImageView imvProfileAvatar;

  /**
   * Typed as CircleImageView rather than ImageView, so a subclass must cast its view to that
   * class; a plain ImageView under this id would fail the cast during construction.
   */
  @NonNull
  public final CircleImageView imvProfilePic;

  @NonNull
  public final ImageView imvShowAuthenticateSetting;

  @NonNull
  public final ImageView imvShowVideoCallSetting;

  @NonNull
  public final ImageView ivShowAuthenticationSetting;

  @NonNull
  public final ImageView lineGroup;

  @NonNull
  public final ImageView lineHistory;

  @NonNull
  public final ImageView lineSecurity;

  @NonNull
  public final ConstraintLayout llAuthenticateContainer;

  @NonNull
  public final ConstraintLayout llEditBtnContainer;

  @NonNull
  public final ConstraintLayout llGroupBtnContainer;

  @NonNull
  public final ConstraintLayout llHistoryBtnContainer;

  @NonNull
  public final ConstraintLayout llShowVideoCallBtnContainer;

  @NonNull
  public final ConstraintLayout llSignOutContainer;

  /**
   * This is not the root: both subclasses keep the NestedScrollView root in their own field.
   */
  @NonNull
  public final LinearLayout parentViewProfile;

  /**
   * This is the only SwitchCompat among the fields, and its checked state lives on the widget
   * itself because nothing here stores it.
   */
  @NonNull
  public final SwitchCompat swShowVideoCallSetting;

  @NonNull
  public final AppCompatTextView tvProfileDisplayName;

  @NonNull
  public final AppCompatTextView tvProfileDisplayPhoneNumber;

  @NonNull
  public final AppCompatTextView tvProfileScore;

  @NonNull
  public final AppCompatTextView tvShowAuthenticateSetting;

  @NonNull
  public final AppCompatTextView tvShowCallVideoSetting;

  @NonNull
  public final AppCompatTextView txtF;

  @NonNull
  public final AppCompatTextView txtGroup;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order. Subclasses pass
   * views by position, so two same-typed arguments swapped in a call would compile and bind each
   * field to the wrong view.
   */
  protected LayoutNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardView, ImageView imageH, ImageView imageHistory, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView img2,
      ImageView immgLogout, ImageView imvProfileAvatar, CircleImageView imvProfilePic,
      ImageView imvShowAuthenticateSetting, ImageView imvShowVideoCallSetting,
      ImageView ivShowAuthenticationSetting, ImageView lineGroup, ImageView lineHistory,
      ImageView lineSecurity, ConstraintLayout llAuthenticateContainer,
      ConstraintLayout llEditBtnContainer, ConstraintLayout llGroupBtnContainer,
      ConstraintLayout llHistoryBtnContainer, ConstraintLayout llShowVideoCallBtnContainer,
      ConstraintLayout llSignOutContainer, LinearLayout parentViewProfile,
      SwitchCompat swShowVideoCallSetting, AppCompatTextView tvProfileDisplayName,
      AppCompatTextView tvProfileDisplayPhoneNumber, AppCompatTextView tvProfileScore,
      AppCompatTextView tvShowAuthenticateSetting, AppCompatTextView tvShowCallVideoSetting,
      AppCompatTextView txtF, AppCompatTextView txtGroup) {
    // _localFieldCount tells the base class how many observable fields to track; both subclasses
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageH = imageH;
    this.imageHistory = imageHistory;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.img2 = img2;
    this.immgLogout = immgLogout;
    this.imvProfileAvatar = imvProfileAvatar;
    this.imvProfilePic = imvProfilePic;
    this.imvShowAuthenticateSetting = imvShowAuthenticateSetting;
    this.imvShowVideoCallSetting = imvShowVideoCallSetting;
    this.ivShowAuthenticationSetting = ivShowAuthenticationSetting;
    this.lineGroup = lineGroup;
    this.lineHistory = lineHistory;
    this.lineSecurity = lineSecurity;
    this.llAuthenticateContainer = llAuthenticateContainer;
    this.llEditBtnContainer = llEditBtnContainer;
    this.llGroupBtnContainer = llGroupBtnContainer;
    this.llHistoryBtnContainer = llHistoryBtnContainer;
    this.llShowVideoCallBtnContainer = llShowVideoCallBtnContainer;
    this.llSignOutContainer = llSignOutContainer;
    this.parentViewProfile = parentViewProfile;
    this.swShowVideoCallSetting = swShowVideoCallSetting;
    this.tvProfileDisplayName = tvProfileDisplayName;
    this.tvProfileDisplayPhoneNumber = tvProfileDisplayPhoneNumber;
    this.tvProfileScore = tvProfileScore;
    this.tvShowAuthenticateSetting = tvShowAuthenticateSetting;
    this.tvShowCallVideoSetting = tvShowCallVideoSetting;
    this.txtF = txtF;
    this.txtGroup = txtGroup;
  }

  @NonNull
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewProfileBinding>inflateInternal(inflater, R.layout.layout_new_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutNewProfileBinding>inflateInternal(inflater, R.layout.layout_new_profile, null, false, component);
  }

  public static LayoutNewProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_new_profile without inflating again; the view must
    // be that layout's root for the cast in the two-argument bind to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewProfileBinding)bind(component, view, R.layout.layout_new_profile);
  }
}
