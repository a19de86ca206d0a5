/*
 * Lists the two request methods, with a lookup that returns null for any string that does not
 * match.
 */
package ir.brabenix.zhivar.model.formBuilder

enum class ApiMethod(val value: String) {
    POST("Post"),
    GET("Get");

    companion object {
        fun valueOf(value: String): ApiMethod? = ApiMethod.values().find { it.value == value }
    }
}
