/*
 * Binds the social screen: the constructor walks the layout once and fills eleven slots, the root
 * LinearLayout and ten views found by id, then passes the views to the parent. No layouts are
 * included and no fields are observed, so the lock-guarded dirty-flag word is set only by
 * invalidateAll and cleared by executeBindings. Pending state is therefore true only between an
 * invalidation and the next binding pass.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSocialBindingImpl extends FragmentSocialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only places the root and the views found by id.
        sIncludes = null;
        // Ids fill slots 1 to 10. For example, appbar becomes bindings[1] and tv_no_stories
        // becomes bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.btn_retry, 2);
        sViewsWithIds.put(R.id.ll_error_view, 3);
        sViewsWithIds.put(R.id.pb_initial_loading, 4);
        sViewsWithIds.put(R.id.pb_post_uploading, 5);
        sViewsWithIds.put(R.id.rv_posts, 6);
        sViewsWithIds.put(R.id.rv_stories, 7);
        sViewsWithIds.put(R.id.tv_empty_view, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.tv_no_stories, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers nothing to observe.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, 0x1, replacing the all-ones start value when the
                // constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter here, because no child binding exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags together under the lock. After this, hasPendingBindings
            // returns false until the next invalidateAll.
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
