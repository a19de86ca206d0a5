/*
 * Holds typed references to the image view and the RecyclerView of the
 * row_home_multi_roulette_itemview layout, and creates or attaches that binding. The overloads
 * without a component fill in DataBindingUtil's default component and then delegate. Only the
 * component-taking overloads pass the fixed layout resource on to ViewDataBinding, which inflates
 * or locates the views and returns the concrete binding. The view fields are final and set once in
 * the constructor, so they keep pointing at the same views for the binding's whole life.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class RowHomeMultiRouletteItemviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRowFrg;

  @NonNull
  public final RecyclerView rcCatRow;

  /**
   * Only a subclass can call this, once it has found the views. _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected RowHomeMultiRouletteItemviewBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, AppCompatImageView imgRowFrg,
      RecyclerView rcCatRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRowFrg = imgRowFrg;
    this.rcCatRow = rcCatRow;
  }

  @NonNull
  public static RowHomeMultiRouletteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeMultiRouletteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is the inflated view itself, not the parent.
    return ViewDataBinding.<RowHomeMultiRouletteItemviewBinding>inflateInternal(inflater, R.layout.row_home_multi_roulette_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeMultiRouletteItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeMultiRouletteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no layout parameters from a parent and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<RowHomeMultiRouletteItemviewBinding>inflateInternal(inflater, R.layout.row_home_multi_roulette_itemview, null, false, component);
  }

  public static RowHomeMultiRouletteItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMultiRouletteItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from row_home_multi_roulette_itemview, the layout id
    // handed to the base bind call.
    return (RowHomeMultiRouletteItemviewBinding)bind(component, view, R.layout.row_home_multi_roulette_itemview);
  }
}
