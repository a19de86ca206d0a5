/*
 * Maps API method codes 1 and 2 to Get and POST; valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

enum class ApiMethod(val value: Int) {
    Get(1),
    POST(2),;

    companion object {
        fun valueOf(value: Int): ApiMethod? = values().find { it.value == value }
    }
}
