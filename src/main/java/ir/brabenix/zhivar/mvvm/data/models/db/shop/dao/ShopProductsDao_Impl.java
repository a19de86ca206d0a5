/*
 * Keeps paged shop product lists and their paging keys in two Room tables, ShopProducts and
 * ShopProductsRemoteKeys, which are both filtered by category id. Each write is a suspending call
 * in its own transaction, so clearing a category's products and clearing its keys are two separate
 * transactions, and neither shares a transaction with a later refill. getAllProducts hands out a
 * PagingSource that reads one category in LIMIT/OFFSET pages, and getAllRemoteKeys looks up the
 * stored previous and next page keys for one product. Both insertion adapters and both delete
 * statements are created once in the constructor and shared by all calls.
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

import ir.brabenix.zhivar.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShopProductsDao_Impl implements ShopProductsDao {
  /**
   * Database handle behind every adapter, statement and query in this DAO.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopProducts> __insertionAdapterOfShopProducts;

  /**
   * Writes paging keys. Each key row carries both productId and catId, so it can be found per
   * product and removed per category.
   */
  private final EntityInsertionAdapter<ShopProductsRemoteKeys> __insertionAdapterOfShopProductsRemoteKeys;

  /**
   * Both delete statements filter on catId, so the id given to deleteAllProducts and
   * deleteAllRemoteKeys is a category id, not a product id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemoteKeys;

  public ShopProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopProducts = new EntityInsertionAdapter<ShopProducts>(__db) {
      @Override
      public String createQuery() {
        // The first column is ids, and nullif(?, 0) turns an ids of 0 into NULL so the database
        // assigns it; productId is stored exactly as given. A nonzero ids overwrites the row that
        // has that key.
        return "INSERT OR REPLACE INTO `ShopProducts` (`ids`,`productId`,`catId`,`title`,`CoverName`,`price`,`productType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopProducts value) {
        // Bind positions follow the column list. ids, productId, catId, price and productType are
        // primitives, so they never bind NULL.
        stmt.bindLong(1, value.getIds());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getCatId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCoverName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverName());
        }
        stmt.bindDouble(6, value.getPrice());
        stmt.bindLong(7, value.getProductType());
      }
    };
    this.__insertionAdapterOfShopProductsRemoteKeys = new EntityInsertionAdapter<ShopProductsRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // As with products, an id of 0 becomes NULL so the database assigns the key.
        return "INSERT OR REPLACE INTO `ShopProductsRemoteKeys` (`id`,`productId`,`catId`,`prevKey`,`nextKey`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopProductsRemoteKeys value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getCatId());
        // A null prevKey or nextKey is stored as SQL NULL, and getAllRemoteKeys reads it back as
        // null, so an absent key survives the round trip.
        if (value.getPrevKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopProducts WHERE catId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopProductsRemoteKeys WHERE catId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertProducts(final List<ShopProducts> data,
      final Continuation<? super Unit> $completion) {
    // insert(list) writes every element inside this single transaction. Either the whole list is
    // kept or, if any row throws, none of it is. An empty list writes nothing and still commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopProducts.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKeys(final List<ShopProductsRemoteKeys> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopProductsRemoteKeys.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllProducts(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The bound id is a catId, so this one statement removes every product of that category.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The statement goes back to the shared pool only after endTransaction, even when the
          // delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAllProducts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllRemoteKeys(final int id, final Continuation<? super Unit> $completion) {
    // Removes one category's paging keys and leaves its products in place, so clearing a category
    // takes both this call and deleteAllProducts.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemoteKeys.acquire();
        int _argIndex = 1;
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
  public PagingSource<Integer, ShopProducts> getAllProducts(final int id) {
    // There is no ORDER BY here, so rows come back in whatever order SQLite returns them.
    // LimitOffsetDataSource wraps this query with LIMIT and OFFSET for each page.
    final String _sql = "SELECT * FROM ShopProducts WHERE catId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room without room-paging: the LimitOffsetDataSource factory is offered as a PagingSource.
    final DataSource.Factory<Integer, ShopProducts> _factory = new DataSource.Factory<Integer, ShopProducts>() {
      @Override
      public LimitOffsetDataSource<ShopProducts> create() {
        // The first false means pages are not read inside a transaction. The true registers the
        // invalidation observer at once, so any write to ShopProducts invalidates this source and
        // paging reloads.
        return new LimitOffsetDataSource<ShopProducts>(__db, _statement, false, true , "ShopProducts") {
          @Override
          protected List<ShopProducts> convertRows(Cursor cursor) {
            final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(cursor, "ids");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfCoverName = CursorUtil.getColumnIndexOrThrow(cursor, "CoverName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
            final List<ShopProducts> _res = new ArrayList<ShopProducts>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits every row, and a page
            // with zero rows yields an empty list.
            while(cursor.moveToNext()) {
              final ShopProducts _item;
              final int _tmpIds;
              _tmpIds = cursor.getInt(_cursorIndexOfIds);
              final int _tmpProductId;
              _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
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
              final double _tmpPrice;
              _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
              final int _tmpProductType;
              _tmpProductType = cursor.getInt(_cursorIndexOfProductType);
              _item = new ShopProducts(_tmpIds,_tmpProductId,_tmpCatId,_tmpTitle,_tmpCoverName,_tmpPrice,_tmpProductType);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
    // The factory is wrapped as a PagingSource factory and invoked once, so each getAllProducts
    // call returns a fresh source. Paging needs such a fresh source after every invalidation.
    return _factory.asPagingSourceFactory().invoke();
  }

  @Override
  public Object getAllRemoteKeys(final int id,
      final Continuation<? super ShopProductsRemoteKeys> $completion) {
    // Matches on productId, not on the key row's own id, and only the first matching row is read.
    // The result is a single ShopProductsRemoteKeys, or null when the product has no stored keys.
    final String _sql = "SELECT * FROM ShopProductsRemoteKeys WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopProductsRemoteKeys>() {
      @Override
      public ShopProductsRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final ShopProductsRemoteKeys _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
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
            _result = new ShopProductsRemoteKeys(_tmpId,_tmpProductId,_tmpCatId,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used for this single run only, so it is released as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
