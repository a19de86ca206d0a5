/*
 * Binds the exercise plan screen: one RecyclerView found by id and three included layouts for
 * loading, network problem and no content. mapBindings fills five slots: the root LinearLayout at
 * 0, the list at 1 and the included bindings at 2 to 4, which the private constructor casts into
 * the superclass fields. mDirtyFlags, guarded by this object's lock, holds one bit per included
 * binding plus an invalidate-all bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first, then on the three children in the same order.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentExerciseplanBindingLdltrImpl extends FragmentExerciseplanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three layouts sit under the view at slot 0, and the parallel arrays pair each name
        // with its slot and layout. For example, partial_no_content_problem lands in slot 4 and is
        // cast to PartialNoContentProblemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_loading_view", "partial_network_problem", "partial_no_content_problem"},
            new int[] {2, 3, 4},
            new int[] {R.layout.partial_loading_view, R.layout.partial_network_problem, R.layout.partial_no_content_problem});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exercise_plan_listView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExerciseplanBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root, the list and the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseplanBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding. Local ids 0, 1 and 2 follow
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
            );
        // Registers each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.incExerciseLoadingView);
        setContainedBinding(this.incExerciseNetworkProblem);
        setContainedBinding(this.incExerciseNoContentView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns only flag 3 (0x8L), dropping any child bits already pending. It then invalidates
     * every child and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incExerciseLoadingView.invalidateAll();
        incExerciseNetworkProblem.invalidateAll();
        incExerciseNoContentView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then each child in turn, and returns as soon as
     * one reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incExerciseLoadingView.hasPendingBindings()) {
            return true;
        }
        if (incExerciseNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incExerciseNoContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incExerciseLoadingView.setLifecycleOwner(lifecycleOwner);
        incExerciseNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incExerciseNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the loading view, 1 the network problem view and 2 the no-content view. Any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncExerciseLoadingView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeIncExerciseNetworkProblem((ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 2 :
                return onChangeIncExerciseNoContentView((ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks a child dirty. Each handler sets its own bit (0x1L, 0x2L or 0x4L), and
     * any specific field id returns false.
     */
    private boolean onChangeIncExerciseLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding IncExerciseLoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncExerciseNetworkProblem(ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding IncExerciseNetworkProblem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncExerciseNoContentView(ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding IncExerciseNoContentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits under the lock so later changes start a new pass, then runs each child's
     * pending bindings in field order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(incExerciseLoadingView);
        executeBindingsOn(incExerciseNetworkProblem);
        executeBindingsOn(incExerciseNoContentView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incExerciseLoadingView
        flag 1 (0x2L): incExerciseNetworkProblem
        flag 2 (0x4L): incExerciseNoContentView
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
