/*
 * Builds the binding for a date-picker tile layout. The public constructor has mapBindings collect
 * fourteen views: the root RelativeLayout in slot 0 and thirteen id-mapped children in slots 1 to
 * 13. The private constructor then passes them to the parent binding in that parent's parameter
 * order. Nothing is bound to data, so the flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only records whether a pass is pending and writes nothing to the views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialDatePickerBindingLdltrImpl extends PartialDatePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 13 by resource id: the shimmer holder and content first, then the
        // tile images and animations, and then the year, month and day rows with their text views.
        // The private constructor reads these slots by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.shimmer_holder_date_picker, 1);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.shimmer_content_date_picker, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.img_bg_tile_date_picker, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.img_tile_date_picker, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.img_tile_date_picker_hover, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.lottie_tile_date_picker_hover, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.lottie_tile_date_picker, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.linearLayout2, 8);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvDatePickerYear, 9);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.linearLayout, 10);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvDatePickerMonth, 11);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.linearLayout3, 12);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvDatePickerDay, 13);
    }

    public PartialDatePickerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the root in slot 0 plus the thirteen mapped ids. A new mapped view
        // would need both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PartialDatePickerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is slot 3 (the background tile image), and the root RelativeLayout
        // from slot 0 is passed seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tag on this field once the views are mapped and handed to the parent.
        this.llTileDatePicker.setTag(null);
        // Registers this binding on the root view, so asking that view for its binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use. Any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending, so a binding reports work due
            // before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variable id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is the entire pass, because this layout has no
        // expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observed field exists to signal a
        // change.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
