/*
 * Keeps exercise categories, exercises and dated exercise program entries in a Room database,
 * reads them back, and totals the calories burned on a given date. Single-table inserts and
 * deletes are suspend calls that Room runs on its transaction dispatcher, and each one opens,
 * commits and ends its own transaction. deleteAndInsert instead wraps the interface's default body
 * in one withTransaction block. Reads bind their arguments first, run a pooled query that is
 * cancelled along with the caller's coroutine, map the cursor rows into results, and always close
 * the cursor and release the query. The constructor builds the insert adapters and delete
 * statements once on the shared database, and every call reuses them.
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

import ir.brabenix.zhivar.model.painandgain.Exercise;
import ir.brabenix.zhivar.model.painandgain.ExerciseAndExerciseProgram;
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory;
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo;
import ir.brabenix.zhivar.model.painandgain.ExerciseProgram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExerciseDao_Impl implements ExerciseDao {
  /**
   * The one database this DAO was built with. Every adapter, shared statement, query and
   * transaction below runs on it, so it must be the database that holds these tables.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters keep their SQL compiled for reuse. With OR REPLACE, a row that collides with
   * an existing key is removed and the new one is written, so re-inserting a category updates it
   * instead of failing.
   */
  private final EntityInsertionAdapter<ExerciseCategory> __insertionAdapterOfExerciseCategory;

  private final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

  /**
   * Serves both the single and the list insert of program entries; only the single form reports
   * the row id it produced.
   */
  private final EntityInsertionAdapter<ExerciseProgram> __insertionAdapterOfExerciseProgram;

  /**
   * A shared statement hands out one cached compiled statement through acquire and takes it back
   * through release. A caller that finds it in use gets a separate statement, so every acquire
   * must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExerciseProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExerciseCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExercises;

  public ExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseCategory = new EntityInsertionAdapter<ExerciseCategory>(__db) {
      @Override
      public String createQuery() {
        // The order of placeholders here must match the index numbers used in bind below; adding a
        // column means changing both.
        return "INSERT OR REPLACE INTO `ExerciseCategory` (`categoryId`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        // Title may be null, and a null goes in as SQL NULL because bindString does not accept
        // null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Exercise` (`id`,`title`,`categoryId`,`met`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Column three is categoryId, stored as an integer; getExerciseByCategory later matches it
        // with =.
        stmt.bindLong(3, value.getCategoryId());
        // met is kept as text, not as a number, and is NULL when absent; every reader returns it
        // as a String.
        if (value.getMet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMet());
        }
      }
    };
    this.__insertionAdapterOfExerciseProgram = new EntityInsertionAdapter<ExerciseProgram>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entry that was never saved gets a new key
        // when id is an integer primary key. A nonzero id such as 7 replaces the existing row 7
        // instead.
        return "INSERT OR REPLACE INTO `ExerciseProgram` (`id`,`exerciseId`,`duration`,`bmrID`,`jdate`,`cal`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseProgram value) {
        // A bound 0 here is exactly what the nullif above converts; any other value is stored as
        // given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExerciseId());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getBmrID());
        if (value.getJdate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJdate());
        }
        // cal is the per-entry figure that burnedCalories adds up for a date.
        stmt.bindLong(6, value.getCal());
      }
    };
    this.__preparedStmtOfDeleteExerciseProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound int, whatever the caller calls it, is compared with the entry's own id column.
        // LIKE compares text, so with 12 bound and no wildcard only id 12 matches, never 112 or
        // 120.
        final String _query = "DELETE FROM ExerciseProgram WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExerciseCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category row in one statement; this statement touches only
        // ExerciseCategory.
        final String _query = "DELETE FROM ExerciseCategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExercises = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Exercise";
        return _query;
      }
    };
  }

  @Override
  public Object insertExerciseCategory(final List<ExerciseCategory> items,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable on its transaction dispatcher. The suspend call
    // resumes only after the transaction has ended, and it returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Success is marked only after the insert returns. If the insert throws, endTransaction in
        // finally rolls the whole list back, so either every category is written or none is.
        __db.beginTransaction();
        try {
          // An empty list writes nothing and commits an empty transaction.
          __insertionAdapterOfExerciseCategory.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertExercise(final List<Exercise> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Exercises follow the same all-or-nothing pattern. Because rows are replaced by key,
          // loading the same list twice leaves the same rows.
          __insertionAdapterOfExercise.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertExerciseProgram(final ExerciseProgram item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid SQLite assigned, or -1 when no row was inserted.
          // For an entry passed with id 0, this is how the caller learns its new key.
          long _result = __insertionAdapterOfExerciseProgram.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertExercisePrograms(final List<ExerciseProgram> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list form returns nothing, so a caller that needs the new keys of id-0 entries
          // must insert them one at a time.
          __insertionAdapterOfExerciseProgram.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<Exercise> items,
      final Continuation<? super Unit> $completion) {
    // The body is ExerciseDao's default deleteAndInsert. Inside withTransaction, the database
    // calls it makes through this DAO join one transaction, so they commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ExerciseDao.DefaultImpls.deleteAndInsert(ExerciseDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public Object deleteExerciseProgram(final int exerciseId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. It is released only
        // after endTransaction, in finally, so a failing delete still returns it to the shared
        // slot.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExerciseProgram.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, exerciseId);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so an id that matches nothing is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExerciseProgram.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllExerciseCategory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExerciseCategory.acquire();
        __db.beginTransaction();
        try {
          // Empties ExerciseCategory inside its own transaction; a failure leaves every row in
          // place.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllExerciseCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllExercises(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExercises.acquire();
        __db.beginTransaction();
        try {
          // Empties Exercise the same way; program entries that point at those exercises are not
          // touched by this statement.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllExercises.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getExerciseCategories(
      final Continuation<? super List<ExerciseCategory>> $completion) {
    // Takes a pooled query object sized for zero arguments; the finally below returns it to the
    // pool.
    final String _sql = "SELECT * FROM ExerciseCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseCategory>>() {
      @Override
      public List<ExerciseCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookup fails with an exception if the table lacks the column, instead of
          // silently falling back as the ExerciseInfo readers below do.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is sized to the row count. Rows arrive in whatever order SQLite returns,
          // since there is no ORDER BY, and an empty table yields an empty list, not null.
          final List<ExerciseCategory> _result = new ArrayList<ExerciseCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseCategory _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new ExerciseCategory(_tmpCategoryId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and the query then goes back to the pool; both run even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getExerciseByCategory(final int catId,
      final Continuation<? super List<ExerciseInfo>> $completion) {
    // = gives an exact integer match, unlike the LIKE used for dates. catId is bound now, on the
    // caller's thread, before the callable runs.
    final String _sql = "SELECT * FROM Exercise WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseInfo>>() {
      @Override
      public List<ExerciseInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndex returns -1 for a column the result lacks. Each field then falls back to
          // 0 for ints and null for strings instead of failing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfMet = CursorUtil.getColumnIndex(_cursor, "met");
          // ExerciseInfo carries a weight that the Exercise insert above never writes. If the
          // table has no weight column, every item's weight is null.
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
          final List<ExerciseInfo> _result = new ArrayList<ExerciseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseInfo _item;
            final int _tmpId;
            // Checking for -1 first keeps a missing column from ever reaching getInt.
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
            final String _tmpMet;
            if (_cursorIndexOfMet == -1) {
              _tmpMet = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfMet)) {
                _tmpMet = null;
              } else {
                _tmpMet = _cursor.getString(_cursorIndexOfMet);
              }
            }
            final String _tmpWeight;
            if (_cursorIndexOfWeight == -1) {
              _tmpWeight = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeight = null;
              } else {
                _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
              }
            }
            // Fields that fell back because their column was missing cannot be told apart from
            // stored zeros or NULLs.
            _item = new ExerciseInfo(_tmpId,_tmpTitle,_tmpCategoryId,_tmpMet,_tmpWeight);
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
  public Object getTodayExercisePrograms(final String pDate,
      final Continuation<? super List<ExerciseAndExerciseProgram>> $completion) {
    // LIKE treats pDate as a pattern. A % or _ inside it lets several dates match, and without
    // wildcards it is a whole-value match that ignores ASCII case. A null pDate binds NULL; LIKE
    // NULL is never true, so the list comes back empty.
    final String _sql = "SELECT * FROM ExerciseProgram WHERE jdate LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseAndExerciseProgram>>() {
      @Override
      public List<ExerciseAndExerciseProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndex(_cursor, "exerciseId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBmrID = CursorUtil.getColumnIndex(_cursor, "bmrID");
          // title, categoryId and met belong to the exercise side of the result, but the query
          // reads only ExerciseProgram. When those columns are absent, they come back as null, 0
          // and null.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfMet = CursorUtil.getColumnIndex(_cursor, "met");
          final List<ExerciseAndExerciseProgram> _result = new ArrayList<ExerciseAndExerciseProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseAndExerciseProgram _item;
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpExerciseId;
            if (_cursorIndexOfExerciseId == -1) {
              _tmpExerciseId = 0;
            } else {
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            }
            final int _tmpDuration;
            if (_cursorIndexOfDuration == -1) {
              _tmpDuration = 0;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final int _tmpBmrID;
            if (_cursorIndexOfBmrID == -1) {
              _tmpBmrID = 0;
            } else {
              _tmpBmrID = _cursor.getInt(_cursorIndexOfBmrID);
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
            final String _tmpMet;
            if (_cursorIndexOfMet == -1) {
              _tmpMet = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfMet)) {
                _tmpMet = null;
              } else {
                _tmpMet = _cursor.getString(_cursorIndexOfMet);
              }
            }
            // jdate and cal are selected by the query but are not carried into this view.
            _item = new ExerciseAndExerciseProgram(_tmpId,_tmpExerciseId,_tmpDuration,_tmpBmrID,_tmpTitle,_tmpCategoryId,_tmpMet);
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
  public Object getAllExercisePrograms(
      final Continuation<? super List<ExerciseProgram>> $completion) {
    final String _sql = "SELECT * FROM ExerciseProgram";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseProgram>>() {
      @Override
      public List<ExerciseProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All six program columns are required here, and rows map straight to ExerciseProgram.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBmrID = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrID");
          final int _cursorIndexOfJdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jdate");
          final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
          final List<ExerciseProgram> _result = new ArrayList<ExerciseProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseProgram _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpBmrID;
            _tmpBmrID = _cursor.getInt(_cursorIndexOfBmrID);
            // The constructor takes only the first four columns. jdate and cal are set afterwards
            // through setters, before the item is added.
            _item = new ExerciseProgram(_tmpId,_tmpExerciseId,_tmpDuration,_tmpBmrID);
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
  public Object getAllExerciseInfo(final Continuation<? super List<ExerciseInfo>> $completion) {
    final String _sql = "SELECT * FROM Exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseInfo>>() {
      @Override
      public List<ExerciseInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfMet = CursorUtil.getColumnIndex(_cursor, "met");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
          final List<ExerciseInfo> _result = new ArrayList<ExerciseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseInfo _item;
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
            final String _tmpMet;
            if (_cursorIndexOfMet == -1) {
              _tmpMet = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfMet)) {
                _tmpMet = null;
              } else {
                _tmpMet = _cursor.getString(_cursorIndexOfMet);
              }
            }
            final String _tmpWeight;
            if (_cursorIndexOfWeight == -1) {
              _tmpWeight = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeight = null;
              } else {
                _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
              }
            }
            _item = new ExerciseInfo(_tmpId,_tmpTitle,_tmpCategoryId,_tmpMet,_tmpWeight);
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
  public Object getAllExercises(final Continuation<? super List<Exercise>> $completion) {
    // Reads the same rows as getAllExerciseInfo but maps them to Exercise and requires every
    // column. A table without met therefore fails here, while that method returns nulls.
    final String _sql = "SELECT * FROM Exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exercise _item;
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
            final String _tmpMet;
            if (_cursor.isNull(_cursorIndexOfMet)) {
              _tmpMet = null;
            } else {
              _tmpMet = _cursor.getString(_cursorIndexOfMet);
            }
            _item = new Exercise(_tmpId,_tmpTitle,_tmpCategoryId,_tmpMet);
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
  public Object burnedCalories(final String pDate,
      final Continuation<? super Integer> $completion) {
    // SUM over the matching rows: entries of 150 and 200 cal on the same jdate give 350. With no
    // matching row SUM is NULL, and the method returns null rather than 0, so callers must handle
    // null.
    final String _sql = "SELECT SUM(cal) FROM ExerciseProgram WHERE jdate LIKE ?";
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
          // An aggregate without GROUP BY always yields one row, so in practice the null result
          // comes from the isNull branch, not from an empty cursor.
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
