/*
 * Second concrete binding for view_audio_player with the same purpose and flow as
 * ViewAudioPlayerBindingImpl, but it numbers the identified views in a different order. The static
 * map gives each view ID a slot, mapBindings fills a 19-slot array from the root, and the private
 * constructor hands the cast views to ViewAudioPlayerBinding. There are no variables or
 * expressions, so the dirty flag only tracks whether a pass is pending.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ViewAudioPlayerBindingLdltrImpl extends ViewAudioPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no included sub-layouts need their own bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots differ from ViewAudioPlayerBindingImpl from tv_audio_name onward.
        // R.id.tv_audio_name maps to 11 here instead of 4, and the five views that follow each
        // move down one slot, for example ll_audio_social_music from 5 to 4.
        sViewsWithIds.put(R.id.rl_audio_name, 1);
        sViewsWithIds.put(R.id.imv_close_audio_player, 2);
        sViewsWithIds.put(R.id.ll_audio_player_social_icons, 3);
        sViewsWithIds.put(R.id.ll_audio_social_music, 4);
        sViewsWithIds.put(R.id.imv_audio_social_unlike_sound, 5);
        sViewsWithIds.put(R.id.imv_audio_social_like_sound, 6);
        sViewsWithIds.put(R.id.imv_audio_social_like_count, 7);
        sViewsWithIds.put(R.id.imv_audio_comment_sound, 8);
        sViewsWithIds.put(R.id.tv_audio_social_comment_count, 9);
        sViewsWithIds.put(R.id.imv_audio_social_share, 10);
        sViewsWithIds.put(R.id.tv_audio_name, 11);
        sViewsWithIds.put(R.id.imv_audio_play_music, 12);
        sViewsWithIds.put(R.id.imv_audio_pause_music, 13);
        sViewsWithIds.put(R.id.pv_audio_player, 14);
        sViewsWithIds.put(R.id.ll_seek_bar, 15);
        sViewsWithIds.put(R.id.audio_seek_bar, 16);
        sViewsWithIds.put(R.id.tv_audio_current_time, 17);
        sViewsWithIds.put(R.id.tv_audio_duration, 18);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewAudioPlayerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: slot 0 for the root plus eighteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow this class's own slot numbers, not those of ViewAudioPlayerBindingImpl.
        // So tvAudioName is read from bindings[11] and imvAudioCommentSound from bindings[8]. If
        // the map changes, these indices must change with it.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view, and the cast requires it to be a MaterialCardView.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // This clears the marker tag that mapping left on the root.
        this.mboundView0.setTag(null);
        // The binding is stored on the root so it can be looked up later from that view.
        setRootTag(root);
        // This schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one dirty bit is all that is tracked.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from an invalidateAll call until the next executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable fields are watched.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initial value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
