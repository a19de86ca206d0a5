/*
 * Binds a reply preview in the same way as PartialReplyMessageBindingImpl: the name text, a
 * comment shortened once it reaches 20 characters, a close button shown according to a Boolean,
 * and a colored strip. Setters store a value, set bit 0x1, 0x2 or 0x4 and request a rebind, while
 * invalidateAll sets the full-refresh bit 0x8. executeBindings takes the bits under the lock,
 * clears them, and touches only the views that depend on changed inputs.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartialReplyMessageBindingLdltrImpl extends PartialReplyMessageBinding  {

    /**
     * With no includes and no id-only views, mapBindings locates all five views from their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Holds the ribbon strip, which the base class does not expose.
     */
    @NonNull
    private final View mboundView4;

    public PartialReplyMessageBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialReplyMessageBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered here. Slots go in base-constructor order: 3
        // button, 0 card, 2 comment, 1 name.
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
        // This makes the first pass fill every view before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 sets the one bit shared by all three masks tested
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass the all-ones starting value keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 49 maps to reply, 1 to allowClose and 51 to ribbonColor; unknown ids return false
        // without side effects.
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
            // Only the name and comment depend on bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAllowClose(@Nullable java.lang.Boolean AllowClose) {
        this.mAllowClose = AllowClose;
        synchronized(this) {
            // Only the close button's visibility depends on bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRibbonColor(@Nullable java.lang.String RibbonColor) {
        this.mRibbonColor = RibbonColor;
        synchronized(this) {
            // Only the ribbon background depends on bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting inside one lock means a setter that runs concurrently sets bits
        // that a later pass still sees.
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

        // Entered on a reply change or a full refresh; when reply is null, name and comment stay
        // null and the length stays 0.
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
                // These high bits never reach mDirtyFlags; they only steer the shortened-text step
                // below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(replyCommentLengthGreaterThanOrEqual20) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // The null check runs only when allowClose changed or on a full refresh, and it picks
        // local bit 0x20 or 0x10.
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
        // Example: "#00FF00" parses to the ARGB int for opaque green.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read android.graphics.Color.parseColor(ribbonColor)
                    mRibbonColorInt = android.graphics.Color.parseColor(ribbonColor);
        }
        // a null allowClose hides the close button
        if ((dirtyFlags & 0xaL) != 0 && !allowCloseNull) {
            allowCloseBooleanValue = allowClose.booleanValue();
        }
        // Example: a 30-character comment keeps its first 20 characters and gains "...", giving 23
        // characters.
        if ((dirtyFlags & 0x80L) != 0) {
            // read reply.comment.substring(0, 20) + "..."
            replyCommentSubstringJavaLangStringDots = ((replyComment != null) ? replyComment.substring(0, 20) : null) + "...";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The chosen text is either the shortened form or the original comment, which may be
            // null.
            textCommentText = ((replyCommentLengthGreaterThanOrEqual20) ? (replyCommentSubstringJavaLangStringDots) : (replyComment));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility is recomputed only when allowClose changed or on a full refresh.
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindIsVisible(this.btnCloseReply, allowCloseBooleanValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The color int becomes a ColorDrawable through Converters.convertColorToDrawable
            // before it is applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mRibbonColorInt));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both texts share the 0x9 mask, so they always refresh together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, textCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, replyName);
        }
    }

    /**
     * There are no registered fields, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
