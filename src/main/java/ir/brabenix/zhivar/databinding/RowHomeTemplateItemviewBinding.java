package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class RowHomeTemplateItemviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoadMore;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final LinearLayout llTemplateContainer;

  @NonNull
  public final RecyclerView rcCatRow;

  @NonNull
  public final TextView tvShowNewData;

  @Bindable
  protected Object mLoadingMore;

  @Bindable
  protected Boolean mShowLoadMore;

  @Bindable
  protected Boolean mShowNewData;

  protected RowHomeTemplateItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLoadMore,
      LinearLayout llLoadMore,
      LinearLayout llTemplateContainer,
      RecyclerView rcCatRow,
      TextView tvShowNewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadMore = ivLoadMore;
    this.llLoadMore = llLoadMore;
    this.llTemplateContainer = llTemplateContainer;
    this.rcCatRow = rcCatRow;
    this.tvShowNewData = tvShowNewData;
  }

  public abstract void setLoadingMore(@Nullable Object loadingMore);

  @Nullable
  public Object getLoadingMore() {
    return mLoadingMore;
  }

  public abstract void setShowLoadMore(@Nullable Boolean showLoadMore);

  @Nullable
  public Boolean getShowLoadMore() {
    return mShowLoadMore;
  }

  public abstract void setShowNewData(@Nullable Boolean showNewData);

  @Nullable
  public Boolean getShowNewData() {
    return mShowNewData;
  }

  @NonNull
  public static RowHomeTemplateItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_template_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeTemplateItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeTemplateItemviewBinding>inflateInternal(inflater, R.layout.row_home_template_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeTemplateItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_template_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeTemplateItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHomeTemplateItemviewBinding>inflateInternal(inflater, R.layout.row_home_template_itemview, null, false, component);
  }

  public static RowHomeTemplateItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowHomeTemplateItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeTemplateItemviewBinding)bind(component, view, R.layout.row_home_template_itemview);
  }
}
