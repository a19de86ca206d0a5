package ir.brabenix.zhivar.controller.core.painandgain

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import ir.brabenix.zhivar.model.dao.painandgain.BmiDao
import ir.brabenix.zhivar.model.dao.painandgain.BmrDao
import ir.brabenix.zhivar.model.dao.painandgain.ExerciseDao
import ir.brabenix.zhivar.model.dao.painandgain.FoodDao
import ir.brabenix.zhivar.model.dao.painandgain.PainProfileDao
import ir.brabenix.zhivar.mvvm.data.models.constants.PAIN_AND_GAIN_DATABASE_NAME

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class painandgainDatabase : RoomDatabase() {

    abstract fun getFoodDao(): FoodDao
    abstract fun getBmiDao(): BmiDao
    abstract fun getBmrDao(): BmrDao
    abstract fun getExerciseDao(): ExerciseDao
    abstract fun getPainProfileDao(): PainProfileDao

    companion object {
        /**
         * Each call builds a new database object; callers needing a single connection must keep
         * the returned instance.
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
                    // Runs only when the database file is first created, not on later opens or
                    // after migrations.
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
