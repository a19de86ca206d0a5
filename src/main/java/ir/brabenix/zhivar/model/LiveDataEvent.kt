package ir.brabenix.zhivar.model

/**
 * Wraps a one-time value so that a repeated delivery is not handled twice.
 */
class LiveDataEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set
    //On peut utiliser cette fonctio pour obtenir le content sans modifier le hasBeenHandled
    fun peekContent(): T = content

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call returns content; every later call gets null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
