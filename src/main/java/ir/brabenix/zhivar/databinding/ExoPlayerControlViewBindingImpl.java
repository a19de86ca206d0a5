/*
 * Builds the media player control binding. A static table assigns each of 25 view IDs a slot from
 * 1 to 25, and mapBindings fills a 26-slot array from the inflated tree with the root
 * RelativeLayout at slot 0. The private constructor then casts each slot to its field type and
 * hands them to the parent constructor. The layout declares no variables or observable fields, so
 * a rebind evaluates nothing; the dirty flag only records whether the first scheduled rebind has
 * run.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ExoPlayerControlViewBindingImpl extends ExoPlayerControlViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource IDs and values are slot indexes in the array mapBindings returns;
     * each index from 1 to 25 appears exactly once.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_social_bottom_bar, 1);
        sViewsWithIds.put(R.id.imv_social_unlike_video, 2);
        sViewsWithIds.put(R.id.imv_social_liked_video, 3);
        sViewsWithIds.put(R.id.tv_player_like_count, 4);
        sViewsWithIds.put(R.id.imv_comment_video, 5);
        sViewsWithIds.put(R.id.tv_social_comment_count, 6);
        sViewsWithIds.put(R.id.imv_view_number_video, 7);
        sViewsWithIds.put(R.id.tv_view_count_txt, 8);
        sViewsWithIds.put(R.id.imv_social_share, 9);
        sViewsWithIds.put(R.id.exo_rotate, 10);
        sViewsWithIds.put(R.id.ll_exo_pr_container, 11);
        sViewsWithIds.put(R.id.rl_exo_progress_container, 12);
        sViewsWithIds.put(R.id.pr_exo_download, 13);
        sViewsWithIds.put(R.id.imv_exo_download_btn, 14);
        sViewsWithIds.put(R.id.tv_exo_percentage, 15);
        // These three use the ExoPlayer library's R.id values, the IDs its control view looks for,
        // instead of the app's.
        sViewsWithIds.put(com.google.android.exoplayer2.R.id.exo_position, 16);
        sViewsWithIds.put(com.google.android.exoplayer2.R.id.exo_progress, 17);
        sViewsWithIds.put(com.google.android.exoplayer2.R.id.exo_duration, 18);
        sViewsWithIds.put(R.id.exo_fullscreen_button, 19);
        sViewsWithIds.put(R.id.exo_fullscreen_icon, 20);
        sViewsWithIds.put(R.id.rl_imv_replay_video, 21);
        sViewsWithIds.put(R.id.rl_imv_play_video, 22);
        sViewsWithIds.put(R.id.rl_imv_pause_video, 23);
        sViewsWithIds.put(R.id.rl_imv_network_error, 24);
        sViewsWithIds.put(R.id.imv_reconnect_icon, 25);
    }

    /**
     * Nonzero means a rebind is pending: -1, with all bits set, until the constructor calls
     * invalidateAll, then 1, then 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1;

    public ExoPlayerControlViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 slots, made up of indexes 1 to 25 from the table plus the root at 0; sIncludes is
        // null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ExoPlayerControlViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange never reacting. Slot numbers follow the table
        // above, so slot 18, exo_duration, becomes exoDuration, and slot 0, the root, becomes
        // rlExoPlayerLayout.
        super(bindingComponent, root, 0
                , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[18]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[16]
                , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.ImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the root's tag; setRootTag then associates the root view with this binding.
        this.rlExoPlayerLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding so the flag write does not race hasPendingBindings or
        // executeBindings on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables are declared, so every id is reported as handled without storing
            // anything.
            return true;
           }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, it only clears the flag so that hasPendingBindings turns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
