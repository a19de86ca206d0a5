/*
 * Declares the view references and bindable state for the fragment_bmi_student layout, leaving the
 * setters abstract for a subclass that turns them into view updates. Height and weight are held as
 * Float and the five BMI categories as Boolean, each null until set. The static inflate and bind
 * methods create or attach an instance. The overloads that take no component pass
 * DataBindingUtil's default component to the ones that do.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import ir.brabenix.zhivar.R;

/**
 * The views are passed in once through the constructor and kept in final fields, so they cannot be
 * replaced after binding.
 */
public abstract class FragmentBmiStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout rlHeightContainer;

  @NonNull
  public final RelativeLayout rlWeightContainer;

  @NonNull
  public final IndicatorSeekBar seekBarHeight;

  @NonNull
  public final IndicatorSeekBar seekBarWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are protected, so a subclass's setters write them directly. The getters below
   * return them unchanged, and they return null until a setter runs.
   */
  @Bindable
  protected Float mHeight;

  @Bindable
  protected Float mWeight;

  @Bindable
  protected Boolean mUnderweight;

  @Bindable
  protected Boolean mNormal;

  @Bindable
  protected Boolean mOverweight;

  @Bindable
  protected Boolean mObese;

  @Bindable
  protected Boolean mExtremelyObese;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track;
   * each view argument is stored as given.
   */
  protected FragmentBmiStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView labelHeight, TextView labelWeight, LinearLayout llLogo,
      RelativeLayout rlHeightContainer, RelativeLayout rlWeightContainer,
      IndicatorSeekBar seekBarHeight, IndicatorSeekBar seekBarWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.labelHeight = labelHeight;
    this.labelWeight = labelWeight;
    this.llLogo = llLogo;
    this.rlHeightContainer = rlHeightContainer;
    this.rlWeightContainer = rlWeightContainer;
    this.seekBarHeight = seekBarHeight;
    this.seekBarWeight = seekBarWeight;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Float getHeight() {
    return mHeight;
  }

  @Nullable
  public Float getWeight() {
    return mWeight;
  }

  @Nullable
  public Boolean getUnderweight() {
    return mUnderweight;
  }

  @Nullable
  public Boolean getNormal() {
    return mNormal;
  }

  @Nullable
  public Boolean getOverweight() {
    return mOverweight;
  }

  @Nullable
  public Boolean getObese() {
    return mObese;
  }

  @Nullable
  public Boolean getExtremelyObese() {
    return mExtremelyObese;
  }

  /**
   * Each concrete binding decides how a new value is stored, marked dirty and pushed to the views.
   */
  public abstract void setHeight(@Nullable Float height);

  public abstract void setWeight(@Nullable Float weight);

  public abstract void setUnderweight(@Nullable Boolean underweight);

  public abstract void setNormal(@Nullable Boolean normal);

  public abstract void setOverweight(@Nullable Boolean overweight);

  public abstract void setObese(@Nullable Boolean obese);

  public abstract void setExtremelyObese(@Nullable Boolean extremelyObese);

  /**
   * Inflates R.layout.fragment_bmi_student under root, with attachToRoot applied as in
   * LayoutInflater, using the default component.
   */
  @NonNull
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiStudentBinding>inflateInternal(inflater, R.layout.fragment_bmi_student, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiStudentBinding>inflateInternal(inflater, R.layout.fragment_bmi_student, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static FragmentBmiStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument bind is cast to this type, so a view bound to a different
    // layout's binding fails with ClassCastException.
    return (FragmentBmiStudentBinding)bind(component, view, R.layout.fragment_bmi_student);
  }
}
