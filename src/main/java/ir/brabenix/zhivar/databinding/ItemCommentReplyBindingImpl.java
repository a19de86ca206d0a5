/*
 * Fills a reply card from one Comment: executeBindings passes its picture to bindProfileImage and
 * its name, text and date to three text views. setComment and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and writes the views only if bit 0x1 or 0x2 was among them. All five views are located by
 * their tags, so no id map is built.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because none of the five views is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 card, 1 avatar, 2 name, 3 date and 4 comment text, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used for mapping are cleared on each bound view, and setRootTag records this
        // binding on the root so later lookups on that root return it.
        this.imageUser.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        // This forces a first full pass, so the views are reset even if setComment is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeping only bit 0x2 replaces the all-ones start value and still passes the 0x3
                // test in executeBindings.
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
            // Ids other than 11 are not handled here and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable ir.brabenix.zhivar.v2.data.model.db.comment.Comment Comment) {
        // The field is set before the bit, so the pass started by requestRebind reads the new
        // value.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a setComment made during this pass mark a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentPicture = null;
        java.lang.String commentName = null;
        java.lang.String commentDate = null;
        java.lang.String commentTitle = null;
        ir.brabenix.zhivar.v2.data.model.db.comment.Comment comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment all four values stay null, so the avatar adapter receives
                // null and each text view is set to null.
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

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindProfileImage(this.imageUser, commentPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, commentDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
