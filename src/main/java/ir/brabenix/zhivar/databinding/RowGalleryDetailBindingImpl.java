/*
 * Builds the gallery detail binding by finding its views once with mapBindings and passing
 * thirteen of them, plus the root, to the parent as typed fields. The root RelativeLayout is also
 * kept in a private field here. No values are bound, so the dirty flag is the only state: it is
 * set at construction, a rebind is requested, and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class RowGalleryDetailBindingImpl extends RowGalleryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, 1 through 14; slot 0 is kept for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imv_gallery_detail_bgr, 1);
        sViewsWithIds.put(R.id.shimmer_holder_galley, 2);
        sViewsWithIds.put(R.id.shimmer_content_galley, 3);
        sViewsWithIds.put(R.id.img_loading_lottie, 4);
        sViewsWithIds.put(R.id.pv_loading_gallery_detail, 5);
        sViewsWithIds.put(R.id.ll_social_icons_cnt, 6);
        sViewsWithIds.put(R.id.imv_social_share, 7);
        sViewsWithIds.put(R.id.pv_share_loading, 8);
        sViewsWithIds.put(R.id.imv_gallery_social_unlike, 9);
        sViewsWithIds.put(R.id.imv_gallery_social_like, 10);
        sViewsWithIds.put(R.id.tv_social_like_count, 11);
        sViewsWithIds.put(R.id.imv_social_comment, 12);
        sViewsWithIds.put(R.id.tv_social_comment_count, 13);
        sViewsWithIds.put(R.id.img_gallery_title, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowGalleryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowGalleryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, for example bindings[14] first as
        // imgGalleryTitle and bindings[11] last as tvSocialLikeCount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // The root sits in slot 0, and the parent does not expose it, so this class holds it
        // privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, then setRootTag links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 so hasPendingBindings reports true until the requested rebind runs
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 passed to the parent constructor, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; none of the views are updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
