/*
 * Fills a reply panel's name and comment TextViews from one nullable Comment. Storing a Comment
 * through setReply, or through setVariable with id 49, marks dirty bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x2. During executeBindings the bits are taken and reset under the
 * lock. A comment of 20 characters or more is shortened to its first 20 followed by "...", and the
 * name and text are then written out. onFieldChange rejects every call, so rebinding comes only
 * from the setter and invalidateAll.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.v2.data.model.db.comment.Comment;

public class PartialReplyCommentBindingLdltrImpl extends PartialReplyCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The close button is the one view looked up by id, and it lands in slot 3. Slots 0 to 2
        // hold the tagged card and two text views.
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btnCloseReply, 3);
    }

    public PartialReplyCommentBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices 0 to 3 need four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialReplyCommentBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The card and both text views were located by their binding tags, which are now cleared.
        this.lytReply.setTag(null);
        this.textComment.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the text views receive values, null if no reply was set,
        // before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 49 is the only one handled; for others the method returns false without changing
        // anything.
        if (49 == variableId) {
            setReply((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable Comment Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so any change reported through this hook is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together inside the lock means a concurrent setReply marks bit
            // 0x1 again instead of being lost.
            mDirtyFlags = 0;
        }
        Comment reply = mReply;
        java.lang.String replyName = null;
        java.lang.String replyComment = null;
        int replyCommentLength = 0;
        boolean replyCommentLengthInt20 = false;
        java.lang.String replyCommentSubstring0Int20Append3 = null;
        java.lang.String replyCommentText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If reply is null, name and comment stay null, and both views end up with null
                // text.
                if (reply != null) {
                    // read reply.getName()
                    replyName = reply.getName();
                    // read reply.getComment()
                    replyComment = reply.getComment();
                }

                // A missing comment is treated as length 0 and therefore as short.
                if (replyComment != null) {
                    // read reply.getComment().length()
                    replyCommentLength = replyComment.length();
                }

                // read reply.getComment().length() >= 20
                replyCommentLengthInt20 = (replyCommentLength) >= (20);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is added to the local flags for long comments and gates the substring
                // step that follows.
                if(replyCommentLengthInt20) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a 30-character comment becomes its first 20 characters plus "...", 23
        // characters. A 19-character comment is shown as is, and one of exactly 20 is cut and
        // suffixed, since the test is >= 20.
        if ((dirtyFlags & 0x8L) != 0) {
                // read reply.getComment().substring(0, 20) + "..."
                replyCommentSubstring0Int20Append3 = (replyComment != null ? replyComment.substring(0, 20) : null) + "...";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read reply.getComment().length() >= 20 ? reply.getComment().substring(0, 20) + "..." : reply.getComment()
                replyCommentText = ((replyCommentLengthInt20) ? (replyCommentSubstring0Int20Append3) : (replyComment));
        }

        // Bit 0x1 or 0x2 triggers this, so every reply change or full invalidation rewrites both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, replyCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, replyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
        flag 2 (0x4L): reply.getComment().length() >= 20 ? reply.getComment().substring(0, 20) + "..." : reply.getComment()
        flag 3 (0x8L): reply.getComment().length() >= 20 ? reply.getComment().substring(0, 20) + "..." : reply.getComment()
    flag mapping end*/
}
