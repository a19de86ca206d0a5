/*
 * Exposes the views of the toolbar_epub layout as final fields and gives static factories that
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * then calls ViewDataBinding's inflateInternal or bind with R.layout.toolbar_epub, which builds
 * the concrete subclass. The fields are assigned once in the constructor and never change
 * afterwards.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ToolbarEpubBinding extends ViewDataBinding {
  public final AppCompatImageView imvEpubSearch;

  public final AppCompatImageView imvEpubTheme;

  public final AppCompatImageView imvEpubToc;

  public final AppCompatImageView imvMainEpubBackward;

  public final RelativeLayout rlEpubToolbarBack;

  public final Toolbar toolbar;

  public final TextView tvEpubMainHeaderTitle;

  /**
   * Receives views already located by a subclass, in field order. _localFieldCount is the number
   * of observed fields handed to the base class; both subclasses in this package pass 0.
   */
  protected ToolbarEpubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvEpubSearch, AppCompatImageView imvEpubTheme,
      AppCompatImageView imvEpubToc, AppCompatImageView imvMainEpubBackward,
      RelativeLayout rlEpubToolbarBack, Toolbar toolbar,
      TextView tvEpubMainHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvEpubSearch = imvEpubSearch;
    this.imvEpubTheme = imvEpubTheme;
    this.imvEpubToc = imvEpubToc;
    this.imvMainEpubBackward = imvMainEpubBackward;
    this.rlEpubToolbarBack = rlEpubToolbarBack;
    this.toolbar = toolbar;
    this.tvEpubMainHeaderTitle = tvEpubMainHeaderTitle;
  }

  /**
   * With attachToRoot true the inflated toolbar is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  public static ToolbarEpubBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarEpubBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ToolbarEpubBinding>inflateInternal(inflater, R.layout.toolbar_epub, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  public static ToolbarEpubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarEpubBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ToolbarEpubBinding>inflateInternal(inflater, R.layout.toolbar_epub, null, false, component);
  }

  /**
   * Wraps an existing view from toolbar_epub instead of inflating a new one; the view must come
   * from that layout, since R.layout.toolbar_epub is passed as the layout id.
   */
  public static ToolbarEpubBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarEpubBinding bind(View view, Object component) {
    return (ToolbarEpubBinding)bind(component, view, R.layout.toolbar_epub);
  }
}
