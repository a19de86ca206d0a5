/*
 * Binds the open-file image and the file title text of the lms_file_player layout, and provides
 * the static ways to get that binding, either by inflating the layout or by attaching to an
 * existing view. The convenience overloads add the default binding component and forward to the
 * deprecated ones, which hand the fixed layout id to ViewDataBinding.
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

public abstract class LmsFilePlayerBinding extends ViewDataBinding {

    public final ImageView imvOpenFile;
    public final TextView tvFileTitle;

    /**
     * Only reachable from a subclass, which supplies the views it located in the inflated tree.
     */
    protected LmsFilePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvOpenFile, TextView tvFileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvOpenFile = imvOpenFile;
        this.tvFileTitle = tvFileTitle;
    }

    public static LmsFilePlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return LmsFilePlayerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsFilePlayerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<LmsFilePlayerBinding>inflateInternal(inflater, R.layout.lms_file_player, root, attachToRoot, bindingComponent);
    }

    public static LmsFilePlayerBinding inflate(LayoutInflater inflater) {
        return LmsFilePlayerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsFilePlayerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<LmsFilePlayerBinding>inflateInternal(inflater, R.layout.lms_file_player, null, false, bindingComponent);
    }

    public static LmsFilePlayerBinding bind(View view) {
        return LmsFilePlayerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LmsFilePlayerBinding bind(View view, Object bindingComponent) {
        return (LmsFilePlayerBinding)bind(bindingComponent, view, R.layout.lms_file_player);
    }
}
