/*
 * Persists BuyTileModel rows in the BuyTile table through Room. Writes go through adapters and
 * shared statements built once in the constructor, each run inside a transaction. getData returns
 * a Flow that re-queries and emits a fresh list each time BuyTile changes. getBuyTile,
 * getTileListByStatus and getPendingPurchase run once and release their query when done.
 * upsertBuyTile and updateBuyTile add no SQL of their own: they run the BuyTileDao interface's own
 * bodies for those methods inside a single withTransaction block. Deletion matches rows by id,
 * while updates and lookups match them by atu or status.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.buytile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
import kotlinx.coroutines.flow.Flow;

public final class BuyTileDao_Impl implements BuyTileDao {
  /**
   * Every statement, transaction and Flow in this DAO runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes every column of a BuyTileModel. insertData uses it.
   */
  private final EntityInsertionAdapter<BuyTileModel> __insertionAdapterOfBuyTileModel;

  /**
   * Builds a DELETE that matches on id only, ignoring every other field of the model.
   */
  private final EntityDeletionOrUpdateAdapter<BuyTileModel> __deletionAdapterOfBuyTileModel;

  /**
   * This statement is compiled once and shared between calls. Each call must acquire it and
   * release it in a finally block, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared the same way as the delete-all statement. Its two placeholders are rebound on every
   * updateData call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  public BuyTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuyTileModel = new EntityInsertionAdapter<BuyTileModel>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0. OR REPLACE removes a conflicting row and
        // inserts this one instead of failing, so inserting can overwrite an existing row.
        return "INSERT OR REPLACE INTO `BuyTile` (`id`,`keyData`,`valueData`,`status`,`atu`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyTileModel value) {
        // Placeholders follow the column list: 1 id, 2 keyData, 3 valueData, 4 status, 5 atu. Null
        // strings go through bindNull and are stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getKeyData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyData());
        }
        if (value.getValueData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueData());
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getAtu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAtu());
        }
      }
    };
    this.__deletionAdapterOfBuyTileModel = new EntityDeletionOrUpdateAdapter<BuyTileModel>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `BuyTile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyTileModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "delete from BuyTile";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose atu equals the bound value gets the new status, so duplicate atu values
        // are all updated together.
        final String _query = "update BuyTile set status = ? where atu = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final BuyTileModel data, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBuyTileModel.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BuyTileModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches the stored row by the model's id alone.
          __deletionAdapterOfBuyTileModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertBuyTile(final List<BuyTileModel> data,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's own body for this method inside withTransaction, so all the database
    // work it does commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BuyTileDao.DefaultImpls.upsertBuyTile(BuyTileDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object updateBuyTile(final String atu, final int status,
      final Continuation<? super Unit> $completion) {
    // Wraps the interface's own body for updateBuyTile in one transaction, the same way
    // upsertBuyTile is wrapped.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BuyTileDao.DefaultImpls.updateBuyTile(BuyTileDao_Impl.this, atu, status, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released after it ends. The
        // finally block releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing hands the compiled statement back so the next deleteAll can reuse it instead
          // of compiling it again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateData(final String atu, final int status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
        // Values are bound in placeholder order: status goes to 1 and atu to 2.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null atu binds NULL. In SQL, atu = NULL is never true, so the update then changes no
        // rows.
        if (atu == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, atu);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the finally block, so a failed update still returns
          // the shared statement.
          __preparedStmtOfUpdateData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<BuyTileModel>> getData() {
    final String _sql = "select * from BuyTile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction. Each time BuyTile changes, call() runs again
    // and the Flow emits the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BuyTile"}, new Callable<List<BuyTileModel>>() {
      @Override
      public List<BuyTileModel> call() throws Exception {
        // Every re-query reuses _statement, so it is released in finalize and not after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          // An empty table emits an empty list, never null.
          final List<BuyTileModel> _result = new ArrayList<BuyTileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyTileModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _item = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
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
  public Object getBuyTile(final String atu, final Continuation<? super BuyTileModel> $completion) {
    // COLLATE NOCASE folds ASCII letters when comparing, so an atu of "AbC" matches a stored
    // "abc". If several rows match, only the first is returned.
    final String _sql = "select * from BuyTile where atu = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (atu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, atu);
    }
    // The signal lets cancelling the calling coroutine stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BuyTileModel>() {
      @Override
      public BuyTileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          final BuyTileModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _result = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
          } else {
            // No matching row, or a null atu, which never compares equal, gives a null result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it is released right after use, unlike the statement
          // behind the getData Flow.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTileListByStatus(final Continuation<? super List<BuyTileModel>> $completion) {
    // Status 0 is fixed in the SQL. Callers cannot choose another status here; getPendingPurchase
    // takes the status as an argument.
    final String _sql = "select * from BuyTile where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BuyTileModel>>() {
      @Override
      public List<BuyTileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          // When no row has status 0, the result is an empty list, not null.
          final List<BuyTileModel> _result = new ArrayList<BuyTileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyTileModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _item = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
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
  public Object getPendingPurchase(final int status,
      final Continuation<? super BuyTileModel> $completion) {
    // Several rows can share a status, but only the first row the cursor returns is mapped.
    // Without an ORDER BY, which row that is is not fixed.
    final String _sql = "select * from BuyTile where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BuyTileModel>() {
      @Override
      public BuyTileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          final BuyTileModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _result = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
          } else {
            // When no row has the given status, the result is null.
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
   * An empty list: every column maps straight to an int or a String, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
