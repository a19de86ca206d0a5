package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * No data expression targets any view here, so a binding pass only resets the flags.
 */
public class ItemViewChatMembersBindingLdltrImpl extends ItemViewChatMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4. Slot 0 is the root, which gives the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.view_online_state, 2);
        sViewsWithIds.put(R.id.tv_chat_member_name, 3);
        sViewsWithIds.put(R.id.iv_rtc_call, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Default Constructor, invoked by the generated Java class.
    public ItemViewChatMembersBindingLdltrImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // Call other constructor, binding all elements from layout xml file.
    private ItemViewChatMembersBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Initialize Views and components

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared, since no child is bound to data.
        this.mboundView0.setTag(null);


        setRootTag(root);

        invalidateAll();
    }
    /**
     * Invalidates any left over bindings and requests new ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it only marks a pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Check if any pending bindings need to be rebound.
     * 
     * @return true if any field might have been updated but the binding
     *         update has not yet executed. false if everything is up to date.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable with the {@link androidx.databinding.ViewDataBinding}'s variable ID. A variable with data  can change any number of times and notifies the listeners and
     * re-renders.
     * 
     * @param variableId The variable ID in the layout file as per its name in the
     *                   {@code data} tag of the layout XML file.
     * @param variable  The new variable value for the {@code variableId}.
     * @return always true; this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, whatever the id or the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does. Afterwards hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): null
    flag mapping end*/
}
