/*
 * Typed access to the simple video preview layout, exposing its publish button, close icon, player
 * view and progress bar as final fields. The inflate overloads all end in inflateInternal with
 * that layout, and the shorter ones supply the default binding component. bind wraps a view that
 * has already been inflated instead of creating one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import ir.brabenix.zhivar.R;

public abstract class FragmentSimpleVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPublishSimple;

  @NonNull
  public final ImageView ivCloseSimple;

  @NonNull
  public final PlayerView playerViewSimple;

  @NonNull
  public final ProgressBar progressBarSimple;

  /**
   * A subclass passes in the four views it has already looked up; the local field count goes to
   * the superclass.
   */
  protected FragmentSimpleVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPublishSimple, ImageView ivCloseSimple,
      PlayerView playerViewSimple, ProgressBar progressBarSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublishSimple = btnPublishSimple;
    this.ivCloseSimple = ivCloseSimple;
    this.playerViewSimple = playerViewSimple;
    this.progressBarSimple = progressBarSimple;
  }

  @NonNull
  public static FragmentSimpleVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root; root then only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_simple_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSimpleVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_simple_video_preview, null, false, component);
  }

  public static FragmentSimpleVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleVideoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for the view being of this layout's type.
    return (FragmentSimpleVideoPreviewBinding)bind(component, view, R.layout.fragment_simple_video_preview);
  }
}
