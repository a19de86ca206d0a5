/*
 * Shows a FoodProgramResult's title on a diet program card, and exposes the card's delete, share
 * and progress views, which carry no expressions. setProgram records the program, marks bit 0x1
 * and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and writes
 * the title to the one bound text view. The invalidateAll call in the constructor makes sure a
 * first pass runs before any program is set.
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

public class ItemDietProgramBindingImpl extends ItemDietProgramBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The three views without an expression are found by id into slots 2, 3 and 4; slots 0 and 1
    // come from the tags on the card and the title view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnDelete, 2);
    sViewsWithIds.put(R.id.delete_progress, 3);
    sViewsWithIds.put(R.id.btnShare, 4);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemDietProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDietProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor: delete button from slot 2, share button
    // from slot 4, progress bar from slot 3.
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
        // Only bit 0x2 is kept, replacing the all-ones start value; it is enough to pass the 0x3
        // test in executeBindings.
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
    // 43 is the binding id of the program variable
    if (43 == variableId) {
      setProgram((ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult) variable);
    }
    else {
      // Ids other than 43 are ignored and reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setProgram(@Nullable FoodProgramResult Program) {
    // The field is written before the dirty bit so the scheduled pass reads it;
    // notifyPropertyChanged(43) informs listeners of the program property.
    this.mProgram = Program;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Reading and zeroing in one locked step keeps a concurrent setProgram from being cleared
      // without being applied.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String programTitle = null;
    ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult program = mProgram;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null program leaves programTitle null, so the title text view is set to null instead
        // of keeping the previous program's title.
        if (program != null) {
          // read program.title
          programTitle = program.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, programTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
