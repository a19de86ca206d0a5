/*
 * Reads and writes Chart rows through Room: three statement adapters built once in the constructor
 * turn a Chart into INSERT, UPDATE or DELETE arguments. Each write runs as a suspending call
 * inside a database transaction. The two reads share __readChart: one returns a LiveData that
 * queries again whenever the Chart table changes, and the other runs once as a suspending call.
 * Each Chart is written and read in the column order id, type, config, api, apiRes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the Chart table of the database schema, keyed by id. An upsert inserts a row and,
 * when its id already exists, updates that row instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChartDao_Impl implements ChartDao {
  // The database that owns every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Its statement is a plain INSERT with no conflict clause, so an existing id raises the
  // constraint exception that __upsert catches.
  private final EntityInsertionAdapter<Chart> __insertionAdapterOfChart;

  // Used by both delete methods; it binds only the id.
  private final EntityDeletionOrUpdateAdapter<Chart> __deletionAdapterOfChart;

  // Used only by __upsert after an insert is refused.
  private final EntityDeletionOrUpdateAdapter<Chart> __updateAdapterOfChart;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChart = new EntityInsertionAdapter<Chart>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `Chart` (`id`,`type`,`config`,`api`,`apiRes`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Chart value) {
        // The fields are bound in the order of the INSERT column list. A null string is bound as
        // SQL NULL because bindString takes no null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getApi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi());
        }
        if (value.getApiRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiRes());
        }
      }
    };
    this.__deletionAdapterOfChart = new EntityDeletionOrUpdateAdapter<Chart>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Chart` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Chart value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChart = new EntityDeletionOrUpdateAdapter<Chart>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 1 and parameter 6 are both the chart's id, so a row is matched by its id and
        // keeps it.
        return "UPDATE `Chart` SET `id` = ?,`type` = ?,`config` = ?,`api` = ?,`apiRes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Chart value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getApi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi());
        }
        if (value.getApiRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiRes());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // The insert fails on an existing id (primary key constraint); that row is then updated.
  private void __upsert(Chart chart) {
    try {
      __insertionAdapterOfChart.insert(chart);
    } catch (SQLiteConstraintException ex) {
      // The update count that handle returns is not used, so an update that changes no row passes
      // silently.
      __updateAdapterOfChart.handle(chart);
    }
  }

  @Override
  public Object upsertChartData(final Chart chart, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in Room's transaction context. setTransactionSuccessful is
    // reached only when the upsert does not throw, and otherwise endTransaction rolls the work
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsert(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertListChartData(final List<Chart> chart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction. Any failure other than the caught constraint error
          // keeps none of them. If two items carry the same id, the first is inserted and the
          // second updates it, so the last one wins.
          for (Chart _item : chart) {
            __upsert(_item);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChartData(final Chart chart, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletion matches on id only. A chart whose id has no row deletes nothing and raises no
          // error.
          __deletionAdapterOfChart.handle(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListChartData(final List<Chart> chart,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once for each chart in the list, all inside this single transaction.
          __deletionAdapterOfChart.handleMultiple(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Chart> getLiveChartDataById(final int cId) {
    final String _sql = "select * from Chart where id= ?";
    // Acquires a pooled statement with one argument slot, bound to the requested id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // The invalidation tracker runs the callable again each time the Chart table changes, so
    // observers get the current row or null. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Chart"}, false, new Callable<Chart>() {
      @Override
      public Chart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readChart(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-query, so it is released only when the callable itself
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getChartDataById(final int cId, final Continuation<? super Chart> $completion) {
    final String _sql = "select * from Chart where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chart>() {
      @Override
      public Chart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readChart(_cursor);
        } finally {
          _cursor.close();
          // The query runs only once here, so the statement goes back to the pool as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Only the first row is read; when no row matches, null is returned.
  private Chart __readChart(Cursor _cursor) {
    // Columns are looked up by name, which fits the select * queries. A missing column throws
    // instead of reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
    final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
    final int _cursorIndexOfApiRes = CursorUtil.getColumnIndexOrThrow(_cursor, "apiRes");
    final Chart _result;
    if(_cursor.moveToFirst()) {
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final int _tmpType;
      _tmpType = _cursor.getInt(_cursorIndexOfType);
      final String _tmpConfig;
      if (_cursor.isNull(_cursorIndexOfConfig)) {
        _tmpConfig = null;
      } else {
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
      }
      final String _tmpApi;
      if (_cursor.isNull(_cursorIndexOfApi)) {
        _tmpApi = null;
      } else {
        _tmpApi = _cursor.getString(_cursorIndexOfApi);
      }
      final String _tmpApiRes;
      if (_cursor.isNull(_cursorIndexOfApiRes)) {
        _tmpApiRes = null;
      } else {
        _tmpApiRes = _cursor.getString(_cursorIndexOfApiRes);
      }
      // Fields are passed in the constructor order id, type, config, api, apiRes.
      _result = new Chart(_tmpId,_tmpType,_tmpConfig,_tmpApi,_tmpApiRes);
    } else {
      _result = null;
    }
    return _result;
  }

  // The table needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
