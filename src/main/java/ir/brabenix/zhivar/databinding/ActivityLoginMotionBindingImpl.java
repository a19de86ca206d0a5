/*
 * Binds the login screen layout to typed view fields and forwards rebinding to its one included
 * layout. The static tables give each view a slot index: the root is at 0, the included pass-lock
 * layout is at 1, and id-tagged views are at 2 to 90. The public constructor has the data binding
 * base walk the inflated tree into a 91-slot array. The private constructor then casts each slot
 * and passes it to the superclass. Only the include is observed: its changes set a dirty bit, and
 * executeBindings just runs the include's pending bindings. mDirtyFlags is always read and written
 * while synchronized on this.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ActivityLoginMotionBindingImpl extends ActivityLoginMotionBinding {

    /**
     * Describes the included layouts; it records which slot of which parent view is filled by an
     * included binding rather than by a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes; mapBindings uses it to store each id-tagged view it
     * finds under root at its index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 91 slots cover index 0 for the root and 1 to 90 for the included and id-tagged
        // views; the same count is passed to mapBindings, and the two must stay equal to the
        // highest index plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(91);
        // These three arrays are parallel, so element i of each gives one include's tag, its slot
        // index and its layout; adding an include means extending all three together.
        String[] includeNames = new String[] {"view_pass_lock"};
        int[] includeIndexes = new int[] {1};
        int[] includeLayouts = new int[] {R.layout.view_pass_lock};
        // The first argument 0 attaches the include list to the view at slot 0, the root, so the
        // view_pass_lock include is searched for among the root's descendants and its binding
        // lands in slot 1.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must be unique and lie between 2 and 90. If two ids shared a slot, one view
        // would overwrite the other, and the cast in the private constructor could then fail with
        // ClassCastException.
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.rl_login_inner_first, 5);
        sViewsWithIds.put(R.id.ll_login_info, 6);
        sViewsWithIds.put(R.id.tv_login_info, 7);
        sViewsWithIds.put(R.id.tv_login_info_light, 8);
        sViewsWithIds.put(R.id.cl_et_phone_input, 9);
        sViewsWithIds.put(R.id.et_phone_number_input, 10);
        sViewsWithIds.put(R.id.iv_check_phone_number, 11);
        sViewsWithIds.put(R.id.iv_wrong_phone_number, 12);
        sViewsWithIds.put(R.id.cvBtnGoogleLogin, 13);
        sViewsWithIds.put(R.id.llLoginGoogle, 14);
        sViewsWithIds.put(R.id.btn_google_login_continue, 15);
        sViewsWithIds.put(R.id.pbGoogleLoginWaiting, 16);
        sViewsWithIds.put(R.id.fl_login_continue, 17);
        sViewsWithIds.put(R.id.btn_login_continue, 18);
        sViewsWithIds.put(R.id.pb_sms_waiting, 19);
        sViewsWithIds.put(R.id.rlLanguageCnt, 20);
        sViewsWithIds.put(R.id.llLanguageInfo, 21);
        sViewsWithIds.put(R.id.tvlLanguageInfo, 22);
        sViewsWithIds.put(R.id.tvlLanguageInfoLight, 23);
        sViewsWithIds.put(R.id.cntLanguageMotion, 24);
        sViewsWithIds.put(R.id.linearLayout7, 25);
        sViewsWithIds.put(R.id.recyclerView2, 26);
        sViewsWithIds.put(R.id.rl_login_inner_sec, 27);
        sViewsWithIds.put(R.id.ll_login_info_sec, 28);
        sViewsWithIds.put(R.id.tv_login_info_sec, 29);
        sViewsWithIds.put(R.id.tv_login_info_light_sec, 30);
        sViewsWithIds.put(R.id.ll_edit_mobile_number, 31);
        sViewsWithIds.put(R.id.tv_mobile_number, 32);
        sViewsWithIds.put(R.id.tv_edit_mobile_number, 33);
        sViewsWithIds.put(R.id.ll_code_view, 34);
        sViewsWithIds.put(R.id.tv_code_1, 35);
        sViewsWithIds.put(R.id.view_1, 36);
        sViewsWithIds.put(R.id.tv_code_2, 37);
        sViewsWithIds.put(R.id.view_2, 38);
        sViewsWithIds.put(R.id.tv_code_3, 39);
        sViewsWithIds.put(R.id.view_3, 40);
        sViewsWithIds.put(R.id.tv_code_4, 41);
        sViewsWithIds.put(R.id.view_4, 42);
        sViewsWithIds.put(R.id.tv_code_5, 43);
        sViewsWithIds.put(R.id.view_5, 44);
        sViewsWithIds.put(R.id.tv_code_6, 45);
        sViewsWithIds.put(R.id.view_6, 46);
        sViewsWithIds.put(R.id.et_code, 47);
        sViewsWithIds.put(R.id.ll_btn_login_continue, 48);
        sViewsWithIds.put(R.id.tv_sms_resend_waiting, 49);
        sViewsWithIds.put(R.id.fl_btn_login_submit_code, 50);
        sViewsWithIds.put(R.id.btn_login_submit_code, 51);
        sViewsWithIds.put(R.id.loading_code_submit, 52);
        sViewsWithIds.put(R.id.tv_data_sync_state, 53);
        sViewsWithIds.put(R.id.btn_skip_to_app, 54);
        sViewsWithIds.put(R.id.ll_loading_confirm, 55);
        sViewsWithIds.put(R.id.rl_register, 56);
        sViewsWithIds.put(R.id.ll_register_info, 57);
        sViewsWithIds.put(R.id.tv_register_info, 58);
        sViewsWithIds.put(R.id.ll_register_edit_mobile_number, 59);
        sViewsWithIds.put(R.id.tv_register_mobile_number, 60);
        sViewsWithIds.put(R.id.tv_register_edit_mobile_number, 61);
        sViewsWithIds.put(R.id.ll_container_inflater_reg, 62);
        sViewsWithIds.put(R.id.et_register_name, 63);
        sViewsWithIds.put(R.id.et_register_family, 64);
        sViewsWithIds.put(R.id.flAdditionalProfileCnt, 65);
        sViewsWithIds.put(R.id.ll_birth_date_cnt, 66);
        sViewsWithIds.put(R.id.et_register_birthday_date, 67);
        sViewsWithIds.put(R.id.fl_spinner_container, 68);
        sViewsWithIds.put(R.id.access_spinner, 69);
        sViewsWithIds.put(R.id.ll_register_continue, 70);
        sViewsWithIds.put(R.id.btn_register_continue, 71);
        sViewsWithIds.put(R.id.loading_register_submit, 72);
        sViewsWithIds.put(R.id.rlGoogleAccountLogin, 73);
        sViewsWithIds.put(R.id.llGoogleLoginInfo, 74);
        sViewsWithIds.put(R.id.tvGoogleLoginInfo, 75);
        sViewsWithIds.put(R.id.tvGoogleLoginDescription, 76);
        sViewsWithIds.put(R.id.cvGoogleAccountImage, 77);
        sViewsWithIds.put(R.id.flGoogleAccountUserImageContainer, 78);
        sViewsWithIds.put(R.id.ivGoogleImageAvatar, 79);
        sViewsWithIds.put(R.id.ivGoogleAccountUserImage, 80);
        sViewsWithIds.put(R.id.tvGoogleAccountName, 81);
        sViewsWithIds.put(R.id.llBtnGoogleLoginContinue, 82);
        sViewsWithIds.put(R.id.tvDataSync, 83);
        sViewsWithIds.put(R.id.btnSkipToApp, 84);
        sViewsWithIds.put(R.id.intro_container, 85);
        sViewsWithIds.put(R.id.fl_splash, 86);
        sViewsWithIds.put(R.id.splash_video, 87);
        sViewsWithIds.put(R.id.tv_privacy_policy, 88);
        sViewsWithIds.put(R.id.loadingGoogleAccountLogin, 89);
        sViewsWithIds.put(R.id.rlGoogleAccountLoginInner, 90);
    }

    /**
     * mapBindings returns an Object array of 91 entries, with each found view at its table index.
     * A slot whose view is absent from the inflated tree stays null, so the matching field is
     * null.
     */
    public ActivityLoginMotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields: only passView, under local
     * field id 0. The arguments follow the superclass constructor's parameter order, not index
     * order. For example, access_spinner is stored at 69, so bindings[69] is cast to Spinner. Each
     * cast must match the view's class in the layout.
     */
    private ActivityLoginMotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[69]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[71]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatButton) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[77]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[64]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[63]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[85]
            , (android.widget.ImageView) bindings[11]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[80]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (com.airbnb.lottie.LottieAnimationView) bindings[89]
            , (com.airbnb.lottie.LottieAnimationView) bindings[72]
            , (ir.brabenix.zhivar.databinding.ViewPassLockBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[56]
            , (ir.brabenix.zhivar.mvvm.util.ScalableVideoView) bindings[87]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[46]
            );
        // Clears the tag on the root container at slot 0. setRootTag then sets the root's tag to
        // point at this binding.
        this.clContainerLogin.setTag(null);
        // Registers passView as a contained binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.passView);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 1 and schedules the first rebind, so the
        // include is bound once after construction.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty, cascades the invalidation into the include, and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending passView bit 0 is dropped. The
            // passView.invalidateAll call below makes the include rebind anyway.
            mDirtyFlags = 0x2L;
        }
        // Needed because this binding's executeBindings has no expressions of its own and only
        // runs the include's pending bindings. Without this call the include would keep stale
        // values.
        passView.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set, or else if the include has pending work.
     * It returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The include is queried after the lock is released, so this
        // monitor is not held during that call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the include as well, so both bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        passView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the passView include registered by setContainedBinding. Any other id is
        // not observed here and returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassView((ir.brabenix.zhivar.databinding.ViewPassLockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter is unused; only fieldId decides the result.
     */
    private boolean onChangePassView(ir.brabenix.zhivar.databinding.ViewPassLockBinding PassView, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1L) and returns true, which lets the base request a rebind.
        // Any other field id returns false and leaves the flags unchanged.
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
        // The flags are cleared under the lock before the work starts. A change that arrives
        // during the rebind sets a bit again and is caught by a later pass, not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings, if any. This layout binds no expressions on its own
        // views, so nothing else happens here.
        executeBindingsOn(passView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables are declared, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): passView
        flag 1 (0x2L): null
    flag mapping end*/
}
