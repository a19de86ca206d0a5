/*
 * Holds the same view-to-slot mapping and dirty-mask handling as FragMusicPlayerBindingImpl, for
 * the same frag_music_player layout and the same FragMusicPlayerBinding base. Nineteen ids map to
 * slots 1 to 19, and mapBindings returns a 20-entry array whose slot 0 is the root RelativeLayout.
 * The constructor casts each entry into a field. The Liked variable is stored but never applied to
 * a view, and executeBindings only resets the mask that invalidateAll sets.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragMusicPlayerBindingLdltrImpl extends FragMusicPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. The constructor reads slot
        // 12 as a TextView, so the view with id imv_audio_social_like_count must be a TextView in
        // this layout or the cast fails.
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

    public FragMusicPlayerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 20 slots from the ids in
        // sViewsWithIds; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragMusicPlayerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rlPlayerParent, the root; the remaining arguments follow the base
        // constructor's parameter order, not slot order.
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
        this.rlPlayerParent.setTag(null);
        setRootTag(root);
        // Runs last so the binding starts with pending work once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a mask set by invalidateAll
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable passes the cast and clears Liked; a non-Boolean one throws
        // ClassCastException.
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
        this.mLiked = Liked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a bind pass does here; both the initial all-ones mask and
            // the 0x2 from invalidateAll end at 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
