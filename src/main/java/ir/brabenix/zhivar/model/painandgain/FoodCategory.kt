package ir.brabenix.zhivar.model.painandgain

import com.google.gson.annotations.SerializedName

/**
 * A food category; parentId 0 marks a top-level category. Named categoryId like ExerciseCategory
 * (its reader, BmrAddFoodFragment, says it.categoryId); its column stays "id", as FoodDao's SQL names it.
 */
data class FoodCategory(
    @SerializedName("Id") var categoryId: Int = 0,
    @SerializedName("Title") var title: String = "",
    @SerializedName("ParentId") var parentId: Int = 0
)
