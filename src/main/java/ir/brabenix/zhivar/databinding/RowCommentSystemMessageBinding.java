/*
 * Base binding for the row_comment_system_message layout; it holds that layout's single text view.
 * Every inflate overload ends in inflateInternal with this layout id. The overloads without a
 * component pass DataBindingUtil's default component. The one-argument form passes a null parent
 * and false, so the view it returns is detached. bind wraps a view that is already inflated and
 * casts the result to this type.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowCommentSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSystemMessageTxt;

  /**
   * A subclass supplies the text view after mapping the layout; the local field count passes
   * straight to ViewDataBinding.
   */
  protected RowCommentSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSystemMessageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSystemMessageTxt = tvSystemMessageTxt;
  }

  @NonNull
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins root follows attachToRoot; a null root with true has no parent to
    // attach to.
    return ViewDataBinding.<RowCommentSystemMessageBinding>inflateInternal(inflater, R.layout.row_comment_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned row to a container
    // itself.
    return ViewDataBinding.<RowCommentSystemMessageBinding>inflateInternal(inflater, R.layout.row_comment_system_message, null, false, component);
  }

  public static RowCommentSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_comment_system_message.
    return (RowCommentSystemMessageBinding)bind(component, view, R.layout.row_comment_system_message);
  }
}
