/*
 * Stores and reads template data in three SQLite tables through Room: TemplateRawData holds page
 * rows tied to a templateProcessDataId, TemplateProcessedData holds one processed result per
 * groupTemplateIdentity, and TemplateSearchCategory holds a flat list of categories. The
 * constructor builds one insertion adapter, deletion adapter or shared statement per write
 * operation, and each write method reuses it inside its own transaction. Those transactions run
 * through CoroutinesRoom.execute, so callers suspend while the work happens off their thread.
 * Reads acquire a pooled query, bind it on the calling thread, run it with a cancellation signal
 * and map the cursor into entity objects, returning null or an empty list when nothing matches.
 * Two methods return LiveData that re-runs its query whenever its table changes. The multi-step
 * operations hand the interface's default bodies to withTransaction, so every DAO call they make
 * commits or rolls back together.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds a single database handle plus prepared adapters and statements, all created once in the
 * constructor and shared by every call on this instance; none of them runs SQL until a method uses
 * it.
 */
public final class TemplateDao_Impl implements TemplateDao {
  /**
   * Every adapter and statement below is bound to this database, and every method opens its
   * transactions and queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Conflicts are ignored, not replaced: inserting a row whose id already exists leaves the stored
   * row unchanged and raises no error.
   */
  private final EntityInsertionAdapter<TemplateRawData> __insertionAdapterOfTemplateRawData;

  private final EntityInsertionAdapter<TemplateProcessedData> __insertionAdapterOfTemplateProcessedData;

  private final EntityInsertionAdapter<TemplateSearchCategory> __insertionAdapterOfTemplateSearchCategory;

  /**
   * Deletes by id alone, so only getId() of the passed object matters; its other fields are never
   * read.
   */
  private final EntityDeletionOrUpdateAdapter<TemplateRawData> __deletionAdapterOfTemplateRawData;

  private final EntityDeletionOrUpdateAdapter<TemplateProcessedData> __deletionAdapterOfTemplateProcessedData;

  /**
   * A SharedSQLiteStatement keeps one compiled statement for reuse. acquire hands it out and
   * release returns it, so each use must release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateRawDataFromAfterThisPage;

  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateRawDataPageOne;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRawDataExpectPageOne;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateRawDataPageOne;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateRawData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateProcessedData;

  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateProcessedData;

  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateProcessData;

  /**
   * Only builds the adapters and statements. Their SQL is compiled lazily when a method first
   * acquires them, not here.
   */
  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateRawData = new EntityInsertionAdapter<TemplateRawData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which leaves the key for the table to assign.
        // Any other id is stored as given. For example, id 0 inserts a fresh row, while id 7 with
        // a row 7 already present is skipped by OR IGNORE.
        return "INSERT OR IGNORE INTO `TemplateRawData` (`id`,`api`,`data`,`processedData`,`page`,`pageKey`,`orderEl`,`templateProcessDataId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRawData value) {
        // Bind indexes follow the column list in createQuery: 1 id, 2 api, 3 data, 4
        // processedData, 5 page, 6 pageKey, 7 orderEl, 8 templateProcessDataId. Reordering either
        // side would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getApi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApi());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getProcessedData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcessedData());
        }
        stmt.bindLong(5, value.getPage());
        if (value.getPageKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPageKey());
        }
        if (value.getOrderEl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderEl());
        }
        stmt.bindLong(8, value.getTemplateProcessDataId());
      }
    };
    // Adapter for single TemplateProcessedData inserts, with the same nullif id rule and the same
    // ignore-on-conflict behaviour as the raw-data adapter.
    this.__insertionAdapterOfTemplateProcessedData = new EntityInsertionAdapter<TemplateProcessedData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TemplateProcessedData` (`id`,`groupTemplateIdentity`,`processedData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateProcessedData value) {
        // Index 1 is the id and goes through nullif. Indexes 2 and 3 are groupTemplateIdentity and
        // processedData, each bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getGroupTemplateIdentity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupTemplateIdentity());
        }
        if (value.getProcessedData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcessedData());
        }
      }
    };
    // Used both for single inserts and for whole lists; the list form runs every row through this
    // one statement.
    this.__insertionAdapterOfTemplateSearchCategory = new EntityInsertionAdapter<TemplateSearchCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TemplateSearchCategory` (`id`,`title`,`image`,`eventData`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateSearchCategory value) {
        // An id of 0 becomes NULL via nullif. Title, image and eventData are each stored as NULL
        // when the getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventData());
        }
      }
    };
    // The WHERE clause matches only the id, so deleting an object whose id is not in the table
    // changes nothing and raises no error.
    this.__deletionAdapterOfTemplateRawData = new EntityDeletionOrUpdateAdapter<TemplateRawData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplateRawData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRawData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Deletes one TemplateProcessedData row by id. It leaves alone any TemplateRawData rows that
    // carry that id as templateProcessDataId.
    this.__deletionAdapterOfTemplateProcessedData = new EntityDeletionOrUpdateAdapter<TemplateProcessedData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplateProcessedData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateProcessedData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholder 1 is the templateProcessDataId and placeholder 2 is the page limit.
    this.__preparedStmtOfEraseTemplateRawDataFromAfterThisPage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The strict > keeps the given page itself. With pageIndex 3, pages 4, 5 and up are
        // deleted for that group, while pages 1 to 3 stay.
        final String _query = "DELETE FROM TemplateRawData where templateProcessDataId=? AND page>?";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateRawDataPageOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the group whose page is greater than 0, including page 1. Only rows
        // with page 0 or below remain.
        final String _query = "DELETE FROM TemplateRawData where templateProcessDataId=? AND page>0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRawDataExpectPageOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cut-off is page>1, so rows with page 1 or lower survive and every later page of the
        // group is removed.
        final String _query = "DELETE FROM TemplateRawData where templateProcessDataId=? AND page>1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateRawDataPageOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes data and processedData on every page-1 row of the group. If several page-1 rows
        // share that templateProcessDataId, all of them are overwritten.
        final String _query = "update TemplateRawData set data =?,processedData = ? where templateProcessDataId=? AND page=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateRawData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row must match api, page and group. Because api = NULL is never true in SQL, binding
        // a null api updates no rows.
        final String _query = "update TemplateRawData set data =?,processedData = ? where api =? AND page=? AND templateProcessDataId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateProcessedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new processedData and placeholder 2 is the row id. An id with no
        // row makes this a no-op.
        final String _query = "UPDATE TemplateProcessedData SET processedData =? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateProcessedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateProcessedData where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateProcessData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows that match either condition, so one call can remove two different rows. A
        // null groupTemplateIdentity matches nothing, which leaves only the id test.
        final String _query = "DELETE FROM TemplateProcessedData where groupTemplateIdentity = ? OR id = ? ";
        return _query;
      }
    };
  }

  /**
   * Passing true to CoroutinesRoom.execute runs the callable on the database's transaction
   * executor. The Object return lets this suspend function either finish at once or return the
   * coroutine suspension marker.
   */
  @Override
  public Object insertTemplateRawData(final TemplateRawData templateRawData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateRawData.insert(templateRawData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same single-row pattern for TemplateProcessedData. The caller cannot learn the generated id,
   * since the callable returns Unit.
   */
  @Override
  public Object insertTemplateProcessedData(final TemplateProcessedData templateProcessedData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateProcessedData.insert(templateProcessedData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one category under OR IGNORE, so a category whose id already exists is dropped without
   * error.
   */
  @Override
  public Object insertTemplateSearchCategory(final TemplateSearchCategory templateSearchCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateSearchCategory.insert(templateSearchCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All list items go in under one transaction. OR IGNORE applies per row, so duplicates are
   * skipped while the rest are stored, and an empty list commits an empty transaction.
   */
  @Override
  public Object insertListOfTemplateSearchCategory(final List<TemplateSearchCategory> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(list) loops over the list with the one shared statement, which is faster than
          // separate calls, each with its own transaction.
          __insertionAdapterOfTemplateSearchCategory.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Every element is deleted by its id inside a single transaction, so if any delete throws, none
   * of the deletions stay.
   */
  @Override
  public Object deleteTemplateRawDataList(final List<TemplateRawData> templateRawDataList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds each element's id and executes the DELETE once per element.
          __deletionAdapterOfTemplateRawData.handleMultiple(templateRawDataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * handle deletes one row matching the object's id; a missing row leaves the table unchanged.
   */
  @Override
  public Object deleteTemplateProcessedData(final TemplateProcessedData templateProcessedData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTemplateProcessedData.handle(templateProcessedData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * withTransaction runs the interface's default body inside one transaction, so each DAO call it
   * makes either commits together or rolls back together if it throws.
   */
  @Override
  public Object upsertNewTemplateRawData(final TemplateRawData templateRawData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateDao.DefaultImpls.upsertNewTemplateRawData(TemplateDao_Impl.this, templateRawData, __cont), $completion);
  }

  /**
   * Same transactional wrapping as the upsert above, applied to the default body of loadNewData.
   */
  @Override
  public Object loadNewData(final TemplateRawData templateRawData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateDao.DefaultImpls.loadNewData(TemplateDao_Impl.this, templateRawData, __cont), $completion);
  }

  /**
   * The default body of upsertTemplateProcessedData runs under withTransaction, so nothing else
   * can see its intermediate states.
   */
  @Override
  public Object upsertTemplateProcessedData(final TemplateProcessedData templateProcessedData,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateDao.DefaultImpls.upsertTemplateProcessedData(TemplateDao_Impl.this, templateProcessedData, __cont), $completion);
  }

  /**
   * Returns whatever TemplateProcessedData the default body yields, and its deletions commit only
   * if that body finishes without throwing.
   */
  @Override
  public Object deleteTemplateData(final String apiKeyIdentity,
      final Continuation<? super TemplateProcessedData> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateDao.DefaultImpls.deleteTemplateData(TemplateDao_Impl.this, apiKeyIdentity, __cont), $completion);
  }

  /**
   * The templateApi argument is accepted, but only templateProcessDataId and pageIndex are bound
   * into the DELETE.
   */
  @Override
  public Object eraseTemplateRawDataFromAfterThisPage(final String templateApi, final int templateProcessDataId, final int pageIndex, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The finally block
        // below returns it even when execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateRawDataFromAfterThisPage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pageIndex);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the shared statement goes back for reuse only
          // once this write has committed or rolled back.
          __preparedStmtOfEraseTemplateRawDataFromAfterThisPage.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Binds just the group id; the page bound of 0 is fixed in the SQL.
   */
  @Override
  public Object eraseTemplateRawDataPageOne(final int templateProcessDataId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateRawDataPageOne.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEraseTemplateRawDataPageOne.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Binds the group id into the page>1 DELETE, removing every page after the first for that group
   * in one transaction.
   */
  @Override
  public Object deleteAllRawDataExpectPageOne(final int templateProcessDataId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRawDataExpectPageOne.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRawDataExpectPageOne.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes new contents into the group's page-1 rows. If no page-1 row exists, nothing is inserted
   * and the call completes silently.
   */
  @Override
  public Object updateTemplateRawDataPageOne(final String data, final String processedData,
      final int templateProcessDataId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateRawDataPageOne.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, which clears the column instead of keeping its old
        // value.
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 2;
        if (processedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, processedData);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTemplateRawDataPageOne.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The parameter order (api, page, group, data, processedData) differs from the placeholder
   * order. Bind indexes follow the SQL: 1 data, 2 processedData, 3 api, 4 page, 5
   * templateProcessDataId.
   */
  @Override
  public Object updateTemplateRawData(final String api, final int page,
      final int templateProcessDataId, final String data, final String processedData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateRawData.acquire();
        int _argIndex = 1;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 2;
        if (processedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, processedData);
        }
        _argIndex = 3;
        // Binding NULL here makes the WHERE clause unmatchable, so a null api updates nothing.
        if (api == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, api);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, page);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTemplateRawData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Overwrites processedData for a single id. A null processedData stores NULL.
   */
  @Override
  public Object updateTemplateProcessedData(final String processedData, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateProcessedData.acquire();
        int _argIndex = 1;
        if (processedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, processedData);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTemplateProcessedData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes one TemplateProcessedData row by id in its own transaction; an unknown id deletes
   * nothing.
   */
  @Override
  public Object eraseTemplateProcessedData(final int templateProcessedDataId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateProcessedData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessedDataId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEraseTemplateProcessedData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The two arguments fill the two sides of the OR. For example, "g1" with id 4 deletes both the
   * row grouped as "g1" and the row with id 4, when they are different rows.
   */
  @Override
  public Object eraseTemplateProcessData(final String groupTemplateIdentity,
      final int templateProcessDataId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateProcessData.acquire();
        int _argIndex = 1;
        // A null identity binds NULL, and since "= NULL" never matches, only the id condition can
        // delete anything.
        if (groupTemplateIdentity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupTemplateIdentity);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEraseTemplateProcessData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the single row for an api, group and page, or null when none matches. LIMIT 1 picks
   * one row arbitrarily if duplicates exist.
   */
  @Override
  public Object getTemplateRawDataByPage(final String api, final int templateProcessDataId,
      final int page, final Continuation<? super TemplateRawData> $completion) {
    final String _sql = "SELECT * FROM TemplateRawData where api = ? AND templateProcessDataId = ? AND page=? LIMIT 1";
    // The pooled query is acquired and bound on the caller's thread. The callable then runs it on
    // Room's executor and releases it there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (api == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, api);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, templateProcessDataId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateRawData>() {
      @Override
      public TemplateRawData call() throws Exception {
        // maybeCopy is false, so the cursor is read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must return every mapped column. A column missing after a schema change makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKey");
          final int _cursorIndexOfOrderEl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEl");
          final int _cursorIndexOfTemplateProcessDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateProcessDataId");
          final TemplateRawData _result;
          // An empty cursor leaves moveToFirst false, and the method returns null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPageKey;
            if (_cursor.isNull(_cursorIndexOfPageKey)) {
              _tmpPageKey = null;
            } else {
              _tmpPageKey = _cursor.getString(_cursorIndexOfPageKey);
            }
            final String _tmpOrderEl;
            if (_cursor.isNull(_cursorIndexOfOrderEl)) {
              _tmpOrderEl = null;
            } else {
              _tmpOrderEl = _cursor.getString(_cursorIndexOfOrderEl);
            }
            final int _tmpTemplateProcessDataId;
            _tmpTemplateProcessDataId = _cursor.getInt(_cursorIndexOfTemplateProcessDataId);
            _result = new TemplateRawData(_tmpId,_tmpApi,_tmpData,_tmpProcessedData,_tmpPage,_tmpPageKey,_tmpOrderEl,_tmpTemplateProcessDataId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally returns both resources even when
          // mapping throws. The query must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns all rows for a group, highest page first. For example, pages 1, 2 and 3 come back as
   * 3, 2, 1. A group with no rows gives an empty list, never null.
   */
  @Override
  public Object getTemplateRawDataList(final int templateProcessedDataId,
      final Continuation<? super List<TemplateRawData>> $completion) {
    final String _sql = "SELECT * FROM TemplateRawData where templateProcessDataId = ?  ORDER BY page DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessedDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateRawData>>() {
      @Override
      public List<TemplateRawData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKey");
          final int _cursorIndexOfOrderEl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEl");
          final int _cursorIndexOfTemplateProcessDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateProcessDataId");
          // The list is presized to the cursor's row count, so adding rows in the loop never has
          // to grow it.
          final List<TemplateRawData> _result = new ArrayList<TemplateRawData>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited exactly once and an
          // empty cursor skips the loop.
          while(_cursor.moveToNext()) {
            final TemplateRawData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPageKey;
            if (_cursor.isNull(_cursorIndexOfPageKey)) {
              _tmpPageKey = null;
            } else {
              _tmpPageKey = _cursor.getString(_cursorIndexOfPageKey);
            }
            final String _tmpOrderEl;
            if (_cursor.isNull(_cursorIndexOfOrderEl)) {
              _tmpOrderEl = null;
            } else {
              _tmpOrderEl = _cursor.getString(_cursorIndexOfOrderEl);
            }
            final int _tmpTemplateProcessDataId;
            _tmpTemplateProcessDataId = _cursor.getInt(_cursorIndexOfTemplateProcessDataId);
            _item = new TemplateRawData(_tmpId,_tmpApi,_tmpData,_tmpProcessedData,_tmpPage,_tmpPageKey,_tmpOrderEl,_tmpTemplateProcessDataId);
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
   * Looks up one TemplateProcessedData by its id, returning null when no row has that id.
   */
  @Override
  public Object getTemplateProcessDataById(final int templateProcessedDataId,
      final Continuation<? super TemplateProcessedData> $completion) {
    final String _sql = "SELECT * FROM TemplateProcessedData where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessedDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateProcessedData>() {
      @Override
      public TemplateProcessedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupTemplateIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTemplateIdentity");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final TemplateProcessedData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGroupTemplateIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupTemplateIdentity)) {
              _tmpGroupTemplateIdentity = null;
            } else {
              _tmpGroupTemplateIdentity = _cursor.getString(_cursorIndexOfGroupTemplateIdentity);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            _result = new TemplateProcessedData(_tmpId,_tmpGroupTemplateIdentity,_tmpProcessedData);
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
   * Without an ORDER BY, if several rows share the identity, the first row SQLite yields is
   * returned. A null identity matches nothing and returns null.
   */
  @Override
  public Object getTemplateProcessData(final String apiKeyIdentity,
      final Continuation<? super TemplateProcessedData> $completion) {
    final String _sql = "SELECT * FROM TemplateProcessedData where groupTemplateIdentity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiKeyIdentity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiKeyIdentity);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateProcessedData>() {
      @Override
      public TemplateProcessedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupTemplateIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTemplateIdentity");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final TemplateProcessedData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGroupTemplateIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupTemplateIdentity)) {
              _tmpGroupTemplateIdentity = null;
            } else {
              _tmpGroupTemplateIdentity = _cursor.getString(_cursorIndexOfGroupTemplateIdentity);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            _result = new TemplateProcessedData(_tmpId,_tmpGroupTemplateIdentity,_tmpProcessedData);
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
   * Returns LiveData for the row with this identity. Its value is null while no such row exists
   * and updates once one is inserted.
   */
  @Override
  public LiveData<TemplateProcessedData> getLiveTemplateProcessedData(
      final String groupTemplateIdentity) {
    final String _sql = "SELECT * FROM TemplateProcessedData where groupTemplateIdentity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupTemplateIdentity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupTemplateIdentity);
    }
    // The invalidation tracker re-runs the callable whenever TemplateProcessedData changes while
    // the LiveData is active. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TemplateProcessedData"}, false, new Callable<TemplateProcessedData>() {
      @Override
      public TemplateProcessedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupTemplateIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTemplateIdentity");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final TemplateProcessedData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGroupTemplateIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupTemplateIdentity)) {
              _tmpGroupTemplateIdentity = null;
            } else {
              _tmpGroupTemplateIdentity = _cursor.getString(_cursorIndexOfGroupTemplateIdentity);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            _result = new TemplateProcessedData(_tmpId,_tmpGroupTemplateIdentity,_tmpProcessedData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay bound because the callable
          // runs again on every table change.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is finalized, once nothing
      // references this LiveData any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every raw row for a group and emits a fresh list after any write to TemplateRawData,
   * including writes to other groups.
   */
  @Override
  public LiveData<List<TemplateRawData>> getLiveTemplateRawData(final int templateProcessDataId) {
    // Unlike getTemplateRawDataList, there is no ORDER BY, so rows come in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM TemplateRawData where templateProcessDataId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessDataId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TemplateRawData"}, false, new Callable<List<TemplateRawData>>() {
      @Override
      public List<TemplateRawData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKey");
          final int _cursorIndexOfOrderEl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEl");
          final int _cursorIndexOfTemplateProcessDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateProcessDataId");
          final List<TemplateRawData> _result = new ArrayList<TemplateRawData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateRawData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPageKey;
            if (_cursor.isNull(_cursorIndexOfPageKey)) {
              _tmpPageKey = null;
            } else {
              _tmpPageKey = _cursor.getString(_cursorIndexOfPageKey);
            }
            final String _tmpOrderEl;
            if (_cursor.isNull(_cursorIndexOfOrderEl)) {
              _tmpOrderEl = null;
            } else {
              _tmpOrderEl = _cursor.getString(_cursorIndexOfOrderEl);
            }
            final int _tmpTemplateProcessDataId;
            _tmpTemplateProcessDataId = _cursor.getInt(_cursorIndexOfTemplateProcessDataId);
            _item = new TemplateRawData(_tmpId,_tmpApi,_tmpData,_tmpProcessedData,_tmpPage,_tmpPageKey,_tmpOrderEl,_tmpTemplateProcessDataId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement only when this callable is garbage-collected, for the same
      // reason as the processed-data LiveData above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the highest page stored for a group. For example, pages 1, 2 and 5 yield 5, while a
   * group with no rows yields null.
   */
  @Override
  public Object getTemplateLastPage(final int templateProcessDataId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT page FROM TemplateRawData where templateProcessDataId=? ORDER BY page DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query selects only the page column, so the result is read from column index 0 with
        // no name lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The null check keeps a NULL page from being read as 0 by getInt. An empty result
            // also yields null through the else branch.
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
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every stored category with no filter or ordering. An empty table gives an empty list.
   */
  @Override
  public Object getAllTemplateSearchCategories(
      final Continuation<? super List<TemplateSearchCategory>> $completion) {
    final String _sql = "SELECT * FROM TemplateSearchCategory";
    // The query takes zero arguments because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateSearchCategory>>() {
      @Override
      public List<TemplateSearchCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final List<TemplateSearchCategory> _result = new ArrayList<TemplateSearchCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateSearchCategory _item;
            final int _tmpId;
            // TemplateSearchCategory is built positionally as id, title, image, eventData, each
            // nullable string left null when its column is NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _item = new TemplateSearchCategory(_tmpId,_tmpTitle,_tmpImage,_tmpEventData);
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
   * Calls the interface's default body directly, without the withTransaction wrapper the other
   * default-body methods use. Its DAO calls therefore each run in their own transaction.
   */
  @Override
  public Object checkIfTemplateProcessedDataExist(final String groupTemplateIdentity,
      final Continuation<? super TemplateProcessedData> $completion) {
    return TemplateDao.DefaultImpls.checkIfTemplateProcessedDataExist(TemplateDao_Impl.this, groupTemplateIdentity, $completion);
  }

  /**
   * Returns an empty list because none of the columns mapped here need a custom type converter;
   * every value is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
