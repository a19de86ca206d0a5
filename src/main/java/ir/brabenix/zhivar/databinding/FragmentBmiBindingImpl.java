/*
 * Binds the BMI screen's values to its views. Eight setters each store a height, a weight, a birth
 * date or one of five BMI-category booleans, set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of the flags, clears them and updates only the views whose
 * inputs changed. Each category boolean tints one of five images: its own color when true,
 * grey_600 when false. Height and weight are shown with " cm" and " kg" appended. The constructor
 * maps the inflated tree into a 24-slot array and ends with invalidateAll, so the first pass
 * writes every view.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.utils.BindingAdaptersKt;

/**
 * Keeps the bound values in the superclass fields mObese through mWeight, and keeps its own
 * references to the six views the superclass does not expose.
 */
public class FragmentBmiBindingImpl extends FragmentBmiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 10 through 23 of the bindings array. Slots 0 through 9 are the
        // views the constructor reads for bound values, which is why mapBindings is asked for 24
        // slots.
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
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 through mboundView9 are the category images tinted in executeBindings: 5
     * underweight, 6 normal, 7 overweight, 8 obese, 9 extremely obese.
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

    public FragmentBmiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the array whose indexes the private
        // constructor casts, so the slot numbers here and in sViewsWithIds must stay in step with
        // those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBmiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here matches onFieldChange returning false: no observable fields are
        // watched, and changes arrive only through the setters.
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
        // Clears the tags that mapBindings used to locate these views, leaving them free for other
        // use once the references are held.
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
        // Forces the first executeBindings to write every view, including labelAge, which is
        // written only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x100 alone makes every mask tested in
                // executeBindings nonzero, since each mask includes 0x100. Any single-value bits
                // already pending are therefore covered.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input or invalidate bit is set and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. An unknown
        // id leaves the binding untouched and returns false, and a value of the wrong type fails
        // at the cast.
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

    @Override
    public void setObese(@Nullable java.lang.Boolean Obese) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // listeners, then request a rebind. The value is already stored when the pass reads it.
        this.mObese = Obese;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setExtremelyObese(@Nullable java.lang.Boolean ExtremelyObese) {
        // Bit 0x2 drives only the tint of mboundView9.
        this.mExtremelyObese = ExtremelyObese;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUnderweight(@Nullable java.lang.Boolean Underweight) {
        // Bit 0x4 drives only the tint of mboundView5.
        this.mUnderweight = Underweight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOverweight(@Nullable java.lang.Boolean Overweight) {
        // Bit 0x8 drives only the tint of mboundView7.
        this.mOverweight = Overweight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBirthDate(@Nullable java.lang.String BirthDate) {
        // Bit 0x10 drives only the text of mboundView4.
        this.mBirthDate = BirthDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        // Bit 0x20 drives only the tvHeight text.
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNormal(@Nullable java.lang.Boolean Normal) {
        // Bit 0x40 drives only the tint of mboundView6.
        this.mNormal = Normal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setWeight(@Nullable java.lang.Integer Weight) {
        // Bit 0x80 drives only the tvWeight text.
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under one lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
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
        boolean obeseValue = false;
        boolean extremelyObeseValue = false;
        boolean underweightValue = false;
        boolean overweightValue = false;
        boolean normalValue = false;
        java.lang.String birthDateString = null;
        java.lang.String labelAgeString = null;
        java.lang.String heightString = null;
        java.lang.String weightString = null;

        // each boolean sets either its "true" or its "false" flag bit, read below to pick the tint
        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns null into false. For example, obese set to null sets bit 0x2000, and
            // mboundView8 gets grey_600.
            obeseValue = ViewDataBinding.safeUnbox(obese);
            if (obeseValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            extremelyObeseValue = ViewDataBinding.safeUnbox(extremelyObese);
            if (extremelyObeseValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            underweightValue = ViewDataBinding.safeUnbox(underweight);
            if (underweightValue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            overweightValue = ViewDataBinding.safeUnbox(overweight);
            if (overweightValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The birth date string is shown exactly as given, with no formatting.
        if ((dirtyFlags & 0x110L) != 0) {
            // read String.valueOf(birthDate)
            birthDateString = java.lang.String.valueOf(birthDate);
        }
        // Depends only on resources, so it is rebuilt only when bit 0x100 is set, never on a
        // single-value change.
        if ((dirtyFlags & 0x100L) != 0) {
            // read R.string.title_birth_date
            labelAgeString = getRoot().getResources().getString(R.string.title_birth_date) + " : ";
        }
        // A height of 175 becomes "175 cm"; a null height unboxes to 0 and shows "0 cm".
        if ((dirtyFlags & 0x120L) != 0) {
            // read String.valueOf(height) + " cm"
            heightString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(height)) + " cm";
        }
        if ((dirtyFlags & 0x140L) != 0) {
            normalValue = ViewDataBinding.safeUnbox(normal);
            if (normalValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // A weight of 70 becomes "70 kg"; a null weight shows "0 kg".
        if ((dirtyFlags & 0x180L) != 0) {
            // read String.valueOf(weight) + " kg"
            weightString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(weight)) + " kg";
        }

        // Each color resolves to its resource id only when the matching "is true" bit was set
        // above, and to 0 otherwise. A value of 0 is used only when the category is false, and
        // then grey takes its place.
        int blue500 = ((dirtyFlags & 0x10000L) != 0) ? R.color.blue_500 : 0;
        int yellow500 = ((dirtyFlags & 0x1000L) != 0) ? R.color.yellow_500 : 0;
        int red500 = ((dirtyFlags & 0x400L) != 0) ? R.color.red_500 : 0;
        int green500 = ((dirtyFlags & 0x40000L) != 0) ? R.color.green_500 : 0;
        // grey is needed as soon as any of the booleans is false
        int colorGrey600 = ((dirtyFlags & 0x2aa00L) != 0) ? R.color.grey_600 : 0;
        // Tracing obese true: bit 0x4000 is set, orange500 holds R.color.orange_500, and
        // obeseColor below picks it.
        int orange500 = ((dirtyFlags & 0x4000L) != 0) ? R.color.orange_500 : 0;

        // read if (extremelyObese) ? R.color.red_500 : R.color.grey_600
        int extremelyObeseColor = ((dirtyFlags & 0x102L) != 0) ? (extremelyObeseValue ? red500 : colorGrey600) : 0;
        // read if (overweight) ? R.color.yellow_500 : R.color.grey_600
        int overweightColor = ((dirtyFlags & 0x108L) != 0) ? (overweightValue ? yellow500 : colorGrey600) : 0;
        // read if (obese) ? R.color.orange_500 : R.color.grey_600
        int obeseColor = ((dirtyFlags & 0x101L) != 0) ? (obeseValue ? orange500 : colorGrey600) : 0;
        // read if (underweight) ? R.color.blue_500 : R.color.grey_600
        int underweightColor = ((dirtyFlags & 0x104L) != 0) ? (underweightValue ? blue500 : colorGrey600) : 0;
        // read if (normal) ? R.color.green_500 : R.color.grey_600
        int normalColor = ((dirtyFlags & 0x140L) != 0) ? (normalValue ? green500 : colorGrey600) : 0;

        // Only categories whose bits changed are retinted. bindMyTint receives a color resource
        // id, never a resolved color value.
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView5, underweightColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView8, obeseColor);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView9, extremelyObeseColor);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView7, overweightColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            BindingAdaptersKt.bindMyTint(this.mboundView6, normalColor);
        }
        // labelAge is written only when bit 0x100 is set, which is why the constructor's
        // invalidateAll is needed for it to show at all.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.labelAge, labelAgeString);
        }
        // mboundView4 shows the birth date next to the labelAge caption.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, birthDateString);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeight, heightString);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.tvWeight, weightString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change that would mark
        // the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): obese
        flag 1 (0x2L): extremelyObese
        flag 2 (0x4L): underweight
        flag 3 (0x8L): overweight
        flag 4 (0x10L): birthDate
        flag 5 (0x20L): height
        flag 6 (0x40L): normal
        flag 7 (0x80L): weight
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): extremelyObese is false
        flag 10 (0x400L): extremelyObese is true
        flag 11 (0x800L): overweight is false
        flag 12 (0x1000L): overweight is true
        flag 13 (0x2000L): obese is false
        flag 14 (0x4000L): obese is true
        flag 15 (0x8000L): underweight is false
        flag 16 (0x10000L): underweight is true
        flag 17 (0x20000L): normal is false
        flag 18 (0x40000L): normal is true
    */
}
