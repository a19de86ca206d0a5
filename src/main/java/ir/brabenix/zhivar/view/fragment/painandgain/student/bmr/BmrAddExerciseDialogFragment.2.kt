package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.ExerciseProgram

/**
 * Links the program to the BMR record of the given date before inserting it, so a BMR row for that
 * date must already exist or this throws.
 */
suspend fun exerciseDialogSubmitData(item: ExerciseProgram, date: String) {
    val bmr = MApp.pgDatabase?.bmrDao?.getBmrByDate(date)
    item.bmrID = bmr!!.id
    MApp.pgDatabase!!.exerciseDao.insertExerciseProgram(item)
}
