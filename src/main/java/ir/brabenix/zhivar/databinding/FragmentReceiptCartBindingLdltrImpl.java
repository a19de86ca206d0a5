/*
 * Keeps a receipt-cart layout in step with a nullable loading flag and a list adapter. setLoading
 * and setReceiptCartAdapter each save their argument, OR a bit into mDirtyFlags under the lock and
 * request a rebind. setVariable routes ids 27 and 46 to those same setters. executeBindings reads
 * and zeroes the flags atomically, then touches the loading views for bits 0x1 or 0x4 and the
 * RecyclerView for bits 0x2 or 0x4.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentReceiptCartBindingLdltrImpl extends FragmentReceiptCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the three price TextViews are looked up by id, in slots 4, 5 and 6. The root and
        // the list, button and animation fill slots 0 to 3, for seven slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_receipt_total_price, 4);
        sViewsWithIds.put(R.id.tv_receipt_price_from_score, 5);
        sViewsWithIds.put(R.id.tv_receipt_payable_price, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReceiptCartBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptCartBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each mapped view carried so mapBindings could find it. The root gets this
        // binding as its tag through setRootTag instead.
        this.animLoading.setTag(null);
        this.btnShopGoPay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReceiptCartList.setTag(null);
        setRootTag(root);
        // Requests the initial pass with the full-refresh bit, so the views reflect the current
        // values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word with 0x4 discards pending per-input bits, since a full pass
                // rewrites both the loading views and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value that the
            // constructor replaces with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setReceiptCartAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter) variable);
        }
        else {
            // An unknown variable id leaves every field unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The field write happens before the locked flag update, so the value is already
            // stored when the bit becomes visible to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setReceiptCartAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter ReceiptCartAdapter) {
        this.mReceiptCartAdapter = ReceiptCartAdapter;
        synchronized(this) {
            // Bit 0x2 alone triggers only the setAdapter branch, so changing the adapter leaves
            // the loading views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock: a setter racing this pass sets its bit afresh and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingViewVISIBLEViewGONE = 0;
        ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter receiptCartAdapter = mReceiptCartAdapter;
        boolean safeUnboxLoadingBoolean = false;
        boolean LoadingBooleanFalse = false;
        int LoadingViewINVISIBLEViewVISIBLE = 0;

        // Example: with the loading flag at Boolean.FALSE and flags 0x1, safeUnbox gives false, so
        // the animation becomes GONE and the button is clickable, enabled and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read Loading
                    safeUnboxLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Loading)
                    LoadingBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 0x5L) != 0) {

                    // is Loading ? View.VISIBLE : View.GONE
                    LoadingViewVISIBLEViewGONE = ((safeUnboxLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // is Loading ? View.INVISIBLE : View.VISIBLE
                    LoadingViewINVISIBLEViewVISIBLE = ((safeUnboxLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.animLoading.setVisibility(LoadingViewVISIBLEViewGONE);
            // The button is both unclickable and disabled while loading, so taps are ignored even
            // though it stays in the layout as INVISIBLE.
            this.btnShopGoPay.setClickable(LoadingBooleanFalse);
            this.btnShopGoPay.setEnabled(LoadingBooleanFalse);
            this.btnShopGoPay.setVisibility(LoadingViewINVISIBLEViewVISIBLE);
        }
        // 0x6 is the adapter bit plus the full-refresh bit. After only setLoading, 0x1 & 0x6 is
        // zero, so the list keeps its current adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rvReceiptCartList.setAdapter(receiptCartAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
