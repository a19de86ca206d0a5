/*
 * Implements FlashCardDao on a Room database, storing FlashCardItem rows in an eight-column
 * FlashCardItem table. The constructor prepares two reusable statements bound to __db: an
 * insert-or-replace adapter and a delete-all statement. The suspending methods hand their work to
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction and return the object those calls
 * produce. deleteAllFlashCards blocks the calling thread instead. Each write runs inside a
 * transaction that commits only if setTransactionSuccessful is reached, so a thrown exception
 * rolls the write back.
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

import ir.brabenix.zhivar.model.flashCard.FlashCardItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlashCardDao_Impl implements FlashCardDao {
  /**
   * Database shared by every adapter, statement and transaction below; the constructor binds every
   * prepared statement to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO and reused by insertFlashCardItems; with OR REPLACE, a row whose key
   * conflicts with an existing row overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<FlashCardItem> __insertionAdapterOfFlashCardItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFlashCards;

  public FlashCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashCardItem = new EntityInsertionAdapter<FlashCardItem>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder positions used by bind: id is 1, title is 2, and
        // so on through soundUrl at 8.
        return "INSERT OR REPLACE INTO `FlashCardItem` (`id`,`title`,`phonetics`,`description`,`example`,`translate`,`imgUrl`,`soundUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashCardItem value) {
        // id is bound as a long with no null check. Each string field after it binds SQL NULL when
        // its getter returns null, because bindString rejects a null value.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPhonetics() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhonetics());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getExample() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExample());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslate());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getSoundUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSoundUrl());
        }
      }
    };
    // Shared delete statement; it is acquired and released around each use, so two callers never
    // bind the same compiled statement at once.
    this.__preparedStmtOfDeleteAllFlashCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FlashCardItem";
        return _query;
      }
    };
  }

  @Override
  public Object insertFlashCardItems(final List<FlashCardItem> items,
      final Continuation<? super Unit> $completion) {
    // true runs the callable as a transactional write off the caller's thread. The explicit begin
    // and end around the batch make the whole list commit together, so a failure on the third item
    // also undoes the first two.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlashCardItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertFlashCardItems(final List<FlashCardItem> items,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default body inside one suspending transaction, so every call it makes
    // on this DAO commits or rolls back as a unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FlashCardDao.DefaultImpls.deleteAndInsertFlashCardItems(FlashCardDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public void deleteAllFlashCards() {
    // Throws if called on another thread from a coroutine context inherited from a suspending
    // transaction, where the delete would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFlashCards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits after endTransaction inside finally, so the shared statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteAllFlashCards.release(_stmt);
    }
  }

  @Override
  public Object getAllFlashCardItems(final Continuation<? super List<FlashCardItem>> $completion) {
    final String _sql = "SELECT * FROM FlashCardItem";
    // Pooled query object with zero bind arguments; it must be released after use, which the
    // finally below does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FlashCardItem>>() {
      @Override
      public List<FlashCardItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, and a missing column throws instead of
          // yielding -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhonetics = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetics");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUrl");
          // The initial capacity is the row count. With no rows the loop is skipped and an empty
          // list, never null, is returned.
          final List<FlashCardItem> _result = new ArrayList<FlashCardItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlashCardItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPhonetics;
            if (_cursor.isNull(_cursorIndexOfPhonetics)) {
              _tmpPhonetics = null;
            } else {
              _tmpPhonetics = _cursor.getString(_cursorIndexOfPhonetics);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
              _tmpExample = null;
            } else {
              _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpSoundUrl;
            if (_cursor.isNull(_cursorIndexOfSoundUrl)) {
              _tmpSoundUrl = null;
            } else {
              _tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl);
            }
            // Each row becomes a new FlashCardItem built through its constructor in table-column
            // order, with NULL text columns passed as null.
            _item = new FlashCardItem(_tmpId,_tmpTitle,_tmpPhonetics,_tmpDescription,_tmpExample,_tmpTranslate,_tmpImgUrl,_tmpSoundUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the pooled query keeps the statement from being
          // reused while the cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to an int or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
