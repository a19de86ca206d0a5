/*
 * Saves a BMI record on the IO dispatcher and reads back the record stored under today's Persian
 * date. It then writes the activity's calorie calculation into the BMR row linked to that record's
 * id.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.model.painandgain.Bmi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainActivityInsertBmiLocal(
    bmi: Bmi,
    activity: MainActivity
) {
    withContext(Dispatchers.IO) {
        val bmiDao = MApp.pgDatabase!!
            .getBmiDao()
        bmiDao.insertBmi(bmi)

        // بعد از ذخیره، دوباره خواندن و محاسبه کالری
        val today = persianCurrentDate()
        val insertedBmi = bmiDao
            .getBmiByDate(today)

        // If no record has today's date, the BMR update is skipped.
        insertedBmi?.let {
            val bmr = activity.calculateCalories(it)
            MApp.pgDatabase!!
                .getBmrDao()
                .updateBmrByBmiId(bmr, it.id)
        }

    }
}
