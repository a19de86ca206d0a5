package ir.brabenix.zhivar.model.painandgain.remote

/**
 * An exercise program record as the flow process lists it and as the exercise form saves it; id is
 * the stored record's id, which deleteFormData takes.
 */
data class ExerciseProgramResult(
    var exerciseDate: String = "",
    var description: String = "",
    var title: String = "",
    var mobile: String = "",
    var id: String = ""
)
