/*
 * Binds a RelativeLayout root that holds a QRCodeReaderView, a PointsOverlayView, a result text
 * view and an included view_loading layout, and drives that included ViewLoadingBinding together
 * with its own state. The included binding is observed as local field 0, so a change it reports
 * reaches onFieldChange and then onChangePvQrcode, which marks this binding dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to pvQrcode as well.
 * mDirtyFlags, used under the instance lock, is 0x2 after invalidateAll, gains 0x1 on a child
 * change and drops to zero once executeBindings runs.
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

public class FrgQrcodeBindingImpl extends FrgQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // There are five slots in total. Root slot 0 holds one include built from
        // R.layout.view_loading, and that include's binding is placed in slot 1.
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

    public FrgQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrgQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. The arguments follow
        // FrgQrcodeBinding's parameter order rather than slot order, so slot 3 comes first as
        // pointsOverlayView.
        super(bindingComponent, root, 1
                , (PointsOverlayView) bindings[3]
                , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
                , (QRCodeReaderView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pvQrcode);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own work is redone in the next pass.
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
        // Work is still pending when the included binding has some, even if this binding's own
        // flags are zero.
        if (pvQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same lifecycle owner as this one.
        pvQrcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered. Any other id falls through and reports no
                // change.
                return onChangePvQrcode((ViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the catch-all change id; only that one dirties this binding.
     */
    private boolean onChangePvQrcode(ViewLoadingBinding PvQrcode, int fieldId) {
        // Returning true reports that this binding became dirty. For example, invalidateAll leaves
        // 0x2, a change with fieldId 0 makes it 0x3, and executeBindings later resets it to 0.
        switch (fieldId) {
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
            // Flags are cleared before the child runs, so any flag set after this point, even
            // during the child's pass, stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work inside this pass.
        executeBindingsOn(pvQrcode);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         // No variables are declared, so every id is reported as accepted.
         return true;
    }

}
