/*
 * Drives the visibility of a RecyclerView and three included partial layouts (network problem,
 * loading view, no-content view) from four Boolean variables: loading, networkProblem, fetchResult
 * and noContent. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later reads all four stored values, and for each one whose bit or the
 * full-rebind bit 0x80 is set, maps true to VISIBLE and false or null to GONE. The includes are
 * child bindings: invalidation, pending checks, the lifecycle owner and binding passes are
 * forwarded to each, and changes they report mark this binding dirty.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentPhoneConsultationBindingImpl extends FragmentPhoneConsultationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the bindings array size; setIncludes declares that the root (index 0)
        // contains the three includes, stored at indexes 2, 3 and 4 in the order of the layout
        // names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_network_problem", "partial_loading_view", "partial_no_content_problem"},
            new int[] {2, 3, 4},
            new int[] {R.layout.partial_network_problem,
                R.layout.partial_loading_view,
                R.layout.partial_no_content_problem});
        // No view is found by id alone: the RecyclerView is reached by its tag at index 1, and the
        // partials are reached through the include table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhoneConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per include, numbered as onFieldChange
        // handles them: 0 no-content, 1 network problem, 2 loading. Argument order follows the
        // superclass, so loading comes from index 3 before network problem from index 2.
        super(bindingComponent, root, 3
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers this binding as each include's container, so a rebind an include requests is
        // routed through this binding.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and RecyclerView tags marked them for lookup; once the views are held in
        // fields, the tags are cleared.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every mask in executeBindings (0x88,
                // 0x90, 0xa0, 0xc0), so one pass recomputes all four visibilities.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated too, so its own bindings are redone when executeBindingsOn
        // reaches it.
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending here, even when this binding's own
        // flags are clear.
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
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id sets
        // nothing and returns false, while a non-Boolean value fails the cast.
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
        // Only the field and bit 0x8 change here; the view is updated in executeBindings, so
        // several setters called before the next pass share one pass.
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
            // Bit 0x10 selects the networkProblem branch (mask 0x90) on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFetchResult(@Nullable Boolean FetchResult) {
        this.mFetchResult = FetchResult;
        synchronized(this) {
            // Bit 0x20 selects the RecyclerView branch (mask 0xa0) on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNoContent(@Nullable Boolean NoContent) {
        this.mNoContent = NoContent;
        synchronized(this) {
            // Bit 0x40 selects the no-content branch (mask 0xc0); for example, setNoContent(true)
            // leaves the flags at 0x40, so only that include turns VISIBLE and the loading view is
            // left as it was.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all three includes so any lifecycle-aware bindings inside them follow the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        this.incLoadingView.setLifecycleOwner(lifecycleOwner);
        this.incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include fired; any other id reports no change.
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
    private boolean onChangeIncNoContentView(ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding IncNoContentView, int fieldId) {
        // fieldId 0 is the whole-object change. Bits 0x1, 0x2 and 0x4 are in none of the
        // visibility masks, so they make the binding pending without recomputing any visibility.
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
            // Copying and clearing under the lock keeps the bit of a setter that runs during the
            // pass from being wiped; it survives for the next pass.
            mDirtyFlags = 0;
        }
        // The four fields are read once, so every branch uses the same snapshot.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean noContent = mNoContent;
        int loadingIncLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
        int networkProblemIncNetworkProblemAndroidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewGONEViewVISIBLE = 0;
        boolean fetchResultBoolean1 = false;
        boolean noContentBoolean = false;
        boolean noContentBoolean1 = false;
        boolean loadingBoolean = false;
        boolean loadingBoolean1 = false;
        boolean networkProblemBoolean = false;
        boolean networkProblemBoolean1 = false;
        boolean fetchResultBoolean = false;
        int fetchResultRecyclerViewAndroidVisibilityGoneRecyclerViewVISIBLE = 0;
        int noContentViewGONEViewVISIBLE1 = 0;

        if ((dirtyFlags & 0x88L) != 0) {



                    // safeUnbox turns null into false: loading null gives loadingBoolean false,
                    // loadingBoolean1 true and so GONE, while Boolean.TRUE gives VISIBLE.
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x88L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    loadingBoolean1 = !loadingBoolean;
                    loadingIncLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((loadingBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x90L) != 0) {



                    // networkProblem follows the same rule, with null or false hiding the
                    // network-problem include.
                    networkProblemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(networkProblem);
            if((dirtyFlags & 0x90L) != 0) {
                if(networkProblemBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    networkProblemBoolean1 = !networkProblemBoolean;
                    networkProblemIncNetworkProblemAndroidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewGONEViewVISIBLE = ((networkProblemBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                    // fetchResult controls the RecyclerView itself rather than an include: true
                    // shows the list, and false or null hides it.
                    fetchResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fetchResult);
            if((dirtyFlags & 0xa0L) != 0) {
                if(fetchResultBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    fetchResultBoolean1 = !fetchResultBoolean;
                    fetchResultRecyclerViewAndroidVisibilityGoneRecyclerViewVISIBLE = ((fetchResultBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                    // noContent null or false hides the no-content include, and true shows it.
                    noContentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(noContent);
            if((dirtyFlags & 0xc0L) != 0) {
                if(noContentBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                    noContentBoolean1 = !noContentBoolean;
                    noContentViewGONEViewVISIBLE1 = ((noContentBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when their own bit or 0x80 is set, so a setter for one variable
        // never resets the visibility of the others.
        if ((dirtyFlags & 0x90L) != 0) {


            this.incNetworkProblem.getRoot().setVisibility(networkProblemIncNetworkProblemAndroidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {


            this.incLoadingView.getRoot().setVisibility(loadingIncLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {


            this.incNoContentView.getRoot().setVisibility(noContentViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {


                this.recyclerView.setVisibility(fetchResultRecyclerViewAndroidVisibilityGoneRecyclerViewVISIBLE);
        }
        // The include passes run after this binding has set their root visibility, carrying out
        // any work their own flags hold.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    /**
     * All bits are set at the start; the constructor's invalidateAll then replaces them with just
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoContentView._all
        flag 1 (0x2L): incNetworkProblem._all
        flag 2 (0x4L): incLoadingView._all
        flag 3 (0x8L): loading
        flag 4 (0x10L): networkProblem
        flag 5 (0x20L): fetchResult
        flag 6 (0x40L): noContent
        flag 7 (0x80L): null
        flag 8 (0x100L): fetchResult false
        flag 9 (0x200L): fetchResult true
        flag 10 (0x400L): loading false
        flag 11 (0x800L): loading true
        flag 12 (0x1000L): networkProblem false
        flag 13 (0x2000L): networkProblem true
        flag 14 (0x4000L): noContent false
        flag 15 (0x8000L): noContent true
    flag mapping end*/
}
