package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragmentCommentsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNewComment;

  @NonNull
  public final AppCompatImageView ivSendComment;

  @NonNull
  public final ProgressBar pbCommentsLoading;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvNoComments;

  protected FragmentCommentsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNewComment,
      AppCompatImageView ivSendComment,
      ProgressBar pbCommentsLoading,
      RecyclerView rvComments,
      TextView tvNoComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewComment = etNewComment;
    this.ivSendComment = ivSendComment;
    this.pbCommentsLoading = pbCommentsLoading;
    this.rvComments = rvComments;
    this.tvNoComments = tvNoComments;
  }

  @NonNull
  public static FragmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_comments_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_comments_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_comments_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_comments_bottom_sheet, null, false, component);
  }

  public static FragmentCommentsBottomSheetBinding bind(@NonNull View view) {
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
  public static FragmentCommentsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentsBottomSheetBinding)bind(component, view, R.layout.fragment_comments_bottom_sheet);
  }
}
