/*
 * Abstract binding for the fragment_online_consultation layout: it holds three included partial
 * bindings and a RecyclerView, plus four nullable Boolean flags that subclasses turn into view
 * visibility. Callers get an instance through the static inflate or bind methods, which resolve to
 * a concrete subclass, and then drive the screen through the four setters.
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

import ir.brabenix.zhivar.R;

public abstract class FragmentOnlineConsultationBinding extends ViewDataBinding {
  @NonNull
  public final PartialLoadingViewBinding incLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final PartialNoContentProblemBinding incNoContentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are written by the subclass setters and read back during binding; null is a valid state
   * and the getters return it unchanged.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mFetchResult;

  @Bindable
  protected Boolean mNetworkProblem;

  @Bindable
  protected Boolean mNoContent;

  protected FragmentOnlineConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartialLoadingViewBinding incLoadingView,
      PartialNetworkProblemBinding incNetworkProblem,
      PartialNoContentProblemBinding incNoContentView, RecyclerView recyclerView) {
    // The local field count goes to ViewDataBinding, which sizes the observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.incLoadingView = incLoadingView;
    this.incNetworkProblem = incNetworkProblem;
    this.incNoContentView = incNoContentView;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses store the value and schedule a rebind; the getter below only returns the stored
   * field.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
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

  public abstract void setNoContent(@Nullable Boolean NoContent);

  @Nullable
  public Boolean getNoContent() {
    return mNoContent;
  }

  @NonNull
  public static FragmentOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the matching binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOnlineConsultationBinding>inflateInternal(inflater, R.layout.fragment_online_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentOnlineConsultationBinding>inflateInternal(inflater, R.layout.fragment_online_consultation, null, false, component);
  }

  public static FragmentOnlineConsultationBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_online_consultation.
    return (FragmentOnlineConsultationBinding)bind(component, view, R.layout.fragment_online_consultation);
  }
}
