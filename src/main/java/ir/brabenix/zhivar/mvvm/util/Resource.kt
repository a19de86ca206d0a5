package ir.brabenix.zhivar.mvvm.util

/**
 * Error always carries a message and an error type; Success never sets them.
 */
sealed class Resource<out T>(val data: T? = null, val message: String? = null, val errorType: ErrorType? = null) {

    class Success<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null, errorType: ErrorType) :
        Resource<T>(data, message, errorType) {
        /**
         * From a failure, as safeApiCall sorts them: a lost connection (IOException) is a network
         * error, anything else a server error.
         */
        constructor(throwable: Throwable, data: T? = null) : this(
            throwable.message ?: throwable.toString(),
            data,
            if (throwable is java.io.IOException) ErrorType.NETWORK_ERROR else ErrorType.SERVER_ERROR
        )
    }
    class Loading<T>(message: String? = null, data: T? = null) : Resource<T>(data, message)
}
