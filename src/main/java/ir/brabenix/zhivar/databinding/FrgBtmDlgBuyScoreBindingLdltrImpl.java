/*
 * Keeps the buy-score sheet's title, score-count field and cost label in step with three values.
 * Setters record which value changed as one bit in mDirtyFlags, tell property listeners and ask
 * for a rebind. executeBindings then snapshots and resets the bits and recomputes only the
 * affected strings. Those strings reach the views through TextViewBindingAdapter and setHint. The
 * constructor sets the 0x8 refresh bit, so the first pass fills every view regardless of which
 * values were set.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FrgBtmDlgBuyScoreBindingLdltrImpl extends FrgBtmDlgBuyScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 come from these ids because those views have no bound expressions; the root
        // and the three bound text views use slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_buy_score_ctn, 4);
        sViewsWithIds.put(R.id.btn_decrease_score, 5);
        sViewsWithIds.put(R.id.btn_increase_score, 6);
        sViewsWithIds.put(R.id.btn_go_to_cart, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FrgBtmDlgBuyScoreBindingLdltrImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgBtmDlgBuyScoreBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Slot 0 and slot 1 are held only here, since the base class exposes no field for the root
        // or the title.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScoreCost.setTag(null);
        this.tvScoreCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three tested masks (0x9 count, 0xa name, 0xc price), forcing
                // every text to be rebuilt.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            // Casting Object to int unboxes an Integer, so passing null or a non-Integer throws.
            setCoinCount((int) variable);
        }
        else if (10 == variableId) {
            setCoinName((String) variable);
        }
        else if (41 == variableId) {
            setPrice((int) variable);
        }
        else {
            // Any other id leaves the fields alone and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinCount(int CoinCount) {
        this.mCoinCount = CoinCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCoinName(String CoinName) {
        this.mCoinName = CoinName;
        synchronized(this) {
            // The OR keeps earlier pending bits; for example setCoinCount then setCoinName before
            // a frame leaves 0x3, and one pass updates both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPrice(int Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock that reads the flags keeps a concurrent setter's bit
            // from being wiped without a later rebind.
            mDirtyFlags = 0;
        }
        // The fields are read once here, so the strings built below all use the same values even
        // if a setter runs meanwhile.
        int CoinCount = mCoinCount;
        java.lang.String CoinName = mCoinName;
        int price = mPrice;
        java.lang.String floatToStringResultmPrice = null;
        java.lang.String integerToStringResult = null;
        java.lang.String integerToStringResultCoinCount = null;
        java.lang.String amountOfScoreHint = null;

        // Price text is rebuilt when bit 0x4 or 0x8 is set: price 250 gives "250" with the
        // money_unit string appended, read from mboundView0's resources.
        if ((dirtyFlags & 0xcL) != 0) {
            // read java.lang.String.valueOf(price)
            floatToStringResultmPrice = java.lang.String.valueOf(price);
                // read java.lang.String.valueOf(price) + mboundView0.getContext().getResources().getString(R.string.money_unit)
            floatToStringResultmPrice = floatToStringResultmPrice + mboundView0.getContext().getResources().getString(R.string.money_unit);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read java.lang.String.valueOf(CoinCount)
                integerToStringResultCoinCount = java.lang.String.valueOf(CoinCount);
        }
        // Bit 0x2 or 0x8 rebuilds both name-based strings, each formatted with the current coin
        // name.
        if ((dirtyFlags & 0xaL) != 0) {
                // read mboundView1.getResources().getString(R.string.buy_score_title, CoinName)
                integerToStringResult = mboundView1.getResources().getString(R.string.buy_score_title, (java.lang.Object[])new Object[]{CoinName});
                // read tvScoreCount.getResources().getString(R.string.amount_of_score, CoinName)
                amountOfScoreHint = tvScoreCount.getResources().getString(R.string.amount_of_score, (java.lang.Object[])new Object[]{CoinName});
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integerToStringResult);
            this.tvScoreCount.setHint(amountOfScoreHint);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreCost, floatToStringResultmPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The count field's text is only rewritten when bit 0x1 or 0x8 is set, so a name or
            // price change never overwrites what the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreCount, integerToStringResultCoinCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CoinCount
        flag 1 (0x2L): CoinName
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
}
