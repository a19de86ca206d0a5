package ir.brabenix.zhivar.v2.data.model.remote.response.base

/**
 * Outcome of a data-source request: the data (when any), the message to show and the HTTP code
 * (null when the request got no HTTP reply).
 */
class Result<out T>(
    val data: T?,
    val message: String?,
    val httpCode: Int?
) {
    companion object {
        fun <T> error(data: T? = null, message: String, httpCode: Int? = null): Result<T> =
            Result(data, message, httpCode)
    }
}
