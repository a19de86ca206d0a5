/*
 * Stores and reads ExFileInfo rows in a Room-managed SQLite table: per-file like, comment and view
 * counts, a liked flag, and a file link, keyed for updates by tileId. Writes go through a reusable
 * insertion adapter, an update adapter or two shared prepared statements, and each write runs in
 * its own transaction on the RoomDatabase held in __db. Reads fetch at most one row by fileLink or
 * tileId, map the cursor back into an ExFileInfo, and return null when nothing matches. One read
 * returns LiveData that runs its query again whenever the ExFileInfo table changes. Nullable
 * columns map to null wrapper values, and the liked flag is stored as 1 or 0.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.exfile.ExFileInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ExFileInfoDao over one RoomDatabase. Every adapter and shared statement below is
 * bound to that database, so an instance is tied to a single database for its whole life.
 */
@SuppressWarnings("unchecked")
public final class ExFileInfoDao_Impl implements ExFileInfoDao {
  /**
   * The database used for transactions, cursor queries and the invalidation tracker that drives
   * the LiveData lookup.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ExFileInfo. INSERT OR REPLACE means that when the new row clashes on a unique
   * or primary key, SQLite deletes the old row and inserts the new one instead of raising an
   * error.
   */
  private final EntityInsertionAdapter<ExFileInfo> __insertionAdapterOfExFileInfo;

  /**
   * Rewrites every column of the row whose tileId equals the entity's tileId.
   */
  private final EntityDeletionOrUpdateAdapter<ExFileInfo> __updateAdapterOfExFileInfo;

  /**
   * Shared statement that updates the counters and the liked flag by tileId. It is acquired and
   * released on each call so that one compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExFileInfo;

  /**
   * The same counter update as the statement above, except that rows are matched by fileLink.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExFileInfoByLink;

  public ExFileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 6 follow the column order in the INSERT text, so reordering either
    // one without the other would write values into the wrong columns.
    this.__insertionAdapterOfExFileInfo = new EntityInsertionAdapter<ExFileInfo>(__db) {
      @Override
      protected  String createQuery() {
        return "INSERT OR REPLACE INTO `ExFileInfo` (`tileId`,`likeCount`,`commentCount`,`viewedCount`,`isLiked`,`fileLink`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExFileInfo value) {
        if (value.getTileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTileId());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLikeCount());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCommentCount());
        }
        if (value.getViewedCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getViewedCount());
        }
        final Integer _tmp;
        // Turns the nullable Boolean into the stored integer: TRUE gives 1, FALSE gives 0, and
        // null is written as SQL NULL.
        _tmp = value.isLiked() == null ? null : (value.isLiked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getFileLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileLink());
        }
      }
    };
    this.__updateAdapterOfExFileInfo = new EntityDeletionOrUpdateAdapter<ExFileInfo>(__db) {
      @Override
      protected  String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, roll back its own changes
        // and throw. The WHERE key is parameter 7.
        return "UPDATE OR ABORT `ExFileInfo` SET `tileId` = ?,`likeCount` = ?,`commentCount` = ?,`viewedCount` = ?,`isLiked` = ?,`fileLink` = ? WHERE `tileId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExFileInfo value) {
        if (value.getTileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTileId());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLikeCount());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCommentCount());
        }
        if (value.getViewedCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getViewedCount());
        }
        final Integer _tmp;
        _tmp = value.isLiked() == null ? null : (value.isLiked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getFileLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileLink());
        }
        // Binds the entity's tileId again as the WHERE key, matching the value set in position 1,
        // so the key itself is unchanged. When tileId is null, tileId = NULL is never true in SQL
        // and no row is updated.
        if (value.getTileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTileId());
        }
      }
    };
    this.__preparedStmtOfUpdateExFileInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves tileId and fileLink as they are and overwrites only the three counters and the
        // liked flag.
        final String _query = "UPDATE ExFileInfo SET commentCount=?, viewedCount=?, likeCount=?, isLiked=? WHERE tileId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExFileInfoByLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row that shares this fileLink is updated, not just the first one.
        final String _query = "UPDATE ExFileInfo SET commentCount=?, viewedCount=?, likeCount=?, isLiked=? WHERE fileLink=?";
        return _query;
      }
    };
  }

  @Override
  public void insertExFileInfo(final ExFileInfo exFileInfo) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method and executes the INSERT OR REPLACE.
      __insertionAdapterOfExFileInfo.insert(exFileInfo);
      // Marks the transaction for commit only after the insert succeeds. If insert throws,
      // endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExFileInfo(final ExFileInfo exFileInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, including its tileId as the WHERE key, and runs the UPDATE OR
      // ABORT.
      __updateAdapterOfExFileInfo.handle(exFileInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final ExFileInfo exFileInfo) {
    __db.beginTransaction();
    try {
      // Runs ExFileInfoDao.DefaultImpls.insertOrUpdate with this DAO inside one transaction. Any
      // calls it makes on this DAO open nested transactions that join this outer one, so together
      // they commit or roll back as a unit.
      ExFileInfoDao.DefaultImpls.insertOrUpdate(this, exFileInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExFileInfo(final int fileId, final int commentCount, final int viewedCount,
      final int likeCount, final boolean isLiked) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a new one when another
    // caller holds it. The release in the outer finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExFileInfo.acquire();
    int _argIndex = 1;
    // Parameters are bound in placeholder order: commentCount, viewedCount, likeCount, the liked
    // flag as 1 or 0, and fileId last, which fills the WHERE tileId slot.
    _stmt.bindLong(_argIndex, commentCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewedCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, likeCount);
    _argIndex = 4;
    final int _tmp = isLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, fileId);
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded. If no row has this tileId, the call finishes
        // without error and changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the shared statement is returned even if beginning or
      // running the transaction throws.
      __preparedStmtOfUpdateExFileInfo.release(_stmt);
    }
  }

  @Override
  public void updateExFileInfoByLink(final int commentCount, final int viewedCount,
      final int likeCount, final boolean isLiked, final String fileLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExFileInfoByLink.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commentCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewedCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, likeCount);
    _argIndex = 4;
    final int _tmp = isLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    // A null link is bound as SQL NULL. Since fileLink = NULL never matches, a null link updates
    // no rows.
    if (fileLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileLink);
    }
    try {
      __db.beginTransaction();
      try {
        // As in the tileId variant, the affected-row count is ignored, so an unknown link leaves
        // the table untouched without signalling it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateExFileInfoByLink.release(_stmt);
    }
  }

  @Override
  public LiveData<ExFileInfo> findFileInfo(final String link) {
    // LIMIT 1 means that when several rows share a link, whichever row SQLite returns first is
    // used.
    final String _sql = "SELECT * FROM ExFileInfo WHERE fileLink=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    // The LiveData watches the ExFileInfo table. The false argument means the query does not run
    // inside a transaction. While the LiveData is observed, the Callable runs again after each
    // change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ExFileInfo"}, false, new Callable<ExFileInfo>() {
      @Override
      public ExFileInfo call() throws Exception {
        // The same bound statement is executed on every run, so it must stay valid for as long as
        // the LiveData is in use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order returned by SELECT * does not
          // matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
          final ExFileInfo _result;
          // An empty result leaves moveToFirst false, and observers then receive null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpTileId;
            if (_cursor.isNull(_cursorIndexOfTileId)) {
              _tmpTileId = null;
            } else {
              _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final Integer _tmpViewedCount;
            if (_cursor.isNull(_cursorIndexOfViewedCount)) {
              _tmpViewedCount = null;
            } else {
              _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
            }
            final Boolean _tmpIsLiked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            // Any nonzero stored value reads back as true: for example, 1 or 2 gives true and 0
            // gives false, while NULL stays null.
            _tmpIsLiked = _tmp == null ? null : _tmp != 0;
            final String _tmpFileLink;
            if (_cursor.isNull(_cursorIndexOfFileLink)) {
              _tmpFileLink = null;
            } else {
              _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
            }
            _result = new ExFileInfo(_tmpTileId,_tmpLikeCount,_tmpCommentCount,_tmpViewedCount,_tmpIsLiked,_tmpFileLink);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to outlive this run because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool once the Callable is garbage-collected, since
      // no single query run can know it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same lookup by fileLink as the LiveData version, once and synchronously on the
   * calling thread, and returns the row or null.
   */
  @Override
  public ExFileInfo checkFileInfoExist(final String link) {
    final String _sql = "SELECT * FROM ExFileInfo WHERE fileLink=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    __db.assertNotSuspendingTransaction();
    // With no cancellation signal passed, the query blocks until the cursor is filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
      final ExFileInfo _result;
      // Reads only the first row. LIMIT 1 already guarantees there is at most one.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTileId;
        if (_cursor.isNull(_cursorIndexOfTileId)) {
          _tmpTileId = null;
        } else {
          _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        }
        final Integer _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final Integer _tmpCommentCount;
        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
          _tmpCommentCount = null;
        } else {
          _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        }
        final Integer _tmpViewedCount;
        if (_cursor.isNull(_cursorIndexOfViewedCount)) {
          _tmpViewedCount = null;
        } else {
          _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
        }
        final Boolean _tmpIsLiked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        _tmpIsLiked = _tmp == null ? null : _tmp != 0;
        final String _tmpFileLink;
        if (_cursor.isNull(_cursorIndexOfFileLink)) {
          _tmpFileLink = null;
        } else {
          _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
        }
        _result = new ExFileInfo(_tmpTileId,_tmpLikeCount,_tmpCommentCount,_tmpViewedCount,_tmpIsLiked,_tmpFileLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, so the pooled statement is not
      // handed out again while its results are still being read.
      _statement.release();
    }
  }

  /**
   * Looks up a single row by tileId. Because id is a primitive int, the bound key can never be
   * NULL.
   */
  @Override
  public ExFileInfo getExFileInfoById(final int id) {
    final String _sql = "SELECT * FROM ExFileInfo WHERE tileId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds id as a long. A negative or unknown id simply matches nothing, and the method returns
    // null.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
      final ExFileInfo _result;
      // When no row has this tileId, the method returns null rather than throwing, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTileId;
        if (_cursor.isNull(_cursorIndexOfTileId)) {
          _tmpTileId = null;
        } else {
          _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        }
        final Integer _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final Integer _tmpCommentCount;
        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
          _tmpCommentCount = null;
        } else {
          _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        }
        final Integer _tmpViewedCount;
        if (_cursor.isNull(_cursorIndexOfViewedCount)) {
          _tmpViewedCount = null;
        } else {
          _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
        }
        final Boolean _tmpIsLiked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        _tmpIsLiked = _tmp == null ? null : _tmp != 0;
        final String _tmpFileLink;
        if (_cursor.isNull(_cursorIndexOfFileLink)) {
          _tmpFileLink = null;
        } else {
          _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
        }
        _result = new ExFileInfo(_tmpTileId,_tmpLikeCount,_tmpCommentCount,_tmpViewedCount,_tmpIsLiked,_tmpFileLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and mapping as checkFileInfoExist. A null link binds NULL and therefore always
   * returns null.
   */
  @Override
  public ExFileInfo getExFileInfoByLink(final String link) {
    final String _sql = "SELECT * FROM ExFileInfo WHERE fileLink=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
      final ExFileInfo _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpTileId;
        if (_cursor.isNull(_cursorIndexOfTileId)) {
          _tmpTileId = null;
        } else {
          _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        }
        final Integer _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final Integer _tmpCommentCount;
        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
          _tmpCommentCount = null;
        } else {
          _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        }
        final Integer _tmpViewedCount;
        if (_cursor.isNull(_cursorIndexOfViewedCount)) {
          _tmpViewedCount = null;
        } else {
          _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
        }
        final Boolean _tmpIsLiked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        // Converts the stored integer back into a Boolean using the same rule as the other reads:
        // nonzero is true, zero is false, NULL is null.
        _tmpIsLiked = _tmp == null ? null : _tmp != 0;
        final String _tmpFileLink;
        if (_cursor.isNull(_cursorIndexOfFileLink)) {
          _tmpFileLink = null;
        } else {
          _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
        }
        _result = new ExFileInfo(_tmpTileId,_tmpLikeCount,_tmpCommentCount,_tmpViewedCount,_tmpIsLiked,_tmpFileLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled statement from being
      // reused mid-read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters, because every column maps directly to Integer, Boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
