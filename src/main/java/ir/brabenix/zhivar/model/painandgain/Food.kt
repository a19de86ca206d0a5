package ir.brabenix.zhivar.model.painandgain

import com.google.gson.annotations.SerializedName

/**
 * One food of the downloaded food list, stored in the pain-and-gain database; FoodInfo reads the
 * same row. Keys follow the server's casing, as in Exercise.
 */
data class Food(
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("Title") var title: String = "",
    @SerializedName("CategoryId") var categoryId: Int = 0,
    @SerializedName("Calorie") var calorie: String = "",
    @SerializedName("Protein") var protein: String = ""
)
