/*
 * Typed access to the social feed layout, exposing its ten views as final, non-null fields, among
 * them the post and story lists, two progress bars and the error and empty-state views. A concrete
 * subclass finds the views and passes them to the constructor. The static inflate overloads create
 * the layout through inflateInternal, and the shorter ones fill in the default binding component.
 * bind attaches to a view that has already been inflated.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentSocialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final ProgressBar pbInitialLoading;

  @NonNull
  public final ProgressBar pbPostUploading;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvNoStories;

  /**
   * The view arguments arrive already looked up and are stored once; the fields never change after
   * this.
   */
  protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnRetry, LinearLayout llErrorView, ProgressBar pbInitialLoading,
      ProgressBar pbPostUploading, RecyclerView rvPosts, RecyclerView rvStories,
      TextView tvEmptyView, TextView tvErrorMessage, TextView tvNoStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnRetry = btnRetry;
    this.llErrorView = llErrorView;
    this.pbInitialLoading = pbInitialLoading;
    this.pbPostUploading = pbPostUploading;
    this.rvPosts = rvPosts;
    this.rvStories = rvStories;
    this.tvEmptyView = tvEmptyView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNoStories = tvNoStories;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view not attached to any container.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, null, false, component);
  }

  public static FragmentSocialBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for the view being of this layout's type.
    return (FragmentSocialBinding)bind(component, view, R.layout.fragment_social);
  }
}
