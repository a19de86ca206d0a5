/*
 * Concrete binding for toolbar_main. In one mapBindings pass it locates twenty identified views
 * plus the root in a twenty-one-slot array and passes them to ToolbarMainBinding's constructor.
 * Views it has no slot for, such as ivCall, ivMemberPic, icGroupInfo and tvChatStatus, are passed
 * as null and stay null. The root is held separately as the FrameLayout mboundView0. With no
 * variables or observable fields, the single dirty flag only records whether a rebind is pending
 * between invalidateAll and executeBindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ToolbarMainBindingImpl extends ToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root FrameLayout, so the toolbar is slot 1 here, unlike toolbar_epub
        // where the Toolbar is itself the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_toolbar_back, 2);
        sViewsWithIds.put(R.id.imv_main_drawer, 3);
        sViewsWithIds.put(R.id.tv_main_header_title, 4);
        sViewsWithIds.put(R.id.icons_constraint_layout, 5);
        sViewsWithIds.put(R.id.fl_notification_badge, 6);
        sViewsWithIds.put(R.id.imv_main_notification, 7);
        sViewsWithIds.put(R.id.tv_notification_count, 8);
        sViewsWithIds.put(R.id.ll_messanger_badge, 9);
        sViewsWithIds.put(R.id.imv_main_messenger, 10);
        sViewsWithIds.put(R.id.tv_messenger_count, 11);
        sViewsWithIds.put(R.id.fl_social_icon_container, 12);
        sViewsWithIds.put(R.id.imv_main_social, 13);
        sViewsWithIds.put(R.id.fl_bookmark_container, 14);
        sViewsWithIds.put(R.id.imv_main_book_border, 15);
        sViewsWithIds.put(R.id.imv_main_book, 16);
        sViewsWithIds.put(R.id.imv_main_search, 17);
        sViewsWithIds.put(R.id.pv_signal_loading, 18);
        // The chat toolbar and its container take the last two slots, 19 and 20; slot 20 sets the
        // array size of 21 used below.
        sViewsWithIds.put(R.id.chatToolbar, 19);
        sViewsWithIds.put(R.id.chatActionBarCnt, 20);
    }
    /**
     * The layout's root view, kept here because ToolbarMainBinding has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one; adding an id to sViewsWithIds means raising this
        // count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in ToolbarMainBinding's field order, and each null marks a field with no
        // slot above. For example, the sixth argument is icGroupInfo, passed as null, while the
        // fourth is flNotificationBadge from bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[9]
            , null
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , null
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[4]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root; the cast requires the layout's root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it, so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones flag into 0x1 and requesting the
        // first binding pass.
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
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // toolbar_main declares no variables here, so nothing is stored and the id is not
        // examined.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change reaches this method to mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to apply; clearing the flag is all a binding pass
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
