/*
 * Connects an inflated view tree to the typed view fields of FragmentTemplateSearchBinding and
 * tracks two bindable values, loading and showClose. The public constructor calls mapBindings,
 * which fills a nine-slot array with the root and the eight views listed in sViewsWithIds. The
 * private constructor then casts each slot and hands it to the parent. Setters and invalidateAll
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, and hasPendingBindings reports whether any are still set.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentTemplateSearchBindingLdltrImpl extends FragmentTemplateSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids take slots 1 to 8 and the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearchQuery, 1);
        sViewsWithIds.put(R.id.btn_search_close, 2);
        sViewsWithIds.put(R.id.mlCategories, 3);
        sViewsWithIds.put(R.id.llFilterCategory, 4);
        sViewsWithIds.put(R.id.ivPic, 5);
        sViewsWithIds.put(R.id.tvFilterCategory, 6);
        sViewsWithIds.put(R.id.rc_categories, 7);
        sViewsWithIds.put(R.id.rc_result, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTemplateSearchBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the highest slot in sViewsWithIds plus one, or that view would
        // have no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateSearchBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has nothing
        // to handle. Arguments follow the parent's parameter order, not slot order: slot 2 comes
        // first. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then leaves the root holding this
        // binding so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending setter bits are replaced by bit
                // 2 alone. The field starts with every bit set, and the constructor's call to this
                // method narrows it to 0x4.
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
        boolean variableSet = true;
        // Unknown ids fall through to false. A loading value that is not a Boolean throws
        // ClassCastException at the cast.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.showClose == variableId) {
            setShowClose((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The OR keeps other pending bits: setLoading followed by setShowClose leaves 0x1 |
            // 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setShowClose(@Nullable java.lang.Object ShowClose) {
        // showClose is kept as a plain Object, so any value is accepted without a cast.
        this.mShowClose = ShowClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showClose);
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
            // The read and the reset happen in one locked block, so a setter on another thread
            // cannot lose its bit between them. A bit set after the reset waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): showClose
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
