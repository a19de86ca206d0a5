/*
 * Lists the states a template web service can report, each carrying a string equal to its name.
 */
package ir.brabenix.zhivar.mvvm.schema

enum class TemplateServiceStatus(val value: String) {
    Pending("Pending"),
    Success("Success"),
    Failure("Failure"),
    InternetProblem("InternetProblem");

    companion object {
        fun valueOf(value: String): TemplateServiceStatus? {
            // Returns null rather than throwing when no constant's string matches.
            return values().firstOrNull { it.value == value }
        }
    }
}
