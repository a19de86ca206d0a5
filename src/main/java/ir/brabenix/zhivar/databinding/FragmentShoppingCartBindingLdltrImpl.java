/*
 * Binds the shopping-cart layout's views to seven settable values and refreshes only the views
 * affected by each change. Setters record a value and set one bit in mDirtyFlags under the object
 * lock, then request a rebind. executeBindings copies and zeroes the bits and checks them against
 * fixed masks, each of which contains the 0x80 bit written by invalidateAll, so a full
 * invalidation touches every view. View lookup in the constructor has to be finished before the
 * first pass is queued.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentShoppingCartBindingLdltrImpl extends FragmentShoppingCartBinding {

    /**
     * Null because no included layouts are pulled in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are looked up by id: the score container lands in slot 6 and its
        // inner row in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_score_to_pay_container, 6);
        sViewsWithIds.put(R.id.ll_score_to_pay_ctn, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentShoppingCartBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, 0 to 7; slot 0 holds the coordinator root and the rest hold the
        // bound or id-found children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags are cleared once lookup is done, so these views carry no tag afterwards.
        this.animLoading.setTag(null);
        this.btnShopGoProfile.setTag(null);
        this.chScoreToPay.setTag(null);
        this.clRootLayout.setTag(null);
        // Slot 2 is a text view with no field in the parent type; it is kept here because the
        // score text is written to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvShoppingList.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues a full pass; before it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80, which is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidation means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids are routed to their setters; any other id yields false, telling the caller
        // this layout has no such variable. The int casts unbox, so passing null or a non-Integer
        // for those ids throws.
        boolean variableSet = true;
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setShoppingAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter) variable);
        }
        else if (54 == variableId) {
            setScoreToPay((int) variable);
        }
        else if (52 == variableId) {
            setScorePayEnable((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setScoreName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setTotalScoreToMoney((int) variable);
        }
        else if (10 == variableId) {
            setCoinName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 controls the loading animation and the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShoppingAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter ShoppingAdapter) {
        this.mShoppingAdapter = ShoppingAdapter;
        synchronized(this) {
            // Bit 0x2 controls only the list adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setScoreToPay(int ScoreToPay) {
        this.mScoreToPay = ScoreToPay;
        synchronized(this) {
            // Bit 0x4 shares the score-text rebuild with 0x20 and 0x40.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setScorePayEnable(@Nullable java.lang.Boolean ScorePayEnable) {
        this.mScorePayEnable = ScorePayEnable;
        synchronized(this) {
            // Bit 0x8 controls the checkbox.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setScoreName(@Nullable java.lang.String ScoreName) {
        this.mScoreName = ScoreName;
    }
    public void setTotalScoreToMoney(int TotalScoreToMoney) {
        this.mTotalScoreToMoney = TotalScoreToMoney;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setCoinName(@Nullable java.lang.String CoinName) {
        this.mCoinName = CoinName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so nothing is reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during the pass sets
            // new bits and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in the pass sees the same values.
        java.lang.Boolean Loading = mLoading;
        ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter ShoppingAdapter = mShoppingAdapter;
        int ScoreToPay = mScoreToPay;
        java.lang.Boolean ScorePayEnable = mScorePayEnable;
        int TotalScoreToMoney = mTotalScoreToMoney;
        java.lang.String CoinName = mCoinName;

        boolean loadingGetValueAndLoadingShowAndLoadingGetValueNot = false;
        int loadingViewVISIBLELoadingViewGONE = 0;
        int loadingViewINVISIBLELoadingViewVISIBLE = 0;
        java.lang.String scoreToPayRootGetResourcesGetStringRScore_to_paySCOREToMONEYScoreToPayScoreName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxScorePayEnable = false;

        // safeUnbox maps a null Boolean to false, so an unset value counts as not loading.
        // Example: true makes the animation VISIBLE, the button INVISIBLE and, once negated,
        // disabled; false makes them GONE, VISIBLE and enabled.
        if ((dirtyFlags & 0x81L) != 0) {



                    // read loading
                    loadingGetValueAndLoadingShowAndLoadingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
                if((dirtyFlags & 0x81L) != 0) {
                    if(loadingGetValueAndLoadingShowAndLoadingGetValueNot) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read loading ? View.VISIBLE : View.GONE
                    loadingViewVISIBLELoadingViewGONE = ((loadingGetValueAndLoadingShowAndLoadingGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read loading ? View.INVISIBLE : View.VISIBLE
                    loadingViewINVISIBLELoadingViewVISIBLE = ((loadingGetValueAndLoadingShowAndLoadingGetValueNot) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read !loading
                    loadingGetValueAndLoadingShowAndLoadingGetValueNot = !loadingGetValueAndLoadingShowAndLoadingGetValueNot;
        }
        // The first format argument uses integer division: a total of 47 gives 4, and a negative
        // total rounds toward zero. This runs when the total, the score or the coin name changes,
        // or on full invalidation.
        if ((dirtyFlags & 0xe4L) != 0) {

                    // read mboundView2.getResources().getString(R.string.score_to_pay, TotalScoreToMoney / 10, ScoreToPay, CoinName)
                    scoreToPayRootGetResourcesGetStringRScore_to_paySCOREToMONEYScoreToPayScoreName = mboundView2.getResources().getString(R.string.score_to_pay, TotalScoreToMoney / 10, ScoreToPay, CoinName);
        }
        // A null value unboxes to false, so the checkbox stays disabled.
        if ((dirtyFlags & 0x88L) != 0) {

                // read scorePayEnable
                androidxDatabindingViewDataBindingSafeUnboxScorePayEnable = androidx.databinding.ViewDataBinding.safeUnbox(ScorePayEnable);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.animLoading.setVisibility(loadingViewVISIBLELoadingViewGONE);
            // This local has been negated by now, so the button is tappable only when not loading.
            this.btnShopGoProfile.setClickable(loadingGetValueAndLoadingShowAndLoadingGetValueNot);
            this.btnShopGoProfile.setEnabled(loadingGetValueAndLoadingShowAndLoadingGetValueNot);
            this.btnShopGoProfile.setVisibility(loadingViewINVISIBLELoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.chScoreToPay.setClickable(androidxDatabindingViewDataBindingSafeUnboxScorePayEnable);
            this.chScoreToPay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxScorePayEnable);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreToPayRootGetResourcesGetStringRScore_to_paySCOREToMONEYScoreToPayScoreName);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null adapter is passed to the list as is.
            this.rvShoppingList.setAdapter(ShoppingAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
