/*
 * Defines the exposed parts of a fragment binding: a floating add button, a list, three included
 * bindings, and four nullable Boolean values read through getters. Subclasses implement the
 * abstract setters. The static factories either inflate the fragment_program_exercises layout or
 * bind an existing view of it, using the default binding component unless one is passed in. Each
 * getter returns its stored field directly, which is null until the matching setter runs.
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

public abstract class FragmentProgramExercisesBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mNoContent;

  @Bindable
  protected Boolean mFetchResult;

  @Bindable
  protected Boolean mNetworkProblem;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final PartialLoadingViewBinding incLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final PartialNoContetntNoReloadBinding incNoContentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the observed local-field count to ViewDataBinding and stores views that were already
   * resolved; no inflation happens here.
   */
  protected FragmentProgramExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAdd, PartialLoadingViewBinding incLoadingView,
      PartialNetworkProblemBinding incNetworkProblem, PartialNoContetntNoReloadBinding incNoContentView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.incLoadingView = incLoadingView;
    this.incNetworkProblem = incNetworkProblem;
    this.incNoContentView = incNoContentView;
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setNoContent(@Nullable Boolean NoContent);

  @Nullable
  public Boolean getNoContent() {
    return mNoContent;
  }

  public abstract void setFetchResult(@Nullable Boolean FetchResult);

  @Nullable
  public Boolean getFetchResult() {
    return mFetchResult;
  }

  public abstract void setNetworkProblem(@Nullable Boolean NetworkProblem);

  @Nullable
  public Boolean getNetworkProblem() {
    return mNetworkProblem;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the
   * inflated view to the given parent.
   */
  @NonNull
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_program_exercises through ViewDataBinding and returns the result typed as
   * this class.
   */
  @Deprecated
  @NonNull
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramExercisesBinding>inflateInternal(inflater, R.layout.fragment_program_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramExercisesBinding>inflateInternal(inflater, R.layout.fragment_program_exercises, null, false, component);
  }

  @NonNull
  public static FragmentProgramExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The cast assumes the view was built from
   * fragment_program_exercises.
   */
  @Deprecated
  @NonNull
  public static FragmentProgramExercisesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramExercisesBinding)bind(component, view, R.layout.fragment_program_exercises);
  }
}
