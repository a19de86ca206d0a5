package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodInfo

/**
 * Returns every stored food category, in the order the DAO returns them.
 */
private suspend fun getFoodCategories():List<FoodCategory> {
    val dao = MApp.pgDatabase!!.foodDao
    val catCount = dao.getAllFoodCategoryCount()

    return dao.getAllFoodCategory()
}

/**
 * Returns every stored food item with no filtering, so the result grows with the table.
 */
suspend fun getAllFoodData(): List<FoodInfo> {
    val dao = MApp.pgDatabase!!.foodDao
    val catCount = dao.getAllFoodInfoCount()
    return dao.getAllFoodsInfo()
}
