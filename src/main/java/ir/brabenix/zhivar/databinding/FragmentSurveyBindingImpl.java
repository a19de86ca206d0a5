/*
 * Binds the survey layout: a root LinearLayout, a title TextView and the answers RecyclerView.
 * setQuestionTitle stores the title, marks bit 0x1 and asks for a rebind. invalidateAll marks bit
 * 0x2 instead. executeBindings takes and clears the flags, then writes the title's toString text
 * into the TextView whenever either bit was set. setVariable routes the questionTitle id to that
 * setter, and hasPendingBindings reports any nonzero flag.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSurveyBindingImpl extends FragmentSurveyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id entry. Slots 0 and 1, the root and the title TextView,
        // are filled by mapBindings without one, giving the count of 3.
        sViewsWithIds.put(R.id.rv_survey_answers, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both bound views get their layout tags cleared once captured, and then the binding is
        // recorded on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings treats it like a title change,
                // so the first pass after construction sets the text.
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
        // Only the questionTitle id is accepted. The cast to Object cannot fail, and any other id
        // returns false without a change.
        if (BR.questionTitle == variableId) {
            setQuestionTitle((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestionTitle(@Nullable java.lang.Object QuestionTitle) {
        this.mQuestionTitle = QuestionTitle;
        synchronized(this) {
            // The flag is OR-ed in so a pending full rebind (0x2) is kept. Setting the title
            // during one leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks on this binding hear about the change before the rebind is queued.
        notifyPropertyChanged(BR.questionTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object questionTitle = mQuestionTitle;
        java.lang.String questionTitleToString = null;

        // Mask 0x3 covers both bits. For example, dirtyFlags 0x1 after setQuestionTitle(42) gives
        // 0x1 & 0x3 = 1, so the text becomes "42".
        if ((dirtyFlags & 0x3L) != 0) {
                // A null title skips toString, so null is passed to setText.
                if (questionTitle != null) {
                    // read questionTitle.toString()
                    questionTitleToString = questionTitle.toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionTitleToString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
