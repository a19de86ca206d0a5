/*
 * Room migrations for the pain-and-gain database. Each one moves the schema up exactly one version
 * by running raw SQL in the order written. Steps that drop a table before recreating it discard
 * that table's rows. Steps that use `CREATE TABLE IF NOT EXISTS` without a drop leave an existing
 * table and its data untouched.
 */
package ir.brabenix.zhivar.controller.core.painandgain

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds `FavTiles` and `BookmarkTiles`, each holding only a server id. Adds `Template`. Removes
 * `TileDetails` along with its data.
 */
val PD_MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS FavTiles (server_Id INTEGER PRIMARY KEY NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS BookmarkTiles (server_Id INTEGER PRIMARY KEY NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS Template (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,templateId INTEGER NOT NULL,positionMode INTEGER NOT NULL,scrollable INTEGER NOT NULL, scrollMode INTEGER NOT NULL,width INTEGER NOT NULL,height INTEGER NOT NULL,bg TEXT NOT NULL)")
        database.execSQL("DROP TABLE IF EXISTS TileDetails")
    }
}

val PD_MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first ensures `FoodUnit` has exactly this column layout even if an older table
        // existed. The index creation below then succeeds, because dropping the table also removed
        // its indexes.
        database.execSQL("DROP TABLE IF EXISTS FoodUnit")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodUnit (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,unitId INTEGER NOT NULL,unitGram TEXT NOT NULL)")
        // Non-unique at this version; `PD_MIGRATION_4_5` recreates this index as unique.
        database.execSQL("CREATE INDEX index_FoodUnit_foodId_unitId ON FoodUnit (foodId,unitId)")
        database.execSQL("DROP TABLE IF EXISTS FoodProgram")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodProgram (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,gram TEXT NOT NULL,unitValue INTEGER NOT NULL,bmrId INTEGER NOT NULL,meal TEXT NOT NULL)")
    }
}

val PD_MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Recreates `FoodProgram` so its primary key column becomes `foodProgramId` instead of
        // `id`. All existing program rows are lost.
        database.execSQL("DROP TABLE IF EXISTS FoodProgram")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodProgram (foodProgramId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,gram TEXT NOT NULL,unitValue INTEGER NOT NULL,bmrId INTEGER NOT NULL,meal TEXT NOT NULL)")
    }
}

val PD_MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Bmr, Bmi and FoodUnit are all dropped and rebuilt, so every row in those three tables is
        // lost in this step.
        database.execSQL("DROP TABLE IF EXISTS Bmr")
        database.execSQL("DROP TABLE IF EXISTS Bmi")
        database.execSQL("DROP TABLE IF EXISTS FoodUnit")
        database.execSQL("CREATE TABLE IF NOT EXISTS Bmr (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,calorie TEXT NOT NULL,date TEXT NOT NULL,bmiId INTEGER)")
        database.execSQL("CREATE TABLE IF NOT EXISTS Bmi (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,weight TEXT NOT NULL,height TEXT NOT NULL,bmi TEXT NOT NULL,birthDate TEXT NOT NULL,date TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodUnit (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,unitId INTEGER NOT NULL,unitGram TEXT NOT NULL)")
        // Unique on the date text, so Bmr and Bmi each hold at most one row per date string. For
        // example, a second insert with the same date conflicts with the first.
        database.execSQL("CREATE UNIQUE INDEX index_Bmr_date ON Bmr (date)")
        database.execSQL("CREATE UNIQUE INDEX index_Bmi_date ON Bmi (date)")
        database.execSQL("CREATE UNIQUE INDEX index_FoodUnit_foodId_unitId ON FoodUnit (foodId,unitId)")
    }
}

/**
 * Adds a `Reminder` table. Unlike the other tables, its `id` is not declared NOT NULL.
 */
val PD_MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS Reminder (id INTEGER PRIMARY KEY AUTOINCREMENT,createDate TEXT NOT NULL,remindDate TEXT NOT NULL,remindTime Text NOT NULL,remindDescription TEXT NOT NULL)")
    }
}
