/*
 * Binds the home layout variant whose root is the RelativeLayout itself. mapBindings fills a
 * seven-slot array: six slots come from the id table, and slot 0 is the root, which also serves as
 * rlPage. The private constructor passes these slots to the superclass in its parameter order, not
 * in slot order. The constructor ends with invalidateAll, which sets flag 0 and requests a rebind.
 * executeBindings later clears the flags without touching any view, because the class declares no
 * variables.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FrgHomeBindingImpl extends FrgHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table, so the casts in the private constructor have to
        // change with it. For example, rc_fix_footer is slot 4 and feeds the rcFixFooter
        // parameter, while rc_middle_home is slot 3.
        sViewsWithIds.put(R.id.img_bg_page, 1);
        sViewsWithIds.put(R.id.lottie_bg_page, 2);
        sViewsWithIds.put(R.id.rc_middle_home, 3);
        sViewsWithIds.put(R.id.rc_fix_footer, 4);
        sViewsWithIds.put(R.id.refresh_home_page, 5);
        sViewsWithIds.put(R.id.rc_home, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the six id-mapped views plus the root at slot 0; rl_page is absent from the
        // table because it is that root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlPage is slot 0, the root view, so its tag is cleared here in place of a separate root
        // field.
        this.rlPage.setTag(null);
        setRootTag(root);
        // listeners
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
