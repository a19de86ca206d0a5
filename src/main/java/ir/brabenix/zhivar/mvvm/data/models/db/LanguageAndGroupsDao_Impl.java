/*
 * Stores and reads LanguagesAndGroups rows through Room. The suspend upsert and delete methods
 * each run one statement inside a transaction via CoroutinesRoom.execute. The two readers return
 * LiveData that the database's invalidation tracker recomputes whenever the LanguagesAndGroups
 * table changes. The constructor builds the insert and delete adapters once, and every write
 * reuses them. Readers turn each cursor row back into a LanguagesAndGroups, finding columns by
 * name and reading the stored integer flag as a boolean.
 */
package ir.brabenix.zhivar.mvvm.data.models.db;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LanguageAndGroupsDao_Impl implements LanguageAndGroupsDao {
  /**
   * Every write and query runs against this database, and its invalidation tracker drives both
   * LiveData readers.
   */
  private final RoomDatabase __db;

  /**
   * Writes every column of a row. Both upsert methods share it, for one object or for a whole
   * list.
   */
  private final EntityInsertionAdapter<LanguagesAndGroups> __insertionAdapterOfLanguagesAndGroups;

  /**
   * Only the object's id matters to this adapter. The other fields never reach the DELETE
   * statement.
   */
  private final EntityDeletionOrUpdateAdapter<LanguagesAndGroups> __deletionAdapterOfLanguagesAndGroups;

  /**
   * Both adapters only hold SQL text and binding rules here. Nothing runs against the database
   * until a DAO method uses them.
   */
  public LanguageAndGroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguagesAndGroups = new EntityInsertionAdapter<LanguagesAndGroups>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a 0 is never written as the id itself. OR
        // REPLACE removes a conflicting row and inserts this one instead of failing, which is what
        // lets the upsert methods overwrite existing rows.
        return "INSERT OR REPLACE INTO `LanguagesAndGroups` (`id`,`title`,`lang`,`defaultAccess`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesAndGroups value) {
        // Placeholder numbers follow the column list in the query: 1 id, 2 title, 3 lang, 4
        // defaultAccess, 5 isSelected. Reordering that list means renumbering these binds.
        stmt.bindLong(1, value.getId());
        // A null title or lang goes through bindNull and is stored as SQL NULL. The readers later
        // map that NULL back to a null field.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        stmt.bindLong(4, value.getDefaultAccess());
        // Stored as 1 for true and 0 for false. Readers treat any nonzero value as true, so both
        // values round-trip.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfLanguagesAndGroups = new EntityDeletionOrUpdateAdapter<LanguagesAndGroups>(__db) {
      @Override
      public String createQuery() {
        // If no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `LanguagesAndGroups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesAndGroups value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object upsertLanguageAndGroup(final LanguagesAndGroups languageAndGroups,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable on its transaction executor. The calling coroutine
    // suspends until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLanguagesAndGroups.insert(languageAndGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertLanguagesAndGroups(final List<LanguagesAndGroups> languageAndGroups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. A failing row undoes the rows before it,
          // and an empty list commits with no change.
          __insertionAdapterOfLanguagesAndGroups.insert(languageAndGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLanguageAndGroup(final LanguagesAndGroups languageAndGroups,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row is matched by id alone, so a stale copy of the object still deletes the
          // current row.
          __deletionAdapterOfLanguagesAndGroups.handle(languageAndGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LanguagesAndGroups>> getAllLanguagesAndGroups() {
    // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM LanguagesAndGroups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker what to watch, and false runs the query outside a
    // transaction. After each change to the table, call() runs again and the LiveData receives the
    // new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LanguagesAndGroups"}, false, new Callable<List<LanguagesAndGroups>>() {
      @Override
      public List<LanguagesAndGroups> call() throws Exception {
        // Every rerun reuses the same _statement. That is why it is released in finalize and not
        // after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the mapping right whatever the column order. If a
          // column is missing, the lookup throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // An empty table yields an empty list, never null.
          final List<LanguagesAndGroups> _result = new ArrayList<LanguagesAndGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguagesAndGroups _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final int _tmpDefaultAccess;
            _tmpDefaultAccess = _cursor.getInt(_cursorIndexOfDefaultAccess);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new LanguagesAndGroups(_tmpId,_tmpTitle,_tmpLang,_tmpDefaultAccess,_tmpIsSelected);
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
  public LiveData<LanguagesAndGroups> getSelectedLanguageAndGroups() {
    // The query returns at most one row. If several rows have isSelected set, which one comes
    // first is not fixed, because there is no ORDER BY.
    final String _sql = "SELECT * FROM LanguagesAndGroups WHERE isSelected=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Here true asks for the query to run in a transaction, and call() opens and commits that
    // transaction itself around the cursor read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LanguagesAndGroups"}, true, new Callable<LanguagesAndGroups>() {
      @Override
      public LanguagesAndGroups call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final LanguagesAndGroups _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              final int _tmpDefaultAccess;
              _tmpDefaultAccess = _cursor.getInt(_cursorIndexOfDefaultAccess);
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              _result = new LanguagesAndGroups(_tmpId,_tmpTitle,_tmpLang,_tmpDefaultAccess,_tmpIsSelected);
            } else {
              // When no row is selected, the LiveData receives null, so observers must accept a
              // null value.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An empty list: every column maps straight to an int, a String or a boolean, with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
