/*
 * Drives the buy-score sheet's text from three values. Each setter stores its value, sets one
 * dirty bit, notifies listeners and requests a rebind. executeBindings later takes and clears all
 * bits under the lock, then builds only the strings whose inputs changed. It pushes them to the
 * title, the count field (text and hint) and the cost label. Bit 0x8 marks a full refresh from
 * invalidateAll, so every text is computed once after construction.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FrgBtmDlgBuyScoreBindingImpl extends FrgBtmDlgBuyScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are found by id, in slots 4 to 7; slots 1 to 3 hold
        // the bound text views and slot 0 the root.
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

    public FrgBtmDlgBuyScoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgBtmDlgBuyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // The root and title have no public field, so this class keeps its own references and
        // clears the tags mapBindings located them by.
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
                // Only 0x8 is set, but it lies in every mask executeBindings tests (0x9, 0xa,
                // 0xc), so all three texts refresh.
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
            // The (int) cast unboxes an Integer; a null or any other type throws instead of
            // returning false.
            setCoinCount((int) variable);
        }
        else if (10 == variableId) {
            setCoinName((String) variable);
        }
        else if (41 == variableId) {
            setPrice((int) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinCount(int CoinCount) {
        this.mCoinCount = CoinCount;
        synchronized(this) {
            // OR keeps bits already pending, so several setter calls before one frame fold into a
            // single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCoinName(String CoinName) {
        this.mCoinName = CoinName;
        synchronized(this) {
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
            // Copying and zeroing under the lock means a setter racing with this method sets its
            // bit again and gets another pass rather than being lost.
            mDirtyFlags = 0;
        }
        int CoinCount = mCoinCount;
        java.lang.String CoinName = mCoinName;
        int price = mPrice;
        java.lang.String floatToStringResultmPrice = null;
        java.lang.String integerToStringResult = null;
        java.lang.String integerToStringResultCoinCount = null;
        java.lang.String amountOfScoreHint = null;

        // Example: after only setPrice(1500) the flags are 0x4; 0x4 & 0xc is nonzero, so the label
        // gets "1500" followed by the money_unit string, while 0x4 & 0x9 and 0x4 & 0xa are zero
        // and the title and count stay as they were.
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
        // The coin name is the format argument for both the title text and the count field's hint.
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
