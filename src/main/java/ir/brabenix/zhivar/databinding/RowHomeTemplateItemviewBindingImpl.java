/*
 * Drives the visibility of three views in a LinearLayout-rooted layout from three nullable
 * variables. Each setter stores its value, ORs its own bit into the dirty mask, notifies observers
 * and schedules a rebind. executeBindings then snapshots and clears the mask and recomputes only
 * the visibilities whose bit, or the full-refresh bit 0x8, is set: loadingMore drives ivLoadMore,
 * showLoadMore drives llLoadMore and showNewData drives tvShowNewData. The template container and
 * RecyclerView are only handed to the base class fields.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowHomeTemplateItemviewBindingImpl extends RowHomeTemplateItemviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to the slot mapBindings writes it to; slot 0 is the root, so these five
        // take 1 to 5, in the order the base constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_load_more, 1);
        sViewsWithIds.put(R.id.ll_load_more, 2);
        sViewsWithIds.put(R.id.ll_template_container, 3);
        sViewsWithIds.put(R.id.rc_cat_row, 4);
        sViewsWithIds.put(R.id.tvShowNewData, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowHomeTemplateItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowHomeTemplateItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so the variables are read as plain values, and a
        // change reaches the views only through a setter call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for lookup; the constructor then calls invalidateAll so
        // the first frame applies all three visibilities.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Each mask tested in executeBindings includes it, so
                // an invalidateAll recomputes all three visibilities even when no setter has run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, from construction, invalidateAll or a setter, until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter; an unknown id returns false and changes nothing.
        // A non-Boolean passed for showLoadMore or showNewData fails at the cast with
        // ClassCastException, while loadingMore accepts any Object.
        boolean variableSet = true;
        if (BR.loadingMore == variableId) {
            setLoadingMore((java.lang.Object) variable);
        }
        else if (BR.showLoadMore == variableId) {
            setShowLoadMore((java.lang.Boolean) variable);
        }
        else if (BR.showNewData == variableId) {
            setShowNewData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingMore(@Nullable java.lang.Object LoadingMore) {
        this.mLoadingMore = LoadingMore;
        synchronized(this) {
            // Bit 0x1 marks loadingMore. Several setter calls before the next frame merge into one
            // pass, which uses the last stored value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed; requestRebind then defers the
        // view update rather than applying it now.
        notifyPropertyChanged(BR.loadingMore);
        super.requestRebind();
    }

    public void setShowLoadMore(@Nullable java.lang.Boolean ShowLoadMore) {
        this.mShowLoadMore = ShowLoadMore;
        synchronized(this) {
            // Bit 0x2 marks showLoadMore, so only llLoadMore is recomputed unless a full refresh
            // is also pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLoadMore);
        super.requestRebind();
    }

    public void setShowNewData(@Nullable java.lang.Boolean ShowNewData) {
        this.mShowNewData = ShowNewData;
        synchronized(this) {
            // Bit 0x4 marks showNewData, limiting the next pass to tvShowNewData unless bit 0x8 is
            // also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showNewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a setter running during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Object loadingMore = mLoadingMore;
        java.lang.Boolean showLoadMore = mShowLoadMore;
        java.lang.Boolean showNewData = mShowNewData;
        // These default to 0, which equals View.VISIBLE, but each is applied only under the same
        // mask that computes it, so the default never reaches a view.
        int loadingMoreViewINVISIBLEViewVISIBLE = 0;
        int showLoadMoreViewVISIBLEViewGONE = 0;
        int showNewDataViewVISIBLEViewGONE = 0;

        // 0x9 is the loadingMore bit 0x1 plus the full-refresh bit 0x8. Only Boolean.TRUE hides
        // the icon with INVISIBLE, which keeps its space; null, false or any non-Boolean object
        // leave it VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read loadingMore == true ? View.INVISIBLE : View.VISIBLE
                loadingMoreViewINVISIBLEViewVISIBLE = ((java.lang.Boolean.TRUE.equals(loadingMore)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0xa is 0x2 plus 0x8. safeUnbox turns null into false, so a null showLoadMore gives GONE
        // and the view takes no space.
        if ((dirtyFlags & 0xaL) != 0) {

                // read showLoadMore ? View.VISIBLE : View.GONE
                showLoadMoreViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showLoadMore)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x4 plus 0x8; the same rule applies, so true gives VISIBLE and false or null
        // gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read showNewData ? View.VISIBLE : View.GONE
                showNewDataViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showNewData)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        // the arrow shows when the row may load more (its tap is ignored while a page loads), the
        // banner when new data waits
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.ivLoadMore.setVisibility(loadingMoreViewINVISIBLEViewVISIBLE);
        }
        // Example: after only setShowLoadMore(true) the mask is 0x2; 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so just this block runs, making llLoadMore VISIBLE while the other two views stay
        // as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.llLoadMore.setVisibility(showLoadMoreViewVISIBLEViewGONE);
        }
        // tvShowNewData follows showNewData as computed above.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.tvShowNewData.setVisibility(showNewDataViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingMore
        flag 1 (0x2L): showLoadMore
        flag 2 (0x4L): showNewData
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
