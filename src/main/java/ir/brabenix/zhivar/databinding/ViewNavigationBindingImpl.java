/*
 * Attaches the views of an already inflated navigation layout to the typed fields declared by
 * ViewNavigationBinding. The public constructor has mapBindings gather the view tree into an
 * eleven-slot array. The private constructor then casts each slot into its field, tags the root
 * and marks the binding dirty. The layout has no variables, so every later rebind only clears the
 * single dirty bit that invalidateAll sets.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ViewNavigationBindingImpl extends ViewNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings looks up plain views only.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ten ids fill slots 1 through 10.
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

    public ViewNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten id entries; any slot mapBindings does not
        // fill stays null, as Java arrays start out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root, typed here as the drawer background LinearLayout; clearing its tag
        // drops the layout marker that mapBindings read.
        this.rlMainDrawerBgColor.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; plain assignment also replaces the all-ones start value of
            // mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later, and that run resets the flag to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are pushed into views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, so no observable is watched and nothing
        // here triggers a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
