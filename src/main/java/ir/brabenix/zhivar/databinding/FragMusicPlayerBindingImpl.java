/*
 * Concrete binding for frag_music_player that finds the layout's views by id and hands them to
 * FragMusicPlayerBinding. A static table gives each id a slot from 1 to 19, and mapBindings fills
 * a 20-slot array from the root view, with slot 0 holding the root itself. The private constructor
 * then casts each slot into the matching field. A dirty mask, guarded by synchronizing on this,
 * records pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragMusicPlayerBindingImpl extends FragMusicPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor. For example,
        // swapping 3 and 4 here would put the pause view in imvAudioPlayMusic without any cast
        // error, since both are ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_close_audio_player, 1);
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.imv_audio_play_music, 3);
        sViewsWithIds.put(R.id.imv_audio_pause_music, 4);
        sViewsWithIds.put(R.id.pv_audio_player, 5);
        sViewsWithIds.put(R.id.ll_seek_bar, 6);
        sViewsWithIds.put(R.id.audio_seek_bar, 7);
        sViewsWithIds.put(R.id.tv_audio_duration, 8);
        sViewsWithIds.put(R.id.ll_audio_social_music, 9);
        sViewsWithIds.put(R.id.imv_audio_social_unlike_sound, 10);
        sViewsWithIds.put(R.id.imv_audio_social_like_sound, 11);
        sViewsWithIds.put(R.id.imv_audio_social_like_count, 12);
        sViewsWithIds.put(R.id.imv_audio_comment_sound, 13);
        sViewsWithIds.put(R.id.tv_audio_social_comment_count, 14);
        sViewsWithIds.put(R.id.imv_audio_view_count, 15);
        sViewsWithIds.put(R.id.tv_audio_view_count, 16);
        sViewsWithIds.put(R.id.imv_audio_social_share, 17);
        sViewsWithIds.put(R.id.llTitle, 18);
        sViewsWithIds.put(R.id.tvAudioName, 19);
    }

    public FragMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the nineteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it, and
        // invalidateAll runs last so the first pass starts with a pending bind.
        this.rlPlayerParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: after invalidateAll the mask is 0x2, so hasPendingBindings returns true;
                // once executeBindings sets it to 0 it returns false again.
                mDirtyFlags = 0x2L;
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
        // Only id 26 is handled, by casting to Boolean, so a value of another type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (26 == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiked(@Nullable java.lang.Boolean Liked) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so no view
        // reflects the new value.
        this.mLiked = Liked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
