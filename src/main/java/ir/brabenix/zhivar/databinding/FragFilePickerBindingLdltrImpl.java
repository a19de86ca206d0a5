/*
 * Builds the frag_file_picker binding with the same 29-slot arrangement as
 * FragFilePickerBindingImpl: root CoordinatorLayout in slot 0, id views in slots 1 to 27, and the
 * bottom sheet binding in slot 28. After mapBindings fills the array, the constructor assigns the
 * parent's fields, links the nested binding, tags the root and calls invalidateAll. With no layout
 * variables, the only tracked state is a dirty-flag mask guarded by this object's lock;
 * executeBindings clears it and runs the nested binding's pending work.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragFilePickerBindingLdltrImpl extends FragFilePickerBinding  {

    /**
     * Tells mapBindings that one subtree is an include to be returned as a binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry sends a layout id to its array slot; ids missing from this table are not
     * captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: root at 0, 27 id views at 1 to 27, and the include at 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view_file_picker_bottom_sheet include under the root (index 0) goes to slot 28.
        sIncludes.setIncludes(0, 
            new String[] {"view_file_picker_bottom_sheet"},
            new int[] {28},
            new int[] {R.layout.view_file_picker_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay equal to the indexes cast in the constructor below.
        sViewsWithIds.put(R.id.btn_clear_selected, 1);
        sViewsWithIds.put(R.id.btn_close_picker, 2);
        sViewsWithIds.put(R.id.btn_send_attach, 3);
        sViewsWithIds.put(R.id.btn_send_picker_files, 4);
        sViewsWithIds.put(R.id.btn_voice_message, 5);
        sViewsWithIds.put(R.id.imv_attach_camera, 6);
        sViewsWithIds.put(R.id.imv_attach_type_file, 7);
        sViewsWithIds.put(R.id.imv_attach_type_image, 8);
        sViewsWithIds.put(R.id.imv_attach_type_video, 9);
        sViewsWithIds.put(R.id.ll_action_buttons_cnt, 10);
        sViewsWithIds.put(R.id.ll_attach_camera, 11);
        sViewsWithIds.put(R.id.ll_attach_type_file, 12);
        sViewsWithIds.put(R.id.ll_attach_type_image, 13);
        sViewsWithIds.put(R.id.ll_attach_type_video, 14);
        sViewsWithIds.put(R.id.ll_attach_type_voice, 15);
        sViewsWithIds.put(R.id.ll_attach_types, 16);
        sViewsWithIds.put(R.id.ll_choose_attach_type, 17);
        sViewsWithIds.put(R.id.ll_selected_file, 18);
        sViewsWithIds.put(R.id.m_fragment_navigation, 19);
        sViewsWithIds.put(R.id.rc_files_to_send, 20);
        sViewsWithIds.put(R.id.rl_file_picker_root, 21);
        sViewsWithIds.put(R.id.tv_attach_camera, 22);
        sViewsWithIds.put(R.id.tv_attach_type_file, 23);
        sViewsWithIds.put(R.id.tv_attach_type_image, 24);
        sViewsWithIds.put(R.id.tv_attach_type_video, 25);
        sViewsWithIds.put(R.id.tv_no_file_content, 26);
        sViewsWithIds.put(R.id.tv_selected_file_name, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragFilePickerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the view tree once and returns the filled array of 29 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragFilePickerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the bottom sheet binding. Argument order
        // follows the parent constructor, and each cast fails if the view type in the layout
        // differs.
        super(bindingComponent, root, 1
            , (ir.brabenix.zhivar.databinding.ViewFilePickerBottomSheetBinding) bindings[28]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Links the included binding so its rebinds go through this binding and its changes come
        // back via onFieldChange with id 0.
        setContainedBinding(this.bottomSheetFilePickerView);
        // Slot 0 must be the layout root, and it must be a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout-processing tag from the root now that mapBindings is done with it.
        this.mboundView0.setTag(null);
        // Saves this binding in the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets own flags, invalidates the nested binding, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1, so the mask is non-zero and a pass is reported
                // as pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, avoiding holding two bindings' locks at once.
        bottomSheetFilePickerView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this mask is non-zero, otherwise whatever the nested binding reports.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetFilePickerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout; every id yields true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The nested binding needs the same owner to observe LiveData, so the owner is passed on.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetFilePickerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only observed field; everything else gives false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetFilePickerView((ir.brabenix.zhivar.databinding.ViewFilePickerBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets flag 0 and returns true, which asks the base class for a rebind; other
     * field ids return false.
     */
    private boolean onChangeBottomSheetFilePickerView(ir.brabenix.zhivar.databinding.ViewFilePickerBottomSheetBinding BottomSheetFilePickerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask starts as all ones, so the binding counts as pending even before its first
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so flags set concurrently are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not consulted; each pass executes the nested binding's pending bindings.
        executeBindingsOn(bottomSheetFilePickerView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetFilePickerView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
