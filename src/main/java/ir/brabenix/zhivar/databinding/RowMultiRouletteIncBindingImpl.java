/*
 * Connects an inflated 35-view layout to the typed view fields declared by
 * RowMultiRouletteIncBinding, with no variables or observable fields behind it. The public
 * constructor walks the view tree once with mapBindings, which uses sViewsWithIds to place each
 * view in a fixed array slot. The private constructor then casts those slots into the superclass
 * fields and marks the binding dirty. mDirtyFlags is the only mutable state, guarded by
 * synchronized(this). invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowMultiRouletteIncBindingImpl extends RowMultiRouletteIncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, which has no entry here, so the ids fill slots 1 through 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_roll_loading_view, 1);
        sViewsWithIds.put(R.id.tv_multi_roll_loading_title, 2);
        sViewsWithIds.put(R.id.multi_roll_lottie_loading, 3);
        sViewsWithIds.put(R.id.rl_multi_roll_failure_cnt, 4);
        sViewsWithIds.put(R.id.btn_multi_roll_retry, 5);
        sViewsWithIds.put(R.id.multi_roll_data_not_exist, 6);
        sViewsWithIds.put(R.id.tv_multi_roll_data_not_exist, 7);
        sViewsWithIds.put(R.id.shimmer_multi_roll_holder, 8);
        sViewsWithIds.put(R.id.shimmer_multi_roll_content, 9);
        sViewsWithIds.put(R.id.img_multi_roll_frg, 10);
        sViewsWithIds.put(R.id.fl_load_include_multi_roll, 11);
        sViewsWithIds.put(R.id.tv_multi_roll_question_top, 12);
        sViewsWithIds.put(R.id.ll_multi_roll_pics_parent, 13);
        sViewsWithIds.put(R.id.fl_img_multi_roll_one, 14);
        sViewsWithIds.put(R.id.img_multi_roll_one_shimmer, 15);
        sViewsWithIds.put(R.id.shimmer_multi_roll_one_content, 16);
        sViewsWithIds.put(R.id.img_multi_roll_one, 17);
        sViewsWithIds.put(R.id.img_multi_roll_like_one_lottie, 18);
        sViewsWithIds.put(R.id.fl_img_multi_roll_two, 19);
        sViewsWithIds.put(R.id.img_multi_roll_two_shimmer, 20);
        sViewsWithIds.put(R.id.shimmer_multi_roll_two_content, 21);
        sViewsWithIds.put(R.id.img_multi_roll_two, 22);
        sViewsWithIds.put(R.id.img_multi_roll_like_two_lottie, 23);
        sViewsWithIds.put(R.id.fl_img_multi_roll_three, 24);
        sViewsWithIds.put(R.id.img_multi_roll_three_shimmer, 25);
        sViewsWithIds.put(R.id.shimmer_multi_roll_three_content, 26);
        sViewsWithIds.put(R.id.img_multi_roll_three, 27);
        sViewsWithIds.put(R.id.img_multi_roll_like_three_lottie, 28);
        sViewsWithIds.put(R.id.fl_img_multi_roll_four, 29);
        sViewsWithIds.put(R.id.img_multi_roll_four_shimmer, 30);
        sViewsWithIds.put(R.id.shimmer_multi_roll_four_content, 31);
        sViewsWithIds.put(R.id.img_multi_roll_four, 32);
        sViewsWithIds.put(R.id.img_multi_roll_like_four_lottie, 33);
        sViewsWithIds.put(R.id.tv_multi_roll_question_bottom, 34);
    }
    /**
     * Starts at -1, with every bit set, so the object counts as dirty before the constructor runs
     * invalidateAll, which narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowMultiRouletteIncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 35 is the root slot plus the 34 slots above. A new put with index 35
        // would need this count raised, or the array would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private RowMultiRouletteIncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable local fields, which matches
        // onFieldChange watching nothing. Each cast takes its slot number from the table above,
        // and the arguments follow the superclass parameter order rather than slot order. For
        // example, bindings[5] is btn_multi_roll_retry and goes first as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the layout root, the one view with no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the root carried from inflation. setRootTag then links the root
        // view to this binding so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because requestRebind may lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings. There
            // are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id or value, yet the method reports true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so the only work is clearing the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
