/*
 * Persists roulette entries in the RouletteItem table, where the selected column splits rows into
 * a working set (selected is not 1) and kept picks (selected is 1). deleteAllRouletteItems clears
 * only the working set, selectRouletteItem moves one row into the kept picks, and
 * getAllRouletteItems reads the working set back. The other reads filter by id, by parentId, or by
 * selected together with a non-empty value. Inserts replace any row with the same key, updates
 * rewrite every column by id, and deleteAndInsertRouletteItems runs the interface's default body
 * within one suspending transaction. Four reads map rows through a converter that skips missing
 * columns, while the other two require every column to be present.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.roll.RouletteItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RouletteItemDao_Impl implements RouletteItemDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter, so an item whose id already exists overwrites the stored row.
   */
  private final EntityInsertionAdapter<RouletteItem> __insertionAdapterOfRouletteItem;

  /**
   * Update adapter that rewrites every column of the row matched by the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<RouletteItem> __updateAdapterOfRouletteItem;

  /**
   * Deletes only rows that are not marked selected.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRouletteItems;

  /**
   * Marks a single row as selected by its id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSelectRouletteItem;

  public RouletteItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouletteItem = new EntityInsertionAdapter<RouletteItem>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so an unsaved item is written with a NULL id rather than
        // 0.
        return "INSERT OR REPLACE INTO `RouletteItem` (`id`,`isItem`,`selected`,`title`,`value`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteItem value) {
        stmt.bindLong(1, value.getId());
        // The boolean is stored as 1 or 0, and reads turn any non-zero value back into true.
        final int _tmp = value.getItem() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // selected is an int bound as it is, so a value such as 2 is stored unchanged and counts
        // as unselected in the IS NOT 1 queries.
        stmt.bindLong(3, value.isSelected());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        stmt.bindLong(6, value.getParentId());
      }
    };
    this.__updateAdapterOfRouletteItem = new EntityDeletionOrUpdateAdapter<RouletteItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw; id also appears in
        // the SET list and is bound to the same value as the WHERE.
        return "UPDATE OR ABORT `RouletteItem` SET `id` = ?,`isItem` = ?,`selected` = ?,`title` = ?,`value` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteItem value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.getItem() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.isSelected());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        stmt.bindLong(6, value.getParentId());
        // The seventh placeholder is the WHERE id and carries the same value as the first; for
        // example, id 5 updates the row with id 5 and keeps its id at 5.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRouletteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS NOT 1 also matches NULL, so rows with selected 0, NULL or 2 are removed and only rows
        // with selected 1 remain.
        final String _query = "DELETE FROM RouletteItem WHERE selected IS NOT 1";
        return _query;
      }
    };
    this.__preparedStmtOfSelectRouletteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves the selected values of other rows untouched, and an id with no matching row
        // changes nothing.
        final String _query = "UPDATE RouletteItem Set selected=1 WHERE  id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRouletteItems(final List<RouletteItem> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are written in one transaction, so if one fails, none are kept.
          __insertionAdapterOfRouletteItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertRouletteItems(final List<RouletteItem> items,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default deleteAndInsertRouletteItems body inside one suspending
    // transaction, so every DAO call it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RouletteItemDao.DefaultImpls.deleteAndInsertRouletteItems(RouletteItemDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public void deleteAllRouletteItems() {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRouletteItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRouletteItems.release(_stmt);
    }
  }

  @Override
  public void selectRouletteItem(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectRouletteItem.acquire();
    int _argIndex = 1;
    // For example, selectRouletteItem(4) sets selected to 1 on the row with id 4, which then
    // survives deleteAllRouletteItems.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectRouletteItem.release(_stmt);
    }
  }

  @Override
  public Object getAllRouletteItems(final Continuation<? super List<RouletteItem>> $completion) {
    // Uses the same IS NOT 1 filter as deleteAllRouletteItems, so this returns exactly the rows
    // that call would remove.
    final String _sql = "SELECT * FROM RouletteItem WHERE selected IS NOT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouletteItem>>() {
      @Override
      public List<RouletteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getColumnIndexOrThrow fails the read if any column is absent, unlike the tolerant
          // converter at the end of the class.
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isItem");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<RouletteItem> _result = new ArrayList<RouletteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouletteItem _item;
            _item = new RouletteItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpItem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfItem);
            // Any non-zero isItem reads as true, so both 1 and 2 give true.
            _tmpItem = _tmp != 0;
            _item.setItem(_tmpItem);
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.setSelected(_tmpIsSelected);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the query returned to the pool even when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRouletteItems(final int id,
      final Continuation<? super RouletteItem> $completion) {
    // Returns the row with this id only while it is selected, so a missing or unselected row gives
    // null.
    final String _sql = "Select * From RouletteItem WHERE selected IS 1 and id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouletteItem>() {
      @Override
      public RouletteItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isItem");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final RouletteItem _result;
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new RouletteItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpItem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfItem);
            _tmpItem = _tmp != 0;
            _result.setItem(_tmpItem);
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            _result.setSelected(_tmpIsSelected);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result.setValue(_tmpValue);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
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

  @Override
  public Object getRouletteImageItems(final int id,
      final Continuation<? super List<RouletteItem>> $completion) {
    // Keeps the row with this id only if selected is 1 and value is neither NULL nor empty; when
    // that check fails the list is empty.
    final String _sql = "Select * From RouletteItem WHERE selected=1 and value is not  NULL And value !='' and id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouletteItem>>() {
      @Override
      public List<RouletteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RouletteItem> _result = new ArrayList<RouletteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouletteItem _item;
            // Rows go through the tolerant converter, which leaves a field at its RouletteItem
            // default whenever the cursor lacks that column.
            _item = __entityCursorConverter_irBrabenixZhivarModelRollRouletteItem(_cursor);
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
  public Object updateRouletteItem(final RouletteItem item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE bound from this item, and if no row has its id, nothing changes
          // and no error is raised.
          __updateAdapterOfRouletteItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRandomRouletteByIds(final int id,
      final Continuation<? super List<RouletteItem>> $completion) {
    // Returns every row whose parentId equals the argument in ascending id order; for example,
    // matching rows with ids 9, 3 and 5 come back as 3, 5, 9.
    final String _sql = "SELECT * FROM RouletteItem WHERE parentId = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouletteItem>>() {
      @Override
      public List<RouletteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RouletteItem> _result = new ArrayList<RouletteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouletteItem _item;
            _item = __entityCursorConverter_irBrabenixZhivarModelRollRouletteItem(_cursor);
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
  public Object getSelectedRouletteItem(final int id,
      final Continuation<? super List<RouletteItem>> $completion) {
    // Returns the rows with this id as a list, with no selected filter, so an unknown id gives an
    // empty list.
    final String _sql = "SELECT * FROM RouletteItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouletteItem>>() {
      @Override
      public List<RouletteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RouletteItem> _result = new ArrayList<RouletteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouletteItem _item;
            _item = __entityCursorConverter_irBrabenixZhivarModelRollRouletteItem(_cursor);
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
  public Object getRouletteItemById(final int id,
      final Continuation<? super List<RouletteItem>> $completion) {
    // Same SQL and mapping as getSelectedRouletteItem: the rows with this id as a list, whatever
    // their selected value.
    final String _sql = "SELECT * FROM RouletteItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouletteItem>>() {
      @Override
      public List<RouletteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RouletteItem> _result = new ArrayList<RouletteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouletteItem _item;
            _item = __entityCursorConverter_irBrabenixZhivarModelRollRouletteItem(_cursor);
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

  /**
   * The columns of this entity need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row. getColumnIndex returns -1 for an absent column, and each field
   * is set only when its column is present, so a missing column keeps the value the RouletteItem
   * constructor gave it.
   */
  private RouletteItem __entityCursorConverter_irBrabenixZhivarModelRollRouletteItem(
      Cursor cursor) {
    final RouletteItem _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfItem = cursor.getColumnIndex("isItem");
    final int _cursorIndexOfIsSelected = cursor.getColumnIndex("selected");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfParentId = cursor.getColumnIndex("parentId");
    _entity = new RouletteItem();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfItem != -1) {
      final boolean _tmpItem;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfItem);
      _tmpItem = _tmp != 0;
      _entity.setItem(_tmpItem);
    }
    if (_cursorIndexOfIsSelected != -1) {
      final int _tmpIsSelected;
      _tmpIsSelected = cursor.getInt(_cursorIndexOfIsSelected);
      _entity.setSelected(_tmpIsSelected);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      // A NULL title stays null instead of being read as a string.
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfParentId != -1) {
      final int _tmpParentId;
      _tmpParentId = cursor.getInt(_cursorIndexOfParentId);
      _entity.setParentId(_tmpParentId);
    }
    return _entity;
  }
}
