/*
 * Connects the profile screen layout to its binding: one mapBindings pass over the inflated root
 * fills a 13-slot array, with slot 0 holding the root LinearLayout and slots 1 to 12 the views
 * listed in sViewsWithIds. The constructor casts each slot to its widget type and passes them to
 * the superclass, which exposes the avatar, buttons, progress bar, story list, tabs, counters,
 * texts and pager. No variables or observable fields are bound, so the only state is a dirty flag
 * set by invalidateAll at the end of construction and cleared by executeBindings, with
 * hasPendingBindings reading it in between.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's value is its slot in the mapped array, so the values 1 to 12 must stay unique
        // and below the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_profile_avatar, 1);
        sViewsWithIds.put(R.id.btn_edit_profile, 2);
        sViewsWithIds.put(R.id.btn_message, 3);
        sViewsWithIds.put(R.id.pb_profile_loading, 4);
        sViewsWithIds.put(R.id.rv_user_stories, 5);
        sViewsWithIds.put(R.id.tab_layout_posts, 6);
        sViewsWithIds.put(R.id.tv_post_count, 7);
        sViewsWithIds.put(R.id.tv_profile_bio, 8);
        sViewsWithIds.put(R.id.tv_profile_username, 9);
        sViewsWithIds.put(R.id.tv_story_count, 10);
        sViewsWithIds.put(R.id.tv_user_score, 11);
        sViewsWithIds.put(R.id.view_pager_posts, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btn_edit_profile is
        // slot 2 yet comes first, and iv_profile_avatar is slot 1 yet comes third, so moving a
        // view to another slot needs the matching index changed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // With nothing to evaluate, clearing the flag is the whole binding pass.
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
