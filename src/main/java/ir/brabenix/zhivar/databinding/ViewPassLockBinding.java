/*
 * Holds non-null references to the views of the view_pass_lock layout, with static factories that
 * inflate that layout or bind an existing view and return the binding. A concrete subclass hands
 * every view to the protected constructor, which stores each one once in a final field. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling. That sibling calls into ViewDataBinding with R.layout.view_pass_lock, the
 * library creates the concrete subclass, and the cast narrows it to this type.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

/**
 * The 33 public fields are final and assigned only in the constructor, so a binding always points
 * at the views it was built with.
 */
public abstract class ViewPassLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnFingerPrint;

  /**
   * checkBox1 to checkBox4 share a type, as do the ten key buttons below, which makes their
   * constructor positions easy to mix up.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final ConstraintLayout clPassLockView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivFingerPrintStatus;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final AppCompatButton keyEight;

  @NonNull
  public final AppCompatButton keyFive;

  @NonNull
  public final AppCompatButton keyFour;

  @NonNull
  public final AppCompatButton keyNine;

  @NonNull
  public final AppCompatButton keyOne;

  @NonNull
  public final AppCompatButton keySeven;

  @NonNull
  public final AppCompatButton keySix;

  @NonNull
  public final AppCompatButton keyThree;

  @NonNull
  public final AppCompatButton keyTwo;

  @NonNull
  public final AppCompatButton keyZero;

  @NonNull
  public final LinearLayout llFingerPrintStatus;

  @NonNull
  public final ConstraintLayout llKeuView;

  @NonNull
  public final LinearLayout llUsePin;

  @NonNull
  public final LottieAnimationView lottieFingerError;

  @NonNull
  public final LottieAnimationView lottieFingerSuccess;

  @NonNull
  public final MotionLayout mainPassContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvFingerPrintStatus;

  @NonNull
  public final TextView tvPassLock;

  /**
   * Arguments are matched by position only: swapping two of the same type, such as two
   * AppCompatButton keys, still compiles but puts the wrong view in a field, so subclasses must
   * follow this exact order.
   */
  protected ViewPassLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, ImageView btnFingerPrint, CheckBox checkBox1, CheckBox checkBox2,
      CheckBox checkBox3, CheckBox checkBox4, ConstraintLayout clPassLockView,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, FrameLayout frameLayout,
      FrameLayout frameLayout2, ImageView imageView6, ImageView ivFingerPrintStatus, ImageView ivLock,
      AppCompatButton keyEight, AppCompatButton keyFive, AppCompatButton keyFour,
      AppCompatButton keyNine, AppCompatButton keyOne, AppCompatButton keySeven,
      AppCompatButton keySix, AppCompatButton keyThree, AppCompatButton keyTwo,
      AppCompatButton keyZero, LinearLayout llFingerPrintStatus, ConstraintLayout llKeuView,
      LinearLayout llUsePin, LottieAnimationView lottieFingerError,
      LottieAnimationView lottieFingerSuccess, MotionLayout mainPassContainer, TextView textView2,
      TextView tvFingerPrintStatus, TextView tvPassLock) {
    // The parent keeps the root and component and sizes its tracking of observed objects by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnFingerPrint = btnFingerPrint;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.clPassLockView = clPassLockView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imageView6 = imageView6;
    this.ivFingerPrintStatus = ivFingerPrintStatus;
    this.ivLock = ivLock;
    this.keyEight = keyEight;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOne = keyOne;
    this.keySeven = keySeven;
    this.keySix = keySix;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.llFingerPrintStatus = llFingerPrintStatus;
    this.llKeuView = llKeuView;
    this.llUsePin = llUsePin;
    this.lottieFingerError = lottieFingerError;
    this.lottieFingerSuccess = lottieFingerSuccess;
    this.mainPassContainer = mainPassContainer;
    this.textView2 = textView2;
    this.tvFingerPrintStatus = tvFingerPrintStatus;
    this.tvPassLock = tvPassLock;
  }

  @NonNull
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_pass_lock into root, attaching it only when attachToRoot is true, then returns
    // the binding the library built for that layout; the cast relies on the layout id deciding the
    // binding class.
    return (ViewPassLockBinding)ViewDataBinding.<ViewPassLockBinding>inflateInternal(inflater, R.layout.view_pass_lock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the layout is inflated detached and LayoutInflater cannot
    // apply the layout parameters of its root element.
    return (ViewPassLockBinding)ViewDataBinding.<ViewPassLockBinding>inflateInternal(inflater, R.layout.view_pass_lock, null, false, bindingComponent);
  }

  @NonNull
  public static ViewPassLockBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassLockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding class by the layout id, so the view passed in is
    // expected to be the root of view_pass_lock.
    return (ViewPassLockBinding)bind(bindingComponent, view, R.layout.view_pass_lock);
  }
}
