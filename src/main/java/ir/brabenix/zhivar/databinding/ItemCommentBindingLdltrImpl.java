/*
 * Binds one Comment to a comment card. executeBindings copies the comment's picture, name, date
 * and text into the card's views, and turns the size of its reply list into both the label and the
 * visibility of btnViewAllReplies. setComment and invalidateAll only mark a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock, so
 * the two sides share that one field. The constructor calls invalidateAll so the first pass fills
 * every view even if no comment is ever set.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public class ItemCommentBindingLdltrImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnReply and lineHorizontal carry no expression, so mapBindings finds them by id and
        // puts them in fixed slots 6 and 7 of its eight-slot array; the remaining slots are filled
        // from the tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineHorizontal, 6);
        sViewsWithIds.put(R.id.btnReply, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCommentBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The array slots must match the casts below: 7 reply button,
        // 5 view-all button, 1 avatar, 6 divider, 4 comment text and 3 date.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[5]
            , (CircleImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , null
            );
        // Each bound view's tag, which mapBindings used to locate it, is cleared here. setRootTag
        // then stores this binding on the root so a later bind on the same view returns it.
        this.btnViewAllReplies.setTag(null);
        this.imageUser.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, dropping the all-ones start
                // value. Bit 0x2 alone is enough, because executeBindings tests the mask 0x3 and
                // refreshes every view when either bit is set.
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
            // Any id other than 11 is not handled here and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable ir.brabenix.zhivar.v2.data.model.db.comment.Comment Comment) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new comment; notifyPropertyChanged(11) informs listeners of the
        // comment property.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and zeroing the flags in one locked step means a setComment that arrives
            // during this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentReplyCount = null;
        int repliesCount = 0;
        boolean repliesIsNotEmpty = false;
        java.lang.String commentPicture = null;
        java.lang.String commentName = null;
        java.lang.String commentDate = null;
        java.lang.String commentTitle = null;
        ir.brabenix.zhivar.v2.data.model.db.comment.Comment comment = mComment;
        java.util.List<ir.brabenix.zhivar.v2.data.model.db.comment.Comment> commentReplies = null;

        // Example: with a comment that has three replies, repliesCount is 3, the label is
        // title_view_all_replies formatted with 3, and the button is shown. With a null comment,
        // all four strings stay null, the count stays 0, the label is formatted with 0 and the
        // button is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.picture
                    commentPicture = comment.getPicture();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.date
                    commentDate = comment.getDate();
                    // read comment.replies
                    commentReplies = comment.getReplies();
                    // read comment.comment
                    commentTitle = comment.getComment();
                }


                // A null reply list counts as zero, so the label still gets a number instead of
                // failing.
                if (commentReplies != null) {
                    // read comment.replies.size()
                    repliesCount = commentReplies.size();
                }
            // format the "view all replies" title with the reply count
            commentReplyCount = java.lang.String.format(btnViewAllReplies.getResources().getString(R.string.title_view_all_replies), repliesCount);
            // read comment.replies.size() > 0
            repliesIsNotEmpty = repliesCount > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same mask as the read step, so views are written only when a dirty bit
            // was taken; with no bits set, this pass touches nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewAllReplies, commentReplyCount);
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindIsVisible(this.btnViewAllReplies, repliesIsNotEmpty);
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindProfileImage(this.imageUser, commentPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, commentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, commentDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
