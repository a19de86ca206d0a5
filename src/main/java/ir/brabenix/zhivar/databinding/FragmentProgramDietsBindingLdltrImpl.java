/*
 * Binds four nullable Boolean values to the visibility of a layout's list, add button and three
 * included status panels. A setter records its value, marks one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the accumulated bits, maps each value to VISIBLE or GONE, and
 * updates only the views tied to the changed bits. The three included bindings are registered as
 * contained, and invalidation, pending-work checks, the lifecycle owner and binding passes are
 * relayed to them after this binding finishes its own views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProgramDietsBindingLdltrImpl extends FragmentProgramDietsBinding  {

    /**
     * Lists the three layouts included inside the root view at slot 0. The names, target slots 3,
     * 4 and 5, and layout resources line up by position, and 6 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, meaning mapBindings receives no separate id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"partial_network_problem", "partial_loading_view", "partial_no_contetnt_no_reload"},
            new int[] {3, 4, 5},
            new int[] {ir.brabenix.zhivar.R.layout.partial_network_problem,
                ir.brabenix.zhivar.R.layout.partial_loading_view,
                ir.brabenix.zhivar.R.layout.partial_no_contetnt_no_reload});
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout from slot 0. Nothing is bound to it; it is held so its tag can be reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 6-slot array from the root view (0 root, 1 list, 2 add button, 3 to 5
     * included bindings) for the private constructor.
     */
    public FragmentProgramDietsBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDietsBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 covers one observed local field per included binding, matching ids 0 to 2 in
        // onFieldChange. The casts assume the slot order fixed by mapBindings and sIncludes.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[4]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // After mapping, each held view has its tag reset to null.
        this.btnAdd.setTag(null);
        // Registers each included binding as contained by this one.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view, where a later bind on that view can look it up.
        setRootTag(root);
        // Raises the full-refresh bit, so the first pass writes all four visibilities even though
        // the values start as null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 instead of ORing it. Nothing is lost, since every mask in
     * executeBindings (0x88, 0x90, 0xa0, 0xc0) contains 0x80, so all four visibilities are
     * recomputed. The included bindings are also invalidated before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or any included binding reports pending work. Own
     * flags are checked under the setters' lock; the included bindings are queried afterwards
     * without it.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Maps a numeric id to a setter: 27 loading, 32 networkProblem, 18 fetchResult, 34 noContent.
     * Null passes the Boolean cast, but a non-Boolean value throws ClassCastException. An
     * unrecognised id leaves everything alone and yields false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Saves the value, ORs in 0x8 under the lock, notifies property 27 and asks for a rebind. With
     * only this bit set (0x8), only mask 0x88 matches, so the next pass changes just the loading
     * panel's visibility.
     */
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x10 and property 32. Only mask 0x90 responds, updating the network-problem panel.
     */
    @Override
    public void setNetworkProblem(@Nullable java.lang.Boolean NetworkProblem) {
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x20 and property 18. Under mask 0xa0 this single value drives both the add button and
     * the list.
     */
    @Override
    public void setFetchResult(@Nullable java.lang.Boolean FetchResult) {
        this.mFetchResult = FetchResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x40 and property 34, picked up by mask 0xc0 for the no-content panel.
     */
    @Override
    public void setNoContent(@Nullable java.lang.Boolean NoContent) {
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Passes this binding's lifecycle owner on to all three included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps observed local field 0, 1 or 2 to its included-binding handler. Other ids return false,
     * so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNoContentView((ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding) object, fieldId);
            case 1 :
                return onChangeIncNetworkProblem((ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 2 :
                return onChangeIncLoadingView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Every other id returns false without marking
     * anything.
     */
    private boolean onChangeIncNoContentView(ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding IncNoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above, with bit 0x2 for the network-problem binding.
     */
    private boolean onChangeIncNetworkProblem(ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * As above, with bit 0x4 for the loading binding.
     */
    private boolean onChangeIncLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding IncLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the dirty bits within one lock. A setter racing with this pass then marks a
     * bit for the following pass rather than having it erased here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are captured once, so all views in this pass agree.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean noContent = mNoContent;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNoContentViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetworkProblem = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFetchResult = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoContent = false;

        // safeUnbox maps null to false, so a value never set gives GONE. Example: right after
        // construction the flags are 0x80 and loading is null; 0x80 & 0x88 is nonzero, so the
        // loading panel is set to GONE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x88L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x90 combines the networkProblem bit 0x10 with the refresh bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(networkProblem)
                androidxDatabindingViewDataBindingSafeUnboxNetworkProblem = androidx.databinding.ViewDataBinding.safeUnbox(networkProblem);
            if ((dirtyFlags & 0x90L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxNetworkProblem) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNetworkProblem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 combines the fetchResult bit 0x20 with 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(fetchResult)
                androidxDatabindingViewDataBindingSafeUnboxFetchResult = androidx.databinding.ViewDataBinding.safeUnbox(fetchResult);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxFetchResult) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFetchResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc0 combines the noContent bit 0x40 with 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(noContent)
                androidxDatabindingViewDataBindingSafeUnboxNoContent = androidx.databinding.ViewDataBinding.safeUnbox(noContent);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxNoContent) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxNoContentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNoContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only under a matching mask. A pass caused only by setNoContent leaves
        // the button, the list, and the loading and network panels unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnAdd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Sets visibility on the included layout's root, covering the whole panel.
            this.incLoadingView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.incNetworkProblem.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.incNoContentView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxNoContentViewVISIBLEViewGONE);
        }
        // After this binding's views are set, each included binding runs its own pending work.
        // This happens on every pass, regardless of which bits were dirty.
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
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
