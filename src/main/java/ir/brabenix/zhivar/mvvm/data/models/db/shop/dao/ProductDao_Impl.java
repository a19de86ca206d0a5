/*
 * Stores and reads Product rows in one SQLite table through a single RoomDatabase handle. Each
 * write is a suspend method that CoroutinesRoom.execute runs inside an explicit begin/commit/end
 * transaction. Whole-row writes go through the two entity adapters. Targeted updates and deletes,
 * keyed by productId, invoiceId, row id or productType, go through reusable prepared statements
 * that are acquired per call and released in a finally block. Reads bind their arguments into
 * pooled RoomSQLiteQuery objects and map each cursor row, column by column, into a Product through
 * its eleven-argument constructor. Two reads block the caller, the other four suspend, and three
 * methods forward to ProductDao.DefaultImpls.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds only the database handle and the statement helpers built once in the constructor. No
 * product data is cached here, so every read goes back to the table and sees the latest writes.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that every adapter and statement below is tied to; each write method also calls its
   * beginTransaction/endTransaction directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Product with INSERT OR REPLACE. A row that clashes with an existing key is
   * replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Rewrites every column of the row whose id equals the Product's id. A Product whose id is not
   * in the table changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  /**
   * Reusable statement for updateProductDetails. Each call acquires it and releases it in that
   * call's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductDetails;

  /**
   * Reusable statement for updateScoreProduct; same acquire/release pattern as the field above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScoreProduct;

  /**
   * Reusable statement for deleteProduct, which removes a row by its row id, not by productId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  /**
   * Reusable statement for deleteAllAccessAndTileProducts, which takes three productType
   * arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccessAndTileProducts;

  /**
   * Reusable statement for deleteExpectOne, which takes one row id followed by three productType
   * arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpectOne;

  /**
   * Builds every adapter and statement up front. Each one produces its SQL text through
   * createQuery only when a statement is first acquired, so construction runs no SQL.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter positions used in bind below. nullif(?, 0) turns
        // an id of 0 into NULL, so a new Product built with id 0 is inserted without an explicit
        // key and the database assigns one.
        return "INSERT OR REPLACE INTO `Product` (`id`,`tileId`,`productName`,`productPic`,`productPrice`,`productType`,`productId`,`percentOfPointsAllowed`,`discountPercent`,`productCount`,`invoiceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position in the column order of createQuery. Nullable String fields go in as SQL
      // NULL. Int fields have no null case, so an unset id reaches nullif as 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductPic());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductPrice());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductType());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductId());
        }
        // The four int fields are always bound as longs. A Product cannot store NULL in these
        // columns through this adapter.
        stmt.bindLong(8, value.getPercentOfPointsAllowed());
        stmt.bindLong(9, value.getDiscountPercent());
        stmt.bindLong(10, value.getProductCount());
        stmt.bindLong(11, value.getInvoiceId());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and leaves the row as it
        // was. The row is matched by the twelfth parameter, the id.
        return "UPDATE OR ABORT `Product` SET `id` = ?,`tileId` = ?,`productName` = ?,`productPic` = ?,`productPrice` = ?,`productType` = ?,`productId` = ?,`percentOfPointsAllowed` = ?,`discountPercent` = ?,`productCount` = ?,`invoiceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Positions 1 to 11 mirror the insert adapter's bind, so both adapters write the same
        // values for the same Product.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductPic());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductPrice());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductType());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductId());
        }
        stmt.bindLong(8, value.getPercentOfPointsAllowed());
        stmt.bindLong(9, value.getDiscountPercent());
        stmt.bindLong(10, value.getProductCount());
        stmt.bindLong(11, value.getInvoiceId());
        // The WHERE key reuses getId, the same value bound to position 1, so this adapter never
        // changes a row's id; it only rewrites the other columns of the row that has it.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateProductDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so product here is the same table as
        // `Product` in the adapters. productCount is set to the literal 1, not to a parameter, and
        // both productId and invoiceId must match.
        final String _query = "UPDATE product SET productPrice=?, productCount=1 WHERE productId=? AND invoiceId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScoreProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on productId alone, with no invoice filter, so every row carrying that productId
        // is updated whatever invoice it belongs to.
        final String _query = "UPDATE product SET productCount=?, productPrice =? WHERE productId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the row id column, so a product added twice under two ids needs two calls.
        final String _query = "DELETE FROM product WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAccessAndTileProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to one of the three slots never equals any productType, so that slot
        // matches nothing while the others still apply.
        final String _query = "DELETE FROM product WHERE productType = ? OR productType = ? OR productType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpectOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows of the three types except the single row whose id is the first argument;
        // rows of other types are never touched.
        final String _query = "DELETE FROM product WHERE id != ? AND (productType = ? OR productType = ? OR productType = ?)";
        return _query;
      }
    };
  }

  /**
   * Passing true makes CoroutinesRoom run the callable on Room's transaction executor and suspend
   * the caller until it finishes.
   */
  @Override
  public Object addToShoppingList(final Product product,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          // The adapter acquires its own statement, binds the Product and runs the insert. An
          // existing row with the same key is replaced rather than duplicated.
          __insertionAdapterOfProduct.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, so the transaction is closed even when the insert fails and the exception
          // reaches the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the stored row that has the same id as product. handle returns the number of rows it
   * changed, but that count is dropped here and the caller only gets Unit.
   */
  @Override
  public Object updateProduct(final Product product, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A product whose id is absent changes no row and does not throw. A constraint failure
          // aborts the update, and the skipped commit rolls it back.
          __updateAdapterOfProduct.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets the price and resets the count to 1 on rows matching both a productId and an invoice. For
   * example, id "p7", price "1200" and invoiceCode 5 set productPrice to '1200' and productCount
   * to 1 on every row with productId 'p7' and invoiceId 5.
   */
  @Override
  public Object updateProductDetails(final String id, final String price, final int invoiceCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement, or a fresh one if another call is still using it. It must be
        // released below so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductDetails.acquire();
        int _argIndex = 1;
        // Parameter 1 is productPrice, so a null price stores NULL in that column for the matched
        // rows.
        if (price == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, price);
        }
        _argIndex = 2;
        // The parameter named id fills the productId slot, not the row id. A null here makes the
        // WHERE clause match no row, so the call changes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
        // invoiceCode is bound into the invoiceId comparison.
        _stmt.bindLong(_argIndex, invoiceCode);
        // Binding happens before the transaction opens. Only the execution itself sits inside
        // begin/commit, so a failure there rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is returned even when
          // executeUpdateDelete throws.
          __preparedStmtOfUpdateProductDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets count and price on every row with the given productId. For example, 3, "500" and "p7"
   * give each 'p7' row productCount 3 and productPrice '500', across all invoices.
   */
  @Override
  public Object updateScoreProduct(final int productCount, final String productPrice,
      final String productId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScoreProduct.acquire();
        int _argIndex = 1;
        // productCount goes first because the SET clause lists productCount before productPrice.
        _stmt.bindLong(_argIndex, productCount);
        _argIndex = 2;
        if (productPrice == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productPrice);
        }
        _argIndex = 3;
        // A null productId binds NULL, which equals nothing, so no row is updated.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the statement in finally keeps later updateScoreProduct calls on the shared
          // instance instead of allocating new ones.
          __preparedStmtOfUpdateScoreProduct.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose row id equals id. An id with no row deletes nothing and does not throw.
   */
  @Override
  public Object deleteProduct(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
        int _argIndex = 1;
        // id is a row id, such as the one returned in each Product's id field by the read methods.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProduct.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose productType equals any of the three arguments. For example, types "A",
   * "B" and "C" on rows typed A, A, B and D leave only the D row.
   */
  @Override
  public Object deleteAllAccessAndTileProducts(final String typeOne, final String typeTwo,
      final String typeThree, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccessAndTileProducts.acquire();
        // Argument order follows the placeholders; any of the three may be null, which just
        // disables that slot.
        int _argIndex = 1;
        if (typeOne == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typeOne);
        }
        _argIndex = 2;
        if (typeTwo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typeTwo);
        }
        _argIndex = 3;
        if (typeThree == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typeThree);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so the caller cannot tell whether anything was
          // deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAccessAndTileProducts.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Keeps one row and deletes the other rows of the three types. For example, rows 3, 4 and 5 all
   * typed A with arguments 4, "A", "B" and "C" leave row 4 and delete rows 3 and 5. If id matches
   * no row, every row of those types is deleted.
   */
  @Override
  public Object deleteExpectOne(final int id, final String typeOne, final String typeTwo,
      final String typeThree, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpectOne.acquire();
        int _argIndex = 1;
        // The row id to keep goes in the first slot because `id != ?` comes first in the SQL.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (typeOne == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typeOne);
        }
        _argIndex = 3;
        if (typeTwo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typeTwo);
        }
        _argIndex = 4;
        if (typeThree == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typeThree);
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction so the removal of all matched rows commits or rolls back
          // as one unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExpectOne.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of the whole table with no filter and no ORDER BY, so row order is whatever
   * SQLite returns. It runs on the calling thread.
   */
  @Override
  public List<Product> getShoppingList() {
    final String _sql = "SELECT * FROM product";
    // Takes a pooled query object sized for 0 arguments; it is handed back with release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending Room transaction, where a blocking query on this thread
    // could stall that transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means this query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductPic = CursorUtil.getColumnIndexOrThrow(_cursor, "productPic");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPercentOfPointsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "percentOfPointsAllowed");
      final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final int _tmpId;
        // getInt returns 0 for a NULL integer column, so NULL ids, counts or percents come back as
        // 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTileId;
        _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        final String _tmpProductName;
        // String columns keep NULL as Java null instead of turning it into an empty string.
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProductPic;
        if (_cursor.isNull(_cursorIndexOfProductPic)) {
          _tmpProductPic = null;
        } else {
          _tmpProductPic = _cursor.getString(_cursorIndexOfProductPic);
        }
        final String _tmpProductPrice;
        if (_cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductPrice = null;
        } else {
          _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
        }
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final int _tmpPercentOfPointsAllowed;
        _tmpPercentOfPointsAllowed = _cursor.getInt(_cursorIndexOfPercentOfPointsAllowed);
        final int _tmpDiscountPercent;
        _tmpDiscountPercent = _cursor.getInt(_cursorIndexOfDiscountPercent);
        final int _tmpProductCount;
        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        final int _tmpInvoiceId;
        _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
        // Argument order must match Product's constructor parameter order. Swapping two same-typed
        // values would compile but mix up fields silently.
        _item = new Product(_tmpId,_tmpTileId,_tmpProductName,_tmpProductPic,_tmpProductPrice,_tmpProductType,_tmpProductId,_tmpPercentOfPointsAllowed,_tmpDiscountPercent,_tmpProductCount,_tmpInvoiceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of rows whose productType equals either argument. For example, "A" and "B"
   * return every A and B row; passing the same type twice returns each matching row once.
   */
  @Override
  public Object getTileAccessShopList(final String typeOne, final String typeTwo,
      final Continuation<? super List<Product>> $completion) {
    final String _sql = "SELECT * FROM product WHERE productType =? OR productType =?";
    // The 2 must equal the number of placeholders in _sql, or the bindings and the SQL go out of
    // step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound before the coroutine runs, so the callable only executes the query
    // already prepared.
    if (typeOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeOne);
    }
    _argIndex = 2;
    if (typeTwo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeTwo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. The callable runs on Room's query
    // executor while the caller suspends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Queries with the statement bound outside the callable; the capture works because the
        // statement is final.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductPic = CursorUtil.getColumnIndexOrThrow(_cursor, "productPic");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPercentOfPointsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "percentOfPointsAllowed");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
          // An empty match gives an empty list, not null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final int _tmpId;
            // The same column-by-column mapping as getShoppingList; NULL integer columns read as 0
            // and NULL strings stay null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductPic;
            if (_cursor.isNull(_cursorIndexOfProductPic)) {
              _tmpProductPic = null;
            } else {
              _tmpProductPic = _cursor.getString(_cursorIndexOfProductPic);
            }
            final String _tmpProductPrice;
            if (_cursor.isNull(_cursorIndexOfProductPrice)) {
              _tmpProductPrice = null;
            } else {
              _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final int _tmpPercentOfPointsAllowed;
            _tmpPercentOfPointsAllowed = _cursor.getInt(_cursorIndexOfPercentOfPointsAllowed);
            final int _tmpDiscountPercent;
            _tmpDiscountPercent = _cursor.getInt(_cursorIndexOfDiscountPercent);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final int _tmpInvoiceId;
            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
            // Builds each Product from the temporaries in constructor order.
            _item = new Product(_tmpId,_tmpTileId,_tmpProductName,_tmpProductPic,_tmpProductPrice,_tmpProductType,_tmpProductId,_tmpPercentOfPointsAllowed,_tmpDiscountPercent,_tmpProductCount,_tmpInvoiceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, after the query has run, because the query object is
          // only used on the executor thread.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking lookup by productId, the value held in the productId column, not the row id. It
   * returns null when no row matches.
   */
  @Override
  public Product findProductById(final String productId) {
    final String _sql = "SELECT * FROM product WHERE productId = ?";
    // Sized for one argument, the productId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId binds NULL, which equals nothing, so the result is null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Same guard as in getShoppingList: this blocking call must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductPic = CursorUtil.getColumnIndexOrThrow(_cursor, "productPic");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPercentOfPointsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "percentOfPointsAllowed");
      final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final Product _result;
      // Reads only the first row. With several rows sharing a productId, such as one per invoice,
      // which one comes back is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTileId;
        _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProductPic;
        if (_cursor.isNull(_cursorIndexOfProductPic)) {
          _tmpProductPic = null;
        } else {
          _tmpProductPic = _cursor.getString(_cursorIndexOfProductPic);
        }
        final String _tmpProductPrice;
        if (_cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductPrice = null;
        } else {
          _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
        }
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final int _tmpPercentOfPointsAllowed;
        _tmpPercentOfPointsAllowed = _cursor.getInt(_cursorIndexOfPercentOfPointsAllowed);
        final int _tmpDiscountPercent;
        _tmpDiscountPercent = _cursor.getInt(_cursorIndexOfDiscountPercent);
        final int _tmpProductCount;
        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        final int _tmpInvoiceId;
        _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
        // Same mapping as the list reads, applied to the single first row.
        _result = new Product(_tmpId,_tmpTileId,_tmpProductName,_tmpProductPic,_tmpProductPrice,_tmpProductType,_tmpProductId,_tmpPercentOfPointsAllowed,_tmpDiscountPercent,_tmpProductCount,_tmpInvoiceId);
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of rows whose productType equals type. A null type matches no row and gives an
   * empty list.
   */
  @Override
  public Object getScoreShopList(final String type,
      final Continuation<? super List<Product>> $completion) {
    final String _sql = "SELECT * FROM product WHERE productType = ? ";
    // One placeholder, one argument; the trailing space in _sql has no effect on the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only, so it is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductPic = CursorUtil.getColumnIndexOrThrow(_cursor, "productPic");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPercentOfPointsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "percentOfPointsAllowed");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
          // An empty list means no row had that productType.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductPic;
            if (_cursor.isNull(_cursorIndexOfProductPic)) {
              _tmpProductPic = null;
            } else {
              _tmpProductPic = _cursor.getString(_cursorIndexOfProductPic);
            }
            final String _tmpProductPrice;
            if (_cursor.isNull(_cursorIndexOfProductPrice)) {
              _tmpProductPrice = null;
            } else {
              _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final int _tmpPercentOfPointsAllowed;
            _tmpPercentOfPointsAllowed = _cursor.getInt(_cursorIndexOfPercentOfPointsAllowed);
            final int _tmpDiscountPercent;
            _tmpDiscountPercent = _cursor.getInt(_cursorIndexOfDiscountPercent);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final int _tmpInvoiceId;
            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
            // Same constructor order as the other read methods.
            _item = new Product(_tmpId,_tmpTileId,_tmpProductName,_tmpProductPic,_tmpProductPrice,_tmpProductType,_tmpProductId,_tmpPercentOfPointsAllowed,_tmpDiscountPercent,_tmpProductCount,_tmpInvoiceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back after the cursor closes, even if mapping fails.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of rows whose productType equals any of three arguments; it matches the same
   * rows that deleteAllAccessAndTileProducts would delete with the same three types.
   */
  @Override
  public Object getLastAccessTileScoreProduct(final String typeOne, final String typeTwo,
      final String typeThree, final Continuation<? super List<Product>> $completion) {
    final String _sql = "SELECT * FROM product WHERE productType =? OR productType =? OR productType =?";
    // The 3 must match the three placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (typeOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeOne);
    }
    _argIndex = 2;
    if (typeTwo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeTwo);
    }
    _argIndex = 3;
    // A null third type leaves only the first two slots able to match.
    if (typeThree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeThree);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductPic = CursorUtil.getColumnIndexOrThrow(_cursor, "productPic");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPercentOfPointsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "percentOfPointsAllowed");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
          // Rows come back in SQLite's own order since there is no ORDER BY.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductPic;
            if (_cursor.isNull(_cursorIndexOfProductPic)) {
              _tmpProductPic = null;
            } else {
              _tmpProductPic = _cursor.getString(_cursorIndexOfProductPic);
            }
            final String _tmpProductPrice;
            if (_cursor.isNull(_cursorIndexOfProductPrice)) {
              _tmpProductPrice = null;
            } else {
              _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final int _tmpPercentOfPointsAllowed;
            _tmpPercentOfPointsAllowed = _cursor.getInt(_cursorIndexOfPercentOfPointsAllowed);
            final int _tmpDiscountPercent;
            _tmpDiscountPercent = _cursor.getInt(_cursorIndexOfDiscountPercent);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final int _tmpInvoiceId;
            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
            // Maps each row with the same rules as the other list reads.
            _item = new Product(_tmpId,_tmpTileId,_tmpProductName,_tmpProductPic,_tmpProductPrice,_tmpProductType,_tmpProductId,_tmpPercentOfPointsAllowed,_tmpDiscountPercent,_tmpProductCount,_tmpInvoiceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, even if mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read with the same filter as getScoreShopList: every row whose productType equals
   * type, or none when type is null.
   */
  @Override
  public Object getScoreProduct(final String type,
      final Continuation<? super List<Product>> $completion) {
    final String _sql = "SELECT * FROM product WHERE productType =?";
    // One placeholder for the single type argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Not wrapped in a transaction; the callable runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductPic = CursorUtil.getColumnIndexOrThrow(_cursor, "productPic");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPercentOfPointsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "percentOfPointsAllowed");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
          // An empty result is an empty list, never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProductPic;
            if (_cursor.isNull(_cursorIndexOfProductPic)) {
              _tmpProductPic = null;
            } else {
              _tmpProductPic = _cursor.getString(_cursorIndexOfProductPic);
            }
            final String _tmpProductPrice;
            if (_cursor.isNull(_cursorIndexOfProductPrice)) {
              _tmpProductPrice = null;
            } else {
              _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final int _tmpPercentOfPointsAllowed;
            _tmpPercentOfPointsAllowed = _cursor.getInt(_cursorIndexOfPercentOfPointsAllowed);
            final int _tmpDiscountPercent;
            _tmpDiscountPercent = _cursor.getInt(_cursorIndexOfDiscountPercent);
            final int _tmpProductCount;
            _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            final int _tmpInvoiceId;
            _tmpInvoiceId = _cursor.getInt(_cursorIndexOfInvoiceId);
            // Same constructor order as the other read methods.
            _item = new Product(_tmpId,_tmpTileId,_tmpProductName,_tmpProductPic,_tmpProductPrice,_tmpProductType,_tmpProductId,_tmpPercentOfPointsAllowed,_tmpDiscountPercent,_tmpProductCount,_tmpInvoiceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query object is released.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs no SQL itself; it hands this instance and the product to ProductDao.DefaultImpls and
   * returns whatever that body returns.
   */
  @Override
  public Object addProductToShoppingList(final Product product,
      final Continuation<? super Unit> $completion) {
    return ProductDao.DefaultImpls.addProductToShoppingList(ProductDao_Impl.this, product, $completion);
  }

  /**
   * Forwards filterType to the shared body in ProductDao.DefaultImpls with this instance as the
   * receiver.
   */
  @Override
  public Object getShoppingProductList(final String filterType,
      final Continuation<? super List<Product>> $completion) {
    return ProductDao.DefaultImpls.getShoppingProductList(ProductDao_Impl.this, filterType, $completion);
  }

  /**
   * Forwards the invoice detail list and invoiceCode to ProductDao.DefaultImpls, passing this
   * instance so the body works against the same database.
   */
  @Override
  public Object updateProducts(final List<InvoiceResDetailProduct> invoiceResDetailsProducts,
      final int invoiceCode, final Continuation<? super Unit> $completion) {
    return ProductDao.DefaultImpls.updateProducts(ProductDao_Impl.this, invoiceResDetailsProducts, invoiceCode, $completion);
  }

  /**
   * No type converters are listed: every column here is written and read as a plain String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
