/*
 * Binds a discussion screen to a reply message and a tile model, and drives an included loading
 * view and an included reply message card. Setters record a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits and updates only the views tied to the
 * changed bits. The top bar shows the tile's new event title and is visible only for a non-empty
 * title. The reply card is shown whenever a reply is set. Its visibility is computed on every pass
 * but applied only when its reply or full-rebind bit is set.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.utils.BindingAdaptersKt;

public class FragmentDiscussionBindingLdltrImpl extends FragmentDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses 11 slots. view_loading is included under the root (slot 0) into slot 5,
        // and partial_reply_message is included under slot 3 into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {5},
            new int[] {R.layout.view_loading});
        sIncludes.setIncludes(3, 
            new String[] {"partial_reply_message"},
            new int[] {4},
            new int[] {R.layout.partial_reply_message});
        // Id-based lookups fill slots 6 to 10; the constructor casts each of these to its widget
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.lytBottom, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final ir.brabenix.zhivar.databinding.PartialReplyMessageBinding mboundView31;

    public FragmentDiscussionBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor unpacks into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, loadingView, is passed to the superclass. Slot 1 is cast to
        // the MaterialCardView that becomes lytTop.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (ir.brabenix.zhivar.v2.ui.utils.EmptyView) bindings[10]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes the included binding a child of this one so it is updated with it.
        setContainedBinding(this.loadingView);
        // The binding tags set during inflation are removed from each bound view. setRootTag then
        // links root to this binding.
        this.lytTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ir.brabenix.zhivar.databinding.PartialReplyMessageBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to bit 0x8 alone. Because 0x8 is in masks 0xa and 0xc, the next pass
     * still rebinds the reply card, the title bar and the fixed card settings. Both included
     * bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock and then asks each included binding. The first
     * one with pending work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 49 is routed to setReply and id 72 to setTile. Any other id returns false and leaves
     * state unchanged. A mismatched type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setReply((ir.brabenix.zhivar.v2.data.model.db.discussion.Message) variable);
        }
        else if (72 == variableId) {
            setTile((ir.brabenix.zhivar.model.TileAdapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2, notifies id 49 and requests a rebind. The views are not
     * touched until executeBindings.
     */
    public void setReply(@Nullable ir.brabenix.zhivar.v2.data.model.db.discussion.Message Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Stores the tile, sets bit 0x4, notifies id 72 and requests a rebind.
     */
    public void setTile(@Nullable ir.brabenix.zhivar.model.TileAdapterModel Tile) {
        this.mTile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Passes the owner down so both included bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included loadingView, is handled. A true result makes the framework
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id is ignored.
     */
    private boolean onChangeLoadingView(ir.brabenix.zhivar.databinding.ViewLoadingBinding LoadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lytTopVisible = false;
        ir.brabenix.zhivar.v2.data.model.db.discussion.Message reply = mReply;
        ir.brabenix.zhivar.v2.data.model.db.feedback.EventData tileNewEventData = null;
        ir.brabenix.zhivar.model.TileAdapterModel tile = mTile;
        boolean replyAndTile = false;
        java.lang.String tileNewEventDataTitle = null;
        boolean tileNewEventDataTitleNonNullAndTileNonNull = false;
        boolean tileNewEventDataTitleNonNull = false;


        // read reply != null
        replyAndTile = (reply) != (null);
        // Runs only for the tile bit or the full-rebind bit. Each null check stops the chain, so a
        // null tile or event data leaves the title null. For example, a title of "" is non-null
        // but empty and keeps the bar hidden, while "abc" shows it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (tile != null) {
                    // read tile.newEventData
                    tileNewEventData = tile.getNewEventData();
                }


                if (tileNewEventData != null) {
                    // read tile.newEventData.title
                    tileNewEventDataTitle = tileNewEventData.getTitle();
                }


                // read tile.newEventData.title != null
                tileNewEventDataTitleNonNull = (tileNewEventDataTitle) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(tileNewEventDataTitleNonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (tileNewEventDataTitleNonNull) {
                    // read tile.newEventData.title.empty
                    tileNewEventDataTitleNonNullAndTileNonNull = !((tileNewEventDataTitle).isEmpty());
                }

                // the top bar is shown only for a non-empty title
                lytTopVisible = tileNewEventDataTitleNonNullAndTileNonNull;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null title the bar is hidden and the text is cleared.
            BindingAdaptersKt.bindIsVisible(this.lytTop, lytTopVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tileNewEventDataTitle);
        }
        // Bit 0x8 is set only by invalidateAll, so these fixed values are applied on full rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView31.setAllowClose(true);
            this.mboundView31.setRibbonColor("#689F38");
        }
        // replyAndTile was computed on every pass as reply != null. It is applied only when the
        // reply bit or the full-rebind bit is set, and the visibility is set before the reply is
        // handed to the card.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.bindIsVisible(this.mboundView31.getRoot(), replyAndTile);
            this.mboundView31.setReply(reply);
        }
        // The included bindings run last, so values set on them above take effect in this same
        // pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): reply
        flag 2 (0x4L): tile
        flag 3 (0x8L): null
        flag 4 (0x10L): tile.newEventData.title == null
        flag 5 (0x20L): tile.newEventData.title != null
    flag mapping end*/
}
