/*
 * Persists Bmr records, each with an integer id, calorie and date text and an optional integer
 * bmiId, and reads them back for Kotlin suspend callers. insertBmr stores a whole object,
 * updateBmrByBmiId rewrites calorie on the rows carrying a given bmiId, and deleteBmr empties the
 * table. Each write runs in a transaction, and the last two use reusable shared statements that
 * are acquired and released around each call. Reads build pooled queries, run them through
 * CoroutinesRoom.execute and map cursor rows into Bmr objects, giving null or an empty list when
 * nothing matches.
 */
package ir.brabenix.zhivar.model.dao.painandgain;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.painandgain.Bmr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BmrDao_Impl implements BmrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bmr> __insertionAdapterOfBmr;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBmrByBmiId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmr;

  public BmrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBmr = new EntityInsertionAdapter<Bmr>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a bound id of 0 to NULL, so 0 means no id given; a nonzero id that matches a
        // stored key makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `Bmr` (`id`,`calorie`,`date`,`bmiId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bmr value) {
        stmt.bindLong(1, value.getId());
        if (value.getCalorie() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalorie());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        // bmiId is a nullable Integer: a null value is stored as SQL NULL, and any other value is
        // bound as a long.
        if (value.getBmiId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBmiId());
        }
      }
    };
    this.__preparedStmtOfUpdateBmrByBmiId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes calorie on every row whose bmiId matches, not just one; with no match nothing
        // changes and no error is raised.
        final String _query = "UPDATE bmr SET calorie = ? WHERE bmiId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBmr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bmr";
        return _query;
      }
    };
  }

  @Override
  public Object insertBmr(final Bmr item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBmr.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBmrByBmiId(final String calorie, final int bmiId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // calorie fills placeholder 1 and bmiId fills placeholder 2; a null calorie writes NULL
        // into the matched rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBmrByBmiId.acquire();
        int _argIndex = 1;
        if (calorie == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, calorie);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bmiId);
        // The update runs in a transaction so a failure rolls back every matched row; the
        // statement is released in finally after the transaction ends so the next caller can reuse
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBmrByBmiId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBmr(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmr.acquire();
        __db.beginTransaction();
        try {
          // Every row is deleted, and the returned count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBmr.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getBmrByDate(final String pDate, final Continuation<? super Bmr> $completion) {
    // LIKE makes % and _ in pDate wildcards and ignores ASCII case, and LIMIT 1 returns a single
    // match in no guaranteed order; a null pDate matches nothing, so the result is null.
    final String _sql = "SELECT * FROM `bmr` WHERE `bmr`.`date` LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the cursor and the pooled query are both
    // released in the callable's finally block.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bmr>() {
      @Override
      public Bmr call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBmiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiId");
          final Bmr _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpBmiId;
            // A NULL bmiId is kept as null in the Bmr rather than being read through getInt.
            if (_cursor.isNull(_cursorIndexOfBmiId)) {
              _tmpBmiId = null;
            } else {
              _tmpBmiId = _cursor.getInt(_cursorIndexOfBmiId);
            }
            _result = new Bmr(_tmpId,_tmpCalorie,_tmpDate,_tmpBmiId);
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
  public Object getAllBmr(final Continuation<? super List<Bmr>> $completion) {
    // Rows come back with the highest id first.
    final String _sql = "SELECT * FROM `bmr` ORDER BY `bmr`.`id` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bmr>>() {
      @Override
      public List<Bmr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBmiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiId");
          // The list is presized from the cursor count; an empty table gives an empty list rather
          // than null.
          final List<Bmr> _result = new ArrayList<Bmr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bmr _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpBmiId;
            if (_cursor.isNull(_cursorIndexOfBmiId)) {
              _tmpBmiId = null;
            } else {
              _tmpBmiId = _cursor.getInt(_cursorIndexOfBmiId);
            }
            _item = new Bmr(_tmpId,_tmpCalorie,_tmpDate,_tmpBmiId);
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

  /**
   * No type converters are needed because every column maps to an int, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
