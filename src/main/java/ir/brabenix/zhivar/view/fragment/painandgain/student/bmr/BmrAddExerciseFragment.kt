package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo

suspend fun getAllExerciseData(): List<ExerciseInfo> {
    return MApp.pgDatabase!!.exerciseDao.getAllExerciseInfo()
}

suspend fun getExerciseCategories(): List<ExerciseCategory> {
    // The categories come back in the reverse of the DAO's order; the database must be initialized
    // before calling.
    return MApp.pgDatabase!!.exerciseDao.getExerciseCategories().reversed()
}
