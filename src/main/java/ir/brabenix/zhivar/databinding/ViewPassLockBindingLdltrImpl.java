/*
 * Wires the views of view_pass_lock into ViewPassLockBinding, with no variables or expressions to
 * evaluate. The static table assigns 33 view ids to slots 1 through 33, and mapBindings fills a
 * 34-slot array from the root. The private constructor casts those slots into the parent's fields
 * in the parent's parameter order. The root view lives in a private field, and the only mutable
 * state is a dirty flag whose bind pass does nothing but clear it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ViewPassLockBindingLdltrImpl extends ViewPassLockBinding {

    /**
     * No included layouts carry their own binding, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every id gets a distinct slot from 1 upward; no id uses slot 0, which receives the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainPassContainer, 1);
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(R.id.ivLock, 3);
        sViewsWithIds.put(R.id.tvPassLock, 4);
        sViewsWithIds.put(R.id.clPassLockView, 5);
        sViewsWithIds.put(R.id.checkBox1, 6);
        sViewsWithIds.put(R.id.checkBox2, 7);
        sViewsWithIds.put(R.id.checkBox3, 8);
        sViewsWithIds.put(R.id.checkBox4, 9);
        sViewsWithIds.put(R.id.llKeuView, 10);
        sViewsWithIds.put(R.id.keyOne, 11);
        sViewsWithIds.put(R.id.keyTwo, 12);
        sViewsWithIds.put(R.id.keyThree, 13);
        sViewsWithIds.put(R.id.keyFour, 14);
        sViewsWithIds.put(R.id.keyFive, 15);
        sViewsWithIds.put(R.id.keySix, 16);
        sViewsWithIds.put(R.id.keySeven, 17);
        sViewsWithIds.put(R.id.keyEight, 18);
        sViewsWithIds.put(R.id.keyNine, 19);
        sViewsWithIds.put(R.id.keyZero, 20);
        sViewsWithIds.put(R.id.frameLayout, 21);
        sViewsWithIds.put(R.id.btnFingerPrint, 22);
        sViewsWithIds.put(R.id.frameLayout2, 23);
        sViewsWithIds.put(R.id.btnClear, 24);
        sViewsWithIds.put(R.id.constraintLayout4, 25);
        sViewsWithIds.put(R.id.imageView6, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.llFingerPrintStatus, 28);
        sViewsWithIds.put(R.id.lottieFingerSuccess, 29);
        sViewsWithIds.put(R.id.lottieFingerError, 30);
        sViewsWithIds.put(R.id.ivFingerPrintStatus, 31);
        sViewsWithIds.put(R.id.tvFingerPrintStatus, 32);
        sViewsWithIds.put(R.id.llUsePin, 33);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Runs mapBindings inside the this(...) call, because the private constructor needs the filled
     * array before any field can be assigned.
     */
    public ViewPassLockBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is the top slot, 33, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ViewPassLockBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order and take their slots from the table:
        // keyOne is the fifth AppCompatButton argument and comes from bindings[11], because
        // R.id.keyOne was put at 11. A wrong cast fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[33]
                , (com.airbnb.lottie.LottieAnimationView) bindings[30]
                , (com.airbnb.lottie.LottieAnimationView) bindings[29]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[4]
        );
        // The RelativeLayout in slot 0 is the root, kept in a private field because the parent
        // declares none for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and asks for a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for the whole binding, as there are no variables with bits of their
            // own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts as all ones and is set to 1 in the constructor, so it reads as
            // pending until a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; there are no values to write.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library no rebind is needed on a field change; none is
        // observed here.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
