/*
 * Binds a reply preview to four views: a sender name, a comment cut down once it reaches 20
 * characters, a close button whose visibility follows a Boolean, and a strip whose background
 * comes from a color string. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x8 stands for a full refresh, so invalidateAll makes
 * every group of views rebind.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartialReplyMessageBindingImpl extends PartialReplyMessageBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; all five
     * views are found through the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The ribbon strip; it has no field on the base class, so it is held here for executeBindings.
     */
    @NonNull
    private final View mboundView4;

    public PartialReplyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialReplyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false. The slot order must match the base constructor: 3 close button, 0 card, 2
        // comment, 1 name.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCloseReply.setTag(null);
        this.lytReply.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textComment.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would stay empty until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 alone matches the masks 0x9, 0xa and 0xc in
                // executeBindings, so every view group rebinds.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting all-ones value also counts as pending until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 49, 1 and 51 select reply, allowClose and ribbonColor; any other id changes nothing
        // and returns false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
            if (49 == variableId) {
                setReply((ir.brabenix.zhivar.v2.data.model.db.discussion.Message) variable);
            }
            else if (1 == variableId) {
                setAllowClose((java.lang.Boolean) variable);
            }
            else if (51 == variableId) {
                setRibbonColor((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReply(@Nullable ir.brabenix.zhivar.v2.data.model.db.discussion.Message Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // Bit 0x1 marks only the name and comment texts for rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAllowClose(@Nullable java.lang.Boolean AllowClose) {
        this.mAllowClose = AllowClose;
        synchronized(this) {
            // Bit 0x2 marks only the close button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRibbonColor(@Nullable java.lang.String RibbonColor) {
        this.mRibbonColor = RibbonColor;
        synchronized(this) {
            // Bit 0x4 marks only the ribbon background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set by a setter during this
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyName = null;
        ir.brabenix.zhivar.v2.data.model.db.discussion.Message reply = mReply;
        java.lang.String replyComment = null;
        java.lang.Boolean allowClose = mAllowClose;
        boolean allowCloseNull = false;
        java.lang.String ribbonColor = mRibbonColor;
        java.lang.String replyCommentSubstringJavaLangStringDots = null;
        java.lang.String textCommentText = null;
        int replyCommentLength = 0;
        boolean replyCommentLengthGreaterThanOrEqual20 = false;
        int mRibbonColorInt = 0;
        boolean allowCloseBooleanValue = false;

        // 0x9 covers a reply change (0x1) or a full refresh (0x8). A null reply leaves both name
        // and comment null, and so the length stays 0.
        if ((dirtyFlags & 0x9L) != 0) {

            if (reply != null) {
                    // read reply.name
                    replyName = reply.getName();
                    // read reply.comment
                    replyComment = reply.getComment();
            }
                if (replyComment != null) {
                    // read reply.comment.length()
                    replyCommentLength = replyComment.length();
                }


                    // read reply.comment.length() >= 20
                    replyCommentLengthGreaterThanOrEqual20 = (replyCommentLength) >= (20);
                // Bits 0x80 and 0x40 exist only in the local copy and record which branch of the
                // comment expression applies; 0x80 gates building the shortened text.
                if((dirtyFlags & 0x9L) != 0) {
                    if(replyCommentLengthGreaterThanOrEqual20) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // 0xa covers an allowClose change (0x2) or a full refresh; 0x20 and 0x10 record the null
        // and non-null cases.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read allowClose == null
                    allowCloseNull = (allowClose) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(allowCloseNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0xc covers a ribbonColor change (0x4) or a full refresh; Color.parseColor turns a string
        // such as "#FF0000" into an ARGB int.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read android.graphics.Color.parseColor(ribbonColor)
                    mRibbonColorInt = android.graphics.Color.parseColor(ribbonColor);
        }
        // a null allowClose hides the close button
        if ((dirtyFlags & 0xaL) != 0 && !allowCloseNull) {
            allowCloseBooleanValue = allowClose.booleanValue();
        }
        // Example: "Hello, this is a long reply" has 27 characters and becomes "Hello, this is a
        // lon...".
        if ((dirtyFlags & 0x80L) != 0) {
            // read reply.comment.substring(0, 20) + "..."
            replyCommentSubstringJavaLangStringDots = ((replyComment != null) ? replyComment.substring(0, 20) : null) + "...";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Comments shorter than 20 characters pass through unchanged, including null when
            // there is no reply.
            textCommentText = ((replyCommentLengthGreaterThanOrEqual20) ? (replyCommentSubstringJavaLangStringDots) : (replyComment));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs only under 0xa, so a reply or color change leaves the button's visibility
            // untouched.
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindIsVisible(this.btnCloseReply, allowCloseBooleanValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, which then
            // becomes the strip's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mRibbonColorInt));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both texts are set together because both come from the same reply and share the 0x9
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, textCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, replyName);
        }
    }

    /**
     * With no observable fields registered, no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
