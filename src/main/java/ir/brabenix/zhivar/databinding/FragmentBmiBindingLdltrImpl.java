/*
 * Binds a BMI screen layout. Eight variables are stored by setters: five category flags, the birth
 * date, the height and the weight. Each setter marks one dirty bit and requests a rebind, and
 * executeBindings later reads those bits to update only the affected views. Height and weight
 * become "cm" and "kg" text, and the birth date is shown as text beside a label built from
 * resources. Each category flag tints one of five images with its own colour when true, or grey
 * when false. The setters, invalidateAll and executeBindings touch the dirty flags only under the
 * instance lock, so a setter can run while a pass works on its snapshot.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.utils.BindingAdaptersKt;

public class FragmentBmiBindingLdltrImpl extends FragmentBmiBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for that table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 23 of the bindings array; slots 0 to 9 hold the root and the
     * views whose text or tint this class sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bmi_action_bar, 10);
        sViewsWithIds.put(R.id.imgLogo, 11);
        sViewsWithIds.put(R.id.rl_height_container, 12);
        sViewsWithIds.put(R.id.labelHeight, 13);
        sViewsWithIds.put(R.id.et_height, 14);
        sViewsWithIds.put(R.id.fl_height_seekBar_container, 15);
        sViewsWithIds.put(R.id.rl_weight_container, 16);
        sViewsWithIds.put(R.id.labelWeight, 17);
        sViewsWithIds.put(R.id.et_weight, 18);
        sViewsWithIds.put(R.id.fl_weight_seekBar_container, 19);
        sViewsWithIds.put(R.id.rl_age_container, 20);
        sViewsWithIds.put(R.id.rl_age_labels, 21);
        sViewsWithIds.put(R.id.btn_birthday_date, 22);
        sViewsWithIds.put(R.id.images_layout, 23);
    }
    // dirty flags: one bit per variable, 0x100 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 receives the birth date text, and mboundView5 to mboundView9 receive the tints
     * for underweight, normal, overweight, obese and extremely obese, in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings collects the layout's 24 views into an array indexed as described by
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public FragmentBmiBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBmiBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. The casts follow the parent constructor's parameter
        // order, and a layout whose view at an index has another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Each bound view's tag is cleared once it is taken from the array; setRootTag then
        // registers this binding on the root view.
        this.clBmiParent.setTag(null);
        this.labelAge.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHeight.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view, including
        // the age label, which is written only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due, including the initial -1 before invalidateAll
            // runs; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setObese((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setExtremelyObese((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setUnderweight((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setOverweight((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setBirthDate((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setNormal((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setWeight((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before marking its bit, so the pass scheduled by requestRebind
     * reads the new value. The bits are 0x1 obese, 0x2 extremely obese, 0x4 underweight, 0x8
     * overweight, 0x10 birth date, 0x20 height, 0x40 normal and 0x80 weight.
     */
    public void setObese(@Nullable java.lang.Boolean Obese) {
        this.mObese = Obese;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setExtremelyObese(@Nullable java.lang.Boolean ExtremelyObese) {
        this.mExtremelyObese = ExtremelyObese;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUnderweight(@Nullable java.lang.Boolean Underweight) {
        this.mUnderweight = Underweight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setOverweight(@Nullable java.lang.Boolean Overweight) {
        this.mOverweight = Overweight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBirthDate(@Nullable java.lang.String BirthDate) {
        this.mBirthDate = BirthDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setNormal(@Nullable java.lang.Boolean Normal) {
        this.mNormal = Normal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setWeight(@Nullable java.lang.Integer Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A setter that runs after this sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean obese = mObese;
        java.lang.Boolean extremelyObese = mExtremelyObese;
        java.lang.Boolean underweight = mUnderweight;
        java.lang.Boolean overweight = mOverweight;
        java.lang.String birthDate = mBirthDate;
        java.lang.Integer height = mHeight;
        java.lang.Boolean normal = mNormal;
        java.lang.Integer weight = mWeight;

        // These defaults matter only when the matching dirty test below passes, because each view
        // write is guarded by the same mask.
        boolean obeseValue = false;
        boolean extremelyObeseValue = false;
        boolean underweightValue = false;
        boolean overweightValue = false;
        boolean normalValue = false;
        java.lang.String birthDateText = null;
        java.lang.String birthDateLabel = null;
        java.lang.String heightText = null;
        java.lang.String weightText = null;

        // each flag value selects the active or the grey tint; the chosen branch is marked in the dirty flags
        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag tints grey. Example:
            // setObese(true) alone leaves the flags at 0x1. Then 0x1 & 0x101 passes, 0x4000 is
            // set, obeseColor becomes orange_500, and only mboundView8 is re-tinted.
            obeseValue = ViewDataBinding.safeUnbox(obese);
            if (obeseValue) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            extremelyObeseValue = ViewDataBinding.safeUnbox(extremelyObese);
            if (extremelyObeseValue) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            underweightValue = ViewDataBinding.safeUnbox(underweight);
            if (underweightValue) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            overweightValue = ViewDataBinding.safeUnbox(overweight);
            if (overweightValue) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            birthDateText = java.lang.String.valueOf(birthDate);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The label depends only on resources, so it is built on a full rebind (0x100) and not
            // when only the birth date changes.
            birthDateLabel = this.labelAge.getResources().getString(R.string.title_birth_date) + " : ";
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null height unboxes to 0 and shows as "0 cm"; a height of 172 becomes "172 cm".
            heightText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(height)) + " cm";
        }
        if ((dirtyFlags & 0x140L) != 0) {
            normalValue = ViewDataBinding.safeUnbox(normal);
            if (normalValue) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Weight follows the same rule: 68 gives "68 kg", and null gives "0 kg".
            weightText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(weight)) + " kg";
        }

        // The branch bits set above select the colours. 0x400, 0x1000, 0x4000, 0x10000 and 0x40000
        // mark a true flag. 0x2aa00 is the union of the five false bits (0x200, 0x800, 0x2000,
        // 0x8000, 0x20000), so grey is resolved when any dirty flag is false.
        int underweightColor = (dirtyFlags & 0x10000L) != 0 ? R.color.blue_500 : 0;
        int overweightColor = (dirtyFlags & 0x1000L) != 0 ? R.color.yellow_500 : 0;
        int extremelyObeseColor = (dirtyFlags & 0x400L) != 0 ? R.color.red_500 : 0;
        int normalColor = (dirtyFlags & 0x40000L) != 0 ? R.color.green_500 : 0;
        int inactiveColor = (dirtyFlags & 0x2aa00L) != 0 ? R.color.grey_600 : 0;
        int obeseColor = (dirtyFlags & 0x4000L) != 0 ? R.color.orange_500 : 0;

        // A flag that is not dirty yields 0 here, but its bindMyTint call below is skipped by the
        // same mask, so that 0 never reaches a view.
        int extremelyObeseTint = (dirtyFlags & 0x102L) != 0 ? (extremelyObeseValue ? extremelyObeseColor : inactiveColor) : 0;
        int overweightTint = (dirtyFlags & 0x108L) != 0 ? (overweightValue ? overweightColor : inactiveColor) : 0;
        int obeseTint = (dirtyFlags & 0x101L) != 0 ? (obeseValue ? obeseColor : inactiveColor) : 0;
        int underweightTint = (dirtyFlags & 0x104L) != 0 ? (underweightValue ? underweightColor : inactiveColor) : 0;
        int normalTint = (dirtyFlags & 0x140L) != 0 ? (normalValue ? normalColor : inactiveColor) : 0;

        // Each view is written only when its own variable's bit or the full-rebind bit is set;
        // changing only the weight therefore touches only tvWeight.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.labelAge, birthDateLabel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, birthDateText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView5, underweightTint);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView6, normalTint);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView7, overweightTint);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView8, obeseTint);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView9, extremelyObeseTint);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeight, heightText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvWeight, weightText);
        }
    }

}
