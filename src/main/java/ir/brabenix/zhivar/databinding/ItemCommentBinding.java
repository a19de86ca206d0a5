/*
 * Declares the views of a comment row and a bindable Comment that a concrete class turns into
 * text, image and visibility updates. setComment is abstract, so the subclass stores the value,
 * marks itself dirty and schedules a rebind. getComment returns the last stored value. The static
 * inflate and bind methods come in pairs: the short form takes DataBindingUtil's default component
 * and hands off to a deprecated form that resolves R.layout.item_comment and casts the result.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnReply;

  @NonNull
  public final Button btnViewAllReplies;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUsername;

  @Bindable
  protected Comment mComment;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnReply, Button btnViewAllReplies, CircleImageView imageUser, View lineHorizontal,
      TextView textComment, TextView textDate, TextView textUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.btnViewAllReplies = btnViewAllReplies;
    this.imageUser = imageUser;
    this.lineHorizontal = lineHorizontal;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textUsername = textUsername;
  }

  /**
   * An implementation has to store the value in mComment and schedule a rebind. Otherwise
   * getComment and the views drift apart.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    // Null until setComment is first called.
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned view is not added to root.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated without parent layout parameters.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
