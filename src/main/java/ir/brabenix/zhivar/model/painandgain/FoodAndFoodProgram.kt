package ir.brabenix.zhivar.model.painandgain

/**
 * A food program row read with its food's title, as the day's food list shows it.
 */
data class FoodAndFoodProgram(
    var foodId: Int = 0,
    var title: String = "",
    var gram: String = "0"
)
