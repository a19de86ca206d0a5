/*
 * Stores, removes and watches one shop product's details in the ShopProductDetails table of a Room
 * database. Inserts bind the scalar fields directly and turn the details list, image gallery and
 * custom price list into strings through three converter fields, and the read path turns those
 * strings back through the same converters. Writes are suspending calls that each run in their own
 * transaction, while getProduct returns a Flow that re-runs its query whenever Room reports a
 * change to the ShopProductDetails table. The insertion adapter and the delete statement are built
 * once in the constructor and reused by every call.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.DetailsShopProductDetails;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsConverter;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsImagesConverter;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsPricesConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ShopProductDetailsDao_Impl implements ShopProductDetailsDao {
  /**
   * Database handle behind the adapter, the delete statement and the query; every read and write
   * goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ShopProductDetails into the REPLACE insert that insertProduct runs.
   */
  private final EntityInsertionAdapter<ShopProductDetails> __insertionAdapterOfShopProductDetails;

  /**
   * Each converter must map to and from the same string form, because a row written through
   * toDataBase is read back through fromDataBase in getProduct.
   */
  private final ShopProductDetailsConverter __shopProductDetailsConverter = new ShopProductDetailsConverter();

  private final ShopProductDetailsImagesConverter __shopProductDetailsImagesConverter = new ShopProductDetailsImagesConverter();

  private final ShopProductDetailsPricesConverter __shopProductDetailsPricesConverter = new ShopProductDetailsPricesConverter();

  /**
   * Reusable compiled DELETE by id; each acquire must be paired with a release so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  public ShopProductDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopProductDetails = new EntityInsertionAdapter<ShopProductDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key, and OR REPLACE
        // makes a nonzero id overwrite the row with that key. Example: a product with id 0 gets a
        // newly assigned id, while one with id 42 replaces row 42.
        return "INSERT OR REPLACE INTO `ShopProductDetails` (`id`,`title`,`descriptions`,`basePrice`,`details`,`imagesGallery`,`customPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopProductDetails value) {
        // The bind positions 1 to 7 must follow the column order in createQuery, or values land in
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescriptions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptions());
        }
        // basePrice is a primitive double, so it needs no null check.
        stmt.bindDouble(4, value.getBasePrice());
        // When a converter returns null, the column gets SQL NULL rather than a string.
        final String _tmp = __shopProductDetailsConverter.toDataBase(value.getDetails());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __shopProductDetailsImagesConverter.toDataBase(value.getImagesGallery());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __shopProductDetailsPricesConverter.toDataBase(value.getCustomPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row deletes nothing and raises no error.
        final String _query = "DELETE FROM ShopProductDetails WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertProduct(final ShopProductDetails data,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable on Room's transaction executor, and the caller resumes with
    // its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert is kept only if setTransactionSuccessful runs before endTransaction. If
        // insert throws, the finally block ends the transaction without that mark, and the write
        // is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopProductDetails.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProduct(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins and released in finally after it
        // ends, so an exception still returns it to the shared pool.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
        int _argIndex = 1;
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

  @Override
  public Flow<ShopProductDetails> getProduct(final int id) {
    // The query is bound once here and reused by every re-run of the Flow's Callable.
    final String _sql = "SELECT * FROM ShopProductDetails WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells Room which writes re-trigger the query. Inserting or deleting any
    // product, not only this id, makes the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopProductDetails"}, new Callable<ShopProductDetails>() {
      @Override
      public ShopProductDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfImagesGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGallery");
          final int _cursorIndexOfCustomPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customPrice");
          final ShopProductDetails _result;
          // Only the first row is read; when no row has this id, the Flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptions;
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _tmpDescriptions = null;
            } else {
              _tmpDescriptions = _cursor.getString(_cursorIndexOfDescriptions);
            }
            final double _tmpBasePrice;
            _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
            final List<DetailsShopProductDetails> _tmpDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDetails);
            }
            // A NULL details column is passed to the converter as null, so the converter decides
            // what the list becomes in that case.
            _tmpDetails = __shopProductDetailsConverter.fromDataBase(_tmp);
            final List<String> _tmpImagesGallery;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesGallery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesGallery);
            }
            _tmpImagesGallery = __shopProductDetailsImagesConverter.fromDataBase(_tmp_1);
            final List<Double> _tmpCustomPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustomPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCustomPrice);
            }
            _tmpCustomPrice = __shopProductDetailsPricesConverter.fromDataBase(_tmp_2);
            _result = new ShopProductDetails(_tmpId,_tmpTitle,_tmpDescriptions,_tmpBasePrice,_tmpDetails,_tmpImagesGallery,_tmpCustomPrice);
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
        // The bound query is released when this Callable is finalized rather than after each run,
        // because every re-run of the Flow reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
