package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemLessonContentMediaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final AppCompatImageView ivContentMedia;

  protected ItemLessonContentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay,
      AppCompatImageView ivContentMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.ivContentMedia = ivContentMedia;
  }

  @NonNull
  public static ItemLessonContentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lesson_content_media, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLessonContentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonContentMediaBinding>inflateInternal(inflater, R.layout.item_lesson_content_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonContentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lesson_content_media, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLessonContentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonContentMediaBinding>inflateInternal(inflater, R.layout.item_lesson_content_media, null, false, component);
  }

  public static ItemLessonContentMediaBinding bind(@NonNull View view) {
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
  public static ItemLessonContentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonContentMediaBinding)bind(component, view, R.layout.item_lesson_content_media);
  }
}
