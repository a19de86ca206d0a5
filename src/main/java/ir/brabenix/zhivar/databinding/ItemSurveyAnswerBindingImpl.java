package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * Only the survey's answer description is written to a view. The four Boolean variables are
 * stored, but executeBindings never reads them.
 */
public class ItemSurveyAnswerBindingImpl extends ItemSurveyAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 7. Slot 0 is the root and slot 1 the description text, which
        // gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.cb_answer_select, 2);
        sViewsWithIds.put(R.id.pb_answer_loading, 3);
        sViewsWithIds.put(R.id.tv_ans_progress, 4);
        sViewsWithIds.put(R.id.ll_answerStatics, 5);
        sViewsWithIds.put(R.id.pb_answered, 6);
        sViewsWithIds.put(R.id.iv_selected_ans, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Default Constructor, invoked by the generated Java class.
    public ItemSurveyAnswerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    // Call other constructor, binding all elements from layout xml file.
    private ItemSurveyAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Initialize Views and components

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The description is the only child bound to data, so it is the only child whose tag is
        // cleared.
        this.tvAnsDescription.setTag(null);


        setRootTag(root);

        invalidateAll();
    }
    /**
     * Invalidates any left over bindings and requests new ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit. The survey bit 0x8 stays clear until setSurvey runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Check if any pending bindings need to be rebound.
     * 
     * @return true if any field might have been updated but the binding
     *         update has not yet executed. false if everything is up to date.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable with the {@link androidx.databinding.ViewDataBinding}'s variable ID. A variable with data  can change any number of times and notifies the listeners and
     * re-renders.
     * 
     * @param variableId The variable ID in the layout file as per its name in the
     *                   {@code data} tag of the layout XML file.
     * @param variable  The new variable value for the {@code variableId}.
     * @return true if the variable was set. false if no variable with
     *         {@code variableId} exists in the layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 39, 45, 70 and 38 select the five variables, and any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setCheckedImage((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setPercentage((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setRadioButton((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setSurvey((ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers) variable);
        }
        else if (38 == variableId) {
            setPbLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedImage(@Nullable Boolean CheckedImage) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mCheckedImage = CheckedImage;
    }

    @Override
    public void setPercentage(@Nullable Boolean Percentage) {
        this.mPercentage = Percentage;
    }

    @Override
    public void setRadioButton(@Nullable Boolean RadioButton) {
        this.mRadioButton = RadioButton;
    }

    @Override
    public void setSurvey(@Nullable ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            // 0x8 marks the survey as changed. OR keeps any other pending bits.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPbLoading(@Nullable Boolean PbLoading) {
        this.mPbLoading = PbLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers survey = mSurvey;
        java.lang.String surveyAnswerDescription = null;

        // 0x28 = 0x8 (survey) | 0x20 (full refresh), so either bit refreshes the description.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null survey, a null description is passed to the text view.
                if (survey != null) {
                    // read survey.answerDescription
                    surveyAnswerDescription = survey.getAnswerDescription();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnsDescription, surveyAnswerDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): survey
        flag 5 (0x20L): null
    flag mapping end*/
}
