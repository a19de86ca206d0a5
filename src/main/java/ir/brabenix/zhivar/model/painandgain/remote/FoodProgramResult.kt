package ir.brabenix.zhivar.model.painandgain.remote

/**
 * A diet program record as the flow process lists it and as the diet form saves it (Date, Description,
 * Title, Mobile); id is the stored record's id, which deleteFormData takes.
 */
data class FoodProgramResult(
    var foodDate: String = "",
    var description: String = "",
    var title: String = "",
    var mobile: String = "",
    var id: String = ""
)
