/*
 * Controls the visibility of a RecyclerView and three included layouts (loading, network problem,
 * no content) from four nullable Boolean variables. Setters record the new value, set one dirty
 * bit and request a rebind. executeBindings snapshots and clears the bits, works out VISIBLE or
 * GONE for each marked view, and applies only those. Invalidation, pending-work checks, the
 * lifecycle owner and binding execution are passed down to the three included bindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public class FragmentInPersonConsultationBindingLdltrImpl extends FragmentInPersonConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root RelativeLayout at 0, the RecyclerView at 1, and the three includes
        // at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes sit under slot 0; the three arrays give each include's name, slot and
        // layout in matching positions.
        sIncludes.setIncludes(0, new String[]{"partial_network_problem", "partial_loading_view", "partial_no_content_problem"}, new int[]{2, 3, 4}, new int[]{R.layout.partial_network_problem, R.layout.partial_loading_view, R.layout.partial_no_content_problem});
        // No extra id lookups are made; only tagged views and the includes are mapped.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentInPersonConsultationBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the slot array by walking the root view once, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInPersonConsultationBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per include, numbered as in onFieldChange. The include
        // arguments follow the superclass parameter order, which is not slot order.
        super(bindingComponent, root, 3
                , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
                , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
                , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
                , (RecyclerView) bindings[1]
        );
        // Each include is attached to this binding as contained, so its rebinding happens within
        // this binding's passes.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tags now that the views are held in fields, so they are not mapped a
        // second time.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Keeps a reference to this binding on the root view.
        setRootTag(root);
        // Ensures the first pass sets all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against the setters; the includes are consulted only when
        // this binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incLoadingView.hasPendingBindings()) {
            return true;
        }
        if (incNoContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (32 == variableId) {
            setNetworkProblem((Boolean) variable);
        }
        else if (18 == variableId) {
            setFetchResult((Boolean) variable);
        }
        else if (34 == variableId) {
            setNoContent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setNetworkProblem(@Nullable Boolean NetworkProblem) {
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFetchResult(@Nullable Boolean FetchResult) {
        this.mFetchResult = FetchResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNoContent(@Nullable Boolean NoContent) {
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incLoadingView.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNoContentView((ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) object, fieldId);
            case 1 :
                return onChangeIncNetworkProblem((ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 2 :
                return onChangeIncLoadingView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, setting bit 0x1 and returning true; any other fieldId returns
     * false. The sibling handlers do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeIncNoContentView(ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding IncNoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding IncLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals freeze the four variables for the whole pass.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean noContent = mNoContent;

        int mLoadingViewVISIBLE = 0;
        int mNetworkProblemViewVISIBLE = 0;
        int mFetchResultVISIBLEMFetchResultGONE = 0;
        int mNoContentViewVISIBLE = 0;
        boolean loadingGetValue = false;
        boolean networkProblemGetValue = false;
        boolean fetchResultGetValue = false;
        boolean noContentGetValue = false;

        // 0x88 combines the loading bit 0x8 with the full-refresh bit 0x80. For example, right
        // after construction the flags are 0x80, so all four blocks run and, with every variable
        // still null, all four views become GONE.
        if((dirtyFlags & 0x88L) != 0) {
            // A null Boolean unboxes to false here, giving GONE.
            loadingGetValue = ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x88L) != 0) {
                    if (loadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            mLoadingViewVISIBLE = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0x90L) != 0) {
            networkProblemGetValue = ViewDataBinding.safeUnbox(networkProblem);
                if ((dirtyFlags & 0x90L) != 0) {
                    if (networkProblemGetValue) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            mNetworkProblemViewVISIBLE = ((networkProblemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0xa0L) != 0) {
            fetchResultGetValue = ViewDataBinding.safeUnbox(fetchResult);
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (fetchResultGetValue) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            mFetchResultVISIBLEMFetchResultGONE = ((fetchResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0xc0L) != 0) {
            noContentGetValue = ViewDataBinding.safeUnbox(noContent);
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (noContentGetValue) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            mNoContentViewVISIBLE = ((noContentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are touched only under their own mask, so unchanged ones are not reset.
        if ((dirtyFlags & 0x88L) != 0) {
            this.incLoadingView.getRoot().setVisibility(mLoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.incNetworkProblem.getRoot().setVisibility(mNetworkProblemViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.incNoContentView.getRoot().setVisibility(mNoContentViewVISIBLE);
        }
        // No rule ties the list to the other three views; each variable decides only its own view.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.recyclerView.setVisibility(mFetchResultVISIBLEMFetchResultGONE);
        }
        // Executes the includes' own pending bindings as part of this pass.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoContentView
        flag 1 (0x2L): incNetworkProblem
        flag 2 (0x4L): incLoadingView
        flag 3 (0x8L): loading
        flag 4 (0x10L): networkProblem
        flag 5 (0x20L): fetchResult
        flag 6 (0x40L): noContent
        flag 7 (0x80L): null
        flag 8 (0x100L): fetchResult ? VISIBLE : GONE
        flag 9 (0x200L): fetchResult ? VISIBLE : GONE
        flag 10 (0x400L): loading ? VISIBLE : GONE
        flag 11 (0x800L): loading ? VISIBLE : GONE
        flag 12 (0x1000L): networkProblem ? VISIBLE : GONE
        flag 13 (0x2000L): networkProblem ? VISIBLE : GONE
        flag 14 (0x4000L): noContent ? VISIBLE : GONE
        flag 15 (0x8000L): noContent ? VISIBLE : GONE
    flag mapping end*/
}
