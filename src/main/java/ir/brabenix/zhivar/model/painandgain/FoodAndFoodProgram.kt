package ir.brabenix.zhivar.model.painandgain

import androidx.room.Relation

/**
 * A food program row read with its food's title, as the day's food list shows it: the title is the
 * relation to the row's food (null when the food list lacks it).
 */
data class FoodAndFoodProgram(
    var foodId: Int = 0,
    @Relation(parentColumn = "foodId", entityColumn = "id", entity = Food::class, projection = ["title"])
    var title: String? = "",
    var gram: String = "0"
)
