/*
 * Maps the inflated chat-entry layout onto the fields of ItemChatEntryViewBinding and runs a bind
 * cycle that writes nothing, because no expression is bound. The static table gives each view with
 * an id a slot in a twelve-slot array, and the private constructor casts each slot to the field
 * the superclass expects. The dirty flag only records that a first pass is pending, and
 * executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemChatEntryViewBindingImpl extends ItemChatEntryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root LinearLayout, which is found through its tag, so the views with
     * ids take slots 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llChatInfo, 1);
        sViewsWithIds.put(R.id.tv_chat_last_msg_time, 2);
        sViewsWithIds.put(R.id.icGroupIndicator, 3);
        sViewsWithIds.put(R.id.tv_chat_user_name, 4);
        sViewsWithIds.put(R.id.fl_unread_cnt, 5);
        sViewsWithIds.put(R.id.unread_msg_count, 6);
        sViewsWithIds.put(R.id.tv_last_chat_message, 7);
        sViewsWithIds.put(R.id.ivLaseMessageType, 8);
        sViewsWithIds.put(R.id.iv_chat_image, 9);
        sViewsWithIds.put(R.id.view_online_state, 10);
        sViewsWithIds.put(R.id.chat_seperator, 11);
    }

    public ItemChatEntryViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the top slot, 11, plus one. A smaller count would put bindings[11] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatEntryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This slot order differs from the one in ItemChatEntryViewBindingLdltrImpl. For example,
        // flUnreadCnt is slot 5 here but slot 9 there, so each constructor must follow its own
        // table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // The root is the only tagged view, so its tag is the only one cleared.
        this.llChatEntryCnt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a pass only clears the pending bit, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
