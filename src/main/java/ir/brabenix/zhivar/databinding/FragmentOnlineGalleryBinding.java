/*
 * Binding for the fragment_online_gallery layout that only exposes its views: a Lottie loading
 * animation, loading and no-content FrameLayouts, a LinearLayout and two RecyclerViews. It
 * declares no bindable variables, so callers drive these views directly after obtaining the
 * binding through inflate or bind.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

public abstract class FragmentOnlineGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flNoContent;

  @NonNull
  public final LinearLayout llOnlineGalleryViewpager;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final RecyclerView rcGalleryImages;

  /**
   * Stores the views found for this layout; the concrete subclass supplies them from its own
   * mapping.
   */
  protected FragmentOnlineGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animLoading, FrameLayout flLoading,
      FrameLayout flNoContent, LinearLayout llOnlineGalleryViewpager, RecyclerView pager,
      RecyclerView rcGalleryImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.flLoading = flLoading;
    this.flNoContent = flNoContent;
    this.llOnlineGalleryViewpager = llOnlineGalleryViewpager;
    this.pager = pager;
    this.rcGalleryImages = rcGalleryImages;
  }

  @NonNull
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; it delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_online_gallery and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentOnlineGalleryBinding>inflateInternal(inflater, R.layout.fragment_online_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentOnlineGalleryBinding>inflateInternal(inflater, R.layout.fragment_online_gallery, null, false, component);
  }

  public static FragmentOnlineGalleryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_online_gallery.
    return (FragmentOnlineGalleryBinding)bind(component, view, R.layout.fragment_online_gallery);
  }
}
