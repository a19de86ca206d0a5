/*
 * Implements painandgainDatabase on Room's runtime. It tells RoomOpenHelper how to create, drop
 * and check the eleven tables at schema version 5, registers them with an InvalidationTracker,
 * clears them in one transaction, and creates each DAO lazily. On each open, RoomOpenHelper checks
 * the stored identity hash. A new file goes through createAllTables and then onCreate. An older
 * file goes through the migrations instance() adds and then onValidateSchema. A version with no
 * migration path goes through dropAllTables and then createAllTables. onOpen runs last, after
 * which the DAO getters serve queries.
 */
package ir.brabenix.zhivar.controller.core.painandgain;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.brabenix.zhivar.model.dao.painandgain.BmiDao;
import ir.brabenix.zhivar.model.dao.painandgain.BmiDao_Impl;
import ir.brabenix.zhivar.model.dao.painandgain.BmrDao;
import ir.brabenix.zhivar.model.dao.painandgain.BmrDao_Impl;
import ir.brabenix.zhivar.model.dao.painandgain.ExerciseDao;
import ir.brabenix.zhivar.model.dao.painandgain.ExerciseDao_Impl;
import ir.brabenix.zhivar.model.dao.painandgain.FoodDao;
import ir.brabenix.zhivar.model.dao.painandgain.FoodDao_Impl;
import ir.brabenix.zhivar.model.dao.painandgain.PainProfileDao;
import ir.brabenix.zhivar.model.dao.painandgain.PainProfileDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder finds this class by the painandgainDatabase name plus the _Impl suffix.
 */
public final class painandgainDatabase_Impl extends painandgainDatabase {
  /**
   * Each DAO field is filled at most once per database object by its getter below. volatile lets
   * the unlocked first check see a fully constructed DAO.
   */
  private volatile FoodDao _foodDao;

  private volatile BmiDao _bmiDao;

  private volatile BmrDao _bmrDao;

  private volatile ExerciseDao _exerciseDao;

  private volatile PainProfileDao _painProfileDao;

  /**
   * Called while Room initialises the database object. configuration carries the file name, the
   * migrations and the builder's callbacks used below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) sets the schema version, so a file at a lower version is upgraded step by step;
    // for example, a version 3 file runs the 3→4 and then the 4→5 migration. The two strings after
    // the delegate are the expected identity hash and a second hash also accepted as a match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement is IF NOT EXISTS, so a table already present under that name is kept as
        // it is. NOT NULL columns reject nulls at the SQLite level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` TEXT NOT NULL, `height` TEXT NOT NULL, `bmi` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // The unique index allows one Bmi row per date string. A second insert with the same date
        // is a constraint conflict, settled by the conflict strategy of the DAO's insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bmi_date` ON `Bmi` (`date`)");
        // bmiId lacks NOT NULL, so a Bmr row may leave it null. No foreign key ties it to Bmi.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bmr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calorie` TEXT NOT NULL, `date` TEXT NOT NULL, `bmiId` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bmr_date` ON `Bmr` (`date`)");
        // Food, FoodCategory, ServingUnit, Exercise, ExerciseCategory and PainProfile take their
        // ids from the data written. The AUTOINCREMENT tables let SQLite assign ids above any used
        // before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Food` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `calorie` TEXT NOT NULL, `protein` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodCategory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `parentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodProgram` (`foodProgramId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foodId` INTEGER NOT NULL, `gram` TEXT NOT NULL, `unitValue` INTEGER NOT NULL, `bmrId` INTEGER NOT NULL, `meal` TEXT NOT NULL, `jdate` TEXT NOT NULL, `cal` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodUnit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `foodId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `unitGram` TEXT NOT NULL)");
        // Allows one FoodUnit row per (foodId, unitId) pair. (12, 3) can appear once, while (12,
        // 4) and (13, 3) are separate rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FoodUnit_foodId_unitId` ON `FoodUnit` (`foodId`, `unitId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServingUnit` (`id` INTEGER NOT NULL, `unitTitle` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exercise` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `met` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseCategory` (`categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseProgram` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `bmrID` INTEGER NOT NULL, `jdate` TEXT NOT NULL, `cal` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PainProfile` (`id` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `birthDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The single row of this table holds the identity hash that RoomOpenHelper reads on every
        // later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row even when tables are recreated after a destructive
        // fallback. The hash equals the first one passed to RoomOpenHelper below, so a newly
        // created file passes the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19fb20f42925b06b0b159e98f126e5d0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached when the migrations cannot bring the stored version to 5; the destructive
        // fallback set in instance() allows this. createAllTables then runs again, and every row
        // is lost. room_master_table is not dropped; its row is overwritten on recreation.
        _db.execSQL("DROP TABLE IF EXISTS `Bmi`");
        _db.execSQL("DROP TABLE IF EXISTS `Bmr`");
        _db.execSQL("DROP TABLE IF EXISTS `Food`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `ServingUnit`");
        _db.execSQL("DROP TABLE IF EXISTS `Exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `ExerciseCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ExerciseProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `PainProfile`");
        // Callbacks hear of the wipe only after every drop. The callback instance() adds overrides
        // only onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a newly created file, and never after a
      // migration. The onCreate of the callback from instance() is reached from here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must point at this connection before the tracker and the callbacks use it.
        mDatabase = _db;
        // Prepares change tracking for the eleven tables on this connection, so observers learn of
        // later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before the migration steps and drops any FTS sync triggers. None of the eleven
        // entities is an FTS table, which matches the empty shadow-table map below.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because there are no FTS triggers to restore after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations, and when createAllTables meets a non-empty file. Each table's
      // expected shape is compared with what TableInfo.read finds. The first mismatch returns
      // false with both shapes in the message, and RoomOpenHelper turns that into an exception. A
      // migration that made Bmr.bmiId NOT NULL, for example, would stop the open here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBmi = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, declared type, NOT NULL flag, position in the primary key (1 for the
        // first key column, 0 for none) and default. Types compare by SQLite affinity, so INT
        // matches INTEGER.
        _columnsBmi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("bmi", new TableInfo.Column("bmi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmi.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBmi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBmi = new HashSet<TableInfo.Index>(1);
        // Arguments are name, unique flag, columns and sort orders. An index_Bmi_date created
        // without UNIQUE fails the check.
        _indicesBmi.add(new TableInfo.Index("index_Bmi_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoBmi = new TableInfo("Bmi", _columnsBmi, _foreignKeysBmi, _indicesBmi);
        // TableInfo.read builds the same description from the file's schema. A missing table gives
        // no columns and so fails the equals.
        final TableInfo _existingBmi = TableInfo.read(_db, "Bmi");
        if (! _infoBmi.equals(_existingBmi)) {
          return new RoomOpenHelper.ValidationResult(false, "Bmi(ir.brabenix.zhivar.model.painandgain.Bmi).\n"
                  + " Expected:\n" + _infoBmi + "\n"
                  + " Found:\n" + _existingBmi);
        }
        final HashMap<String, TableInfo.Column> _columnsBmr = new HashMap<String, TableInfo.Column>(4);
        _columnsBmr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmr.put("calorie", new TableInfo.Column("calorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmr.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column in these eleven tables marked nullable (false), matching its CREATE
        // statement.
        _columnsBmr.put("bmiId", new TableInfo.Column("bmiId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBmr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBmr = new HashSet<TableInfo.Index>(1);
        _indicesBmr.add(new TableInfo.Index("index_Bmr_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoBmr = new TableInfo("Bmr", _columnsBmr, _foreignKeysBmr, _indicesBmr);
        final TableInfo _existingBmr = TableInfo.read(_db, "Bmr");
        if (! _infoBmr.equals(_existingBmr)) {
          return new RoomOpenHelper.ValidationResult(false, "Bmr(ir.brabenix.zhivar.model.painandgain.Bmr).\n"
                  + " Expected:\n" + _infoBmr + "\n"
                  + " Found:\n" + _existingBmr);
        }
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(5);
        _columnsFood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("calorie", new TableInfo.Column("calorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("protein", new TableInfo.Column("protein", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on Food, so an index created on it by a migration fails the check.
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("Food", _columnsFood, _foreignKeysFood, _indicesFood);
        final TableInfo _existingFood = TableInfo.read(_db, "Food");
        if (! _infoFood.equals(_existingFood)) {
          return new RoomOpenHelper.ValidationResult(false, "Food(ir.brabenix.zhivar.model.painandgain.Food).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCategory = new TableInfo("FoodCategory", _columnsFoodCategory, _foreignKeysFoodCategory, _indicesFoodCategory);
        final TableInfo _existingFoodCategory = TableInfo.read(_db, "FoodCategory");
        if (! _infoFoodCategory.equals(_existingFoodCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodCategory(ir.brabenix.zhivar.model.painandgain.FoodCategory).\n"
                  + " Expected:\n" + _infoFoodCategory + "\n"
                  + " Found:\n" + _existingFoodCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodProgram = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodProgram.put("foodProgramId", new TableInfo.Column("foodProgramId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("gram", new TableInfo.Column("gram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("unitValue", new TableInfo.Column("unitValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("bmrId", new TableInfo.Column("bmrId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("jdate", new TableInfo.Column("jdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodProgram.put("cal", new TableInfo.Column("cal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here meal is put last, unlike in the CREATE statement; columns are matched by name, so
        // order does not matter.
        _columnsFoodProgram.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodProgram = new TableInfo("FoodProgram", _columnsFoodProgram, _foreignKeysFoodProgram, _indicesFoodProgram);
        final TableInfo _existingFoodProgram = TableInfo.read(_db, "FoodProgram");
        if (! _infoFoodProgram.equals(_existingFoodProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodProgram(ir.brabenix.zhivar.model.painandgain.FoodProgram).\n"
                  + " Expected:\n" + _infoFoodProgram + "\n"
                  + " Found:\n" + _existingFoodProgram);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodUnit = new HashMap<String, TableInfo.Column>(4);
        _columnsFoodUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnit.put("foodId", new TableInfo.Column("foodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnit.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnit.put("unitGram", new TableInfo.Column("unitGram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodUnit = new HashSet<TableInfo.Index>(1);
        _indicesFoodUnit.add(new TableInfo.Index("index_FoodUnit_foodId_unitId", true, Arrays.asList("foodId","unitId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoFoodUnit = new TableInfo("FoodUnit", _columnsFoodUnit, _foreignKeysFoodUnit, _indicesFoodUnit);
        final TableInfo _existingFoodUnit = TableInfo.read(_db, "FoodUnit");
        if (! _infoFoodUnit.equals(_existingFoodUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "FoodUnit(ir.brabenix.zhivar.model.painandgain.FoodUnit).\n"
                  + " Expected:\n" + _infoFoodUnit + "\n"
                  + " Found:\n" + _existingFoodUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsServingUnit = new HashMap<String, TableInfo.Column>(2);
        _columnsServingUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServingUnit.put("unitTitle", new TableInfo.Column("unitTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServingUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServingUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServingUnit = new TableInfo("ServingUnit", _columnsServingUnit, _foreignKeysServingUnit, _indicesServingUnit);
        final TableInfo _existingServingUnit = TableInfo.read(_db, "ServingUnit");
        if (! _infoServingUnit.equals(_existingServingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "ServingUnit(ir.brabenix.zhivar.model.painandgain.ServingUnit).\n"
                  + " Expected:\n" + _infoServingUnit + "\n"
                  + " Found:\n" + _existingServingUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(4);
        _columnsExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("met", new TableInfo.Column("met", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercise = new TableInfo("Exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final TableInfo _existingExercise = TableInfo.read(_db, "Exercise");
        if (! _infoExercise.equals(_existingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "Exercise(ir.brabenix.zhivar.model.painandgain.Exercise).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsExerciseCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseCategory = new TableInfo("ExerciseCategory", _columnsExerciseCategory, _foreignKeysExerciseCategory, _indicesExerciseCategory);
        final TableInfo _existingExerciseCategory = TableInfo.read(_db, "ExerciseCategory");
        if (! _infoExerciseCategory.equals(_existingExerciseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseCategory(ir.brabenix.zhivar.model.painandgain.ExerciseCategory).\n"
                  + " Expected:\n" + _infoExerciseCategory + "\n"
                  + " Found:\n" + _existingExerciseCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseProgram = new HashMap<String, TableInfo.Column>(6);
        _columnsExerciseProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("jdate", new TableInfo.Column("jdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("cal", new TableInfo.Column("cal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseProgram.put("bmrID", new TableInfo.Column("bmrID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseProgram = new TableInfo("ExerciseProgram", _columnsExerciseProgram, _foreignKeysExerciseProgram, _indicesExerciseProgram);
        final TableInfo _existingExerciseProgram = TableInfo.read(_db, "ExerciseProgram");
        if (! _infoExerciseProgram.equals(_existingExerciseProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseProgram(ir.brabenix.zhivar.model.painandgain.ExerciseProgram).\n"
                  + " Expected:\n" + _infoExerciseProgram + "\n"
                  + " Found:\n" + _existingExerciseProgram);
        }
        final HashMap<String, TableInfo.Column> _columnsPainProfile = new HashMap<String, TableInfo.Column>(3);
        _columnsPainProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainProfile.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainProfile.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPainProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPainProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPainProfile = new TableInfo("PainProfile", _columnsPainProfile, _foreignKeysPainProfile, _indicesPainProfile);
        final TableInfo _existingPainProfile = TableInfo.read(_db, "PainProfile");
        if (! _infoPainProfile.equals(_existingPainProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "PainProfile(ir.brabenix.zhivar.model.painandgain.PainProfile).\n"
                  + " Expected:\n" + _infoPainProfile + "\n"
                  + " Found:\n" + _existingPainProfile);
        }
        // Reached only when all eleven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19fb20f42925b06b0b159e98f126e5d0", "bb68c9097a27bcab48ef7e5f14aef00e");
    // The name is the one instance() passes to the builder. The helper calls _openCallback on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the builder's, which is the platform SQLite helper unless another factory was
    // set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no FTS shadow tables and no views. Only the tables
    // named here are watched, so writes to any other table never reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bmi","Bmr","Food","FoodCategory","FoodProgram","FoodUnit","ServingUnit","Exercise","ExerciseCategory","ExerciseProgram","PainProfile");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because instance() does not allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eleven DELETEs commit together; if one throws, endTransaction in finally rolls back
      // all of them. DELETE leaves sqlite_sequence alone, so AUTOINCREMENT ids continue. If Bmi
      // reached id 7, the next insert after clearing gets id 8.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Bmi`");
      _db.execSQL("DELETE FROM `Bmr`");
      _db.execSQL("DELETE FROM `Food`");
      _db.execSQL("DELETE FROM `FoodCategory`");
      _db.execSQL("DELETE FROM `FoodProgram`");
      _db.execSQL("DELETE FROM `FoodUnit`");
      _db.execSQL("DELETE FROM `ServingUnit`");
      _db.execSQL("DELETE FROM `Exercise`");
      _db.execSQL("DELETE FROM `ExerciseCategory`");
      _db.execSQL("DELETE FROM `ExerciseProgram`");
      _db.execSQL("DELETE FROM `PainProfile`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the log back into the main file, and VACUUM then shrinks it. VACUUM
      // cannot run inside a transaction, so it is skipped when this call sits in an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO to the provided converter classes it needs. Room looks each of them up among the
   * converters given to the builder, and initialisation fails if one is missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FoodDao.class, FoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BmiDao.class, BmiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BmrDao.class, BmrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PainProfileDao.class, PainProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so every version step is left to the manual migrations
    // added in instance().
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The unlocked read serves calls once the DAO exists. The first
   * callers lock the database object, one of them builds FoodDao_Impl, and the rest return that
   * same object. Each getter below follows this pattern.
   */
  @Override
  public FoodDao getFoodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so a thread that waited reuses the DAO another thread
        // built.
        if(_foodDao == null) {
          _foodDao = new FoodDao_Impl(this);
        }
        return _foodDao;
      }
    }
  }

  @Override
  public BmiDao getBmiDao() {
    // instance() builds a new database object on each call, so DAOs taken from two of its results
    // are distinct objects.
    if (_bmiDao != null) {
      return _bmiDao;
    } else {
      synchronized(this) {
        if(_bmiDao == null) {
          _bmiDao = new BmiDao_Impl(this);
        }
        return _bmiDao;
      }
    }
  }

  @Override
  public BmrDao getBmrDao() {
    if (_bmrDao != null) {
      return _bmrDao;
    } else {
      synchronized(this) {
        if(_bmrDao == null) {
          _bmrDao = new BmrDao_Impl(this);
        }
        return _bmrDao;
      }
    }
  }

  @Override
  public ExerciseDao getExerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }

  @Override
  public PainProfileDao getPainProfileDao() {
    // All five getters lock on the same object, so two different DAOs being created at once take
    // turns.
    if (_painProfileDao != null) {
      return _painProfileDao;
    } else {
      synchronized(this) {
        if(_painProfileDao == null) {
          _painProfileDao = new PainProfileDao_Impl(this);
        }
        return _painProfileDao;
      }
    }
  }
}
