/*
 * Abstract data-binding base for the discussion screen layout. It exposes the send button, text
 * input, empty view, included loading-view binding, top and bottom containers and recycler view as
 * final fields, plus two bindable values, a tile and a reply message. Construction only stores
 * views handed in by a concrete subclass. The inflate and bind overloads reach that subclass
 * through the data binding library using R.layout.fragment_discussion.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.v2.data.model.db.discussion.Message;
import ir.brabenix.zhivar.v2.ui.utils.EmptyView;

public abstract class FragmentDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the binding of an included layout, not a plain view, so the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final MaterialCardView lytTop;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TileAdapterModel mTile;

  @Bindable
  protected Message mReply;

  /**
   * _localFieldCount passes through to ViewDataBinding. The views are taken as already found and
   * stored without checks.
   */
  protected FragmentDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSend, TextInputEditText editText, EmptyView emptyView,
      ViewLoadingBinding loadingView, LinearLayout lytBottom, MaterialCardView lytTop,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editText = editText;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.lytBottom = lytBottom;
    this.lytTop = lytTop;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete subclass. Until it stores a value, getTile returns null, the
   * field's default.
   */
  public abstract void setTile(@Nullable TileAdapterModel tile);

  @Nullable
  public TileAdapterModel getTile() {
    return mTile;
  }

  /**
   * Implemented by the concrete subclass. getReply returns null until a reply is stored, so
   * callers must handle the absent case.
   */
  public abstract void setReply(@Nullable Message reply);

  @Nullable
  public Message getReply() {
    return mReply;
  }

  @NonNull
  public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscussionBinding>inflateInternal(inflater, R.layout.fragment_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is not attached
    // anywhere.
    return ViewDataBinding.<FragmentDiscussionBinding>inflateInternal(inflater, R.layout.fragment_discussion, null, false, component);
  }

  public static FragmentDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_discussion; the library's result is cast to this type.
   */
  @Deprecated
  public static FragmentDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscussionBinding)bind(component, view, R.layout.fragment_discussion);
  }
}
