/*
 * Maps the payment codes 1 and 2 to ONLINE and WALLET, and valueOf gives null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.receipt

enum class PaymentType(var value: Int) {
    ONLINE(1),WALLET(2);
    companion object {
        fun valueOf(value: Int): PaymentType? {
            return values().find { it.value == value }
        }
    }

}
