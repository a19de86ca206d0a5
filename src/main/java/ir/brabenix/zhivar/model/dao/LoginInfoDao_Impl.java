/*
 * Stores and reads login records in the LoginInfo table. Inserts go through an insertion adapter,
 * while status changes and deletion reuse shared prepared statements. The suspending methods hand
 * their work to CoroutinesRoom.execute and deliver the result through the continuation.
 * changeUserState instead blocks the caller and opens its own transaction. Every write wraps its
 * statement in begin, setTransactionSuccessful and end, so an exception rolls the write back, and
 * getLoginInfo maps only the first row it reads.
 */
package ir.brabenix.zhivar.model.dao;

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

import ir.brabenix.zhivar.model.LoginInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginInfoDao_Impl implements LoginInfoDao {
  private final RoomDatabase __db;

  /**
   * Binds a LoginInfo to an INSERT OR REPLACE, so inserting a row whose key already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<LoginInfo> __insertionAdapterOfLoginInfo;

  /**
   * Reused compiled UPDATE statement; each acquire must be paired with a release, which the
   * finally block in changeUserState guarantees.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeUserState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoginInfo;

  public LoginInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new EntityInsertionAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object not yet given an id is written with a
        // NULL id rather than 0.
        return "INSERT OR REPLACE INTO `LoginInfo` (`id`,`mobile`,`status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        // The id is bound even when it is 0, because the nullif in the query handles that case; a
        // null mobile or status is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfChangeUserState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in LoginInfo receives the new status.
        final String _query = "Update LoginInfo SET status =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoginInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every login row, not just the one getLoginInfo returns.
        final String _query = "Delete from LoginInfo";
        return _query;
      }
    };
  }

  @Override
  public Object insertLogin(final LoginInfo loginInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in an explicit transaction, so a failed insert leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginInfo.insert(loginInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLoginInfo(final LoginInfo loginInfo,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertLoginInfo body inside one suspending transaction, so
    // every DAO call it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoginInfoDao.DefaultImpls.insertLoginInfo(LoginInfoDao_Impl.this, loginInfo, __cont), $completion);
  }

  @Override
  public void changeUserState(final String status) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeUserState.acquire();
    int _argIndex = 1;
    // Passing null stores NULL as the status of every row.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so the next call can reuse
      // it.
      __preparedStmtOfChangeUserState.release(_stmt);
    }
  }

  @Override
  public Object deleteLoginInfo(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoginInfo.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLoginInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLoginInfo(final Continuation<? super LoginInfo> $completion) {
    final String _sql = "Select * from LoginInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine cancels the read through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginInfo>() {
      @Override
      public LoginInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final LoginInfo _result;
          // Only the first row is mapped, and an empty table yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result = new LoginInfo(_tmpId,_tmpMobile,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool, so it must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
