/*
 * Binds a rating dialog layout: it finds eight views once, keeps a nullable Boolean sending value,
 * and switches the visibility of two views from it. setSending marks bit 0x2 in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the bits and, if 0x2 or the
 * full-refresh bit 0x4 is set, shows either the animation or the send button.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class DialogRatingBindingImpl extends DialogRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed, so mapBindings fills them from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.tv_rate_title_dialog, 4);
        sViewsWithIds.put(R.id.rb_rate_star, 5);
        sViewsWithIds.put(R.id.flSendBtnCnt, 6);
        sViewsWithIds.put(R.id.ed_rate_comment_txt, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.animSending.setTag(null);
        this.btnSendRate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit; invalidateAll narrows that to 0x4, which is
        // still within mask 0x6, so the first pass applies visibility for sending, which is null
        // here.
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
        // Id 73 goes to setTileData and 56 to setSending; any other id returns false.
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
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mTileData = TileData;
    }

    @Override
    public void setSending(@Nullable java.lang.Boolean Sending) {
        this.mSending = Sending;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property listeners that id 56 changed; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the bits out under the setters' lock, so a setSending during this pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sending = mSending;
        int sendingViewVISIBLEViewGONE = 0;
        int sendingViewGONEViewVISIBLE = 0;

        // Example: after setSending(true) the bits are 0x2, and 0x2 & 0x6 is nonzero, so the
        // animation turns VISIBLE and the button GONE; false or null give the reverse.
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
