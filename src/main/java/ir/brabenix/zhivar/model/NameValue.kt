package ir.brabenix.zhivar.model

/**
 * A name with any value, e.g. a template's api key and the adapter that shows it; a reader casts
 * value by what the name stands for.
 */
data class NameValue(
    var name: String = "",
    var value: Any? = null
)
