/*
 * Declares typed fields for the fourteen views of partial_date_picker, including two Lottie
 * animation views and a shimmer holder, and the static factories that inflate or bind that layout.
 * PartialDatePickerBindingImpl casts each view from the array mapBindings fills and hands them to
 * the protected constructor in parameter order. The short inflate and bind forms add
 * DataBindingUtil's default component and fall through to inflateInternal or the base bind.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.brabenix.zhivar.R;

public abstract class PartialDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBgTileDatePicker;

  @NonNull
  public final AppCompatImageView imgTileDatePicker;

  @NonNull
  public final AppCompatImageView imgTileDatePickerHover;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The layout's root RelativeLayout, filled from slot 0 in PartialDatePickerBindingImpl.
   */
  @NonNull
  public final RelativeLayout llTileDatePicker;

  @NonNull
  public final LottieAnimationView lottieTileDatePicker;

  @NonNull
  public final LottieAnimationView lottieTileDatePickerHover;

  @NonNull
  public final LinearLayout shimmerContentDatePicker;

  @NonNull
  public final ShimmerFrameLayout shimmerHolderDatePicker;

  @NonNull
  public final AppCompatTextView tvDatePickerDay;

  /**
   * Unlike tvDatePickerDay, the month and year fields are MaterialTextView, so a subclass must
   * pass views of that type.
   */
  @NonNull
  public final MaterialTextView tvDatePickerMonth;

  @NonNull
  public final MaterialTextView tvDatePickerYear;

  /**
   * Parameters go alphabetically by field name, not by slot; the subclass maps, for example, slot
   * 13 to tvDatePickerDay and slot 9 to tvDatePickerYear.
   */
  protected PartialDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBgTileDatePicker, AppCompatImageView imgTileDatePicker,
      AppCompatImageView imgTileDatePickerHover, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout llTileDatePicker,
      LottieAnimationView lottieTileDatePicker, LottieAnimationView lottieTileDatePickerHover,
      LinearLayout shimmerContentDatePicker, ShimmerFrameLayout shimmerHolderDatePicker,
      AppCompatTextView tvDatePickerDay, MaterialTextView tvDatePickerMonth,
      MaterialTextView tvDatePickerYear) {
    // _localFieldCount tells the base class how many observable fields to watch;
    // PartialDatePickerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgTileDatePicker = imgBgTileDatePicker;
    this.imgTileDatePicker = imgTileDatePicker;
    this.imgTileDatePickerHover = imgTileDatePickerHover;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llTileDatePicker = llTileDatePicker;
    this.lottieTileDatePicker = lottieTileDatePicker;
    this.lottieTileDatePickerHover = lottieTileDatePickerHover;
    this.shimmerContentDatePicker = shimmerContentDatePicker;
    this.shimmerHolderDatePicker = shimmerHolderDatePicker;
    this.tvDatePickerDay = tvDatePickerDay;
    this.tvDatePickerMonth = tvDatePickerMonth;
    this.tvDatePickerYear = tvDatePickerYear;
  }

  @NonNull
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only if attachToRoot is true.
    return ViewDataBinding.<PartialDatePickerBinding>inflateInternal(inflater, R.layout.partial_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for placing the detached root view.
    return ViewDataBinding.<PartialDatePickerBinding>inflateInternal(inflater, R.layout.partial_date_picker, null, false, component);
  }

  public static PartialDatePickerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from partial_date_picker.
    return (PartialDatePickerBinding)bind(component, view, R.layout.partial_date_picker);
  }
}
