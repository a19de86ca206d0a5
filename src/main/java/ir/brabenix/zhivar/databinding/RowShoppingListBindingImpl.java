/*
 * Binds one shopping-list row layout to a Product and fills three text views from it. The
 * constructor finds ten views and hands them to the base binding, then asks for a first rebind.
 * setProduct stores the product and sets bit 0 of mDirtyFlags, and invalidateAll sets bit 1; both
 * request a rebind. executeBindings then takes a copy of the flags under the object lock, clears
 * them, and writes the count, the name and a derived unit-price line. Slot 0 holds the root, slots
 * 1 to 3 the bound text views, and slots 4 to 9 views found by id.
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

public class RowShoppingListBindingImpl extends RowShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 9. The casts in the private constructor read the same slot
        // numbers, so moving a view to another slot means changing both places.
        sViewsWithIds.put(R.id.ll_title_container, 4);
        sViewsWithIds.put(R.id.tv_product_unit_price_total, 5);
        sViewsWithIds.put(R.id.ll_btn_container, 6);
        sViewsWithIds.put(R.id.imgBtn_add_product, 7);
        sViewsWithIds.put(R.id.imgBtn_remove_product, 8);
        sViewsWithIds.put(R.id.img_product_pic, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array: the root LinearLayout at 0, the three bound text
        // views at 1 to 3, and the ids listed above at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The views are passed in the base constructor's parameter order, not slot order:
        // for example, the add button comes from slot 7 and the product picture from slot 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the tag on each view that mapBindings located, once the lookup no longer needs
        // it.
        this.mboundView0.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvProductUnitPrice.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Makes the first executeBindings fill the text views even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending product bit is dropped. 0x2 alone
                // still passes the 0x3 mask in executeBindings, so every text view is rewritten
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the setters. It returns true from construction until
        // executeBindings clears the flags.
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
        // Only this one variable id is accepted. Any other id changes nothing and returns false.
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
        // Null is accepted; the next pass then shows count 0, an empty title and a price of 0.
        // Only the flag update below is done under the lock.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn that this binding's own variable changed before the rebind is queued.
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
            // Reading and resetting in one locked step means a setProduct that arrives mid-bind
            // sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productCount = 0;
        Product product = mProduct;
        String productCountProductCount = null;
        String productPriceProductPrice = null;
        String productNameProductName = null;
        String unitPriceText = null;

        // Mask 0x3 covers both the product bit and the invalidate bit. When neither is set, no
        // resource is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // Both strings are read through the root view's context, so they follow that
                // context's current configuration.
                String moneyUnit = getRoot().getContext().getString(R.string.money_unit);
                String unitPrice = getRoot().getContext().getString(R.string.unit_price);

                if (product != null) {
                    productPriceProductPrice = product.getProductPrice();
                    productNameProductName = product.getProductName();
                    productCount = product.getProductCount();
                }

                // With a null product the price string stays null, so the parse is skipped. A
                // non-numeric price still fails the parse. The count falls back to 0.
                Integer productPriceValue = productPriceProductPrice == null ? null : Integer.valueOf(productPriceProductPrice);
                // Worked example: for count 3 and price "12345", this gives "3", and the next line
                // builds unitPrice + 1234 + moneyUnit, because integer division by 10 drops the
                // last digit.
                productCountProductCount = String.valueOf(productCount);
                // read ((product.productPrice) / (10))
                unitPriceText = unitPrice + ViewDataBinding.safeUnbox(productPriceValue) / 10 + moneyUnit;
        }
        // This uses the same mask as the compute block, so the setText calls run exactly when
        // their values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductCount, productCountProductCount);
            TextViewBindingAdapter.setText(this.tvProductTitle, productNameProductName);
            TextViewBindingAdapter.setText(this.tvProductUnitPrice, unitPriceText);
        }
    }
    // bit 0 (0x1L): product, bit 1 (0x2L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
