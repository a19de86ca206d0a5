/*
 * Binds the shopping-list row variant to a Product. It keeps the same view set and the same logic
 * as RowShoppingListBindingImpl, but assigns slots in a different order. The constructor maps ten
 * views, clears the tags on the bound ones, and schedules a first pass. setProduct marks bit 0 and
 * invalidateAll marks bit 1, and each then requests a rebind. executeBindings takes a copy of the
 * flags, clears them, and derives the count, the title and the unit-price text from the current
 * product.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product;

public class RowShoppingListBindingLdltrImpl extends RowShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // In this layout the product picture takes slot 4, ahead of the title container. The other
        // four ids each shift up by one compared with RowShoppingListBindingImpl, and the
        // constructor casts follow that shift.
        sViewsWithIds.put(R.id.img_product_pic, 4);
        sViewsWithIds.put(R.id.ll_title_container, 5);
        sViewsWithIds.put(R.id.tv_product_unit_price_total, 6);
        sViewsWithIds.put(R.id.ll_btn_container, 7);
        sViewsWithIds.put(R.id.imgBtn_add_product, 8);
        sViewsWithIds.put(R.id.imgBtn_remove_product, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowShoppingListBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound count, title and unit-price text views at 1 to 3,
        // and the ids above at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowShoppingListBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so here the add button comes from
        // slot 8 and the picture from slot 4. Swapping the two files' casts would pass the wrong
        // view into each field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the three bound text views.
        this.mboundView0.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvProductUnitPrice.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Without this call the text views would stay empty until a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit only. That bit still satisfies the
                // 0x3 checks, so all three views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers; any nonzero bit means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than this one returns false and leaves mProduct untouched.
        if (42 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        // The reference is stored before the bit is set. A pass already running may read either
        // the old or the new product, but the new bit forces one more pass.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change callback for this variable before the rebind is scheduled.
        notifyPropertyChanged(42);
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
            // Taking a copy and zeroing together under the lock keeps a concurrent setProduct from
            // being wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productCount = 0;
        Product product = mProduct;
        String productCountProductCount = null;
        String productPriceProductPrice = null;
        String productNameProductName = null;
        String unitPriceText = null;

        // Both the invalidate bit and the product bit lead here. With neither set, the pass does
        // no work.
        if ((dirtyFlags & 0x3L) != 0) {
                // Resources come from the root view's context, so they match its configuration at
                // bind time.
                String moneyUnit = getRoot().getContext().getString(R.string.money_unit);
                String unitPrice = getRoot().getContext().getString(R.string.unit_price);

                if (product != null) {
                    productPriceProductPrice = product.getProductPrice();
                    productNameProductName = product.getProductName();
                    productCount = product.getProductCount();
                }

                // A null product leaves the price null, which shows as 0; a non-numeric price
                // string still fails this parse. The count defaults to 0.
                Integer productPriceValue = productPriceProductPrice != null ? Integer.valueOf(productPriceProductPrice) : null;
                // Example: price "5000" with count 2 gives the count text "2", and the next line
                // builds unitPrice + 500 + moneyUnit.
                productCountProductCount = String.valueOf(productCount);
                // read ((product.productPrice) / (10))
                unitPriceText = unitPrice + ViewDataBinding.safeUnbox(productPriceValue) / 10 + moneyUnit;
        }
        // The views are written only on passes where the strings above were computed, so they
        // never get the null defaults by accident.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductCount, productCountProductCount);
            TextViewBindingAdapter.setText(this.tvProductTitle, productNameProductName);
            TextViewBindingAdapter.setText(this.tvProductUnitPrice, unitPriceText);
        }
    }
    // bit 0 (0x1L): product, bit 1 (0x2L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
