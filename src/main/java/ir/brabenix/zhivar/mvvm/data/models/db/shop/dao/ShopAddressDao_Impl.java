/*
 * Stores and reads a user's shop delivery addresses and a province-and-city list in a Room SQLite
 * database, implementing the ShopAddressDao interface. Write methods run on Room's coroutine
 * executor inside a transaction. They use either reusable insertion adapters or shared prepared
 * statements that are acquired and released on each call. One-shot reads suspend and return a
 * single row or null, while Flow reads re-run their query whenever the watched table changes.
 * Nested city lists pass through ShopAddressProvinceConverter as one text column, both when
 * written and when read.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao;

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

import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince;
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvinceConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each instance is bound to one RoomDatabase and builds all of its statements once in the
 * constructor, so the adapters and shared statements are reused by every call on that instance.
 */
public final class ShopAddressDao_Impl implements ShopAddressDao {
  /**
   * The database that every query, transaction and Flow in this class runs against; it is also the
   * owner passed to each adapter and shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert statement for ShopAddress rows; binds all thirteen columns for each entity.
   */
  private final EntityInsertionAdapter<ShopAddress> __insertionAdapterOfShopAddress;

  /**
   * Insert statement for ShopProvinceAndCity rows, shared by insertProvince for a list and
   * insertCity for a single entity.
   */
  private final EntityInsertionAdapter<ShopAddressProvince> __insertionAdapterOfShopAddressProvince;

  /**
   * One converter instance shared by the province insert binder and all three province readers, so
   * the city column is encoded and decoded the same way.
   */
  private final ShopAddressProvinceConverter __shopAddressProvinceConverter = new ShopAddressProvinceConverter();

  /**
   * Compiled once and borrowed per call through acquire and release; the id is bound after each
   * acquire because the same statement object can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedAddress;

  /**
   * Shared single-row delete by id, borrowed and returned per call like the statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  /**
   * Shared parameterless delete of the whole province table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProvinceAndCity;

  public ShopAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopAddress = new EntityInsertionAdapter<ShopAddress>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit key, while a nonzero id targets that exact row. OR REPLACE then
        // overwrites any row already holding that key; for example, id 7 rewrites row 7 instead of
        // failing.
        return "INSERT OR REPLACE INTO `ShopAddress` (`id`,`recipientName`,`recipientFamily`,`recipientPhone`,`province`,`city`,`address`,`plaque`,`unit`,`postCode`,`lat`,`isSelected`,`modify_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAddress value) {
        // Positions 1 to 13 follow the column list in createQuery; reordering one side without the
        // other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when absent instead of being passed to
        // bindString.
        if (value.getRecipientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecipientName());
        }
        if (value.getRecipientFamily() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecipientFamily());
        }
        if (value.getRecipientPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecipientPhone());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getPlaque() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlaque());
        }
        // unit and lat are primitives, so they are always bound directly and this path never
        // stores NULL for them.
        stmt.bindLong(9, value.getUnit());
        if (value.getPostCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostCode());
        }
        stmt.bindDouble(11, value.getLat());
        // The flag is written as 1 or 0, and the readers turn it back into a boolean with a
        // nonzero test.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getModifyDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getModifyDate());
        }
      }
    };
    this.__insertionAdapterOfShopAddressProvince = new EntityInsertionAdapter<ShopAddressProvince>(__db) {
      @Override
      public String createQuery() {
        // Same nullif and OR REPLACE rule as the address insert: id 0 leaves the key to the table,
        // and any other id replaces that row.
        return "INSERT OR REPLACE INTO `ShopProvinceAndCity` (`id`,`text`,`city`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAddressProvince value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // The nested city list is flattened into one string by the converter; a null result is
        // stored as SQL NULL.
        final String _tmp = __shopAddressProvinceConverter.toDataBase(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateSelectedAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // (id = ?) evaluates to 1 or 0 for each row, so one statement selects the matching address
        // and clears all others. With rows 3, 5 and 8 and id 5, row 5 gets 1 and rows 3 and 8 get
        // 0. An id that matches no row clears them all.
        final String _query = "UPDATE ShopAddress SET isSelected = (id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the row whose id matches; an unknown id changes nothing.
        final String _query = "DELETE FROM ShopAddress WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProvinceAndCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every province and city row is removed.
        final String _query = "DELETE FROM ShopProvinceAndCity";
        return _query;
      }
    };
  }

  /**
   * Runs on Room's transaction executor (second argument true) and suspends the caller until the
   * insert finishes. setTransactionSuccessful is reached only after the insert returns. If the
   * insert throws, that call is skipped and endTransaction in finally rolls the write back.
   */
  @Override
  public Object insertAddress(final ShopAddress data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopAddress.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts every entity in the list within one transaction, so a failure partway through leaves
   * none of them stored; an empty list writes nothing.
   */
  @Override
  public Object insertProvince(final List<ShopAddressProvince> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopAddressProvince.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes into the same ShopProvinceAndCity table through the same adapter as insertProvince, one
   * entity at a time; an entity with an existing id replaces that row.
   */
  @Override
  public Object insertCity(final ShopAddressProvince data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopAddressProvince.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the other writes, this issues no SQL of its own. It wraps
   * ShopAddressDao.DefaultImpls.updateProvince in withTransaction, so every DAO call made by that
   * body joins one transaction and commits or rolls back as a whole.
   */
  @Override
  public Object updateProvince(final int id, final List<ShopAddressProvince> data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShopAddressDao.DefaultImpls.updateProvince(ShopAddressDao_Impl.this, id, data, __cont), $completion);
  }

  /**
   * Binding happens before the transaction begins. release comes after endTransaction in finally,
   * so the shared statement is returned even when the update throws.
   */
  @Override
  public Object updateSelectedAddress(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedAddress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same acquire, bind, execute and release sequence as updateSelectedAddress, applied to the
   * single-row delete.
   */
  @Override
  public Object deleteAddress(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Nothing is bound because the DELETE has no parameters; the whole table is emptied in one
   * transaction.
   */
  @Override
  public Object deleteProvinceAndCity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProvinceAndCity.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProvinceAndCity.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a cold Flow that runs the query when collected and again each time ShopAddress
   * changes. Each run emits the full list, which is empty when the table has no rows. Rows are
   * ordered by modify_date descending, so the order follows how the stored modify_date values
   * compare.
   */
  @Override
  public Flow<List<ShopAddress>> getAllAddress() {
    final String _sql = "SELECT * FROM ShopAddress ORDER BY modify_date DESC";
    // Acquired once per Flow rather than once per emission, because the callable below may run
    // many times; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopAddress"}, new Callable<List<ShopAddress>>() {
      @Override
      public List<ShopAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count so the list does not regrow while being filled.
          final List<ShopAddress> _result = new ArrayList<ShopAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopAddress _item;
            // Uses the lenient mapper, which skips absent columns, unlike the
            // getColumnIndexOrThrow lookups in the other readers.
            _item = __entityCursorConverter_irBrabenixZhivarMvvmDataModelsRemoteResponseShopAddressShopAddress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must outlive every re-run of call(), so it is returned to the pool only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read that is not observed: it suspends until the first row flagged as selected is
   * loaded, or resolves to null when no row has isSelected set. The CancellationSignal lets Room
   * abort the query if the calling coroutine is cancelled.
   */
  @Override
  public Object getSelectedAddress(final Continuation<? super ShopAddress> $completion) {
    // isSelected = true matches rows stored as 1 by the insert binder, and LIMIT 1 keeps the
    // result to one row even if several are flagged.
    final String _sql = "SELECT * FROM ShopAddress WHERE isSelected = true LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopAddress>() {
      @Override
      public ShopAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before reading; a missing column throws here
          // instead of leaving a field at its default.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientName");
          final int _cursorIndexOfRecipientFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientFamily");
          final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientPhone");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPlaque = CursorUtil.getColumnIndexOrThrow(_cursor, "plaque");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfModifyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_date");
          final ShopAddress _result;
          // When moveToFirst is false there is no selected row, so the method yields null rather
          // than an empty ShopAddress.
          if(_cursor.moveToFirst()) {
            _result = new ShopAddress();
            final String _tmpModifyDate;
            if (_cursor.isNull(_cursorIndexOfModifyDate)) {
              _tmpModifyDate = null;
            } else {
              _tmpModifyDate = _cursor.getString(_cursorIndexOfModifyDate);
            }
            _result.setModifyDate(_tmpModifyDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpRecipientName;
            if (_cursor.isNull(_cursorIndexOfRecipientName)) {
              _tmpRecipientName = null;
            } else {
              _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
            }
            _result.setRecipientName(_tmpRecipientName);
            final String _tmpRecipientFamily;
            if (_cursor.isNull(_cursorIndexOfRecipientFamily)) {
              _tmpRecipientFamily = null;
            } else {
              _tmpRecipientFamily = _cursor.getString(_cursorIndexOfRecipientFamily);
            }
            _result.setRecipientFamily(_tmpRecipientFamily);
            final String _tmpRecipientPhone;
            if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
              _tmpRecipientPhone = null;
            } else {
              _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
            }
            _result.setRecipientPhone(_tmpRecipientPhone);
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            _result.setProvince(_tmpProvince);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _result.setCity(_tmpCity);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpPlaque;
            if (_cursor.isNull(_cursorIndexOfPlaque)) {
              _tmpPlaque = null;
            } else {
              _tmpPlaque = _cursor.getString(_cursorIndexOfPlaque);
            }
            _result.setPlaque(_tmpPlaque);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _result.setUnit(_tmpUnit);
            final String _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostCode)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            }
            _result.setPostCode(_tmpPostCode);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any nonzero stored value reads as selected; for example, 1 gives true and 0 gives
            // false.
            _tmpIsSelected = _tmp != 0;
            _result.setSelected(_tmpIsSelected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this statement serves a single query, so it is released right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Watches the same selected-row query as getSelectedAddress but emits only column 0 of SELECT *
   * as text, whichever column the table lists first. It re-emits after every ShopAddress change,
   * and emits null when no row is selected or that column holds NULL.
   */
  @Override
  public Flow<String> getIsSelectedAddress() {
    final String _sql = "SELECT * FROM ShopAddress WHERE isSelected = true LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopAddress"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Reads by position rather than by name, so the value returned depends on the table's
            // column order.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every ShopProvinceAndCity row and re-queries whenever that table changes; with no ORDER
   * BY, rows arrive in whatever order SQLite returns them.
   */
  @Override
  public Flow<List<ShopAddressProvince>> getProvince() {
    final String _sql = "SELECT * FROM ShopProvinceAndCity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopProvinceAndCity"}, new Callable<List<ShopAddressProvince>>() {
      @Override
      public List<ShopAddressProvince> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          // Presized to the cursor's row count, and it stays empty when the table has no rows.
          final List<ShopAddressProvince> _result = new ArrayList<ShopAddressProvince>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopAddressProvince _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<ShopAddressProvince> _tmpCity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCity);
            }
            // Decodes the stored city string back into a nested list; a NULL column reaches the
            // converter as null, and the converter decides what to return for it.
            _tmpCity = __shopAddressProvinceConverter.fromDataBase(_tmp);
            _item = new ShopAddressProvince(_tmpId,_tmpText,_tmpCity);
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

  /**
   * Suspending single lookup by id that resolves to null when no row has that id.
   */
  @Override
  public Object getProvince(final int id,
      final Continuation<? super ShopAddressProvince> $completion) {
    final String _sql = "SELECT * FROM ShopProvinceAndCity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the callable runs; the statement is used once and released in finally.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopAddressProvince>() {
      @Override
      public ShopAddressProvince call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final ShopAddressProvince _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<ShopAddressProvince> _tmpCity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpCity = __shopAddressProvinceConverter.fromDataBase(_tmp);
            _result = new ShopAddressProvince(_tmpId,_tmpText,_tmpCity);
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
   * Observable form of the id lookup: emits the matching row or null, and emits again after any
   * change to ShopProvinceAndCity, including changes to other rows. The id is bound once when the
   * Flow is built, so every re-run queries the same id.
   */
  @Override
  public Flow<ShopAddressProvince> getCity(final int id) {
    final String _sql = "SELECT * FROM ShopProvinceAndCity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopProvinceAndCity"}, new Callable<ShopAddressProvince>() {
      @Override
      public ShopAddressProvince call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final ShopAddressProvince _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<ShopAddressProvince> _tmpCity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpCity = __shopAddressProvinceConverter.fromDataBase(_tmp);
            _result = new ShopAddressProvince(_tmpId,_tmpText,_tmpCity);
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
   * No type converters need to be supplied from outside, because ShopAddressProvinceConverter is
   * created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a ShopAddress from the cursor's current row for getAllAddress. getColumnIndex returns
   * -1 for a column absent from the result. Each such field is skipped and keeps whatever value
   * the no-argument ShopAddress constructor gives it.
   */
  private ShopAddress __entityCursorConverter_irBrabenixZhivarMvvmDataModelsRemoteResponseShopAddressShopAddress(
      Cursor cursor) {
    final ShopAddress _entity;
    // Indices are recomputed for every row, since this helper is called once per row.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfRecipientName = cursor.getColumnIndex("recipientName");
    final int _cursorIndexOfRecipientFamily = cursor.getColumnIndex("recipientFamily");
    final int _cursorIndexOfRecipientPhone = cursor.getColumnIndex("recipientPhone");
    final int _cursorIndexOfProvince = cursor.getColumnIndex("province");
    final int _cursorIndexOfCity = cursor.getColumnIndex("city");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfPlaque = cursor.getColumnIndex("plaque");
    final int _cursorIndexOfUnit = cursor.getColumnIndex("unit");
    final int _cursorIndexOfPostCode = cursor.getColumnIndex("postCode");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfIsSelected = cursor.getColumnIndex("isSelected");
    final int _cursorIndexOfModifyDate = cursor.getColumnIndex("modify_date");
    _entity = new ShopAddress();
    // modify_date is set before the other fields, in the same order used by getSelectedAddress.
    if (_cursorIndexOfModifyDate != -1) {
      final String _tmpModifyDate;
      if (cursor.isNull(_cursorIndexOfModifyDate)) {
        _tmpModifyDate = null;
      } else {
        _tmpModifyDate = cursor.getString(_cursorIndexOfModifyDate);
      }
      _entity.setModifyDate(_tmpModifyDate);
    }
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfRecipientName != -1) {
      final String _tmpRecipientName;
      if (cursor.isNull(_cursorIndexOfRecipientName)) {
        _tmpRecipientName = null;
      } else {
        _tmpRecipientName = cursor.getString(_cursorIndexOfRecipientName);
      }
      _entity.setRecipientName(_tmpRecipientName);
    }
    if (_cursorIndexOfRecipientFamily != -1) {
      final String _tmpRecipientFamily;
      if (cursor.isNull(_cursorIndexOfRecipientFamily)) {
        _tmpRecipientFamily = null;
      } else {
        _tmpRecipientFamily = cursor.getString(_cursorIndexOfRecipientFamily);
      }
      _entity.setRecipientFamily(_tmpRecipientFamily);
    }
    if (_cursorIndexOfRecipientPhone != -1) {
      final String _tmpRecipientPhone;
      if (cursor.isNull(_cursorIndexOfRecipientPhone)) {
        _tmpRecipientPhone = null;
      } else {
        _tmpRecipientPhone = cursor.getString(_cursorIndexOfRecipientPhone);
      }
      _entity.setRecipientPhone(_tmpRecipientPhone);
    }
    if (_cursorIndexOfProvince != -1) {
      final String _tmpProvince;
      if (cursor.isNull(_cursorIndexOfProvince)) {
        _tmpProvince = null;
      } else {
        _tmpProvince = cursor.getString(_cursorIndexOfProvince);
      }
      _entity.setProvince(_tmpProvince);
    }
    if (_cursorIndexOfCity != -1) {
      final String _tmpCity;
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
      _entity.setCity(_tmpCity);
    }
    if (_cursorIndexOfAddress != -1) {
      final String _tmpAddress;
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      }
      _entity.setAddress(_tmpAddress);
    }
    if (_cursorIndexOfPlaque != -1) {
      final String _tmpPlaque;
      if (cursor.isNull(_cursorIndexOfPlaque)) {
        _tmpPlaque = null;
      } else {
        _tmpPlaque = cursor.getString(_cursorIndexOfPlaque);
      }
      _entity.setPlaque(_tmpPlaque);
    }
    if (_cursorIndexOfUnit != -1) {
      final int _tmpUnit;
      _tmpUnit = cursor.getInt(_cursorIndexOfUnit);
      _entity.setUnit(_tmpUnit);
    }
    if (_cursorIndexOfPostCode != -1) {
      final String _tmpPostCode;
      if (cursor.isNull(_cursorIndexOfPostCode)) {
        _tmpPostCode = null;
      } else {
        _tmpPostCode = cursor.getString(_cursorIndexOfPostCode);
      }
      _entity.setPostCode(_tmpPostCode);
    }
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _entity.setLat(_tmpLat);
    }
    // The stored 1 or 0 flag becomes a boolean through a nonzero test, matching the strict reader
    // above.
    if (_cursorIndexOfIsSelected != -1) {
      final boolean _tmpIsSelected;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
      _entity.setSelected(_tmpIsSelected);
    }
    return _entity;
  }
}
