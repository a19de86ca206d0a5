/*
 * Turns an inflated zoom-image layout into a DialogZoomImgBinding. mapBindings places the root
 * FrameLayout in slot 0, and the views registered under three ids in slots 1 to 3. The private
 * constructor casts slots 1 and 2 to AppCompatImageView and slot 3 to RelativeLayout, then passes
 * them to the base class. Then it untags the root and invalidates. The dirty mask, guarded by the
 * instance lock, records whether a rebind is pending; executeBindings only clears it.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DialogZoomImgBindingLdltrImpl extends DialogZoomImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are fixed by these puts and consumed positionally by the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.imv_rotate, 1);
        sViewsWithIds.put(R.id.imv_zoom, 2);
        sViewsWithIds.put(R.id.rl_root_zoom_img, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogZoomImgBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here must cover the highest slot used above, which is 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogZoomImgBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Recording this binding on the root lets code holding only the view find the binding
        // again.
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
        // This reports pending work whenever any bit is set, including the all-ones starting value
        // of the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable exists to set. The method returns true for any variable id and ignores the
     * value.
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
