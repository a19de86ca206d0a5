/*
 * Implements the new receipt cart binding for a layout whose only dynamic part is an included
 * toolbar. sIncludes places the toolbar binding in slot 1 of the root, and sViewsWithIds gives
 * slots 2 to 42 to views found by id, so the root in slot 0 makes 43 slots. The constructor maps
 * the inflated tree into those slots, passes them to the superclass and registers the toolbar so
 * its changes mark this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentReceiptNewCartBindingImpl extends FragmentReceiptNewCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 43 binding slots, so entry 0, the root, can list what it includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Index 0 is the root, which includes layout_shop_toolbar. Its binding is stored in slot
        // 1, the slot the constructor casts to LayoutShopToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_shop_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_shop_toolbar});
        // Each slot number here is the index read back in the constructor, so renumbering a view
        // means changing its matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.parentLayout_recycler, 4);
        sViewsWithIds.put(R.id.layout_factor, 5);
        sViewsWithIds.put(R.id.txt_factorCode, 6);
        sViewsWithIds.put(R.id.factorCode, 7);
        sViewsWithIds.put(R.id.txt_factorDate, 8);
        sViewsWithIds.put(R.id.factorDate, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.txt_transferee, 11);
        sViewsWithIds.put(R.id.transferee, 12);
        sViewsWithIds.put(R.id.txt_phoneNumber, 13);
        sViewsWithIds.put(R.id.phoneNumber, 14);
        sViewsWithIds.put(R.id.txt_address, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.changeAddress, 17);
        sViewsWithIds.put(R.id.txt_list, 18);
        sViewsWithIds.put(R.id.number_products, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.textView6, 21);
        sViewsWithIds.put(R.id.tips, 22);
        sViewsWithIds.put(R.id.appCompatImageView2, 23);
        sViewsWithIds.put(R.id.parentLayout_tips, 24);
        sViewsWithIds.put(R.id.inputDiscount, 25);
        sViewsWithIds.put(R.id.edtDiscount, 26);
        sViewsWithIds.put(R.id.txt_details, 27);
        sViewsWithIds.put(R.id.number_details_price, 28);
        sViewsWithIds.put(R.id.txt_price, 29);
        sViewsWithIds.put(R.id.price, 30);
        sViewsWithIds.put(R.id.parentLayout_payment_details, 31);
        sViewsWithIds.put(R.id.txt_final_price, 32);
        sViewsWithIds.put(R.id.final_price_cart, 33);
        sViewsWithIds.put(R.id.pay_layout, 34);
        sViewsWithIds.put(R.id.btn_pay, 35);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 36);
        sViewsWithIds.put(R.id.details_price, 37);
        sViewsWithIds.put(R.id.img_toman, 38);
        sViewsWithIds.put(R.id.final_price, 39);
        sViewsWithIds.put(R.id.view2, 40);
        sViewsWithIds.put(R.id.frame_progressbar, 41);
        sViewsWithIds.put(R.id.progressbar, 42);
    }

    public FragmentReceiptNewCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42, so every slot listed above fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptNewCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is one local field, for the toolbar. The null fills the priceSymbol view,
        // which has no slot, so that field is null, as its Nullable mark says.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[40]
            );
        // Slot 0 is the root, so parentlayout is the same view as root. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.parentlayout.setTag(null);
        // The toolbar becomes local field 0, which is why onFieldChange routes id 0 to
        // onChangeToolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so bit 0x2 alone marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        // Also invalidating the toolbar makes its next pass recompute everything it binds.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting for bindings to
        // settle also waits for the include.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Any other id returns false and requests no rebind.
                return onChangeToolbar((ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding Toolbar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Only a full change, field id 0, marks this binding dirty. A change to one toolbar
            // property returns false and is left to the toolbar's own rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the superclass schedule a rebind of this binding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view in this class depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so the included views update along
        // with this layout.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
