/*
 * Holds typed references to the intro screen views: a ViewPager slider, a dots row, a button
 * container holding back and next buttons, and the root RelativeLayout. It has no bindable
 * variables. Static inflate and bind overloads fill in DataBindingUtil's default component and
 * pass R.layout.frg_base_intro to ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MButton;

public abstract class FrgBaseIntroBinding extends ViewDataBinding {
  @NonNull
  public final MButton btnBack;

  @NonNull
  public final MButton btnNext;

  @NonNull
  public final LinearLayout introBtnContainer;

  @NonNull
  public final LinearLayout introDotsLayout;

  @NonNull
  public final ViewPager introViewPagerSlider;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Parameters must arrive in this order; each is stored unchanged in the matching final field.
   */
  protected FrgBaseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MButton btnBack, MButton btnNext, LinearLayout introBtnContainer, LinearLayout introDotsLayout,
      ViewPager introViewPagerSlider, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.introBtnContainer = introBtnContainer;
    this.introDotsLayout = introDotsLayout;
    this.introViewPagerSlider = introViewPagerSlider;
    this.rootView = rootView;
  }

  @NonNull
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (FrgBaseIntroBinding)ViewDataBinding.<FrgBaseIntroBinding>inflateInternal(inflater, R.layout.frg_base_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave attaching the returned view to the caller.
    return (FrgBaseIntroBinding)ViewDataBinding.<FrgBaseIntroBinding>inflateInternal(inflater, R.layout.frg_base_intro, null, false, component);
  }

  public static FrgBaseIntroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgBaseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching concrete binding around the view.
    return (FrgBaseIntroBinding)bind(component, view, R.layout.frg_base_intro);
  }
}
