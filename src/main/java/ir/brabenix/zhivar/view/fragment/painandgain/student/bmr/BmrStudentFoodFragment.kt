package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.FoodAndFoodProgram

/**
 * Throws if the database has not been set; the date is passed through unchanged, including null.
 */
suspend fun getTodayFood(date: String?): List<FoodAndFoodProgram> {
    return MApp.pgDatabase!!.foodDao.todayFoods(date)
}
