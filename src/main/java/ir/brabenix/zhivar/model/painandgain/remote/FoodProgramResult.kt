package ir.brabenix.zhivar.model.painandgain.remote

import com.google.gson.annotations.SerializedName

/**
 * A diet program record as the flow process lists it and as the diet form saves it (Date, Description,
 * Title, Mobile: the keys it posts); id is the stored record's id, which deleteFormData takes.
 */
data class FoodProgramResult(
    @SerializedName("Date") var foodDate: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("Mobile") var mobile: String = "",
    var id: String = ""
)
