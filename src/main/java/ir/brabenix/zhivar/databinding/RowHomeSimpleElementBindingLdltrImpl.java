/*
 * Wires the row_home_simple_element views in the same way as RowHomeSimpleElementBindingImpl. It
 * uses the same id-to-slot table and the same casts into the base constructor, with slot 0 again
 * taken as llTileSimple. Its dirty-flag handling is also identical. Because both classes feed one
 * constructor, any change to the slot numbers or the argument order has to be made in both.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowHomeSimpleElementBindingLdltrImpl extends RowHomeSimpleElementBinding {

 @Nullable
 private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
 @Nullable
 private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

 static {
  // These slot numbers must match the bindings indices read in the private constructor. For
  // example, shimmer_holder goes to slot 2 and is cast to ShimmerFrameLayout.
  sViewsWithIds.put(R.id.rl_row_simple_root, 1);
  sViewsWithIds.put(R.id.shimmer_holder, 2);
  sViewsWithIds.put(R.id.shimmer_content, 3);
  sViewsWithIds.put(R.id.img_bg_tile_simple, 4);
  sViewsWithIds.put(R.id.img_tile_simple, 5);
  sViewsWithIds.put(R.id.img_tile_simple_hover, 6);
  sViewsWithIds.put(R.id.lottie_tile_simple_hover, 7);
  sViewsWithIds.put(R.id.lottie_tile_simple, 8);
  sViewsWithIds.put(R.id.fl_include_module, 9);
 }

 public RowHomeSimpleElementBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
  // mapBindings walks the root's tree once and fills a ten-element array. Ids missing from the
  // inflated tree leave their slot null.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
 }

 private RowHomeSimpleElementBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[9]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (com.airbnb.lottie.LottieAnimationView) bindings[8]
          , (com.airbnb.lottie.LottieAnimationView) bindings[7]
          , (android.widget.RelativeLayout) bindings[1]
          , (android.widget.LinearLayout) bindings[3]
          , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
  );
  // Drops the marker tag on the view placed in slot 0, now that it is held as llTileSimple.
  this.llTileSimple.setTag(null);
  // Records this binding on the root view, so a later bind on that root can reuse it.
  setRootTag(root);
  // Forces one pending rebind right after construction.
  invalidateAll();
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // Bit 0 is the only flag. Setting it marks the binding stale for the next rebind pass.
   mDirtyFlags = 0x1L;
  }
  requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   // Reads the flag under the lock, because invalidateAll and executeBindings write it under the
   // same monitor.
   if (mDirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable) {
  // Accepts every id and reports success. There is no field for a value to land in.
  return true;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // With no observed fields, field changes never trigger a rebind.
  return false;
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   // Nothing to apply to the views, so this only marks the binding as up to date.
   mDirtyFlags = 0;
  }
 }
 // dirty flag
 private  long mDirtyFlags = 0xffffffffffffffffL;
}
