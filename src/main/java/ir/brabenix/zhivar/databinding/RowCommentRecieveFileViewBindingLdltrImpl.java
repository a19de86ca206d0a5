/*
 * Performs the same wiring as the other subclass of RowCommentRecieveFileViewBinding: ten view
 * slots are mapped from the root and cast into the inherited fields, and a single dirty bit is
 * tracked. The constructor finishes by calling invalidateAll, which sets the bit and requests a
 * rebind. executeBindings later resets the bit without touching any view, because this binding
 * holds no variables. Which of the two subclasses gets built for a row is left to the binding
 * library.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public class RowCommentRecieveFileViewBindingLdltrImpl extends RowCommentRecieveFileViewBinding {

    /**
     * The row has no included layouts, so no include table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root's slot, so the ids fill slots 1 to 9; both buttons take adjacent
        // slots, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.chatMessageView, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.ll_recive_message_reply, 4);
        sViewsWithIds.put(R.id.text_recive_message_reply, 5);
        sViewsWithIds.put(R.id.text_message_body, 6);
        sViewsWithIds.put(R.id.iv_file_download, 7);
        sViewsWithIds.put(R.id.iv_file_show, 8);
        sViewsWithIds.put(R.id.text_message_time, 9);
    }

    public RowCommentRecieveFileViewBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must stay one above the largest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowCommentRecieveFileViewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from the id table: the superclass takes its views in field
        // order, so, for example, slot 9 is passed as textMessageTime.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (CircleImageView) bindings[1]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Strips the root's marker tag, then setRootTag stores this binding on the root, so a
        // later lookup on that view can find it.
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks everything stale; no finer bits exist, because there are no
            // variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, that is, from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the zero passed to super means there are no local fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock keeps it in step with invalidateAll calls from other
        // threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
