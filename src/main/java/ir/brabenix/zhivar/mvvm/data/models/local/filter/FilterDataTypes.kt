/*
 * Names filter type codes; findValueBy gives null for unknown codes, e.g. -1.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.filter

enum class FilterDataTypes(val value: Int) {
    NUMBER(0),
    TEXT(1),
    SELECT(2),
    FROM_SELECT(3);

    companion object {
        fun findValueBy(value: Int) = values().find { it.value == value }
    }
}
