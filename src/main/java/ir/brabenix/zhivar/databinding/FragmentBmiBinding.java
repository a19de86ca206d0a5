/*
 * Declares the abstract binding for the fragment_bmi layout. It holds eighteen final references to
 * views in that layout and eight nullable bindable values: five Boolean flags, a birth-date String
 * and two Integers. The constructor only stores the views passed in by a subclass. The setters are
 * abstract, so a concrete subclass decides how a new value is stored and shown. The static inflate
 * and bind methods are the entry points: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the others hand R.layout.fragment_bmi to the
 * ViewDataBinding base class, which builds the binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentBmiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBirthdayDate;

  @NonNull
  public final ConstraintLayout clBmiParent;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final FrameLayout flHeightSeekBarContainer;

  @NonNull
  public final FrameLayout flWeightSeekBarContainer;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final LinearLayout imgLogo;

  @NonNull
  public final TextView labelAge;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final RelativeLayout rlAgeContainer;

  @NonNull
  public final RelativeLayout rlAgeLabels;

  @NonNull
  public final RelativeLayout rlHeightContainer;

  @NonNull
  public final RelativeLayout rlWeightContainer;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View viewBmiActionBar;

  /**
   * These bindable fields start as null, the Java default, and stay null until a subclass assigns
   * them. The getters return them unchanged, so callers must handle null before unboxing.
   */
  @Bindable
  protected Boolean mObese;

  @Bindable
  protected Boolean mExtremelyObese;

  @Bindable
  protected Boolean mUnderweight;

  @Bindable
  protected Boolean mOverweight;

  @Bindable
  protected String mBirthDate;

  @Bindable
  protected Integer mHeight;

  @Bindable
  protected Boolean mNormal;

  @Bindable
  protected Integer mWeight;

  protected FragmentBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBirthdayDate,
      ConstraintLayout clBmiParent,
      EditText etHeight,
      EditText etWeight,
      FrameLayout flHeightSeekBarContainer,
      FrameLayout flWeightSeekBarContainer,
      LinearLayout imagesLayout,
      LinearLayout imgLogo,
      TextView labelAge,
      TextView labelHeight,
      TextView labelWeight,
      RelativeLayout rlAgeContainer,
      RelativeLayout rlAgeLabels,
      RelativeLayout rlHeightContainer,
      RelativeLayout rlWeightContainer,
      TextView tvHeight,
      TextView tvWeight,
      View viewBmiActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBirthdayDate = btnBirthdayDate;
    this.clBmiParent = clBmiParent;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.flHeightSeekBarContainer = flHeightSeekBarContainer;
    this.flWeightSeekBarContainer = flWeightSeekBarContainer;
    this.imagesLayout = imagesLayout;
    this.imgLogo = imgLogo;
    this.labelAge = labelAge;
    this.labelHeight = labelHeight;
    this.labelWeight = labelWeight;
    this.rlAgeContainer = rlAgeContainer;
    this.rlAgeLabels = rlAgeLabels;
    this.rlHeightContainer = rlHeightContainer;
    this.rlWeightContainer = rlWeightContainer;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.viewBmiActionBar = viewBmiActionBar;
  }

  /**
   * Each setter below is abstract, so storing the value and any view update belong to the concrete
   * subclass. Each getter only returns the matching protected field.
   */
  public abstract void setObese(@Nullable Boolean obese);

  @Nullable
  public Boolean getObese() {
    return mObese;
  }

  public abstract void setExtremelyObese(@Nullable Boolean extremelyObese);

  @Nullable
  public Boolean getExtremelyObese() {
    return mExtremelyObese;
  }

  public abstract void setUnderweight(@Nullable Boolean underweight);

  @Nullable
  public Boolean getUnderweight() {
    return mUnderweight;
  }

  public abstract void setOverweight(@Nullable Boolean overweight);

  @Nullable
  public Boolean getOverweight() {
    return mOverweight;
  }

  public abstract void setBirthDate(@Nullable String birthDate);

  @Nullable
  public String getBirthDate() {
    return mBirthDate;
  }

  /**
   * Uses Integer rather than int, so height can be unset (null) as well as a number.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setNormal(@Nullable Boolean normal);

  @Nullable
  public Boolean getNormal() {
    return mNormal;
  }

  public abstract void setWeight(@Nullable Integer weight);

  @Nullable
  public Integer getWeight() {
    return mWeight;
  }

  /**
   * Passes the default component. With attachToRoot true the inflated layout is added to root;
   * with false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bmi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bmi and returns its binding; the type argument
    // sets the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentBmiBinding>inflateInternal(inflater, R.layout.fragment_bmi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bmi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiBinding>inflateInternal(inflater, R.layout.fragment_bmi, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_bmi, using the default component.
   */
  public static FragmentBmiBinding bind(@NonNull View view) {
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
  public static FragmentBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type. This cast throws ClassCastException if the
    // object returned is not a FragmentBmiBinding.
    return (FragmentBmiBinding)bind(component, view, R.layout.fragment_bmi);
  }
}
