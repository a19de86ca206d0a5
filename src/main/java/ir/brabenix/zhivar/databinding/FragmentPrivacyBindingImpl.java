/*
 * Implements the privacy layout binding: it locates the layout's views once, then turns three
 * booleans (showMoreOption, hasFinger, setPassLock) into the visibility, alpha and clickability of
 * the settings rows. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. No observable fields are watched, so onFieldChange never asks for a rebind.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Views with ids map to slots 6 to 21, while slots 0 to 5 hold the
        // root and the rows whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLockActivation, 6);
        sViewsWithIds.put(R.id.ivLockActivation, 7);
        sViewsWithIds.put(R.id.tvLockActivation, 8);
        sViewsWithIds.put(R.id.swLockActivation, 9);
        sViewsWithIds.put(R.id.tvChangeLock, 10);
        sViewsWithIds.put(R.id.frameLayout3, 11);
        sViewsWithIds.put(R.id.ivFingerPrint, 12);
        sViewsWithIds.put(R.id.tvFingerPrintActivation, 13);
        sViewsWithIds.put(R.id.swFingerPrintActivation, 14);
        sViewsWithIds.put(R.id.ivLockTime, 15);
        sViewsWithIds.put(R.id.tvLockTime, 16);
        sViewsWithIds.put(R.id.tvLastLockTime, 17);
        sViewsWithIds.put(R.id.tvPassLock, 18);
        sViewsWithIds.put(R.id.etPassLock, 19);
        sViewsWithIds.put(R.id.viewPassIndicator, 20);
        sViewsWithIds.put(R.id.llBack, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21 used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast must match the slot given to that view; for example
        // etPassLock is slot 19 in sViewsWithIds and bindings[19] here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Only the views from slots 0 to 5 have their tags cleared; mboundView1, slot 1, has no
        // public field and is kept privately because executeBindings toggles its visibility.
        this.llChangeLock.setTag(null);
        this.llFingerPrintActivation.setTag(null);
        this.llLockTime.setTag(null);
        this.llSetPassLock.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyParent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies all three flags, using their default
        // false values if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xb, 0x9, 0xc), so it forces
                // every row to update.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. The (boolean) cast unboxes, so a null value throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (63 == variableId) {
            setShowMoreOption((boolean) variable);
        }
        else if (22 == variableId) {
            setHasFinger((boolean) variable);
        }
        else if (57 == variableId) {
            setSetPassLock((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMoreOption(boolean ShowMoreOption) {
        this.mShowMoreOption = ShowMoreOption;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9 and 0xb, so a showMoreOption change updates the change-lock
            // and lock-time rows as well as the fingerprint row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHasFinger(boolean HasFinger) {
        this.mHasFinger = HasFinger;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so hasFinger affects just the fingerprint row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSetPassLock(boolean SetPassLock) {
        this.mSetPassLock = SetPassLock;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, covering llSetPassLock and mboundView1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty bits under the lock, so changes made by setters during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreOption = mShowMoreOption;
        boolean hasFinger = mHasFinger;
        boolean setPassLock = mSetPassLock;
        boolean llChangeLockShowMoreOption = false;
        float llChangeLockShowMoreOptionAlpha = 0f;
        int llLockTimeShowMoreOptionVISIBLEGONE = 0;
        boolean showMoreOptionHasFingerBooleanFalse = false;
        int llFingerPrintActivationShowMoreOptionHasFingerVISIBLEGONE = 0;
        int llSetPassLockSetPassLockVISIBLEGONE = 0;
        int mboundView1SetPassLockGONEVISIBLE = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            if((dirtyFlags & 0xbL) != 0) {
                if(showMoreOption) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showMoreOption) {
                        dirtyFlags |= 0x200L | 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
                }
            }
            // With showMoreOption true the change-lock row is opaque and clickable and the
            // lock-time row is shown; with false it is half transparent (0.5), not clickable, and
            // lock time is GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                        // read showMoreOption ? View.VISIBLE : View.GONE
                llLockTimeShowMoreOptionVISIBLEGONE = ((showMoreOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                llChangeLockShowMoreOption = showMoreOption;
                        // read showMoreOption ? 1.0f : 0.5f
                llChangeLockShowMoreOptionAlpha = ((showMoreOption) ? (1.0f) : (0.5f));
            }
        }
        // setPassLock shows exactly one of llSetPassLock and mboundView1: true shows llSetPassLock
        // and hides mboundView1, and false does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(setPassLock) {
                        dirtyFlags |= 0x20L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x10000L;
                }
            }
                        // read setPassLock ? View.GONE : View.VISIBLE
                mboundView1SetPassLockGONEVISIBLE = ((setPassLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read setPassLock ? View.VISIBLE : View.GONE
                llSetPassLockSetPassLockVISIBLEGONE = ((setPassLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The fingerprint row needs both flags; for example showMoreOption true with hasFinger
        // false gives GONE, and showMoreOption false hides it whatever hasFinger is.
        if ((dirtyFlags & 0xbL) != 0) {
                        // read showMoreOption ? hasFinger : false
                showMoreOptionHasFingerBooleanFalse = ((showMoreOption) ? (hasFinger) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                if(showMoreOptionHasFingerBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                        // read (showMoreOption ? hasFinger : false) ? View.VISIBLE : View.GONE
                llFingerPrintActivationShowMoreOptionHasFingerVISIBLEGONE = ((showMoreOptionHasFingerBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // setAlpha is applied only when the build SDK level is 11 or higher; clickability and
            // visibility are set either way.
            if (getBuildSdkInt() >= 11) {

                    this.llChangeLock.setAlpha(llChangeLockShowMoreOptionAlpha);
            }
            this.llChangeLock.setClickable(llChangeLockShowMoreOption);
            this.llLockTime.setVisibility(llLockTimeShowMoreOptionVISIBLEGONE);
        }
        // Guarded by the same 0xb mask used to compute the value, so the local's initial 0,
        // View.VISIBLE, is never applied to a row whose inputs did not change.
        if ((dirtyFlags & 0xbL) != 0) {

            this.llFingerPrintActivation.setVisibility(llFingerPrintActivationShowMoreOptionHasFingerVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llSetPassLock.setVisibility(llSetPassLockSetPassLockVISIBLEGONE);
            this.mboundView1.setVisibility(mboundView1SetPassLockGONEVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered and there is no field change to
        // act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMoreOption
        flag 1 (0x2L): hasFinger
        flag 2 (0x4L): setPassLock
        flag 3 (0x8L): null
        flag 4 (0x10L): setPassLock false
        flag 5 (0x20L): setPassLock true
        flag 6 (0x40L): showMoreOption false
        flag 7 (0x80L): showMoreOption true
        flag 8 (0x100L): showMoreOption false
        flag 9 (0x200L): showMoreOption true
        flag 10 (0x400L): showMoreOption ? hasFinger : false, false
        flag 11 (0x800L): showMoreOption ? hasFinger : false, true
        flag 12 (0x1000L): showMoreOption false
        flag 13 (0x2000L): showMoreOption true
        flag 14 (0x4000L): showMoreOption false
        flag 15 (0x8000L): showMoreOption true
        flag 16 (0x10000L): setPassLock false
        flag 17 (0x20000L): setPassLock true
    flag mapping end*/
}
