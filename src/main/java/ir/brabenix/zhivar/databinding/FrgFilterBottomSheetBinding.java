/*
 * Declares the typed view fields of the frg_filter_bottom_sheet layout, from its RelativeLayout
 * root to the apply button, the title views, the spacers and the ViewPager2 that holds the form
 * pages. It has no bindable variables, so all content and listeners must be set on these fields
 * from outside. The static inflate and bind methods build or attach an instance through
 * ViewDataBinding with the default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ir.brabenix.zhivar.R;

public abstract class FrgFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnApplyFilter;

  @NonNull
  public final RelativeLayout rlFilterFormRoot;

  @NonNull
  public final AppCompatTextView tvApplyFilter;

  @NonNull
  public final TextView tvFilterFromTile;

  /**
   * Typed only as View, so text or widget calls need a cast.
   */
  @NonNull
  public final View tvTopSpaceTile;

  @NonNull
  public final View vTopSpace;

  @NonNull
  public final ViewPager2 vpFormMakerContainer;

  protected FrgFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnApplyFilter, RelativeLayout rlFilterFormRoot, AppCompatTextView tvApplyFilter,
      TextView tvFilterFromTile, View tvTopSpaceTile, View vTopSpace,
      ViewPager2 vpFormMakerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.rlFilterFormRoot = rlFilterFormRoot;
    this.tvApplyFilter = tvApplyFilter;
    this.tvFilterFromTile = tvFilterFromTile;
    this.tvTopSpaceTile = tvTopSpaceTile;
    this.vTopSpace = vTopSpace;
    this.vpFormMakerContainer = vpFormMakerContainer;
  }

  @NonNull
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way, the result wraps
    // the layout's root view.
    return ViewDataBinding.<FrgFilterBottomSheetBinding>inflateInternal(inflater, R.layout.frg_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFilterBottomSheetBinding>inflateInternal(inflater, R.layout.frg_filter_bottom_sheet, null, false, component);
  }

  public static FrgFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated frg_filter_bottom_sheet, and the base result is cast to
    // this type.
    return (FrgFilterBottomSheetBinding)bind(component, view, R.layout.frg_filter_bottom_sheet);
  }
}
