package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.painandgain.painGetBmrByDate
import ir.brabenix.zhivar.model.painandgain.FoodProgram

/**
 * Links the food program to the BMR record for the given date, then stores it. A BMR entry must
 * already exist for that date.
 */
suspend fun submitData(foodProgram: FoodProgram, date: String) {

    val bmr = painGetBmrByDate(date)


    // If no BMR is found for the date, the !! throws before anything is inserted.
    foodProgram.bmrId = bmr?.id!!
    MApp.pgDatabase!!.foodDao.insertFoodProgram(foodProgram)

}
