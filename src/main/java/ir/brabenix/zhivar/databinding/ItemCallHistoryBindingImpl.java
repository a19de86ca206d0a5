/*
 * Concrete binding for the call history row, mapping seven views. Whenever the CallHistory item or
 * the whole binding is marked dirty, it writes the full name into one text view, and the date and
 * time joined by a space into the other. setVariable and setRecyclerData store the item, set bit
 * 0x1 and request a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then reads the item once and updates both texts.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public class ItemCallHistoryBindingImpl extends ItemCallHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without bound text are looked up by id. The two text views, slots 1
        // and 2, are reached through their layout tags instead.
        sViewsWithIds.put(R.id.iv_call_history_image, 3);
        sViewsWithIds.put(R.id.iv_status_call_history, 4);
        sViewsWithIds.put(R.id.img_video_call, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
    }

    public ItemCallHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCallHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        // Clears the binding tags on both text views after mapping, as is done for the root.
        this.tvCallHistoryName.setTag(null);
        this.tvTimeCallHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It does not overlap the item bit 0x1, but both
                // fall inside the 0x3 mask that executeBindings tests.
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
        // Only id 47 is routed to setRecyclerData; any other id returns false and leaves the
        // binding unchanged.
        if (47 == variableId) {
            setRecyclerData((CallHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerData(@Nullable CallHistory RecyclerData) {
        this.mRecyclerData = RecyclerData;
        synchronized(this) {
            // Set under the lock that executeBindings also holds, so a pass in progress either
            // consumes this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: changes that arrive while the views update set fresh bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringRecyclerDataGetDateRecyclerDataGetTime = null;
        String recyclerDataGetDate = null;
        String javaLangStringRecyclerDataGetDate = null;
        CallHistory recyclerData = mRecyclerData;
        String recyclerDataGetFullName = null;
        String recyclerDataGetTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null. Concatenation then gives "null
                // null" for the time text, while date D and time T give "D T".
                if (recyclerData != null) {
                    // read recyclerData.getTime()
                    recyclerDataGetTime = recyclerData.getTime();
                    // read recyclerData.getDate()
                    recyclerDataGetDate = recyclerData.getDate();
                    // read recyclerData.getFullName()
                    recyclerDataGetFullName = recyclerData.getFullName();
                }


                // read recyclerData.getDate() + " "
                javaLangStringRecyclerDataGetDate = recyclerDataGetDate + " ";


                // read (recyclerData.getDate() + " ") + recyclerData.getTime()
                javaLangStringRecyclerDataGetDateRecyclerDataGetTime = javaLangStringRecyclerDataGetDate + recyclerDataGetTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            TextViewBindingAdapter.setText(this.tvCallHistoryName, recyclerDataGetFullName);
            TextViewBindingAdapter.setText(this.tvTimeCallHistory, javaLangStringRecyclerDataGetDateRecyclerDataGetTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerData
        flag 1 (0x2L): null
    flag mapping end*/
}
