package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragFilePickerBindingImpl extends FragFilePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_file_picker_view, 1);
        sViewsWithIds.put(R.id.btn_clear_selected, 2);
        sViewsWithIds.put(R.id.btn_close_picker, 3);
        sViewsWithIds.put(R.id.btn_send_attach, 4);
        sViewsWithIds.put(R.id.btn_send_picker_files, 5);
        sViewsWithIds.put(R.id.btn_voice_message, 6);
        sViewsWithIds.put(R.id.imv_attach_camera, 7);
        sViewsWithIds.put(R.id.imv_attach_type_file, 8);
        sViewsWithIds.put(R.id.imv_attach_type_image, 9);
        sViewsWithIds.put(R.id.imv_attach_type_video, 10);
        sViewsWithIds.put(R.id.ll_action_buttons_cnt, 11);
        sViewsWithIds.put(R.id.ll_attach_camera, 12);
        sViewsWithIds.put(R.id.ll_attach_type_file, 13);
        sViewsWithIds.put(R.id.ll_attach_type_image, 14);
        sViewsWithIds.put(R.id.ll_attach_type_video, 15);
        sViewsWithIds.put(R.id.ll_attach_type_voice, 16);
        sViewsWithIds.put(R.id.ll_attach_types, 17);
        sViewsWithIds.put(R.id.ll_choose_attach_type, 18);
        sViewsWithIds.put(R.id.ll_selected_file, 19);
        sViewsWithIds.put(R.id.m_fragment_navigation, 20);
        sViewsWithIds.put(R.id.rc_files_to_send, 21);
        sViewsWithIds.put(R.id.rl_file_picker_root, 22);
        sViewsWithIds.put(R.id.tv_attach_camera, 23);
        sViewsWithIds.put(R.id.tv_attach_type_file, 24);
        sViewsWithIds.put(R.id.tv_attach_type_image, 25);
        sViewsWithIds.put(R.id.tv_attach_type_video, 26);
        sViewsWithIds.put(R.id.tv_no_file_content, 27);
        sViewsWithIds.put(R.id.tv_selected_file_name, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragFilePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragFilePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
