/*
 * Binds a Message to a received-message row, filling the avatar, the comment and date texts, and
 * an included reply preview. The constructor locates the views with mapBindings, registers the
 * included PartialReplyMessageBinding as a child and calls invalidateAll to schedule the first
 * pass. setMessage and invalidateAll record pending work in mDirtyFlags. executeBindings later
 * consumes those flags, pushes values into the views and flushes the child.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemMessageReceiveBindingImpl extends ItemMessageReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The included partial_reply_message sits inside the view
        // in slot 2 and is stored in slot 5; slots 6 and 7 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"partial_reply_message"},
            new int[] {5},
            new int[] {R.layout.partial_reply_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatMessageView, 6);
        sViewsWithIds.put(R.id.btnReply, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ir.brabenix.zhivar.databinding.PartialReplyMessageBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ir.brabenix.zhivar.databinding.PartialReplyMessageBinding) bindings[5];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the constants flag. Because executeBindings tests the mask
                // 0x3, the message-driven views are rebound as well, with whatever mMessage holds.
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id this layout accepts for the message. Any other id is ignored, and
        // the method returns false for it.
        if (31 == variableId) {
            setMessage((ir.brabenix.zhivar.v2.data.model.db.discussion.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable ir.brabenix.zhivar.v2.data.model.db.discussion.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The OR keeps a constants pass that invalidateAll may already have scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows this row's
        // lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setMessage that runs
            // during this pass leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageComment = null;
        java.lang.String messageDate = null;
        java.lang.String messagePicture = null;
        ir.brabenix.zhivar.v2.data.model.db.discussion.Message message = mMessage;
        ir.brabenix.zhivar.v2.data.model.db.discussion.Message messageReply = null;
        boolean messageHasReply = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the message is null, every value passed below stays null and
                // messageHasReply is false.
                if (message != null) {
                    // read message.comment
                    messageComment = message.getComment();
                    // read message.date
                    messageDate = message.getDate();
                    // read message.picture
                    messagePicture = message.getPicture();
                    // read message.reply
                    messageReply = message.getReply();
                }


                messageHasReply = (messageReply) != (null);
        }
        // For example, after setMessage alone the flags are 0x1: 0x1 & 0x3 is nonzero, so this
        // block runs, while 0x1 & 0x2 is zero, so the constants block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindProfileImage(this.mboundView1, messagePicture);
            this.mboundView21.setReply(messageReply);
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindIsVisible(this.mboundView21.getRoot(), messageHasReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageDate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll: it turns off the close option of the preview and
            // gives it a fixed ribbon color string.
            this.mboundView21.setAllowClose(false);
            this.mboundView21.setRibbonColor("#2196F3");
        }
        // Flushes the child's pending bindings now, so the reply preview updates in the same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
