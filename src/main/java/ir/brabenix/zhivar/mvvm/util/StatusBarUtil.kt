package ir.brabenix.zhivar.mvvm.util

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/** Colours the status bar. */
object StatusBarUtil {

    /**
     * Sets the status bar to color darkened by statusBarAlpha (0 keeps the colour, 255 gives
     * black), as the shop screens do with their bar colour and an alpha of 20.
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darken(color, statusBarAlpha)
    }

    internal fun darken(color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        val a = 1 - alpha / 255f
        val red = (Color.red(color) * a + 0.5).toInt()
        val green = (Color.green(color) * a + 0.5).toInt()
        val blue = (Color.blue(color) * a + 0.5).toInt()
        return Color.argb(255, red, green, blue)
    }
}
