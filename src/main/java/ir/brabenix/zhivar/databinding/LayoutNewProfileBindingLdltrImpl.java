/*
 * This is a second concrete subclass of LayoutNewProfileBinding, with the same id-to-slot table,
 * slot count and constructor mapping as LayoutNewProfileBindingImpl. Both therefore fill the
 * thirty-two fields from the same views of a NestedScrollView-rooted tree. mapBindings collects
 * views into a 33-slot array by the table's slot numbers, and the private constructor passes them
 * on in base-class parameter order. Any change to the table or the index list must be made in both
 * classes, or the same field would point at different views depending on which subclass was built.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class LayoutNewProfileBindingLdltrImpl extends LayoutNewProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 32 in the order the ids are listed, and slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView_profile, 1);
        sViewsWithIds.put(R.id.imv_profile_avatar, 2);
        sViewsWithIds.put(R.id.imv_profile_pic, 3);
        sViewsWithIds.put(R.id.tv_profile_display_name, 4);
        sViewsWithIds.put(R.id.tv_profile_display_phone_number, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tv_profile_score, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
        sViewsWithIds.put(R.id.ll_edit_btn_container, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.txt_F, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.ll_history_btn_container, 13);
        sViewsWithIds.put(R.id.imageHistory, 14);
        sViewsWithIds.put(R.id.imageH, 15);
        sViewsWithIds.put(R.id.line_history, 16);
        sViewsWithIds.put(R.id.ll_group_btn_container, 17);
        sViewsWithIds.put(R.id.img2, 18);
        sViewsWithIds.put(R.id.txt_group, 19);
        sViewsWithIds.put(R.id.line_group, 20);
        sViewsWithIds.put(R.id.llShowVideoCallBtnContainer, 21);
        sViewsWithIds.put(R.id.imvShowVideoCallSetting, 22);
        sViewsWithIds.put(R.id.tvShowCallVideoSetting, 23);
        sViewsWithIds.put(R.id.swShowVideoCallSetting, 24);
        sViewsWithIds.put(R.id.line_security, 25);
        sViewsWithIds.put(R.id.llAuthenticateContainer, 26);
        sViewsWithIds.put(R.id.imvShowAuthenticateSetting, 27);
        sViewsWithIds.put(R.id.tvShowAuthenticateSetting, 28);
        sViewsWithIds.put(R.id.ivShowAuthenticationSetting, 29);
        sViewsWithIds.put(R.id.ll_sign_out_container, 30);
        sViewsWithIds.put(R.id.immg_logout, 31);
        // The largest slot, 32, fixes the array size at 33 in the public constructor.
        sViewsWithIds.put(R.id.imageView4, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutNewProfileBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for each id in sViewsWithIds and stores each view at its slot;
        // a null sIncludes means no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutNewProfileBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index comes from the table. For example, imageView4 is the sixth
        // argument and takes bindings[32], its slot for R.id.imageView4, while imageView5 takes
        // bindings[8]. A wrong index that points at a view of the same type would still compile
        // and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // The NestedScrollView root comes from slot 0 rather than from the id table.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough with no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is answered with true, and the argument is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, and no view is assigned a value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
