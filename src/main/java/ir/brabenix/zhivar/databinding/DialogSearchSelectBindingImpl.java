/*
 * Binds the search-select dialog: three nullable inputs drive the clear button, a progress bar
 * paired with an image, and the adapter of the result list. Each setter sets one bit in
 * mDirtyFlags (loading 0x1, adapter 0x2, show-close 0x4), notifies listeners of its id and
 * requests a rebind, while 0x8 stands for a full refresh. executeBindings swaps the bits out under
 * the lock and tests masks that pair one input bit with 0x8, so a pass updates only the views
 * whose input changed.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class DialogSearchSelectBindingImpl extends DialogSearchSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 7 need ids; mapBindings fills slots 0 to 4 from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_input_container, 5);
        sViewsWithIds.put(R.id.btnSearchClose, 6);
        sViewsWithIds.put(R.id.ed_search_query, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogSearchSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSearchSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: root 0, clear button 1, progress bar 3, list 4, input container 5, close button
        // 6, query field 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags by which the five tag-found views were located.
        this.btnClearSearch.setTag(null);
        // Image in slot 2 with no public field; its visibility is always the inverse of the
        // progress bar's.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pvPdfLoading.setTag(null);
        this.rcSearchResultList.setTag(null);
        this.rlSearchSelectRoot.setTag(null);
        setRootTag(root);
        // After the field initializer set every bit, invalidateAll narrows them to 0x8, which lies
        // in all three masks 0x9, 0xa and 0xc, so the first pass sets every view from the
        // still-null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 27, 55 and 59 go to loading, adapter and show-close; others return false. A value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setSearchSelectAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectAdapter) variable);
        }
        else if (59 == variableId) {
            setShowClose((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSearchSelectAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectAdapter SearchSelectAdapter) {
        this.mSearchSelectAdapter = SearchSelectAdapter;
        synchronized(this) {
            // The next pass hands the list this adapter, null included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowClose(@Nullable java.lang.Boolean ShowClose) {
        this.mShowClose = ShowClose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock means a setter running during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectAdapter searchSelectAdapter = mSearchSelectAdapter;
        java.lang.Boolean showClose = mShowClose;
        int showCloseViewVISIBLEViewGONE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // Example: setLoading(true) alone leaves 0x1; 0x1 & 0x9 is nonzero, so the slot 2 image
        // goes GONE and the progress bar VISIBLE, while 0x1 & 0xc and 0x1 & 0xa are zero, so the
        // clear button and adapter stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                // read loading
                boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((safeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only true shows the clear button; false and null hide it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read showClose
                boolean safeUnboxShowClose = androidx.databinding.ViewDataBinding.safeUnbox(showClose);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxShowClose) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read showClose ? View.VISIBLE : View.GONE
            showCloseViewVISIBLEViewGONE = ((safeUnboxShowClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if (((dirtyFlags & 0xcL) != 0) && ((dirtyFlags & 0xcL) != 0)) {
            this.btnClearSearch.setVisibility(showCloseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(loadingViewGONEViewVISIBLE);
            this.pvPdfLoading.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // A change to loading or show-close alone never reassigns the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rcSearchResultList.setAdapter(searchSelectAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
