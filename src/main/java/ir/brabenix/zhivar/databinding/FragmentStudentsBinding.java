/*
 * Declares the typed binding for the students list fragment. It holds the RecyclerView, three
 * included partial bindings for the loading, network problem and no-content states, and four
 * nullable Boolean flags that the concrete bindings turn into view visibility. Getters read the
 * protected fields directly, while setters are abstract so each concrete binding can mark its own
 * dirty bits. The static inflate and bind helpers all use the fragment_students layout, and the
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class FragmentStudentsBinding extends ViewDataBinding {
    @NonNull
    public final PartialLoadingViewBinding incLoadingView;
    @NonNull
    public final PartialNetworkProblemBinding incNetworkProblem;
    @NonNull
    public final PartialNoContentProblemBinding incNoContentView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null is allowed here, and the concrete bindings unbox a null flag as false.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mFetchResult;
    @Bindable
    protected Boolean mNetworkProblem;
    @Bindable
    protected Boolean mNoContent;

    /**
     * The subclass passes views it has already taken from its bindings array, and the local field
     * count tells ViewDataBinding how many observed fields it tracks.
     */
    protected FragmentStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialLoadingViewBinding incLoadingView, PartialNetworkProblemBinding incNetworkProblem, PartialNoContentProblemBinding incNoContentView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incLoadingView = incLoadingView;
        this.incNetworkProblem = incNetworkProblem;
        this.incNoContentView = incNoContentView;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setFetchResult(@Nullable Boolean FetchResult);

    public Boolean getFetchResult() {
        return mFetchResult;
    }

    public abstract void setNetworkProblem(@Nullable Boolean NetworkProblem);

    public Boolean getNetworkProblem() {
        return mNetworkProblem;
    }

    public abstract void setNoContent(@Nullable Boolean NoContent);

    public Boolean getNoContent() {
        return mNoContent;
    }

    @NonNull
    public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_students and returns the binding ViewDataBinding creates for it. With
        // attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.<FragmentStudentsBinding>inflateInternal(inflater, R.layout.fragment_students, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentStudentsBinding>inflateInternal(inflater, R.layout.fragment_students, null, false, component);
    }

    public static FragmentStudentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStudentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // fragment_students.
        return (FragmentStudentsBinding)bind(component, view, R.layout.fragment_students);
    }
}
