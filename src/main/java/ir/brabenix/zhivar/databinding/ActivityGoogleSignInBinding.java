package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;

import ir.brabenix.zhivar.R;

public abstract class ActivityGoogleSignInBinding extends ViewDataBinding {
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView tvSignedText;

  @Bindable
  protected Boolean mShowSignedUI;

  protected ActivityGoogleSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInButton signInButton,
      TextView tvSignedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.tvSignedText = tvSignedText;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setShowSignedUI(@Nullable Boolean showSignedUI);

  @Nullable
  public Boolean getShowSignedUI() {
    return mShowSignedUI;
  }

  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_google_sign_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSignInBinding>inflateInternal(inflater, R.layout.activity_google_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_google_sign_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSignInBinding>inflateInternal(inflater, R.layout.activity_google_sign_in, null, false, component);
  }

  public static ActivityGoogleSignInBinding bind(@NonNull View view) {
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
  public static ActivityGoogleSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoogleSignInBinding)bind(component, view, R.layout.activity_google_sign_in);
  }
}
