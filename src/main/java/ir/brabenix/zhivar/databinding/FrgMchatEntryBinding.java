package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FrgMchatEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchMember;

  @NonNull
  public final FrameLayout flSearchIcon;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View noMasterChat;

  @NonNull
  public final View noMemberFound;

  @NonNull
  public final ProgressBar pbSearchLoading;

  @NonNull
  public final RecyclerView rcMasterChat;

  protected FrgMchatEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchMember,
      FrameLayout flSearchIcon,
      AppCompatImageView ivSearch,
      View noMasterChat,
      View noMemberFound,
      ProgressBar pbSearchLoading,
      RecyclerView rcMasterChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchMember = etSearchMember;
    this.flSearchIcon = flSearchIcon;
    this.ivSearch = ivSearch;
    this.noMasterChat = noMasterChat;
    this.noMemberFound = noMemberFound;
    this.pbSearchLoading = pbSearchLoading;
    this.rcMasterChat = rcMasterChat;
  }

  @NonNull
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_mchat_entry, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMchatEntryBinding>inflateInternal(inflater, R.layout.frg_mchat_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_mchat_entry, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgMchatEntryBinding>inflateInternal(inflater, R.layout.frg_mchat_entry, null, false, component);
  }

  public static FrgMchatEntryBinding bind(@NonNull View view) {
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
  public static FrgMchatEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMchatEntryBinding)bind(component, view, R.layout.frg_mchat_entry);
  }
}
