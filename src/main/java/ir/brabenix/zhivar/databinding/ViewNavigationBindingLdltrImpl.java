/*
 * Wires one layout's views into the typed fields of ViewNavigationBinding, with no data variables.
 * A static table gives each view id a slot, mapBindings walks the root into an 11-slot array, and
 * the private constructor casts the slots into the parent's fields. A dirty flag only marks a
 * pending bind pass, and that pass writes nothing.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ViewNavigationBindingLdltrImpl extends ViewNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids get slots 1 to 10 and no id gets 0, which is left for the root view, so the array
        // size of 11 below is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_profile_data, 1);
        sViewsWithIds.put(R.id.rl_profile_info_box, 2);
        sViewsWithIds.put(R.id.tv_drawer_user_name, 3);
        sViewsWithIds.put(R.id.tv_drawer_score, 4);
        sViewsWithIds.put(R.id.imv_profile_avatar, 5);
        sViewsWithIds.put(R.id.imv_drawer_user_pic, 6);
        sViewsWithIds.put(R.id.rc_main_drawer, 7);
        sViewsWithIds.put(R.id.ll_app_info, 8);
        sViewsWithIds.put(R.id.tv_bottom_ver, 9);
        sViewsWithIds.put(R.id.tv_bottom_desc, 10);
    }

    public ViewNavigationBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the fields can be set, so it is built in the argument
        // of this(...) and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewNavigationBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if the layout's view has a different type; the 0
        // means no observable objects are tracked.
        super(bindingComponent, root, 0
                , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[3]
        );
        // Clears this view's tag before setRootTag links the root to this binding.
        this.rlMainDrawerBgColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
