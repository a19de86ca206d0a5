/*
 * Binds a food program to a MaterialCardView row: the program's title goes into a TextView, and
 * two image buttons and a progress bar are exposed through the superclass. setProgram stores the
 * program, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the instance lock, then writes the title when either bit was
 * set. setVariable sends id 43 to setProgram, so generic callers and direct callers follow the
 * same path.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult;

public class ItemDietProgramBindingLdltrImpl extends ItemDietProgramBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 2 to 4; slot 1 holds the title TextView, which has no entry in this
    // table, and slot 0 holds the card, so mapBindings needs 5 slots.
    sViewsWithIds.put(R.id.btnDelete, 2);
    sViewsWithIds.put(R.id.delete_progress, 3);
    sViewsWithIds.put(R.id.btnShare, 4);
  }

  @NonNull
  private final MaterialCardView mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemDietProgramBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDietProgramBindingLdltrImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed as 2, 4, 3 to match the superclass parameter order (delete button,
    // share button, progress bar), not the order of the slots.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and is kept apart from 0x1, which setProgram sets, so
        // executeBindings can tell either cause.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 43 is accepted; any other id leaves the binding unchanged and returns false.
    if (43 == variableId) {
      setProgram((ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProgram(@Nullable FoodProgramResult Program) {
    this.mProgram = Program;
    synchronized(this) {
      // OR-ing keeps any pending 0x2 from invalidateAll, so both causes survive until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // This notifies listeners of the same id 43 that setVariable matches.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String programTitle = null;
    ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult program = mProgram;

    // The mask 0x3 covers both bits: after setProgram the flags are 0x1, and 0x1 & 0x3 = 0x1, so
    // the title is recomputed; after invalidateAll the flags are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null program the title stays null, and that null is passed on to the TextView.
        if (program != null) {
          programTitle = program.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, programTitle);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
