/*
 * Adds float summing and a duplicate check by key to any Iterable; each walks the elements once,
 * in order.
 */
package ir.brabenix.zhivar.mvvm.util.donut.extensions

inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    var sum = 0f
    for (e in this) sum += selector(e)
    return sum
}

inline fun <T, R> Iterable<T>.hasDuplicatesBy(selector: (T) -> R): Boolean {
    val set = mutableListOf<R>()
    for (e in this) {
        val selected = selector(e)
        // Returns at the first repeated key, so keys 1, 2, 1 return true on the third element; an
        // empty iterable returns false.
        if (set.contains(selected)) return true
        set.add(selected)
    }
    return false
}
