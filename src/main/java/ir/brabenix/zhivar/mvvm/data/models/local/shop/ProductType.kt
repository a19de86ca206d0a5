/*
 * Lists the kinds of shop item, each with a numeric code and an English name.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.shop

enum class ProductType(val value: Int, val eName: String) {
    WALLET(0, "Wallet"),
    PRODUCT(1, "Product"),
    ACCESS_GROUP(2, "AccessGroup"),
    QR_CODE(3, "QrCode"),
    SCORE(4, "Score"),
    OFF(5, "Off"),
    TILE(6, "Tile"),
    FORM_RECORD(7, "FormRecord"),
    SERVICE(8, "Service"),
    RESERVE(9, "Reserve"),
    CONSULTING(10, "Consulting"),
    CONFERENCE(11, "Conference"),
    REQUEST(12, "Request"),
    NATIVE_FORM(13, "NativeForm"),
    CUSTOM_PAYMENT(14, "CustomPayment");

    companion object {
        /**
         * Returns the first constant whose code or name matches, or null if none does. For
         * example, valueOf(3, "Tile") gives QR_CODE because it comes before TILE.
         */
        fun valueOf(value: Int, eName: String): ProductType? {
            for (type in values()) {
                if (type.value == value || type.eName == eName) return type
            }
            return null
        }
    }
}
