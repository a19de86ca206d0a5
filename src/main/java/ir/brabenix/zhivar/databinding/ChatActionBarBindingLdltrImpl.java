/*
 * Binds a layout with a Toolbar root to ten child views found by id, including a RelativeLayout,
 * image views, a CircleImageView, a LinearLayout, a ProgressBar and two TextViews. The public
 * constructor maps the tree once into an eleven-slot array. It passes the views to the superclass
 * in that constructor's parameter order, then tags the root and invalidates. Only a lock-guarded
 * dirty-flag word changes afterwards, and executeBindings clears it without touching any view.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class ChatActionBarBindingLdltrImpl extends ChatActionBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these entries, from 1 to 10. They do not follow the order of
        // the superclass constructor's parameters.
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
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public ChatActionBarBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the Toolbar root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatActionBarBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken out of slot order to match the superclass parameters. For
        // example, slot 9 (icGroupInfo) goes second and slot 2 (ivMainDrawer) goes fourth.
        // Reordering them would hand a view to the wrong field or fail a cast.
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
        // The root is cast to a Toolbar, so the inflated layout's top view must be one.
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag was reset above, so this leaves it pointing at the binding; invalidateAll
        // then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the single flag bit for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, starting from the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id counts as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the pending state under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding is pending before the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
