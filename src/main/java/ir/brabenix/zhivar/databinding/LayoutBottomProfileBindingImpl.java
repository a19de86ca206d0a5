/*
 * Concrete binding for the layout_bottom_profile variant whose root is a ConstraintLayout. It
 * finds fourteen views by id, hands them to LayoutBottomProfileBinding, and keeps one dirty flag.
 * linearLayout6, llMainRecycler, rlParent and test have no entry in this variant's id map, so they
 * are passed as null. The layout has no variables or observed fields, so executeBindings only
 * clears the flag.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class LayoutBottomProfileBindingImpl extends LayoutBottomProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 14 because slot 0 of the mapBindings array is the root; that
        // gives the array size of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 1);
        sViewsWithIds.put(R.id.btnDismiss, 2);
        sViewsWithIds.put(R.id.header_spacer, 3);
        sViewsWithIds.put(R.id.cvImage, 4);
        sViewsWithIds.put(R.id.imvProfilePic, 5);
        sViewsWithIds.put(R.id.mcEditProfile, 6);
        sViewsWithIds.put(R.id.tv_profile_display_name, 7);
        sViewsWithIds.put(R.id.scoreContainer, 8);
        sViewsWithIds.put(R.id.tv_profile_score, 9);
        sViewsWithIds.put(R.id.menuCard, 10);
        sViewsWithIds.put(R.id.rcDrawer, 11);
        sViewsWithIds.put(R.id.llAppInfo, 12);
        sViewsWithIds.put(R.id.tv_bottom_ver, 13);
        sViewsWithIds.put(R.id.tv_bottom_desc, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is taken from sViewsWithIds and not from the parameter order: btnDismiss is
        // slot 2 and headerBackground slot 1. Adding an id to the map requires updating both the
        // index here and the array size.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) null
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) null
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Slot 0 is the root; the cast requires the layout's root element to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, the only flag this
                // binding uses.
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

    /**
     * No variables are declared for this layout, so nothing is stored and the method returns true
     * for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
