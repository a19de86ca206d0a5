/*
 * Concrete binding for toolbar_main that maps twenty-three identified views plus the root into a
 * twenty-four-slot array with mapBindings and passes them to ToolbarMainBinding's constructor. Its
 * slot table differs from ToolbarMainBindingImpl's. It covers the chat views such as ivMemberPic,
 * tvMemberName, llCall and pvLoadingSignal. It has no slots for flNotificationBadge,
 * flSocialIconContainer, iconsConstraintLayout, imvMainNotification, imvMainSocial,
 * tvMessengerCount or tvNotificationCount, so those fields stay null. The root is kept as
 * mboundView0, and the dirty flag only records a pending rebind.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ToolbarMainBindingLdltrImpl extends ToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout, so numbering starts at 1 with the toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_toolbar_back, 2);
        sViewsWithIds.put(R.id.imv_main_drawer, 3);
        sViewsWithIds.put(R.id.tv_main_header_title, 4);
        // The same id can have a different slot than in ToolbarMainBindingImpl:
        // fl_bookmark_container is 5 here and 14 there, so the casts below must be checked against
        // this table alone.
        sViewsWithIds.put(R.id.fl_bookmark_container, 5);
        sViewsWithIds.put(R.id.imv_main_book_border, 6);
        sViewsWithIds.put(R.id.imv_main_book, 7);
        sViewsWithIds.put(R.id.pv_signal_loading, 8);
        sViewsWithIds.put(R.id.imv_main_search, 9);
        sViewsWithIds.put(R.id.ll_messanger_badge, 10);
        sViewsWithIds.put(R.id.imv_main_messenger, 11);
        // Present only in this table, which is why ivMessengerNotif is non-null only in this
        // subclass.
        sViewsWithIds.put(R.id.iv_messenger_notif, 12);
        sViewsWithIds.put(R.id.chatToolbar, 13);
        sViewsWithIds.put(R.id.chatActionBarCnt, 14);
        sViewsWithIds.put(R.id.ivMainDrawer, 15);
        sViewsWithIds.put(R.id.ivMemberPic, 16);
        sViewsWithIds.put(R.id.tvMemberName, 17);
        sViewsWithIds.put(R.id.tvChatStatus, 18);
        sViewsWithIds.put(R.id.llCall, 19);
        sViewsWithIds.put(R.id.ivCall, 20);
        sViewsWithIds.put(R.id.ivVideoCall, 21);
        sViewsWithIds.put(R.id.icGroupInfo, 22);
        // Slot 23 is the highest, giving the array size of 24 used below.
        sViewsWithIds.put(R.id.pvLoadingSignal, 23);
    }
    /**
     * Root view of the layout, held here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ToolbarMainBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one; the count must grow with any new entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarMainBinding's field order; seven are null. For example, the
        // fourth argument, flNotificationBadge, is null because its id has no slot above, while
        // the sixth, icGroupInfo, comes from bindings[22].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[4]
            , (android.widget.TextView) bindings[17]
            , null
            , null
            );
        // Slot 0 is the root, and the cast requires that root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the synchronized block covers
        // only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, whether the flag holds the initial all-ones
            // value or 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only resets the flag to 0 so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
