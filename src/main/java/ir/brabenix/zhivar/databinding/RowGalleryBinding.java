/*
 * Exposes the image view and progress bar of the row_gallery layout as typed fields. The inflate
 * overloads build that layout from XML, and bind wraps an existing view made from it. Calls
 * without a component fall back to DataBindingUtil.getDefaultComponent() and then use the same
 * inflate or bind path.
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

import ir.brabenix.zhivar.R;

public abstract class RowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvGallryIcon;

  @NonNull
  public final ProgressBar pvLoadingGallry;

  /**
   * Both views are set once from the subclass and cannot be replaced afterwards.
   */
  protected RowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvGallryIcon, ProgressBar pvLoadingGallry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvGallryIcon = imvGallryIcon;
    this.pvLoadingGallry = pvLoadingGallry;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes layout parameters, and the returned view is not
    // yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here must be row_gallery, or the typed return would be wrong.
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the XML root's layout parameters unapplied until a parent
    // adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, null, false, component);
  }

  /**
   * Resolves the binding for an already inflated row_gallery view, using the default component.
   */
  public static RowGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGalleryBinding)bind(component, view, R.layout.row_gallery);
  }
}
