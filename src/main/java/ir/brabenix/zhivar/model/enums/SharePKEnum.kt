/*
 * Holds a single string key; valueOf returns INTRO_RUNNING only for the exact code "IntroRunning",
 * otherwise null.
 */
package ir.brabenix.zhivar.model.enums

enum class SharePKEnum constructor(val value : String) {
    INTRO_RUNNING("IntroRunning"),;

    companion object {
        fun valueOf(value: String): SharePKEnum? {
            return values().firstOrNull { it.value == value }
        }
    }
}
