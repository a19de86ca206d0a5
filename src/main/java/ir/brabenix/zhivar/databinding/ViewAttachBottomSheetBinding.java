/*
 * Holds typed references to the three views of the view_attach_bottom_sheet layout and offers
 * static entry points that either inflate that layout or wrap a view that was already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_attach_bottom_sheet. The overloads that take no component argument pass
 * DataBindingUtil's default component instead.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class ViewAttachBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvSlideThumb;

  @NonNull
  public final LinearLayout llBottomSheetParent;

  @NonNull
  public final RecyclerView rcGallery;

  /**
   * The view fields are final and set only here, so each binding keeps the same three view
   * references for its whole life.
   */
  protected ViewAttachBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvSlideThumb, LinearLayout llBottomSheetParent, RecyclerView rcGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSlideThumb = imvSlideThumb;
    this.llBottomSheetParent = llBottomSheetParent;
    this.rcGallery = rcGallery;
  }

  @NonNull
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. It supplies the default component and leaves parent handling
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the new
    // view and does not receive it as a child.
    return ViewDataBinding.<ViewAttachBottomSheetBinding>inflateInternal(inflater, R.layout.view_attach_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated view detached, so its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ViewAttachBottomSheetBinding>inflateInternal(inflater, R.layout.view_attach_bottom_sheet, null, false, component);
  }

  public static ViewAttachBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells bind which layout the given view is expected to come from
    // before the result is cast.
    return (ViewAttachBottomSheetBinding)bind(component, view, R.layout.view_attach_bottom_sheet);
  }
}
