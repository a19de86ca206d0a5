/*
 * Turns the three Boolean state values into view visibility. Construction maps the layout's 40
 * views into a slot array, passes them to the base constructor, clears the tags on the six bound
 * views and calls invalidateAll. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Every method that reads or writes mDirtyFlags does
 * so inside synchronized(this).
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FrgBuyTileBottomBindingImpl extends FrgBuyTileBottomBinding  {

    /**
     * No included layouts, so mapBindings resolves only views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 6 to 39; slots 0 to 5 are the views the bindings write to,
        // which are not listed here and are found by mapBindings from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvCloseBuyDialog, 6);
        sViewsWithIds.put(R.id.materialCardView2, 7);
        sViewsWithIds.put(R.id.JTextView2, 8);
        sViewsWithIds.put(R.id.txt_pay_desc, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 10);
        sViewsWithIds.put(R.id.imvRial, 11);
        sViewsWithIds.put(R.id.tvToman, 12);
        sViewsWithIds.put(R.id.tvFinalPrice, 13);
        sViewsWithIds.put(R.id.tvDiscount, 14);
        sViewsWithIds.put(R.id.flEditDiscountCode, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
        sViewsWithIds.put(R.id.eTvDiscountCode, 17);
        sViewsWithIds.put(R.id.flCheckCountBtnCnt, 18);
        sViewsWithIds.put(R.id.mlDiscountRemain, 19);
        sViewsWithIds.put(R.id.tvRemainValue, 20);
        sViewsWithIds.put(R.id.cvUseScore, 21);
        sViewsWithIds.put(R.id.imvScoreIcon, 22);
        sViewsWithIds.put(R.id.tvUseScoreTitle, 23);
        sViewsWithIds.put(R.id.tvScoreInfo, 24);
        sViewsWithIds.put(R.id.swUseScore, 25);
        sViewsWithIds.put(R.id.txt_accept_discount, 26);
        sViewsWithIds.put(R.id.tvPayWayTitleCnt, 27);
        sViewsWithIds.put(R.id.tvPayWayTitle, 28);
        sViewsWithIds.put(R.id.llPaymentMethodsCnt, 29);
        sViewsWithIds.put(R.id.cvWalletPaymentCnt, 30);
        sViewsWithIds.put(R.id.imageHistory, 31);
        sViewsWithIds.put(R.id.imageH, 32);
        sViewsWithIds.put(R.id.cvQrCodePaymentCnt, 33);
        sViewsWithIds.put(R.id.imageView9, 34);
        sViewsWithIds.put(R.id.JTextView3, 35);
        sViewsWithIds.put(R.id.cvBankPaymentCnt, 36);
        sViewsWithIds.put(R.id.imageView10, 37);
        sViewsWithIds.put(R.id.JTextView4, 38);
        sViewsWithIds.put(R.id.animRedirecting, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * mboundView2 and tvRealPrice follow showDiscount, mboundView4 shows only while a discount
     * check runs, and mboundView5 follows redirectingToPayment; these views have no field in the
     * base class, so they are kept here.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgBuyTileBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count, indexes 0 to 39, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FrgBuyTileBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because none of the variables is observable, which is why
        // onFieldChange ignores every callback; the slot indexes must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find slots 0 to 5, leaving those views with null
        // tags for app code.
        this.btnCheckDiscount.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBuyTileParent.setTag(null);
        this.tvRealPrice.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Schedules the first pass. With all values null (read as false), the redirect view and
        // discount views are GONE, the check button is VISIBLE and mboundView4 is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 alone already matches every mask,
                // so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so a caller can tell this layout lacks the
        // variable; a non-Boolean value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setRedirectingToPayment((Boolean) variable);
        }
        else if (61 == variableId) {
            setShowDiscount((Boolean) variable);
        }
        else if (8 == variableId) {
            setCheckingDiscountCode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedirectingToPayment(@Nullable Boolean RedirectingToPayment) {
        // The value is stored before its dirty bit is raised, so a pass that sees the bit reads
        // the new value.
        this.mRedirectingToPayment = RedirectingToPayment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with this variable's id, then requests a rebind; repeated
        // calls before a pass only set the same bit again and are handled in one pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowDiscount(@Nullable Boolean ShowDiscount) {
        this.mShowDiscount = ShowDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCheckingDiscountCode(@Nullable Boolean CheckingDiscountCode) {
        this.mCheckingDiscountCode = CheckingDiscountCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean redirectingToPayment = mRedirectingToPayment;
        // These zero defaults are only read where their mask matched, and that same mask
        // recomputes them first.
        int RedirectingToPaymentViewVISIBLEViewGONE = 0;
        java.lang.Boolean showDiscount = mShowDiscount;
        int ShowDiscountViewVISIBLEViewGONE = 0;
        java.lang.Boolean checkingDiscountCode = mCheckingDiscountCode;
        int CheckingDiscountCodeViewGONEViewVISIBLE = 0;
        int CheckingDiscountCodeViewVISIBLEViewGONE = 0;

        // a null value counts as false
        if ((dirtyFlags & 0x9L) != 0) {
                        // read redirectingToPayment ? View.VISIBLE : View.GONE
                        RedirectingToPaymentViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(redirectingToPayment)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: after only setShowDiscount, dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so this
        // branch runs, while 0x2 & 0x9 and 0x2 & 0xc are zero and the other views stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                        // read showDiscount ? View.VISIBLE : View.GONE
                        ShowDiscountViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(showDiscount)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                        // Both results come from one unboxed read, so the button and mboundView4
                        // are always opposite: true gives GONE and VISIBLE, while null or false
                        // gives VISIBLE and GONE.
                        boolean checking = ViewDataBinding.safeUnbox(checkingDiscountCode);
                        // read checkingDiscountCode ? View.GONE : View.VISIBLE
                        CheckingDiscountCodeViewGONEViewVISIBLE = (checking) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read checkingDiscountCode ? View.VISIBLE : View.GONE
                        CheckingDiscountCodeViewVISIBLEViewGONE = (checking) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are written only under the same mask that computed their values, so a default of
        // zero is never applied.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCheckDiscount.setVisibility(CheckingDiscountCodeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(CheckingDiscountCodeViewVISIBLEViewGONE);
        }
        // mboundView2 and tvRealPrice share one value, so they show and hide together.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(ShowDiscountViewVISIBLEViewGONE);
            this.tvRealPrice.setVisibility(ShowDiscountViewVISIBLEViewGONE);
        }
        // Runs when redirectingToPayment changed or on a full rebind (bit 0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setVisibility(RedirectingToPaymentViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): redirectingToPayment
        flag 1 (0x2L): showDiscount
        flag 2 (0x4L): checkingDiscountCode
        flag 3 (0x8L): null
    flag mapping end*/
}
