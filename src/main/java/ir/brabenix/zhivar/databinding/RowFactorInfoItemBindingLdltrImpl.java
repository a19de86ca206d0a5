/*
 * Binds the same six-view row as RowFactorInfoItemBindingImpl to RowFactorInfoItemBinding and
 * keeps an InvoiceItem and a Product. setItem and setProduct are called directly or through
 * setVariable by BR id. Each stores its reference, ORs its bit into mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. invalidateAll assigns a separate layout bit, and
 * executeBindings clears them all. Neither variable is observed internally, since onFieldChange
 * returns false, so only a new call to a setter marks it dirty.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowFactorInfoItemBindingLdltrImpl extends RowFactorInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 6 are given here. The constructor's casts read the slots in this same
        // order, so the two must change together or the superclass receives a mismatched view.
        sViewsWithIds.put(R.id.img_product_pic, 1);
        sViewsWithIds.put(R.id.ll_title_container, 2);
        sViewsWithIds.put(R.id.tv_product_count, 3);
        sViewsWithIds.put(R.id.tv_product_title, 4);
        sViewsWithIds.put(R.id.tv_product_unit_price, 5);
        sViewsWithIds.put(R.id.tv_product_unit_price_total, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowFactorInfoItemBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of seven covers the root at index 0 and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFactorInfoItemBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (the 0). The views are cast from slots 1 to 6 in sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is nulled after mapping, then setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout bit 0x4 is assigned outright, which discards any pending 0x1 or 0x2
                // and leaves exactly 0x4.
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
        // The matched id decides the cast target, so a mistyped value throws ClassCastException.
        // Any other id leaves state untouched and yields false.
        if (BR.item == variableId) {
            setItem((ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.InvoiceItem) variable);
        }
        else if (BR.product == variableId) {
            setProduct((ir.brabenix.zhivar.mvvm.data.models.local.shop.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.InvoiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting item, then product, before a rebind gives 0x1 | 0x2 = 0x3; OR preserves
            // whichever bits were already set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told only after the bit is set, so hasPendingBindings is already true when
        // they run.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setProduct(@Nullable ir.brabenix.zhivar.mvvm.data.models.local.shop.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Right after construction and before the first rebind, this yields 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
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
            // All three bits are cleared in one synchronized step, so pending state drops to zero
            // together.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
