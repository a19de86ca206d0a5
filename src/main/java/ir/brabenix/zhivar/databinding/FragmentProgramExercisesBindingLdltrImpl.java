/*
 * Controls the visibility of the exercise-program screen's views from four nullable Boolean
 * variables: loading, network problem, fetch result and no content. A setter records its value and
 * a dirty bit under the object's lock, then schedules a rebind. executeBindings takes the bits,
 * maps each affected variable to VISIBLE or GONE, and writes only those views. Three included
 * layouts are held as child bindings, and invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to them.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentProgramExercisesBindingLdltrImpl extends FragmentProgramExercisesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers six mapped slots and attaches three includes under slot 0, the root, at
        // slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
                        new String[]{"partial_network_problem", "partial_loading_view", "partial_no_contetnt_no_reload"},
                        new int[]{3, 4, 5},
                        new int[]{R.layout.partial_network_problem, R.layout.partial_loading_view, R.layout.partial_no_contetnt_no_reload});
        // With no id table, every bound view is found through layout tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentProgramExercisesBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array from mapBindings is handed to the private constructor, which casts
        // each slot by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgramExercisesBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one per included binding, numbered 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[4]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNoContetntNoReloadBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnAdd.setTag(null);
        // Registering the includes as contained bindings routes their rebinds and change callbacks
        // through this binding.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the first bind pass can reach every view it
        // touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, since each mask in executeBindings includes it, so every
                // view is refreshed on the next pass.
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
            // The own-bits check comes first and returns true at once; the includes are asked only
            // when no bit here is set.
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
        // Routing by numeric id lets generic code set variables; the result is true only for the
        // four ids handled here.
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
        // The value is stored first and then bit 0x8 is set; the notification with id 27 reaches
        // property observers, and requestRebind queues the bind pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setNetworkProblem(@Nullable java.lang.Boolean NetworkProblem) {
        // Bit 0x10 later selects only the network-problem include's root for an update.
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setFetchResult(@Nullable java.lang.Boolean FetchResult) {
        // Bit 0x20 later updates both the add button and the recycler view together.
        this.mFetchResult = FetchResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setNoContent(@Nullable java.lang.Boolean NoContent) {
        // Bit 0x40 later selects only the no-content include's root.
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so any lifecycle-aware observation inside them follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast target depends on localFieldId: 0 is the no-content include, 1 is the
        // network-problem include and 2 is the loading include.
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
        // A change reported with fieldId 0 sets bit 0x1 and asks for a rebind by returning true;
        // other field ids return false.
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
        // The bits are read and reset together under the lock, so a value set while views are
        // being written is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.Boolean NetworkProblem = mNetworkProblem;
        java.lang.Boolean FetchResult = mFetchResult;
        java.lang.Boolean NoContent = mNoContent;
        int LoadingViewVISIBLELoadingViewGONE = 0;
        int NetworkProblemViewVISIBLEViewGONE = 0;
        int FetchResultViewVISIBLEViewGONE = 0;
        int NoContentViewVISIBLEViewGONE = 0;

        // Bit 0x8 or 0x80 triggers the loading computation; for example, dirtyFlags 0x10 & 0x88 is
        // 0, so a network-problem change leaves the loading view untouched.
        if ((dirtyFlags & 0x88L) != 0) {
                // read Loading ? View.VISIBLE : View.GONE
                LoadingViewVISIBLELoadingViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(Loading))  ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read NetworkProblem ? View.VISIBLE : View.GONE
                NetworkProblemViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(NetworkProblem))  ? View.VISIBLE : View.GONE;
        }
        // A null FetchResult unboxes to false through safeUnbox, which hides both the button and
        // the list.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read FetchResult ? View.VISIBLE : View.GONE
                FetchResultViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(FetchResult))  ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read NoContent ? View.VISIBLE : View.GONE
                NoContentViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(NoContent))  ? View.VISIBLE : View.GONE;
        }
        // The guard repeats the computation's mask because the untouched default 0 is View.VISIBLE
        // and would reveal the views.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnAdd.setVisibility(FetchResultViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(FetchResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.incLoadingView.getRoot().setVisibility(LoadingViewVISIBLELoadingViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.incNetworkProblem.getRoot().setVisibility(NetworkProblemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.incNoContentView.getRoot().setVisibility(NoContentViewVISIBLEViewGONE);
        }
        // The children's own bindings run last, after their root visibility is settled here.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    /**
     * Starts with all 64 bits set; invalidateAll in the constructor resets this to 0x80.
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
