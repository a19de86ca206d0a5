/*
 * Binds the feedback layout to the nine view fields of the abstract FragmentFeedbackBinding, one
 * of them a nested binding for an included loading-view layout, and stores the nullable Boolean
 * variables attachEnable and voiceEnable. The public constructor has mapBindings fill a ten-slot
 * array; the private one casts the slots into fields and registers the include as observed local
 * field 0. One dirty-flag word, read and written under this object's lock, records what changed:
 * 0x1 the include as a whole, 0x2 attachEnable, 0x4 voiceEnable, 0x8 a full invalidation.
 * executeBindings empties it and runs the include's pending bindings.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentFeedbackBindingLdltrImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the single include sits inside the root at slot 0 and takes slot 5, so
        // the id map skips 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_loading_view"},
            new int[] {5},
            new int[] {R.layout.partial_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_attach, 1);
        sViewsWithIds.put(R.id.btn_record, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.lytButtons, 6);
        sViewsWithIds.put(R.id.record_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.text_input_comment, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFeedbackBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout, 1 to 4 and 6 to 9 the id'd views, 5 the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included loading view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.devlomi.record_view.RecordButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (ir.brabenix.zhivar.v2.ui.utils.EmptyView) bindings[4]
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.devlomi.record_view.RecordView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registered as a child binding so its changes are reported to onFieldChange with id 0.
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used; setRootTag then puts this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with bit 0x8 alone, discarding any pending bits.
                mDirtyFlags = 0x8L;
        }
        // Keeps the include in step, so a full pass covers its views too.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits set here, the include may still have work, so it is asked too.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two variables.
        if (BR.attachEnable == variableId) {
            setAttachEnable((java.lang.Boolean) variable);
        }
        else if (BR.voiceEnable == variableId) {
            setVoiceEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachEnable(@Nullable java.lang.Boolean AttachEnable) {
        this.mAttachEnable = AttachEnable;
        // The OR leaves bits from the include or the other variable untouched.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first, then schedules the rebind.
        notifyPropertyChanged(BR.attachEnable);
        super.requestRebind();
    }

    public void setVoiceEnable(@Nullable java.lang.Boolean VoiceEnable) {
        this.mVoiceEnable = VoiceEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voiceEnable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding LoadingView, int fieldId) {
        // A whole-binding change (BR._all) raises bit 0x1 and is reported as handled; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock, so a setter called mid-pass raises bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings run as part of this pass.
        executeBindingsOn(loadingView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): attachEnable
        flag 2 (0x4L): voiceEnable
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
