/*
 * Concrete consultation binding that maps the inflated tree into a root RelativeLayout, a
 * RecyclerView and three included bindings, and turns four Boolean flags into VISIBLE or GONE on
 * them. Each setter stores its value, ORs a dirty bit into mDirtyFlags under synchronized(this),
 * notifies observers and requests a rebind. executeBindings later snapshots and clears those bits,
 * updates only the views whose bits are set, then runs the included bindings. The constructor must
 * end with invalidateAll so the first pass paints every view.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.brabenix.zhivar.R;

public class FragmentOnlineConsultationBindingImpl extends FragmentOnlineConsultationBinding  {

    /**
     * Five binding slots: slot 0 is the root, which hosts the three includes in slots 2, 3 and 4,
     * in the order network problem, loading, no content; the constructor's casts of bindings[2],
     * [3] and [4] depend on this order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"partial_network_problem", "partial_loading_view", "partial_no_content_problem"},
            new int[] {2, 3, 4},
            new int[] {R.layout.partial_network_problem, R.layout.partial_loading_view,
                R.layout.partial_no_content_problem});
        // No extra views are mapped by id, so mapBindings fills slots only from the layout's bound
        // views and the includes above.
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout from slot 0; it is kept here only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns an array of five objects indexed as described for
     * sIncludes.
     */
    public FragmentOnlineConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per included binding, addressed as ids 0 to 2 in onFieldChange;
        // the RecyclerView comes from slot 1.
        super(bindingComponent, root, 3
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[3]
            , (ir.brabenix.zhivar.databinding.PartialNetworkProblemBinding) bindings[2]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links each include to this binding so their changes arrive through onFieldChange.
        setContainedBinding(this.incLoadingView);
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Without this the flags would still be all ones from the field initializer but the
        // includes would not be invalidated.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them: 0x80 is part of every mask in executeBindings
     * (0x88, 0x90, 0xa0, 0xc0), so one bit forces all four views to update; for example 0x80 &
     * 0xa0 is 0x80, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Includes are invalidated before the rebind request so their own views are repainted in
        // the same pass.
        incNetworkProblem.invalidateAll();
        incLoadingView.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any include has pending work; only the own-flag
     * check runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Maps numeric variable ids to the typed setters; the ids match those each setter passes to
     * notifyPropertyChanged. A non-Boolean value throws ClassCastException, and an unknown id
     * returns false with no state changed.
     */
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

    /**
     * Bit 0x8 accumulates with any other bits until the next executeBindings clears them, so
     * several setter calls before one frame cause one pass.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Same pattern as setLoading, with bit 0x10.
     */
    @Override
    public void setNetworkProblem(@Nullable Boolean NetworkProblem) {
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Same pattern, with bit 0x20; this flag drives the RecyclerView.
     */
    @Override
    public void setFetchResult(@Nullable Boolean FetchResult) {
        this.mFetchResult = FetchResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Same pattern, with bit 0x40.
     */
    @Override
    public void setNoContent(@Nullable Boolean NoContent) {
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each include so they observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        this.incLoadingView.setLifecycleOwner(lifecycleOwner);
        this.incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids run 0 no content, 1 network problem, 2 loading, which differs from the slot order
     * in sIncludes; any other id returns false.
     */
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
     * Only fieldId 0 is recorded; bits 0x1, 0x2 and 0x4 make hasPendingBindings true until the
     * next executeBindings clears them.
     */
    private boolean onChangeIncNoContentView(PartialNoContentProblemBinding IncNoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLoadingView(PartialLoadingViewBinding IncLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setter running after this point sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so each pass uses whatever values are stored
        // at this moment.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean noContent = mNoContent;
        int loadingVisibility = 0;
        int networkProblemVisibility = 0;
        int fetchResultVisibility = 0;
        int noContentVisibility = 0;

        // 0x88 is the loading bit 0x8 plus the full-invalidate bit 0x80; if only setLoading ran,
        // flags are 0x8, so this block runs while 0x8 & 0x90 is zero and skips the network block.
        if ((dirtyFlags & 0x88L) != 0) {

                    // read ViewDataBinding.safeUnbox(loading)
                    boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                    if((dirtyFlags & 0x88L) != 0) {
                        if(safeUnboxLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // A null mLoading unboxes to false and gives GONE; only Boolean.TRUE gives
                    // VISIBLE.
                    loadingVisibility = safeUnboxLoading
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
        }
        // 0x90 combines networkProblem bit 0x10 with 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read ViewDataBinding.safeUnbox(networkProblem)
                    boolean safeUnboxNetworkProblem = ViewDataBinding.safeUnbox(networkProblem);
                    if((dirtyFlags & 0x90L) != 0) {
                        if(safeUnboxNetworkProblem) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    networkProblemVisibility = safeUnboxNetworkProblem
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
        }
        // 0xa0 combines fetchResult bit 0x20 with 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read ViewDataBinding.safeUnbox(fetchResult)
                    boolean safeUnboxFetchResult = ViewDataBinding.safeUnbox(fetchResult);
                    if((dirtyFlags & 0xa0L) != 0) {
                        if(safeUnboxFetchResult) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    fetchResultVisibility = safeUnboxFetchResult
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
        }
        // 0xc0 combines noContent bit 0x40 with 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read ViewDataBinding.safeUnbox(noContent)
                    boolean safeUnboxNoContent = ViewDataBinding.safeUnbox(noContent);
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(safeUnboxNoContent) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    noContentVisibility = safeUnboxNoContent
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
        }
        // Views whose mask did not match are not touched and keep whatever visibility they already
        // had.
        if ((dirtyFlags & 0x88L) != 0) {
            this.incLoadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.incNetworkProblem.getRoot().setVisibility(networkProblemVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.incNoContentView.getRoot().setVisibility(noContentVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // fetchResult controls the RecyclerView itself, not an include.
            this.recyclerView.setVisibility(fetchResultVisibility);
        }
        // Included bindings are executed on every pass, after this binding's own views.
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
        flag 8 (0x100L): fetchResult ? VISIBLE : GONE (false branch)
        flag 9 (0x200L): fetchResult ? VISIBLE : GONE (true branch)
        flag 10 (0x400L): loading ? VISIBLE : GONE (false branch)
        flag 11 (0x800L): loading ? VISIBLE : GONE (true branch)
        flag 12 (0x1000L): networkProblem ? VISIBLE : GONE (false branch)
        flag 13 (0x2000L): networkProblem ? VISIBLE : GONE (true branch)
        flag 14 (0x4000L): noContent ? VISIBLE : GONE (false branch)
        flag 15 (0x8000L): noContent ? VISIBLE : GONE (true branch)
    flag mapping end*/
}
