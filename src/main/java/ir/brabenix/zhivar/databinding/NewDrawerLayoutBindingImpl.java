/*
 * Maps the eleven views of new_drawer_layout that have ids, plus the root, into
 * NewDrawerLayoutBinding's fields. mapBindings fills a twelve-slot array using the static id
 * table, and the private constructor casts each slot into place. There are no variables or
 * observed fields, so binding work comes down to setting and clearing a one-bit dirty flag.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewDrawerLayoutBindingImpl extends NewDrawerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 11; slot 0 is the root, cast below to a LinearLayout.
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rl_profile_data, 1);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rl_profile_info_box, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_drawer_user_name, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_drawer_score, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.flImage, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imv_profile_avatar, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imv_drawer_user_pic, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rc_main_drawer, 8);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_app_info, 9);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_bottom_ver, 10);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_bottom_desc, 11);
    }

    public NewDrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one; adding an id to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewDrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example the first,
        // flImage, comes from slot 5, and the last, tvDrawerUserName, from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[3]
            );
        this.rlMainDrawerBgColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag bit; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Every variable id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all this does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
