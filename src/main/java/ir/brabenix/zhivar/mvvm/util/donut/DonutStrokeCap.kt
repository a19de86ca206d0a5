/*
 * Pairs each stroke cap option with a numeric index and its Paint.Cap.
 */
package ir.brabenix.zhivar.mvvm.util.donut

import android.graphics.Paint

internal enum class DonutStrokeCap(val index: Int, val cap: Paint.Cap) {
    ROUND(0, Paint.Cap.ROUND),
    BUTT(1, Paint.Cap.BUTT)
}
