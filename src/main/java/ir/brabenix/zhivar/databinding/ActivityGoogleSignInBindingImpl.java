/*
 * Drives the visibility of two views in a RelativeLayout-rooted layout, a SignInButton and a
 * TextView, from one nullable Boolean. setShowSignedUI stores the value, marks bit 0x1 and asks
 * for a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, shows exactly one of the two views.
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

public class ActivityGoogleSignInBindingImpl extends ActivityGoogleSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGoogleSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root in slot 0, then signInButton and tvSignedText in
        // slots 1 and 2. All three are found by tag, since no include table or id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SignInButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were needed only for mapping, so they are cleared before setRootTag marks the
        // root.
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        this.tvSignedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, because bit 0x2 alone is enough:
                // executeBindings acts on any bit in 0x3.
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
        // Only id 68 is handled, and its value is cast to Boolean; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a value set during this pass
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowSignedUI = mShowSignedUI;
        int ShowSignedUIViewGONEViewVISIBLE = 0;
        int ShowSignedUIViewVISIBLEViewGONE = 0;
        boolean ShowSignedUIBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns null into false, so a null value behaves like false.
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

                    // Example: true gives signInButton GONE and tvSignedText VISIBLE; false or
                    // null gives the reverse.
                    ShowSignedUIViewGONEViewVISIBLE = ((ShowSignedUIBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    ShowSignedUIViewVISIBLEViewGONE = ((ShowSignedUIBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.signInButton.setVisibility(ShowSignedUIViewGONEViewVISIBLE);
            this.tvSignedText.setVisibility(ShowSignedUIViewVISIBLEViewGONE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
