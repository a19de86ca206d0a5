/*
 * Binds the search-select dialog from three nullable inputs: the show-close flag sets the
 * visibility of the clear button, the loading flag shows either the progress bar or an image, and
 * the adapter goes to the result list. Setters OR one bit into mDirtyFlags (loading 0x1, adapter
 * 0x2, show-close 0x4), notify listeners and request a rebind; 0x8 means refresh everything.
 * executeBindings takes the bits under the lock and updates a view only when its mask, its input
 * bit plus 0x8, matches.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class DialogSearchSelectBindingLdltrImpl extends DialogSearchSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by id; slots 0 to 4 come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_input_container, 5);
        sViewsWithIds.put(R.id.btnSearchClose, 6);
        sViewsWithIds.put(R.id.ed_search_query, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogSearchSelectBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSearchSelectBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed: root 0, progress bar 2, clear button 3, list 4, input container 5, close
        // button 6, query field 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnClearSearch.setTag(null);
        // Image in slot 1, kept private; it is shown exactly when the progress bar is hidden.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pvPdfLoading.setTag(null);
        this.rcSearchResultList.setTag(null);
        this.rlSearchSelectRoot.setTag(null);
        setRootTag(root);
        // The field initializer set all bits; invalidateAll replaces them with 0x8, which 0x9, 0xa
        // and 0xc all contain, so the first executeBindings sets every view, with each input still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing loses nothing, since 0x8 alone triggers every
                // update.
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
        // Routes id 27 to setLoading, 55 to setSearchSelectAdapter and 59 to setShowClose; any
        // other id returns false without side effects.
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
            // On the next pass the list receives this adapter, even if it is null.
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
        // No fields are observed, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a setter called mid-pass keeps its bit for
        // the next pass.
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

        // Example: with only setShowClose(true) the bits are 0x4; 0x4 & 0x9 is zero, so the
        // loading views stay untouched, while 0x4 & 0xc is nonzero and the clear button turns
        // VISIBLE.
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
        // safeUnbox turns null into false, so an unset show-close hides the clear button.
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
        // The slot 1 image and the progress bar always receive opposite visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(loadingViewGONEViewVISIBLE);
            this.pvPdfLoading.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rcSearchResultList.setAdapter(searchSelectAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
