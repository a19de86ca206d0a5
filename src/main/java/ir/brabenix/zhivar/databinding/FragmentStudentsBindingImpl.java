/*
 * Drives the students list screen by showing or hiding four areas from four Boolean variables:
 * loading controls the included loading view, networkProblem the network problem view, noContent
 * the no-content view, and fetchResult the RecyclerView. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, then writes visibility only for areas whose own bit or the 0x80 invalidate bit
 * is set. The three included bindings are registered as contained, share this binding's lifecycle
 * owner, are invalidated along with it, and run their own pending work at the end of each pass.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentStudentsBindingImpl extends FragmentStudentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at 0, the RecyclerView at 1, and the three included layouts
        // at 2, 3 and 4, all included under the root at slot 0. Names, slots and layout ids match
        // by position, so network problem goes to 2, loading to 3 and no-content to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"partial_network_problem", "partial_loading_view", "partial_no_content_problem"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.partial_network_problem,
                R.layout.partial_loading_view, R.layout.partial_no_content_problem});
        // There is no id table, so slot 1 is filled from the RecyclerView's own binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding, which onFieldChange numbers 0 for
        // no-content, 1 for network problem and 2 for loading. The casts read slots 3, 2 and 4 so
        // that each included binding lands in its matching field.
        super(bindingComponent, root, 3
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registering each included binding as contained makes it part of this binding, and
        // executeBindings later runs it through executeBindingsOn.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these views for mapBindings.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the 0x80 bit so the first pass applies all four visibilities before any setter
        // runs. With every variable still null, each area starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any partial bits. 0x80 alone is enough because every
                // visibility mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so their own views are rebound in the same pass.
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included binding in turn. Any single
        // pending one makes the result true.
        synchronized(this) {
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

    // variable ids: 27 loading, 32 networkProblem, 18 fetchResult, 34 noContent
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes no state. A non-Boolean value for a known id
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (32 == variableId) {
            setNetworkProblem((Boolean) variable);
        }
        else if (18 == variableId) {
            setFetchResult((Boolean) variable);
        }
        else if (34 == variableId) {
            setNoContent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The field is written before the bit is set, and executeBindings reads fields after
        // taking the flags, so the pass sees this value. Setting true and then false before a pass
        // leaves only the last value, because the bit records only that loading changed.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 27 before the view update is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNetworkProblem(@Nullable Boolean NetworkProblem) {
        // Same steps as setLoading, using bit 0x10 and property 32.
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFetchResult(@Nullable Boolean FetchResult) {
        // Same steps as setLoading, using bit 0x20 and property 18.
        this.mFetchResult = FetchResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNoContent(@Nullable Boolean NoContent) {
        // Same steps as setLoading, using bit 0x40 and property 34.
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        this.incLoadingView.setLifecycleOwner(lifecycleOwner);
        this.incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding changed, following the numbering set by the
        // constructor's local field count of 3. Any other id returns false.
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
        // Only field id 0 marks this binding dirty, by setting bit 0x1; any other field id returns
        // false. No visibility mask in executeBindings includes 0x1, so this bit affects
        // hasPendingBindings until the next pass clears it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        // Same rule as for the no-content child, with bit 0x2 for the network problem binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding IncLoadingView, int fieldId) {
        // Same rule as for the no-content child, with bit 0x4 for the loading binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs during the pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so the pass uses the latest stored values.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean noContent = mNoContent;
        // These defaults are used only when their area is written, and each write is guarded by
        // the same mask that computes its value.
        int viewLoadingViewGONEViewVISIBLE = 0;
        int viewRecyclerViewVISIBLEViewRecyclerViewGONE = 0;
        int viewNetworkProblemVISIBLEViewNetworkProblemGONE = 0;
        int viewNoContentVISIBLEViewNoContentGONE = 0;

        // 0x88 is the loading bit 0x8 plus the invalidate bit 0x80. For example, after
        // setLoading(true) the flags hold 0x8, the test passes, safeUnbox gives true and the
        // loading view becomes VISIBLE. A null loading unboxes to false and gives GONE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read loading ? true
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= ViewDataBinding.safeUnbox(loading) ? 0x800L : 0x400L;
                }
                final boolean loadingTrue = ViewDataBinding.safeUnbox(loading);
                // read loading ? View.VISIBLE : View.GONE
                viewLoadingViewGONEViewVISIBLE = loadingTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x90 combines the networkProblem bit 0x10 with the invalidate bit.
        if ((dirtyFlags & 0x90L) != 0) {

                // read networkProblem ? true
                if ((dirtyFlags & 0x90L) != 0) {
                    dirtyFlags |= ViewDataBinding.safeUnbox(networkProblem) ? 0x2000L : 0x1000L;
                }
                final boolean networkProblemTrue = ViewDataBinding.safeUnbox(networkProblem);
                // read networkProblem ? View.VISIBLE : View.GONE
                viewNetworkProblemVISIBLEViewNetworkProblemGONE = networkProblemTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa0 combines the fetchResult bit 0x20 with the invalidate bit, and the result goes to
        // the RecyclerView rather than to an included layout.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read fetchResult ? true
                if ((dirtyFlags & 0xa0L) != 0) {
                    dirtyFlags |= ViewDataBinding.safeUnbox(fetchResult) ? 0x200L : 0x100L;
                }
                final boolean fetchResultTrue = ViewDataBinding.safeUnbox(fetchResult);
                // read fetchResult ? View.VISIBLE : View.GONE
                viewRecyclerViewVISIBLEViewRecyclerViewGONE = fetchResultTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xc0 combines the noContent bit 0x40 with the invalidate bit.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read noContent ? true
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= ViewDataBinding.safeUnbox(noContent) ? 0x8000L : 0x4000L;
                }
                final boolean noContentTrue = ViewDataBinding.safeUnbox(noContent);
                // read noContent ? View.VISIBLE : View.GONE
                viewNoContentVISIBLEViewNoContentGONE = noContentTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility is set on each included layout's root view, so the whole partial layout shows
        // or hides. The areas are independent: with loading and fetchResult both true, both the
        // loading view and the list are VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {

            this.incLoadingView.getRoot().setVisibility(viewLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.incNetworkProblem.getRoot().setVisibility(viewNetworkProblemVISIBLEViewNetworkProblemGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.incNoContentView.getRoot().setVisibility(viewNoContentVISIBLEViewNoContentGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.recyclerView.setVisibility(viewRecyclerViewVISIBLEViewRecyclerViewGONE);
        }
        // Included bindings run their pending work after this binding's own visibility writes.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoContentView
        flag 1 (0x2L): incNetworkProblem
        flag 2 (0x4L): incLoadingView
        flag 3 (0x8L): loading
        flag 4 (0x10L): networkProblem
        flag 5 (0x20L): fetchResult
        flag 6 (0x40L): noContent
        flag 7 (0x80L): null
        flag 8 (0x100L): fetchResult ? false
        flag 9 (0x200L): fetchResult ? true
        flag 10 (0x400L): loading ? false
        flag 11 (0x800L): loading ? true
        flag 12 (0x1000L): networkProblem ? false
        flag 13 (0x2000L): networkProblem ? true
        flag 14 (0x4000L): noContent ? false
        flag 15 (0x8000L): noContent ? true
    flag mapping end*/
}
