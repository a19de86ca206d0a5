package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

public abstract class FragmentDietcreationdialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDietAddSubmit;

  @NonNull
  public final LottieAnimationView btnSendLoading;

  @NonNull
  public final EditText etDietAddDescription;

  @NonNull
  public final EditText etDietCreateTitle;

  @NonNull
  public final TextView tvDietCreateDescription;

  @NonNull
  public final TextView tvDietCreateTitle;

  protected FragmentDietcreationdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDietAddSubmit,
      LottieAnimationView btnSendLoading,
      EditText etDietAddDescription,
      EditText etDietCreateTitle,
      TextView tvDietCreateDescription,
      TextView tvDietCreateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDietAddSubmit = btnDietAddSubmit;
    this.btnSendLoading = btnSendLoading;
    this.etDietAddDescription = etDietAddDescription;
    this.etDietCreateTitle = etDietCreateTitle;
    this.tvDietCreateDescription = tvDietCreateDescription;
    this.tvDietCreateTitle = tvDietCreateTitle;
  }

  @NonNull
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dietcreationdialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDietcreationdialogBinding>inflateInternal(inflater, R.layout.fragment_dietcreationdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dietcreationdialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDietcreationdialogBinding>inflateInternal(inflater, R.layout.fragment_dietcreationdialog, null, false, component);
  }

  public static FragmentDietcreationdialogBinding bind(@NonNull View view) {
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
  public static FragmentDietcreationdialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDietcreationdialogBinding)bind(component, view, R.layout.fragment_dietcreationdialog);
  }
}
