/*
 * Keeps the name and comment text of a reply panel in step with a nullable Comment. setReply, or
 * setVariable with id 49, stores the Comment, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock,
 * reads the name and comment, cuts a comment of 20 or more characters to its first 20 plus "...",
 * and writes both strings to their TextViews. onFieldChange returns false for every call, so only
 * the setter and invalidateAll lead to rebinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.v2.data.model.db.comment.Comment;

public class PartialReplyCommentBindingImpl extends PartialReplyCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the close button is found by id, into slot 3. Slots 0 to 2, the card and the two
        // text views, come from their binding tags.
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btnCloseReply, 3);
    }

    public PartialReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These are the three tag-found views; their tags are cleared once mapping is done.
        this.lytReply.setTag(null);
        this.textComment.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text views are written even if setReply is never called,
        // with null text in that case.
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
        // 49 is the only id accepted; any other id returns false and changes nothing.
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
        // No field here is observed for changes, so nothing reported through this hook asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setReply during this pass sets bit 0x1 again for
            // the next one.
            dirtyFlags = mDirtyFlags;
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

                // With a null reply both strings stay null, and both text views are set to null
                // text.
                if (reply != null) {
                    // read reply.getName()
                    replyName = reply.getName();
                    // read reply.getComment()
                    replyComment = reply.getComment();
                }

                // A null comment keeps length 0, so it takes the short branch and is shown as
                // null.
                if (replyComment != null) {
                    // read reply.getComment().length()
                    replyCommentLength = replyComment.length();
                }

                // read reply.getComment().length() >= 20
                replyCommentLengthInt20 = (replyCommentLength) >= (20);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records the long case in the local copy, so the substring below runs
                // only for comments of 20 or more characters.
                if(replyCommentLengthInt20) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a 25-character comment keeps characters 0 to 19 and gains "...", 23 characters
        // in all. A comment of exactly 20 characters also gets "..." because the test is >= 20.
        if ((dirtyFlags & 0x8L) != 0) {
                // read reply.getComment().substring(0, 20) + "..."
                replyCommentSubstring0Int20Append3 = (replyComment != null ? replyComment.substring(0, 20) : null) + "...";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read reply.getComment().length() >= 20 ? reply.getComment().substring(0, 20) + "..." : reply.getComment()
                replyCommentText = ((replyCommentLengthInt20) ? (replyCommentSubstring0Int20Append3) : (replyComment));
        }

        // Runs on bit 0x1 or 0x2, so both views are rewritten after each reply change or full
        // invalidation.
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
