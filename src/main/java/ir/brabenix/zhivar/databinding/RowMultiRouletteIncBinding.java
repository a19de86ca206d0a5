/*
 * Typed handle for the row_multi_roulette_inc layout, exposing thirty-four views as final fields
 * that a concrete subclass supplies through the protected constructor. Four numbered image slots
 * each have a FrameLayout, an AppCompatImageView, a ShimmerFrameLayout, a Lottie view and a
 * shimmer content LinearLayout. The rest are a shimmer holder, RelativeLayout containers named for
 * loading, failure and missing data, a loading Lottie view, and texts. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with this layout id.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

abstract public class RowMultiRouletteIncBinding extends ViewDataBinding {
    /**
     * Declared as a plain ImageView; any click behaviour comes from listeners the caller sets.
     */
    @NonNull
    public final ImageView btnMultiRollRetry;
    /**
     * The four FrameLayouts for slots One to Four. Fields are sorted by name, so the slots appear
     * in Four, One, Three, Two order throughout this class.
     */
    @NonNull
    public final FrameLayout flImgMultiRollFour;
    @NonNull
    public final FrameLayout flImgMultiRollOne;
    @NonNull
    public final FrameLayout flImgMultiRollThree;
    @NonNull
    public final FrameLayout flImgMultiRollTwo;
    @NonNull
    public final FrameLayout flLoadIncludeMultiRoll;
    /**
     * Each slot's AppCompatImageView has a ShimmerFrameLayout field of the same name plus Shimmer.
     * They are separate views, so the caller toggles the image and its shimmer independently.
     */
    @NonNull
    public final AppCompatImageView imgMultiRollFour;
    @NonNull
    public final ShimmerFrameLayout imgMultiRollFourShimmer;
    /**
     * A fifth image view outside the numbered slots, with no matching shimmer or animation field.
     */
    @NonNull
    public final AppCompatImageView imgMultiRollFrg;
    /**
     * One Lottie animation view per numbered slot, separate from that slot's image and shimmer
     * views.
     */
    @NonNull
    public final LottieAnimationView imgMultiRollLikeFourLottie;
    @NonNull
    public final LottieAnimationView imgMultiRollLikeOneLottie;
    @NonNull
    public final LottieAnimationView imgMultiRollLikeThreeLottie;
    @NonNull
    public final LottieAnimationView imgMultiRollLikeTwoLottie;
    @NonNull
    public final AppCompatImageView imgMultiRollOne;
    @NonNull
    public final ShimmerFrameLayout imgMultiRollOneShimmer;
    @NonNull
    public final AppCompatImageView imgMultiRollThree;
    @NonNull
    public final ShimmerFrameLayout imgMultiRollThreeShimmer;
    @NonNull
    public final AppCompatImageView imgMultiRollTwo;
    @NonNull
    public final ShimmerFrameLayout imgMultiRollTwoShimmer;
    @NonNull
    public final LinearLayout llMultiRollPicsParent;
    /**
     * This container, multiRollLoadingView and rlMultiRollFailureCnt are the three RelativeLayout
     * fields; nothing in this class sets their visibility, so switching between them is up to the
     * caller.
     */
    @NonNull
    public final RelativeLayout multiRollDataNotExist;
    @NonNull
    public final RelativeLayout multiRollLoadingView;
    /**
     * A fifth Lottie view, apart from the four per-slot ones.
     */
    @NonNull
    public final LottieAnimationView multiRollLottieLoading;
    @NonNull
    public final RelativeLayout rlMultiRollFailureCnt;
    /**
     * Of the five LinearLayouts named shimmerMultiRoll...Content, four match a numbered slot and
     * this one does not; shimmerMultiRollHolder is the only ShimmerFrameLayout not tied to a slot.
     */
    @NonNull
    public final LinearLayout shimmerMultiRollContent;
    @NonNull
    public final LinearLayout shimmerMultiRollFourContent;
    @NonNull
    public final ShimmerFrameLayout shimmerMultiRollHolder;
    @NonNull
    public final LinearLayout shimmerMultiRollOneContent;
    @NonNull
    public final LinearLayout shimmerMultiRollThreeContent;
    @NonNull
    public final LinearLayout shimmerMultiRollTwoContent;
    /**
     * Four TextViews: the missing-data and loading-title texts for the state containers, and the
     * top and bottom question texts.
     */
    @NonNull
    public final TextView tvMultiRollDataNotExist;
    @NonNull
    public final TextView tvMultiRollLoadingTitle;
    @NonNull
    public final TextView tvMultiRollQuestionBottom;
    @NonNull
    public final TextView tvMultiRollQuestionTop;
    /**
     * Arguments arrive in the same alphabetical order as the fields, so a subclass must pass each
     * view in exactly this position. Swapping two views of the same type, such as two
     * FrameLayouts, still compiles but binds the wrong view.
     */
    protected RowMultiRouletteIncBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnMultiRollRetry, FrameLayout flImgMultiRollFour, FrameLayout flImgMultiRollOne,
        FrameLayout flImgMultiRollThree, FrameLayout flImgMultiRollTwo,
        FrameLayout flLoadIncludeMultiRoll, AppCompatImageView imgMultiRollFour,
        ShimmerFrameLayout imgMultiRollFourShimmer, AppCompatImageView imgMultiRollFrg,
        LottieAnimationView imgMultiRollLikeFourLottie,
        LottieAnimationView imgMultiRollLikeOneLottie,
        LottieAnimationView imgMultiRollLikeThreeLottie,
        LottieAnimationView imgMultiRollLikeTwoLottie, AppCompatImageView imgMultiRollOne,
        ShimmerFrameLayout imgMultiRollOneShimmer, AppCompatImageView imgMultiRollThree,
        ShimmerFrameLayout imgMultiRollThreeShimmer, AppCompatImageView imgMultiRollTwo,
        ShimmerFrameLayout imgMultiRollTwoShimmer, LinearLayout llMultiRollPicsParent,
        RelativeLayout multiRollDataNotExist, RelativeLayout multiRollLoadingView,
        LottieAnimationView multiRollLottieLoading, RelativeLayout rlMultiRollFailureCnt,
        LinearLayout shimmerMultiRollContent, LinearLayout shimmerMultiRollFourContent,
        ShimmerFrameLayout shimmerMultiRollHolder, LinearLayout shimmerMultiRollOneContent,
        LinearLayout shimmerMultiRollThreeContent, LinearLayout shimmerMultiRollTwoContent,
        TextView tvMultiRollDataNotExist, TextView tvMultiRollLoadingTitle,
        TextView tvMultiRollQuestionBottom, TextView tvMultiRollQuestionTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMultiRollRetry = btnMultiRollRetry;
        this.flImgMultiRollFour = flImgMultiRollFour;
        this.flImgMultiRollOne = flImgMultiRollOne;
        this.flImgMultiRollThree = flImgMultiRollThree;
        this.flImgMultiRollTwo = flImgMultiRollTwo;
        this.flLoadIncludeMultiRoll = flLoadIncludeMultiRoll;
        this.imgMultiRollFour = imgMultiRollFour;
        this.imgMultiRollFourShimmer = imgMultiRollFourShimmer;
        this.imgMultiRollFrg = imgMultiRollFrg;
        this.imgMultiRollLikeFourLottie = imgMultiRollLikeFourLottie;
        this.imgMultiRollLikeOneLottie = imgMultiRollLikeOneLottie;
        this.imgMultiRollLikeThreeLottie = imgMultiRollLikeThreeLottie;
        this.imgMultiRollLikeTwoLottie = imgMultiRollLikeTwoLottie;
        this.imgMultiRollOne = imgMultiRollOne;
        this.imgMultiRollOneShimmer = imgMultiRollOneShimmer;
        this.imgMultiRollThree = imgMultiRollThree;
        this.imgMultiRollThreeShimmer = imgMultiRollThreeShimmer;
        this.imgMultiRollTwo = imgMultiRollTwo;
        this.imgMultiRollTwoShimmer = imgMultiRollTwoShimmer;
        this.llMultiRollPicsParent = llMultiRollPicsParent;
        this.multiRollDataNotExist = multiRollDataNotExist;
        this.multiRollLoadingView = multiRollLoadingView;
        this.multiRollLottieLoading = multiRollLottieLoading;
        this.rlMultiRollFailureCnt = rlMultiRollFailureCnt;
        this.shimmerMultiRollContent = shimmerMultiRollContent;
        this.shimmerMultiRollFourContent = shimmerMultiRollFourContent;
        this.shimmerMultiRollHolder = shimmerMultiRollHolder;
        this.shimmerMultiRollOneContent = shimmerMultiRollOneContent;
        this.shimmerMultiRollThreeContent = shimmerMultiRollThreeContent;
        this.shimmerMultiRollTwoContent = shimmerMultiRollTwoContent;
        this.tvMultiRollDataNotExist = tvMultiRollDataNotExist;
        this.tvMultiRollLoadingTitle = tvMultiRollLoadingTitle;
        this.tvMultiRollQuestionBottom = tvMultiRollQuestionBottom;
        this.tvMultiRollQuestionTop = tvMultiRollQuestionTop;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated root to root at once,
     * while false only uses root's layout parameters.
     */
    @NonNull
    public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMultiRouletteIncBinding>inflateInternal(inflater, R.layout.row_multi_roulette_inc, root, attachToRoot, component);
    }

    @NonNull
    public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no layout parameters, for callers that add the view later or use
        // it without a parent.
        return ViewDataBinding.<RowMultiRouletteIncBinding>inflateInternal(inflater, R.layout.row_multi_roulette_inc, null, false, component);
    }

    @NonNull
    public static RowMultiRouletteIncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMultiRouletteIncBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing view; the view must come from
        // row_multi_roulette_inc for the cast to hold.
        return (RowMultiRouletteIncBinding)bind(component, view, R.layout.row_multi_roulette_inc);
    }
}
