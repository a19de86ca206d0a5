/*
 * Declares the view handles of the partial_reply_message layout and three bindable values: a
 * Boolean allowClose, a String ribbonColor and a Message reply. It also gives static factories
 * that inflate or bind that layout. Each value has an abstract setter, left to the concrete
 * subclass, and a getter that returns the field as stored, null until something is stored. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through inflateInternal or bind with
 * R.layout.partial_reply_message.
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
import ir.brabenix.zhivar.v2.data.model.db.discussion.Message;

public abstract class PartialReplyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCloseReply;

  @NonNull
  public final MaterialCardView lytReply;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  /**
   * A boxed Boolean, so it can hold null as well as true and false.
   */
  @Bindable
  protected Boolean mAllowClose;

  /**
   * Held as a String; this class does no parsing of it.
   */
  @Bindable
  protected String mRibbonColor;

  @Bindable
  protected Message mReply;

  /**
   * The subclass constructor supplies the four views already cast; they are stored in final fields
   * and never reassigned.
   */
  protected PartialReplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCloseReply, MaterialCardView lytReply, TextView textComment,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseReply = btnCloseReply;
    this.lytReply = lytReply;
    this.textComment = textComment;
    this.textName = textName;
  }

  public abstract void setAllowClose(@Nullable Boolean allowClose);

  @Nullable
  public Boolean getAllowClose() {
    return mAllowClose;
  }

  public abstract void setRibbonColor(@Nullable String ribbonColor);

  @Nullable
  public String getRibbonColor() {
    return mRibbonColor;
  }

  public abstract void setReply(@Nullable Message reply);

  @Nullable
  public Message getReply() {
    return mReply;
  }

  @NonNull
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in. root and attachToRoot still decide whether the inflated
    // view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialReplyMessageBinding>inflateInternal(inflater, R.layout.partial_reply_message, root, attachToRoot, component);
  }

  @NonNull
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<PartialReplyMessageBinding>inflateInternal(inflater, R.layout.partial_reply_message, null, false, component);
  }

  public static PartialReplyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialReplyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for this view's binding under the partial_reply_message layout id and casts it to this
    // type.
    return (PartialReplyMessageBinding)bind(component, view, R.layout.partial_reply_message);
  }
}
