/*
 * Stores and reads the shopping cart in the ShopCart table, joining it to ShopProducts for titles,
 * prices, product types and covers. The three writes (insertCart, deleteCart and
 * deleteProductsOfCart) each run inside an explicit database transaction passed to
 * CoroutinesRoom.execute with the transaction flag set, and they reuse statements built once in
 * the constructor. The one-shot reads suspend and return a single snapshot, with a cancellation
 * signal so that the query can stop when the calling coroutine is cancelled. The Flow reads run
 * their query again whenever one of their listed tables changes. updateNumberProductsCart adds no
 * SQL of its own and hands the work to the interface's default body.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ShopCartDao_Impl implements ShopCartDao {
  private final RoomDatabase __db;

  /**
   * Writes one ShopCart row. Its REPLACE conflict rule removes any row that clashes on a unique
   * key and writes the new one in its place.
   */
  private final EntityInsertionAdapter<ShopCart> __insertionAdapterOfShopCart;

  /**
   * One compiled DELETE that is reused across calls. acquire hands it out and release returns it,
   * so each acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsOfCart;

  public ShopCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCart = new EntityInsertionAdapter<ShopCart>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entry built with id 0 is not stored
        // with 0 as its key. For example, ShopCart(0, 5, 12, 1) goes in with id NULL, while
        // ShopCart(7, 5, 12, 1) binds 7 and replaces any row that already holds that key.
        return "INSERT OR REPLACE INTO `ShopCart` (`id`,`factorId`,`productId`,`number`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCart value) {
        // Bind positions 1 to 4 follow the column list in createQuery. Reordering one side without
        // the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFactorId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getNumber());
      }
    };
    this.__preparedStmtOfDeleteCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopCart";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductsOfCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the cart row's own id, not productId, so callers must pass an id taken from a
        // ShopCart row.
        final String _query = "DELETE FROM ShopCart WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCart(final ShopCart shopCart, final Continuation<? super Unit> $completion) {
    // The true flag sends the callable through Room's transaction path. The begin and end calls
    // inside wrap the insert, so a failure leaves no partial write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopCart.insert(shopCart);
          // Only this mark makes endTransaction commit. If insert throws, this line is skipped and
          // endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCart(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the try block, so the finally block always has a
        // statement to return once the delete has run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart.acquire();
        __db.beginTransaction();
        try {
          // No WHERE clause, so every row goes and the whole cart is emptied in one statement.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCart.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProductsOfCart(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsOfCart.acquire();
        int _argIndex = 1;
        // The id fills the single placeholder before the transaction opens. The delete itself then
        // runs inside the transaction.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProductsOfCart.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCart(final Continuation<? super List<ShopCart>> $completion) {
    final String _sql = "SELECT * FROM ShopCart";
    // The query object comes from Room's pool. The second argument says it has no placeholders to
    // bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads pass false (no transaction) and a cancellation signal, so cancelling the calling
    // coroutine can abort the query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShopCart>>() {
      @Override
      public List<ShopCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order.
          // getColumnIndexOrThrow fails at once if the table lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "factorId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // Sized from the row count. An empty table yields an empty list, not null.
          final List<ShopCart> _result = new ArrayList<ShopCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopCart _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFactorId;
            _tmpFactorId = _cursor.getInt(_cursorIndexOfFactorId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item = new ShopCart(_tmpId,_tmpFactorId,_tmpProductId,_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is used only once here, so it goes back to the pool as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProductCartById(final int id, final Continuation<? super ShopCart> $completion) {
    // Filters on productId, not the row id. Only the first matching row is mapped, so if a product
    // sits in several cart rows, the others are ignored.
    final String _sql = "SELECT * FROM ShopCart WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopCart>() {
      @Override
      public ShopCart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "factorId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final ShopCart _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFactorId;
            _tmpFactorId = _cursor.getInt(_cursorIndexOfFactorId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _result = new ShopCart(_tmpId,_tmpFactorId,_tmpProductId,_tmpNumber);
          } else {
            // No cart row for this product, so the call resolves to null rather than throwing.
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
  public Object isExistProductInCart(final int productId,
      final Continuation<? super Boolean> $completion) {
    // EXISTS gives one row that holds 1 or 0. The mapping below turns any nonzero value into true,
    // so 1 gives true and 0 gives false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM ShopCart WHERE productId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
  public Flow<Integer> getProductCount(final int productId) {
    // Reads only the quantity column for one product. The first matching row supplies the emitted
    // value.
    final String _sql = "SELECT number FROM ShopCart WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // createFlow watches ShopCart. Each insert, delete or update there runs call() again and emits
    // the new quantity, or null when the product has no cart row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every run of the flow, so it is released only when this callable
      // is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ShopProductsJoinCart>> getProductsCart() {
    // The order of the SELECT list matters, because the mapping below reads the columns by fixed
    // position rather than by name.
    final String _sql = "\n"
            + "            SELECT \n"
            + "            ShopCart.id , \n"
            + "            ShopCart.productId, \n"
            + "            ShopCart.factorId, \n"
            + "            ShopCart.number, \n"
            + "            ShopProducts.title, \n"
            + "            ShopProducts.price, \n"
            + "            ShopProducts.productType, \n"
            + "            ShopProducts.CoverName FROM ShopCart INNER JOIN ShopProducts ON ShopCart.productId = ShopProducts.productId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listens to both ShopCart and ShopProducts, because the join depends on both. The INNER JOIN
    // drops cart rows whose productId has no match in ShopProducts.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart","ShopProducts"}, new Callable<List<ShopProductsJoinCart>>() {
      @Override
      public List<ShopProductsJoinCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The positions mirror the SELECT list: 1 is productId, 3 number, 4 title, 5 price, 6
          // productType and 7 CoverName. Reordering the query would shift these silently.
          final int _cursorIndexOfProductId = 1;
          final int _cursorIndexOfNumber = 3;
          final int _cursorIndexOfTitle = 4;
          final int _cursorIndexOfPrice = 5;
          final int _cursorIndexOfProductType = 6;
          final int _cursorIndexOfCoverName = 7;
          final List<ShopProductsJoinCart> _result = new ArrayList<ShopProductsJoinCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopProductsJoinCart _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpTitle;
            // title and CoverName may be NULL and become null. The numeric columns are read
            // directly, so getInt and getDouble decide what a NULL turns into.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpProductType;
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            final String _tmpCoverName;
            if (_cursor.isNull(_cursorIndexOfCoverName)) {
              _tmpCoverName = null;
            } else {
              _tmpCoverName = _cursor.getString(_cursorIndexOfCoverName);
            }
            // The constructor order (productId, title, cover, price, number, type) differs from
            // the column order, so the arguments are passed by name, not by position.
            _item = new ShopProductsJoinCart(_tmpProductId,_tmpTitle,_tmpCoverName,_tmpPrice,_tmpNumber,_tmpProductType);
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
  public Flow<Double> getFinalCartPrice() {
    // Adds price times quantity over the joined rows. For example, (1500.0 × 2) + (300.0 × 1)
    // gives 3300.0. SQL SUM over no rows gives NULL, so an empty cart emits null rather than 0.
    final String _sql = "SELECT SUM(price*number) FROM ShopCart INNER JOIN ShopProducts ON ShopCart.productId = ShopProducts.productId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart","ShopProducts"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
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

  @Override
  public Flow<Integer> getProductsCount() {
    // COUNT(id) counts cart rows, not quantities. Two rows with numbers 3 and 1 give 2, and an
    // empty cart gives 0.
    final String _sql = "SELECT COUNT(id) FROM ShopCart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public Object getProductsCartForReceipt(
      final Continuation<? super List<ShopProductsJoinCart>> $completion) {
    // A one-shot form of the joined cart for a receipt. SELECT * brings every column from both
    // tables, so the mapping looks each one up by name.
    final String _sql = "SELECT * FROM ShopProducts INNER JOIN ShopCart ON ShopProducts.productId = ShopCart.productId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShopProductsJoinCart>>() {
      @Override
      public List<ShopProductsJoinCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The join holds a productId column from each table, so both lookups below ask for the
          // same name.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoverName = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final List<ShopProductsJoinCart> _result = new ArrayList<ShopProductsJoinCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopProductsJoinCart _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverName;
            if (_cursor.isNull(_cursorIndexOfCoverName)) {
              _tmpCoverName = null;
            } else {
              _tmpCoverName = _cursor.getString(_cursorIndexOfCoverName);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpProductType;
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            final int _tmpProductId_1;
            _tmpProductId_1 = _cursor.getInt(_cursorIndexOfProductId_1);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            // As in getProductsCart, number comes from ShopCart and the other fields come from
            // ShopProducts.
            _item = new ShopProductsJoinCart(_tmpProductId,_tmpTitle,_tmpCoverName,_tmpPrice,_tmpNumber,_tmpProductType);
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
  public Object getCoverNameForReceipt(final String productId, final int productType,
      final Continuation<? super String> $completion) {
    // The productId parameter is a String here, compared against the stored column. If it is null,
    // NULL is bound, and productId = NULL is never true in SQL, so the call resolves to null.
    final String _sql = "SELECT CoverName FROM ShopProducts WHERE productId = ? AND productType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first match is read. The result is null both when no product matches and when
          // its CoverName is NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  @Override
  public Object updateNumberProductsCart(final int id, final String mode,
      final Continuation<? super Unit> $completion) {
    // The interface's default body does the work. It receives this instance, so any DAO calls it
    // makes run against the queries in this class.
    return ShopCartDao.DefaultImpls.updateNumberProductsCart(ShopCartDao_Impl.this, id, mode, $completion);
  }

  /**
   * Returns an empty list: no converter classes need to be supplied from outside for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
