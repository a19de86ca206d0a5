/*
 * Declares the binding for the privacy settings layout, holding final references to its views,
 * three @Bindable boolean flags with getters, and abstract setters that a subclass implements to
 * push those flags into the views. Static inflate and bind methods create an instance for
 * R.layout.fragment_privacy through ViewDataBinding, either inflating a new view tree or wrapping
 * an existing one. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassLock;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final ImageView ivLockActivation;

  @NonNull
  public final ImageView ivLockTime;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ConstraintLayout llChangeLock;

  @NonNull
  public final ConstraintLayout llFingerPrintActivation;

  @NonNull
  public final ConstraintLayout llLockActivation;

  @NonNull
  public final ConstraintLayout llLockTime;

  @NonNull
  public final ConstraintLayout llSetPassLock;

  @NonNull
  public final ConstraintLayout privacyParent;

  @NonNull
  public final SwitchCompat swFingerPrintActivation;

  @NonNull
  public final SwitchCompat swLockActivation;

  @NonNull
  public final AppCompatTextView tvChangeLock;

  @NonNull
  public final AppCompatTextView tvFingerPrintActivation;

  @NonNull
  public final TextView tvLastLockTime;

  @NonNull
  public final AppCompatTextView tvLockActivation;

  @NonNull
  public final AppCompatTextView tvLockTime;

  @NonNull
  public final TextView tvPassLock;

  @NonNull
  public final View viewPassIndicator;

  /**
   * Read by getShowMoreOption; only the subclass setter writes it, and that setter also marks the
   * binding dirty so the views follow.
   */
  @Bindable
  protected boolean mShowMoreOption;

  /**
   * Backing value for getHasFinger, written by the subclass's setHasFinger.
   */
  @Bindable
  protected boolean mHasFinger;

  /**
   * Backing value for getSetPassLock, written by the subclass's setSetPassLock.
   */
  @Bindable
  protected boolean mSetPassLock;

  /**
   * Receives views already located by the subclass and stores them in the public fields;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, which the subclass
   * passes as 0.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassLock, FrameLayout frameLayout3, ImageView ivFingerPrint,
      ImageView ivLockActivation, ImageView ivLockTime, LinearLayout llBack,
      ConstraintLayout llChangeLock, ConstraintLayout llFingerPrintActivation,
      ConstraintLayout llLockActivation, ConstraintLayout llLockTime,
      ConstraintLayout llSetPassLock, ConstraintLayout privacyParent,
      SwitchCompat swFingerPrintActivation, SwitchCompat swLockActivation,
      AppCompatTextView tvChangeLock, AppCompatTextView tvFingerPrintActivation,
      TextView tvLastLockTime, AppCompatTextView tvLockActivation, AppCompatTextView tvLockTime,
      TextView tvPassLock, View viewPassIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassLock = etPassLock;
    this.frameLayout3 = frameLayout3;
    this.ivFingerPrint = ivFingerPrint;
    this.ivLockActivation = ivLockActivation;
    this.ivLockTime = ivLockTime;
    this.llBack = llBack;
    this.llChangeLock = llChangeLock;
    this.llFingerPrintActivation = llFingerPrintActivation;
    this.llLockActivation = llLockActivation;
    this.llLockTime = llLockTime;
    this.llSetPassLock = llSetPassLock;
    this.privacyParent = privacyParent;
    this.swFingerPrintActivation = swFingerPrintActivation;
    this.swLockActivation = swLockActivation;
    this.tvChangeLock = tvChangeLock;
    this.tvFingerPrintActivation = tvFingerPrintActivation;
    this.tvLastLockTime = tvLastLockTime;
    this.tvLockActivation = tvLockActivation;
    this.tvLockTime = tvLockTime;
    this.tvPassLock = tvPassLock;
    this.viewPassIndicator = viewPassIndicator;
  }

  /**
   * The getters return the last value given to the matching setter, or false before any call.
   */
  public boolean getShowMoreOption() {
    return mShowMoreOption;
  }

  public boolean getHasFinger() {
    return mHasFinger;
  }

  public boolean getSetPassLock() {
    return mSetPassLock;
  }

  /**
   * An implementation must store the value and schedule a rebind, otherwise the views keep showing
   * the old state.
   */
  public abstract void setShowMoreOption(boolean showMoreOption);

  public abstract void setHasFinger(boolean hasFinger);

  public abstract void setSetPassLock(boolean setPassLock);

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates R.layout.fragment_privacy and
   * returns the binding tied to the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must come from
   * R.layout.fragment_privacy.
   */
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
