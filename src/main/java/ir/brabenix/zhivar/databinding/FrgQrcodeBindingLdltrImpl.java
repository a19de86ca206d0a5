/*
 * Binds the QR-scanning fragment layout. mapBindings fills a five-slot array from the inflated
 * view tree, and the private constructor casts each slot into a field of FrgQrcodeBinding; the
 * included loading view arrives as its own ViewLoadingBinding rather than a plain View. One
 * dirty-flag word is kept: bit 0x1 records a change reported by the included binding, and bit 0x2
 * records a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on that included binding, so parent and child rebind together. No
 * variables are bound, so a bind pass only clears the flags and runs the child's pending work.
 */
package ir.brabenix.zhivar.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.PointsOverlayView;

public class FrgQrcodeBindingLdltrImpl extends FrgQrcodeBinding {

    /**
     * Slot 0, the root, holds one include: the view_loading tag is placed in slot 1 and inflated
     * from R.layout.view_loading.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 2 to 4 so mapBindings can
     * put them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first bind pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{1},
                new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrdecoderview, 2);
        sViewsWithIds.put(R.id.points_overlay_view, 3);
        sViewsWithIds.put(R.id.tv_qr_code_result, 4);
    }

    public FrgQrcodeBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the included loading view, and 2 to 4 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrgQrcodeBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed object; that is the included
        // ViewLoadingBinding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (PointsOverlayView) bindings[3]
                , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
                , (QRCodeReaderView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.pvQrcode);
        setRootTag(root);
        // Schedules the first full bind for this binding and the child.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, because a full pass also covers any pending 0x1
            // change.
            mDirtyFlags = 0x2L;
        }
        pvQrcode.invalidateAll();
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading view also counts, so a caller waiting on this
        // binding waits for the child too.
        if (pvQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so observation in the included layout follows the same
        // lifecycle.
        pvQrcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included ViewLoadingBinding; any other id is not observed
                // and returns false.
                return onChangePvQrcode((ViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePvQrcode(ViewLoadingBinding PvQrcode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the child binding as a whole changed: set bit 0x1 and return true so
            // a rebind is requested. Other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the pass runs, so a change that arrives during the pass
            // sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this same pass.
        executeBindingsOn(pvQrcode);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         return true;
    }

}
