/*
 * Implements RouletteDao for the RouletteQuestionsTb and RouletteImages tables. Suspending writes
 * insert or replace rows, clear either table, or set the selected flag of one image, each inside
 * its own transaction. Suspending reads return one selected image for a question, or every
 * question of a tile with its images attached. That second read runs in two stages: it queries the
 * questions, then loads the images for their ids with batched IN queries and joins them by
 * questionId in memory. The two insert-and-delete methods run the interface's default bodies
 * inside one Room transaction.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.roulette;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RouletteDao_Impl implements RouletteDao {
  private final RoomDatabase __db;

  /**
   * Insertion adapters hold one compiled INSERT OR REPLACE each, shared by the single-item and
   * list insert methods.
   */
  private final EntityInsertionAdapter<RouletteQuestionsTb> __insertionAdapterOfRouletteQuestionsTb;

  private final EntityInsertionAdapter<RouletteImages> __insertionAdapterOfRouletteImages;

  /**
   * Shared statements are compiled once and reused. acquire hands out the cached statement and
   * release returns it, so each acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRouletteQuestions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRouletteImages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedRouletteImage;

  public RouletteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouletteQuestionsTb = new EntityInsertionAdapter<RouletteQuestionsTb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RouletteQuestionsTb` (`id`,`title`,`tileId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteQuestionsTb value) {
        // id and tileId are bound directly as numbers; only title can be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getTileId());
      }
    };
    this.__insertionAdapterOfRouletteImages = new EntityInsertionAdapter<RouletteImages>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts NULL when the bound id is 0, so an image built with id 0 is written
        // without an explicit key value. An id of 12 is written as 12 and, through OR REPLACE,
        // replaces any row with a conflicting key.
        return "INSERT OR REPLACE INTO `RouletteImages` (`id`,`imageUrl`,`tileId`,`questionId`,`selected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteImages value) {
        stmt.bindLong(1, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        stmt.bindLong(3, value.getTileId());
        stmt.bindLong(4, value.getQuestionId());
        // selected is stored as an integer, 1 for true and 0 for false. This matches the
        // selected=1 filter in selectQuestionImage and the != 0 test used when reading back.
        final int _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteRouletteQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RouletteQuestionsTb";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRouletteImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RouletteImages";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedRouletteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update RouletteImages set selected=? where tileId=? and questionId=? and id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRouletteQuestions(final List<RouletteQuestionsTb> questions,
      final Continuation<? super Unit> $completion) {
    // The whole list goes in one transaction, so a failure on any element rolls back the rows
    // inserted before it. An empty list commits without writing anything.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouletteQuestionsTb.insert(questions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRouletteImages(final List<RouletteImages> rouletteImages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouletteImages.insert(rouletteImages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRouletteImage(final RouletteImages rouletteImages,
      final Continuation<? super Unit> $completion) {
    // Uses the same statement as insertRouletteImages, for a single image.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouletteImages.insert(rouletteImages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDeleteRouletteQuestions(final List<RouletteQuestionsTb> questions,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends and runs the interface's default body with this DAO inside one
    // transaction. The DAO calls made from that body run within it, so a failure in any of them
    // rolls them all back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RouletteDao.DefaultImpls.insertDeleteRouletteQuestions(RouletteDao_Impl.this, questions, __cont), $completion);
  }

  @Override
  public Object insertDeleteQuestionImages(final List<RouletteImages> questionImages,
      final Continuation<? super Unit> $completion) {
    // Uses the same transactional wrapping as insertDeleteRouletteQuestions, around the default
    // body for images.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RouletteDao.DefaultImpls.insertDeleteQuestionImages(RouletteDao_Impl.this, questionImages, __cont), $completion);
  }

  @Override
  public Object deleteRouletteQuestions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction. It therefore returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouletteQuestions.acquire();
        __db.beginTransaction();
        try {
          // The DELETE has no WHERE clause, so every question row is removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRouletteQuestions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRouletteImages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouletteImages.acquire();
        __db.beginTransaction();
        try {
          // Every image row is removed, including selected ones.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRouletteImages.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSelectedRouletteImage(final String imgUrl, final int tileId, final int questionId, final int imgId, final boolean selected, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedRouletteImage.acquire();
        int _argIndex = 1;
        // Bindings follow the placeholder order in the UPDATE: selected, tileId, questionId, id.
        // For selected true, tileId 3, questionId 8 and imgId 21, only rows matching all three
        // keys get selected=1, and no row changes if none match.
        final int _tmp = selected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tileId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, imgId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedRouletteImage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRouletteQuestionAndImages(final int tileId,
      final Continuation<? super List<RouletteQuestionAndImages>> $completion) {
    final String _sql = "Select * from RouletteQuestionsTb where tileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // tileId is bound before the coroutine starts, and the statement is released in the callable's
    // finally.
    _statement.bindLong(_argIndex, tileId);
    // The cancellation signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RouletteQuestionAndImages>>() {
      @Override
      public List<RouletteQuestionAndImages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          // First pass: each question id becomes a key with an empty image list. A question id
          // that appears on two rows keeps one list, so both items later share it.
          final LongSparseArray<ArrayList<RouletteImages>> _collectionImages = new LongSparseArray<ArrayList<RouletteImages>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<RouletteImages> _tmpImagesCollection = _collectionImages.get(_tmpKey);
            if (_tmpImagesCollection == null) {
              _tmpImagesCollection = new ArrayList<RouletteImages>();
              _collectionImages.put(_tmpKey, _tmpImagesCollection);
            }
          }
          // Rewinds to before the first row, so the second pass can walk the same rows once the
          // images are loaded.
          _cursor.moveToPosition(-1);
          // Fills the empty lists in place, matching images by questionId. Keys with no images
          // keep an empty list.
          __fetchRelationshipRouletteImagesAsirBrabenixZhivarMvvmDataModelsDbRouletteRouletteImages(_collectionImages);
          final List<RouletteQuestionAndImages> _result = new ArrayList<RouletteQuestionAndImages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouletteQuestionAndImages _item;
            final RouletteQuestionsTb _tmpQuestion;
            // A question object is built unless all three columns are NULL. In that case the item
            // carries a null question but still gets an image list.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTileId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpTileId;
              _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
              _tmpQuestion = new RouletteQuestionsTb(_tmpId,_tmpTitle,_tmpTileId);
            }  else  {
              _tmpQuestion = null;
            }
            ArrayList<RouletteImages> _tmpImagesCollection_1 = null;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpImagesCollection_1 = _collectionImages.get(_tmpKey_1);
            // Falls back to an empty list so the item's image list is not null.
            if (_tmpImagesCollection_1 == null) {
              _tmpImagesCollection_1 = new ArrayList<RouletteImages>();
            }
            _item = new RouletteQuestionAndImages(_tmpQuestion,_tmpImagesCollection_1);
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
  public Object selectQuestionImage(final int qsId, final String img, final Continuation<? super RouletteImages> $completion) {
    // Returns the first image of question qsId whose selected flag is 1, or null when none is
    // selected. limit 1 stops after the first match.
    final String _sql = "SELECT * FROM RouletteImages where questionId=? and selected=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, qsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouletteImages>() {
      @Override
      public RouletteImages call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final RouletteImages _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value reads as selected.
            _tmpSelected = _tmp != 0;
            _result = new RouletteImages(_tmpId,_tmpImageUrl,_tmpTileId,_tmpQuestionId,_tmpSelected);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads every RouletteImages row whose questionId is a key of _map and appends it to that key's
   * list. A map larger than RoomDatabase.MAX_BIND_PARAMETER_CNT is split into chunks of that size
   * and handled by recursive calls, because the IN clause binds one parameter per key. With a cap
   * of C, a map of 2C+5 keys runs as queries of C, C and 5 keys. The chunk maps hold the same list
   * objects as _map, so filling a chunk fills the caller's lists.
   */
  private void __fetchRelationshipRouletteImagesAsirBrabenixZhivarMvvmDataModelsDbRouletteRouletteImages(
      final LongSparseArray<ArrayList<RouletteImages>> _map) {
    // With no keys no query is run, and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RouletteImages>> _tmpInnerMap = new LongSparseArray<ArrayList<RouletteImages>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRouletteImagesAsirBrabenixZhivarMvvmDataModelsDbRouletteRouletteImages(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RouletteImages>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of the cap, _tmpIndex is
      // 0 and nothing is left to send.
      if(_tmpIndex > 0) {
        __fetchRelationshipRouletteImagesAsirBrabenixZhivarMvvmDataModelsDbRouletteRouletteImages(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`imageUrl`,`tileId`,`questionId`,`selected` FROM `RouletteImages` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    // One placeholder is written per key, so three keys give IN (?,?,?) and three bindings follow.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      // If the result has no questionId column, no row can be matched and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices rely on the column order in the explicit SELECT above, so changing
      // that list means changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageUrl = 1;
      final int _cursorIndexOfTileId = 2;
      final int _cursorIndexOfQuestionId = 3;
      final int _cursorIndexOfSelected = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<RouletteImages> _tmpRelation = _map.get(_tmpKey);
        // Rows whose questionId is not a key of this map are skipped.
        if (_tmpRelation != null) {
          final RouletteImages _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final int _tmpTileId;
          _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
          final int _tmpQuestionId;
          _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
          final boolean _tmpSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp != 0;
          _item_1 = new RouletteImages(_tmpId,_tmpImageUrl,_tmpTileId,_tmpQuestionId,_tmpSelected);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
