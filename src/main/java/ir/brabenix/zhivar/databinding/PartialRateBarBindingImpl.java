/*
 * Binds a rating-bar layout to one nullable Boolean, showCover, and uses it to switch two views
 * between visible and gone. The public constructor finds the layout's views with mapBindings,
 * passes them to the superclass and calls invalidateAll so the first binding pass runs.
 * setShowCover, or setVariable with id 60, stores the value, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears mDirtyFlags
 * under the lock and applies both visibilities when either bit is set, so several setter calls
 * before one pass cost a single update.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialRateBarBindingImpl extends PartialRateBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.shimmerHolder, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.shimmerContent, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imgTileRate, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.lottieTileRateHover, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_rate_bar_touch, 7);
    }

    public PartialRateBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartialRateBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        // Once mapBindings has found these views, their binding tags are no longer needed, so they
        // are set back to null.
        this.rbRateStarModule.setTag(null);
        this.rlParent.setTag(null);
        this.rlRowRateBg.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with just bit 0x2, which passes the 0x3
                // mask in executeBindings.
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
        // 60 is the only id this binding takes. Any other id leaves the binding untouched and
        // returns false.
        if (60 == variableId) {
            setShowCover((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCover(@Nullable java.lang.Boolean ShowCover) {
        this.mShowCover = ShowCover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter that runs during this pass sets its bit
            // again and so gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCover = mShowCover;
        boolean showCoverUnboxed = false;
        int showCoverViewGONEViewVISIBLE = 0;
        int showCoverViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read showCover
                    showCoverUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showCover);
                if((dirtyFlags & 0x3L) != 0) {
                    if(showCoverUnboxed) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read showCover ? View.GONE : View.VISIBLE
            showCoverViewGONEViewVISIBLE = ((showCoverUnboxed) ? (View.GONE) : (View.VISIBLE));
            // read showCover ? View.VISIBLE : View.GONE
            showCoverViewVISIBLEViewGONE = ((showCoverUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: showCover true makes rbRateStarModule GONE and rlRowRateBg VISIBLE. False or
        // null does the opposite, so exactly one of the two views shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rbRateStarModule.setVisibility(showCoverViewGONEViewVISIBLE);
            this.rlRowRateBg.setVisibility(showCoverViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCover
        flag 1 (0x2L): null
        flag 2 (0x4L): showCover ? View.GONE : View.VISIBLE
        flag 3 (0x8L): showCover ? View.GONE : View.VISIBLE
        flag 4 (0x10L): showCover ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showCover ? View.VISIBLE : View.GONE
    flag mapping end*/
}
