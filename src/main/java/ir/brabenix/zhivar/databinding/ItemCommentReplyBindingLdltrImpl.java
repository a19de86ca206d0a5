/*
 * Binds one Comment to a reply card, writing its picture through bindProfileImage and its name,
 * text and date to text views, with the same slots, flags and steps as
 * ItemCommentReplyBindingImpl. State passes through mDirtyFlags: setComment ORs in 0x1,
 * invalidateAll stores 0x2, and each call requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock before reading the comment.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public class ItemCommentReplyBindingLdltrImpl extends ItemCommentReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: each of the five views is found through the tag it carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCommentReplyBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: card 0, avatar 1, name 2, date 3, comment text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the mapping tags and then tagging the root with this binding lets bind on the
        // root view find this instance again.
        this.imageUser.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        // The first pass runs even without a comment, so stale view contents are replaced by
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the single bit 0x2 stands for everything and satisfies the
                // 0x3 mask.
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
        // 11 is the binding id of the comment variable
        if (11 == variableId) {
            setComment((ir.brabenix.zhivar.v2.data.model.db.comment.Comment) variable);
        }
        else {
            // Unknown ids fall through and return false, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable ir.brabenix.zhivar.v2.data.model.db.comment.Comment Comment) {
        // Writing the field first means the rebind queued by requestRebind sees the new comment;
        // property listeners get id 11.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so there is nothing to observe and the answer is
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed inside the lock so that updates racing with this pass stay
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentPicture = null;
        java.lang.String commentName = null;
        java.lang.String commentDate = null;
        java.lang.String commentTitle = null;
        ir.brabenix.zhivar.v2.data.model.db.comment.Comment comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null comment leaves commentPicture, commentName, commentDate and
                // commentTitle null, and the views below are set with those nulls.
                if (comment != null) {
                    // read comment.picture
                    commentPicture = comment.getPicture();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.date
                    commentDate = comment.getDate();
                    // read comment.comment
                    commentTitle = comment.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These writes happen only when the snapshot had bit 0x1 or 0x2; an empty snapshot
            // leaves all views as they were.
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindProfileImage(this.imageUser, commentPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, commentDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
