/*
 * Saves, removes and reads invoice-like Factors rows in a Room database through coroutine and
 * LiveData APIs. Two statement adapters, built once in the constructor, do the writes. One is an
 * INSERT OR REPLACE that binds all seven columns; the other is a DELETE keyed on factorSerial.
 * Each suspend write runs its adapter inside its own transaction through CoroutinesRoom. The reads
 * return LiveData that reruns a SELECT whenever the invalidation tracker reports a change to the
 * Factors table, and maps each cursor row back into a Factors object. Every method works through
 * the one database handle given to the constructor.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactorsDao_Impl implements FactorsDao {
  // Shared by both adapters, the write transactions and the invalidation tracker that drives the
  // LiveData reads.
  private final RoomDatabase __db;

  // Shared by upsertFactor and upsertFactors.
  private final EntityInsertionAdapter<Factors> __insertionAdapterOfFactors;

  // Shared by deleteFactor and deleteFactors; it matches rows on factorSerial alone, so the other
  // fields of the passed object do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<Factors> __deletionAdapterOfFactors;

  public FactorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFactors = new EntityInsertionAdapter<Factors>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint on insert replaces the
        // existing row instead of failing. The column order here fixes the bind indexes 1 to 7
        // used in bind below.
        return "INSERT OR REPLACE INTO `Factors` (`factorSerial`,`factorFee`,`factorDate`,`factorPaymentState`,`paymentType`,`usedPointsValue`,`firstItemDescription`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Factors value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept a null value.
        if (value.getFactorSerial() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFactorSerial());
        }
        if (value.getFactorFee() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFactorFee());
        }
        if (value.getFactorDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFactorDate());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. The readers turn any nonzero value back
        // into true.
        _tmp = value.getFactorPaymentState() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getPaymentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentType());
        }
        if (value.getUsedPointsValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsedPointsValue());
        }
        if (value.getFirstItemDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstItemDescription());
        }
      }
    };
    this.__deletionAdapterOfFactors = new EntityDeletionOrUpdateAdapter<Factors>(__db) {
      @Override
      protected String createQuery() {
        // A null serial binds NULL, and `= NULL` is never true in SQL, so such an object deletes
        // nothing.
        return "DELETE FROM `Factors` WHERE `factorSerial` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Factors value) {
        if (value.getFactorSerial() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFactorSerial());
        }
      }
    };
  }

  @Override
  public Object upsertFactor(final Factors factors, Continuation<? super Unit> $completion) {
    // The true argument runs the callable as a transaction on the database's transaction executor,
    // and the suspend call completes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the transaction back, so nothing is half-written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFactors.insert(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertFactors(final List<Factors> factors, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is inserted within this one transaction, so a failure on any row rolls
          // back the rows before it. An empty list commits with no change.
          __insertionAdapterOfFactors.insert(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFactor(final Factors factors, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this object's serial and runs the DELETE. The count of removed rows it
          // returns is discarded here.
          __deletionAdapterOfFactors.handle(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFactors(final Factors factors, Continuation<? super Unit> $completion) {
    // Takes a single Factors and runs the same single-row delete as deleteFactor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFactors.handle(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Factors>> getAllFactors() {
    final String _sql = "SELECT * FROM Factors ORDER BY factorSerial ASC";
    // The query has no placeholders, hence 0 arguments. The pooled statement stays held for as
    // long as the LiveData callable can rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction. The LiveData calls
    // call() when it becomes active and again after each invalidation of Factors, reusing the same
    // _statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Factors"}, false, new Callable<List<Factors>>() {
      @Override
      public List<Factors> call() throws Exception {
        // The cursor is read directly, without being copied into memory first, and no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run and throw if a column is missing, so
          // the mapping does not depend on the column order of SELECT *.
          final int _cursorIndexOfFactorSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "factorSerial");
          final int _cursorIndexOfFactorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "factorFee");
          final int _cursorIndexOfFactorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factorDate");
          final int _cursorIndexOfFactorPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "factorPaymentState");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfUsedPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPointsValue");
          final int _cursorIndexOfFirstItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstItemDescription");
          // getCount sizes the list up front; the loop then adds exactly one Factors per row, in
          // cursor order, which is ascending by factorSerial as the ORDER BY declares.
          final List<Factors> _result = new ArrayList<Factors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Factors _item;
            final String _tmpFactorSerial;
            if (_cursor.isNull(_cursorIndexOfFactorSerial)) {
              _tmpFactorSerial = null;
            } else {
              _tmpFactorSerial = _cursor.getString(_cursorIndexOfFactorSerial);
            }
            final String _tmpFactorFee;
            if (_cursor.isNull(_cursorIndexOfFactorFee)) {
              _tmpFactorFee = null;
            } else {
              _tmpFactorFee = _cursor.getString(_cursorIndexOfFactorFee);
            }
            final String _tmpFactorDate;
            if (_cursor.isNull(_cursorIndexOfFactorDate)) {
              _tmpFactorDate = null;
            } else {
              _tmpFactorDate = _cursor.getString(_cursorIndexOfFactorDate);
            }
            final boolean _tmpFactorPaymentState;
            final int _tmp;
            // There is no null check for this column. The stored integer is turned into a boolean,
            // so 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfFactorPaymentState);
            _tmpFactorPaymentState = _tmp != 0;
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final String _tmpUsedPointsValue;
            if (_cursor.isNull(_cursorIndexOfUsedPointsValue)) {
              _tmpUsedPointsValue = null;
            } else {
              _tmpUsedPointsValue = _cursor.getString(_cursorIndexOfUsedPointsValue);
            }
            final String _tmpFirstItemDescription;
            if (_cursor.isNull(_cursorIndexOfFirstItemDescription)) {
              _tmpFirstItemDescription = null;
            } else {
              _tmpFirstItemDescription = _cursor.getString(_cursorIndexOfFirstItemDescription);
            }
            // The arguments follow the column order used in the INSERT: serial, fee, date, payment
            // state, payment type, used points, first item description.
            _item = new Factors(_tmpFactorSerial,_tmpFactorFee,_tmpFactorDate,_tmpFactorPaymentState,_tmpPaymentType,_tmpUsedPointsValue,_tmpFirstItemDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a column lookup or row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the callable object is finalized, because
        // each rerun of the LiveData reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Factors>> getFilteredFactorsByDate(final String pDate) {
    // factorDate is the table's one date, so a factor is kept if it falls on or after pDate's day;
    // a null pDate binds NULL, the comparison is never true and the list is empty.
    final String _sql = "SELECT * FROM Factors WHERE factorDate >= DATE(?) ORDER BY factorSerial ASC";
    // Acquired with one argument slot, for the single placeholder in DATE(?).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholder indexes start at 1.
    int _argIndex = 1;
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pDate);
    }
    // pDate is bound once, above, so every rerun of this LiveData filters by the same date.
    // Watching a different date needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Factors"}, false, new Callable<List<Factors>>() {
      @Override
      public List<Factors> call() throws Exception {
        // The same query, column lookup and row mapping as getAllFactors follow; only the bound
        // WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFactorSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "factorSerial");
          final int _cursorIndexOfFactorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "factorFee");
          final int _cursorIndexOfFactorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factorDate");
          final int _cursorIndexOfFactorPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "factorPaymentState");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfUsedPointsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPointsValue");
          final int _cursorIndexOfFirstItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstItemDescription");
          // The list is presized from the row count the filter returns, for example 3 matching
          // rows give capacity 3 and three Factors in serial order.
          final List<Factors> _result = new ArrayList<Factors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Factors _item;
            final String _tmpFactorSerial;
            if (_cursor.isNull(_cursorIndexOfFactorSerial)) {
              _tmpFactorSerial = null;
            } else {
              _tmpFactorSerial = _cursor.getString(_cursorIndexOfFactorSerial);
            }
            final String _tmpFactorFee;
            if (_cursor.isNull(_cursorIndexOfFactorFee)) {
              _tmpFactorFee = null;
            } else {
              _tmpFactorFee = _cursor.getString(_cursorIndexOfFactorFee);
            }
            final String _tmpFactorDate;
            if (_cursor.isNull(_cursorIndexOfFactorDate)) {
              _tmpFactorDate = null;
            } else {
              _tmpFactorDate = _cursor.getString(_cursorIndexOfFactorDate);
            }
            final boolean _tmpFactorPaymentState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFactorPaymentState);
            // A stored 1 gives true here, the same conversion as in getAllFactors.
            _tmpFactorPaymentState = _tmp != 0;
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final String _tmpUsedPointsValue;
            if (_cursor.isNull(_cursorIndexOfUsedPointsValue)) {
              _tmpUsedPointsValue = null;
            } else {
              _tmpUsedPointsValue = _cursor.getString(_cursorIndexOfUsedPointsValue);
            }
            final String _tmpFirstItemDescription;
            if (_cursor.isNull(_cursorIndexOfFirstItemDescription)) {
              _tmpFirstItemDescription = null;
            } else {
              _tmpFirstItemDescription = _cursor.getString(_cursorIndexOfFirstItemDescription);
            }
            _item = new Factors(_tmpFactorSerial,_tmpFactorFee,_tmpFactorDate,_tmpFactorPaymentState,_tmpPaymentType,_tmpUsedPointsValue,_tmpFirstItemDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when mapping fails partway through
          // the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound statement to the pool only once this callable can no longer run.
        _statement.release();
      }
    });
  }

  // Returns an empty list, since every column maps from a string or an integer-backed boolean
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
