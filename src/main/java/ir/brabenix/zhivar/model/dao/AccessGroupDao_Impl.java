/*
 * Stores access groups in the AccessGroups table through Room and reads them back as suspending
 * calls. Writes use either one shared INSERT OR REPLACE adapter or a shared DELETE statement, and
 * each write runs inside its own transaction on Room's write path. Reads build one AccessGroups
 * object per cursor row. deleteAndInsertAccess instead runs the interface's default body inside a
 * single withTransaction block, so any DAO call that body makes shares that one transaction. A row
 * whose isSelected is 1 is the row getSelectedAccess looks for and the one getAccessGroups lists
 * first.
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

import ir.brabenix.zhivar.model.AccessGroups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccessGroupDao_Impl implements AccessGroupDao {
  private final RoomDatabase __db;

  /**
   * Both list inserts share this adapter; a row whose accessId already exists is replaced rather
   * than rejected.
   */
  private final EntityInsertionAdapter<AccessGroups> __insertionAdapterOfAccessGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccessGroups;

  public AccessGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessGroups = new EntityInsertionAdapter<AccessGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccessGroups` (`accessId`,`title`,`parentId`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessGroups value) {
        stmt.bindLong(1, value.getAccessId());
        // A null title is stored as SQL NULL. The int columns are bound directly, and isSelected
        // is kept as an integer, not a boolean.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.isSelected());
      }
    };
    this.__preparedStmtOfDeleteAccessGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccessGroups";
        return _query;
      }
    };
  }

  @Override
  public Object insertAccessGroups(final List<AccessGroups> items,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction path. Inside it, beginTransaction and
    // endTransaction make the whole list land together, or none of it if one row throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccessGroups.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAndCheckAccessGroup(final List<AccessGroups> items,
      final Continuation<? super Unit> $completion) {
    // Uses the same adapter and transaction as insertAccessGroups, so the two methods write
    // identically.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccessGroups.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertAccess(final List<AccessGroups> items,
      final Continuation<? super Unit> $completion) {
    // The lambda calls the interface's default implementation with this DAO as receiver. Any DAO
    // call it makes therefore joins the transaction opened here instead of opening its own.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccessGroupDao.DefaultImpls.deleteAndInsertAccess(AccessGroupDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public Object deleteAccessGroups(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccessGroups.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAccessGroups.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAccessGroups(final Continuation<? super List<AccessGroups>> $completion) {
    // Sorting isSelected in descending order puts selected rows first. For example, rows with
    // isSelected 0, 1, 0 come back as the 1 row followed by the two 0 rows, which have no defined
    // order between them.
    final String _sql = "SELECT * FROM AccessGroups ORDER BY isSelected desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction. The cancellation signal lets cancelling the
    // caller's coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccessGroups>>() {
      @Override
      public List<AccessGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list is sized from the row count and is empty, not null, when the table has no
          // rows.
          final List<AccessGroups> _result = new ArrayList<AccessGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccessGroups _item;
            final int _tmpAccessId;
            _tmpAccessId = _cursor.getInt(_cursorIndexOfAccessId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _item = new AccessGroups(_tmpAccessId,_tmpTitle,_tmpParentId,_tmpIsSelected);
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
  public Object getSelectedAccess(final Continuation<? super AccessGroups> $completion) {
    // Only the first matching row is mapped. If several rows have isSelected 1, the others are
    // ignored; if none do, the result is null.
    final String _sql = "SELECT * FROM AccessGroups WHERE isSelected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccessGroups>() {
      @Override
      public AccessGroups call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final AccessGroups _result;
          if(_cursor.moveToFirst()) {
            final int _tmpAccessId;
            _tmpAccessId = _cursor.getInt(_cursorIndexOfAccessId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _result = new AccessGroups(_tmpAccessId,_tmpTitle,_tmpParentId,_tmpIsSelected);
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
   * No type converters are needed because every column is an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
