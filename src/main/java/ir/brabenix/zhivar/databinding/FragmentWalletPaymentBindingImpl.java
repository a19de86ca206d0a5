/*
 * Concrete binding for the wallet payment layout: it finds the seventeen views once, then keeps
 * the confirm button and progress bar in step with the isLoading flag. A static table maps view
 * ids to slots of the bindings array, and the private constructor casts those slots into the
 * superclass fields. A long of dirty bits, guarded by this object's lock, records pending work:
 * setIsLoading sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits and,
 * if either is set, applies visibility: isLoading true gives button INVISIBLE and progress
 * VISIBLE, while false or null gives button VISIBLE and progress GONE.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentWalletPaymentBindingImpl extends FragmentWalletPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 16 are reached by view id; slots 0, 1 and 2 (root, confirm button, progress
        // bar) are not listed here, and the constructor clears the tags of exactly those three
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cvBalance, 5);
        sViewsWithIds.put(R.id.tvBalanceLabel, 6);
        sViewsWithIds.put(R.id.tvWalletBalance, 7);
        sViewsWithIds.put(R.id.cvPaymentDetails, 8);
        sViewsWithIds.put(R.id.tvTilePrice, 9);
        sViewsWithIds.put(R.id.rlDiscountRow, 10);
        sViewsWithIds.put(R.id.tvDiscountAmount, 11);
        sViewsWithIds.put(R.id.rlScoreRow, 12);
        sViewsWithIds.put(R.id.tvScoreAmount, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tvFinalPrice, 15);
        sViewsWithIds.put(R.id.tvShortageInfo, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalletPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot per index 0 to 16; it must exceed the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWalletPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, matching onFieldChange
        // always returning false; slot 1 becomes the button and slot 2 the progress bar.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.btnConfirmPayment.setTag(null);
        // Slot 0 is the layout root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so later lookups of that view find it.
        setRootTag(root);
        // Runs last so the first pass sees all views assigned; with mIsLoading still null it shows
        // the button and hides the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping 0x1, which does no harm because 0x2 alone
                // falls inside the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change is recorded but not yet applied; the field starts as all
            // ones, so this is true before any pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of isLoading, the same number sent to notifyPropertyChanged; other ids
        // return false and change nothing, and a non-Boolean value throws ClassCastException.
        if (24 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // ORs so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 24 hear of the change before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setIsLoading during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read isLoading
                isLoading = mIsLoading;


                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? (android.view.View.VISIBLE) : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the button's space in the layout while the progress bar shows.
            this.btnConfirmPayment.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
