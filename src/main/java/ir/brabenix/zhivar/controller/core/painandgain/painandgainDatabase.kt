/*
 * Declares the Room database for body-metric, food and exercise data at schema version 5, with one
 * DAO per area. A companion factory builds it. The factory registers the one-step migrations from
 * 1→2 through 4→5. For example, a file found at version 3 is upgraded by running 3→4 and then 4→5.
 * When no registered path reaches version 5, the fallback deletes the database and recreates it
 * empty.
 */
package ir.brabenix.zhivar.controller.core.painandgain

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import ir.brabenix.zhivar.model.dao.painandgain.BmiDao
import ir.brabenix.zhivar.model.dao.painandgain.BmrDao
import ir.brabenix.zhivar.model.dao.painandgain.ExerciseDao
import ir.brabenix.zhivar.model.dao.painandgain.FoodDao
import ir.brabenix.zhivar.model.dao.painandgain.PainProfileDao
import ir.brabenix.zhivar.model.painandgain.Bmi
import ir.brabenix.zhivar.model.painandgain.Bmr
import ir.brabenix.zhivar.model.painandgain.Exercise
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory
import ir.brabenix.zhivar.model.painandgain.ExerciseProgram
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodProgram
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.model.painandgain.PainProfile
import ir.brabenix.zhivar.model.painandgain.ServingUnit
import ir.brabenix.zhivar.mvvm.data.models.constants.PAIN_AND_GAIN_DATABASE_NAME

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Version 5 is the last step of the migrations instance() adds; Bmr, Bmi, FoodUnit and FoodProgram
 * are laid out as those migrations create them.
 */
@Database(
    entities = [Bmi::class, Bmr::class, Food::class, FoodCategory::class, FoodProgram::class,
        FoodUnit::class, ServingUnit::class, Exercise::class, ExerciseCategory::class,
        ExerciseProgram::class, PainProfile::class],
    version = 5,
    exportSchema = false
)
abstract class painandgainDatabase : RoomDatabase() {

    abstract fun getFoodDao(): FoodDao
    abstract fun getBmiDao(): BmiDao
    abstract fun getBmrDao(): BmrDao
    abstract fun getExerciseDao(): ExerciseDao
    abstract fun getPainProfileDao(): PainProfileDao

    companion object {
        /**
         * Every call builds a new database object, because nothing is cached here. Keeping a
         * single shared instance is left to callers.
         */
        fun instance(context: Context): painandgainDatabase {
            return Room.databaseBuilder(
                context,
                painandgainDatabase::class.java,
                PAIN_AND_GAIN_DATABASE_NAME
            )
                .addMigrations(PD_MIGRATION_1_2, PD_MIGRATION_2_3, PD_MIGRATION_3_4, PD_MIGRATION_4_5)
                .fallbackToDestructiveMigration()
                .addCallback(object : Callback() {
                    // Runs only when the database file is first created. It does not run after a
                    // migration or on later opens.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        GlobalScope.launch(Dispatchers.IO) {

                        }
                    }
                })
                .build()
        }
    }
}
