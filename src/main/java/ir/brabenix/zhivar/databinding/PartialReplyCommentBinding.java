/*
 * Holds the four view handles of the partial_reply_comment layout and the bindable Comment shown
 * in it, plus static ways to get a binding for that layout. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.partial_reply_comment through inflateInternal. The bind overloads do the same for an
 * already inflated view. setReply is abstract so the concrete subclass can record the change and
 * rebind; getReply returns whatever is in mReply, null until something is stored.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment;

public abstract class PartialReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCloseReply;

  @NonNull
  public final MaterialCardView lytReply;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  @Bindable
  protected Comment mReply;

  /**
   * The subclass constructor passes in the views already found and cast; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected PartialReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCloseReply, MaterialCardView lytReply, TextView textComment,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseReply = btnCloseReply;
    this.lytReply = lytReply;
    this.textComment = textComment;
    this.textName = textName;
  }

  public abstract void setReply(@Nullable Comment reply);

  @Nullable
  public Comment getReply() {
    return mReply;
  }

  @NonNull
  public static PartialReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot decide whether the inflated root is added to root; only the
    // component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialReplyCommentBinding>inflateInternal(inflater, R.layout.partial_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PartialReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<PartialReplyCommentBinding>inflateInternal(inflater, R.layout.partial_reply_comment, null, false, component);
  }

  public static PartialReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for the binding of this view under the partial_reply_comment layout id and casts the
    // result to this type.
    return (PartialReplyCommentBinding)bind(component, view, R.layout.partial_reply_comment);
  }
}
