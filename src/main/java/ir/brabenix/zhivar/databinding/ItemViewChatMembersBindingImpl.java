package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemViewChatMembersBindingImpl extends ItemViewChatMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.view_online_state, 2);
        sViewsWithIds.put(R.id.tv_chat_member_name, 3);
        sViewsWithIds.put(R.id.iv_rtc_call, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewChatMembersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewChatMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): null
    flag mapping end*/
}
