/*
 * Record pairing an id with a version string that defaults to "0".
 */
package ir.brabenix.zhivar.model

data class AppVersionEntity(
        var id: Int = 0,

        var appVersion: String = "0"
)
