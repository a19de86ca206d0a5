/*
 * Implements LogTilesDao as blocking reads and writes of LogTiles rows, each holding Id, TileId,
 * Type, description, logPosition and state columns. The constructor prepares three adapters bound
 * to __db: insert-or-replace, delete by Id and update by Id. Each write opens its own transaction
 * on the calling thread and commits only when no exception escapes. insertAndUpdate wraps the
 * interface's default body the same way. findAll reads the rows whose state is neither DELETED nor
 * UPDATED, and maps each one through a private converter that tolerates missing columns.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.LogTiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogTilesDao_Impl implements LogTilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogTiles> __insertionAdapterOfLogTiles;

  private final EntityDeletionOrUpdateAdapter<LogTiles> __deletionAdapterOfLogTiles;

  private final EntityDeletionOrUpdateAdapter<LogTiles> __updateAdapterOfLogTiles;

  public LogTilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogTiles = new EntityInsertionAdapter<LogTiles>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when the bound Id is 0, so an Id of 0 is never stored as 0. Any
        // other Id, say 7, is written as given and, with OR REPLACE, overwrites an existing row
        // with Id 7.
        return "INSERT OR REPLACE INTO `LogTiles` (`Id`,`TileId`,`Type`,`description`,`logPosition`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTiles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // logPosition is a nullable Integer, bound as a long when present and as NULL otherwise.
        if (value.getLogPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogPosition());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
      }
    };
    this.__deletionAdapterOfLogTiles = new EntityDeletionOrUpdateAdapter<LogTiles>(__db) {
      @Override
      public String createQuery() {
        // Only Id identifies the row, so the other fields of the passed object are ignored; an Id
        // with no row deletes nothing.
        return "DELETE FROM `LogTiles` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTiles value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogTiles = new EntityDeletionOrUpdateAdapter<LogTiles>(__db) {
      @Override
      public String createQuery() {
        // Id is both set at placeholder 1 and matched at placeholder 7 from the same getter, so
        // the key never changes. OR ABORT throws on a constraint conflict.
        return "UPDATE OR ABORT `LogTiles` SET `Id` = ?,`TileId` = ?,`Type` = ?,`description` = ?,`logPosition` = ?,`state` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTiles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLogPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogPosition());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void inserDetails(final LogTiles app) {
    // Each blocking write first checks that it is not on another thread of a suspending
    // transaction's context, then commits in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogTiles.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppDetails(final LogTiles app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here.
      __deletionAdapterOfLogTiles.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAppDetails(final LogTiles app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLogTiles.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndUpdate(final LogTiles app) {
    // No suspending-transaction assertion here; the default body and every DAO call it makes share
    // this one transaction, so they commit together or not at all.
    __db.beginTransaction();
    try {
      LogTilesDao.DefaultImpls.insertAndUpdate(LogTilesDao_Impl.this, app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LogTiles> findAll() {
    // Rows with a NULL state are left out too, because state != 'DELETED' evaluates to NULL for
    // them. id in ORDER BY matches the Id column because SQLite column names ignore case.
    final String _sql = "SELECT * FROM LogTiles WHERE state != 'DELETED' AND state != 'UPDATED' ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LogTiles> _result = new ArrayList<LogTiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogTiles _item;
        // Each row goes through the shared converter, so findAll and any other reader produce
        // entities the same way.
        _item = __entityCursorConverter_irBrabenixZhivarModelLogTiles(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private LogTiles __entityCursorConverter_irBrabenixZhivarModelLogTiles(Cursor cursor) {
    final LogTiles _entity;
    // getColumnIndex returns -1 for an absent column, so the matching block below is skipped and
    // that field keeps whatever the no-argument LogTiles constructor set.
    final int _cursorIndexOfId = cursor.getColumnIndex("Id");
    final int _cursorIndexOfTileId = cursor.getColumnIndex("TileId");
    final int _cursorIndexOfType = cursor.getColumnIndex("Type");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfLogPosition = cursor.getColumnIndex("logPosition");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    _entity = new LogTiles();
    if (_cursorIndexOfState != -1) {
      final String _tmpState;
      if (cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getString(_cursorIndexOfState);
      }
      _entity.setState(_tmpState);
    }
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTileId != -1) {
      final int _tmpTileId;
      _tmpTileId = cursor.getInt(_cursorIndexOfTileId);
      _entity.setTileId(_tmpTileId);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfLogPosition != -1) {
      // A NULL logPosition stays a null Integer instead of becoming 0.
      final Integer _tmpLogPosition;
      if (cursor.isNull(_cursorIndexOfLogPosition)) {
        _tmpLogPosition = null;
      } else {
        _tmpLogPosition = cursor.getInt(_cursorIndexOfLogPosition);
      }
      _entity.setLogPosition(_tmpLogPosition);
    }
    return _entity;
  }
}
