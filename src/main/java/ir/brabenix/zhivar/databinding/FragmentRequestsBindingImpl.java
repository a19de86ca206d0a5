/*
 * Drives a requests screen whose root RelativeLayout holds a RecyclerView and three included
 * layouts: network problem, loading and no content. Four nullable Boolean variables can be set
 * directly or through setVariable. Each one ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then turns each
 * Boolean into VISIBLE or GONE for one view. The includes are invalidated, given the lifecycle
 * owner and rebound together with this binding, and their change events come back as bits of their
 * own.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped from the layout: 0 is the root, 1 is the RecyclerView, and 2 to 4
        // are the includes below, each matched by position to its layout name and resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"partial_network_problem", "partial_loading_view", "partial_no_content_problem"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.partial_network_problem, R.layout.partial_loading_view,
                R.layout.partial_no_content_problem});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the five slots that the private
        // constructor casts, so the static tables must agree with those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local field ids 0 to 2, which onFieldChange maps to the
        // no-content, network-problem and loading includes.
        super(bindingComponent, root, 3
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registering each include as contained is how its change events reach onFieldChange.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the markers used to find these views once they are mapped.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is replaced here by 0x80, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings (0x88, 0x90, 0xa0,
                // 0xc0) contains it, so all four visibility updates run whichever variables were
                // set.
                mDirtyFlags = 0x80L;
        }
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include in turn, and returns true at the first
            // one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incLoadingView.hasPendingBindings()) {
            return true;
        }
        if (incNoContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller learns the variable is not held
        // here; a value that is not a Boolean fails the cast.
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setNetworkProblem((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setFetchResult((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setNoContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x8 is matched only by mask 0x88. For example, flags of 0x08 update the loading
            // include and skip the network, no-content and list views.
            mDirtyFlags |= 0x8L;
        }
        // The same id that setVariable accepts is reported to property listeners before the rebind
        // is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setNetworkProblem(@Nullable java.lang.Boolean NetworkProblem) {
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setFetchResult(@Nullable java.lang.Boolean FetchResult) {
        this.mFetchResult = FetchResult;
        synchronized(this) {
            // Bit 0x20 pairs with mask 0xa0, which drives the RecyclerView rather than an include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setNoContent(@Nullable java.lang.Boolean NoContent) {
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the includes on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNoContentView((ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) object, fieldId);
            case 1 :
                return onChangeIncNetworkProblem((ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 2 :
                return onChangeIncLoadingView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNoContentView(ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding IncNoContentView, int fieldId) {
        // Only field id 0 of an include counts as a change; any other id returns false and sets
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 are in none of the masks in executeBindings; they only
                    // mark this binding as having pending work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding IncLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs
            // afterwards sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so one pass works from a consistent set of values.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean noContent = mNoContent;
        // These zero defaults never reach a view, because each one is applied only under the same
        // mask that computes it.
        int loadingViewVISIBLEViewGONE = 0;
        int networkProblemViewVISIBLEViewGONE = 0;
        int fetchResultViewVISIBLEViewGONE = 0;
        int noContentViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset variable yields GONE: loading
        // null gives GONE, loading true gives VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read networkProblem ? View.VISIBLE : View.GONE
                networkProblemViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(networkProblem)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read fetchResult ? View.VISIBLE : View.GONE
                fetchResultViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(fetchResult)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read noContent ? View.VISIBLE : View.GONE
                noContentViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(noContent)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is touched only when its own mask matched above, so a setter for one variable
        // leaves the other views' visibility alone.
        if ((dirtyFlags & 0x88L) != 0) {

            this.incLoadingView.getRoot().setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.incNetworkProblem.getRoot().setVisibility(networkProblemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.incNoContentView.getRoot().setVisibility(noContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The list shows only when fetchResult is true, independent of the other three flags,
            // so the list and a problem view can be visible together.
            this.recyclerView.setVisibility(fetchResultViewVISIBLEViewGONE);
        }
        // Each include then runs its own pending bindings, which carries out the invalidation
        // requested on it.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
