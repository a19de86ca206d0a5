/*
 * Shows exactly one of two views, a sign-in button or a signed-in text, based on one nullable
 * Boolean variable. The setter stores the value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings later copies and clears those bits, then applies both
 * visibilities. invalidateAll sets its own bit, so the first pass runs even before the variable is
 * set and treats a missing value as false.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;

public class ActivityGoogleSignInBindingLdltrImpl extends ActivityGoogleSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGoogleSignInBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root layout lands at 0, the SignInButton at 1 and the TextView
        // at 2. The null includes and id table mean there are no included layouts and no views
        // found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleSignInBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so only the setter marks this
        // binding dirty.
        super(bindingComponent, root, 0
            , (SignInButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        this.tvSignedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; together with the variable bit 0x1 it forms the mask
                // 0x3 that executeBindings checks.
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
        // 68: id of the showSignedUI variable
        if (68 == variableId) {
            setShowSignedUI((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSignedUI(@Nullable java.lang.Boolean ShowSignedUI) {
        this.mShowSignedUI = ShowSignedUI;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a value set while binding runs leaves
            // a fresh bit and a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowSignedUI = mShowSignedUI;
        int ShowSignedUIViewGONEViewVISIBLE = 0;
        int ShowSignedUIViewVISIBLEViewGONE = 0;
        boolean ShowSignedUIBoolean = false;

        // Example: a null value unboxes to false, so the button becomes VISIBLE and the text GONE;
        // TRUE gives the button GONE and the text VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read ShowSignedUI
                    ShowSignedUIBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ShowSignedUI);
                if((dirtyFlags & 0x3L) != 0) {
                    if(ShowSignedUIBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read ShowSignedUI ? View.GONE : View.VISIBLE
                    ShowSignedUIViewGONEViewVISIBLE = ((ShowSignedUIBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ShowSignedUI ? View.VISIBLE : View.GONE
                    ShowSignedUIViewVISIBLEViewGONE = ((ShowSignedUIBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.signInButton.setVisibility(ShowSignedUIViewGONEViewVISIBLE);
            this.tvSignedText.setVisibility(ShowSignedUIViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
