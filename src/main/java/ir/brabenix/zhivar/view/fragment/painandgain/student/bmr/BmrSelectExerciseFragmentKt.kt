/*
 * Suspending helper that returns one category's exercises from the exercise DAO, which requires
 * MApp's database to be non-null.
 */
@file:JvmName("BmrSelectExerciseFragmentKt")

package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo

suspend fun getExerciseByCategory(
    id: Int
): List<ExerciseInfo> {
    val exerciseDao = MApp.getPgDatabase()!!.exerciseDao
    exerciseDao.getExerciseByCategory(id)
    return exerciseDao.getExerciseByCategory(id)
}
