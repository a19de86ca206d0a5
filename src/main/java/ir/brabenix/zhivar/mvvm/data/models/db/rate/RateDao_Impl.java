/*
 * Implements RateDao on top of a RoomDatabase. One method writes a Rate row through an
 * insert-or-replace statement inside a suspending write transaction. The other returns LiveData
 * that reruns a single-row lookup by rateId whenever Room's invalidation tracker reports a change
 * to the Rate table. Both use the database passed to the constructor, and every upsert reuses the
 * insertion adapter built there.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.rate;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RateDao_Impl implements RateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Rate> __insertionAdapterOfRate;

  public RateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE statement once and binds each Rate into it.
    // Because of OR REPLACE, inserting a Rate whose rateId already exists overwrites that row's
    // rateValue and comment instead of failing.
    this.__insertionAdapterOfRate = new EntityInsertionAdapter<Rate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Rate` (`rateId`,`rateValue`,`comment`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rate value) {
        // A null string is bound as SQL NULL instead of being passed to bindString. Placeholders 1
        // to 3 follow the column order in the statement above.
        if (value.getRateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRateId());
        }
        // rateValue is widened to double for binding, and getRate reads it back with getFloat.
        stmt.bindDouble(2, value.getRateValue());
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
      }
    };
  }

  @Override
  public Object upsertRate(final Rate rate, final Continuation<? super Unit> $completion) {
    // Passing true marks this as a write, so Room runs the callable off the caller's thread and
    // resumes the continuation with Unit. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRate.insert(rate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Rate> getRate(final String rateId) {
    final String _sql = "Select * from Rate where rateId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rateId is bound as NULL. Because rateId=NULL is never true in SQL, the LiveData then
    // emits null instead of a row.
    if (rateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rateId);
    }
    // The callable reruns each time the tracker sees a change to the Rate table. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Rate"}, false, new Callable<Rate>() {
      @Override
      public Rate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rateId");
          final int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rateValue");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final Rate _result;
          // Only the first matching row is read, and no match yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpRateId;
            if (_cursor.isNull(_cursorIndexOfRateId)) {
              _tmpRateId = null;
            } else {
              _tmpRateId = _cursor.getString(_cursorIndexOfRateId);
            }
            final float _tmpRateValue;
            _tmpRateValue = _cursor.getFloat(_cursorIndexOfRateValue);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result = new Rate(_tmpRateId,_tmpRateValue,_tmpComment);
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
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
