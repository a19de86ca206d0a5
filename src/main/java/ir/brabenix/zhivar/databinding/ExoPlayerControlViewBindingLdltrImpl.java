/*
 * Binds a custom player-control layout with a RelativeLayout root and twenty-five id-bearing views
 * of mixed types, among them a DefaultTimeBar, a ContentLoadingProgressBar, image buttons, text
 * views and nested layouts, to the superclass fields. mapBindings fills a 26-slot array from the
 * root, and the private constructor casts each slot into the superclass parameter that expects it,
 * including slot 0 as rlExoPlayerLayout. The binding has no variables, so mDirtyFlags is its only
 * state: invalidateAll sets it and asks for a rebind, and executeBindings just clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ExoPlayerControlViewBindingLdltrImpl extends ExoPlayerControlViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
        // These three ids come from the player library's R class, not the app's, so the layout
        // must use the library's own exo_position, exo_progress and exo_duration ids for these
        // views.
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

    private long mDirtyFlags = -1;

    public ExoPlayerControlViewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 is the root in slot 0 plus the twenty-five tagged ids numbered 1 to 25 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ExoPlayerControlViewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 18 (exo_duration)
        // comes first, cast to MTextViewBold, and slot 0, the root, is the sixteenth argument, so
        // each index and cast must be kept in step with the id table and the layout's widget
        // types.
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
        // The root reaches this class only through the superclass field, so its tag is cleared
        // there before setRootTag attaches this binding to the root view.
        this.rlExoPlayerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Returns true for any variableId and stores nothing; the layout binds no variables.
            return true;
           }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire binding pass; after it hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
