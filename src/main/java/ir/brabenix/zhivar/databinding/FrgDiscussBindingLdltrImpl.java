/*
 * Binds the discussion screen's layout to typed view references for FrgDiscussBinding. The static
 * tables tell mapBindings which of 55 slots each id-bearing view and each of the two included
 * layouts fills, and the private constructor passes those slots to the base class. No variables
 * are declared, so the only state is mDirtyFlags: bits 0x1 and 0x2 track the loading and
 * attach-sheet child bindings, and 0x4 marks a full refresh. invalidateAll, onFieldChange and
 * hasPendingBindings set or read those bits, and executeBindings clears them and flushes the two
 * children.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FrgDiscussBindingLdltrImpl extends FrgDiscussBinding  {

    /**
     * Describes included layouts by parent slot; built once per class and shared by every
     * instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views it finds
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 55 to match the 55 slots passed to mapBindings in the public constructor; slot 0
        // is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // Under the root (slot 0), view_loading fills slot 2 and view_attach_bottom_sheet fills
        // slot 3; the three arrays are matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading", "view_attach_bottom_sheet"},
            new int[] {2, 3},
            new int[] {R.layout.view_loading, R.layout.view_attach_bottom_sheet});
        // Ids fill slots 1 and 4 through 54, and slots 0, 2 and 3 go to the root and the two
        // includes, so each index from 0 to 54 is used exactly once.
        sViewsWithIds = new SparseIntArray();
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
     * Walks the view tree under root once, fills a 55-slot array, then hands it to the private
     * constructor.
     */
    public FrgDiscussBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the matching base field holds, so a view whose class differs
     * from the cast here fails with ClassCastException.
     */
    private FrgDiscussBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding watched through
        // onFieldChange. Slot 0, the root CoordinatorLayout, becomes clDiscussParentLayout, and
        // slot 1, the voice message player, is passed as a plain View.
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
        // Registers the attach-sheet binding as contained by this one, so its rebinds are driven
        // from this binding's passes.
        setContainedBinding(this.attachBottomSheet);
        // Clears the root's tag, which mapBindings read while mapping and which is not needed
        // afterward.
        this.clDiscussParentLayout.setTag(null);
        // Same registration for the loading view binding in slot 2.
        setContainedBinding(this.pvLoadingDiscuss);
        // Tags the root with this binding, so a later lookup on the root returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Starts fully dirty, so the first pass flushes both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit and carries no expression; it only makes mDirtyFlags
                // nonzero, so hasPendingBindings reports true until the pass runs.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full refresh reaches the included views and
        // not just this binding's flags.
        pvLoadingDiscuss.invalidateAll();
        attachBottomSheet.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now, so several
        // invalidations in a row end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's own flags clear, pending work in either child still counts, so a
        // caller that flushes only when this returns true also reaches the included layouts.
        if (pvLoadingDiscuss.hasPendingBindings()) {
            return true;
        }
        if (attachBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down to both included bindings, so they use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        pvLoadingDiscuss.setLifecycleOwner(lifecycleOwner);
        attachBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading binding and 1 the attach sheet; any other id is not
        // watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePvLoadingDiscuss((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
            case 1 :
                return onChangeAttachBottomSheet((ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvLoadingDiscuss(ir.brabenix.zhivar.databinding.ViewLoadingBinding PvLoadingDiscuss, int fieldId) {
        // fieldId 0 reports that every property changed; only then is bit 0x1 set and true
        // returned to ask for a rebind. For example, a report of (0, child, 0) moves mDirtyFlags
        // from 0 to 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachBottomSheet(ir.brabenix.zhivar.databinding.ViewAttachBottomSheetBinding AttachBottomSheet, int fieldId) {
        // Same rule for the attach sheet with bit 0x2; a report of (1, child, 0) after the (0,
        // child, 0) above leaves mDirtyFlags at 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once because no bound expression reads them; the pass only
            // has to flush the children.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in place, loading view first, then the attach sheet.
        executeBindingsOn(pvLoadingDiscuss);
        executeBindingsOn(attachBottomSheet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value is accepted without being stored,
        // and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvLoadingDiscuss
        flag 1 (0x2L): attachBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
