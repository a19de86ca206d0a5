/*
 * Three loading states; the constants carry no codes of their own.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class ShimmerStatus {
    LOADING, SUCCESS, FAILED
}
