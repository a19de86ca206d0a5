package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.brabenix.zhivar.R;

public abstract class FragmentMainSocialBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationMain;

  @NonNull
  public final FragmentContainerView mainSocialFragmentContainer;

  protected FragmentMainSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationMain,
      FragmentContainerView mainSocialFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationMain = bottomNavigationMain;
    this.mainSocialFragmentContainer = mainSocialFragmentContainer;
  }

  @NonNull
  public static FragmentMainSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_social, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSocialBinding>inflateInternal(inflater, R.layout.fragment_main_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_social, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSocialBinding>inflateInternal(inflater, R.layout.fragment_main_social, null, false, component);
  }

  public static FragmentMainSocialBinding bind(@NonNull View view) {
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
  public static FragmentMainSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainSocialBinding)bind(component, view, R.layout.fragment_main_social);
  }
}
