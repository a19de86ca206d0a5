/*
 * Binds the row_comment_receive_video layout to its nine views with no data variables. A static
 * table maps view ids to array slots, and the constructors fill the parent's view fields from
 * those slots. The dirty-flag methods schedule a binding pass that only clears the flags.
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

public class RowCommentReceiveVideoBindingImpl extends RowCommentReceiveVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's value is its slot in the array that mapBindings returns. Slot 0 holds the root
        // view, so the eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.chatMessageView, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.ll_recive_message_reply, 4);
        sViewsWithIds.put(R.id.text_recive_message_reply, 5);
        sViewsWithIds.put(R.id.text_message_body, 6);
        sViewsWithIds.put(R.id.iv_play_video, 7);
        sViewsWithIds.put(R.id.text_message_time, 8);
    }

    public RowCommentReceiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowCommentReceiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (CircleImageView) bindings[1]
                , (ImageButton) bindings[7]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the root view's tag once mapping has read it, and setRootTag then records this
        // binding on the root so later lookups from the view return it.
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough because executeBindings binds nothing per flag, and
            // requestRebind schedules that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, which is nonzero, so a pending binding is reported until
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
