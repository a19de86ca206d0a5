package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ir.brabenix.zhivar.R;

public abstract class FrgPdfRenderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNextDoc;

  @NonNull
  public final Button buttonPreDoc;

  @NonNull
  public final AppCompatEditText etvPageNumber;

  @NonNull
  public final FrameLayout flBottomControlPanel;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final PhotoView pdfImage;

  @NonNull
  public final ProgressBar pvPdfLoading;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final LinearLayout seekBarFrameContent;

  @NonNull
  public final TextView tvMaxPageNumber;

  protected FrgPdfRenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNextDoc,
      Button buttonPreDoc,
      AppCompatEditText etvPageNumber,
      FrameLayout flBottomControlPanel,
      FrameLayout flShare,
      PhotoView pdfImage,
      ProgressBar pvPdfLoading,
      RelativeLayout rlParentView,
      LinearLayout seekBarFrameContent,
      TextView tvMaxPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextDoc = buttonNextDoc;
    this.buttonPreDoc = buttonPreDoc;
    this.etvPageNumber = etvPageNumber;
    this.flBottomControlPanel = flBottomControlPanel;
    this.flShare = flShare;
    this.pdfImage = pdfImage;
    this.pvPdfLoading = pvPdfLoading;
    this.rlParentView = rlParentView;
    this.seekBarFrameContent = seekBarFrameContent;
    this.tvMaxPageNumber = tvMaxPageNumber;
  }

  @NonNull
  public static FrgPdfRenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_pdf_render, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgPdfRenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgPdfRenderBinding>inflateInternal(inflater, R.layout.frg_pdf_render, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPdfRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_pdf_render, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgPdfRenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgPdfRenderBinding>inflateInternal(inflater, R.layout.frg_pdf_render, null, false, component);
  }

  public static FrgPdfRenderBinding bind(@NonNull View view) {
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
  public static FrgPdfRenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgPdfRenderBinding)bind(component, view, R.layout.frg_pdf_render);
  }
}
