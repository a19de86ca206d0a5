/*
 * Holds the thirteen id views of the main LMS layout in FragmentMainLmsBinding's fields: three
 * FrameLayout containers, three icons, three nav LinearLayouts, the rv_courses RecyclerView and
 * three TextViews. The public constructor has mapBindings collect them from the root into a
 * fourteen-slot array. The private one casts slots 1 to 13 in order into the superclass
 * constructor and keeps slot 0 as the root. No variables are declared, so the dirty flag only
 * tracks invalidateAll and its clearing in executeBindings.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMainLmsBindingImpl extends FragmentMainLmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers follow the argument order of the private constructor, so bindings[1]
        // is containerMyCourses and bindings[13] is tvSearchText. Adding a view means shifting
        // both lists and the array size together.
        sViewsWithIds.put(R.id.containerMyCourses, 1);
        sViewsWithIds.put(R.id.containerProfile, 2);
        sViewsWithIds.put(R.id.containerSearch, 3);
        sViewsWithIds.put(R.id.ivCoursesIcon, 4);
        sViewsWithIds.put(R.id.ivProfileIcon, 5);
        sViewsWithIds.put(R.id.ivSearchIcon, 6);
        sViewsWithIds.put(R.id.ll_nav_my_courses, 7);
        sViewsWithIds.put(R.id.ll_nav_profile, 8);
        sViewsWithIds.put(R.id.ll_nav_search, 9);
        sViewsWithIds.put(R.id.rv_courses, 10);
        sViewsWithIds.put(R.id.tvCoursesText, 11);
        sViewsWithIds.put(R.id.tvProfileText, 12);
        sViewsWithIds.put(R.id.tvSearchText, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMainLmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root LinearLayout and 13 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainLmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. With no observable fields, onFieldChange never gets a
        // field to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag links this binding to the root view after its tag is cleared, which lets bind
        // on that view return it.
        this.mboundView0.setTag(null);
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
