/*
 * Binds the program-exercises screen by turning four nullable Boolean variables into VISIBLE or
 * GONE on the add button, the list, and the roots of three included layouts. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, and touches only the views whose bit, or the
 * invalidate-all bit, was set. The three included bindings are linked as children, so
 * invalidation, pending-work checks, the lifecycle owner and binding execution are each passed on
 * to them after this binding's own work.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentProgramExercisesBindingImpl extends FragmentProgramExercisesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped from the layout; slot 0, the root, holds the three includes at
        // slots 3, 4 and 5, which is why the constructor reads the included bindings from those
        // indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
                        new String[]{"partial_network_problem", "partial_loading_view", "partial_no_contetnt_no_reload"},
                        new int[]{3, 4, 5},
                        new int[]{R.layout.partial_network_problem, R.layout.partial_loading_view, R.layout.partial_no_contetnt_no_reload});
        // No views are looked up by id, so every bound view comes from the tagged layout through
        // mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentProgramExercisesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array from the root view using the include table, and the
        // private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgramExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching the three included
        // bindings that onFieldChange handles as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[4]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tag each bound view carried for mapping is cleared once the view has been found.
        this.btnAdd.setTag(null);
        // Linking each included binding to this one lets this binding drive their rebinds and
        // receive their changes through onFieldChange.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // This leaves only the invalidate-all bit set, so the first executeBindings applies all
        // four visibilities even if no setter has run; an unset Boolean then counts as false and
        // hides its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing replaces any pending bits. This is enough
                // because 0x80 is part of every mask tested in executeBindings (0x88, 0x90, 0xa0,
                // 0xc0).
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
            // Any set bit, including the three include-change bits, counts as pending before the
            // included bindings are asked.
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a non-Boolean value makes the cast throw ClassCastException.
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

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x8 marks the loading view; notifyPropertyChanged uses id 27, the same id
        // setVariable routes here, and requestRebind schedules executeBindings.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
        // The FetchResult bit 0x20 drives two views at once, the add button and the recycler view.
        this.mFetchResult = FetchResult;
        synchronized(this) {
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
        // Passing the owner on keeps the included layouts observing under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to the no-content, network-problem and loading includes; any
        // other id returns false and marks nothing.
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
    private boolean onChangeIncNoContentView(ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding IncNoContentView, int fieldId) {
        // Only fieldId 0 from the include counts as a change: it sets bit 0x1 and returns true so
        // a rebind follows, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
        // Copying and zeroing the bits in one locked step means a setter that runs during the bind
        // sets a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.Boolean NetworkProblem = mNetworkProblem;
        java.lang.Boolean FetchResult = mFetchResult;
        java.lang.Boolean NoContent = mNoContent;
        int f_Loading_VISIBLE_boolViewVISIBLEViewGONE = 0;
        int f_NetworkProblem_VISIBLE_boolViewVISIBLEViewGONE = 0;
        int f_FetchResult_VISIBLE_boolViewVISIBLEViewGONE = 0;
        int f_NoContent_VISIBLE_boolViewVISIBLEViewGONE = 0;

        // For example, after only setLoading, dirtyFlags is 0x8 and 0x8 & 0x88 is nonzero, so only
        // the loading value is recomputed; the 0x90, 0xa0 and 0xc0 tests fail. After
        // invalidateAll, 0x80 passes all four tests.
        if ((dirtyFlags & 0x88L) != 0) {
                // read Loading ? View.VISIBLE : View.GONE
                f_Loading_VISIBLE_boolViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(Loading)) ? (View.VISIBLE) : (View.GONE);
        }
        // safeUnbox turns a null Boolean into false, so a variable that was never set yields GONE.
        if ((dirtyFlags & 0x90L) != 0) {
                // read NetworkProblem ? View.VISIBLE : View.GONE
                f_NetworkProblem_VISIBLE_boolViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(NetworkProblem)) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read FetchResult ? View.VISIBLE : View.GONE
                f_FetchResult_VISIBLE_boolViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(FetchResult)) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read NoContent ? View.VISIBLE : View.GONE
                f_NoContent_VISIBLE_boolViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(NoContent)) ? (View.VISIBLE) : (View.GONE);
        }
        // The writes use the same masks as the computations because the local defaults of 0 equal
        // View.VISIBLE, so an unguarded write would show views that should stay hidden.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnAdd.setVisibility(f_FetchResult_VISIBLE_boolViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(f_FetchResult_VISIBLE_boolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.incLoadingView.getRoot().setVisibility(f_Loading_VISIBLE_boolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.incNetworkProblem.getRoot().setVisibility(f_NetworkProblem_VISIBLE_boolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.incNoContentView.getRoot().setVisibility(f_NoContent_VISIBLE_boolViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work after this pass has set their root
        // visibility.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x80 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoContentView
        flag 1 (0x2L): incNetworkProblem
        flag 2 (0x4L): incLoadingView
        flag 3 (0x8L): Loading
        flag 4 (0x10L): NetworkProblem
        flag 5 (0x20L): FetchResult
        flag 6 (0x40L): NoContent
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
