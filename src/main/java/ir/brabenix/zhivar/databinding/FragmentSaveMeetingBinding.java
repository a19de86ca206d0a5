/*
 * Holds typed references to the six views of the save-meeting form: title, description, start time
 * and end time fields, the save button and a progress bar. Static factories inflate the layout or
 * bind an existing view. Each inflate overload ends in inflateInternal with the same layout
 * resource, and bind casts the binding produced for an existing view. The constructor, called by a
 * subclass, only stores the views it receives.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.brabenix.zhivar.R;

public abstract class FragmentSaveMeetingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etEndTime;

  @NonNull
  public final TextInputEditText etStartTime;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount is passed to the base
   * class unchanged.
   */
  protected FragmentSaveMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, TextInputEditText etDescription, TextInputEditText etEndTime,
      TextInputEditText etStartTime, TextInputEditText etTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.etTitle = etTitle;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentSaveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only sized by it.
    return ViewDataBinding.<FragmentSaveMeetingBinding>inflateInternal(inflater, R.layout.fragment_save_meeting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSaveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentSaveMeetingBinding>inflateInternal(inflater, R.layout.fragment_save_meeting, null, false, bindingComponent);
  }

  public static FragmentSaveMeetingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveMeetingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the library builds for the view, and the result is cast
    // to this type.
    return (FragmentSaveMeetingBinding)bind(bindingComponent, view, R.layout.fragment_save_meeting);
  }
}
