/*
 * Keeps five status colours and two measurement labels in step with seven nullable inputs: Height
 * and Weight Floats are shown with " cm" and " kg", and each of five Booleans tints its own
 * ImageView with one colour resource when true or grey_600 otherwise. Setters record a value, mark
 * one dirty bit and request a rebind. The later executeBindings pass claims the pending bits under
 * the instance lock and updates only the affected views. invalidateAll sets bit 7, which every
 * check in that pass includes, so it forces a full refresh.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentBmiStudentBindingLdltrImpl extends FragmentBmiStudentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views are placed in bindings slots 8 to 16 by this table; slots 0 to 7 are left for
     * the root and the seven expression-carrying views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLogo, 8);
        sViewsWithIds.put(R.id.imgLogo, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.rl_height_container, 11);
        sViewsWithIds.put(R.id.labelHeight, 12);
        sViewsWithIds.put(R.id.seekBarHeight, 13);
        sViewsWithIds.put(R.id.rl_weight_container, 14);
        sViewsWithIds.put(R.id.labelWeight, 15);
        sViewsWithIds.put(R.id.seekBarWeight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView2 carry the height and weight labels; mboundView3 to mboundView7
     * each carry one tint.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentBmiStudentBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, indices 0 to 16, in one walk over root; the private
        // constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBmiStudentBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange always
        // returning false; the nine id-only views are cast to their widget types and passed in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[13]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag used to locate this view during mapping; the views in slots 1 to 7
        // are handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones dirty value with bit 7 and schedules a pass, so the
        // first bind runs every expression; before any setter is called that means "0.0 cm", "0.0
        // kg" and grey on all five ImageViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x80 is contained in each of the
                // seven masks executeBindings tests, so every expression runs anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 7 are ever stored in this field, since the branch bits live on the
            // local copy in executeBindings; any nonzero value therefore marks work queued since
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to the setter with the matching type; a mismatched value throws
        // ClassCastException at the cast, and an unrecognised id returns false with no state
        // changed.
        boolean variableSet = true;
        if (35 == variableId) {
            setNormal((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setWeight((java.lang.Float) variable);
        }
        else if (36 == variableId) {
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
        else if (23 == variableId) {
            setHeight((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNormal(@Nullable java.lang.Boolean Normal) {
        // Store, flag, notify, rebind: the field write comes before the locked OR of its bit
        // (Normal 0x1 up to Height 0x40), so a pass that sees the bit also sees the value; the id
        // given to notifyPropertyChanged matches the one setVariable dispatches on.
        this.mNormal = Normal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setWeight(@Nullable java.lang.Float Weight) {
        // A null Weight is allowed and later unboxed to 0.0f, so the label shows "0.0 kg".
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setObese(@Nullable java.lang.Boolean Obese) {
        // True later yields orange_500 on mboundView6; false or null yields grey_600.
        this.mObese = Obese;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setExtremelyObese(@Nullable java.lang.Boolean ExtremelyObese) {
        this.mExtremelyObese = ExtremelyObese;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUnderweight(@Nullable java.lang.Boolean Underweight) {
        this.mUnderweight = Underweight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOverweight(@Nullable java.lang.Boolean Overweight) {
        this.mOverweight = Overweight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Float Height) {
        // Bit 0x40 affects only the height text in mboundView1; none of the tints read Height.
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever arrives to be turned into
        // dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Claiming and zeroing the flags inside one locked block means a setter firing
            // mid-pass sets new bits and schedules a further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mNormal = this.mNormal;
        java.lang.Float mWeight = this.mWeight;
        java.lang.Boolean mObese = this.mObese;
        java.lang.Boolean mExtremelyObese = this.mExtremelyObese;
        java.lang.Boolean mUnderweight = this.mUnderweight;
        java.lang.Boolean mOverweight = this.mOverweight;
        java.lang.Float mHeight = this.mHeight;

        boolean normal = false;
        java.lang.String heightText = null;
        boolean obese = false;
        boolean extremelyObese = false;
        boolean underweight = false;
        boolean overweight = false;
        java.lang.String weightText = null;
        int greenColor = 0;
        int blueColor = 0;
        int greyColor = 0;
        int yellowColor = 0;
        int orangeColor = 0;
        int redColor = 0;
        int underweightTint = 0;
        int normalTint = 0;
        int overweightTint = 0;
        int obeseTint = 0;
        int extremelyObeseTint = 0;

            // 0x81 combines bit 0 (Normal) with bit 7 (all); safeUnbox maps a null Boolean to
            // false, which later means grey.
            if ((dirtyFlags & 0x81L) != 0) {

                    // read Normal
                    normal = androidx.databinding.ViewDataBinding.safeUnbox(mNormal);
                if((dirtyFlags & 0x81L) != 0) {
                    if(normal) {
                            // Bit 17 (true) or bit 16 (false) is OR-ed into the local copy only,
                            // so the colour step can tell which resources this pass actually uses.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Example: after setWeight(58f) the dirty value is 0x2, this check passes and the text
            // becomes "58.0 kg"; null gives "0.0 kg".
            if ((dirtyFlags & 0x82L) != 0) {

                    // read String.valueOf(Weight) + " kg"
                    weightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mWeight)) + " kg";
            }
            // 0x84 combines bit 2 (Obese) with bit 7; true marks bit 11, false bit 10.
            if ((dirtyFlags & 0x84L) != 0) {

                    // read Obese
                    obese = androidx.databinding.ViewDataBinding.safeUnbox(mObese);
                if((dirtyFlags & 0x84L) != 0) {
                    if(obese) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // ExtremelyObese, Underweight and Overweight follow the same shape with bits 3, 4 and
            // 5, recording true or false in bits 15/14, 13/12 and 9/8.
            if ((dirtyFlags & 0x88L) != 0) {

                    // read ExtremelyObese
                    extremelyObese = androidx.databinding.ViewDataBinding.safeUnbox(mExtremelyObese);
                if((dirtyFlags & 0x88L) != 0) {
                    if(extremelyObese) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    // read Underweight
                    underweight = androidx.databinding.ViewDataBinding.safeUnbox(mUnderweight);
                if((dirtyFlags & 0x90L) != 0) {
                    if(underweight) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                    // read Overweight
                    overweight = androidx.databinding.ViewDataBinding.safeUnbox(mOverweight);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(overweight) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc0 combines bit 6 (Height) with bit 7; setHeight(165.5f) produces "165.5 cm".
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read String.valueOf(Height) + " cm"
                    heightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mHeight)) + " cm";
            }
        // colours needed by the branches taken above
        if ((dirtyFlags & 0x20000L) != 0) {
                // A colour resource is assigned only when its branch bit is present, so
                // setUnderweight(true) on its own assigns blue and nothing else.
                greenColor = R.color.green_500;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                blueColor = R.color.blue_500;
        }
        // 0x15500 is the union of the five false-branch bits 0x100, 0x400, 0x1000, 0x4000 and
        // 0x10000, so grey is fetched when any rebound flag came out false or null.
        if ((dirtyFlags & 0x15500L) != 0) {
                greyColor = R.color.grey_600;
        }
        if ((dirtyFlags & 0x200L) != 0) {
                yellowColor = R.color.yellow_500;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                orangeColor = R.color.orange_500;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                redColor = R.color.red_500;
        }
        // Whichever side is picked was assigned above, since a true flag set its colour's bit and
        // a false one set a bit inside the grey mask, so no tint ends up 0.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read Overweight ? yellow_500 : grey_600
                overweightTint = ((overweight) ? (yellowColor) : (greyColor));
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // read Obese ? orange_500 : grey_600
                obeseTint = ((obese) ? (orangeColor) : (greyColor));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read Underweight ? blue_500 : grey_600
                underweightTint = ((underweight) ? (blueColor) : (greyColor));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read ExtremelyObese ? red_500 : grey_600
                extremelyObeseTint = ((extremelyObese) ? (redColor) : (greyColor));
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // read Normal ? green_500 : grey_600
                normalTint = ((normal) ? (greenColor) : (greyColor));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only bit 6 or bit 7 rewrites this label; a Weight change alone skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, heightText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weightText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The int passed to bindMyTint is a colour resource id, not a resolved colour;
            // mboundView3 to mboundView7 take the Underweight, Normal, Overweight, Obese and
            // ExtremelyObese tints respectively.
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView3, underweightTint);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView4, normalTint);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView5, overweightTint);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView6, obeseTint);
        }
        // Example: setExtremelyObese(true) alone sets 0x8, so only the 0x88 branches run and
        // mboundView7 receives red_500 while every other bound view keeps its state.
        if ((dirtyFlags & 0x88L) != 0) {

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView7, extremelyObeseTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Normal
        flag 1 (0x2L): Weight
        flag 2 (0x4L): Obese
        flag 3 (0x8L): ExtremelyObese
        flag 4 (0x10L): Underweight
        flag 5 (0x20L): Overweight
        flag 6 (0x40L): Height
        flag 7 (0x80L): null
        flag 8 (0x100L): Overweight false
        flag 9 (0x200L): Overweight true
        flag 10 (0x400L): Obese false
        flag 11 (0x800L): Obese true
        flag 12 (0x1000L): Underweight false
        flag 13 (0x2000L): Underweight true
        flag 14 (0x4000L): ExtremelyObese false
        flag 15 (0x8000L): ExtremelyObese true
        flag 16 (0x10000L): Normal false
        flag 17 (0x20000L): Normal true
    flag mapping end*/
}
