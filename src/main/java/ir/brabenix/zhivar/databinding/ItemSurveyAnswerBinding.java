/*
 * Base binding type for the item_survey_answer layout. A subclass built from the inflated views
 * passes them into the constructor, which stores them in public final fields. The static inflate
 * and bind factories are the entry points that produce an instance. The survey answer and four
 * Boolean flags live in bindable fields that only the subclass setters write, and the getters here
 * just read them back. In the shown subclasses only the survey setter marks the binding dirty and
 * requests a rebind, so setting a Boolean flag alone refreshes no view.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers;

public abstract class ItemSurveyAnswerBinding extends ViewDataBinding {
    /**
     * Subclasses write this in setSurvey. executeBindings then copies its answerDescription into
     * tvAnsDescription, and clears that text to null when the survey is null.
     */
    @Bindable
    protected SurveyAnswers mSurvey;
    @NonNull
    public final CheckBox cbAnswerSelect;
    @NonNull
    public final android.widget.ImageView ivSelectedAns;
    @NonNull
    public final LinearLayout llAnswerStatics;
    @NonNull
    public final ProgressBar pbAnswerLoading;
    @NonNull
    public final ProgressBar pbAnswered;
    @NonNull
    public final TextView tvAnsDescription;
    @NonNull
    public final TextView tvAnsProgress;
    /**
     * Each flag is a boxed Boolean, so null is a third state next to true and false, and the
     * getters return it exactly as stored.
     */
    @Bindable
    protected Boolean mRadioButton;
    @Bindable
    protected Boolean mPercentage;
    @Bindable
    protected Boolean mCheckedImage;
    @Bindable
    protected Boolean mPbLoading;

    // setters
    public abstract void setSurvey(@Nullable SurveyAnswers Survey);
    public abstract void setRadioButton(@Nullable Boolean RadioButton);
    public abstract void setPercentage(@Nullable Boolean Percentage);
    public abstract void setCheckedImage(@Nullable Boolean CheckedImage);
    public abstract void setPbLoading(@Nullable Boolean PbLoading);
    // getters
    @Nullable
    public SurveyAnswers getSurvey() {
        return mSurvey;
    }

    public Boolean getRadioButton() {
        return mRadioButton;
    }

    public Boolean getPercentage() {
        return mPercentage;
    }

    public Boolean getCheckedImage() {
        return mCheckedImage;
    }

    public Boolean getPbLoading() {
        return mPbLoading;
    }
    // Constructor
    protected ItemSurveyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAnswerSelect, android.widget.ImageView ivSelectedAns, LinearLayout llAnswerStatics, ProgressBar pbAnswerLoading, ProgressBar pbAnswered, TextView tvAnsDescription, TextView tvAnsProgress
    ) {
        // Subclasses pass 0 as _localFieldCount and hand over each view already cast from its slot
        // in the array built by mapBindings. For example, slot 1 becomes tvAnsDescription and slot
        // 2 becomes cbAnswerSelect.
        super(_bindingComponent, _root, _localFieldCount);
        // Initialize Views
        this.cbAnswerSelect = cbAnswerSelect;
        this.ivSelectedAns = ivSelectedAns;
        this.llAnswerStatics = llAnswerStatics;
        this.pbAnswerLoading = pbAnswerLoading;
        this.pbAnswered = pbAnswered;
        this.tvAnsDescription = tvAnsDescription;
        this.tvAnsProgress = tvAnsProgress;
    }

    /**
     * Fills in the default component from DataBindingUtil and forwards to the four-argument
     * overload below.
     */
    @NonNull
    public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // ViewDataBinding.inflateInternal inflates item_survey_answer and returns the binding for
        // it. When attachToRoot is false, the root only supplies layout parameters.
        return (ItemSurveyAnswerBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_survey_answer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned hierarchy is detached and
        // has no parent layout parameters.
        return (ItemSurveyAnswerBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_survey_answer, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from item_survey_answer instead of inflating a new
     * one.
     */
    @NonNull
    public static ItemSurveyAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSurveyAnswerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSurveyAnswerBinding)bind(bindingComponent, view, R.layout.item_survey_answer);
    }
}
