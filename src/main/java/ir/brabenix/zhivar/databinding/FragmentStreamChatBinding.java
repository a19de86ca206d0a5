package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentStreamChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fabNewMessageOptions;

  @NonNull
  public final AppCompatImageView fabSearch;

  @NonNull
  public final View selectionToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutChatTypes;

  @NonNull
  public final ViewPager2 viewPagerChatContent;

  protected FragmentStreamChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fabNewMessageOptions,
      AppCompatImageView fabSearch,
      View selectionToolbar,
      SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayoutChatTypes,
      ViewPager2 viewPagerChatContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNewMessageOptions = fabNewMessageOptions;
    this.fabSearch = fabSearch;
    this.selectionToolbar = selectionToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutChatTypes = tabLayoutChatTypes;
    this.viewPagerChatContent = viewPagerChatContent;
  }

  @NonNull
  public static FragmentStreamChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stream_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamChatBinding>inflateInternal(inflater, R.layout.fragment_stream_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stream_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStreamChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamChatBinding>inflateInternal(inflater, R.layout.fragment_stream_chat, null, false, component);
  }

  public static FragmentStreamChatBinding bind(@NonNull View view) {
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
  public static FragmentStreamChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStreamChatBinding)bind(component, view, R.layout.fragment_stream_chat);
  }
}
