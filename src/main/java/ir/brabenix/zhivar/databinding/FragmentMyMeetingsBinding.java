/*
 * Holds typed references to the views of the my-meetings fragment: a floating add button, a
 * progress bar, a meetings RecyclerView and an empty-message TextView. Static factories either
 * inflate R.layout.fragment_my_meetings or bind an existing view. The overloads without a
 * component argument fill in DataBindingUtil's default component and then delegate to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Subclasses supply the views through the protected constructor, and the
 * final fields hold them for the life of the binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.brabenix.zhivar.R;

public abstract class FragmentMyMeetingsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddMeeting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMeetings;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * The local field count goes straight to ViewDataBinding; the four views are stored in the order
   * the subclass passes them.
   */
  protected FragmentMyMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddMeeting, ProgressBar progressBar, RecyclerView rvMeetings,
      TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddMeeting = fabAddMeeting;
    this.progressBar = progressBar;
    this.rvMeetings = rvMeetings;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static FragmentMyMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
   *     inflater, R.layout.fragment_my_meetings, root, attachToRoot, component
   * )
   */
  @Deprecated
  @NonNull
  public static FragmentMyMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may also be null.
    return ViewDataBinding.<FragmentMyMeetingsBinding>inflateInternal(inflater, R.layout.fragment_my_meetings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
   *     inflater, R.layout.fragment_my_meetings, null, false, component
   * )
   */
  @Deprecated
  @NonNull
  public static FragmentMyMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentMyMeetingsBinding>inflateInternal(inflater, R.layout.fragment_my_meetings, null, false, component);
  }

  public static FragmentMyMeetingsBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(
   *      view, component
   * )
   */
  @Deprecated
  public static FragmentMyMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout to bind; the cast assumes the view came from
    // fragment_my_meetings.
    return (FragmentMyMeetingsBinding)bind(component, view, R.layout.fragment_my_meetings);
  }
}
