/*
 * Holds typed references to the header, avatar card, profile picture, name and score labels,
 * drawer RecyclerView and the version and description labels of layout_bottom_profile. Static
 * factories inflate or bind that layout through ViewDataBinding. The short overloads first fetch
 * DataBindingUtil's default component. Two concrete classes, LayoutBottomProfileBindingImpl and
 * LayoutBottomProfileBindingLdltrImpl, fill these fields. Each fills only the views its own layout
 * variant has and passes null for the rest. Code using a field must therefore allow for null
 * unless the view exists in every variant.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;

public abstract class LayoutBottomProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View headerSpacer;

  @NonNull
  public final ImageView imvProfilePic;

  /**
   * Null when built by LayoutBottomProfileBindingImpl; only LayoutBottomProfileBindingLdltrImpl
   * supplies this view.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final View llAppInfo;

  @NonNull
  public final LinearLayout llMainRecycler;

  @NonNull
  public final MaterialCardView mcEditProfile;

  /**
   * Null when built by LayoutBottomProfileBindingLdltrImpl; only LayoutBottomProfileBindingImpl
   * supplies this card.
   */
  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final RecyclerView rcDrawer;

  @NonNull
  public final LinearLayout rlParent;

  /**
   * Null when built by LayoutBottomProfileBindingLdltrImpl, so its visibility or children should
   * be changed only after a null check.
   */
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final AppCompatTextView tvBottomDesc;

  @NonNull
  public final AppCompatTextView tvBottomVer;

  @NonNull
  public final AppCompatTextView tvProfileDisplayName;

  @NonNull
  public final AppCompatTextView tvProfileScore;

  /**
   * Eighteen views follow _localFieldCount and are stored in this order. Several share a type,
   * such as the three MaterialCardViews and the four AppCompatTextViews, so a subclass can pass a
   * view in the wrong position without a compile error.
   */
  protected LayoutBottomProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss, MaterialCardView cvImage, View headerBackground, View headerSpacer,
      ImageView imvProfilePic, LinearLayout linearLayout6, View llAppInfo,
      LinearLayout llMainRecycler, MaterialCardView mcEditProfile, MaterialCardView menuCard,
      RecyclerView rcDrawer, LinearLayout rlParent, LinearLayout scoreContainer, FrameLayout test,
      AppCompatTextView tvBottomDesc, AppCompatTextView tvBottomVer,
      AppCompatTextView tvProfileDisplayName, AppCompatTextView tvProfileScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.cvImage = cvImage;
    this.headerBackground = headerBackground;
    this.headerSpacer = headerSpacer;
    this.imvProfilePic = imvProfilePic;
    this.linearLayout6 = linearLayout6;
    this.llAppInfo = llAppInfo;
    this.llMainRecycler = llMainRecycler;
    this.mcEditProfile = mcEditProfile;
    this.menuCard = menuCard;
    this.rcDrawer = rcDrawer;
    this.rlParent = rlParent;
    this.scoreContainer = scoreContainer;
    this.test = test;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomVer = tvBottomVer;
    this.tvProfileDisplayName = tvProfileDisplayName;
    this.tvProfileScore = tvProfileScore;
  }

  /**
   * Inflates layout_bottom_profile and uses root for layout parameters; it attaches the view to
   * root only if attachToRoot is true.
   */
  @NonNull
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view comes back detached and its layout_ attributes are
   * not applied.
   */
  @Deprecated
  @NonNull
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_profile, null, false, component);
  }

  /**
   * Wraps an existing layout_bottom_profile view; the cast in the two-argument form assumes the
   * view belongs to that layout.
   */
  public static LayoutBottomProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomProfileBinding)bind(component, view, R.layout.layout_bottom_profile);
  }
}
