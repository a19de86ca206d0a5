/*
 * Data-binding adapters that style text views from layout attributes. A font name becomes a
 * typeface loaded from assets, a hex string becomes the text color, and a string is rendered as
 * HTML. Two font adapters share the attribute name font, one for TextView and one for MTextView,
 * and both use the same name-to-asset table with the Default fallback. The adapters keep no state,
 * and each acts only on the view it is called on.
 */
package ir.brabenix.zhivar.mvvm.extentions

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter

import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.util.viewUtils.MTextView

@BindingAdapter("font")
fun TextView.setFont(font: String) {
    // Any unmatched name, including an empty string, falls back to the Default asset.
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


@BindingAdapter("font")
fun MTextView.setFont(font: String) {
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
    // Each call reads the font file from assets again, and nothing here caches the Typeface.
    this.typeface = Typeface.createFromAsset(this.context.assets, key)
}


@BindingAdapter("color")
fun TextView.setCustomColor(color: String?) {
    // Only a value containing '#' is parsed, so null or a bare name such as "red" keeps the
    // current color. "#FF0000" sets red, and a malformed value such as "#12" makes parseColor
    // throw IllegalArgumentException.
    setTextColor(if (color?.contains("#") == true) Color.parseColor(color) else currentTextColor)
}

// Parsed twice so that escaped HTML in the text is rendered as markup
@BindingAdapter("setText")
fun TextView.setHtmlText(text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The inner pass turns entities such as &lt;b&gt; into literal tags. The outer pass then
        // renders those tags. Text that already contains tags is rendered by a single pass.
        val source = if (text.contains('<')) text else Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
        this.text = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        // Before API 24 the single-argument fromHtml is used, with the same one-or-two-pass choice
        // as the branch above.
        val source = if (text.contains('<')) text else Html.fromHtml(text).toString()
        this.text = Html.fromHtml(source)
    }
}
