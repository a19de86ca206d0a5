/*
 * Binding for the program diets layout: an add button, a recycler view, and three included partial
 * layouts for the loading, network-problem and no-content states, each exposed as its own binding
 * object. Four nullable Boolean variables are kept in @Bindable fields: noContent, loading,
 * fetchResult and networkProblem. Their setters are abstract, so the implementing class decides
 * how each value changes the views, while the getters here only return the last stored value.
 * Inflate and bind follow the same pattern as the other bindings and use DataBindingUtil's default
 * component when none is given.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.brabenix.zhivar.R;

public abstract class FragmentProgramDietsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAdd;

  /**
   * Nested binding for an included layout; the loading view's own children are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final PartialLoadingViewBinding incLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final PartialNoContetntNoReloadBinding incNoContentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Boxed Boolean that starts null here, so callers that unbox getNoContent() must handle null
   * before any setter has run.
   */
  @Bindable
  protected Boolean mNoContent;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mFetchResult;

  @Bindable
  protected Boolean mNetworkProblem;

  /**
   * Receives the button, the three include bindings and the recycler view from the subclass in
   * this order; the Boolean fields are not set here and stay null.
   */
  protected FragmentProgramDietsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAdd, PartialLoadingViewBinding incLoadingView,
      PartialNetworkProblemBinding incNetworkProblem,
      PartialNoContetntNoReloadBinding incNoContentView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.incLoadingView = incLoadingView;
    this.incNetworkProblem = incNetworkProblem;
    this.incNoContentView = incNoContentView;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value in mNoContent and is expected to schedule
   * the view update.
   */
  public abstract void setNoContent(@Nullable Boolean noContent);

  @Nullable
  public Boolean getNoContent() {
    return mNoContent;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setFetchResult(@Nullable Boolean fetchResult);

  @Nullable
  public Boolean getFetchResult() {
    return mFetchResult;
  }

  public abstract void setNetworkProblem(@Nullable Boolean networkProblem);

  @Nullable
  public Boolean getNetworkProblem() {
    return mNetworkProblem;
  }

  @NonNull
  public static FragmentProgramDietsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProgramDietsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramDietsBinding>inflateInternal(inflater, R.layout.fragment_program_diets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDietsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProgramDietsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentProgramDietsBinding>inflateInternal(inflater, R.layout.fragment_program_diets, null, false, component);
  }

  public static FragmentProgramDietsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProgramDietsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_program_diets, since the result is cast to this type.
    return (FragmentProgramDietsBinding)bind(component, view, R.layout.fragment_program_diets);
  }
}
