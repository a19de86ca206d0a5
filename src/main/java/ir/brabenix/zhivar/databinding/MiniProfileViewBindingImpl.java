/*
 * Concrete binding for mini_profile_view that finds the root and seven id-tagged children in one
 * tree walk and hands them to the parent in its parameter order. It keeps one dirty-flag word
 * under the instance lock. Since no variable or observed field is handled, a rebind only clears
 * that word and writes nothing to the views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class MiniProfileViewBindingImpl extends MiniProfileViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the bindings array, 1 to 7; slot 0 is the root, so mapBindings
        // is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_preview_image, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.iv_preview_image, 3);
        sViewsWithIds.put(R.id.btn_open_private_chat, 4);
        sViewsWithIds.put(R.id.btn_rtc_call, 5);
        sViewsWithIds.put(R.id.btnRtcVoiceCall, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
    }

    private long mDirtyFlags = -1L;

    public MiniProfileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MiniProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, btnOpenPrivateChat
        // comes from slot 4 (btn_open_private_chat) and miniProfileBack from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // miniProfileBack is the root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.miniProfileBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
}
