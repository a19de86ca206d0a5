/*
 * Maps the integer codes 0 to 3 to detail kinds, and valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.receipt

enum class DtlType(var value: Int) {
   TILE(0),TEMPLATE(1),E_SHOP(2),FORM_MAKER(3);
    companion object {
        fun valueOf(value: Int): DtlType? {
            return values().find { it.value == value }
        }
    }
}
