/*
 * Names a day's meal slots, each carrying its own label text.
 */
package ir.brabenix.zhivar.model.painandgain

enum class Meal(val value:String) {

    BREAKFAST("صبحانه"),
    LAUNCH("نهار"),
    DINNER("شام"),
    ELEVENSES("میان وعده");

    companion object {
        /**
         * Looks up a constant by label and returns null if no label matches.
         */
        fun valueOf(value: String): Meal? {
            return enumValues<Meal>().find { it.value == value }
        }
    }


}
