/*
 * Declares the typed holder for the activity_main layout. It has 19 public final references, three
 * of which are bindings rather than views, and the constructor assigns each one from whatever
 * subclass maps the views. The static inflate and bind methods are the entry points. Each shorter
 * overload fills in DataBindingUtil's default component and delegates to a longer one, ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

/**
 * The class is abstract, so callers receive a concrete subclass, and that subclass decides which
 * view fills each field.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomSheetVideo;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flMusicPlayerCnt;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout frameCheckInternet;

  @NonNull
  public final ImageView imgCheckInternet;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * This is a child binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ViewLoadingBinding mainLoadingView;

  @NonNull
  public final RecyclerView rcSearch;

  @NonNull
  public final CoordinatorLayout rlMain;

  @NonNull
  public final RelativeLayout rlMaster;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final View vActionbarSpace;

  @NonNull
  public final ViewAudioPlayerBinding viewAudioPlayer;

  /**
   * The view arguments come in alphabetical order of field name, the same order as the fields.
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetVideo,
      CardView cardViewSearch,
      ImageView clearSearch,
      FrameLayout container,
      AppCompatEditText etSearch,
      FrameLayout flMusicPlayerCnt,
      FrameLayout flRoot,
      LinearLayout frameCheckInternet,
      ImageView imgCheckInternet,
      AppCompatImageView ivSearchBack,
      LinearLayout llHeader,
      ViewLoadingBinding mainLoadingView,
      RecyclerView rcSearch,
      CoordinatorLayout rlMain,
      RelativeLayout rlMaster,
      LinearLayout searchLayout,
      ToolbarMainBinding toolbarMain,
      View vActionbarSpace,
      ViewAudioPlayerBinding viewAudioPlayer) {
    // The base constructor must run first, and each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVideo = bottomSheetVideo;
    this.cardViewSearch = cardViewSearch;
    this.clearSearch = clearSearch;
    this.container = container;
    this.etSearch = etSearch;
    this.flMusicPlayerCnt = flMusicPlayerCnt;
    this.flRoot = flRoot;
    this.frameCheckInternet = frameCheckInternet;
    this.imgCheckInternet = imgCheckInternet;
    this.ivSearchBack = ivSearchBack;
    this.llHeader = llHeader;
    this.mainLoadingView = mainLoadingView;
    this.rcSearch = rcSearch;
    this.rlMain = rlMain;
    this.rlMaster = rlMaster;
    this.searchLayout = searchLayout;
    this.toolbarMain = toolbarMain;
    this.vActionbarSpace = vActionbarSpace;
    this.viewAudioPlayer = viewAudioPlayer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so a component installed through
    // setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding. With attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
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
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the activity_main layout id, so view is
    // expected to be the root of that layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
