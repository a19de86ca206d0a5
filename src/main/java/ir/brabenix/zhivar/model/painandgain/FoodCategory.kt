package ir.brabenix.zhivar.model.painandgain

import com.google.gson.annotations.SerializedName

/**
 * A food category; parentId 0 marks a top-level category.
 */
data class FoodCategory(
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("Title") var title: String = "",
    @SerializedName("ParentId") var parentId: Int = 0
)
