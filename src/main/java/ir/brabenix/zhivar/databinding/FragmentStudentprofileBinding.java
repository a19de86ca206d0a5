/*
 * Exposes typed, final references to the views of the fragment_stream_chat_message's sibling
 * layout, fragment_studentprofile, such as the profile image, the name, major, BMI, weight and
 * height texts, and a tab bar with a view pager. The protected constructor receives each view from
 * a concrete subclass and stores it. The static inflate methods funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_studentprofile, while bind wraps a tree
 * that was already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentStudentprofileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout profBodyInfo;

  @NonNull
  public final FrameLayout profImageContainer;

  @NonNull
  public final LinearLayout profileGeneralInfo;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileInfo;

  @NonNull
  public final TabLayout profileTabView;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final TextView tvProfBmiInfo;

  @NonNull
  public final TextView tvProfHeightInfo;

  @NonNull
  public final TextView tvProfMajorInfo;

  @NonNull
  public final TextView tvProfName;

  @NonNull
  public final TextView tvProfWeightInfo;

  /**
   * This field is typed only as View, so using it as anything more specific needs a cast.
   */
  @NonNull
  public final View viewStudentProfileActionBar;

  /**
   * Seven of the arguments are TextView or LinearLayout, so the argument order must match the
   * subclass call exactly. Swapping two of these compiles but shows data in the wrong widget.
   */
  protected FragmentStudentprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView imgLogo, LinearLayout profBodyInfo,
      FrameLayout profImageContainer, LinearLayout profileGeneralInfo, ImageView profileImage,
      LinearLayout profileInfo, TabLayout profileTabView, ViewPager profileViewPager,
      TextView tvProfBmiInfo, TextView tvProfHeightInfo, TextView tvProfMajorInfo,
      TextView tvProfName, TextView tvProfWeightInfo, View viewStudentProfileActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgLogo = imgLogo;
    this.profBodyInfo = profBodyInfo;
    this.profImageContainer = profImageContainer;
    this.profileGeneralInfo = profileGeneralInfo;
    this.profileImage = profileImage;
    this.profileInfo = profileInfo;
    this.profileTabView = profileTabView;
    this.profileViewPager = profileViewPager;
    this.tvProfBmiInfo = tvProfBmiInfo;
    this.tvProfHeightInfo = tvProfHeightInfo;
    this.tvProfMajorInfo = tvProfMajorInfo;
    this.tvProfName = tvProfName;
    this.tvProfWeightInfo = tvProfWeightInfo;
    this.viewStudentProfileActionBar = viewStudentProfileActionBar;
  }

  @NonNull
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a parent and attach choice is all a caller
    // supplies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentprofileBinding>inflateInternal(inflater, R.layout.fragment_studentprofile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, and the caller adds the returned root to a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentprofileBinding>inflateInternal(inflater, R.layout.fragment_studentprofile, null, false, component);
  }

  public static FragmentStudentprofileBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_studentprofile hierarchy, because the lookup
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudentprofileBinding)bind(component, view, R.layout.fragment_studentprofile);
  }
}
