/*
 * Declares the binding for a diet program item: a delete button, a share button and a progress
 * bar, plus the bindable mProgram that subclasses set through setProgram. The static inflate and
 * bind helpers build instances for the item_diet_program layout, passing DataBindingUtil's default
 * component when none is given.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult;

public abstract class ItemDietProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ProgressBar deleteProgress;

  /**
   * getProgram returns this value; it stays null until a subclass's setProgram writes it.
   */
  @Bindable
  protected FoodProgramResult mProgram;

  protected ItemDietProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageButton btnShare, ProgressBar deleteProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.deleteProgress = deleteProgress;
  }

  public abstract void setProgram(@Nullable FoodProgramResult Program);

  @Nullable
  public FoodProgramResult getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDietProgramBinding>inflateInternal(inflater, R.layout.item_diet_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDietProgramBinding>inflateInternal(inflater, R.layout.item_diet_program, null, false, component);
  }

  public static ItemDietProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDietProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from item_diet_program; the cast fails for a view of another
    // layout.
    return (ItemDietProgramBinding)bind(component, view, R.layout.item_diet_program);
  }
}
