/*
 * Shows or hides three FrameLayout containers in dialog_file_type according to the file, photo and
 * video flags. Each setter stores its value, sets one bit in mDirtyFlags under the object lock,
 * notifies property listeners and asks for a rebind. executeBindings later takes and clears the
 * bits and updates only the containers whose own bit, or the shared invalidate bit 0x8, is set.
 * The buttons are exposed through the superclass and get no bound values here.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.utils.BindingAdaptersKt;

public class DialogFileTypeBindingImpl extends DialogFileTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three button ids to slots 4 to 6 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnFile, 4);
        sViewsWithIds.put(R.id.btnVideo, 5);
        sViewsWithIds.put(R.id.btnPhoto, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public DialogFileTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the root LinearLayout and the three frames, and 4 to 6 hold the
        // buttons found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFileTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons go in the superclass order file, photo, video, which is why slot 6 comes before
        // slot 5; no local observable fields are registered.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings updates all three frames, reading
        // unset flags as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; 0x8 is in every mask that executeBindings
            // checks, so all three frames get rebound.
            mDirtyFlags = 0x8L;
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
        // Ids 20, 40 and 79 are the only ones this layout answers to; any other id returns false,
        // and a non-Boolean value throws ClassCastException at the cast.
        if (20 == variableId) {
            setFileEnable((Boolean) variable);
        }
        else if (40 == variableId) {
            setPhotoEnable((Boolean) variable);
        }
        else if (79 == variableId) {
            setVideoEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setFileEnable(@Nullable Boolean FileEnable) {
        this.mFileEnable = FileEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPhotoEnable(@Nullable Boolean PhotoEnable) {
        this.mPhotoEnable = PhotoEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVideoEnable(@Nullable Boolean VideoEnable) {
        this.mVideoEnable = VideoEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fileEnable = mFileEnable;
        java.lang.Boolean photoEnable = mPhotoEnable;
        java.lang.Boolean videoEnable = mVideoEnable;

        boolean fileEnableJavaLangBooleanFalse = false;
        boolean photoEnableJavaLangBooleanFalse = false;
        boolean videoEnableJavaLangBooleanFalse = false;

        // a null value counts as false
        if ((dirtyFlags & 0x9L) != 0) {
                fileEnableJavaLangBooleanFalse = ViewDataBinding.safeUnbox(fileEnable);
        }
        // Example: after only setPhotoEnable the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0 but
        // 0x2 & 0xa is 2, so only the photo value is unboxed and applied.
        if ((dirtyFlags & 0xaL) != 0) {
                photoEnableJavaLangBooleanFalse = ViewDataBinding.safeUnbox(photoEnable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                videoEnableJavaLangBooleanFalse = ViewDataBinding.safeUnbox(videoEnable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView1, fileEnableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // File drives mboundView1, video drives mboundView2 and photo drives mboundView3, an
            // order that differs from the setter bits.
            BindingAdaptersKt.bindIsVisible(this.mboundView2, videoEnableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView3, photoEnableJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileEnable
        flag 1 (0x2L): photoEnable
        flag 2 (0x4L): videoEnable
        flag 3 (0x8L): null
    flag mapping end*/
}
