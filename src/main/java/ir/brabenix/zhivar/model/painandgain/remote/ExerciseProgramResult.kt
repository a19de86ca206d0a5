package ir.brabenix.zhivar.model.painandgain.remote

import com.google.gson.annotations.SerializedName

/**
 * An exercise program record as the flow process lists it and as the exercise form saves it; id is
 * the stored record's id, which deleteFormData takes.
 */
data class ExerciseProgramResult(
    @SerializedName("Date") var exerciseDate: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("Mobile") var mobile: String = "",
    var id: String = ""
)
