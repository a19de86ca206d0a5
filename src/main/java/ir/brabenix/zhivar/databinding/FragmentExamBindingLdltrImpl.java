/*
 * Binds the exam screen's view tree to the FragmentExamBinding fields and keeps one included
 * loading layout in step with it. The constructor calls mapBindings once to fill a 25-slot array:
 * slot 0 holds the root LinearLayout, slot 1 the included loading binding, and slots 2 to 24 the
 * views listed in sViewsWithIds. Those slots are then cast into the superclass fields. mDirtyFlags
 * is guarded by this object's lock and records pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then forward to
 * loadingExam.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentExamBindingLdltrImpl extends FragmentExamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three arrays are parallel: under the view at slot 0, the layout named view_loading
        // is placed in slot 1 using R.layout.view_loading.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {1},
            new int[] {R.layout.view_loading});
        // Each slot number must match its cast in the private constructor. For example,
        // btn_close_exam goes to slot 2, which is cast to AppCompatButton as the first widget
        // argument. Changing a number alone shifts views into the wrong fields or throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_exam, 2);
        sViewsWithIds.put(R.id.btn_exam_mobile_setting, 3);
        sViewsWithIds.put(R.id.btn_exam_wifi_setting, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
        sViewsWithIds.put(R.id.btn_retry_server, 6);
        sViewsWithIds.put(R.id.btn_send_exam, 7);
        sViewsWithIds.put(R.id.btn_send_exam_disabled, 8);
        sViewsWithIds.put(R.id.hidden_click, 9);
        sViewsWithIds.put(R.id.imv_network_problem, 10);
        sViewsWithIds.put(R.id.imv_network_problem_frame, 11);
        sViewsWithIds.put(R.id.imv_server_problem, 12);
        sViewsWithIds.put(R.id.imv_server_problem_frame, 13);
        sViewsWithIds.put(R.id.iv_exam_background, 14);
        sViewsWithIds.put(R.id.rc_exam_list, 15);
        sViewsWithIds.put(R.id.rl_exam_message_cnt, 16);
        sViewsWithIds.put(R.id.rl_exam_root, 17);
        sViewsWithIds.put(R.id.rl_rc_exam_container, 18);
        sViewsWithIds.put(R.id.tvExamMessage, 19);
        sViewsWithIds.put(R.id.tv_exam_network_problem, 20);
        sViewsWithIds.put(R.id.tv_exam_server_problem, 21);
        sViewsWithIds.put(R.id.tv_question_count, 22);
        sViewsWithIds.put(R.id.view_network_error_container, 23);
        sViewsWithIds.put(R.id.view_server_error_container, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExamBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must cover slots 0 to 24, because the private constructor reads every one
        // of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentExamBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and loadingExam is local field 0 in onFieldChange.
        // Arguments follow the superclass constructor's order rather than slot order, so slot 1
        // appears just before the RecyclerView from slot 15.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MButton) bindings[3]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.loadingExam);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2L) instead of OR-ing it, which replaces the all-ones initial value when
     * called from the constructor. It then invalidates loadingExam and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadingExam.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own bits under the lock, then asks loadingExam outside the lock, and returns true
     * if either has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingExam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to loadingExam so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingExam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingExam((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets flag 0 and returns true. Any specific field id from the included binding
     * returns false.
     */
    private boolean onChangeLoadingExam(ir.brabenix.zhivar.databinding.ViewLoadingBinding LoadingExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change flagged after this point starts a new
     * pass. The only work done afterwards is running loadingExam's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingExam);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingExam
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
