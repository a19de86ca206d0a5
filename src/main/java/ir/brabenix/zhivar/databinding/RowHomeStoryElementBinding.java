/*
 * Exposes four views of the row_home_story_element layout: a cover placeholder ImageView, a
 * ProgressBar, the RelativeLayout container and a RecyclerView. Static methods inflate the layout
 * or bind to an existing tree. The variants without a component fill in DataBindingUtil's default
 * one and forward to overloads that give ViewDataBinding the row_home_story_element resource. The
 * concrete subclass finds the four views and passes them to the protected constructor in a fixed
 * order.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class RowHomeStoryElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoryCoverPlaceholder;

  @NonNull
  public final ProgressBar pbStoryLoading;

  @NonNull
  public final RelativeLayout rlStoryContainer;

  @NonNull
  public final RecyclerView rvStoryAvatars;

  /**
   * The subclass passes the views in exactly this parameter order. For example, the RelativeLayout
   * comes third and ends up as rlStoryContainer.
   */
  protected RowHomeStoryElementBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivStoryCoverPlaceholder, ProgressBar pbStoryLoading,
      RelativeLayout rlStoryContainer, RecyclerView rvStoryAvatars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoryCoverPlaceholder = ivStoryCoverPlaceholder;
    this.pbStoryLoading = pbStoryLoading;
    this.rlStoryContainer = rlStoryContainer;
    this.rvStoryAvatars = rvStoryAvatars;
  }

  @NonNull
  public static RowHomeStoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent and attaches only if asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeStoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is already added to the parent when this returns.
    return ViewDataBinding.<RowHomeStoryElementBinding>inflateInternal(inflater, R.layout.row_home_story_element, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeStoryElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeStoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<RowHomeStoryElementBinding>inflateInternal(inflater, R.layout.row_home_story_element, null, false, component);
  }

  public static RowHomeStoryElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeStoryElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree from row_home_story_element, which is the layout id passed to the
    // base bind.
    return (RowHomeStoryElementBinding)bind(component, view, R.layout.row_home_story_element);
  }
}
