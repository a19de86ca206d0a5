/*
 * Binds the phone consultation fragment's layout, a root RelativeLayout holding a RecyclerView and
 * three included partial layouts for the network problem, loading and no-content states. Four
 * nullable Boolean variables (loading, networkProblem, fetchResult, noContent) come in through
 * their setters or setVariable. Each setter stores the value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and, for each
 * changed variable, shows or hides the matching view, then lets each included binding run its own
 * pending bindings. invalidateAll and setLifecycleOwner are passed on to the three included
 * bindings so they stay in step with this one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentPhoneConsultationBindingLdltrImpl extends FragmentPhoneConsultationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are reserved. Slot 0, the root, hosts three included layouts placed
        // in slots 2, 3 and 4, in the same order as the names and layout ids listed, and slot 1 is
        // left for the RecyclerView cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_network_problem", "partial_loading_view", "partial_no_content_problem"},
            new int[] {2, 3, 4},
            new int[] {R.layout.partial_network_problem,
                R.layout.partial_loading_view,
                R.layout.partial_no_content_problem});
        // Null here, so mapBindings gets no id-to-slot table and only the root, the RecyclerView
        // and the includes fill the array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhoneConsultationBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-element array indexed by the slots
        // set up in the static block; the private constructor then casts each element to its view
        // or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneConsultationBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, matching the three included bindings
        // handled in onFieldChange under ids 0 to 2. Each cast must agree with the slots in
        // sIncludes: slot 3 is the loading view, 2 the network problem and 4 the no-content view.
        super(bindingComponent, root, 3
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links each included binding to this one as its container; the fields read here were
        // assigned by the super constructor call just above.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the RecyclerView that mapBindings used to find them,
        // after which setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with every binding marked dirty, so the first executeBindings applies visibility
        // for all four variables even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0x88, 0x90, 0xa0,
                // 0xc0), so this one bit forces all four views to be recomputed; assigning instead
                // of OR-ing also drops narrower bits already set.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any of the three included
            // bindings still has unexecuted bindings; the lock guards only the read of
            // mDirtyFlags.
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
        // Ids not handled here return false so the caller learns the variable is not part of this
        // layout. A null value passes the Boolean cast and later counts as false through
        // safeUnbox, while a value of another type throws ClassCastException.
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
            // The value is stored before bit 0x8 is set, so a rebind that sees the bit reads the
            // new value; the next three setters follow the same pattern with bits 0x10, 0x20 and
            // 0x40.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers with the same id, 27, that setVariable maps to this setter.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        this.incLoadingView.setLifecycleOwner(lifecycleOwner);
        this.incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the included binding reporting a change: 0 no-content, 1
        // network problem, 2 loading; any other id is ignored and returns false.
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
        // Only fieldId 0, the _all entry in the flag mapping below, marks this include as changed
        // by setting bit 0x1; returning true reports that the change was recorded.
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
        // The dirty bits are copied and cleared in one locked step, so a setter running during
        // this pass marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

        // Runs when loading changed (0x8) or everything was invalidated (0x80). safeUnbox turns
        // null into false, so loading true gives VISIBLE while false or null gives GONE for the
        // loading include.
        if ((dirtyFlags & 0x88L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x88L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    loadingBoolean1 = !loadingBoolean;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.GONE : View.VISIBLE
                    loadingIncLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((loadingBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same derivation for networkProblem under mask 0x90: null or false hides the network
        // problem include and true shows it.
        if ((dirtyFlags & 0x90L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(networkProblem)
                    networkProblemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(networkProblem);
            if((dirtyFlags & 0x90L) != 0) {
                if(networkProblemBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(networkProblem)
                    networkProblemBoolean1 = !networkProblemBoolean;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.GONE : View.VISIBLE
                    networkProblemIncNetworkProblemAndroidxDatabindingViewDataBindingSafeUnboxNetworkProblemViewGONEViewVISIBLE = ((networkProblemBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // fetchResult under mask 0xa0 drives the RecyclerView instead of an include; for example
        // fetchResult true gives VISIBLE and null gives GONE.
        if ((dirtyFlags & 0xa0L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(fetchResult)
                    fetchResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fetchResult);
            if((dirtyFlags & 0xa0L) != 0) {
                if(fetchResultBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(fetchResult)
                    fetchResultBoolean1 = !fetchResultBoolean;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.GONE : View.VISIBLE
                    fetchResultRecyclerViewAndroidVisibilityGoneRecyclerViewVISIBLE = ((fetchResultBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // noContent under mask 0xc0 yields the no-content include's visibility the same way.
        if ((dirtyFlags & 0xc0L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(noContent)
                    noContentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(noContent);
            if((dirtyFlags & 0xc0L) != 0) {
                if(noContentBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(noContent)
                    noContentBoolean1 = !noContentBoolean;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.GONE : View.VISIBLE
                    noContentViewGONEViewVISIBLE1 = ((noContentBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {


            // Each view is touched only when its mask matched; otherwise its local keeps the
            // initial 0, which equals View.VISIBLE, and applying it unguarded would show a view
            // whose input never changed.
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
        // Each included binding then executes its own pending bindings, after this binding has set
        // the visibility of its root.
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incLoadingView);
        executeBindingsOn(incNoContentView);
    }
    // dirty flag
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
