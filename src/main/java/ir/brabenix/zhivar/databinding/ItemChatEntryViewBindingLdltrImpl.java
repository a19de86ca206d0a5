/*
 * Wires the Ldltr form of the chat-entry layout to the shared ItemChatEntryViewBinding fields. It
 * uses its own slot numbering and binds no expressions. mapBindings fills a twelve-slot array from
 * the id table, and the private constructor passes the slots to the superclass in its parameter
 * order. The bind cycle only sets and clears a single pending flag.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemChatEntryViewBindingLdltrImpl extends ItemChatEntryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llChatInfo, 1);
        sViewsWithIds.put(R.id.iv_chat_image, 2);
        sViewsWithIds.put(R.id.view_online_state, 3);
        sViewsWithIds.put(R.id.icGroupIndicator, 4);
        sViewsWithIds.put(R.id.tv_chat_user_name, 5);
        sViewsWithIds.put(R.id.tv_chat_last_msg_time, 6);
        sViewsWithIds.put(R.id.tv_last_chat_message, 7);
        sViewsWithIds.put(R.id.ivLaseMessageType, 8);
        sViewsWithIds.put(R.id.fl_unread_cnt, 9);
        sViewsWithIds.put(R.id.unread_msg_count, 10);
        sViewsWithIds.put(R.id.chat_seperator, 11);
    }

    public ItemChatEntryViewBindingLdltrImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 12 equals the top slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatEntryViewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot that this table gave the view. For example, tvChatUserName
        // reads slot 5 here, not slot 4 as in ItemChatEntryViewBindingImpl.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // The root LinearLayout in slot 0 is the only tagged view, and clearing its tag finishes
        // the mapping.
        this.llChatEntryCnt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; there is no second bit to combine with it.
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
        // Accepts any variableId and reports success, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
