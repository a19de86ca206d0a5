/*
 * Concrete binding for frg_edit_profile that maps no bio views. It uses 12 slots and passes null
 * for etEditProfileBio and tilEditProfileBio. Bit 0x1 tracks the loading view in slot 1 and bit
 * 0x2 is the refresh bit. The constructor maps the tree once, links the loading binding, tags the
 * root and invalidates; executeBindings then clears the flags and flushes the loading binding.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrgEditProfileBindingLdltrImpl extends FrgEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: root at 0, the loading include at 1, ids at 2 through 11; no slot holds a bio
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {1},
            new int[] {ir.brabenix.zhivar.R.layout.view_loading});
        // Id to slot; the buttons take the last two slots, confirm at 10 and cancel at 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cv_edit_profile_photo, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imv_edit_profile_avatar, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imv_edit_profile, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.container, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_edit_profile_first_name, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_edit_profile_last_name, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.flAdditionalProfileCnt, 8);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rlEditProfileBtnCnt, 9);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_edit_profile_confirm, 10);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_edit_profile_cancel, 11);
    }

    public FrgEditProfileBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count must be 12 to match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgEditProfileBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill the bio text field and bio layout parameters, so code using this
        // binding must null-check those fields.
        super(bindingComponent, root, 1
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MButton) bindings[11]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , null
            );
        // Clears the root's tag once mapping is done.
        this.editProfileRootView.setTag(null);
        // Links the loading binding so its rebinds are driven from this one.
        setContainedBinding(this.pvProfile);
        // Tags the root so later lookups reuse this instance.
        setRootTag(root);
        // Sets the refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit only; the child is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child lets a full refresh reach the loading view.
        pvProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending loading view also makes this binding report pending work.
        if (pvProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the loading binding.
        pvProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePvProfile((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvProfile(ir.brabenix.zhivar.databinding.ViewLoadingBinding PvProfile, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; for example, flags 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits cleared together; none is read by an expression.
            mDirtyFlags = 0;
        }
        // Runs the loading view's pending bindings in place.
        executeBindingsOn(pvProfile);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable without storing it and returns true, since the layout declares
        // none.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
