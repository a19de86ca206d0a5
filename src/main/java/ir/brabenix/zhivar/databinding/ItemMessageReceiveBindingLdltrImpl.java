/*
 * Fills a received-message row from a Message: the avatar image, the comment text, the date text
 * and an included reply preview. The constructor finds the views with mapBindings, adopts the
 * included PartialReplyMessageBinding as a child and calls invalidateAll to queue the first pass.
 * setMessage and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits, updates the views they cover and runs the child's pending
 * bindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ItemMessageReceiveBindingLdltrImpl extends ItemMessageReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the partial_reply_message include lives inside the view in slot 2 and lands
        // in slot 5, while slots 6 and 7 are the two views located by id.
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

    public ItemMessageReceiveBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageReceiveBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Makes the included binding a child of this one, so its rebind requests pass through
        // here.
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
                // Sets only flag 1 (constants); the test against 0x3 in executeBindings still
                // matches, so the message views are also refreshed from the current mMessage.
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
        // Only id 31 is accepted, as the message; any other id leaves state untouched and yields
        // false.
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
            // The bit is ORed in, so a constants pass already queued by invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child layout shares this lifecycle owner, so its LiveData observers start and stop
        // with this row.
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
            // Snapshotting and clearing the flags under one lock means a concurrent setMessage
            // flags the next pass instead of being lost.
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



                // A null message leaves all four values null, and messageHasReply false.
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
        // Worked case: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so these
        // views are bound even if no message was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindProfileImage(this.mboundView1, messagePicture);
            ir.brabenix.zhivar.v2.utils.BindingAdaptersKt.bindIsVisible(this.mboundView21.getRoot(), messageHasReply);
            this.mboundView21.setReply(messageReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageDate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only when flag 1 is set, that is after invalidateAll: it disables closing
            // and sets a fixed ribbon color string.
            this.mboundView21.setAllowClose(false);
            this.mboundView21.setRibbonColor("#2196F3");
        }
        // Executes the child's pending bindings right away, keeping the reply preview in step with
        // this row.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
