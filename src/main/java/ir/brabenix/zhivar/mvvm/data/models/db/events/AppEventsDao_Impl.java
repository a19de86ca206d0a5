/*
 * Implements AppEventsDao with Room for a table of named events, where each row holds an id, an
 * event name and a text payload. Writes go through one insert adapter and three shared statements,
 * all built once in the constructor and reused. The two read methods build a fresh pooled query on
 * each call. Every suspending method hands its work to CoroutinesRoom, and each write also opens
 * its own transaction so that a failure rolls the change back. insertEventTr and upsertAppEvent
 * pass the call on to the interface's default bodies, and only the first of them is wrapped in a
 * Room transaction.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.events;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppEventsDao_Impl implements AppEventsDao {
  /**
   * Every adapter and statement below is bound to this database, and all reads and writes run
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertNewEvent call, so the insert SQL is compiled only once.
   */
  private final EntityInsertionAdapter<AppEvents> __insertionAdapterOfAppEvents;

  /**
   * Shared statements must be acquired before binding and released afterwards, so that the
   * compiled statement can go back into the cache.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEvent;

  private final SharedSQLiteStatement __preparedStmtOfClearAppEventTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllAppEvents;

  public AppEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEvents = new EntityInsertionAdapter<AppEvents>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR IGNORE, a row that collides with an existing key or unique value is
        // skipped without any error, and the old row is kept. The nullif turns an id of 0 into
        // NULL: id 0 is inserted as NULL, while id 7 is inserted as 7.
        return "INSERT OR IGNORE INTO `AppEvents` (`id`,`eventName`,`eventData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppEvents value) {
        // The id is bound as a plain long and can never be null here; the 0 case is handled by
        // nullif in the query. A null name or payload is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventData());
        }
      }
    };
    this.__preparedStmtOfUpdateEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites eventData on every row with the given name. A null name is bound as NULL, and
        // eventName = NULL is never true in SQL, so no row changes.
        final String _query = "update AppEvents set eventData=? where eventName=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAppEventTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows with the given name. A null name matches nothing, by the same NULL
        // rule.
        final String _query = "delete from appevents where eventName=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllAppEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query has no WHERE clause, so it empties the whole table.
        final String _query = "delete from appevents";
        return _query;
      }
    };
  }

  @Override
  public Object insertNewEvent(final AppEvents appEvents,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor, while the explicit begin and
    // end inside it still decide whether the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppEvents.insert(appEvents);
          // The insert commits only because success is marked before endTransaction. If insert
          // throws, endTransaction runs without that mark and the row is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertEventTr(final AppEvents appEvents,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertEventTr inside one suspending Room transaction, so every
    // DAO call it makes commits or rolls back together. The lambda receives the continuation that
    // the transaction supplies.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppEventsDao.DefaultImpls.insertEventTr(AppEventsDao_Impl.this, appEvents, __cont), $completion);
  }

  @Override
  public Object updateEvent(final String eventData, final String eventName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached statement, or a new one if the cached one is in use.
        // Parameters are bound by position in query order, so eventData is 1 and eventName is 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEvent.acquire();
        int _argIndex = 1;
        if (eventData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventData);
        }
        _argIndex = 2;
        if (eventName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in finally, so the statement goes back to the cache even when the
          // update throws.
          __preparedStmtOfUpdateEvent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAppEventTable(final String eventName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single parameter is the name that the DELETE matches on.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppEventTable.acquire();
        int _argIndex = 1;
        if (eventName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAppEventTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllAppEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters are bound, because the delete has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllAppEvents.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllAppEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAppEvent(final String eventName,
      final Continuation<? super AppEvents> $completion) {
    final String _sql = "select * from appevents where eventName=?";
    // The query comes from Room's pool and holds one argument slot. It must be released in the
    // finally below, or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    // If the calling coroutine is cancelled, this signal is raised and the running query is
    // aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppEvents>() {
      @Override
      public AppEvents call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final AppEvents _result;
          // Only the first row is mapped. With no ORDER BY, the row chosen among several with the
          // same name is unspecified. If no row matches, the method returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result = new AppEvents(_tmpId,_tmpEventName,_tmpEventData);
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
  public Object getAppEvent(final String eventName,
      final Continuation<? super AppEvents> $completion) {
    // Runs the same query and mapping as selectAppEvent: it returns the first matching row, or
    // null.
    final String _sql = "select * from appevents where eventName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppEvents>() {
      @Override
      public AppEvents call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final AppEvents _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result = new AppEvents(_tmpId,_tmpEventName,_tmpEventData);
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
  public Object upsertAppEvent(final AppEvents appEvents,
      final Continuation<? super Unit> $completion) {
    // Calls the interface's default upsertAppEvent directly and adds no transaction here, unlike
    // insertEventTr.
    return AppEventsDao.DefaultImpls.upsertAppEvent(AppEventsDao_Impl.this, appEvents, $completion);
  }

  /**
   * Returns an empty list because none of these columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
