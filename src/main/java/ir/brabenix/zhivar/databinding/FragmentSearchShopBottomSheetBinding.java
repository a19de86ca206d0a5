/*
 * Holds final references to the views of the fragment_search_shop_bottom_sheet layout: an EditText
 * inside a ConstraintLayout, a RecyclerView, a ShimmerFrameLayout and a TextView, all under a
 * RelativeLayout. The inflate overloads build the view tree from that layout resource, and bind
 * wraps a tree that is already inflated. Both paths end in ViewDataBinding, which resolves the
 * concrete subclass. Each field is assigned once in the constructor and is marked non-null.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentSearchShopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llSearchInputContainer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  /**
   * Shimmer container, so it is a FrameLayout subtype and holds its placeholder children itself.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSearch;

  @NonNull
  public final TextView txtError;

  /**
   * Only subclasses call this, after looking the views up in the inflated tree. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSearchShopBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llSearchInputContainer, RelativeLayout parentLayout,
      RecyclerView recyclerView, EditText searchView, ShimmerFrameLayout shimmerSearch,
      TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchInputContainer = llSearchInputContainer;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.shimmerSearch = shimmerSearch;
    this.txtError = txtError;
  }

  @NonNull
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which XML is inflated. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSearchShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_search_shop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a container.
    return ViewDataBinding.<FragmentSearchShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_search_shop_bottom_sheet, null, false, component);
  }

  public static FragmentSearchShopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchShopBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class resolve the matching subclass for this view. The cast only
    // narrows the declared return type.
    return (FragmentSearchShopBottomSheetBinding)bind(component, view, R.layout.fragment_search_shop_bottom_sheet);
  }
}
