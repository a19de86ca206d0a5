/*
 * Builds a second concrete binding for row_chat_image_receive that matches
 * RowChatImageReceiveBindingImpl slot for slot. ViewDataBinding scans the root into 12 slots using
 * the id table, slots 1 to 11 fill the parent's view fields in constructor order, and slot 0 is
 * the root LinearLayout. With nothing bound, its only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatImageReceiveBindingLdltrImpl extends RowChatImageReceiveBinding  {

    /**
     * No included layouts take part in the scan.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must equal the bindings[] index cast for that field below. For example,
        // R.id.tvUserName maps to slot 11, the last constructor argument.
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.iv_image_message_receive, 2);
        sViewsWithIds.put(R.id.llFileSize, 3);
        sViewsWithIds.put(R.id.llReply, 4);
        sViewsWithIds.put(R.id.pb_download_image, 5);
        sViewsWithIds.put(R.id.pb_loading_image, 6);
        sViewsWithIds.put(R.id.text_message_time_receive, 7);
        sViewsWithIds.put(R.id.tvFileSize, 8);
        sViewsWithIds.put(R.id.tvReplyName, 9);
        sViewsWithIds.put(R.id.tvReplyText, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChatImageReceiveBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 11 need an array of 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowChatImageReceiveBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so a change to either must be
        // mirrored in the other.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Fails with a cast error if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from its root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only mapped flag, and requestRebind leads to executeBindings
                // clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed atomically under the lock; nothing is then applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
