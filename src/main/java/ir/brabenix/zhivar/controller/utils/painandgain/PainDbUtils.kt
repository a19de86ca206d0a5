/*
 * Wraps the database's BMI, BMR, profile, food and exercise tables in top-level functions. The
 * suspend functions read or write directly and are meant for callers already inside a coroutine.
 * The others start a GlobalScope coroutine on Dispatchers.IO and return at once, so callers cannot
 * wait for them or see when they finish. Every function uses MApp.pgDatabase with !!, so the
 * database must be set up before any of them is called.
 */
package ir.brabenix.zhivar.controller.utils.painandgain

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.model.painandgain.Bmi
import ir.brabenix.zhivar.model.painandgain.Bmr
import ir.brabenix.zhivar.model.painandgain.Exercise
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.model.painandgain.PainProfile
import ir.brabenix.zhivar.model.painandgain.ServingUnit
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun painGetBmiByDate(date: String): Bmi? =
    MApp.pgDatabase!!.bmiDao.getBmiByDate(date)

suspend fun painGetBmrByDate(date: String) =
    MApp.pgDatabase!!.bmrDao.getBmrByDate(date)

suspend fun painInsertBmr(bmr: Bmr) {
    MApp.pgDatabase!!.bmrDao.insertBmr(bmr)
}

/**
 * Copies the newest BMI row under the new date with its id set to 0, inserts it, then reads it
 * back by date. At least one BMI row must already exist, or the !! throws.
 */
suspend fun painCreateNewBmi(date: String): Bmi? = MApp.pgDatabase!!.bmiDao.run {
    val lastBmi = getLastBmi()!!
    lastBmi.date = date
    lastBmi.id = 0
    insertBmi(lastBmi)
    getBmiByDate(date)
}

fun painInsertPainProfile(date: String? = null) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.painProfileDao.run {
            // A non-empty date always inserts a new profile, even if one already exists.
            if (!date.isNullOrEmpty()) {
                insertPainProfile(PainProfile(0, 1, date))
            } else {
                // Without a given date, store a default birth date only if no profile has one yet
                val painProfile = getPainProfile()
                if (painProfile == null || painProfile.birthDate.isEmpty()) {
                    insertPainProfile(PainProfile(0, 1, "1368/01/01"))
                }
            }
        }
    }
}

fun painCheckBmi() {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.bmiDao.run {
            // True only when getAllBmi returns a non-null, non-empty list. The flag is set
            // asynchronously, so code that reads it right after this call may still see the old
            // value.
            AppSchema.instance.bmiInserted = !getAllBmi().isNullOrEmpty()
        }
    }
}

fun painInsertFoodList(foods: List<Food>) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.foodDao.insertFoods(foods)
    }
}

fun painInsertFoodUnits(foodUnits: List<FoodUnit>) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.foodDao.insertFoodUnits(foodUnits)
    }
}

fun painInsertServingUnits(servingUnits: List<ServingUnit>) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.foodDao.insertServingUnits(servingUnits)
    }
}

fun painInsertFoodCategories(foodCategories: List<FoodCategory>) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.foodDao.run {
            // Foods are deleted before the categories are inserted, in this same coroutine.
            // painInsertFoodList runs in its own launch, so the two calls have no set order.
            deleteAllFoods()
            insertFoodCategories(foodCategories)
        }
    }
}

fun painInsertExercises(exercises: List<Exercise>) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.exerciseDao.insertExercise(exercises)
    }
}

fun painInsertExerciseCategories(exerciseCategories: List<ExerciseCategory>) {
    GlobalScope.launch(Dispatchers.IO) {
        MApp.pgDatabase!!.exerciseDao.run {
            // Existing categories are cleared first, so this replaces the category list rather
            // than adding to it.
            deleteAllExerciseCategory()
            insertExerciseCategory(exerciseCategories)
        }
    }
}
