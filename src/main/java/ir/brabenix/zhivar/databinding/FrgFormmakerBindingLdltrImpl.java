/*
 * Binds a layout with a root LinearLayout, a view_loading include bound through
 * ViewLoadingBinding, and eleven views with ids, driven by a FormMakerAdapter variable and a
 * nullable Boolean variable. Setting either variable records a bit in mDirtyFlags and requests a
 * rebind. The next executeBindings pass sets the RecyclerView adapter and the send button's
 * visibility from whichever bits are present. The included binding acts as local field 0, and
 * lifecycle, invalidation, pending checks and binding passes are each forwarded to it. Every read
 * or write of mDirtyFlags happens inside a block synchronized on this instance.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FrgFormmakerBindingLdltrImpl extends FrgFormmakerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 13. The include sits under index 0 and its ViewLoadingBinding fills index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {1},
            new int[] {R.layout.view_loading});
        // Ids map to slots 2 through 12 in the order given. rv_form_parent at 10 is the
        // RecyclerView used in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_attach_file, 2);
        sViewsWithIds.put(R.id.btn_send_form, 3);
        sViewsWithIds.put(R.id.ic_attach_file, 4);
        sViewsWithIds.put(R.id.inc_data_not_exist, 5);
        sViewsWithIds.put(R.id.inc_load_data_failure, 6);
        sViewsWithIds.put(R.id.rl_form_back, 7);
        sViewsWithIds.put(R.id.rl_form_parent, 8);
        sViewsWithIds.put(R.id.rl_shadow_layer, 9);
        sViewsWithIds.put(R.id.rv_form_parent, 10);
        sViewsWithIds.put(R.id.send_form_loading, 11);
        sViewsWithIds.put(R.id.tvSendBtnText, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgFormmakerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One root, one include and eleven id'd views add up to 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgFormmakerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, gives a single observable slot, field id 0, which is the included
        // loading binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers this binding as the container of the included loading binding.
        setContainedBinding(this.incFormDataLoading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x8, which both 0xc and 0xa contain, so every
                // binding expression is re-applied on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so it has work for executeBindingsOn.
        incFormDataLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included loading binding has work left.
        if (incFormDataLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for formMakerAdapter and showSendBtn and becomes false for any other id.
        boolean variableSet = true;
        if (BR.formMakerAdapter == variableId) {
            setFormMakerAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter) variable);
        }
        else if (BR.showSendBtn == variableId) {
            setShowSendBtn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormMakerAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter FormMakerAdapter) {
        // Adapter bit 0x2 is ORed in under the lock before the rebind request, so the pass that
        // follows applies it.
        this.mFormMakerAdapter = FormMakerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formMakerAdapter);
        super.requestRebind();
    }

    public void setShowSendBtn(@Nullable java.lang.Boolean ShowSendBtn) {
        // Null is allowed here. It unboxes to false later and the button becomes GONE.
        this.mShowSendBtn = ShowSendBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSendBtn);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as its container.
        incFormDataLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included loading binding. Every other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncFormDataLoading((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncFormDataLoading(ir.brabenix.zhivar.databinding.ViewLoadingBinding IncFormDataLoading, int fieldId) {
        // Marks bit 0x1 only for BR._all. Single-property changes in the child return false.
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
        // Snapshot and reset under the lock. Bits set by a setter while the pass runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from these locals instead of the fields.
        ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter formMakerAdapter = mFormMakerAdapter;
        java.lang.Boolean showSendBtn = mShowSendBtn;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSendBtn = false;
        int showSendBtnViewVISIBLEViewGONE = 0;

        // Taken when bit 0x4 or 0x8 is set. For example, after invalidateAll only 0x8 is set, 0x8
        // & 0xc = 0x8, and visibility is computed from whatever showSendBtn holds, with null
        // counting as false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn)
                androidxDatabindingViewDataBindingSafeUnboxShowSendBtn = androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn);
            // Marks in the local flags which result was chosen: 0x20 when the Boolean is true,
            // 0x10 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowSendBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn) ? View.VISIBLE : View.GONE
                showSendBtnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowSendBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btnSendForm.setVisibility(showSendBtnViewVISIBLEViewGONE);
        }
        // Taken for 0x2 (setFormMakerAdapter) or 0x8 (invalidateAll), since 0xa = 0x2 | 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.rvFormParent.setAdapter(formMakerAdapter);
        }
        // The included binding's own pass runs last, after the button and adapter updates.
        executeBindingsOn(incFormDataLoading);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incFormDataLoading
        flag 1 (0x2L): formMakerAdapter
        flag 2 (0x4L): showSendBtn
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
