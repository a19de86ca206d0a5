/*
 * Binds the same add-exercise layout as its sibling implementation: a root LinearLayout and seven
 * views found by id, namely an AppCompatEditText, a LinearLayout, a TabLayout, a ViewPager, a
 * RecyclerView and two TextViews. These are handed to the base class as final fields. There are no
 * includes, variables or observed fields, so the only state is one dirty-flag long. It begins with
 * all bits set, becomes 0x1 on invalidateAll and drops to 0 in executeBindings, which updates no
 * view.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragBmraddexerciseBindingLdltrImpl extends FragBmraddexerciseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes, mapping uses only the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is read back by the matching cast in the private constructor, and slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.bmr_add_exercise_search_box_txt, 1);
        sViewsWithIds.put(R.id.bmr_exercise_coordinator_layout, 2);
        sViewsWithIds.put(R.id.bmr_exercise_tab_bar, 3);
        sViewsWithIds.put(R.id.bmr_exercise_view_pager, 4);
        sViewsWithIds.put(R.id.listView_exercise_search_result, 5);
        sViewsWithIds.put(R.id.tv_bmr_exercise_date, 6);
        sViewsWithIds.put(R.id.tv_bmr_exercise_day, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragBmraddexerciseBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven id-mapped views, which is one more than the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragBmraddexerciseBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag is dropped from the root, and this binding is then attached to it by
        // setRootTag so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit is enough to mark the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No children exist, so only this binding's flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock completes the rebind, since no view values are set.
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
