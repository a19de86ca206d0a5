/*
 * Builds the story-element binding by having mapBindings fill a four-slot array. The placeholder
 * image, the RecyclerView and the progress bar come from the id table, while slot 0 becomes the
 * RelativeLayout container. There are no variables or observed fields, so one dirty flag is all
 * the state. invalidateAll raises it and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowHomeStoryElementBindingImpl extends RowHomeStoryElementBinding {

 @Nullable
 private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
 @Nullable
 private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

 static {
  // Slot numbers must line up with the constructor's casts. For example, pb_story_loading goes to
  // slot 3 and becomes the ProgressBar.
  sViewsWithIds.put(R.id.iv_story_cover_placeholder, 1);
  sViewsWithIds.put(R.id.rv_story_avatars, 2);
  sViewsWithIds.put(R.id.pb_story_loading, 3);
 }

 public RowHomeStoryElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
  // The 4 sizes the array: three id slots plus slot 0.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
 }

 private RowHomeStoryElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ProgressBar) bindings[3]
          , (android.widget.RelativeLayout) bindings[0]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
  );
  // Clears the marker tag on the container placed in slot 0.
  this.rlStoryContainer.setTag(null);
  // Stores this binding on the root, so bind on that root can return it.
  setRootTag(root);
  invalidateAll();
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   mDirtyFlags = 0x1L;
  }
  requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   if (mDirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable) {
  // Returns true for any id, and no value is kept.
  return true;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   // Clearing the flag is all a rebind does here.
   mDirtyFlags = 0;
  }
 }
 // dirty flag
 private  long mDirtyFlags = 0xffffffffffffffffL;
}
