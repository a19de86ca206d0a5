/*
 * Fills ItemShopCartProductsBinding's fields from one inflated cart row and tracks whether a
 * rebind is pending. mapBindings returns twelve slots: the root at 0 and the eleven ids of
 * sViewsWithIds at 1 to 11. The private constructor casts these slots into the parent's positional
 * arguments and passes null for priceSymbol. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each time under the object's lock. With no
 * bound variables, a rebind updates no views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class ItemShopCartProductsBindingImpl extends ItemShopCartProductsBinding  {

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
        sViewsWithIds.put(R.id.imageView6, 6);
        // price goes to slot 7. There is no entry for price_symbol here, so the constructor has no
        // view to pass for priceSymbol.
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 8);
        sViewsWithIds.put(R.id.add, 9);
        sViewsWithIds.put(R.id.number, 10);
        sViewsWithIds.put(R.id.minus, 11);
    }

    private long mDirtyFlags = -1L;
    public ItemShopCartProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopCartProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order. For example, slot 10 (R.id.number)
        // becomes number and slot 7 becomes price, while priceSymbol receives null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , null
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id but keeps nothing, since this binding declares no variables.
     */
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
     * Only resets mDirtyFlags to zero, so hasPendingBindings turns false; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
