/*
 * Gives typed access to the profile grid layout, which exposes a single RecyclerView. inflate
 * creates the layout together with its binding, bind attaches to an already inflated view, and
 * every overload ends in ViewDataBinding with the fragment_profile_grid layout id. Overloads
 * without a component use DataBindingUtil's default one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragmentProfileGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProfileGrid;

  /**
   * Receives the RecyclerView from the implementing subclass and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected FragmentProfileGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProfileGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProfileGrid = rvProfileGrid;
  }

  @NonNull
  public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; when attachToRoot is false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileGridBinding>inflateInternal(inflater, R.layout.fragment_profile_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentProfileGridBinding>inflateInternal(inflater, R.layout.fragment_profile_grid, null, false, component);
  }

  public static FragmentProfileGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProfileGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_profile_grid for the cast to this type to
    // hold.
    return (FragmentProfileGridBinding)bind(component, view, R.layout.fragment_profile_grid);
  }
}
