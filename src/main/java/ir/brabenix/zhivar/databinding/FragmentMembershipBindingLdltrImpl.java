/*
 * Binds the membership fragment layout with the same include table, view-id slots and dirty-flag
 * handling as FragmentMembershipBindingImpl. The network-problem and loading-view sub-layouts sit
 * inside the RelativeLayout at slot 1. Nine mapped slots go to the parent class, and both includes
 * are registered as contained bindings. Flag bit 0x1 tracks network-problem changes, 0x2 tracks
 * loading-view changes, and 0x4 marks a full invalidation. Every lifecycle, invalidation,
 * pending-check and execute call is passed on to both includes, so they refresh together with this
 * binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentMembershipBindingLdltrImpl extends FragmentMembershipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 11 covers slot 0 (root), slot 1 (the include host), slots 2 and 3 (the
        // includes) and slots 4 to 10 (views found by id).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes are attached to the view at slot 1; layout names, slots and layout ids line
        // up position by position.
        sIncludes.setIncludes(1, 
            new String[] {"partial_network_problem", "partial_loading_view"},
            new int[] {2, 3},
            new int[] {R.layout.partial_network_problem,
                R.layout.partial_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_membership_action_bar, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.membership_searchBox, 6);
        sViewsWithIds.put(R.id.membership_searchBox_txt, 7);
        sViewsWithIds.put(R.id.membership_searchBox_icon, 8);
        sViewsWithIds.put(R.id.membership_listView, 9);
        sViewsWithIds.put(R.id.membership_sendButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Begins with all bits set; invalidateAll in the constructor overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMembershipBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed local fields, the includes, handled by
        // onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Registering the includes makes this binding their container, so their updates are linked
        // to it.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, leaving the per-include bits 0x1 and 0x2
                // clear.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes here means a full rebind of this layout also redraws their
        // views.
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either include still has work queued; it checks this
        // binding's own flags first.
        if (incNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by local field: 0 is the network-problem include (bit 0x1) and 1 is the
        // loading-view include (bit 0x2); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkProblem((ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 1 :
                return onChangeIncLoadingView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        // Only fieldId 0 marks the include as changed; for example, fieldId 3 returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding IncLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true without keeping the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, since the only work left is in the two includes.
            mDirtyFlags = 0;
        }
        // Each include executes its own pending bindings, network problem before loading view.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
    }
}
