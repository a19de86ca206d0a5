/*
 * Concrete binding for form_file_input_layout. Its public constructor runs one mapBindings pass
 * over the inflated tree into an 18-slot array. The private constructor then casts slots 1 to 17
 * into the parent's typed fields and keeps slot 0, the root LinearLayout, privately. The layout
 * binds no variables or observable fields, so a single dirty flag is the only mutable state:
 * construction sets it through invalidateAll, and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FormFileInputLayoutBindingImpl extends FormFileInputLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1 in the order the parent constructor takes its view arguments,
        // so slot n becomes the nth view parameter. For example, R.id.iv_tool_tip goes to slot 5,
        // which is the fifth argument, ivToolTip.
        sViewsWithIds.put(R.id.fl_form_field_root, 1);
        sViewsWithIds.put(R.id.imv_clear_preview, 2);
        sViewsWithIds.put(R.id.imv_ic_type, 3);
        sViewsWithIds.put(R.id.imv_media_preview, 4);
        sViewsWithIds.put(R.id.iv_tool_tip, 5);
        sViewsWithIds.put(R.id.ll_file_preview, 6);
        sViewsWithIds.put(R.id.llLabelCnt, 7);
        sViewsWithIds.put(R.id.ll_text_input_container, 8);
        sViewsWithIds.put(R.id.lottie_compress_process, 9);
        sViewsWithIds.put(R.id.lottie_upload_process, 10);
        sViewsWithIds.put(R.id.pb_circle_progress, 11);
        sViewsWithIds.put(R.id.pb_pending_upload_file, 12);
        sViewsWithIds.put(R.id.tv_file_name, 13);
        sViewsWithIds.put(R.id.tv_form_label, 14);
        sViewsWithIds.put(R.id.tv_form_text, 15);
        sViewsWithIds.put(R.id.tv_form_text_input_error, 16);
        sViewsWithIds.put(R.id.tvStarField, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FormFileInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the 17 ids above. Adding a view needs a new id entry, a
        // higher count and a new parent argument together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FormFileInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so later
        // lookups for that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the one pending pass, and requestRebind then asks the
                // base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value that the
            // constructor's invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id is never examined, nothing is stored, and the call
        // just returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is nothing to react to and
        // false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag under the lock that invalidateAll also holds keeps the
            // read and the reset from interleaving with an invalidation.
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
