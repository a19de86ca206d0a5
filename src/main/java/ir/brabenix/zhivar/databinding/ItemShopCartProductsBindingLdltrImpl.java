/*
 * Fills ItemShopCartProductsBinding's fields from one inflated cart row and tracks whether a
 * rebind is pending. The twelve mapBindings slots hold the root at 0 and eleven ids at 1 to 11.
 * Unlike ItemShopCartProductsBindingImpl, the ids include price_symbol and omit imageView6. The
 * private constructor therefore passes null for imageView6. mDirtyFlags is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings under the object's lock.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class ItemShopCartProductsBindingLdltrImpl extends ItemShopCartProductsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_delete, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.coverImage, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.linearLayoutCompat, 5);
        // Here price takes slot 6 and price_symbol takes slot 7. imageView6 has no entry, so no
        // view exists for it.
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.price_symbol, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 8);
        sViewsWithIds.put(R.id.add, 9);
        sViewsWithIds.put(R.id.number, 10);
        sViewsWithIds.put(R.id.minus, 11);
    }

    private long mDirtyFlags = -1L;
    public ItemShopCartProductsBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopCartProductsBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor. Slot 6 becomes price, slot 7 becomes
        // priceSymbol, and the imageView6 argument is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , null
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means pending, which includes the initial -1L and the 0x1L set by
     * invalidateAll.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state; with no variables there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
