/*
 * Keeps the visibility of a fragment layout's list, add button and three included status panels in
 * step with four nullable Boolean values. Each setter stores its value, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, turns each
 * value into VISIBLE or GONE, and touches only the views whose bits were set. The three included
 * bindings are registered as contained bindings, and invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are passed on to them after this binding's own work.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProgramDietsBindingImpl extends FragmentProgramDietsBinding  {

    /**
     * Describes the three layouts included under the root view (slot 0). Their names, the
     * bindings-array slots 3, 4 and 5 they fill, and their layout resources are given in matching
     * order, out of 6 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no extra id-to-slot map for this layout.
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
     * Root RelativeLayout taken from slot 0. It has no bound expression and is kept only so its
     * tag can be reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view into a 6-slot array: 0 root, 1 list, 2 add button, 3 to 5
     * included bindings. The private constructor unpacks that array.
     */
    public FragmentProgramDietsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDietsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, matching ids 0 to
        // 2 in onFieldChange. Each cast depends on the slot order set by mapBindings and
        // sIncludes.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[4]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Resets the tag of each mapped view to null once the view is held in a field.
        this.btnAdd.setTag(null);
        // Marks each included binding as contained by this one.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies all four visibilities even while
        // every value is still null.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it, dropping any single-value bits. This is harmless because
     * 0x80 is part of every mask in executeBindings (0x88, 0x90, 0xa0, 0xc0), so the next pass
     * reapplies all four visibilities. The included bindings are invalidated too before a rebind
     * is requested.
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
     * Returns true if this binding has any dirty bit or any included binding still has pending
     * work. Its own flags are read under the lock the setters use, and the included bindings are
     * asked afterwards, outside it.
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
     * Routes a value by numeric id: 27 to loading, 32 to networkProblem, 18 to fetchResult and 34
     * to noContent. The cast accepts null, but a non-Boolean object throws ClassCastException. An
     * unknown id changes nothing and returns false.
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
     * Stores the value, sets bit 0x8 under the lock, notifies property id 27 and schedules a
     * rebind. For example, setLoading(true) leaves the flags at 0x8, which matches only mask 0x88,
     * so the next pass updates the loading panel alone.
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
     * Same steps with bit 0x10 and property id 32. Only mask 0x90, the network-problem panel,
     * reacts to this bit.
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
     * Bit 0x20 and property id 18. Mask 0xa0 ties this one value to both the add button and the
     * list.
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
     * Bit 0x40 and property id 34, matched only by mask 0xc0 for the no-content panel.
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
     * Gives the included bindings the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from observed local field 0, 1 or 2 to the matching included-binding handler.
     * Any other id returns false, meaning nothing was marked dirty.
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
     * Sets bit 0x1 and returns true only when fieldId is 0. Any other field id is ignored and
     * returns false.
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
     * Same rule, setting bit 0x2 for the network-problem binding.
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
     * Same rule, setting bit 0x4 for the loading binding.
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
     * Copies the dirty bits and clears them inside one lock. A setter that runs during this pass
     * then sets a fresh bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four values are read once here, so every view in this pass uses the same values.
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

        // safeUnbox turns a null Boolean into false, so an unset value gives GONE. For instance,
        // after invalidateAll (0x80) with loading still null, 0x80 & 0x88 is nonzero and the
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
                androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x90 pairs the networkProblem bit 0x10 with the full-refresh bit 0x80.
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
                androidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNetworkProblem) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa0 pairs the fetchResult bit 0x20 with 0x80.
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
                androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFetchResult) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc0 pairs the noContent bit 0x40 with 0x80.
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
                androidxDatabindingViewDataBindingSafeUnboxNoContentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNoContent) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is written only when its mask matches. A pass started only by setLoading
        // therefore leaves the button, the list and the other panels as they were.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnAdd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFetchResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Visibility goes on the included layout's root view, so the whole panel shows or
            // hides.
            this.incLoadingView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.incNetworkProblem.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.incNoContentView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxNoContentViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work after this binding's views are set, on
        // every pass, whichever bits were dirty.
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
