/*
 * Implements TemplateBuilderDao on a RoomDatabase. It maps Template, TemplateChildes, TemplateRows
 * and DynamicApiResult objects to the Template, TemplateChildes, TemplateRows and TemplateResult
 * tables. Writes go through insertion adapters or shared delete statements, each run in its own
 * transaction from a suspending call via CoroutinesRoom.execute; the deleteAndUpdate methods
 * instead wrap the interface's default bodies in withTransaction. Reads bind arguments into pooled
 * RoomSQLiteQuery objects, walk the cursor, and build entities either inline or with the private
 * cursor converters at the end. Two reads return LiveData that re-runs when TemplateResult
 * changes, and all fields are final and set once in the constructor.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult;
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method runs against the adapters and statements built in the constructor, so none of them
 * depend on any state besides those final fields and the database handle.
 */
public final class TemplateBuilderDao_Impl implements TemplateBuilderDao {
  /**
   * Database used by every adapter, shared statement and query, and the source of the transactions
   * and of the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE SQL and the binding for Template; insert calls reuse it, compiling
   * the statement through the database.
   */
  private final EntityInsertionAdapter<Template> __insertionAdapterOfTemplate;

  /**
   * Writer for TemplateChildes, the widest entity here at twenty-one columns.
   */
  private final EntityInsertionAdapter<TemplateChildes> __insertionAdapterOfTemplateChildes;

  /**
   * Writer for TemplateRows; only three integer columns are bound.
   */
  private final EntityInsertionAdapter<TemplateRows> __insertionAdapterOfTemplateRows;

  /**
   * Writer for TemplateResult rows; unlike the other three adapters it has no nullif on any
   * column.
   */
  private final EntityInsertionAdapter<DynamicApiResult> __insertionAdapterOfDynamicApiResult;

  /**
   * Shared statements compile their SQL once; acquire hands it out and release returns it so the
   * next call can reuse the compiled form instead of preparing a fresh one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplateChildes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplateRows;

  /**
   * The only shared statement with arguments: two placeholders, rebound on every call before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyTemplatePage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplateResults;

  public TemplateBuilderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<Template>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Template with id 0 gets its key from
        // SQLite when id is an integer primary key; OR REPLACE removes any row that clashes on a
        // unique key and writes this one. The column order here fixes the bind indexes below.
        return "INSERT OR REPLACE INTO `Template` (`id`,`templateId`,`positionMode`,`scrollable`,`scrollMode`,`width`,`height`,`bg`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Template value) {
        // Indexes are 1-based and follow the column list, so 1 is id and 9 is name; int getters
        // are widened to long by bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTemplateId());
        stmt.bindLong(3, value.getPositionMode());
        stmt.bindLong(4, value.getScrollable());
        stmt.bindLong(5, value.getScrollMode());
        stmt.bindLong(6, value.getWidth());
        stmt.bindLong(7, value.getHeight());
        // Android's bindString rejects null, so null strings go through bindNull and are stored as
        // SQL NULL.
        if (value.getBg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBg());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
    this.__insertionAdapterOfTemplateChildes = new EntityInsertionAdapter<TemplateChildes>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one columns and twenty-one placeholders; adding a column means extending both
        // this list and the bind method in the same order, or values shift into the wrong columns.
        return "INSERT OR REPLACE INTO `TemplateChildes` (`id`,`serverId`,`keyReference`,`templateData`,`rowId`,`name`,`value`,`isUnderBg`,`width`,`height`,`type`,`showMode`,`event`,`eventData`,`marginTop`,`marginLeft`,`fontSize`,`fontFamily`,`color`,`align`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateChildes value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        if (value.getKeyReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyReference());
        }
        if (value.getTemplateData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplateData());
        }
        // getTemplateChildes selects children by this rowId value, bound at index 5.
        stmt.bindLong(5, value.getRowId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        // Stored as an integer: true becomes 1 and false 0, and the cursor converter reads any
        // nonzero value back as true.
        final int _tmp = value.isUnderBg() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getWidth());
        stmt.bindLong(10, value.getHeight());
        stmt.bindLong(11, value.getType());
        stmt.bindLong(12, value.getShowMode());
        if (value.getEvent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEvent());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventData());
        }
        stmt.bindLong(15, value.getMarginTop());
        stmt.bindLong(16, value.getMarginLeft());
        stmt.bindLong(17, value.getFontSize());
        if (value.getFontFamily() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFontFamily());
        }
        if (value.getColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColor());
        }
        stmt.bindLong(20, value.getAlign());
        if (value.getTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfTemplateRows = new EntityInsertionAdapter<TemplateRows>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule for id; getTemplateRows later filters on the templateId bound at index
        // 3.
        return "INSERT OR REPLACE INTO `TemplateRows` (`id`,`rowId`,`templateId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRows value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRowId());
        stmt.bindLong(3, value.getTemplateId());
      }
    };
    this.__insertionAdapterOfDynamicApiResult = new EntityInsertionAdapter<DynamicApiResult>(__db) {
      @Override
      public String createQuery() {
        // With no nullif, every value is stored as bound; a row is replaced only when a bound
        // value clashes with a unique key of TemplateResult.
        return "INSERT OR REPLACE INTO `TemplateResult` (`apiAddress`,`result`,`pageIndex`,`rawData`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicApiResult value) {
        if (value.getApiAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApiAddress());
        }
        if (value.getResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResult());
        }
        // pageIndex is bound as an integer; the LIKE filters further down compare it with an
        // integer argument as text.
        stmt.bindLong(3, value.getPageIndex());
        if (value.getRawData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRawData());
        }
      }
    };
    // No WHERE clause: clears every Template row.
    this.__preparedStmtOfDeleteAllTemplates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Template";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplateChildes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateChildes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplateRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateRows";
        return _query;
      }
    };
    // Used by deleteEmptyTemplatePage; the same WHERE clause appears in the two LikeId reads, so
    // they list exactly the addresses this would delete.
    this.__preparedStmtOfDeleteEmptyTemplatePage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE, not =: % and _ in the address act as wildcards and ASCII letters match
        // case-insensitively under SQLite defaults, while pageIndex is compared as text, so page 3
        // matches a stored 3 but not 13.
        final String _query = "DELETE FROM TemplateResult WHERE pageIndex LIKE ? AND apiAddress LIKE ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplateResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateResult";
        return _query;
      }
    };
  }

  @Override
  public Object insertTemplates(final List<Template> templates,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction executor; the
    // suspending call resumes with Unit once it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One explicit transaction makes the list a single atomic write: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call.
        __db.beginTransaction();
        try {
          // Binds and runs the adapter's statement once per element; an empty list writes nothing
          // and still commits.
          __insertionAdapterOfTemplate.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertChildes(final List<TemplateChildes> childes,
      final Continuation<? super Unit> $completion) {
    // Same atomic pattern as insertTemplates: all children in the list land or none do.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateChildes.insert(childes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRows(final List<TemplateRows> rows,
      final Continuation<? super Unit> $completion) {
    // Same all-or-nothing transaction, for TemplateRows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateRows.insert(rows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertResult(final DynamicApiResult result,
      final Continuation<? super Unit> $completion) {
    // Only one row, yet still inside begin and end, so a failed insert leaves TemplateResult
    // unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDynamicApiResult.insert(result);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndUpdateTemplates(final List<Template> templates,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's default deleteAndUpdateTemplates body inside one
    // suspending transaction; because this instance is passed in, the DAO calls that body makes
    // land on the methods above and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateBuilderDao.DefaultImpls.deleteAndUpdateTemplates(TemplateBuilderDao_Impl.this, templates, __cont), $completion);
  }

  @Override
  public Object deleteAndUpdateTemplateChildes(final List<TemplateChildes> templateChildes,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for the children variant: the default body runs in a single transaction
    // against this instance.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateBuilderDao.DefaultImpls.deleteAndUpdateTemplateChildes(TemplateBuilderDao_Impl.this, templateChildes, __cont), $completion);
  }

  @Override
  public Object deleteAndUpdateTemplateRows(final List<TemplateRows> templateRows,
      final Continuation<? super Unit> $completion) {
    // Same wrapping for the rows variant.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateBuilderDao.DefaultImpls.deleteAndUpdateTemplateRows(TemplateBuilderDao_Impl.this, templateRows, __cont), $completion);
  }

  @Override
  public Object deleteAllTemplates(final Continuation<? super Unit> $completion) {
    // Statement is acquired before the transaction and released after endTransaction in finally,
    // so it returns to the shared slot even when the delete throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplates.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is discarded; deleting from an empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplates.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTemplateChildes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transact, release order as deleteAllTemplates.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplateChildes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplateChildes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTemplateRows(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern; rows go regardless of which template they belong to.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplateRows.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplateRows.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEmptyTemplatePage(final String cAddress, final int cPage,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both placeholders are bound after acquire and before execute: cPage fills the first ?
        // for pageIndex and cAddress the second for apiAddress, in the SQL's order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyTemplatePage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cPage);
        _argIndex = 2;
        // A null address binds SQL NULL, under which LIKE never holds, so the call deletes
        // nothing.
        if (cAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cAddress);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEmptyTemplatePage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTemplateResults(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every cached result row, whatever its address or page.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplateResults.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplateResults.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the id of a Template whose name equals the argument exactly, case-sensitive under
   * SQLite's default collation.
   */
  @Override
  public Object getTemplateLastPage(final String name,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM Template WHERE name = ?";
    // Pooled query sized for one argument; it is released in the callable's finally, not in this
    // method, because the callable runs later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No row, or a NULL id, gives null; otherwise the first row's id is boxed. With no ORDER
          // BY, if two templates named alike have ids 4 and 9, whichever SQLite returns first
          // wins.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor is closed and the query returned to the pool even when reading throws; the
          // query must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTemplateById(final int id, final Continuation<? super Template> $completion) {
    // Matches templateId, not the id column; LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM Template WHERE templateId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Template>() {
      @Override
      public Template call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow: SELECT * must yield every Template column, so a missing one means schema and
          // entity disagree and the call throws instead of building a half-filled object.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfPositionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMode");
          final int _cursorIndexOfScrollable = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollable");
          final int _cursorIndexOfScrollMode = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollMode");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final Template _result;
          if(_cursor.moveToFirst()) {
            // Fields are copied through setters, each from its own index, so their order does not
            // matter; getInt reads a NULL int column as 0.
            _result = new Template();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpTemplateId;
            _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
            _result.setTemplateId(_tmpTemplateId);
            final int _tmpPositionMode;
            _tmpPositionMode = _cursor.getInt(_cursorIndexOfPositionMode);
            _result.setPositionMode(_tmpPositionMode);
            final int _tmpScrollable;
            _tmpScrollable = _cursor.getInt(_cursorIndexOfScrollable);
            _result.setScrollable(_tmpScrollable);
            final int _tmpScrollMode;
            _tmpScrollMode = _cursor.getInt(_cursorIndexOfScrollMode);
            _result.setScrollMode(_tmpScrollMode);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final String _tmpBg;
            if (_cursor.isNull(_cursorIndexOfBg)) {
              _tmpBg = null;
            } else {
              _tmpBg = _cursor.getString(_cursorIndexOfBg);
            }
            _result.setBg(_tmpBg);
          } else {
            // No matching template gives null rather than an exception.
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
  public Object getTemplateChildes(final int id,
      final Continuation<? super List<TemplateChildes>> $completion) {
    // Filters on rowId, so id here names a row, not a child; each match is built by the name-based
    // converter below.
    final String _sql = "SELECT * FROM TemplateChildes WHERE rowId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateChildes>>() {
      @Override
      public List<TemplateChildes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from getCount to avoid regrowth; no match yields an empty list, never
          // null.
          final List<TemplateChildes> _result = new ArrayList<TemplateChildes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateChildes _item;
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateTemplateChildes(_cursor);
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
  public Object getTemplateRows(final int id,
      final Continuation<? super List<TemplateRows>> $completion) {
    // Here id is compared with templateId, giving every row stored under that template.
    final String _sql = "SELECT * FROM TemplateRows WHERE templateId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateRows>>() {
      @Override
      public List<TemplateRows> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TemplateRows> _result = new ArrayList<TemplateRows>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateRows _item;
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateTemplateRows(_cursor);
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
  public Object getTemplateResultById(final String apiAddress,
      final Continuation<? super DynamicApiResult> $completion) {
    // Only the result column is selected, so the converter finds apiAddress, pageIndex and rawData
    // missing (index -1) and leaves them as the no-arg constructor set them; callers get the
    // stored result string alone.
    final String _sql = "SELECT result FROM TemplateResult WHERE apiAddress = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DynamicApiResult>() {
      @Override
      public DynamicApiResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DynamicApiResult _result;
          // Uses the first matching row only; an unknown address gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateDynamicApiResult(_cursor);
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
  public Object getTemplateResultLikeId(final String apiAddress, final int cPage,
      final Continuation<? super List<String>> $completion) {
    // Same WHERE clause and LIKE rules as deleteEmptyTemplatePage, so for equal arguments this
    // lists exactly the addresses that call would remove.
    final String _sql = "SELECT apiAddress FROM TemplateResult WHERE pageIndex LIKE ? AND apiAddress LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // cPage goes to the first placeholder (pageIndex), then the address to the second, in the
    // SQL's order.
    _statement.bindLong(_argIndex, cPage);
    _argIndex = 2;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each element is one matching apiAddress; a stored NULL address is added as null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public LiveData<List<String>> getLiveTemplateResultLikeId(final String apiAddress,
      final int cPage) {
    // The query is bound once here; the returned LiveData re-runs the callable whenever the
    // invalidation tracker reports a change to TemplateResult while it is observed.
    final String _sql = "SELECT apiAddress FROM TemplateResult WHERE pageIndex LIKE ? AND apiAddress LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cPage);
    _argIndex = 2;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    // Only the tables named in this array are watched, and false means each re-run is a plain read
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TemplateResult"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement must survive this run because the callable is
          // invoked again on each change.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is garbage collected, the first point
      // where no further re-run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<DynamicApiResult> getLiveTemplateResultById(final String apiAddress) {
    // Same result-only query as getTemplateResultById, but observed: the object posted holds just
    // the result field.
    final String _sql = "SELECT result FROM TemplateResult WHERE apiAddress = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    // Watches TemplateResult alone, so writes through insertResult or the delete methods trigger a
    // fresh read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TemplateResult"}, false, new Callable<DynamicApiResult>() {
      @Override
      public DynamicApiResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DynamicApiResult _result;
          // Re-evaluated on each change; null is posted when the address has no row.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateDynamicApiResult(_cursor);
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

  /**
   * Empty: every column here maps directly to int or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a TemplateChildes from the current row by column name. getColumnIndex returns -1 for
   * absent columns and each field is set only when found, so narrower projections work too, with
   * skipped fields keeping their constructor values.
   */
  private TemplateChildes __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateTemplateChildes(
      Cursor cursor) {
    final TemplateChildes _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfServerId = cursor.getColumnIndex("serverId");
    final int _cursorIndexOfKeyReference = cursor.getColumnIndex("keyReference");
    final int _cursorIndexOfTemplateData = cursor.getColumnIndex("templateData");
    final int _cursorIndexOfRowId = cursor.getColumnIndex("rowId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfIsUnderBg = cursor.getColumnIndex("isUnderBg");
    final int _cursorIndexOfWidth = cursor.getColumnIndex("width");
    final int _cursorIndexOfHeight = cursor.getColumnIndex("height");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfShowMode = cursor.getColumnIndex("showMode");
    final int _cursorIndexOfEvent = cursor.getColumnIndex("event");
    final int _cursorIndexOfEventData = cursor.getColumnIndex("eventData");
    final int _cursorIndexOfMarginTop = cursor.getColumnIndex("marginTop");
    final int _cursorIndexOfMarginLeft = cursor.getColumnIndex("marginLeft");
    final int _cursorIndexOfFontSize = cursor.getColumnIndex("fontSize");
    final int _cursorIndexOfFontFamily = cursor.getColumnIndex("fontFamily");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final int _cursorIndexOfAlign = cursor.getColumnIndex("align");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    _entity = new TemplateChildes();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // getInt reads a NULL value as 0, which also matches the 0 that nullif turns into NULL on
      // insert.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfServerId != -1) {
      final int _tmpServerId;
      _tmpServerId = cursor.getInt(_cursorIndexOfServerId);
      _entity.setServerId(_tmpServerId);
    }
    if (_cursorIndexOfKeyReference != -1) {
      final String _tmpKeyReference;
      if (cursor.isNull(_cursorIndexOfKeyReference)) {
        _tmpKeyReference = null;
      } else {
        _tmpKeyReference = cursor.getString(_cursorIndexOfKeyReference);
      }
      _entity.setKeyReference(_tmpKeyReference);
    }
    if (_cursorIndexOfTemplateData != -1) {
      final String _tmpTemplateData;
      if (cursor.isNull(_cursorIndexOfTemplateData)) {
        _tmpTemplateData = null;
      } else {
        _tmpTemplateData = cursor.getString(_cursorIndexOfTemplateData);
      }
      _entity.setTemplateData(_tmpTemplateData);
    }
    if (_cursorIndexOfRowId != -1) {
      final int _tmpRowId;
      _tmpRowId = cursor.getInt(_cursorIndexOfRowId);
      _entity.setRowId(_tmpRowId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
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
    if (_cursorIndexOfIsUnderBg != -1) {
      final boolean _tmpIsUnderBg;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsUnderBg);
      // Any nonzero stored value reads as true, so 1 or 2 give true, while 0 and NULL, which
      // getInt reads as 0, give false.
      _tmpIsUnderBg = _tmp != 0;
      _entity.setUnderBg(_tmpIsUnderBg);
    }
    if (_cursorIndexOfWidth != -1) {
      final int _tmpWidth;
      _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
      _entity.setWidth(_tmpWidth);
    }
    if (_cursorIndexOfHeight != -1) {
      final int _tmpHeight;
      _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
      _entity.setHeight(_tmpHeight);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfShowMode != -1) {
      final int _tmpShowMode;
      _tmpShowMode = cursor.getInt(_cursorIndexOfShowMode);
      _entity.setShowMode(_tmpShowMode);
    }
    if (_cursorIndexOfEvent != -1) {
      final String _tmpEvent;
      if (cursor.isNull(_cursorIndexOfEvent)) {
        _tmpEvent = null;
      } else {
        _tmpEvent = cursor.getString(_cursorIndexOfEvent);
      }
      _entity.setEvent(_tmpEvent);
    }
    if (_cursorIndexOfEventData != -1) {
      final String _tmpEventData;
      if (cursor.isNull(_cursorIndexOfEventData)) {
        _tmpEventData = null;
      } else {
        _tmpEventData = cursor.getString(_cursorIndexOfEventData);
      }
      _entity.setEventData(_tmpEventData);
    }
    if (_cursorIndexOfMarginTop != -1) {
      final int _tmpMarginTop;
      _tmpMarginTop = cursor.getInt(_cursorIndexOfMarginTop);
      _entity.setMarginTop(_tmpMarginTop);
    }
    if (_cursorIndexOfMarginLeft != -1) {
      final int _tmpMarginLeft;
      _tmpMarginLeft = cursor.getInt(_cursorIndexOfMarginLeft);
      _entity.setMarginLeft(_tmpMarginLeft);
    }
    if (_cursorIndexOfFontSize != -1) {
      final int _tmpFontSize;
      _tmpFontSize = cursor.getInt(_cursorIndexOfFontSize);
      _entity.setFontSize(_tmpFontSize);
    }
    if (_cursorIndexOfFontFamily != -1) {
      final String _tmpFontFamily;
      if (cursor.isNull(_cursorIndexOfFontFamily)) {
        _tmpFontFamily = null;
      } else {
        _tmpFontFamily = cursor.getString(_cursorIndexOfFontFamily);
      }
      _entity.setFontFamily(_tmpFontFamily);
    }
    if (_cursorIndexOfColor != -1) {
      final String _tmpColor;
      if (cursor.isNull(_cursorIndexOfColor)) {
        _tmpColor = null;
      } else {
        _tmpColor = cursor.getString(_cursorIndexOfColor);
      }
      _entity.setColor(_tmpColor);
    }
    if (_cursorIndexOfAlign != -1) {
      final int _tmpAlign;
      _tmpAlign = cursor.getInt(_cursorIndexOfAlign);
      _entity.setAlign(_tmpAlign);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    return _entity;
  }

  /**
   * Same lenient name lookup for the three TemplateRows columns; the cursor must already be on a
   * row.
   */
  private TemplateRows __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateTemplateRows(
      Cursor cursor) {
    final TemplateRows _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfRowId = cursor.getColumnIndex("rowId");
    final int _cursorIndexOfTemplateId = cursor.getColumnIndex("templateId");
    _entity = new TemplateRows();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfRowId != -1) {
      final int _tmpRowId;
      _tmpRowId = cursor.getInt(_cursorIndexOfRowId);
      _entity.setRowId(_tmpRowId);
    }
    if (_cursorIndexOfTemplateId != -1) {
      final int _tmpTemplateId;
      _tmpTemplateId = cursor.getInt(_cursorIndexOfTemplateId);
      _entity.setTemplateId(_tmpTemplateId);
    }
    return _entity;
  }

  /**
   * Used by the result-only queries, where only the result column is found and so setResult is the
   * only setter that runs.
   */
  private DynamicApiResult __entityCursorConverter_irBrabenixZhivarMvvmDataModelsDbTemplateDynamicApiResult(
      Cursor cursor) {
    final DynamicApiResult _entity;
    final int _cursorIndexOfApiAddress = cursor.getColumnIndex("apiAddress");
    final int _cursorIndexOfResult = cursor.getColumnIndex("result");
    final int _cursorIndexOfPageIndex = cursor.getColumnIndex("pageIndex");
    final int _cursorIndexOfRawData = cursor.getColumnIndex("rawData");
    _entity = new DynamicApiResult();
    if (_cursorIndexOfApiAddress != -1) {
      final String _tmpApiAddress;
      if (cursor.isNull(_cursorIndexOfApiAddress)) {
        _tmpApiAddress = null;
      } else {
        _tmpApiAddress = cursor.getString(_cursorIndexOfApiAddress);
      }
      _entity.setApiAddress(_tmpApiAddress);
    }
    if (_cursorIndexOfResult != -1) {
      final String _tmpResult;
      if (cursor.isNull(_cursorIndexOfResult)) {
        _tmpResult = null;
      } else {
        _tmpResult = cursor.getString(_cursorIndexOfResult);
      }
      _entity.setResult(_tmpResult);
    }
    // A missing pageIndex column leaves the field untouched instead of writing 0.
    if (_cursorIndexOfPageIndex != -1) {
      final int _tmpPageIndex;
      _tmpPageIndex = cursor.getInt(_cursorIndexOfPageIndex);
      _entity.setPageIndex(_tmpPageIndex);
    }
    if (_cursorIndexOfRawData != -1) {
      final String _tmpRawData;
      if (cursor.isNull(_cursorIndexOfRawData)) {
        _tmpRawData = null;
      } else {
        _tmpRawData = cursor.getString(_cursorIndexOfRawData);
      }
      _entity.setRawData(_tmpRawData);
    }
    return _entity;
  }
}
