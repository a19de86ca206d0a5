/*
 * Binds a receipt-cart layout to two inputs, a nullable Boolean loading flag and a cart list
 * adapter. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 marks the loading flag, 0x2 the adapter and 0x4 a full refresh.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentReceiptCartBindingImpl extends FragmentReceiptCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 hold views found by id. Slots 0 to 3 are the root and the views found by
        // their binding tags, which is why seven entries are passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_receipt_total_price, 4);
        sViewsWithIds.put(R.id.tv_receipt_price_from_score, 5);
        sViewsWithIds.put(R.id.tv_receipt_payable_price, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReceiptCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.animLoading.setTag(null);
        this.btnShopGoPay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReceiptCartList.setTag(null);
        setRootTag(root);
        // Treats every input as changed, so the first executeBindings sets the visibility and the
        // adapter even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone stands for a full change, so any
                // earlier bits are dropped because the full pass covers them.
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
        // Any id other than 27 or 46 is not a variable of this binding and returns false, which
        // tells the caller the value was ignored.
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setReceiptCartAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // A null flag is accepted here and later reads as false through safeUnbox.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setReceiptCartAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter ReceiptCartAdapter) {
        this.mReceiptCartAdapter = ReceiptCartAdapter;
        synchronized(this) {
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
            // The flags are copied and reset in one locked step. A setter that runs during this
            // pass raises its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        int LoadingViewVISIBLEViewGONE = 0;
        ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter receiptCartAdapter = mReceiptCartAdapter;
        boolean safeUnboxLoadingBoolean = false;
        boolean LoadingBooleanFalse = false;
        int LoadingViewINVISIBLEViewVISIBLE = 0;

        // 0x5 covers the loading bit and the full-refresh bit. For example, after setLoading(true)
        // the flags are 0x1: 0x1 & 0x5 is nonzero, so this branch runs, while 0x1 & 0x6 is zero,
        // so the adapter is left alone.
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

            // While loading, the animation shows and the pay button is disabled and INVISIBLE, so
            // it keeps its space. When not loading or null, the animation is GONE and the button
            // is visible and enabled.
            this.animLoading.setVisibility(LoadingViewVISIBLEViewGONE);
            this.btnShopGoPay.setClickable(LoadingBooleanFalse);
            this.btnShopGoPay.setEnabled(LoadingBooleanFalse);
            this.btnShopGoPay.setVisibility(LoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the adapter bit 0x2 or a full refresh. A null adapter is handed straight to
            // the RecyclerView.
            this.rvReceiptCartList.setAdapter(receiptCartAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
