/*
 * Builds the binding for the add-address bottom sheet layout by filling a 24-slot array from the
 * inflated tree: slot 0 holds the LinearLayout root, slot 1 the included shop toolbar binding, and
 * slots 2 to 23 the views with ids. The constructor passes the slots to the parent in the parent's
 * parameter order, links the toolbar binding, tags the root and requests a first rebind. There are
 * no layout variables; a dirty-flag mask under this object's lock records toolbar changes and
 * invalidations, and executeBindings clears it and runs the toolbar's pending work.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentAddAddressShopBottomSheetBindingImpl extends FragmentAddAddressShopBottomSheetBinding  {

    /**
     * Declares the one include that mapBindings returns as a binding instead of a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from view id to array slot; only the ids listed here are stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: root 0, toolbar include 1, and 22 id views at 2 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The layout_shop_toolbar include sits under the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_shop_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_shop_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the bindings indexes the constructor casts.
        sViewsWithIds.put(R.id.apply, 2);
        sViewsWithIds.put(R.id.checkboxReceiver, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.edtAddress, 5);
        sViewsWithIds.put(R.id.edtFamily, 6);
        sViewsWithIds.put(R.id.edtName, 7);
        sViewsWithIds.put(R.id.edtPhone, 8);
        sViewsWithIds.put(R.id.edtPlaque, 9);
        sViewsWithIds.put(R.id.edtPostCode, 10);
        sViewsWithIds.put(R.id.edtUnit, 11);
        sViewsWithIds.put(R.id.inputAddress, 12);
        sViewsWithIds.put(R.id.inputCity, 13);
        sViewsWithIds.put(R.id.inputFamily, 14);
        sViewsWithIds.put(R.id.inputName, 15);
        sViewsWithIds.put(R.id.inputPhone, 16);
        sViewsWithIds.put(R.id.inputPlaque, 17);
        sViewsWithIds.put(R.id.inputPostCode, 18);
        sViewsWithIds.put(R.id.inputProvince, 19);
        sViewsWithIds.put(R.id.inputUnit, 20);
        sViewsWithIds.put(R.id.parent_receiver, 21);
        sViewsWithIds.put(R.id.province, 22);
        sViewsWithIds.put(R.id.view, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddAddressShopBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass of mapBindings over the tree produces the 24-entry array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressShopBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the toolbar binding as observed field 0. Arguments follow the parent's
        // parameter order rather than slot order, so the toolbar from slot 1 comes second to last;
        // a mismatched view type fails its cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) bindings[1]
            , (android.view.View) bindings[23]
            );
        // Links the toolbar binding so its rebinds go through this binding and its changes arrive
        // in onFieldChange as local id 0.
        setContainedBinding(this.toolbar);
        // Slot 0 is the layout root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout-processing tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Keeps this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Invalidates this binding and the toolbar binding, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; flag 1 keeps the mask non-zero until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock so only one binding's lock is held at a time.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this mask is non-zero or the toolbar binding reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist for this layout; the method accepts any id and returns true without
     * storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the toolbar binding's LiveData observers use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The toolbar binding is the only observed field (id 0); other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks flag 0; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeToolbar(ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask starts as all ones, so the binding is pending from creation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen atomically under the lock, so a concurrent change leads to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are not inspected; each pass runs the toolbar binding's pending bindings.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
