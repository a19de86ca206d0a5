/*
 * Builds the tile-history binding from an eight-slot view array, with no included layouts. Slot 0
 * is the root RelativeLayout, and slots 1 to 7 come from the id table. Each slot is cast to the
 * FrgTileHistoryBinding field of the matching type. Nothing is observed, so mDirtyFlags needs only
 * bit 0x1: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * Because no expressions are bound, that flag cycle is the whole of the binding's runtime work.
 */
package ir.brabenix.zhivar.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.brabenix.zhivar.R;

public class FrgTileHistoryBindingLdltrImpl extends FrgTileHistoryBinding {

    /**
     * No includes in this layout, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id table for slots 1 to 7. The root takes slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_fav_book_page, 1);
        sViewsWithIds.put(R.id.rl_rc_container, 2);
        sViewsWithIds.put(R.id.rc_tile_history, 3);
        sViewsWithIds.put(R.id.rl_not_found_container, 4);
        sViewsWithIds.put(R.id.imv_fav_book_not_found, 5);
        sViewsWithIds.put(R.id.tv_not_found_text, 6);
        sViewsWithIds.put(R.id.btn_retry_fav_book, 7);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public FrgTileHistoryBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FrgTileHistoryBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects. Slots are passed in superclass order, so the root, slot
        // 0, lands in rlParentView as the sixth argument.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[7]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (AppCompatTextView) bindings[6]
        );
        // Clears the marker tag that mapBindings used on the root view.
        this.rlParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, only this flag is checked.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices are ignored and never request a rebind.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
