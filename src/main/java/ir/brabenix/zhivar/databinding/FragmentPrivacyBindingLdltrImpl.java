/*
 * Binds a privacy settings layout to three boolean variables, showMoreOption, hasFinger and
 * setPassLock, and turns them into alpha, clickable and visibility state on a few of its views.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * view groups whose inputs changed. Bit 0x8 stands for a full refresh and is set by invalidateAll,
 * so the first pass after construction writes every bound view. The view references are looked up
 * once in the constructor through mapBindings and handed to FragmentPrivacyBinding's constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentPrivacyBindingLdltrImpl extends FragmentPrivacyBinding  {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. The sixteen views found by id take slots
     * 6 to 21, after slots 0 to 5, which this map does not cover.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * Inner ConstraintLayout from slot 1, kept here because its visibility is bound: it is shown
     * when setPassLock is false and hidden when it is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPrivacyBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 22 views in one pass over root, so every slot index used in the private
        // constructor must be below 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the parent constructor expects. A layout
        // change that alters a view's type or slot index makes these casts throw
        // ClassCastException. The 0 is the local observable field count, matching onFieldChange,
        // which tracks nothing.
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
        // Clears the tags on the views this class updates and on the root layout, then setRootTag
        // ties root to this binding. invalidateAll comes last so the first rebind sees every field
        // already assigned.
        this.llChangeLock.setTag(null);
        this.llFingerPrintActivation.setTag(null);
        this.llLockTime.setTag(null);
        this.llSetPassLock.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x8, a bit that every mask in
                // executeBindings (0x9, 0xb, 0xc) includes, so this one bit refreshes all three
                // view groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 63 is showMoreOption, 22 hasFinger and 57 setPassLock; any
        // other id returns false. Casting a null Object to boolean unboxes it and throws
        // NullPointerException.
        boolean variableSet = true;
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
            // Bit 0x1 marks showMoreOption; listeners of id 63 are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHasFinger(boolean HasFinger) {
        this.mHasFinger = HasFinger;
        synchronized(this) {
            // Bit 0x2 marks hasFinger.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSetPassLock(boolean SetPassLock) {
        this.mSetPassLock = SetPassLock;
        synchronized(this) {
            // Bit 0x4 marks setPassLock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset the flags under the lock, so a setter running during this pass sets
        // fresh bits that lead to another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreOption = mShowMoreOption;
        boolean LLChangeLockisEnabled = false;
        int LLLockTimeVISIBLE = 0;
        float LLChangeLockAlpha = 0;
        int SwPasswordIndicatorVISIBLE = 0;
        boolean hasFinger = mHasFinger;
        boolean setPassLock = mSetPassLock;
        int LLFingerPrintActivationVISIBLE = 0;
        int SwPasswordVISIBLE = 0;

        // Mask 0xb covers showMoreOption, hasFinger and full refresh, the inputs to the
        // change-lock, lock-time and fingerprint rows.
        if ((dirtyFlags & 0xbL) != 0) {

                if(showMoreOption) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(showMoreOption) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                }
            }

            // When showMoreOption is false, the change-lock row stays visible but is dimmed to
            // alpha 0.5 and made unclickable, and the lock-time row becomes GONE. When it is true:
            // alpha 1.0, clickable and VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                // read showMoreOption
                LLChangeLockisEnabled = showMoreOption;
                // read showMoreOption ? android.view.View.VISIBLE : android.view.View.GONE
                LLLockTimeVISIBLE = ((showMoreOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showMoreOption ? 1.0f : 0.5f
                LLChangeLockAlpha = ((showMoreOption) ? (1.0f) : (0.5f));
            }
        }
        // Reached only when setPassLock or a full refresh is dirty. The two visibilities are
        // always opposite: true shows llSetPassLock and hides mboundView1, false does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                    if(setPassLock) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read setPassLock ? android.view.View.GONE : android.view.View.VISIBLE
                SwPasswordIndicatorVISIBLE = ((setPassLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read setPassLock ? android.view.View.VISIBLE : android.view.View.GONE
                SwPasswordVISIBLE = ((setPassLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The fingerprint row is shown only when showMoreOption and hasFinger are both true.
            // Example: showMoreOption false and hasFinger true gives hasFinger false here and the
            // row GONE. Only the local copy changes; mHasFinger keeps its value.
            if(!showMoreOption) {
                hasFinger = false;
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if(hasFinger) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read hasFinger ? android.view.View.VISIBLE : android.view.View.GONE
                LLFingerPrintActivationVISIBLE = ((hasFinger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setAlpha is called only on API level 11 and above, while clickable and visibility
            // are set on every level.
            if (getBuildSdkInt() >= 11) {
                this.llChangeLock.setAlpha(LLChangeLockAlpha);
            }
            this.llChangeLock.setClickable(LLChangeLockisEnabled);
            this.llLockTime.setVisibility(LLLockTimeVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.llFingerPrintActivation.setVisibility(LLFingerPrintActivationVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llSetPassLock.setVisibility(SwPasswordVISIBLE);
            this.mboundView1.setVisibility(SwPasswordIndicatorVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
