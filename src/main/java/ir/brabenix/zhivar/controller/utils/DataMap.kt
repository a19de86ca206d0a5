/*
 * Declares three constants that carry no fields or behavior.
 */
package ir.brabenix.zhivar.controller.utils

enum class DataMap {
    VOTE,
    MIDDLE_SLIDER,
    SLIDER_TILES
}
