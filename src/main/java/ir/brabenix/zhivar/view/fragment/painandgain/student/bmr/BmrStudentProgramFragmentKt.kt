/*
 * Fetches a date's burned and received calorie totals from the exercise and food DAOs, turning a
 * null result into 0.
 */
@file:JvmName("BmrStudentProgramFragmentKt")

package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp

suspend fun getBurnedCalories(date: String): Int {
    return MApp.pgDatabase!!.getExerciseDao().burnedCalories(date) ?: 0
}

suspend fun getReceivedCalories(date: String): Int {
    return MApp.pgDatabase!!.getFoodDao().receivedCalories(date) ?: 0
}
