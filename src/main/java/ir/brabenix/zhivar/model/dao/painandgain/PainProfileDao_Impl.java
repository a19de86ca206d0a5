/*
 * Implements PainProfileDao over the PainProfile table, which has id, gender and birthDate
 * columns. Inserts and deletes go through CoroutinesRoom.execute with the transaction flag set.
 * The read passes a cancellation signal instead, so each caller suspends until its work finishes.
 * The constructor builds one insert adapter and one shared delete statement, and every call reuses
 * them. updateGenderPainProfile instead runs the interface's default body inside withTransaction.
 * Deleting clears every row and reading takes one row, so at most one profile comes back.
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

import ir.brabenix.zhivar.model.painandgain.PainProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PainProfileDao_Impl implements PainProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PainProfile> __insertionAdapterOfPainProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeletePainProfile;

  public PainProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPainProfile = new EntityInsertionAdapter<PainProfile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with a stored row's key replace that row instead
        // of failing, so insertPainProfile also serves as an overwrite.
        return "INSERT OR REPLACE INTO `PainProfile` (`id`,`gender`,`birthDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PainProfile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGender());
        // birthDate may be null: it is stored as SQL NULL in slot 3, and getPainProfile reads it
        // back as null.
        if (value.getBirthDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBirthDate());
        }
      }
    };
    this.__preparedStmtOfDeletePainProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every PainProfile row is deleted.
        final String _query = "DELETE FROM PainProfile";
        return _query;
      }
    };
  }

  @Override
  public Object insertPainProfile(final PainProfile item,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transaction, and the begin/end inside wraps
    // the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPainProfile.insert(item);
          // If insert throws, this line is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGenderPainProfile(final PainProfile profile,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default updateGenderPainProfile with this DAO inside one
    // withTransaction. Every DAO call that body makes then commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PainProfileDao.DefaultImpls.updateGenderPainProfile(PainProfileDao_Impl.this, profile, __cont), $completion);
  }

  @Override
  public Object deletePainProfile(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It is released in the finally block
        // after endTransaction, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePainProfile.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePainProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPainProfile(final Continuation<? super PainProfile> $completion) {
    // LIMIT 1 has no ORDER BY, so if several rows exist, SQLite picks which one comes back.
    final String _sql = "SELECT * FROM PainProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal and aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PainProfile>() {
      @Override
      public PainProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws when SELECT * lacks one of the three columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final PainProfile _result;
          // On an empty table moveToFirst returns false and the result is null, so callers get
          // null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _result = new PainProfile(_tmpId,_tmpGender,_tmpBirthDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Hands the query object back to Room's pool once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty: none of the three columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
