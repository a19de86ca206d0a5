/*
 * Stores call records in the CallHistory table through Room and reads them back as one row by
 * roomName, as the newest row, or as all rows. The constructor creates one insert adapter, one
 * delete adapter and one reusable UPDATE statement, and each write runs inside a transaction on
 * Room's transaction executor. Inserts replace a row with the same key and deletes match by id,
 * while the update matches by roomName, so roomName is the key used to change status, date and
 * time on an existing record. getAll returns LiveData that queries again when callHistory changes;
 * the other reads are one-shot suspend queries that return null when no row matches.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.webrtc;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CallHistoryDao_Impl implements CallHistoryDao {
  /**
   * Database that every statement here runs against; the adapters and the shared update statement
   * are tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE used by insertCallHistory; binds one CallHistory per insert.
   */
  private final EntityInsertionAdapter<CallHistory> __insertionAdapterOfCallHistory;

  /**
   * Deletes by id only, so the other fields of the CallHistory passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CallHistory> __deletionAdapterOfCallHistory;

  /**
   * Holds one compiled UPDATE statement. Callers borrow it with acquire and must hand it back with
   * release, so Room can reuse it instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallHistoryByRoomName;

  public CallHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallHistory = new EntityInsertionAdapter<CallHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record built with id 0 reaches SQLite with
        // no id; when id is an INTEGER PRIMARY KEY, SQLite then assigns the next key. Any other id
        // is kept, and OR REPLACE overwrites a row that already has it. Example: id 0 in an empty
        // table is stored as 1, and id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `CallHistory` (`id`,`roomName`,`status`,`fullName`,`userId`,`pic`,`date`,`time`,`localDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallHistory value) {
        // Binding order must match the column list above. status and userId are ints with no null
        // case, while each text field is bound as NULL when absent because bindString throws on
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getRoomName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomName());
        }
        stmt.bindLong(3, value.getStatus());
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        stmt.bindLong(5, value.getUserId());
        if (value.getPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        if (value.getLocalDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalDate());
        }
      }
    };
    this.__deletionAdapterOfCallHistory = new EntityDeletionOrUpdateAdapter<CallHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CallHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Changes every row whose roomName equals the argument, not just one. A NULL roomName matches
    // no row, because NULL = NULL is not true in SQL.
    this.__preparedStmtOfUpdateCallHistoryByRoomName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE callHistory SET status = ?, date = ?, time = ? WHERE roomName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCallHistory(final CallHistory callHistory,
      final Continuation<? super Unit> $completion) {
    // Runs on the transaction executor; if the insert throws, endTransaction in the finally rolls
    // it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallHistory.insert(callHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCallHistory(final CallHistory callHistory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the row with this id; if there is none, nothing changes and no error is
          // raised.
          __deletionAdapterOfCallHistory.handle(callHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCallHistoryByRoomName(final int status, final String date, final String time,
      final String roomName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed here and handed back in the finally once the transaction ends; each acquire
        // needs that matching release before the statement can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallHistoryByRoomName.acquire();
        // Indexes follow the placeholders in the UPDATE: status, date and time in the SET clause,
        // then roomName in the WHERE clause.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 3;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, time);
        }
        _argIndex = 4;
        if (roomName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomName);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so a roomName with no match still commits and
          // returns Unit normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCallHistoryByRoomName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CallHistory>> getAll() {
    // Rows come newest first by id. Room runs the query again whenever callHistory is written
    // while the LiveData is observed.
    final String _sql = "SELECT * FROM callHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs without a transaction. The same query object serves every run, so it is released in
    // finalize, not in the finally.
    return __db.getInvalidationTracker().createLiveData(new String[]{"callHistory"}, false, new Callable<List<CallHistory>>() {
      @Override
      public List<CallHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name because SELECT * fixes no order; a missing column
          // throws instead of misreading data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLocalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
          final List<CallHistory> _result = new ArrayList<CallHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallHistory _item;
            final int _tmpId;
            // id, status and userId are read as plain ints with no null check, matching the
            // non-null int fields bound on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpLocalDate;
            if (_cursor.isNull(_cursorIndexOfLocalDate)) {
              _tmpLocalDate = null;
            } else {
              _tmpLocalDate = _cursor.getString(_cursorIndexOfLocalDate);
            }
            // Constructor arguments follow the same field order as the insert binding.
            _item = new CallHistory(_tmpId,_tmpRoomName,_tmpStatus,_tmpFullName,_tmpUserId,_tmpPic,_tmpDate,_tmpTime,_tmpLocalDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCallHistoryByRoomName(final String roomName,
      final Continuation<? super CallHistory> $completion) {
    // Plain equality on roomName. A null argument is bound as NULL and matches nothing, so the
    // result is null.
    final String _sql = "SELECT * FROM callHistory WHERE roomName = ?";
    // One bind slot, filled below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    // Lets Room cancel the query if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read outside a transaction. Because it runs only once, the statement is released in
    // the finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CallHistory>() {
      @Override
      public CallHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLocalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
          final CallHistory _result;
          // Only the first matching row is mapped. If several rows share the roomName, the query
          // has no ORDER BY, so it does not fix which one comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpLocalDate;
            if (_cursor.isNull(_cursorIndexOfLocalDate)) {
              _tmpLocalDate = null;
            } else {
              _tmpLocalDate = _cursor.getString(_cursorIndexOfLocalDate);
            }
            _result = new CallHistory(_tmpId,_tmpRoomName,_tmpStatus,_tmpFullName,_tmpUserId,_tmpPic,_tmpDate,_tmpTime,_tmpLocalDate);
          } else {
            // No matching row gives null instead of an exception, so callers must handle a missing
            // record.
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
  public Object getMaxCallHistoryId(final Continuation<? super CallHistory> $completion) {
    // Returns the whole row with the highest id, not just the id; LIMIT 1 keeps that single row,
    // and an empty table gives null.
    final String _sql = "SELECT * FROM callHistory ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CallHistory>() {
      @Override
      public CallHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLocalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
          final CallHistory _result;
          // Same column-to-field mapping as getAll, applied to the single row when one exists.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpLocalDate;
            if (_cursor.isNull(_cursorIndexOfLocalDate)) {
              _tmpLocalDate = null;
            } else {
              _tmpLocalDate = _cursor.getString(_cursorIndexOfLocalDate);
            }
            _result = new CallHistory(_tmpId,_tmpRoomName,_tmpStatus,_tmpFullName,_tmpUserId,_tmpPic,_tmpDate,_tmpTime,_tmpLocalDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query object is used for this one run only.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converter classes are needed, since each field maps directly to an SQLite integer or
   * text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
