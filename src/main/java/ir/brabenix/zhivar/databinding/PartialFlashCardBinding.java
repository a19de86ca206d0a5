package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class PartialFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBtnNextFlash;

  @NonNull
  public final AppCompatImageView imgBtnPrevFlash;

  @NonNull
  public final AppCompatImageView imgFlashImage;

  @NonNull
  public final LinearLayout llFrontFlashCard;

  @NonNull
  public final TextView tvFlashFrontStatement;

  @NonNull
  public final TextView tvFlashPhonetic;

  @NonNull
  public final TextView tvFlashTitle;

  protected PartialFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBtnNextFlash,
      AppCompatImageView imgBtnPrevFlash,
      AppCompatImageView imgFlashImage,
      LinearLayout llFrontFlashCard,
      TextView tvFlashFrontStatement,
      TextView tvFlashPhonetic,
      TextView tvFlashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnNextFlash = imgBtnNextFlash;
    this.imgBtnPrevFlash = imgBtnPrevFlash;
    this.imgFlashImage = imgFlashImage;
    this.llFrontFlashCard = llFrontFlashCard;
    this.tvFlashFrontStatement = tvFlashFrontStatement;
    this.tvFlashPhonetic = tvFlashPhonetic;
    this.tvFlashTitle = tvFlashTitle;
  }

  @NonNull
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.partial_flash_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialFlashCardBinding>inflateInternal(inflater, R.layout.partial_flash_card, root, attachToRoot, component);
  }

  @NonNull
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.partial_flash_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartialFlashCardBinding>inflateInternal(inflater, R.layout.partial_flash_card, null, false, component);
  }

  public static PartialFlashCardBinding bind(@NonNull View view) {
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
  public static PartialFlashCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialFlashCardBinding)bind(component, view, R.layout.partial_flash_card);
  }
}
