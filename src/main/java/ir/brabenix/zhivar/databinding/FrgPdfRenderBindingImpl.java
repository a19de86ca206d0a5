/*
 * Binds ten id-tagged views of the frg_pdf_render layout to the fields of FrgPdfRenderBinding,
 * with the LinearLayout root kept in mboundView0. No variables or observed fields exist, so the
 * only shared state is mDirtyFlags, which is read and written under the instance lock.
 * Construction maps the views, stores the binding on the root and invalidates, which schedules one
 * executeBindings pass that clears the flag.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FrgPdfRenderBindingImpl extends FrgPdfRenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here are array slots, not view ids. For example, etv_pageNumber lands in
        // slot 3, and the constructor casts slot 3 to AppCompatEditText for etvPageNumber.
        sViewsWithIds.put(R.id.button_next_doc, 1);
        sViewsWithIds.put(R.id.button_pre_doc, 2);
        sViewsWithIds.put(R.id.etv_pageNumber, 3);
        sViewsWithIds.put(R.id.fl_bottom_control_panel, 4);
        sViewsWithIds.put(R.id.fl_share, 5);
        sViewsWithIds.put(R.id.pdf_image, 6);
        sViewsWithIds.put(R.id.pv_pdf_loading, 7);
        sViewsWithIds.put(R.id.rl_parent_view, 8);
        sViewsWithIds.put(R.id.seek_bar_frame_content, 9);
        sViewsWithIds.put(R.id.tv_max_pageNumber, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgPdfRenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used: slot 0 is the root, and slots 1 to 10 hold the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgPdfRenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered. The arguments follow FrgPdfRenderBinding's constructor
        // order, which here matches slot order 1 to 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings, so several invalidations close together
        // lead to one pass.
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
        // Any variable id is reported as accepted, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to observe, so a change never dirties this
        // binding.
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
