/*
 * Binds a rating dialog layout by finding eight views once and driving two of them from a nullable
 * Boolean sending value. setSending stores the value, ORs bit 0x2 into mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then swaps the bits out and, when 0x2 or the
 * full-refresh bit 0x4 is present, makes the animation visible and the send button gone, or the
 * reverse.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class DialogRatingBindingLdltrImpl extends DialogRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 7 need ids; mapBindings finds the root, the button and the animation in
        // slots 0 to 2 by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.tv_rate_title_dialog, 4);
        sViewsWithIds.put(R.id.rb_rate_star, 5);
        sViewsWithIds.put(R.id.ed_rate_comment_txt, 6);
        sViewsWithIds.put(R.id.flSendBtnCnt, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRatingBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.animSending.setTag(null);
        this.btnSendRate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit; invalidateAll resets that to 0x4,
        // which mask 0x6 still catches, so the first pass sets both views for a null sending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes id 73 to setTileData and 56 to setSending; other ids leave nothing set and return
        // false.
        boolean variableSet = true;
        if (73 == variableId) {
            setTileData((ir.brabenix.zhivar.model.TileAdapterModel) variable);
        }
        else if (56 == variableId) {
            setSending((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTileData(@Nullable ir.brabenix.zhivar.model.TileAdapterModel TileData) {
        // Stores the value only: no dirty bit, no rebind request.
        this.mTileData = TileData;
    }

    @Override
    public void setSending(@Nullable java.lang.Boolean Sending) {
        this.mSending = Sending;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 56; requestRebind only schedules the pass, so several setter
        // calls can share one.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a concurrent setSending from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sending = mSending;
        int sendingViewVISIBLEViewGONE = 0;
        int sendingViewGONEViewVISIBLE = 0;

        // Example: setSending(false) sets 0x2; 0x2 & 0x6 is nonzero and the value unboxes to
        // false, so the animation goes GONE and the button VISIBLE. Null unboxes to false too.
        if ((dirtyFlags & 0x6L) != 0) {

                // read sending
                boolean safeUnboxSending = androidx.databinding.ViewDataBinding.safeUnbox(sending);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxSending) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read sending ? View.VISIBLE : View.GONE
                sendingViewVISIBLEViewGONE = ((safeUnboxSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read sending ? View.GONE : View.VISIBLE
                sendingViewGONEViewVISIBLE = ((safeUnboxSending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.animSending.setVisibility(sendingViewVISIBLEViewGONE);
            this.btnSendRate.setVisibility(sendingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
