/*
 * Abstract binding for a count-down layout. A ConstraintLayout root holds three LinearLayouts, and
 * each one pairs a value text view with a title text view for parts one, two and three. The ten
 * views are stored as final fields that a subclass constructor passes in. It offers the same
 * inflate and bind factories as the other bindings, and all of them resolve to
 * inc_count_down_const. No variables or getters are declared, so callers set text on the view
 * fields directly.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

@SuppressWarnings("unchecked")
public abstract class IncCountDownConstBinding extends ViewDataBinding {

    /**
     * This is the layout root; the other nine fields are views found beneath it.
     */
    @NonNull
    public final ConstraintLayout countDownRoot;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final AppCompatTextView tvCountDownPartOne;
    @NonNull
    public final AppCompatTextView tvCountDownPartOneTitle;
    @NonNull
    public final AppCompatTextView tvCountDownPartThree;
    @NonNull
    public final AppCompatTextView tvCountDownPartThreeTitle;
    @NonNull
    public final AppCompatTextView tvCountDownPartTwo;
    @NonNull
    public final AppCompatTextView tvCountDownPartTwoTitle;

    /**
     * Takes every view already resolved by a subclass. The parameter order is fixed here, and
     * subclasses must pass their slots in this order, not in the order they were mapped.
     */
    protected IncCountDownConstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout countDownRoot, LinearLayout linearLayout, LinearLayout linearLayout2
        , LinearLayout linearLayout3, AppCompatTextView tvCountDownPartOne
        , AppCompatTextView tvCountDownPartOneTitle, AppCompatTextView tvCountDownPartThree
        , AppCompatTextView tvCountDownPartThreeTitle, AppCompatTextView tvCountDownPartTwo
        , AppCompatTextView tvCountDownPartTwoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownRoot = countDownRoot;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.tvCountDownPartOne = tvCountDownPartOne;
        this.tvCountDownPartOneTitle = tvCountDownPartOneTitle;
        this.tvCountDownPartThree = tvCountDownPartThree;
        this.tvCountDownPartThreeTitle = tvCountDownPartThreeTitle;
        this.tvCountDownPartTwo = tvCountDownPartTwo;
        this.tvCountDownPartTwoTitle = tvCountDownPartTwoTitle;
    }


    @NonNull
    public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal; its concrete type is whichever binding class the
        // layout resource maps to.
        return (IncCountDownConstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inc_count_down_const, root, attachToRoot, component);
    }

    @NonNull
    public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IncCountDownConstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inc_count_down_const, null, false, component);
    }

    /**
     * Uses the default component to attach to a view already inflated from inc_count_down_const,
     * without creating new views.
     */
    public static IncCountDownConstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncCountDownConstBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast the same way as in inflate, so a view from another layout cannot
        // yield this type.
        return (IncCountDownConstBinding)bind(component, view, R.layout.inc_count_down_const);
    }
}
