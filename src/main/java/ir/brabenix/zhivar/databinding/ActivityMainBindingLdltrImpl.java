/*
 * Maps an 18-slot bindings array, rooted at a CoordinatorLayout, into ActivityMainBinding's
 * fields, with toolbar_main and view_loading bound as child bindings. It holds no variables and
 * writes no view values itself; its work is keeping the child bindings in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to toolbarMain and
 * mainLoadingView, and onFieldChange sets a flag when an observed child binding reports a full
 * change.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.BR;

public class ActivityMainBindingLdltrImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is indexed by the slot of the including view. Slot 0, the root,
        // includes view_loading, whose binding lands in slot 4. Slot 1, llHeader, includes
        // toolbar_main, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {4},
            new int[] {ir.brabenix.zhivar.R.layout.view_loading});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {3},
            new int[] {ir.brabenix.zhivar.R.layout.toolbar_main});
        // Fourteen ids map views to slot 2 and to slots 5 through 17. Slots 0 and 1 are absent, so
        // they are found by tag, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.bottom_sheet_video, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.flRoot, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rl_master, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.v_actionbar_space, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.container, 8);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.frame_checkInternet, 9);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.img_check_internet, 10);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_music_player_cnt, 11);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cardView_search, 12);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.search_layout, 13);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.iv_search_back, 14);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_search, 15);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.clearSearch, 16);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rc_search, 17);
    }

    public ActivityMainBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked local fields, the child bindings that onFieldChange
        // handles as ids 0, 1 and 2. Each cast must match what mapping put in that slot; for
        // example, slot 3 holds the toolbar_main binding built from the include table.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (ir.brabenix.zhivar.databinding.ToolbarMainBinding) bindings[3]
            , (android.view.View) bindings[7]
            , null
            );
        this.llHeader.setTag(null);
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.mainLoadingView);
        this.rlMain.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8, the whole-binding flag, is set; the children are invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        // Children must be invalidated as well, or their own views would not be rebound on the
        // next pass.
        toolbarMain.invalidateAll();
        mainLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts as pending work for this binding.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (mainLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the two included bindings lets their lifecycle-aware observation
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        mainLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 select the handler for toolbarMain, mainLoadingView and viewAudioPlayer.
        // Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((ir.brabenix.zhivar.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeMainLoadingView((ViewLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewAudioPlayer((ir.brabenix.zhivar.databinding.ViewAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(ir.brabenix.zhivar.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice marks bit 0x1; a change to a single property id falls through
            // and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainLoadingView(ViewLoadingBinding MainLoadingView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule, but it marks bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewAudioPlayer(ir.brabenix.zhivar.databinding.ViewAudioPlayerBinding ViewAudioPlayer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule, but it marks bit 0x4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because this binding sets no view values
            // of its own.
            mDirtyFlags = 0;
        }
        // executeBindingsOn flushes a child's pending bindings in this same pass, toolbarMain
        // before mainLoadingView.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(mainLoadingView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): MainLoadingView
        flag 2 (0x4L): ViewAudioPlayer
        flag 3 (0x8L): null
    flag mapping end*/
}
