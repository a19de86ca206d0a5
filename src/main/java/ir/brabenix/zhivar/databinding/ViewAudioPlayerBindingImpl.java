/*
 * Concrete binding for view_audio_player that finds the eighteen identified views once and passes
 * them to ViewAudioPlayerBinding's constructor. The static map assigns each view ID a slot,
 * mapBindings fills a 19-slot array from the root view, and the private constructor casts each
 * slot to its field type. The layout binds no variables or expressions. As a result, the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings does nothing but
 * clear that flag.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ViewAudioPlayerBindingImpl extends ViewAudioPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included sub-layouts to bind separately.
        sIncludes = null;
        // Each view ID maps to a slot in the bindings array. For example, R.id.rl_audio_name maps
        // to 1, so bindings[1] becomes rlAudioName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_audio_name, 1);
        sViewsWithIds.put(R.id.imv_close_audio_player, 2);
        sViewsWithIds.put(R.id.ll_audio_player_social_icons, 3);
        sViewsWithIds.put(R.id.tv_audio_name, 4);
        sViewsWithIds.put(R.id.ll_audio_social_music, 5);
        sViewsWithIds.put(R.id.imv_audio_social_unlike_sound, 6);
        sViewsWithIds.put(R.id.imv_audio_social_like_sound, 7);
        sViewsWithIds.put(R.id.imv_audio_social_like_count, 8);
        sViewsWithIds.put(R.id.imv_audio_comment_sound, 9);
        sViewsWithIds.put(R.id.tv_audio_social_comment_count, 10);
        sViewsWithIds.put(R.id.imv_audio_social_share, 11);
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

    public ViewAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size: slot 0 holds the root view and slots 1 to 18 hold the
        // identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root view, which must be a MaterialCardView for this cast to
        // succeed.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the root's tag removes the marker left on it during mapping.
        this.mboundView0.setTag(null);
        // This records the binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marking the binding dirty here makes a first binding pass get scheduled as soon as the
        // object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran since the last executeBindings and that
            // pass has not yet run.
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
        // No observable fields are registered, since the local field count is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags is the whole pass,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x1 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
