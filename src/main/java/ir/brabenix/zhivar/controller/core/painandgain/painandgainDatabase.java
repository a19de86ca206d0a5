/*
 * Declares the Room database for the pain-and-gain tables (eleven entity classes at schema version
 * 5) and builds it. Room generates the body of each abstract DAO getter. instance() builds the
 * database under the name in PainConstantsKt and adds the upgrade chain of steps from
 * PainDBMigrationKt.
 */
package ir.brabenix.zhivar.controller.core.painandgain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ir.brabenix.zhivar.model.dao.painandgain.BmiDao;
import ir.brabenix.zhivar.model.dao.painandgain.BmrDao;
import ir.brabenix.zhivar.model.dao.painandgain.ExerciseDao;
import ir.brabenix.zhivar.model.dao.painandgain.FoodDao;
import ir.brabenix.zhivar.model.dao.painandgain.PainProfileDao;
import ir.brabenix.zhivar.model.painandgain.Bmi;
import ir.brabenix.zhivar.model.painandgain.Bmr;
import ir.brabenix.zhivar.model.painandgain.Exercise;
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory;
import ir.brabenix.zhivar.model.painandgain.ExerciseProgram;
import ir.brabenix.zhivar.model.painandgain.Food;
import ir.brabenix.zhivar.model.painandgain.FoodCategory;
import ir.brabenix.zhivar.model.painandgain.FoodProgram;
import ir.brabenix.zhivar.model.painandgain.FoodUnit;
import ir.brabenix.zhivar.model.painandgain.PainProfile;
import ir.brabenix.zhivar.model.painandgain.ServingUnit;
import ir.brabenix.zhivar.mvvm.data.models.constants.PainConstantsKt;

/**
 * The pain-and-gain database, in Java like AppDatabase: callers use both forms, db.foodDao and
 * db.getFoodDao(), and only a Java getter serves both. Same declaration as painandgainDatabase.kt
 * (left out of the build as its duplicate). Version 5 is the last step of the migrations instance()
 * adds.
 */
@Database(
    entities = {Bmi.class, Bmr.class, Food.class, FoodCategory.class, FoodProgram.class,
        FoodUnit.class, ServingUnit.class, Exercise.class, ExerciseCategory.class,
        ExerciseProgram.class, PainProfile.class},
    version = 5,
    exportSchema = false
)
public abstract class painandgainDatabase extends RoomDatabase {

    // Room generates the implementation of this and each getter below; the class must have no
    // other abstract methods Room cannot fill.
    public abstract FoodDao getFoodDao();

    public abstract BmiDao getBmiDao();

    public abstract BmrDao getBmrDao();

    public abstract ExerciseDao getExerciseDao();

    public abstract PainProfileDao getPainProfileDao();

    // Each call builds a separate database object over the same file name, so callers that want
    // one shared instance must keep the result themselves.
    public static painandgainDatabase instance(Context context) {
        // The migrations run in order, so a version-1 file goes through 1→2, 2→3, 3→4 and 4→5. A
        // stored version with no path to 5 is dropped and recreated instead, and its rows are
        // lost.
        return Room.databaseBuilder(
                context,
                painandgainDatabase.class,
                PainConstantsKt.getPAIN_AND_GAIN_DATABASE_NAME()
            )
            .addMigrations(PainDBMigrationKt.getPD_MIGRATION_1_2(), PainDBMigrationKt.getPD_MIGRATION_2_3(),
                PainDBMigrationKt.getPD_MIGRATION_3_4(), PainDBMigrationKt.getPD_MIGRATION_4_5())
            .fallbackToDestructiveMigration()
            .addCallback(new Callback() {
                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    // Room calls onCreate only when the database file is first created, not when
                    // it is opened or upgraded.
                    super.onCreate(db);
                }
            })
            .build();
    }
}
