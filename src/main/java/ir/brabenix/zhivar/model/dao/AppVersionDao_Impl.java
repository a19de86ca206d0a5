/*
 * Keeps the app version in the AppVersionEntity table. insertAppVersion writes one row with INSERT
 * OR REPLACE keyed by id inside a transaction, and getAppVersionFromDB reads the table back as a
 * single entity. Both are suspending calls run through CoroutinesRoom: the write on the
 * transaction path, and the read with a cancellation signal.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.AppVersionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppVersionDao_Impl implements AppVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionEntity> __insertionAdapterOfAppVersionEntity;

  public AppVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersionEntity = new EntityInsertionAdapter<AppVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // Inserting with an id that already exists overwrites that row, so saving each version
        // under the same id keeps only one row, while a new id adds another row.
        return "INSERT OR REPLACE INTO `AppVersionEntity` (`id`,`appVersion`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionEntity value) {
        stmt.bindLong(1, value.getId());
        // A null version string is saved as SQL NULL and read back as null.
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }
      }
    };
  }

  @Override
  public Object insertAppVersion(final AppVersionEntity appVersionEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppVersionEntity.insert(appVersionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAppVersionFromDB(final Continuation<? super AppVersionEntity> $completion) {
    // The query has no WHERE or ORDER BY, so when the table holds more than one row, the row
    // mapped below is whichever one SQLite returns first.
    final String _sql = "SELECT * FROM AppVersionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppVersionEntity>() {
      @Override
      public AppVersionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final AppVersionEntity _result;
          // An empty table yields null instead of an entity, so callers must handle a missing
          // version.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _result = new AppVersionEntity(_tmpId,_tmpAppVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so they run
          // even if mapping the row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
