/*
 * Abstract binding class for the fragment_edit_post layout that holds its five views and provides
 * static factories to inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads give the
 * layout id to ViewDataBinding, which creates the concrete binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ir.brabenix.zhivar.R;

public abstract class FragmentEditPostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MaterialToolbar toolbarCaption;

  @NonNull
  public final ViewPager2 vpMediaPreview;

  /**
   * Called by the concrete binding with the views it has already found. _localFieldCount is the
   * number of observed local fields that the subclass tracks.
   */
  protected FragmentEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, EditText etCaption, ProgressBar pbLoading, MaterialToolbar toolbarCaption,
      ViewPager2 vpMediaPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.etCaption = etCaption;
    this.pbLoading = pbLoading;
    this.toolbarCaption = toolbarCaption;
    this.vpMediaPreview = vpMediaPreview;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.fragment_edit_post is what makes inflateInternal return this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPostBinding>inflateInternal(inflater, R.layout.fragment_edit_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false here, matching the no-parent overload above.
    return ViewDataBinding.<FragmentEditPostBinding>inflateInternal(inflater, R.layout.fragment_edit_post, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_edit_post instead of inflating a new one.
   */
  public static FragmentEditPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this class for the caller.
    return (FragmentEditPostBinding)bind(component, view, R.layout.fragment_edit_post);
  }
}
