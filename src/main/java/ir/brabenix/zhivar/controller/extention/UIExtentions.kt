/*
 * View helpers used when building screens. They route clicks to EventClickClass, and set margins
 * and dp-based paddings. They track which RecyclerView item a SnapHelper has snapped to and step
 * to the next item. They also load bundled font assets and apply hex color strings to backgrounds
 * and cards, converting dp to pixels where needed.
 */
package ir.brabenix.zhivar.controller.extention

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.card.MaterialCardView

import ir.brabenix.zhivar.controller.interfaces.OnSnapPositionChangeListener
import ir.brabenix.zhivar.controller.utils.SnapOnRecyclerView
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

/**
 * Each click calls EventClickClass.create with the same tile, view model and optional template
 * captured here. Calling this again on the same view replaces the earlier listener.
 */
fun View.eventClick(
    tileAdapterModel: TileAdapterModel,
    mainViewModel: MainViewModel,
    templateChildes: TemplateChildes? = null
) {
    setOnClickListener{
        EventClickClass.create(tileAdapterModel, mainViewModel, templateChildes)
    }
}

fun LinearLayout.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
): Unit {

    // The cast throws if the layout params are null or are not LinearLayout.LayoutParams. A null
    // argument keeps that side's current margin, so setMargins(top = 8) changes only the top.
    val param = this.layoutParams as LinearLayout.LayoutParams
    param.setMargins(
        left ?: param.leftMargin,
        top ?: param.topMargin,
        right ?: param.rightMargin,
        bottom ?: param.bottomMargin
    )

    // Editing the params object in place does not relayout by itself, so the view must ask for it.
    this.requestLayout()
}


/**
 * Returns the adapter position of the view the helper would snap to. It returns NO_POSITION when
 * there is no layout manager yet or no snap view.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * The helper is attached before the scroll listener, so the SnapOnRecyclerView built here can
 * query it. The default behavior is NOTIFY_ON_SCROLL.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnRecyclerView.Behavior = SnapOnRecyclerView.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnRecyclerView(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)

}

/**
 * maxPosition acts as an exclusive bound, such as an item count. With current 3 and max 5 the
 * result is 4. With current 4 and max 5 it stays 4 but still scrolls there.
 */
fun RecyclerView.nextItem(currentPosition: Int, maxPosition: Int): Int {
    var index = currentPosition
    if (index + 1 < maxPosition) {
        index++
    }
    this.smoothScrollToPosition(index)
    return index
}

/**
 * Maps the font name to an asset path; any unmatched name falls back to sh_normal. The receiver
 * supplies only the context, and the view argument is the one restyled.
 */
fun View.setFont(font: String, view: View) {
    val fontTypeFace = when (font) {

        FontFamily.Default.value -> {
            "Fonts/sh_normal.ttf"
        }
        FontFamily.DN.value -> {
            "Fonts/IRANSansDN.ttf"
        }
        FontFamily.DN_BOLD.value -> {
            "Fonts/IRANSansDN_Bold.ttf"
        }
        FontFamily.SANS.value -> {
            "Fonts/IRANSans.ttf"
        }
        FontFamily.SANS_BOLD.value -> {
            "Fonts/IRANSans_Bold.ttf"
        }
        FontFamily.SANS_LIGHT.value -> {
            "Fonts/IRANSans_Light.ttf"
        }
        FontFamily.SANS_MEDIUM.value -> {
            "Fonts/IRANSans_Medium.ttf"
        }
        FontFamily.PEYDA_BLACK.value -> {
            "Fonts/Peyda-Black.ttf"
        }
        FontFamily.PEYDA_BOLD.value -> {
            "Fonts/Peyda-Bold.ttf"
        }
        FontFamily.PEYDA_EXTRA_BOLD.value -> {
            "Fonts/Peyda-ExtraBold.ttf"
        }
        FontFamily.PEYDA_EXTRA_LIGHT.value -> {
            "Fonts/peyda-extralight.ttf"
        }
        FontFamily.PEYDA_MEDIUM.value -> {
            "Fonts/Peyda-Medium.ttf"
        }
        FontFamily.PEYDA_LIGHT.value -> {
            "Fonts/peyda-light.ttf"
        }
        FontFamily.PEYDA_REGULAR.value -> {
            "Fonts/Peyda-Regular.ttf"
        }
        FontFamily.PEYDA_SEMI_BOLD.value -> {
            "Fonts/Peyda-SemiBold.ttf"
        }
        FontFamily.PEYDA_THIN.value -> {
            "Fonts/Peyda-Thin.ttf"
        }
        FontFamily.IRAN_YEKAN_LIGHT.value -> {
            "Fonts/IRANYekanLight.ttf"
        }
        FontFamily.IRAN_YEKAN_BOLD.value -> {
            "Fonts/IRANYekanBold.ttf"
        }
        FontFamily.IRAN_YEKAN_REGULAR.value -> {
            "Fonts/IRANYekanRegular.ttf"
        }
        else -> {
            "Fonts/sh_normal.ttf"
        }

    }


    // createFromAsset throws when the asset file is missing, and a new Typeface is built on every
    // call. EditText and Button are TextView subclasses, so the first branch handles them too, and
    // other views are left unchanged.
    val typeface = Typeface.createFromAsset(context.assets, fontTypeFace)
    when (view) {
        is TextView -> {
            view.typeface = typeface
        }
        is EditText -> {
            view.typeface = typeface
        }
        is Button -> {
            view.typeface = typeface
        }


    }
}

/**
 * Values are in dp and converted to pixels. Omitted sides default to 0 and so clear existing
 * padding, unlike setMargins, where null keeps the old value. Padding goes on the view argument,
 * while the layout request goes to the receiver.
 */
fun View.setPaddings(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f,
    view: View
) {

    val leftPx = dip2px(view.context, left)
    val topPx = dip2px(view.context, top)
    val rightPx = dip2px(view.context, right)
    val bottomPx = dip2px(view.context, bottom)
    view.setPadding(leftPx, topPx, rightPx, bottomPx)

    this.requestLayout()
}

/**
 * T is erased at runtime, so the cast checks only for MarginLayoutParams and throws if the params
 * are anything else. Null sides keep their current margin.
 */
fun <T : ViewGroup.MarginLayoutParams> View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (this.layoutParams as T).apply {
        setMargins(
            left ?: leftMargin,
            top ?: topMargin,
            right ?: rightMargin,
            bottom ?: bottomMargin
        )
    }

    this.requestLayout()
}

/**
 * Only strings containing '#' are parsed; null or other text leaves the background as it is. A
 * malformed value such as "#12" still reaches parseColor, which throws IllegalArgumentException.
 */
fun View.setCustomBackgroundColor(color: String?) {
    if(color != null && color.contains("#"))
        this.setBackgroundColor(Color.parseColor(color))
}

/**
 * The passed drawable is recolored in place and then set, so any other view sharing that drawable
 * changes too. It follows the same '#' rule.
 */
fun View.setCustomBackgroundDrawable(drawable: GradientDrawable,color: String?){
    if(color !=null && color.contains("#")) {
        drawable.setColor(Color.parseColor(color))
        this.background = drawable
    }
}

/**
 * Same '#' rule, applied to the card's own background color.
 */
fun MaterialCardView.setCardCustomBackgroundColor(color: String?) {
    if(color !=null && color.contains("#"))
        this.setCardBackgroundColor( Color.parseColor(color))
}

/**
 * The +0.5f rounds positive values to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 =
 * 28.0, which becomes 28.
 */
fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
