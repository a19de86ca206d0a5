/*
 * Names the food and exercise data kinds, each carrying a string value equal to its constant's
 * name.
 */
package ir.brabenix.zhivar.model.painandgain

enum class DataType(val value: String) {
    FOOD("FOOD"),
    FOOD_UNIT("FOOD_UNIT"),
    SERVING_UNIT("SERVING_UNIT"),
    FOOD_CATEGORY("FOOD_CATEGORY"),
    EXERCISE("EXERCISE"),
    EXERCISE_CATEGORY("EXERCISE_CATEGORY");

    companion object {
        /**
         * Returns the first constant whose value matches exactly and case-sensitively, or null;
         * "FOOD" gives FOOD, "food" gives null.
         */
        fun valueOf(value: String): DataType? {
            DataType.values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
