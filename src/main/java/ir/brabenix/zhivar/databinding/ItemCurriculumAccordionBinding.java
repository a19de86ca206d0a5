/*
 * Holds references to the five views of a curriculum chapter row: an expand icon, a header row, a
 * lessons container, and two text views for the chapter number and title. No bindable variable is
 * declared, so callers read and change these views directly. The static inflate and bind helpers
 * produce instances for the item_curriculum_accordion layout, using DataBindingUtil's default
 * component when none is passed.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemCurriculumAccordionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final LinearLayout llChapterHeader;

  @NonNull
  public final LinearLayout llLessonsContainer;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvChapterTitle;

  protected ItemCurriculumAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandIcon, LinearLayout llChapterHeader, LinearLayout llLessonsContainer,
      TextView tvChapterNumber, TextView tvChapterTitle) {
    // _localFieldCount passes through to ViewDataBinding; the five views are kept as final fields
    // set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandIcon = ivExpandIcon;
    this.llChapterHeader = llChapterHeader;
    this.llLessonsContainer = llLessonsContainer;
    this.tvChapterNumber = tvChapterNumber;
    this.tvChapterTitle = tvChapterTitle;
  }

  @NonNull
  public static ItemCurriculumAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument inflate with the default component; attachToRoot chooses
    // whether the row is added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurriculumAccordionBinding>inflateInternal(inflater, R.layout.item_curriculum_accordion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurriculumAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row comes back detached and is not attached to any view group.
    return ViewDataBinding.<ItemCurriculumAccordionBinding>inflateInternal(inflater, R.layout.item_curriculum_accordion, null, false, component);
  }

  public static ItemCurriculumAccordionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurriculumAccordionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_curriculum_accordion.
    return (ItemCurriculumAccordionBinding)bind(component, view, R.layout.item_curriculum_accordion);
  }
}
