/*
 * Keeps food categories, foods, serving units, per-food unit weights and dated food program
 * entries in a Room database, and answers lookups, counts and the calorie total eaten on a date.
 * Writes go through insert adapters and shared delete statements that the constructor builds once,
 * and each write runs inside its own transaction. deleteUnusedFoodData and deleteAndInsert instead
 * hand an interface default body to withTransaction, so their several steps commit together. Reads
 * bind their arguments up front, run a pooled, cancellable query, map rows into model objects and
 * release the cursor and query in finally. todayFoods also fills each entry's title with an extra
 * lookup in Food when its result has no title column.
 */
package ir.brabenix.zhivar.model.dao.painandgain;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.painandgain.Food;
import ir.brabenix.zhivar.model.painandgain.FoodAndFoodProgram;
import ir.brabenix.zhivar.model.painandgain.FoodCategory;
import ir.brabenix.zhivar.model.painandgain.FoodInfo;
import ir.brabenix.zhivar.model.painandgain.FoodProgram;
import ir.brabenix.zhivar.model.painandgain.FoodUnit;
import ir.brabenix.zhivar.model.painandgain.ServingUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FoodDao_Impl implements FoodDao {
  /**
   * The database that every adapter, shared statement, query and transaction in this DAO runs on,
   * including the per-row title lookups made by todayFoods.
   */
  private final RoomDatabase __db;

  /**
   * Writes FoodCategory rows with replace-on-conflict, so reloading the category list overwrites
   * rows that have the same key.
   */
  private final EntityInsertionAdapter<FoodCategory> __insertionAdapterOfFoodCategory;

  private final EntityInsertionAdapter<Food> __insertionAdapterOfFood;

  private final EntityInsertionAdapter<FoodProgram> __insertionAdapterOfFoodProgram;

  /**
   * Writes rows that pair a food with a serving unit and its weight in grams; an id of 0 gets a
   * fresh key.
   */
  private final EntityInsertionAdapter<FoodUnit> __insertionAdapterOfFoodUnit;

  /**
   * Writes the serving unit names that FoodUnit rows refer to by unitId.
   */
  private final EntityInsertionAdapter<ServingUnit> __insertionAdapterOfServingUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFoodUnits;

  /**
   * Removes top-level FoodCategory rows that no Food row refers to; Food rows themselves are not
   * touched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnusedFoods;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFoods;

  public FoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCategory = new EntityInsertionAdapter<FoodCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FoodCategory` (`id`,`title`,`parentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategory value) {
        // FoodCategory's categoryId property fills the id column, and getAllFoodCategory reads id
        // back as the first constructor argument.
        stmt.bindLong(1, value.getCategoryId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // parentId is always bound as a number, never NULL. deleteUnusedFoods filters on parentId
        // = 0, so only categories stored with 0 there can be removed by it.
        stmt.bindLong(3, value.getParentId());
      }
    };
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        // calorie and protein are stored as text; every reader below returns them as Strings.
        return "INSERT OR REPLACE INTO `Food` (`id`,`title`,`categoryId`,`calorie`,`protein`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Food value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getCategoryId());
        // A null calorie or protein goes in as SQL NULL; getAllFoodsInfoCalories returns such rows
        // as null entries.
        if (value.getCalorie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalorie());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProtein());
        }
      }
    };
    this.__insertionAdapterOfFoodProgram = new EntityInsertionAdapter<FoodProgram>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a foodProgramId of 0 as NULL, so a new entry can be given a fresh
        // key when the column is an integer primary key. A nonzero id such as 9 replaces entry 9.
        return "INSERT OR REPLACE INTO `FoodProgram` (`foodProgramId`,`foodId`,`gram`,`unitValue`,`bmrId`,`meal`,`jdate`,`cal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodProgram value) {
        stmt.bindLong(1, value.getFoodProgramId());
        stmt.bindLong(2, value.getFoodId());
        // gram is nullable text, while unitValue and bmrId below are always bound as integers.
        if (value.getGram() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGram());
        }
        stmt.bindLong(4, value.getUnitValue());
        stmt.bindLong(5, value.getBmrId());
        if (value.getMeal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeal());
        }
        if (value.getJdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJdate());
        }
        // cal is the per-entry value that receivedCalories sums for a date.
        stmt.bindLong(8, value.getCal());
      }
    };
    this.__insertionAdapterOfFoodUnit = new EntityInsertionAdapter<FoodUnit>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as program entries: an id of 0 inserts a new FoodUnit row, and any
        // other id replaces that row.
        return "INSERT OR REPLACE INTO `FoodUnit` (`id`,`foodId`,`unitId`,`unitGram`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodUnit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFoodId());
        stmt.bindLong(3, value.getUnitId());
        // unitGram is written as text; the FoodInfo readers fetch a unitGram column with
        // getDouble.
        if (value.getUnitGram() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitGram());
        }
      }
    };
    this.__insertionAdapterOfServingUnit = new EntityInsertionAdapter<ServingUnit>(__db) {
      @Override
      public String createQuery() {
        // Plain two-column upsert keyed by the unit's id.
        return "INSERT OR REPLACE INTO `ServingUnit` (`id`,`unitTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServingUnit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnitTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteFoodProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on foodId, so every program entry for that food is removed, on every date. LIKE
        // compares text, so with 5 bound only foodId 5 matches, not 15 or 50.
        final String _query = "DELETE FROM FoodProgram WHERE foodId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFoodUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FoodUnit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnusedFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: category 1 has parentId 0 and is used by a food, category 2 has parentId 0 and
        // is unused, category 3 has parentId 1 and is unused; only category 2 is deleted. NOT IN
        // finds no match at all if the subquery holds a NULL, but Food rows written through this
        // DAO bind categoryId as a number.
        final String _query = "DELETE FROM FoodCategory WHERE id NOT IN (SELECT DISTINCT categoryId FROM Food) AND parentId = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties Food; categories, units and program entries stay in place.
        final String _query = "DELETE FROM Food";
        return _query;
      }
    };
  }

  @Override
  public Object insertFoodCategories(final List<FoodCategory> items,
      final Continuation<? super Unit> $completion) {
    // Room runs this on its transaction dispatcher, and the list goes in all or nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFoodCategory.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void nonSuspendInsertFoods(final List<Food> items) {
    // Room throws here when this blocking call is made from inside a suspending withTransaction
    // block, which would otherwise wait on a transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    // Unlike insertFoods, this blocks the calling thread for the whole transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFood.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertFoodPrograms(final List<FoodProgram> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entry in the list is written or, if one fails, none is.
          __insertionAdapterOfFoodProgram.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFoodProgram(final FoodProgram item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single insert returns nothing, so a key that nullif lets SQLite assign is not
          // reported back to the caller.
          __insertionAdapterOfFoodProgram.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFoods(final List<Food> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Suspend counterpart of nonSuspendInsertFoods, with the same SQL and the same
          // all-or-nothing transaction.
          __insertionAdapterOfFood.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFoodUnits(final List<FoodUnit> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unit rows with id 0 each get a new key, so inserting the same id-0 list twice
          // duplicates it unless another key conflicts.
          __insertionAdapterOfFoodUnit.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertServingUnits(final List<ServingUnit> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Serving units replace existing rows by id.
          __insertionAdapterOfServingUnit.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUnusedFoodData(final Continuation<? super Unit> $completion) {
    // Runs FoodDao's default deleteUnusedFoodData inside one suspending transaction, so the steps
    // it performs through this DAO commit or roll back as a unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FoodDao.DefaultImpls.deleteUnusedFoodData(FoodDao_Impl.this, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final List<Food> items,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for FoodDao's default deleteAndInsert. Other suspend calls on this database
    // wait until that transaction ends.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FoodDao.DefaultImpls.deleteAndInsert(FoodDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public Object deleteFoodProgram(final int foodId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction and released in finally after
        // it ends, so the shared slot is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodProgram.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, foodId);
        __db.beginTransaction();
        try {
          // The number of removed rows is not used, so a food with no program entries is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFoodProgram.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllFoodUnits(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoodUnits.acquire();
        __db.beginTransaction();
        try {
          // Clears every FoodUnit row in one transaction.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFoodUnits.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUnusedFoods(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnusedFoods.acquire();
        __db.beginTransaction();
        try {
          // The subquery sees Food as it stands when this runs. If it runs before new foods are
          // inserted, it can remove categories those foods would have used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUnusedFoods.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllFoods(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoods.acquire();
        __db.beginTransaction();
        try {
          // Removes all foods in one statement; the count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFoods.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFoodCategory(final Continuation<? super List<FoodCategory>> $completion) {
    final String _sql = "SELECT * FROM FoodCategory";
    // A pooled query object with no arguments; the finally below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read; the signal cancels the SQLite query if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodCategory>>() {
      @Override
      public List<FoodCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All three columns are required, so the lookup throws if the table lacks one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<FoodCategory> _result = new ArrayList<FoodCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            // Rows come in SQLite's order, since there is no ORDER BY; an empty table gives an
            // empty list.
            _item = new FoodCategory(_tmpId,_tmpTitle,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFoodsByCategory(final int catId,
      final Continuation<? super List<FoodInfo>> $completion) {
    // Exact integer match on categoryId; catId is bound before the callable runs on Room's
    // executor.
    final String _sql = "SELECT * FROM Food WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodInfo>>() {
      @Override
      public List<FoodInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // FoodInfo combines food fields with unit fields, but the query reads only Food. Columns
          // it lacks get index -1 and fall back: 0 for ints, 0.0 for unitGram, null for strings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndex(_cursor, "calorie");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndex(_cursor, "protein");
          // foodId, unitId, unitGram and unitTitle are looked up by name, so they are filled only
          // if Food itself has such columns.
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndex(_cursor, "foodId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
          final int _cursorIndexOfUnitGram = CursorUtil.getColumnIndex(_cursor, "unitGram");
          final int _cursorIndexOfUnitTitle = CursorUtil.getColumnIndex(_cursor, "unitTitle");
          final List<FoodInfo> _result = new ArrayList<FoodInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodInfo _item;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final int _tmpCategoryId;
            if (_cursorIndexOfCategoryId == -1) {
              _tmpCategoryId = 0;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCalorie;
            if (_cursorIndexOfCalorie == -1) {
              _tmpCalorie = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCalorie)) {
                _tmpCalorie = null;
              } else {
                _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
              }
            }
            final String _tmpProtein;
            if (_cursorIndexOfProtein == -1) {
              _tmpProtein = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfProtein)) {
                _tmpProtein = null;
              } else {
                _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
              }
            }
            final int _tmpFoodId;
            if (_cursorIndexOfFoodId == -1) {
              _tmpFoodId = 0;
            } else {
              _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            }
            final int _tmpUnitId;
            if (_cursorIndexOfUnitId == -1) {
              _tmpUnitId = 0;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final double _tmpUnitGram;
            if (_cursorIndexOfUnitGram == -1) {
              // A missing unitGram column gives 0, which is widened to 0.0 for the double field.
              _tmpUnitGram = 0;
            } else {
              // SQLite converts stored numeric text, so "12.5" reads as 12.5. A NULL reads as 0.0,
              // since the primitive field has no null check.
              _tmpUnitGram = _cursor.getDouble(_cursorIndexOfUnitGram);
            }
            final String _tmpUnitTitle;
            if (_cursorIndexOfUnitTitle == -1) {
              _tmpUnitTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfUnitTitle)) {
                _tmpUnitTitle = null;
              } else {
                _tmpUnitTitle = _cursor.getString(_cursorIndexOfUnitTitle);
              }
            }
            // All nine values go to the constructor in the order the FoodInfo signature expects.
            _item = new FoodInfo(_tmpId,_tmpTitle,_tmpCategoryId,_tmpCalorie,_tmpProtein,_tmpFoodId,_tmpUnitId,_tmpUnitGram,_tmpUnitTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFoodsInfo(final Continuation<? super List<FoodInfo>> $completion) {
    final String _sql = "SELECT * FROM Food";
    // Same mapping as getFoodsByCategory, over every Food row with no filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodInfo>>() {
      @Override
      public List<FoodInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndex(_cursor, "calorie");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndex(_cursor, "protein");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndex(_cursor, "foodId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
          final int _cursorIndexOfUnitGram = CursorUtil.getColumnIndex(_cursor, "unitGram");
          final int _cursorIndexOfUnitTitle = CursorUtil.getColumnIndex(_cursor, "unitTitle");
          final List<FoodInfo> _result = new ArrayList<FoodInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodInfo _item;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final int _tmpCategoryId;
            if (_cursorIndexOfCategoryId == -1) {
              _tmpCategoryId = 0;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCalorie;
            if (_cursorIndexOfCalorie == -1) {
              _tmpCalorie = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCalorie)) {
                _tmpCalorie = null;
              } else {
                _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
              }
            }
            final String _tmpProtein;
            if (_cursorIndexOfProtein == -1) {
              _tmpProtein = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfProtein)) {
                _tmpProtein = null;
              } else {
                _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
              }
            }
            final int _tmpFoodId;
            if (_cursorIndexOfFoodId == -1) {
              _tmpFoodId = 0;
            } else {
              _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            }
            final int _tmpUnitId;
            if (_cursorIndexOfUnitId == -1) {
              _tmpUnitId = 0;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final double _tmpUnitGram;
            // A missing unitGram column again falls back to 0.
            if (_cursorIndexOfUnitGram == -1) {
              _tmpUnitGram = 0;
            } else {
              _tmpUnitGram = _cursor.getDouble(_cursorIndexOfUnitGram);
            }
            final String _tmpUnitTitle;
            if (_cursorIndexOfUnitTitle == -1) {
              _tmpUnitTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfUnitTitle)) {
                _tmpUnitTitle = null;
              } else {
                _tmpUnitTitle = _cursor.getString(_cursorIndexOfUnitTitle);
              }
            }
            // Each item's unit fields hold fallbacks whenever the Food table has no unit columns.
            _item = new FoodInfo(_tmpId,_tmpTitle,_tmpCategoryId,_tmpCalorie,_tmpProtein,_tmpFoodId,_tmpUnitId,_tmpUnitGram,_tmpUnitTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFoodsInfoCalories(final Continuation<? super List<String>> $completion) {
    // Only the calorie column is selected, so it is read by index 0.
    final String _sql = "SELECT calorie FROM Food";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // NULL calories are kept as null entries, so the list size always equals the Food row
            // count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFoods(final Continuation<? super List<Food>> $completion) {
    // Strict mapping to Food: all five columns must exist or the column lookup throws.
    final String _sql = "SELECT * FROM Food";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Food>>() {
      @Override
      public List<Food> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final List<Food> _result = new ArrayList<Food>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Food _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            _item = new Food(_tmpId,_tmpTitle,_tmpCategoryId,_tmpCalorie,_tmpProtein);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFoodPrograms(final Continuation<? super List<FoodProgram>> $completion) {
    // Reads every food program entry, for all dates.
    final String _sql = "SELECT * FROM FoodProgram";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodProgram>>() {
      @Override
      public List<FoodProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All eight columns are required, so the lookup throws if the table lacks one.
          final int _cursorIndexOfFoodProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodProgramId");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfGram = CursorUtil.getColumnIndexOrThrow(_cursor, "gram");
          final int _cursorIndexOfUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unitValue");
          final int _cursorIndexOfBmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrId");
          final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
          final int _cursorIndexOfJdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jdate");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
          final List<FoodProgram> _result = new ArrayList<FoodProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodProgram _item;
            final int _tmpFoodProgramId;
            _tmpFoodProgramId = _cursor.getInt(_cursorIndexOfFoodProgramId);
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final String _tmpGram;
            if (_cursor.isNull(_cursorIndexOfGram)) {
              _tmpGram = null;
            } else {
              _tmpGram = _cursor.getString(_cursorIndexOfGram);
            }
            final int _tmpUnitValue;
            _tmpUnitValue = _cursor.getInt(_cursorIndexOfUnitValue);
            final int _tmpBmrId;
            _tmpBmrId = _cursor.getInt(_cursorIndexOfBmrId);
            final String _tmpMeal;
            if (_cursor.isNull(_cursorIndexOfMeal)) {
              _tmpMeal = null;
            } else {
              _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
            }
            // The constructor takes six columns; jdate and cal are set afterwards through setters,
            // before the item is added.
            _item = new FoodProgram(_tmpFoodProgramId,_tmpFoodId,_tmpGram,_tmpUnitValue,_tmpBmrId,_tmpMeal);
            final String _tmpJdate;
            if (_cursor.isNull(_cursorIndexOfJdate)) {
              _tmpJdate = null;
            } else {
              _tmpJdate = _cursor.getString(_cursorIndexOfJdate);
            }
            _item.setJdate(_tmpJdate);
            final int _tmpCal;
            _tmpCal = _cursor.getInt(_cursorIndexOfCal);
            _item.setCal(_tmpCal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object todayFoods(final String pDate,
      final Continuation<? super List<FoodAndFoodProgram>> $completion) {
    // pDate is a LIKE pattern: wildcards let it match several dates, and without them it must
    // equal jdate, ignoring ASCII case. A null pDate binds NULL, and no row matches.
    final String _sql = "SELECT * FROM FoodProgram WHERE jdate LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodAndFoodProgram>>() {
      @Override
      public List<FoodAndFoodProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only foodId, title and gram go into each result; other program columns are ignored.
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndex(_cursor, "foodId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfGram = CursorUtil.getColumnIndex(_cursor, "gram");
          final List<FoodAndFoodProgram> _result = new ArrayList<FoodAndFoodProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodAndFoodProgram _item;
            final int _tmpFoodId;
            if (_cursorIndexOfFoodId == -1) {
              _tmpFoodId = 0;
            } else {
              _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              // FoodProgram rows have no title column, so each entry's title is fetched from Food
              // by foodId. With n entries this runs n extra queries, and if foodId is absent too,
              // it looks up id 0.
              _tmpTitle = __foodTitle(_tmpFoodId);
            } else {
              // When the result does carry a title column, that value wins and no lookup runs.
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final String _tmpGram;
            if (_cursorIndexOfGram == -1) {
              _tmpGram = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfGram)) {
                _tmpGram = null;
              } else {
                _tmpGram = _cursor.getString(_cursorIndexOfGram);
              }
            }
            // One item per matching program entry, so two entries of the same food on a date
            // appear twice.
            _item = new FoodAndFoodProgram(_tmpFoodId,_tmpTitle,_tmpGram);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** The title of the row's food, the relation FoodAndFoodProgram.title names; null without one. */
  private String __foodTitle(final int foodId) {
    // Runs synchronously inside the caller's callable on the same thread, with no cancellation
    // signal of its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT title FROM Food WHERE id = ?", 1);
    _statement.bindLong(1, foodId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; a row whose title is NULL gives null, the same as no row.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      // Closing and releasing here matters because this runs once per entry, and a skipped release
      // would leak a pooled query each time.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllFoodCategoryCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always returns exactly one non-null row, so an empty table gives 0, not null.
    final String _sql = "SELECT COUNT(*) FROM FoodCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read as an int and boxed; the null branches are not reached for this
              // SQL.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFoodInfoCount(final Continuation<? super Integer> $completion) {
    // Same single-row COUNT(*), over Food.
    final String _sql = "SELECT COUNT(*) FROM Food";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object receivedCalories(final String pDate,
      final Continuation<? super Integer> $completion) {
    // Sums cal over the matching entries: 300 and 550 on the same jdate give 850. With no match
    // SUM is NULL and the method returns null, not 0.
    final String _sql = "SELECT SUM(cal) FROM FoodProgram WHERE jdate LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate always yields one row, so the cursor's emptiness branch is not the
          // source of null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Every column binds as a long or a string, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
