/*
 * Implements ChatActionBarBinding. It locates the bar's ten child views by id and keeps the root
 * Toolbar in its own field. The static table gives each id a slot in the array that mapBindings
 * fills, and the private constructor passes those slots to the base class in field order. Because
 * no data is bound, the dirty-flag methods only track whether a rebind is pending.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class ChatActionBarBindingImpl extends ChatActionBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 stays free for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatActionBarCnt, 1);
        sViewsWithIds.put(R.id.ivMainDrawer, 2);
        sViewsWithIds.put(R.id.ivMemberPic, 3);
        sViewsWithIds.put(R.id.tvMemberName, 4);
        sViewsWithIds.put(R.id.tvChatStatus, 5);
        sViewsWithIds.put(R.id.llCall, 6);
        sViewsWithIds.put(R.id.ivVideoCall, 7);
        sViewsWithIds.put(R.id.ivCall, 8);
        sViewsWithIds.put(R.id.icGroupInfo, 9);
        sViewsWithIds.put(R.id.pvLoadingSignal, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public ChatActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots, the root plus the ten ids, matching the highest slot number,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the parameter order. For example, ivCall was
        // put at slot 8, so bindings[8] is passed as the third view, ivCall.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root Toolbar has no field in the base class, so this class keeps its own reference
        // to it.
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        // Only the root carries a layout tag; the child views were found by id, so they need no
        // tag clearing.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so DataBindingUtil.getBinding can return it
        // later.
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

    /**
     * True between invalidateAll and the next executeBindings, because only those two methods
     * change mDirtyFlags.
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
     * The layout has no variables, so every id is reported as handled and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no expressions to evaluate, executing bindings only resets the flags to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
