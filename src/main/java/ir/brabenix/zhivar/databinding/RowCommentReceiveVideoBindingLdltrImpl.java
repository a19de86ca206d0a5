/*
 * Connects the views of a received-video comment row to the fields declared by
 * RowCommentReceiveVideoBinding, and keeps the dirty flag that the binding library polls. The
 * public constructor has mapBindings collect the tagged views from the root into an array. The
 * private constructor casts each array slot into a superclass field, then marks the binding dirty
 * and asks for a rebind. No variables or observed fields are held, so a binding pass only clears
 * the flag.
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

public class RowCommentReceiveVideoBindingLdltrImpl extends RowCommentReceiveVideoBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the highest slot, 8, needs an array of nine.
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

    public RowCommentReceiveVideoBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array length for slots 0 through 8; any id put above 8 would need this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowCommentReceiveVideoBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has work to do.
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
        // bindings[0] is the root, so this clears the marker tag left on the root by mapping;
        // setRootTag then records this binding on the root itself.
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for all of the state, and any non-zero value keeps hasPendingBindings
            // true until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a flag read and a flag
        // write on different threads cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
