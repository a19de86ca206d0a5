/*
 * Fills a comment row from a Comment: user name, date, text, profile picture and a replies button
 * whose label carries the reply count and whose visibility follows whether any replies exist.
 * setComment stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags, and when either bit of 0x3 is set it reads the comment's fields. It then
 * pushes them to the views through the text adapter and two project binding adapters. The
 * constructor maps eight views, clears their tags and requests a full first bind with bit 0x2.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineHorizontal, 6);
        sViewsWithIds.put(R.id.btnReply, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemCommentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[5]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of every tagged view, including the root, once mapping is done.
        this.btnViewAllReplies.setTag(null);
        this.imageUser.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        this.textUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings handles it the same way as a
                // comment change.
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
        // 11 is the id that setComment passes to notifyPropertyChanged. Other ids return false,
        // and a value that is not a Comment fails the cast.
        if (11 == variableId) {
            setComment((ir.brabenix.zhivar.v2.data.model.db.comment.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable ir.brabenix.zhivar.v2.data.model.db.comment.Comment Comment) {
        // The value is stored before the flag is set, so the pass that follows reads the new
        // comment.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentRepliesSize = 0;
        java.util.List<ir.brabenix.zhivar.v2.data.model.db.comment.Comment> commentReplies = null;
        java.lang.String javaLangStringFormatStringRresources0ValueStringCommentRepliesSize = null;
        java.lang.String commentComment = null;
        // A single read of mComment keeps every value in this pass from the same object.
        ir.brabenix.zhivar.v2.data.model.db.comment.Comment comment = mComment;
        java.lang.String commentPicture = null;
        java.lang.String commentName = null;
        boolean commentRepliesSizeGt0 = false;
        java.lang.String commentDate = null;
        java.lang.String resources0Value = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every string stays null and replies stays null, which leaves
                // the count below at 0.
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
                    commentComment = comment.getComment();
                }


                // A null replies list counts as zero replies.
                if (commentReplies != null) {
                    // read comment.replies.size()
                    commentRepliesSize = commentReplies.size();
                }
                // read @string/title_view_all_replies
                resources0Value = btnViewAllReplies.getResources().getString(R.string.title_view_all_replies);


                // read comment.replies.size() > 0
                commentRepliesSizeGt0 = (commentRepliesSize) > (0);


                // read String.format(@string/title_view_all_replies, comment.replies.size())
                javaLangStringFormatStringRresources0ValueStringCommentRepliesSize = java.lang.String.format(resources0Value, commentRepliesSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and label come from the same count, so a hidden button still receives the
            // label formatted with 0.
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindIsVisible(this.btnViewAllReplies, commentRepliesSizeGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewAllReplies, javaLangStringFormatStringRresources0ValueStringCommentRepliesSize);
            // Passes the picture value as read, including null, and leaves it to bindProfileImage
            // to handle.
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindProfileImage(this.imageUser, commentPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, commentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsername, commentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
