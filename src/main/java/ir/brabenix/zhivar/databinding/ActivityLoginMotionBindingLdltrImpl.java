/*
 * Inflates nothing itself: it turns an already inflated login view tree into typed fields of the
 * base binding, with one included pass-lock binding nested as a child. Static tables describe
 * where each view lands in an indexed slot array. The public constructor fills that array through
 * mapBindings, and the private constructor hands each slot to the base class. Rebinding is driven
 * by a 64-bit dirty mask shared by invalidateAll, hasPendingBindings, onFieldChange and
 * executeBindings, all under the instance lock. Because the layout has no variables or expressions
 * of its own, every pass only forwards work to the child binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.BR;

/**
 * Binds the login motion layout, which has 89 indexed slots, and drives the single included
 * pass-lock binding as a child.
 */
public class ActivityLoginMotionBindingLdltrImpl extends ActivityLoginMotionBinding {

    /**
     * Shared by every instance; marks that the root view, slot 0, holds one include whose binding
     * object is stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count is 89, covering the root at 0 and every view listed below up to 88; it must
        // match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(89);
        // The first argument is the slot of the containing view, here the root at 0. The three
        // arrays run in parallel: include tag name, target slot and layout resource, so their
        // lengths and order must agree.
        sIncludes.setIncludes(0, 
            new String[] {"view_pass_lock"},
            new int[] {1},
            new int[] {ir.brabenix.zhivar.R.layout.view_pass_lock});
        // Maps each view id found in the tree to its slot. Slot 0 is the root and slot 1 is the
        // include, so ids start at 2 and run without gaps to 88. A new view needs a new slot and a
        // larger count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_container, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.imageView, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.relativeLayout, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rlLanguageCnt, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.llLanguageInfo, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvlLanguageInfo, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvlLanguageInfoLight, 8);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cntLanguageMotion, 9);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.linearLayout7, 10);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.recyclerView2, 11);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rl_login_inner_first, 12);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_login_info, 13);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_login_info, 14);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_login_info_light, 15);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cl_et_phone_input, 16);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_phone_number_input, 17);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.iv_check_phone_number, 18);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.iv_wrong_phone_number, 19);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cvBtnGoogleLogin, 20);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.llLoginGoogle, 21);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_google_login_continue, 22);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.pbGoogleLoginWaiting, 23);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_login_continue, 24);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_login_continue, 25);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.pb_sms_waiting, 26);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rl_login_inner_sec, 27);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_login_info_sec, 28);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_login_info_sec, 29);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_login_info_light_sec, 30);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_edit_mobile_number, 31);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_mobile_number, 32);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_edit_mobile_number, 33);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_code_view, 34);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_code_1, 35);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.view_1, 36);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_code_2, 37);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.view_2, 38);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_code_3, 39);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.view_3, 40);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_code_4, 41);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.view_4, 42);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_code_5, 43);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.view_5, 44);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_code_6, 45);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.view_6, 46);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_code, 47);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_btn_login_continue, 48);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_sms_resend_waiting, 49);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_btn_login_submit_code, 50);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_login_submit_code, 51);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.loading_code_submit, 52);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_data_sync_state, 53);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_skip_to_app, 54);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rl_register, 55);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_register_info, 56);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_register_info, 57);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_register_edit_mobile_number, 58);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_register_mobile_number, 59);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_register_edit_mobile_number, 60);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_container_inflater_reg, 61);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_register_name, 62);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_register_family, 63);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.flAdditionalProfileCnt, 64);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_birth_date_cnt, 65);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.et_register_birthday_date, 66);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_spinner_container, 67);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.access_spinner, 68);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ll_register_continue, 69);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_register_continue, 70);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.loading_register_submit, 71);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rlGoogleAccountLogin, 72);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.llGoogleLoginInfo, 73);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvGoogleLoginInfo, 74);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvGoogleLoginDescription, 75);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cvGoogleAccountImage, 76);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.flGoogleAccountUserImageContainer, 77);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ivGoogleImageAvatar, 78);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.ivGoogleAccountUserImage, 79);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvGoogleAccountName, 80);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.llBtnGoogleLoginContinue, 81);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tvDataSync, 82);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btnSkipToApp, 83);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.intro_container, 84);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_splash, 85);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.splash_video, 86);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.loadingGoogleAccountLogin, 87);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rlGoogleAccountLoginInner, 88);
    }

    /**
     * The public entry point: it builds the slot array first and then delegates, because the
     * private constructor needs every view already resolved.
     */
    public ActivityLoginMotionBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 89-entry array: views are found by the
        // ids above, and the include is inflated into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array in the order described by the static tables and never reads it again
     * after passing its entries to the base class.
     */
    private ActivityLoginMotionBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of locally observed fields; the only one is the
        // included passView, with local id 0. The casts are matched by position to the base
        // constructor's parameters, so a reordered list or a view of another type in the layout
        // fails with a ClassCastException when the binding is built. The two null arguments leave
        // those base fields null in this binding, because no slot supplies a view for them.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[68]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatButton) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[76]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[63]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[62]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[84]
            , (android.widget.ImageView) bindings[18]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[79]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (com.airbnb.lottie.LottieAnimationView) bindings[87]
            , (com.airbnb.lottie.LottieAnimationView) bindings[71]
            , (ViewPassLockBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[55]
            , (ir.brabenix.zhivar.mvvm.util.ScalableVideoView) bindings[86]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , null
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[46]
            );
        // Clears the tag on the root view, slot 0, so that setRootTag below can store this binding
        // on the root.
        this.clContainerLogin.setTag(null);
        // Makes passView a child of this binding, so its pending work runs inside this parent's
        // executeBindings pass rather than on its own schedule.
        setContainedBinding(this.passView);
        // Stores this binding on the root view, so later lookups on that view return this object
        // instead of building a new one.
        setRootTag(root);
        // Without this the first frame would show no bound state, because nothing else schedules
        // the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it sets only bit 0x2, the binding's own flag,
                // and drops bit 0x1. Any nonzero mask still counts as pending. Before the first
                // call the mask starts with all 64 bits set.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout as well as
        // this one.
        passView.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the mask read is locked. The child check below runs outside the lock, so the result
        // is a snapshot and may be stale by the time the caller acts on it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding has nothing pending; either source alone
        // is enough to return true.
        if (passView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call records the owner for this binding. Forwarding it to passView gives the
        // included layout the same owner, so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        passView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only id registered, matching the count of 1 given to the base
        // constructor; any other id falls through to false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassView((ViewPassLockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller that a rebind is needed.
     */
    private boolean onChangePassView(ViewPassLockBinding PassView, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id for a whole-object change is handled: it sets bit 0x1. A
            // notification for a single property of the child returns false and leaves the mask
            // alone.
            case BR._all: {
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
        // The mask is cleared before the child runs, so a change that arrives during the pass sets
        // a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass. This layout has no bound
        // expressions of its own, so this is the whole pass.
        executeBindingsOn(passView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PassView
        flag 1 (0x2L): null
    flag mapping end*/
}
