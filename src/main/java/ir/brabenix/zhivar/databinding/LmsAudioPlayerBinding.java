/*
 * Gives typed access to the play-button image and the title text of the lms_audio_player layout,
 * plus static factories that inflate that layout or wrap a view already inflated from it. Each
 * public overload ends in one of two ViewDataBinding helpers, inflateInternal or bind, with the
 * layout id fixed. The concrete subclass they return has already filled the two fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class LmsAudioPlayerBinding extends ViewDataBinding {

    public final ImageView imvPlayAudio;
    public final TextView tvAudioTitle;

    /**
     * Subclasses call this once they have found the views; both are kept in final fields, so they
     * stay fixed for the life of the binding.
     */
    protected LmsAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvPlayAudio, TextView tvAudioTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvPlayAudio = imvPlayAudio;
        this.tvAudioTitle = tvAudioTitle;
    }

    public static LmsAudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless one was registered.
        return LmsAudioPlayerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsAudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<LmsAudioPlayerBinding>inflateInternal(inflater, R.layout.lms_audio_player, root, attachToRoot, bindingComponent);
    }

    public static LmsAudioPlayerBinding inflate(LayoutInflater inflater) {
        return LmsAudioPlayerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsAudioPlayerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<LmsAudioPlayerBinding>inflateInternal(inflater, R.layout.lms_audio_player, null, false, bindingComponent);
    }

    public static LmsAudioPlayerBinding bind(View view) {
        return LmsAudioPlayerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsAudioPlayerBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from lms_audio_player.
        return (LmsAudioPlayerBinding)bind(bindingComponent, view, R.layout.lms_audio_player);
    }
}
