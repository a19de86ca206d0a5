/*
 * Stores wallet transactions in the WalletHistory table through Room and reads back either the
 * rows or the balance from the currentFee view. Each write runs its statement inside a database
 * transaction on Room's transaction executor, so a multi-row write keeps all of its rows or none
 * of them. The two list reads return LiveData that Room runs again whenever walletHistory changes;
 * the balance read is a one-shot suspend query. The constructor builds one insert adapter and one
 * delete adapter, which every write method shares, and both identify rows by id.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.wallet;

import android.database.Cursor;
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

import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WalletDao_Impl implements WalletDao {
  /**
   * Database that every query and transaction here runs against; both adapters are bound to this
   * same instance.
   */
  private final RoomDatabase __db;

  /**
   * Used by both upsert methods; it holds the compiled INSERT OR REPLACE statement and binds one
   * WalletHistory at a time into it.
   */
  private final EntityInsertionAdapter<WalletHistory> __insertionAdapterOfWalletHistory;

  /**
   * Matches rows by id alone, so a WalletHistory whose other fields differ from the stored row
   * still deletes that row.
   */
  private final EntityDeletionOrUpdateAdapter<WalletHistory> __deletionAdapterOfWalletHistory;

  public WalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletHistory = new EntityInsertionAdapter<WalletHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns the insert into an upsert: a row whose key clashes with a stored row
        // replaces it instead of failing. The id is bound exactly as given, so an id of 0 is
        // written as 0 and is not swapped for a new key.
        return "INSERT OR REPLACE INTO `WalletHistory` (`id`,`title`,`time`,`date`,`amount`,`state`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletHistory value) {
        // Placeholders are filled in the column order of the query above; if one list changes
        // without the other, fields land in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each text field is bound as SQL NULL when it is absent, because bindString throws when
        // given null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          // The amount is stored as text. The currentFee view still negates and sums it, relying
          // on SQLite to read numeric text as a number.
          stmt.bindString(5, value.getAmount());
        }
        // SQLite has no boolean type, so state is written as 1 or 0. The currentFee view adds the
        // amount when state is 1 and subtracts it when state is 0.
        final int _tmp = value.getState() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfWalletHistory = new EntityDeletionOrUpdateAdapter<WalletHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WalletHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object upsertListOfWalletTransaction(final List<WalletHistory> walletHistory,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor; the suspend call resumes
    // with Unit once it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails to insert, setTransactionSuccessful is skipped and endTransaction
          // in the finally rolls back, so none of the list is kept.
          __insertionAdapterOfWalletHistory.insert(walletHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertWalletTransaction(final WalletHistory walletHistory,
      final Continuation<? super Unit> $completion) {
    // Same executor and rollback pattern as the list upsert, applied to a single row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWalletHistory.insert(walletHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListOfWalletTransaction(final List<WalletHistory> walletHistory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the id-based DELETE once for each element. An id with no stored row changes
          // nothing, and all the deletions commit or roll back together.
          __deletionAdapterOfWalletHistory.handleMultiple(walletHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWalletTransaction(final WalletHistory walletHistory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the one row with this id; an id that does not exist is not an error.
          __deletionAdapterOfWalletHistory.handle(walletHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<WalletHistory>> getAll() {
    // Rows are ordered by descending id. Room runs this query again whenever a write to
    // walletHistory is reported while the LiveData is observed.
    final String _sql = "SELECT * FROM walletHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read is not wrapped in a transaction. The query object acquired
    // above is reused on every run, so it is released in finalize instead of after each call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"walletHistory"}, false, new Callable<List<WalletHistory>>() {
      @Override
      public List<WalletHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order; a missing column throws
          // here instead of mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // The list is presized to the cursor's row count, so an empty table yields an empty
          // list, not null.
          final List<WalletHistory> _result = new ArrayList<WalletHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalletHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final boolean _tmpState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfState);
            // Any nonzero value reads as true, matching the 1 or 0 that the insert adapter writes.
            _tmpState = _tmp != 0;
            _item = new WalletHistory(_tmpId,_tmpTitle,_tmpTime,_tmpDate,_tmpAmount,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only when this callable is collected, since the LiveData
        // may run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<WalletHistory>> getAllWalletTransaction() {
    // Same query, same row mapping and same change tracking as getAll; each call returns its own
    // LiveData instance.
    final String _sql = "SELECT * FROM walletHistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"walletHistory"}, false, new Callable<List<WalletHistory>>() {
      @Override
      public List<WalletHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<WalletHistory> _result = new ArrayList<WalletHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalletHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final boolean _tmpState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfState);
            _tmpState = _tmp != 0;
            _item = new WalletHistory(_tmpId,_tmpTitle,_tmpTime,_tmpDate,_tmpAmount,_tmpState);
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
  public Object getCurrentFee(final Continuation<? super Long> $completion) {
    // The view aggregates every WalletHistory row without GROUP BY, so it yields exactly one row
    // even for an empty table, where TOTAL gives 0.0 and the cast gives 0. Example: a state-1 row
    // of amount 500 and a state-0 row of 200 give 500 - 200 = 300.
    final String _sql = "SELECT value FROM currentFee WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this on the query executor without a transaction. Because the statement
    // serves only this one run, it is released in the finally below.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The null branches cover a cursor with no row or a NULL value. With the view as
          // defined, an empty table gives a balance of 0 rather than null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  /**
   * No type converter classes are needed, since each field maps directly to an SQLite integer or
   * text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
