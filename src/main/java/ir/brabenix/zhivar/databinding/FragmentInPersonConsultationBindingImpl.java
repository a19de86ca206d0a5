/*
 * Drives the visibility of four children of a list screen from four nullable Boolean variables.
 * loading, networkProblem and noContent each show or hide one included layout, and fetchResult
 * shows or hides the RecyclerView. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under a lock and touches
 * only the views whose bit, or the full-refresh bit 0x80, is set. The three included bindings are
 * kept in step: invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to them.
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

public class FragmentInPersonConsultationBindingImpl extends FragmentInPersonConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 is the root RelativeLayout, 1 the RecyclerView and 2 to 4 the
        // included layouts, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is named as the parent of all three includes; the name, slot and layout arrays
        // are parallel and must keep the same order.
        sIncludes.setIncludes(0, new String[]{"partial_network_problem", "partial_loading_view", "partial_no_content_problem"}, new int[]{2, 3, 4}, new int[]{R.layout.partial_network_problem, R.layout.partial_loading_view, R.layout.partial_no_content_problem});
        // Null means no further views are mapped by id, so the slots are filled only from the
        // tagged views and the includes above.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentInPersonConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the five-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInPersonConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching cases 0 to 2 in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order, so
        // slot 3 (loading) comes before slot 2 (network problem).
        super(bindingComponent, root, 3
                , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
                , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
                , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
                , (RecyclerView) bindings[1]
        );
        // Registering each include as contained ties it to this binding, so it is rebound as part
        // of this binding's passes.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags left by layout parsing stops these views from being mapped again.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first executeBindings pass apply all four visibilities.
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
        // Checks its own flags first, under the same lock the setters use; the includes are asked
        // only when this binding has nothing pending.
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
     * Only fieldId 0 counts as a change of the include itself and sets bit 0x1. Bits 0x1, 0x2 and
     * 0x4 make hasPendingBindings report work until the next pass clears them along with the rest.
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
        // Each variable is read once into a local, so every decision in this pass uses the same
        // value.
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

        // Mask 0x88 is the loading bit plus the full-refresh bit. After setLoading(true) alone,
        // only 0x8 is set: this block yields VISIBLE, and the 0x90, 0xa0 and 0xc0 blocks are
        // skipped, so the other views keep their state.
        if((dirtyFlags & 0x88L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable hides its view with
            // GONE.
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

        // Visibilities are applied after all four are computed, under the same masks, so a view
        // whose bit is clear keeps its current visibility.
        if ((dirtyFlags & 0x88L) != 0) {
            this.incLoadingView.getRoot().setVisibility(mLoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.incNetworkProblem.getRoot().setVisibility(mNetworkProblemViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.incNoContentView.getRoot().setVisibility(mNoContentViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The four views are set independently; showing one does not hide another, so each
            // variable must be set for the state wanted.
            this.recyclerView.setVisibility(mFetchResultVISIBLEMFetchResultGONE);
        }
        // Runs pending bindings in the includes inside this pass, in the order network problem,
        // loading, no content.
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
