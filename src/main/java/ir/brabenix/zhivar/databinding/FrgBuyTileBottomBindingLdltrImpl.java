/*
 * Binds three nullable Boolean flags of the buy-tile bottom sheet to the visibility of five views.
 * Each setter stores its value, ORs its own bit into mDirtyFlags (0x1 redirecting, 0x2 discount,
 * 0x4 checking) and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then touches only the views tied to a changed flag. invalidateAll sets 0x8, which is part
 * of every mask, so a full refresh updates all five views. The constructor maps the inflated tree
 * into a 35-slot array and hands its views to the base class by slot index.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * Holds no view references of its own beyond slots 2, 4 and 5; every other view lives in the base
 * class, and all state that drives the views is the three Boolean fields plus mDirtyFlags.
 */
public class FrgBuyTileBottomBindingLdltrImpl extends FrgBuyTileBottomBinding {

    /**
     * Null because the layout includes no nested layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–34 of the bindings array; slots 0–5 have no entry here and are
     * reached through their layout tags, and those are the views whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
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
        sViewsWithIds.put(R.id.txt_accept_discount, 21);
        sViewsWithIds.put(R.id.tvPayWayTitleCnt, 22);
        sViewsWithIds.put(R.id.tvPayWayTitle, 23);
        sViewsWithIds.put(R.id.llPaymentMethodsCnt, 24);
        sViewsWithIds.put(R.id.cvWalletPaymentCnt, 25);
        sViewsWithIds.put(R.id.imageHistory, 26);
        sViewsWithIds.put(R.id.imageH, 27);
        sViewsWithIds.put(R.id.cvQrCodePaymentCnt, 28);
        sViewsWithIds.put(R.id.imageView9, 29);
        sViewsWithIds.put(R.id.JTextView3, 30);
        sViewsWithIds.put(R.id.cvBankPaymentCnt, 31);
        sViewsWithIds.put(R.id.imageView10, 32);
        sViewsWithIds.put(R.id.JTextView4, 33);
        sViewsWithIds.put(R.id.animRedirecting, 34);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Slot 4, shown only while checkingDiscountCode is true, which is the opposite of
     * btnCheckDiscount.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 5, shown only while redirectingToPayment is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * The count 35 is the highest slot index, 34, plus one; a smaller count would leave later
     * slots out of the array.
     */
    public FrgBuyTileBottomBindingLdltrImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects, in the base's parameter order, so
     * a slot that holds a different view type throws ClassCastException here. A local field count
     * of 0 means no observable fields are watched, so onFieldChange never has work. The null
     * arguments leave those base fields null for this layout.
     */
    private FrgBuyTileBottomBindingLdltrImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                              final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (com.airbnb.lottie.LottieAnimationView) bindings[34]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[28]
                , null
                , (com.google.android.material.card.MaterialCardView) bindings[25]
                , (android.widget.EditText) bindings[17]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , null
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.widget.LinearLayout) bindings[24]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , null
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , null
                , (android.widget.TextView) bindings[12]
                , null
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
        );

        // Clears the tags that mapBindings used to find the slot 0–5 views, now that each is held
        // by a field.
        this.btnCheckDiscount.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBuyTileParent.setTag(null);
        this.tvRealPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view gets a visibility before any setter runs. With
        // all three Booleans still null, safeUnbox gives false: btnCheckDiscount becomes VISIBLE
        // and the other four views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is used by no setter; it lies inside the masks 0x9, 0xa and 0xc, so the next
            // pass runs every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones start value before invalidateAll replaces
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException in the cast; an unknown id
        // changes nothing and returns false.
        if (48 == variableId) {
            setRedirectingToPayment((Boolean) variable);
        } else if (61 == variableId) {
            setShowDiscount((Boolean) variable);
        } else if (8 == variableId) {
            setCheckingDiscountCode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRedirectingToPayment(@Nullable Boolean RedirectingToPayment) {
        // The value is stored before its bit is set, so a pass that sees the bit also sees the new
        // value.
        this.mRedirectingToPayment = RedirectingToPayment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 48 changed, before the rebind is
        // queued.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setShowDiscount(@Nullable Boolean ShowDiscount) {
        this.mShowDiscount = ShowDiscount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setCheckingDiscountCode(@Nullable Boolean CheckingDiscountCode) {
        this.mCheckingDiscountCode = CheckingDiscountCode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs after this point sets
        // its bit again for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int balanceRawPriceViewVISIBLEViewGONE = 0;
        int checkingDiscountCodeViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int checkingDiscountCodeViewVISIBLEViewGONE = 0;
        int rootRedirectingToPaymentViewVISIBLEViewGONE = 0;
        // Fields are read once into locals, so a setter racing with this pass cannot give two
        // views different values from one flag.
        Boolean redirectingToPayment = mRedirectingToPayment;
        Boolean showDiscount = mShowDiscount;
        Boolean checkingDiscountCode = mCheckingDiscountCode;
        // 0x9 is the redirect bit 0x1 plus the invalidate bit 0x8. Example: after
        // setRedirectingToPayment(true) the snapshot is 0x1, so this branch gives VISIBLE, while
        // 0x1 & 0xa and 0x1 & 0xc are both 0 and the other four views are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so clearing a flag with null hides the
            // view rather than throwing.
            final boolean rootRedirectingToPayment = androidx.databinding.ViewDataBinding.safeUnbox(redirectingToPayment);
            if ((dirtyFlags & 0x9L) != 0) {
                if (rootRedirectingToPayment) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            rootRedirectingToPaymentViewVISIBLEViewGONE = rootRedirectingToPayment ? View.VISIBLE : View.GONE;
        }
        // 0xa is the discount bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            final boolean rootShowDiscount = androidx.databinding.ViewDataBinding.safeUnbox(showDiscount);
            if ((dirtyFlags & 0xaL) != 0) {
                if (rootShowDiscount) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // One value drives both mboundView2 and tvRealPrice, so the two always share a
            // visibility.
            balanceRawPriceViewVISIBLEViewGONE = rootShowDiscount ? View.VISIBLE : View.GONE;
        }
        // 0xc is the checking bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            final boolean rootCheckingDiscountCode = androidx.databinding.ViewDataBinding.safeUnbox(checkingDiscountCode);
            if ((dirtyFlags & 0xcL) != 0) {
                if (rootCheckingDiscountCode) {
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }
            // the check button hides while the progress indicator shows
            checkingDiscountCodeViewVISIBLEViewGONEViewGONEViewVISIBLE = rootCheckingDiscountCode ? View.GONE : View.VISIBLE;

            // Always the inverse of the value above, so exactly one of btnCheckDiscount and
            // mboundView4 is visible at a time.
            checkingDiscountCodeViewVISIBLEViewGONE = rootCheckingDiscountCode ? View.VISIBLE : View.GONE;

        }
        // Views are updated only after every value is computed, and each group is guarded by the
        // same mask that computed it, so a view whose flag did not change keeps its current
        // visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCheckDiscount.setVisibility(checkingDiscountCodeViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(checkingDiscountCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(balanceRawPriceViewVISIBLEViewGONE);
            this.tvRealPrice.setVisibility(balanceRawPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setVisibility(rootRedirectingToPaymentViewVISIBLEViewGONE);
        }
    }
}
