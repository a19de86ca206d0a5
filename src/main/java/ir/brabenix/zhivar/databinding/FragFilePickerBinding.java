/*
 * Gives typed access to every id-bearing view of the frag_file_picker layout, plus the binding of
 * its included bottom sheet, through one final public field each. A concrete subclass locates the
 * views and passes them all to the constructor, so every field is assigned exactly once. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragFilePickerBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View: its root sits inside this layout, and subclasses forward
   * lifecycle and rebind calls to it.
   */
  @NonNull
  public final ViewFilePickerBottomSheetBinding bottomSheetFilePickerView;

  @NonNull
  public final Button btnClearSelected;

  @NonNull
  public final Button btnClosePicker;

  @NonNull
  public final Button btnSendAttach;

  @NonNull
  public final Button btnSendPickerFiles;

  @NonNull
  public final AppCompatImageView btnVoiceMessage;

  @NonNull
  public final AppCompatImageView imvAttachCamera;

  @NonNull
  public final AppCompatImageView imvAttachTypeFile;

  @NonNull
  public final AppCompatImageView imvAttachTypeImage;

  @NonNull
  public final AppCompatImageView imvAttachTypeVideo;

  @NonNull
  public final LinearLayout llActionButtonsCnt;

  @NonNull
  public final LinearLayout llAttachCamera;

  @NonNull
  public final LinearLayout llAttachTypeFile;

  @NonNull
  public final LinearLayout llAttachTypeImage;

  @NonNull
  public final LinearLayout llAttachTypeVideo;

  @NonNull
  public final LinearLayout llAttachTypeVoice;

  @NonNull
  public final LinearLayout llAttachTypes;

  @NonNull
  public final LinearLayout llChooseAttachType;

  @NonNull
  public final LinearLayout llSelectedFile;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View mFragmentNavigation;

  /**
   * Holds only the RecyclerView itself; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rcFilesToSend;

  @NonNull
  public final RelativeLayout rlFilePickerRoot;

  @NonNull
  public final TextView tvAttachCamera;

  @NonNull
  public final TextView tvAttachTypeFile;

  @NonNull
  public final TextView tvAttachTypeImage;

  @NonNull
  public final TextView tvAttachTypeVideo;

  @NonNull
  public final TextView tvNoFileContent;

  @NonNull
  public final TextView tvSelectedFileName;

  /**
   * The parameter order is a contract with the subclasses, whose super calls list the views in
   * exactly this order. _localFieldCount sizes the per-field observer slots in ViewDataBinding;
   * the subclasses pass 1, for the nested bottom sheet binding.
   */
  protected FragFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFilePickerBottomSheetBinding bottomSheetFilePickerView,
      Button btnClearSelected,
      Button btnClosePicker,
      Button btnSendAttach,
      Button btnSendPickerFiles,
      AppCompatImageView btnVoiceMessage,
      AppCompatImageView imvAttachCamera,
      AppCompatImageView imvAttachTypeFile,
      AppCompatImageView imvAttachTypeImage,
      AppCompatImageView imvAttachTypeVideo,
      LinearLayout llActionButtonsCnt,
      LinearLayout llAttachCamera,
      LinearLayout llAttachTypeFile,
      LinearLayout llAttachTypeImage,
      LinearLayout llAttachTypeVideo,
      LinearLayout llAttachTypeVoice,
      LinearLayout llAttachTypes,
      LinearLayout llChooseAttachType,
      LinearLayout llSelectedFile,
      View mFragmentNavigation,
      RecyclerView rcFilesToSend,
      RelativeLayout rlFilePickerRoot,
      TextView tvAttachCamera,
      TextView tvAttachTypeFile,
      TextView tvAttachTypeImage,
      TextView tvAttachTypeVideo,
      TextView tvNoFileContent,
      TextView tvSelectedFileName) {
    // The base constructor has to run before any field is assigned, and it keeps the root view and
    // the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    // No null check is made on any argument; each value is stored as given and never reassigned,
    // because the fields are final.
    this.bottomSheetFilePickerView = bottomSheetFilePickerView;
    this.btnClearSelected = btnClearSelected;
    this.btnClosePicker = btnClosePicker;
    this.btnSendAttach = btnSendAttach;
    this.btnSendPickerFiles = btnSendPickerFiles;
    this.btnVoiceMessage = btnVoiceMessage;
    this.imvAttachCamera = imvAttachCamera;
    this.imvAttachTypeFile = imvAttachTypeFile;
    this.imvAttachTypeImage = imvAttachTypeImage;
    this.imvAttachTypeVideo = imvAttachTypeVideo;
    this.llActionButtonsCnt = llActionButtonsCnt;
    this.llAttachCamera = llAttachCamera;
    this.llAttachTypeFile = llAttachTypeFile;
    this.llAttachTypeImage = llAttachTypeImage;
    this.llAttachTypeVideo = llAttachTypeVideo;
    this.llAttachTypeVoice = llAttachTypeVoice;
    this.llAttachTypes = llAttachTypes;
    this.llChooseAttachType = llChooseAttachType;
    this.llSelectedFile = llSelectedFile;
    this.mFragmentNavigation = mFragmentNavigation;
    this.rcFilesToSend = rcFilesToSend;
    this.rlFilePickerRoot = rlFilePickerRoot;
    this.tvAttachCamera = tvAttachCamera;
    this.tvAttachTypeFile = tvAttachTypeFile;
    this.tvAttachTypeImage = tvAttachTypeImage;
    this.tvAttachTypeVideo = tvAttachTypeVideo;
    this.tvNoFileContent = tvNoFileContent;
    this.tvSelectedFileName = tvSelectedFileName;
  }

  /**
   * With attachToRoot true the new layout is added to root as a child; with false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_file_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding type always comes from frag_file_picker; the
    // type argument sets the type of the result.
    return ViewDataBinding.<FragFilePickerBinding>inflateInternal(inflater, R.layout.frag_file_picker, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout parameters declared on the layout's root element are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which in turn passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_file_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached; the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragFilePickerBinding>inflateInternal(inflater, R.layout.frag_file_picker, null, false, component);
  }

  /**
   * For a view that is already inflated; it is meant to be the root of a frag_file_picker layout.
   */
  public static FragFilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the binding up for this layout id, and the cast narrows the result
    // to this type.
    return (FragFilePickerBinding)bind(component, view, R.layout.frag_file_picker);
  }
}
