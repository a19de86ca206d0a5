/*
 * Implements the custom payment binding. A static id table fills slots 1 to 20 of a 21-entry view
 * array whose slot 0 is the root, and the constructor casts each slot to the view type the base
 * class expects. The two Boolean variables arrive either through their setters or through
 * setVariable by BR id. Each setter sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags under the instance lock.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentCustomPaymentBindingImpl extends FragmentCustomPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_discount, 1);
        sViewsWithIds.put(R.id.btn_confirm_payment, 2);
        sViewsWithIds.put(R.id.cvUseScore, 3);
        sViewsWithIds.put(R.id.eTvDiscountCode, 4);
        sViewsWithIds.put(R.id.etCustomAmount, 5);
        sViewsWithIds.put(R.id.flEditDiscountCode, 6);
        sViewsWithIds.put(R.id.imvCloseDialog, 7);
        sViewsWithIds.put(R.id.llSuggestedPrices, 8);
        sViewsWithIds.put(R.id.mcvPrice1, 9);
        sViewsWithIds.put(R.id.mcvPrice2, 10);
        sViewsWithIds.put(R.id.mcvPrice3, 11);
        sViewsWithIds.put(R.id.rl_custom_payment_parent, 12);
        sViewsWithIds.put(R.id.sw_use_score, 13);
        sViewsWithIds.put(R.id.tvDialogTitle, 14);
        sViewsWithIds.put(R.id.tvFinalPrice, 15);
        sViewsWithIds.put(R.id.tvPrice1, 16);
        sViewsWithIds.put(R.id.tvPrice2, 17);
        sViewsWithIds.put(R.id.tvPrice3, 18);
        sViewsWithIds.put(R.id.tvRealPrice, 19);
        // The highest slot is 20, which is why the constructor asks mapBindings for 21 entries.
        sViewsWithIds.put(R.id.tvScoreInfo, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCustomPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCustomPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, because no view or variable here is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then storing this binding with setRootTag lets the
        // library look the binding up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending variable bits and leaves only 0x4, the bit
                // for a full rebind. For example, flags of 0x3 become 0x4.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // BR ids are compared in turn. An id that matches neither variable leaves variableSet
        // false. A non-Boolean value passed for a matching id throws ClassCastException at the
        // cast.
        if (BR.checkingDiscountCode == variableId) {
            setCheckingDiscountCode((java.lang.Boolean) variable);
        }
        else if (BR.redirectingToPayment == variableId) {
            setRedirectingToPayment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckingDiscountCode(@Nullable java.lang.Boolean CheckingDiscountCode) {
        this.mCheckingDiscountCode = CheckingDiscountCode;
        synchronized(this) {
            // The OR keeps other pending bits. For example, setting both variables after a flush
            // leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the change through notifyPropertyChanged, and then
        // requestRebind schedules the pending bindings.
        notifyPropertyChanged(BR.checkingDiscountCode);
        super.requestRebind();
    }

    public void setRedirectingToPayment(@Nullable java.lang.Boolean RedirectingToPayment) {
        this.mRedirectingToPayment = RedirectingToPayment;
        synchronized(this) {
            // Bit 0x2 is distinct from 0x1, so both variables can be pending at the same time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.redirectingToPayment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter that runs during this call sets a
        // fresh bit, which the next rebind will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkingDiscountCode
        flag 1 (0x2L): redirectingToPayment
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
