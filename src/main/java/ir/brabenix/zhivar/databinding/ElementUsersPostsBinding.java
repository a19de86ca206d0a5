/*
 * Gives typed access to the single RecyclerView of the user posts layout, along with static
 * factories that create or attach that binding. The overloads without a component fetch
 * DataBindingUtil's default component and forward it. The overloads that take a component pass the
 * layout resource ID to ViewDataBinding, which builds the binding for it.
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

@SuppressWarnings("unchecked")
public abstract class ElementUsersPostsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPosts;

  /**
   * rvPosts is set once here from the view a subclass found in the layout.
   */
  protected ElementUsersPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPosts = rvPosts;
  }

  @NonNull
  public static ElementUsersPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementUsersPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementUsersPostsBinding>inflateInternal(inflater, R.layout.element_users_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ElementUsersPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementUsersPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned without being added to a container.
    return ViewDataBinding.<ElementUsersPostsBinding>inflateInternal(inflater, R.layout.element_users_posts, null, false, component);
  }

  public static ElementUsersPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementUsersPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than inflating a new
    // one.
    return (ElementUsersPostsBinding)bind(component, view, R.layout.element_users_posts);
  }
}
