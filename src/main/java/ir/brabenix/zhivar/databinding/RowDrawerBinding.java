/*
 * Base binding for the row_drawer layout. It exposes eight views as final fields that subclasses
 * fill through one positional constructor. The inflate overloads route to inflateInternal with the
 * row_drawer id, using DataBindingUtil's default component when none is given. The shortest form
 * inflates with no parent and no attaching. bind wraps an existing row_drawer view and casts the
 * result.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold;

public abstract class RowDrawerBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout clMotion;

  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final MaterialCardView flIcon;

  @NonNull
  public final ImageView icArrowIcon;

  /**
   * RowDrawerBindingImpl passes the root view (slot 0) into this field, so it is the row's outer
   * view.
   */
  @NonNull
  public final MaterialCardView llDrawerContent;

  @NonNull
  public final RecyclerView rcInnerMenu;

  @NonNull
  public final TextView tvDrawerIcon;

  @NonNull
  public final MTextViewBold tvDrawerTitle;

  /**
   * Subclasses pass views by position, so the parameter order must stay in step with their casts;
   * swapping two arguments of the same type, such as the two MaterialCardViews, would still
   * compile.
   */
  protected RowDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout clMotion, ConstraintLayout clRow, MaterialCardView flIcon, ImageView icArrowIcon,
      MaterialCardView llDrawerContent, RecyclerView rcInnerMenu, TextView tvDrawerIcon,
      MTextViewBold tvDrawerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMotion = clMotion;
    this.clRow = clRow;
    this.flIcon = flIcon;
    this.icArrowIcon = icArrowIcon;
    this.llDrawerContent = llDrawerContent;
    this.rcInnerMenu = rcInnerMenu;
    this.tvDrawerIcon = tvDrawerIcon;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @NonNull
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root right away.
    return ViewDataBinding.<RowDrawerBinding>inflateInternal(inflater, R.layout.row_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned without a parent, which suits callers that attach rows themselves.
    return ViewDataBinding.<RowDrawerBinding>inflateInternal(inflater, R.layout.row_drawer, null, false, component);
  }

  public static RowDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_drawer.
    return (RowDrawerBinding)bind(component, view, R.layout.row_drawer);
  }
}
