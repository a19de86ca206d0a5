/*
 * Concrete binding for the frg_discuss layout. Two static tables describe where each view sits in
 * a 55-slot array. The public constructor has mapBindings walk the view tree to fill that array,
 * then the private constructor casts each slot into the matching parent field. The layout declares
 * no variables: its binding work is only tracking dirty bits and forwarding invalidation,
 * lifecycle and execution to the two included bindings. mDirtyFlags is shared state guarded by
 * synchronized(this). Bit 0x1 marks the loading view, 0x2 the bottom sheet, and 0x4 a full
 * invalidation.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.BR;
import ir.brabenix.zhivar.R;

public class FrgDiscussBindingImpl extends FrgDiscussBinding {

    /**
     * Parallel arrays describe the includes under slot 0, the root. view_loading goes to slot 2
     * and view_attach_bottom_sheet to slot 3, and entries at the same index belong together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. It covers slot 1 and slots 4 to 54; slots
     * 0, 2 and 3 are the root and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 55 is the slot count, the highest index 54 plus one. It must match the 55 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0,
                new String[]{"view_loading", "view_attach_bottom_sheet"},
                new int[]{2, 3},
                new int[]{R.layout.view_loading, R.layout.view_attach_bottom_sheet});
        // For example, R.id.rc_discuss_list maps to 5, so bindings[5] is later cast to
        // RecyclerView and stored as rcDiscussList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_voice_message_player, 1);
        sViewsWithIds.put(R.id.ll_rc_container, 4);
        sViewsWithIds.put(R.id.rc_discuss_list, 5);
        sViewsWithIds.put(R.id.ll_loading_messages, 6);
        sViewsWithIds.put(R.id.ll_online_members, 7);
        sViewsWithIds.put(R.id.view_online_block_sec, 8);
        sViewsWithIds.put(R.id.btn_show_online_members, 9);
        sViewsWithIds.put(R.id.ll_online_count, 10);
        sViewsWithIds.put(R.id.tv_online_members_count, 11);
        sViewsWithIds.put(R.id.view_online_block_first, 12);
        sViewsWithIds.put(R.id.ll_new_message, 13);
        sViewsWithIds.put(R.id.iv_arrow_go_down, 14);
        sViewsWithIds.put(R.id.tv_new_message_count, 15);
        sViewsWithIds.put(R.id.ll_reply_discuss, 16);
        sViewsWithIds.put(R.id.tv_reply_discuss, 17);
        sViewsWithIds.put(R.id.iv_close_reply, 18);
        sViewsWithIds.put(R.id.cv_type, 19);
        sViewsWithIds.put(R.id.voice_view, 20);
        sViewsWithIds.put(R.id.iv_close_voice_view, 21);
        sViewsWithIds.put(R.id.ll_voice_record_info, 22);
        sViewsWithIds.put(R.id.view_online_state, 23);
        sViewsWithIds.put(R.id.chronometer, 24);
        sViewsWithIds.put(R.id.ll_voice_preview, 25);
        sViewsWithIds.put(R.id.btn_voice_preview_pause, 26);
        sViewsWithIds.put(R.id.btn_voice_preview_play, 27);
        sViewsWithIds.put(R.id.ll_seek_bar, 28);
        sViewsWithIds.put(R.id.voice_preview_seek_bar, 29);
        sViewsWithIds.put(R.id.iv_voice_ok, 30);
        sViewsWithIds.put(R.id.btn_send_voice, 31);
        sViewsWithIds.put(R.id.lytButtons, 32);
        sViewsWithIds.put(R.id.et_comment_type, 33);
        sViewsWithIds.put(R.id.btn_attach_comment, 34);
        sViewsWithIds.put(R.id.btn_voice_message, 35);
        sViewsWithIds.put(R.id.btn_send_comment, 36);
        sViewsWithIds.put(R.id.view_back_shadow_bottom_sheet, 37);
        sViewsWithIds.put(R.id.ll_choose_attach_type, 38);
        sViewsWithIds.put(R.id.ll_attach_types, 39);
        sViewsWithIds.put(R.id.ll_attach_camera, 40);
        sViewsWithIds.put(R.id.imv_attach_camera, 41);
        sViewsWithIds.put(R.id.tv_attach_camera, 42);
        sViewsWithIds.put(R.id.ll_attach_type_file, 43);
        sViewsWithIds.put(R.id.imv_attach_type_file, 44);
        sViewsWithIds.put(R.id.tv_attach_type_file, 45);
        sViewsWithIds.put(R.id.ll_attach_type_image, 46);
        sViewsWithIds.put(R.id.imv_attach_type_image, 47);
        sViewsWithIds.put(R.id.tv_attach_type_image, 48);
        sViewsWithIds.put(R.id.ll_attach_type_video, 49);
        sViewsWithIds.put(R.id.imv_attach_type_video, 50);
        sViewsWithIds.put(R.id.tv_attach_type_video, 51);
        sViewsWithIds.put(R.id.ll_gallery_selected_pics, 52);
        sViewsWithIds.put(R.id.tv_selected_pics_name, 53);
        sViewsWithIds.put(R.id.btn_send_attach, 54);
    }

    /**
     * mapBindings returns the filled Object array, which the private constructor then unpacks.
     */
    public FrgDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type its field expects, so a view in the layout of another type
     * would fail here with ClassCastException. The 2 is the number of local fields tracked,
     * matching cases 0 and 1 in onFieldChange.
     */
    private FrgDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBinding) bindings[3]
                , (android.widget.ImageButton) bindings[34]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageButton) bindings[36]
                , (android.widget.ImageButton) bindings[31]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.Chronometer) bindings[24]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
                , (android.widget.EditText) bindings[33]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[32]
                , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[53]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[29]
                , (android.widget.LinearLayout) bindings[20]
        );
        // Registers the included binding as contained in this one so its state is tied to this
        // binding.
        setContainedBinding(this.attachBottomSheet);
        // Clears the root view's tag before setRootTag associates this binding with root.
        this.clDiscussParentLayout.setTag(null);
        setContainedBinding(this.pvLoadingDiscuss);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs once the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier child bits are dropped. It also replaces the
            // all-ones value that mDirtyFlags starts with. 0x4 lies outside the two child bits and
            // stands for a full refresh.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, and only then is the rebind requested, so one pass
        // covers all three.
        this.pvLoadingDiscuss.invalidateAll();
        this.attachBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pvLoadingDiscuss.hasPendingBindings()) {
            return true;
        }
        if (attachBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist, so nothing is stored and every variable id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.pvLoadingDiscuss.setLifecycleOwner(lifecycleOwner);
        this.attachBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to each nested binding: 0 for the loading view and
        // 1 for the bottom sheet. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePvLoadingDiscuss((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
            case 1:
                return onChangeAttachBottomSheet((ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePvLoadingDiscuss(ir.brabenix.zhivar.databinding.ViewLoadingBinding PvLoadingDiscuss, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other field id
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachBottomSheet(ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBinding AttachBottomSheet, int fieldId) {
        // The same rule applies as for the loading view, but with bit 0x2. For example, a BR._all
        // change on the bottom sheet turns a flag of 0x4 into 0x6.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first because there are no bindings of its own to evaluate. The work
        // is then running each included binding's pending bindings through executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(pvLoadingDiscuss);
        executeBindingsOn(attachBottomSheet);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvLoadingDiscuss
        flag 1 (0x2L): attachBottomSheet
    flag mapping end*/
}
