/*
 * Concrete binding for frg_edit_profile that maps the bio text field and its TextInputLayout.
 * Static tables assign 14 slots, and the constructor maps the view tree once and hands the cast
 * slots to FrgEditProfileBinding. The single local field is the included loading view in slot 1,
 * whose changes set bit 0x1, and bit 0x2 is the refresh bit set by invalidateAll. executeBindings
 * clears the flags and flushes the loading binding, which is all the binding work done here.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrgEditProfileBindingImpl extends FrgEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: root at 0, the loading include at 1, and id-bearing views at 2 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {1},
            new int[] {ir.brabenix.zhivar.R.layout.view_loading});
        // Id to slot; slots 8 and 9 hold the bio layout and its text field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cv_edit_profile_photo, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imv_edit_profile_avatar, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imv_edit_profile, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.container, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_edit_profile_first_name, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_edit_profile_last_name, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.til_edit_profile_bio, 8);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_edit_profile_bio, 9);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.flAdditionalProfileCnt, 10);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rlEditProfileBtnCnt, 11);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_edit_profile_confirm, 12);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_edit_profile_cancel, 13);
    }

    public FrgEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree under root into 14 slots in one walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for pvProfile. Cancel sits at slot 13 and confirm at 12, so
        // arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MButton) bindings[13]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MButton) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the root's tag once mapping no longer needs it.
        this.editProfileRootView.setTag(null);
        // Registers the loading binding as contained, so its rebinds are driven from here.
        setContainedBinding(this.pvProfile);
        // Lets a later lookup on the root return this instance.
        setRootTag(root);
        // First pass: sets the refresh bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x2; the loading binding is invalidated on its own just
                // below.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the loading view counts as pending for this binding too.
        if (pvProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the loading binding the same lifecycle owner.
        pvProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePvProfile((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvProfile(ir.brabenix.zhivar.databinding.ViewLoadingBinding PvProfile, int fieldId) {
        // fieldId 0 marks every property changed: bit 0x1 is set, so flags 0 become 0x1, and true
        // asks for a rebind; other field ids are ignored.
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
            // Cleared whole, since no expression reads individual bits.
            mDirtyFlags = 0;
        }
        // Flushes the loading view's pending bindings in place.
        executeBindingsOn(pvProfile);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout: every call returns true and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
