/*
 * Sets the styling of text-input views. A font name is turned into a typeface loaded from the
 * app's assets. A data-binding adapter sets any subset of an MEditText's margins from layout
 * attributes. The two functions share no state.
 */
package ir.brabenix.zhivar.mvvm.extentions

import android.graphics.Typeface
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.util.viewUtils.MEditText

fun EditText.setFont(font: String) {
    // Each FontFamily value maps to one asset path, and any string that matches none of them,
    // empty included, falls back to the same file as Default.
    val key = when (font) {
        FontFamily.Default.value -> "Fonts/sh_normal.ttf";
        FontFamily.DN.value -> "Fonts/IRANSansDN.ttf";
        FontFamily.DN_BOLD.value -> "Fonts/IRANSansDN_Bold.ttf";
        FontFamily.SANS.value -> "Fonts/IRANSans.ttf";
        FontFamily.SANS_BOLD.value -> "Fonts/IRANSans_Bold.ttf";
        FontFamily.PEYDA_BLACK.value -> "Fonts/Peyda-Black.ttf";
        FontFamily.PEYDA_BOLD.value -> "Fonts/Peyda-Bold.ttf";
        FontFamily.PEYDA_EXTRA_BOLD.value -> "Fonts/Peyda-ExtraBold.ttf";
        FontFamily.PEYDA_EXTRA_LIGHT.value -> "Fonts/peyda-extralight.ttf";
        FontFamily.PEYDA_MEDIUM.value -> "Fonts/Peyda-Medium.ttf";
        FontFamily.PEYDA_LIGHT.value -> "Fonts/peyda-light.ttf";
        FontFamily.PEYDA_REGULAR.value -> "Fonts/Peyda-Regular.ttf";
        FontFamily.PEYDA_SEMI_BOLD.value -> "Fonts/Peyda-SemiBold.ttf";
        FontFamily.PEYDA_THIN.value -> "Fonts/Peyda-Thin.ttf";
        //IRAN YEKAN
        FontFamily.IRAN_YEKAN_LIGHT.value-> "Fonts/IRANYekanLight.ttf"
        FontFamily.IRAN_YEKAN_BOLD.value -> "Fonts/IRANYekanBold.ttf"
        FontFamily.IRAN_YEKAN_REGULAR.value -> "Fonts/IRANYekanRegular.ttf"
        else -> "Fonts/sh_normal.ttf";
    }
    this.typeface = Typeface.createFromAsset(this.context.assets, key)
}




/**
 * With requireAll false, binding can call this with only some attributes set, and the absent ones
 * arrive as null. For example, only textInputTop=8 changes the top margin to 8 and keeps the other
 * three.
 */
@BindingAdapter(value = ["textInputLeft", "textInputTop", "textInputRight", "textInputBottom"], requireAll = false)
fun MEditText.setMargins(left: Int? = null,
                    top: Int? = null,
                    right: Int? = null,
                    bottom: Int? = null
                     ) {
    // The view's params must be FrameLayout.LayoutParams, or a subclass of it, or this cast throws
    // ClassCastException.
    val params = this.layoutParams as FrameLayout.LayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // The margins are changed in place on the existing params object, so a layout pass is
    // requested for the change to take effect.
    this.requestLayout()
}
