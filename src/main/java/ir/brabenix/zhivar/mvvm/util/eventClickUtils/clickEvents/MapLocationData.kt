/*
 * Holds the coordinates Gson reads from tile event data, kept as nullable strings until they are
 * converted to numbers.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

data class MapLocationData(
    val latitude: String?,
    val longitude: String?
)
