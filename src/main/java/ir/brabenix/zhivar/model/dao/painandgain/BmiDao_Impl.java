/*
 * Persists Bmi records, each with an integer id and weight, height, bmi, birthDate and date held
 * as text, and reads them back for Kotlin suspend callers. Writes go through either an insert
 * adapter for a whole object or two reusable fixed statements, one adding an all-default row and
 * one emptying the table; each runs inside a transaction. Reads build a pooled query, run it
 * through CoroutinesRoom.execute and turn cursor rows into Bmi objects, returning null or an empty
 * list when nothing matches. The SQL uses both `Bmi` and bmi, which name the same table because
 * SQLite table names ignore case.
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

import ir.brabenix.zhivar.model.painandgain.Bmi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BmiDao_Impl implements BmiDao {
  private final RoomDatabase __db;

  /**
   * Binds a whole Bmi to a prepared INSERT OR REPLACE; only insertBmi uses it.
   */
  private final EntityInsertionAdapter<Bmi> __insertionAdapterOfBmi;

  /**
   * Shared compiled statements are reused across calls, so each use must acquire one and release
   * it afterwards for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertNewBmi;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBmi;

  public BmiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBmi = new EntityInsertionAdapter<Bmi>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so 0 means no id given: id 0 is inserted as
        // NULL, while id 7 stays 7 and, with OR REPLACE, overwrites a stored row that has the same
        // key value.
        return "INSERT OR REPLACE INTO `Bmi` (`id`,`weight`,`height`,`bmi`,`birthDate`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bmi value) {
        // Values are bound in the column order of the query (id, weight, height, bmi, birthDate,
        // date), and each null string becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getWeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWeight());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeight());
        }
        if (value.getBmi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBmi());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthDate());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.__preparedStmtOfInsertNewBmi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one row in which every column takes its declared default, or NULL where none is
        // declared; no caller values are involved.
        final String _query = "INSERT INTO bmi DEFAULT VALUES";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBmi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table, since there is no WHERE clause.
        final String _query = "DELETE FROM bmi";
        return _query;
      }
    };
  }

  @Override
  public Object insertBmi(final Bmi item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the insert all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBmi.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertNewBmi(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in finally after it
        // closes, so it returns to the shared slot even when executeInsert fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertNewBmi.acquire();
        __db.beginTransaction();
        try {
          // The row id returned by executeInsert is discarded, so callers receive only Unit.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsertNewBmi.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBmi(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmi.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped; deleting from an empty table succeeds and
          // changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBmi.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastBmi(final Continuation<? super Bmi> $completion) {
    // Sorting by id descending and taking one row picks the highest id. For example, ids 3, 8 and
    // 5 give the row with id 8, and an empty table yields null.
    final String _sql = "SELECT * FROM `bmi` ORDER BY `bmi`.`id` DESC LIMIT 1";
    // No bind arguments are needed; the pooled query is released in the callable's finally block
    // once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the continuation is resumed with the Bmi
    // or null that the callable returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bmi>() {
      @Override
      public Bmi call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails with an exception if the result lacks any expected column,
          // and the finally block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final Bmi _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWeight;
            // Each text column is checked with isNull first, so a stored NULL becomes a null field
            // instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpBmi;
            if (_cursor.isNull(_cursorIndexOfBmi)) {
              _tmpBmi = null;
            } else {
              _tmpBmi = _cursor.getString(_cursorIndexOfBmi);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new Bmi(_tmpId,_tmpWeight,_tmpHeight,_tmpBmi,_tmpBirthDate,_tmpDate);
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
  public Object getBmiByDate(final String pDate, final Continuation<? super Bmi> $completion) {
    // LIKE treats % and _ in pDate as wildcards and compares ASCII letters without regard to case,
    // so a pattern such as 'abc%' matches both 'abc1' and 'ABCx'. When several rows match, LIMIT 1
    // returns one of them in no guaranteed order.
    final String _sql = "SELECT * FROM `bmi` WHERE `bmi`.`date` LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pDate binds NULL, and LIKE NULL is never true, so the lookup yields null.
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bmi>() {
      @Override
      public Bmi call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final Bmi _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpBmi;
            if (_cursor.isNull(_cursorIndexOfBmi)) {
              _tmpBmi = null;
            } else {
              _tmpBmi = _cursor.getString(_cursorIndexOfBmi);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new Bmi(_tmpId,_tmpWeight,_tmpHeight,_tmpBmi,_tmpBirthDate,_tmpDate);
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
  public Object getAllBmi(final Continuation<? super List<Bmi>> $completion) {
    final String _sql = "SELECT * FROM `bmi` ORDER BY `bmi`.`id` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bmi>>() {
      @Override
      public List<Bmi> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is sized to the row count up front; with no rows it stays empty and is
          // returned as an empty list, never null.
          final List<Bmi> _result = new ArrayList<Bmi>(_cursor.getCount());
          // moveToNext starts before the first row and visits rows in descending id order, so the
          // Bmi with the highest id comes first in the list.
          while(_cursor.moveToNext()) {
            final Bmi _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpBmi;
            if (_cursor.isNull(_cursorIndexOfBmi)) {
              _tmpBmi = null;
            } else {
              _tmpBmi = _cursor.getString(_cursorIndexOfBmi);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new Bmi(_tmpId,_tmpWeight,_tmpHeight,_tmpBmi,_tmpBirthDate,_tmpDate);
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
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
