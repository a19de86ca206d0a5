package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ir.brabenix.zhivar.R;

public abstract class FragmentCaptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final AppCompatEditText etCaption;

  @NonNull
  public final Toolbar toolbarCaption;

  @NonNull
  public final ViewPager2 vpMediaPreview;

  protected FragmentCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare,
      AppCompatEditText etCaption,
      Toolbar toolbarCaption,
      ViewPager2 vpMediaPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.etCaption = etCaption;
    this.toolbarCaption = toolbarCaption;
    this.vpMediaPreview = vpMediaPreview;
  }

  @NonNull
  public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_caption, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptionBinding>inflateInternal(inflater, R.layout.fragment_caption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_caption, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptionBinding>inflateInternal(inflater, R.layout.fragment_caption, null, false, component);
  }

  public static FragmentCaptionBinding bind(@NonNull View view) {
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
  public static FragmentCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCaptionBinding)bind(component, view, R.layout.fragment_caption);
  }
}
