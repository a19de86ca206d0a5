/*
 * Binds a CallHistory record to a call-history row. setRecyclerData stores the record and marks it
 * dirty, and executeBindings later reads its name, date and time and writes them to two text
 * views. Pending work is kept in mDirtyFlags under the object's monitor: bit 0x1 means the record
 * changed, and bit 0x2 means a full refresh is needed. Either bit triggers the same rebind. The
 * constructor maps the inflated views into a seven-slot array, clears their tags and calls
 * invalidateAll, so a first bind is scheduled even if no record is ever set.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemCallHistoryBindingLdltrImpl extends ItemCallHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that carry no binding tag a slot in the bindings array. Slots 0 to 2 belong
     * to the tagged views (the root and the two text views), so these four take slots 3 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_call_history_image, 3);
        sViewsWithIds.put(R.id.iv_status_call_history, 4);
        sViewsWithIds.put(R.id.img_video_call, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
    }

    public ItemCallHistoryBindingLdltrImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover every slot index read below, 0 to 6. mapBindings fills the array
        // once, and the private constructor only reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCallHistoryBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the table or the layout tag gave that view, in the
        // superclass's parameter order. The slot 5 and slot 6 image views receive no data in this
        // class and are only exposed as fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags the inflated layout put on the bound views, now that mapBindings has
        // used them to locate the views.
        this.constraintLayout.setTag(null);
        this.tvCallHistoryName.setTag(null);
        this.tvTimeCallHistory.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, whether or not a record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the full-refresh bit, and a pending 0x1
                // needs no keeping because executeBindings tests both bits with one mask.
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
        // 47 is the same id that setRecyclerData passes to notifyPropertyChanged. Any other id is
        // left alone and reported with false, and a value that is not a CallHistory fails the
        // cast.
        if (47 == variableId) {
            setRecyclerData((ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerData(@Nullable ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory RecyclerData) {
        this.mRecyclerData = RecyclerData;
        // Locked because executeBindings reads and clears the flags under the same monitor, so a
        // bit set here cannot fall between its read and its clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. Any change made after this point
            // sets a bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recyclerDataFullName = null;
        java.lang.String recyclerDataTime = null;
        java.lang.String recyclerDataDate = null;
        java.lang.String stringValueOfRecyclerDataDateStringRecyclerDataTimeJavaLangObjectNullJavaLangObjectNull = null;
        // Read once into a local so that every value in this pass comes from the same record.
        ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory recyclerData = mRecyclerData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no record, all three strings stay null and the concatenation below yields
                // "null null". With date D and time T the text is "D T".
                if (recyclerData != null) {
                    // read recyclerData.fullName
                    recyclerDataFullName = recyclerData.getFullName();
                    // read recyclerData.time
                    recyclerDataTime = recyclerData.getTime();
                    // read recyclerData.date
                    recyclerDataDate = recyclerData.getDate();
                }


                // read recyclerData.date + " " + recyclerData.time
                stringValueOfRecyclerDataDateStringRecyclerDataTimeJavaLangObjectNullJavaLangObjectNull = (((recyclerDataDate) + (" ")) + (recyclerDataTime));
        }
        // Uses the same mask as the computation above, so the views are written only in a pass
        // that computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallHistoryName, recyclerDataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCallHistory, stringValueOfRecyclerDataDateStringRecyclerDataTimeJavaLangObjectNullJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
