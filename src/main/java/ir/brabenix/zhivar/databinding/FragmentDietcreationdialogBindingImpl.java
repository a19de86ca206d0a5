/*
 * Binds the diet creation dialog layout, whose root is a RelativeLayout. It maps six view ids to
 * slots 1 to 6 and passes them to the base class in its parameter order. No variables are stored
 * and nothing is observed, so the remaining work is keeping the dirty flag that tells the library
 * whether a rebind is pending.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentDietcreationdialogBindingImpl extends FragmentDietcreationdialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the table order here, not the parameter order of the base constructor, so
        // the constructor picks them out of sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_diet_create_title, 1);
        sViewsWithIds.put(R.id.et_diet_create_title, 2);
        sViewsWithIds.put(R.id.tv_diet_create_description, 3);
        sViewsWithIds.put(R.id.et_diet_add_description, 4);
        sViewsWithIds.put(R.id.btn_diet_add_submit, 5);
        sViewsWithIds.put(R.id.btn_send_loading, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDietcreationdialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDietcreationdialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnDietAddSubmit is the first parameter but comes from slot 5, and
        // tvDietCreateTitle, the last parameter, comes from slot 1. Adding a view needs both a
        // table entry and the matching slot here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole layout for rebinding, and requestRebind
                // schedules that rebind.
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
     * No layout variables exist, yet every id is reported as accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
