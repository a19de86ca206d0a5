/*
 * Pushes the six bindable values of fragment_bmr into text views. Each setter stores its value,
 * ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * whole bit set under the lock, then rewrites only the views whose bits are present. The four day
 * strings go straight to their own text views. The two calorie ints are joined into one string for
 * the unnamed text view held at slot 5. invalidateAll sets a shared bit that every view's mask
 * includes, which forces a full refresh.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentBmrBindingImpl extends FragmentBmrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table maps view ids to their slots in the bindings array, covering slots 6 to 17. Slots
     * 0 to 5 hold the root and the five text views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bmr_action_bar, 6);
        sViewsWithIds.put(R.id.imgLogo, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.lytDate, 9);
        sViewsWithIds.put(R.id.btnCalendar, 10);
        sViewsWithIds.put(R.id.lytCalories, 11);
        sViewsWithIds.put(R.id.progressBarCalories, 12);
        sViewsWithIds.put(R.id.lytProtein, 13);
        sViewsWithIds.put(R.id.tv_used_protein, 14);
        sViewsWithIds.put(R.id.flag, 15);
        sViewsWithIds.put(R.id.progressBarProtein, 16);
        sViewsWithIds.put(R.id.btn_bmr_add, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentBmrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 18 slots, indexed 0 to 17. The
        // private constructor then reads that array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBmrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are watched, so the count is 0 and onFieldChange always returns
        // false. Each cast assumes the layout places the matching widget type at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding marker tag is cleared on the root and on the five expression-bound text
        // views once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.text2DaysAgo.setTag(null);
        this.text3DaysAgo.setTag(null);
        this.textToday.setTag(null);
        this.textYesterday.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so all five text views receive their initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, leaving only bit 0x40. Every mask
                // in executeBindings includes 0x40, so all five text views are rewritten on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any dirty bit is unconsumed. The field starts with all 64
            // bits set, and after construction it holds 0x40 until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter and returns false for any id this
        // layout does not use. The calorie branches unbox an Integer, so a null there throws
        // NullPointerException. A value of the wrong type throws ClassCastException in any branch.
        boolean variableSet = true;
        if (76 == variableId) {
            setTwoDaysAgo((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setYesterday((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setToday((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setThreeDaysAgo((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setUsedCalorie((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAllowedCalorie((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTwoDaysAgo(@Nullable java.lang.String TwoDaysAgo) {
        this.mTwoDaysAgo = TwoDaysAgo;
        synchronized(this) {
            // Bit 0x1 is matched only by the mask 0x41, so this setter alone rewrites just
            // text2DaysAgo. The other setters use bits 0x2, 0x4, 0x8, 0x10 and 0x20 in the same
            // way.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts any registered property listeners. requestRebind then
        // schedules executeBindings instead of updating the view immediately.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setYesterday(@Nullable java.lang.String Yesterday) {
        this.mYesterday = Yesterday;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setToday(@Nullable java.lang.String Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setThreeDaysAgo(@Nullable java.lang.String ThreeDaysAgo) {
        this.mThreeDaysAgo = ThreeDaysAgo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setUsedCalorie(int UsedCalorie) {
        this.mUsedCalorie = UsedCalorie;
        synchronized(this) {
            // usedCalorie and allowedCalorie share one label, so setting either bit rebuilds the
            // whole combined text from both stored values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setAllowedCalorie(int AllowedCalorie) {
        this.mAllowedCalorie = AllowedCalorie;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are being updated therefore sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String twoDaysAgo = mTwoDaysAgo;
        java.lang.String yesterday = mYesterday;
        java.lang.String today = mToday;
        java.lang.String threeDaysAgo = mThreeDaysAgo;
        int usedCalorie = mUsedCalorie;
        java.lang.String usedCaloriemboundView5AndroidStringOutOfJavaLangString0 = null;
        int allowedCalorie = mAllowedCalorie;
        java.lang.String allowedCaloriemboundView5AndroidStringOutOfJavaLangString = null;
        java.lang.String usedCaloriemboundView5AndroidStringOutOfJavaLangString = null;

        // Mask 0x70 covers usedCalorie, allowedCalorie and the full-refresh bit. Example: used
        // 1200 and allowed 2000 give 1200, a newline, " out of ", a newline and then 2000, which
        // shows as three lines.
        if ((dirtyFlags & 0x70L) != 0) {
            // read String.valueOf(usedCalorie)
            usedCaloriemboundView5AndroidStringOutOfJavaLangString0 = java.lang.String.valueOf(usedCalorie);
            // read String.valueOf(usedCalorie) + "\n out of \n"
            usedCaloriemboundView5AndroidStringOutOfJavaLangString = usedCaloriemboundView5AndroidStringOutOfJavaLangString0 + "\n out of \n";
            // read String.valueOf(allowedCalorie)
            allowedCaloriemboundView5AndroidStringOutOfJavaLangString = java.lang.String.valueOf(allowedCalorie);
            // read String.valueOf(usedCalorie) + "\n out of \n" + String.valueOf(allowedCalorie)
            usedCaloriemboundView5AndroidStringOutOfJavaLangString = usedCaloriemboundView5AndroidStringOutOfJavaLangString + allowedCaloriemboundView5AndroidStringOutOfJavaLangString;
        }
        // When none of those three bits is set the combined string stays null, but the view is
        // skipped, so its previous text remains.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, usedCaloriemboundView5AndroidStringOutOfJavaLangString);
        }
        // Each day label's mask pairs its own bit with 0x40. For example, setToday sets 0x4, which
        // only 0x44 matches, so only textToday is rewritten.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2DaysAgo, twoDaysAgo);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3DaysAgo, threeDaysAgo);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToday, today);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textYesterday, yesterday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): twoDaysAgo
        flag 1 (0x2L): yesterday
        flag 2 (0x4L): today
        flag 3 (0x8L): threeDaysAgo
        flag 4 (0x10L): usedCalorie
        flag 5 (0x20L): allowedCalorie
        flag 6 (0x40L): null
    flag mapping end*/
}
