/*
 * Three process states; the constants carry no codes of their own.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class ProcessStatus {
    LOADING,
    FAILED,
    COMPLETE
}
