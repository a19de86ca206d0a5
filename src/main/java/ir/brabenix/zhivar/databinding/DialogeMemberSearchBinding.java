package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ir.brabenix.zhivar.R;

public abstract class DialogeMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearSearch;

  @NonNull
  public final Button btnSearchClose;

  @NonNull
  public final AppCompatEditText edSearchQuery;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final StyledPlayerView pvPdfLoading;

  @NonNull
  public final RecyclerView rcSearchResultList;

  @NonNull
  public final TextView tvNoFileContent;

  protected DialogeMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearSearch,
      Button btnSearchClose,
      AppCompatEditText edSearchQuery,
      AppCompatImageView ivSearch,
      StyledPlayerView pvPdfLoading,
      RecyclerView rcSearchResultList,
      TextView tvNoFileContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnSearchClose = btnSearchClose;
    this.edSearchQuery = edSearchQuery;
    this.ivSearch = ivSearch;
    this.pvPdfLoading = pvPdfLoading;
    this.rcSearchResultList = rcSearchResultList;
    this.tvNoFileContent = tvNoFileContent;
  }

  @NonNull
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialoge_member_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogeMemberSearchBinding>inflateInternal(inflater, R.layout.dialoge_member_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialoge_member_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogeMemberSearchBinding>inflateInternal(inflater, R.layout.dialoge_member_search, null, false, component);
  }

  public static DialogeMemberSearchBinding bind(@NonNull View view) {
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
  public static DialogeMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogeMemberSearchBinding)bind(component, view, R.layout.dialoge_member_search);
  }
}
