/*
 * Abstract data-binding base for the diet plan layout, holding the plan list and three
 * included-layout bindings for loading, network-problem and no-content states as final fields. The
 * constructor only stores what a concrete subclass has already looked up. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragmentDietplanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dietPlanListView;

  @NonNull
  public final PartialLoadingViewBinding incLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final PartialNoContentProblemBinding incNoContentView;

  /**
   * _localFieldCount passes through to ViewDataBinding as the number of observed fields. Each
   * other argument must be the view or include binding already found in the inflated tree.
   */
  protected FragmentDietplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dietPlanListView, PartialLoadingViewBinding incLoadingView,
      PartialNetworkProblemBinding incNetworkProblem,
      PartialNoContentProblemBinding incNoContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dietPlanListView = dietPlanListView;
    this.incLoadingView = incLoadingView;
    this.incNetworkProblem = incNetworkProblem;
    this.incNoContentView = incNoContentView;
  }

  @NonNull
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dietplan into root, attaching only when attachToRoot is true, and returns
    // the binding class the library picks for that layout.
    return ViewDataBinding.<FragmentDietplanBinding>inflateInternal(inflater, R.layout.fragment_dietplan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, container layout params are not applied and the result stays detached.
    return ViewDataBinding.<FragmentDietplanBinding>inflateInternal(inflater, R.layout.fragment_dietplan, null, false, component);
  }

  public static FragmentDietplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDietplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_dietplan; the library's result is cast to this type.
    return (FragmentDietplanBinding)bind(component, view, R.layout.fragment_dietplan);
  }
}
