/*
 * Binds a discussion screen to two variables, a reply message and a tile model, and keeps two
 * included layouts in step with it: a loading view and a reply message card. Setters store the
 * value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The top bar shows the tile's new
 * event title and is visible only when that title is non-empty. The reply card is visible whenever
 * a reply is set. Invalidation, lifecycle owner and pending-binding checks are forwarded to the
 * included bindings.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.v2.utils.BindingAdaptersKt;

public class FragmentDiscussionBindingImpl extends FragmentDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapBindings, 11 slots in all: the root in slot 0 includes view_loading
        // into slot 5, and the view in slot 3 includes partial_reply_message into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {5},
            new int[] {R.layout.view_loading});
        sIncludes.setIncludes(3, 
            new String[] {"partial_reply_message"},
            new int[] {4},
            new int[] {R.layout.partial_reply_message});
        // Views found by id go to slots 6 to 10, which the private constructor casts and passes to
        // the superclass.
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

    /**
     * mapBindings walks root once and fills the 11-slot array using sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public FragmentDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is loadingView, handled as
        // local field 0 in onFieldChange. Slot 1 becomes lytTop.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (ir.brabenix.zhivar.v2.ui.utils.EmptyView) bindings[10]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registering each included binding ties it to this one, so it is updated along with it.
        setContainedBinding(this.loadingView);
        // Clears the tags that inflation left on bound views. setRootTag below then tags root with
        // this binding, so the binding can be found from its root view.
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
        // Schedules the first binding pass so every bound view gets its initial value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, but that bit is in both masks tested in executeBindings (0xa and 0xc). A
     * full pass therefore rebinds the reply, the tile title and the fixed card settings. The
     * included bindings are invalidated separately because these flags do not cover their state.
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
     * Reports true if this binding or either included binding has work queued. The lock guards
     * mDirtyFlags, which the setters and executeBindings also change under the same monitor.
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
     * Data binding calls this by variable id: 49 goes to setReply, 72 goes to setTile, and any
     * other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException at the cast, while null passes through to the setter.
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
     * Stores the reply, marks bit 0x2, notifies observers of id 49 and schedules a rebind. The
     * views see the new reply only when executeBindings runs.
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
     * Follows the same steps as setReply, with bit 0x4 and id 72.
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
     * Forwarded to both included bindings so their lifecycle-aware bindings follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included loadingView; any other local field is ignored. Returning true
     * makes the framework schedule a rebind.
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
     * Only field id 0 of the loading binding marks bit 0x1. Any other field change returns false
     * and schedules nothing.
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
        // Flags are copied and cleared under the lock. A setter called during this pass then sets
        // bits for the next pass, and its change is not lost.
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

        // Mask 0xa is the reply bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {

                // read reply != null
            replyAndTile = (reply) != (null);
        }
        // Mask 0xc is the tile bit or the full-rebind bit. The null checks walk tile, newEventData
        // and title, so any missing link leaves the title null instead of throwing. For example, a
        // title of "" is non-null but empty, so lytTopVisible stays false; a title of "abc" makes
        // it true.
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

            // These also run with a null title when tile or its event data is null, which hides
            // the bar and clears the text.
            BindingAdaptersKt.bindIsVisible(this.lytTop, lytTopVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tileNewEventDataTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The included card gets the reply first and then its root visibility, which is
            // visible for any non-null reply and hidden for null.
            this.mboundView31.setReply(reply);
            BindingAdaptersKt.bindIsVisible(this.mboundView31.getRoot(), replyAndTile);
        }
        // Fixed card settings, applied only on a full rebind (bit 0x8), such as the first pass
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView31.setAllowClose(true);
            this.mboundView31.setRibbonColor("#689F38");
        }
        // Included bindings run after this layout's own updates, so the reply handed over above is
        // bound in the same pass.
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
