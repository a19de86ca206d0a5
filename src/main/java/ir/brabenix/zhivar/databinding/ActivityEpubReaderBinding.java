package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ActivityEpubReaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvChangeDirection;

  @NonNull
  public final AppCompatImageView imvFontDecrease;

  @NonNull
  public final AppCompatImageView imvFontIncrease;

  @NonNull
  public final AppCompatImageView imvNextChapter;

  @NonNull
  public final AppCompatImageView imvNextPage;

  @NonNull
  public final AppCompatImageView imvPreviousChapter;

  @NonNull
  public final AppCompatImageView imvPreviousPage;

  @NonNull
  public final ToolbarEpubBinding toolbarEpub;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final WebView webView;

  protected ActivityEpubReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvChangeDirection,
      AppCompatImageView imvFontDecrease,
      AppCompatImageView imvFontIncrease,
      AppCompatImageView imvNextChapter,
      AppCompatImageView imvNextPage,
      AppCompatImageView imvPreviousChapter,
      AppCompatImageView imvPreviousPage,
      ToolbarEpubBinding toolbarEpub,
      TextView tvPageNumber,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvChangeDirection = imvChangeDirection;
    this.imvFontDecrease = imvFontDecrease;
    this.imvFontIncrease = imvFontIncrease;
    this.imvNextChapter = imvNextChapter;
    this.imvNextPage = imvNextPage;
    this.imvPreviousChapter = imvPreviousChapter;
    this.imvPreviousPage = imvPreviousPage;
    this.toolbarEpub = toolbarEpub;
    this.tvPageNumber = tvPageNumber;
    this.webView = webView;
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_epub_reader, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubReaderBinding>inflateInternal(inflater, R.layout.activity_epub_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_epub_reader, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubReaderBinding>inflateInternal(inflater, R.layout.activity_epub_reader, null, false, component);
  }

  public static ActivityEpubReaderBinding bind(@NonNull View view) {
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
  public static ActivityEpubReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEpubReaderBinding)bind(component, view, R.layout.activity_epub_reader);
  }
}
