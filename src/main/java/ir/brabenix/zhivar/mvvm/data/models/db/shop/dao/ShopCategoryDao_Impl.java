/*
 * Caches shop categories and their paging keys in the ShopCategory and ShopCategoryRemoteKeys
 * tables, grouped by catId. The two insert methods each upsert a whole list inside one
 * transaction, and the two delete methods clear only one catId's rows. getAllCategories pages
 * through one catId's categories, while getAllRemoteKeys returns a single key row for that catId.
 * The attribute and child lists are stored as strings through two converter instances held as
 * fields; the same instances serve both binding on insert and mapping rows back on read. The
 * paging source watches ShopCategory, so writing or deleting categories invalidates any source
 * already handed out.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.category.ShopCategoryRemoteKeys;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.AttributesShopCategory;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryAttributesConverter;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryChildConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShopCategoryDao_Impl implements ShopCategoryDao {
  private final RoomDatabase __db;

  /**
   * Writes ShopCategory rows with REPLACE on conflict, so a category clashing on a unique key
   * overwrites the stored one.
   */
  private final EntityInsertionAdapter<ShopCategory> __insertionAdapterOfShopCategory;

  /**
   * Turns the attribute list into a column string on insert and back into a list on read. A single
   * instance serves every call on this DAO.
   */
  private final ShopCategoryAttributesConverter __shopCategoryAttributesConverter = new ShopCategoryAttributesConverter();

  private final ShopCategoryChildConverter __shopCategoryChildConverter = new ShopCategoryChildConverter();

  /**
   * Writes paging-key rows and also replaces any row that conflicts on a key.
   */
  private final EntityInsertionAdapter<ShopCategoryRemoteKeys> __insertionAdapterOfShopCategoryRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemoteKeys;

  public ShopCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCategory = new EntityInsertionAdapter<ShopCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a NULL key instead of 0 for categories built with id 0. A nonzero id
        // replaces the row that already holds it.
        return "INSERT OR REPLACE INTO `ShopCategory` (`id`,`catId`,`title`,`CoverName`,`min`,`max`,`attributes`,`child`,`shimmerState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCatId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCoverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverName());
        }
        stmt.bindLong(5, value.getMin());
        stmt.bindLong(6, value.getMax());
        // The attribute list is stored as whatever string the converter returns. A null result
        // binds SQL NULL.
        final String _tmp = __shopCategoryAttributesConverter.toDataBase(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Child categories are nested ShopCategory lists, flattened into one string by the second
        // converter.
        final String _tmp_1 = __shopCategoryChildConverter.toDataBase(value.getChild());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The boolean is stored as 1 or 0. On read, any nonzero value turns back into true.
        final int _tmp_2 = value.getShimmerState() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    this.__insertionAdapterOfShopCategoryRemoteKeys = new EntityInsertionAdapter<ShopCategoryRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // Same rule for the keys table: an id of 0 becomes NULL, and the REPLACE rule overwrites a
        // row on a key clash.
        return "INSERT OR REPLACE INTO `ShopCategoryRemoteKeys` (`id`,`catId`,`prevKey`,`nextKey`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCategoryRemoteKeys value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCatId());
        // prevKey and nextKey are nullable Integers. A null binds as SQL NULL and reads back as
        // null in getAllRemoteKeys.
        if (value.getPrevKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose catId matches the argument, leaving other groups in place.
        final String _query = "DELETE FROM ShopCategory WHERE catId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopCategoryRemoteKeys WHERE catId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCategories(final List<ShopCategory> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: either every item is stored or, if any
          // insert fails, none of them are.
          __insertionAdapterOfShopCategory.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKeys(final List<ShopCategoryRemoteKeys> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing rule for the batch of remote keys.
          __insertionAdapterOfShopCategoryRemoteKeys.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCategories(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        int _argIndex = 1;
        // The catId fills the placeholder before the transaction starts. The delete and the
        // release of the statement follow the same order as the other writes.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllRemoteKeys(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemoteKeys.acquire();
        int _argIndex = 1;
        // Clears the keys of one catId. It takes the same catId as deleteAllCategories, so the two
        // can be called together to reset one group.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, ShopCategory> getAllCategories(final int id) {
    // The statement is built once per call and shared by every page that this source loads.
    final String _sql = "SELECT * FROM ShopCategory WHERE catId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room without room-paging: the LimitOffsetDataSource factory is offered as a PagingSource.
    final DataSource.Factory<Integer, ShopCategory> _factory = new DataSource.Factory<Integer, ShopCategory>() {
      @Override
      public LimitOffsetDataSource<ShopCategory> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET for each page and watches the ShopCategory
        // table. Any write there invalidates the source, so the pager asks for a new one.
        return new LimitOffsetDataSource<ShopCategory>(__db, _statement, false, true , "ShopCategory") {
          @Override
          protected List<ShopCategory> convertRows(Cursor cursor) {
            // convertRows gets the cursor for a single page and maps every row in it. Columns are
            // found by name because SELECT * has no fixed order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCoverName = CursorUtil.getColumnIndexOrThrow(cursor, "CoverName");
            final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(cursor, "child");
            final int _cursorIndexOfShimmerState = CursorUtil.getColumnIndexOrThrow(cursor, "shimmerState");
            final List<ShopCategory> _res = new ArrayList<ShopCategory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ShopCategory _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpCatId;
              _tmpCatId = cursor.getInt(_cursorIndexOfCatId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCoverName;
              if (cursor.isNull(_cursorIndexOfCoverName)) {
                _tmpCoverName = null;
              } else {
                _tmpCoverName = cursor.getString(_cursorIndexOfCoverName);
              }
              // min and max are read as longs to match the constructor, even though they are bound
              // with bindLong from the entity's getters.
              final long _tmpMin;
              _tmpMin = cursor.getLong(_cursorIndexOfMin);
              final long _tmpMax;
              _tmpMax = cursor.getLong(_cursorIndexOfMax);
              final List<AttributesShopCategory> _tmpAttributes;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAttributes);
              }
              // The converter receives null when the column is NULL. Whatever it returns for that
              // case is passed on unchanged.
              _tmpAttributes = __shopCategoryAttributesConverter.fromDataBase(_tmp);
              final List<ShopCategory> _tmpChild;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfChild)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfChild);
              }
              _tmpChild = __shopCategoryChildConverter.fromDataBase(_tmp_1);
              final boolean _tmpShimmerState;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfShimmerState);
              // Any nonzero value counts as true, which mirrors the 1 or 0 written by the insert
              // adapter.
              _tmpShimmerState = _tmp_2 != 0;
              _item = new ShopCategory(_tmpId,_tmpCatId,_tmpTitle,_tmpCoverName,_tmpMin,_tmpMax,_tmpAttributes,_tmpChild,_tmpShimmerState);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
    // asPagingSourceFactory returns a factory function. invoke() builds a new PagingSource on each
    // call to getAllCategories.
    return _factory.asPagingSourceFactory().invoke();
  }

  @Override
  public Object getAllRemoteKeys(final int id,
      final Continuation<? super ShopCategoryRemoteKeys> $completion) {
    // Selects by catId but maps only the first row, so if a catId has several key rows, only one
    // of them is returned.
    final String _sql = "SELECT * FROM ShopCategoryRemoteKeys WHERE catId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopCategoryRemoteKeys>() {
      @Override
      public ShopCategoryRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final ShopCategoryRemoteKeys _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new ShopCategoryRemoteKeys(_tmpId,_tmpCatId,_tmpPrevKey,_tmpNextKey);
          } else {
            // There is no key row for this catId, so the call resolves to null.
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
   * Returns an empty list, because the two converters are created directly as fields rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
