/*
 * Implements the key-value DAO over a Room database whose KeyValueData table has id, keyData and
 * valueData columns. Writes are suspend calls run through CoroutinesRoom inside a transaction.
 * They use two insertion adapters that differ only in how they handle conflicts, plus three
 * reusable statements for the update and the deletes. Compound operations delegate to the
 * interface's default bodies wrapped in withTransaction, so their several calls commit or roll
 * back together. Reads bind the key and then either run once as a cancellable suspend query or
 * become LiveData that re-queries whenever KeyValueData changes; both map only the first matching
 * row, or null.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDataDao_Impl implements KeyValueDataDao {
  // Every adapter, statement and transaction in this class opens on this one database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used only by insertKeyValueData.
  private final EntityInsertionAdapter<KeyValueData> __insertionAdapterOfKeyValueData;

  // INSERT OR ABORT adapter, used only by insertKeyValueList, so a conflict throws instead of
  // overwriting.
  private final EntityInsertionAdapter<KeyValueData> __insertionAdapterOfKeyValueData_1;

  // Shared statements are compiled once and reused: each call acquires one, binds it, executes it
  // and releases it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateKeyValueData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyValueDataByKey;

  public KeyValueDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueData = new EntityInsertionAdapter<KeyValueData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so the row is written without an explicit id;
        // for example, id 0 gives NULL and id 7 stays 7.
        return "INSERT OR REPLACE INTO `KeyValueData` (`id`,`keyData`,`valueData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeyValueData entity) {
        // The id is always bound; a null key or value is bound as SQL NULL, because bindString
        // cannot take null.
        statement.bindLong(1, entity.getId());
        if (entity.getKeyData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyData());
        }
        if (entity.getValueData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValueData());
        }
      }
    };
    this.__insertionAdapterOfKeyValueData_1 = new EntityInsertionAdapter<KeyValueData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `KeyValueData` (`id`,`keyData`,`valueData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KeyValueData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKeyData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyData());
        }
        if (entity.getValueData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValueData());
        }
      }
    };
    this.__preparedStmtOfUpdateKeyValueData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes valueData on every row with this key; if no row matches, nothing is inserted and
        // the call still completes normally.
        final String _query = "UPDATE KeyValueData SET valueData=? WHERE keyData=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE 1 is true for every row, so this empties the table.
        final String _query = "DELETE FROM KeyValueData WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKeyValueDataByKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with the given key, not just the first one.
        final String _query = "DELETE FROM KeyValueData WHERE keyData=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertKeyValueData(final KeyValueData keyValueData,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a write transaction off the caller's thread; the suspend
    // call resumes with Unit once it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // On a conflict with an existing row, REPLACE deletes that row and writes this one in
          // its place.
          __insertionAdapterOfKeyValueData.insert(keyValueData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertKeyValueList(final List<KeyValueData> keyValueList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element conflicts, ABORT throws before setTransactionSuccessful runs, so
          // endTransaction rolls back the rows already inserted from the list. An empty list
          // commits nothing.
          __insertionAdapterOfKeyValueData_1.insert(keyValueList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertKeyValueList(final String key,
      final List<KeyValueData> keyValueList, final Continuation<? super Unit> $completion) {
    // The interface's default body runs inside withTransaction, so its delete and its inserts
    // commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> KeyValueDataDao.DefaultImpls.deleteAndInsertKeyValueList(KeyValueDataDao_Impl.this, key, keyValueList, __cont), $completion);
  }

  @Override
  public Object upsertKeyValueData(final KeyValueData keyValueData,
      final Continuation<? super Unit> $completion) {
    // Delegates to the default body inside one transaction, so any read and write it makes for
    // this entity cannot interleave with other writes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> KeyValueDataDao.DefaultImpls.upsertKeyValueData(KeyValueDataDao_Impl.this, keyValueData, __cont), $completion);
  }

  @Override
  public Object activateAuthentication(final boolean state, final String lockValue,
      final Continuation<? super Unit> $completion) {
    // The default body's writes for the state and the lock value are applied atomically through
    // withTransaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> KeyValueDataDao.DefaultImpls.activateAuthentication(KeyValueDataDao_Impl.this, state, lockValue, __cont), $completion);
  }

  @Override
  public Object setAuthenticationTimeLock(final LockedTimeType lockedTimeType,
      final Continuation<? super Unit> $completion) {
    // Same transactional delegation as the methods above, passing the LockedTimeType through
    // unchanged.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> KeyValueDataDao.DefaultImpls.setAuthenticationTimeLock(KeyValueDataDao_Impl.this, lockedTimeType, __cont), $completion);
  }

  @Override
  public Object activateFingerPrint(final boolean state,
      final Continuation<? super Unit> $completion) {
    // The default body runs under withTransaction like the other compound operations.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> KeyValueDataDao.DefaultImpls.activateFingerPrint(KeyValueDataDao_Impl.this, state, __cont), $completion);
  }

  @Override
  public Object updateKeyValueData(final String keyData, final String valueData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound in SQL order: valueData first (SET), then keyData (WHERE).
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeyValueData.acquire();
        int _argIndex = 1;
        if (valueData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, valueData);
        }
        _argIndex = 2;
        // A null key binds NULL, and keyData=NULL is never true in SQL, so no row is updated.
        if (keyData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyData);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in finally, so the shared statement goes back for reuse even when executing
          // it throws.
          __preparedStmtOfUpdateKeyValueData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllRows(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This statement has no parameters, so it can execute straight after acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRows.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteKeyValueDataByKey(final String key,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyValueDataByKey.acquire();
        int _argIndex = 1;
        // A null key matches no row, so the delete then removes nothing.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Always released, as in the update, so later deletes can reacquire the statement.
          __preparedStmtOfDeleteKeyValueDataByKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<KeyValueData> getKeyValueLiveData(final String key) {
    final String _sql = "SELECT * FROM KeyValueData WHERE keyData=?";
    // Acquires a pooled query sized for one argument; binding happens once, before any observer
    // runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Only changes to the KeyValueData table trigger a re-query. False means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"KeyValueData"}, false, new Callable<KeyValueData>() {
      @Override
      @Nullable
      public KeyValueData call() throws Exception {
        // This runs again on every invalidation while the LiveData is active, reusing the same
        // bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up column positions by name and throws if the result lacks any of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final KeyValueData _result;
          // Only the first row is mapped. With no ORDER BY, which of several rows sharing a key
          // comes back is not fixed; no rows gives null.
          if (_cursor.moveToFirst()) {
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
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is deferred to finalize because the statement must survive every re-run of the
        // query above.
        _statement.release();
      }
    });
  }

  @Override
  public Object getKeyValueData(final String keyData,
      final Continuation<? super KeyValueData> $completion) {
    final String _sql = "SELECT * FROM KeyValueData WHERE keyData=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means this read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValueData>() {
      @Override
      @Nullable
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final KeyValueData _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read with getInt, so the entity holds it as an int even though it is bound
            // as a long when written.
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
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the pooled statement is released right after its single run,
          // together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getKeyValueData(final String keyData, final String valueData,
      final Continuation<? super KeyValueData> $completion) {
    // Both columns must match exactly; a null for either one matches nothing.
    final String _sql = "SELECT * FROM KeyValueData WHERE keyData=? AND valueData=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    _argIndex = 2;
    if (valueData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, valueData);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same cancellable, non-transactional one-shot execution as the single-key overload.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValueData>() {
      @Override
      @Nullable
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final KeyValueData _result;
          // Returns the first row matching both key and value, or null when none does.
          if (_cursor.moveToFirst()) {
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
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after use, as in the single-key overload, since the statement is never run
          // again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<KeyValueData> getLiveKeyValueData(final String keyData) {
    final String _sql = "SELECT * FROM KeyValueData WHERE keyData=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    // Observes KeyValueData just as getKeyValueLiveData does, re-querying after each change to the
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"KeyValueData"}, false, new Callable<KeyValueData>() {
      @Override
      @Nullable
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final KeyValueData _result;
          // Emits null when the key is absent, including after the row is deleted.
          if (_cursor.moveToFirst()) {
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
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because each re-query reuses this
        // statement.
        _statement.release();
      }
    });
  }

  // The DAO needs no type converters, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
