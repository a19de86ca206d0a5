/*
 * Stores and reads four kinds of rows (transactions, a settings record, notifications and drawer
 * entries) in a Room database, implementing AppDetailsDao. The constructor builds one insert
 * adapter per entity, a delete-by-id adapter for transactions and three reusable delete-all
 * statements, all tied to the single RoomDatabase held in __db. Each write method runs its adapter
 * or statement inside a transaction on __db, and the combined delete-and-insert methods run the
 * interface's default bodies inside a transaction, either blocking or as a coroutine. Read methods
 * map cursor columns to entity setters by column name, either blocking, as suspend calls through
 * CoroutinesRoom, or as LiveData that is re-queried when the watched table changes.
 */
package ir.brabenix.zhivar.model.dao;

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

import ir.brabenix.zhivar.model.Drawer;
import ir.brabenix.zhivar.model.Notification;
import ir.brabenix.zhivar.model.Transactions;
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AppDetailsDao_Impl implements AppDetailsDao {
  /**
   * Shared database every adapter, statement and query in this class is created against; each
   * method opens and closes its transaction here, so all of them see one connection pool and one
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes Transactions rows with OR REPLACE, so inserting a row whose key already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Transactions> __insertionAdapterOfTransactions;

  /**
   * Writes the Settings record; with OR REPLACE, a Settings value carrying an existing id replaces
   * that stored row.
   */
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  /**
   * Writes Notification rows with the same replace-on-conflict rule as the transactions adapter,
   * including the zero-id handling in its SQL.
   */
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  /**
   * Writes Drawer rows; like Settings, its id is nullable and bound as-is, with no zero-to-NULL
   * mapping.
   */
  private final EntityInsertionAdapter<Drawer> __insertionAdapterOfDrawer;

  /**
   * Deletes Transactions rows by their Id only; used by deleteTransaction.
   */
  private final EntityDeletionOrUpdateAdapter<Transactions> __deletionAdapterOfTransactions;

  /**
   * Reusable statement that empties the Settings table; it must be taken with acquire and handed
   * back with release around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSettings;

  /**
   * Reusable statement that empties the Notification table, used only through deleteNotifications
   * with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  /**
   * Reusable statement that empties the Drawer table, used only through deleteDrawers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDrawers;

  /**
   * Builds every adapter and statement once, so later calls reuse them rather than rebuilding SQL;
   * nothing touches the database until a method runs.
   */
  public AppDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactions = new EntityInsertionAdapter<Transactions>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, which for an integer primary key makes SQLite
        // assign the next rowid; any other Id replaces the row with that Id. Example: a
        // Transactions with Id 0 gets a fresh key, while one with Id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `Transactions` (`Id`,`Title`,`Date`,`IsCost`,`TileId`,`Amount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Transactions value) {
        // Placeholders are filled by position in the order of the column list above, so Id is 1
        // and Amount is 6; adding a column means updating both the SQL and these indices together.
        stmt.bindLong(1, value.getId());
        // Nullable strings need an explicit bindNull, because bindString does not accept a null
        // value.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below turn any nonzero value back into
        // true.
        _tmp = value.getIsCost() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // TileId and Amount are bound without a null check, so they come from primitive getters
        // and are always written as numbers.
        stmt.bindLong(5, value.getTileId());
        stmt.bindLong(6, value.getAmount());
      }
    };
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-four columns and twenty-four placeholders, bound in the same order below; there
        // is no nullif here, so the id is written exactly as given.
        return "INSERT OR REPLACE INTO `Settings` (`id`,`firstPageBgImg`,`menuBgColor`,`menuFontColor`,`menuFooterBgColor`,`barColor`,`privacyPolicyUrl`,`toolbarFontColor`,`showMessageIcon`,`showBookIcon`,`showSearchIcon`,`showSignalStatus`,`showSocialIcon`,`shNotifIcon`,`coinName`,`scoreEquivalent`,`scorePlusValue`,`inviteText`,`shareText`,`shareType`,`shareLink`,`profileAdditional`,`extraData`,`menuItemBgCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Settings value) {
        // A null id is bound as NULL; a non-null id is written as given, so with OR REPLACE a
        // Settings carrying the id of a stored row replaces that row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFirstPageBgImg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstPageBgImg());
        }
        if (value.getMenuBgColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuBgColor());
        }
        if (value.getMenuFontColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuFontColor());
        }
        if (value.getMenuFooterBgColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMenuFooterBgColor());
        }
        if (value.getBarColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarColor());
        }
        if (value.getPrivacyPolicyUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivacyPolicyUrl());
        }
        if (value.getToolbarFontColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getToolbarFontColor());
        }
        // The six display flags occupy positions 9 through 14 and are each written as 1 for true
        // and 0 for false.
        final int _tmp;
        _tmp = value.getShowMessageIcon() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowBookIcon() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShowSearchIcon() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowSignalStatus() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShowSocialIcon() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getShNotifIcon() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getCoinName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoinName());
        }
        // scoreEquivalent and scorePlusValue are nullable numbers, so a missing value is stored as
        // NULL rather than 0.
        if (value.getScoreEquivalent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getScoreEquivalent());
        }
        if (value.getScorePlusValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getScorePlusValue());
        }
        if (value.getInviteText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInviteText());
        }
        if (value.getShareText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShareText());
        }
        // shareType is bound without a null check, so it is always stored as a number.
        stmt.bindLong(20, value.getShareType());
        if (value.getShareLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShareLink());
        }
        if (value.getProfileAdditional() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfileAdditional());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExtraData());
        }
        // menuItemBgCode is the last column, position 24; its index must stay in step with the
        // column list in createQuery.
        if (value.getMenuItemBgCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMenuItemBgCode());
        }
      }
    };
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      protected String createQuery() {
        // Same zero-to-NULL rule on Id as the transactions insert; nId is a separate value stored
        // as given in position 2.
        return "INSERT OR REPLACE INTO `Notification` (`Id`,`nId`,`Title`,`Text`,`Date`,`isSeen`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Notification value) {
        // Id and nId are bound without null checks and can't be null here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        final int _tmp;
        // isSeen is stored as 1 or 0 and read back by getNotifications as nonzero meaning true.
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfDrawer = new EntityInsertionAdapter<Drawer>(__db) {
      @Override
      protected String createQuery() {
        // The order column is quoted with backticks because ORDER is an SQL keyword; without the
        // quotes the statement would not parse.
        return "INSERT OR REPLACE INTO `Drawer` (`id`,`title`,`eventData`,`event`,`order`,`Icon`,`BgColor`,`IconColor`,`fontColor`,`childList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Drawer value) {
        // A null Drawer id is bound as NULL; a set id replaces any stored row with that id through
        // OR REPLACE.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventData());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEvent());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          // order is written as text, so any ordering meaning it carries is left to the code that
          // reads it.
          stmt.bindString(5, value.getOrder());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBgColor());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconColor());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFontColor());
        }
        if (value.getChildList() == null) {
          stmt.bindNull(10);
        } else {
          // childList is written as one text value; whatever structure it holds stays packed
          // inside that string.
          stmt.bindString(10, value.getChildList());
        }
      }
    };
    this.__deletionAdapterOfTransactions = new EntityDeletionOrUpdateAdapter<Transactions>(__db) {
      @Override
      protected String createQuery() {
        // Matches on Id alone; every other field of the object passed in is ignored when deleting.
        return "DELETE FROM `Transactions` WHERE `Id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Transactions value) {
        // Only the Id is bound. Example: deleting a Transactions whose Id is 12 removes row 12
        // whatever its title or amount; an Id matching no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 is always true, so this removes every row of the table.
        final String _query = "DELETE FROM Settings WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same always-true condition: every notification row is removed.
        final String _query = "DELETE FROM Notification WHERE 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDrawers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same always-true condition: every drawer row is removed.
        final String _query = "DELETE FROM Drawer WHERE 1";
        return _query;
      }
    };
  }

  @Override
  public void insertTransaction(final List<Transactions> app) {
    // Throws if a suspending transaction is in progress that this thread is not part of, which
    // stops a blocking call from slipping outside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so every row commits together; if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      // An empty list opens and commits a transaction that writes nothing.
      __insertionAdapterOfTransactions.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSetting(final Settings s) {
    // Same assertion as in insertTransaction: fails fast when a suspending transaction held by
    // another thread is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single record is written, but still inside a transaction so it commits or rolls back as
      // one unit with any enclosing transaction.
      __insertionAdapterOfSettings.insert(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotifications(final List<Notification> notificationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notifications in the list are inserted in one transaction; each row follows the
      // zero-id and replace rules of its adapter.
      __insertionAdapterOfNotification.insert(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDrawers(final List<Drawer> DrawerList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All drawer entries in the list are inserted in one transaction and replace stored rows
      // that share their id.
      __insertionAdapterOfDrawer.insert(DrawerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransaction(final List<Transactions> app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside the transaction; the count of rows
      // it returns is not used, so elements whose Id matches nothing pass silently.
      __deletionAdapterOfTransactions.handleMultiple(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndUpdateTranaction(final List<Transactions> app) {
    // No suspending-transaction assertion here; the interface's default body runs inside this
    // transaction, and any transactions opened by the methods it calls on this object nest inside
    // it, so its steps commit or roll back together.
    __db.beginTransaction();
    try {
      // The body lives on the interface as a default method and is called with this object, so it
      // reaches the other DAO methods of this class.
      AppDetailsDao.DefaultImpls.insertAndUpdateTranaction(AppDetailsDao_Impl.this, app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsertSettings(final Settings s, final Continuation<? super Unit> continuation) {
    // withTransaction runs the interface default body inside a coroutine transaction, so the
    // settings delete and the insert it performs commit together; the return value follows the
    // Kotlin suspend convention, either the result or a suspended marker.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDetailsDao.DefaultImpls.deleteAndInsertSettings(AppDetailsDao_Impl.this, s, __cont), continuation);
  }

  @Override
  public void deleteAndInsertNotifications(final List<Notification> notifications) {
    // Blocking form of delete-then-insert for notifications: the default body runs inside this
    // transaction, so a failure between its steps leaves the old rows in place instead of an empty
    // table.
    __db.beginTransaction();
    try {
      AppDetailsDao.DefaultImpls.deleteAndInsertNotifications(AppDetailsDao_Impl.this, notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsertDrawers(final List<Drawer> dl,
      final Continuation<? super Unit> continuation) {
    // Suspending form for drawers: the default body and any DAO calls it makes share one coroutine
    // transaction, so readers never see the table half replaced.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDetailsDao.DefaultImpls.deleteAndInsertDrawers(AppDetailsDao_Impl.this, dl, __cont), continuation);
  }

  @Override
  public void deleteSettings() {
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it is handed back even when the delete or the commit throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettings.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is discarded; an already
        // empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next call reuse the same compiled statement; skipping it would leave
      // the statement checked out.
      __preparedStmtOfDeleteSettings.release(_stmt);
    }
  }

  @Override
  public void deleteNotifications() {
    // Same acquire, transaction and release nesting as deleteSettings, applied to the Notification
    // table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released whatever the outcome of the transaction, keeping the shared statement reusable.
      __preparedStmtOfDeleteNotifications.release(_stmt);
    }
  }

  @Override
  public void deleteDrawers() {
    // Same nesting again for the Drawer table: assert, acquire, transact, then release in the
    // outer finally.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDrawers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so a failed delete still returns the statement for reuse.
      __preparedStmtOfDeleteDrawers.release(_stmt);
    }
  }

  @Override
  public List<Transactions> findAllTransaction() {
    // SQLite matches table names regardless of case, so this reads the Transactions table; with no
    // ORDER BY the row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM transactions";
    // Takes a pooled query object with zero bound arguments; it is handed back in the finally
    // below once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, so it carries the same suspending-transaction assertion as the blocking
    // writes.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as-is without copying it, and null means this query
    // can't be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * doesn't matter; a missing
      // column throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
      final int _cursorIndexOfIsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCost");
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "TileId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        _item = new Transactions();
        final int _tmpId;
        // Id, TileId and Amount are read with getInt and never checked for NULL, matching the
        // primitive fields they fill.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final boolean _tmpIsCost;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCost);
        // Any nonzero stored value becomes true: 1 gives true and 0 gives false, undoing the 1/0
        // encoding used on insert.
        _tmpIsCost = _tmp != 0;
        _item.setIsCost(_tmpIsCost);
        final int _tmpTileId;
        _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        _item.setTileId(_tmpTileId);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSettings(final Continuation<? super Settings> continuation) {
    // WHERE 1 matches every row and LIMIT 1 keeps at most one; with no ORDER BY, SQLite picks
    // which row if the table holds several.
    final String _sql = "SELECT * FROM Settings WHERE 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed with the query so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable off the caller's thread through Room's coroutine support; the false
    // argument means it is not wrapped in a transaction, and the result reaches the caller through
    // the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each Settings column is looked up by name once, before any row is read; a renamed
          // column fails here rather than mapping into the wrong setter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstPageBgImg = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageBgImg");
          final int _cursorIndexOfMenuBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuBgColor");
          final int _cursorIndexOfMenuFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuFontColor");
          final int _cursorIndexOfMenuFooterBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuFooterBgColor");
          final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfToolbarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "toolbarFontColor");
          final int _cursorIndexOfShowMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageIcon");
          final int _cursorIndexOfShowBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showBookIcon");
          final int _cursorIndexOfShowSearchIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showSearchIcon");
          final int _cursorIndexOfShowSignalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showSignalStatus");
          final int _cursorIndexOfShowSocialIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showSocialIcon");
          final int _cursorIndexOfShNotifIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "shNotifIcon");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "coinName");
          final int _cursorIndexOfScoreEquivalent = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreEquivalent");
          final int _cursorIndexOfScorePlusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePlusValue");
          final int _cursorIndexOfInviteText = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteText");
          final int _cursorIndexOfShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
          final int _cursorIndexOfProfileAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAdditional");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfMenuItemBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemBgCode");
          final Settings _result;
          // moveToFirst is false on an empty table, so the result is null; callers must handle a
          // missing Settings record.
          if(_cursor.moveToFirst()) {
            _result = new Settings();
            // id, scoreEquivalent and scorePlusValue are nullable Integers, so each is checked
            // with isNull before getInt, keeping NULL distinct from 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpFirstPageBgImg;
            if (_cursor.isNull(_cursorIndexOfFirstPageBgImg)) {
              _tmpFirstPageBgImg = null;
            } else {
              _tmpFirstPageBgImg = _cursor.getString(_cursorIndexOfFirstPageBgImg);
            }
            _result.setFirstPageBgImg(_tmpFirstPageBgImg);
            final String _tmpMenuBgColor;
            if (_cursor.isNull(_cursorIndexOfMenuBgColor)) {
              _tmpMenuBgColor = null;
            } else {
              _tmpMenuBgColor = _cursor.getString(_cursorIndexOfMenuBgColor);
            }
            _result.setMenuBgColor(_tmpMenuBgColor);
            final String _tmpMenuFontColor;
            if (_cursor.isNull(_cursorIndexOfMenuFontColor)) {
              _tmpMenuFontColor = null;
            } else {
              _tmpMenuFontColor = _cursor.getString(_cursorIndexOfMenuFontColor);
            }
            _result.setMenuFontColor(_tmpMenuFontColor);
            final String _tmpMenuFooterBgColor;
            if (_cursor.isNull(_cursorIndexOfMenuFooterBgColor)) {
              _tmpMenuFooterBgColor = null;
            } else {
              _tmpMenuFooterBgColor = _cursor.getString(_cursorIndexOfMenuFooterBgColor);
            }
            _result.setMenuFooterBgColor(_tmpMenuFooterBgColor);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _result.setBarColor(_tmpBarColor);
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            _result.setPrivacyPolicyUrl(_tmpPrivacyPolicyUrl);
            final String _tmpToolbarFontColor;
            if (_cursor.isNull(_cursorIndexOfToolbarFontColor)) {
              _tmpToolbarFontColor = null;
            } else {
              _tmpToolbarFontColor = _cursor.getString(_cursorIndexOfToolbarFontColor);
            }
            _result.setToolbarFontColor(_tmpToolbarFontColor);
            // The six flags are read as integers, and any nonzero value becomes true.
            final boolean _tmpShowMessageIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowMessageIcon);
            _tmpShowMessageIcon = _tmp != 0;
            _result.setShowMessageIcon(_tmpShowMessageIcon);
            final boolean _tmpShowBookIcon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowBookIcon);
            _tmpShowBookIcon = _tmp_1 != 0;
            _result.setShowBookIcon(_tmpShowBookIcon);
            final boolean _tmpShowSearchIcon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSearchIcon);
            _tmpShowSearchIcon = _tmp_2 != 0;
            _result.setShowSearchIcon(_tmpShowSearchIcon);
            final boolean _tmpShowSignalStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowSignalStatus);
            _tmpShowSignalStatus = _tmp_3 != 0;
            _result.setShowSignalStatus(_tmpShowSignalStatus);
            final boolean _tmpShowSocialIcon;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowSocialIcon);
            _tmpShowSocialIcon = _tmp_4 != 0;
            _result.setShowSocialIcon(_tmpShowSocialIcon);
            final boolean _tmpShNotifIcon;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShNotifIcon);
            _tmpShNotifIcon = _tmp_5 != 0;
            _result.setShNotifIcon(_tmpShNotifIcon);
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            _result.setCoinName(_tmpCoinName);
            final Integer _tmpScoreEquivalent;
            if (_cursor.isNull(_cursorIndexOfScoreEquivalent)) {
              _tmpScoreEquivalent = null;
            } else {
              _tmpScoreEquivalent = _cursor.getInt(_cursorIndexOfScoreEquivalent);
            }
            _result.setScoreEquivalent(_tmpScoreEquivalent);
            final Integer _tmpScorePlusValue;
            if (_cursor.isNull(_cursorIndexOfScorePlusValue)) {
              _tmpScorePlusValue = null;
            } else {
              _tmpScorePlusValue = _cursor.getInt(_cursorIndexOfScorePlusValue);
            }
            _result.setScorePlusValue(_tmpScorePlusValue);
            final String _tmpInviteText;
            if (_cursor.isNull(_cursorIndexOfInviteText)) {
              _tmpInviteText = null;
            } else {
              _tmpInviteText = _cursor.getString(_cursorIndexOfInviteText);
            }
            _result.setInviteText(_tmpInviteText);
            final String _tmpShareText;
            if (_cursor.isNull(_cursorIndexOfShareText)) {
              _tmpShareText = null;
            } else {
              _tmpShareText = _cursor.getString(_cursorIndexOfShareText);
            }
            _result.setShareText(_tmpShareText);
            // shareType is read with getInt and no NULL check, matching its primitive field.
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            _result.setShareType(_tmpShareType);
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            _result.setShareLink(_tmpShareLink);
            final String _tmpProfileAdditional;
            if (_cursor.isNull(_cursorIndexOfProfileAdditional)) {
              _tmpProfileAdditional = null;
            } else {
              _tmpProfileAdditional = _cursor.getString(_cursorIndexOfProfileAdditional);
            }
            _result.setProfileAdditional(_tmpProfileAdditional);
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _result.setExtraData(_tmpExtraData);
            final String _tmpMenuItemBgCode;
            if (_cursor.isNull(_cursorIndexOfMenuItemBgCode)) {
              _tmpMenuItemBgCode = null;
            } else {
              _tmpMenuItemBgCode = _cursor.getString(_cursorIndexOfMenuItemBgCode);
            }
            _result.setMenuItemBgCode(_tmpMenuItemBgCode);
          } else {
            // Empty table: null is returned in place of a Settings object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This Callable runs once, so the query object is released right after the cursor is
          // closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Settings> getLiveSettings() {
    // Same single-row query as getSettings, but delivered as LiveData so observers get a new value
    // whenever the Settings table changes.
    final String _sql = "SELECT * FROM Settings WHERE 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the Settings table and reruns the Callable after each
    // change while the LiveData has active observers; the false argument means the query isn't run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Settings"}, false, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        // Only the cursor is closed after each run; the query object must survive for reruns, so
        // it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstPageBgImg = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageBgImg");
          final int _cursorIndexOfMenuBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuBgColor");
          final int _cursorIndexOfMenuFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuFontColor");
          final int _cursorIndexOfMenuFooterBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuFooterBgColor");
          final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfToolbarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "toolbarFontColor");
          final int _cursorIndexOfShowMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageIcon");
          final int _cursorIndexOfShowBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showBookIcon");
          final int _cursorIndexOfShowSearchIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showSearchIcon");
          final int _cursorIndexOfShowSignalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showSignalStatus");
          final int _cursorIndexOfShowSocialIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showSocialIcon");
          final int _cursorIndexOfShNotifIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "shNotifIcon");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "coinName");
          final int _cursorIndexOfScoreEquivalent = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreEquivalent");
          final int _cursorIndexOfScorePlusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePlusValue");
          final int _cursorIndexOfInviteText = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteText");
          final int _cursorIndexOfShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
          final int _cursorIndexOfProfileAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAdditional");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final int _cursorIndexOfMenuItemBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemBgCode");
          final Settings _result;
          // An empty table makes this emission null, so observers can receive null after the
          // settings are deleted.
          if(_cursor.moveToFirst()) {
            _result = new Settings();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpFirstPageBgImg;
            if (_cursor.isNull(_cursorIndexOfFirstPageBgImg)) {
              _tmpFirstPageBgImg = null;
            } else {
              _tmpFirstPageBgImg = _cursor.getString(_cursorIndexOfFirstPageBgImg);
            }
            _result.setFirstPageBgImg(_tmpFirstPageBgImg);
            final String _tmpMenuBgColor;
            if (_cursor.isNull(_cursorIndexOfMenuBgColor)) {
              _tmpMenuBgColor = null;
            } else {
              _tmpMenuBgColor = _cursor.getString(_cursorIndexOfMenuBgColor);
            }
            _result.setMenuBgColor(_tmpMenuBgColor);
            final String _tmpMenuFontColor;
            if (_cursor.isNull(_cursorIndexOfMenuFontColor)) {
              _tmpMenuFontColor = null;
            } else {
              _tmpMenuFontColor = _cursor.getString(_cursorIndexOfMenuFontColor);
            }
            _result.setMenuFontColor(_tmpMenuFontColor);
            final String _tmpMenuFooterBgColor;
            if (_cursor.isNull(_cursorIndexOfMenuFooterBgColor)) {
              _tmpMenuFooterBgColor = null;
            } else {
              _tmpMenuFooterBgColor = _cursor.getString(_cursorIndexOfMenuFooterBgColor);
            }
            _result.setMenuFooterBgColor(_tmpMenuFooterBgColor);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _result.setBarColor(_tmpBarColor);
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            _result.setPrivacyPolicyUrl(_tmpPrivacyPolicyUrl);
            final String _tmpToolbarFontColor;
            if (_cursor.isNull(_cursorIndexOfToolbarFontColor)) {
              _tmpToolbarFontColor = null;
            } else {
              _tmpToolbarFontColor = _cursor.getString(_cursorIndexOfToolbarFontColor);
            }
            _result.setToolbarFontColor(_tmpToolbarFontColor);
            final boolean _tmpShowMessageIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowMessageIcon);
            _tmpShowMessageIcon = _tmp != 0;
            _result.setShowMessageIcon(_tmpShowMessageIcon);
            final boolean _tmpShowBookIcon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowBookIcon);
            _tmpShowBookIcon = _tmp_1 != 0;
            _result.setShowBookIcon(_tmpShowBookIcon);
            final boolean _tmpShowSearchIcon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSearchIcon);
            _tmpShowSearchIcon = _tmp_2 != 0;
            _result.setShowSearchIcon(_tmpShowSearchIcon);
            final boolean _tmpShowSignalStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowSignalStatus);
            _tmpShowSignalStatus = _tmp_3 != 0;
            _result.setShowSignalStatus(_tmpShowSignalStatus);
            final boolean _tmpShowSocialIcon;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowSocialIcon);
            _tmpShowSocialIcon = _tmp_4 != 0;
            _result.setShowSocialIcon(_tmpShowSocialIcon);
            final boolean _tmpShNotifIcon;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShNotifIcon);
            _tmpShNotifIcon = _tmp_5 != 0;
            _result.setShNotifIcon(_tmpShNotifIcon);
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            _result.setCoinName(_tmpCoinName);
            final Integer _tmpScoreEquivalent;
            if (_cursor.isNull(_cursorIndexOfScoreEquivalent)) {
              _tmpScoreEquivalent = null;
            } else {
              _tmpScoreEquivalent = _cursor.getInt(_cursorIndexOfScoreEquivalent);
            }
            _result.setScoreEquivalent(_tmpScoreEquivalent);
            final Integer _tmpScorePlusValue;
            if (_cursor.isNull(_cursorIndexOfScorePlusValue)) {
              _tmpScorePlusValue = null;
            } else {
              _tmpScorePlusValue = _cursor.getInt(_cursorIndexOfScorePlusValue);
            }
            _result.setScorePlusValue(_tmpScorePlusValue);
            final String _tmpInviteText;
            if (_cursor.isNull(_cursorIndexOfInviteText)) {
              _tmpInviteText = null;
            } else {
              _tmpInviteText = _cursor.getString(_cursorIndexOfInviteText);
            }
            _result.setInviteText(_tmpInviteText);
            final String _tmpShareText;
            if (_cursor.isNull(_cursorIndexOfShareText)) {
              _tmpShareText = null;
            } else {
              _tmpShareText = _cursor.getString(_cursorIndexOfShareText);
            }
            _result.setShareText(_tmpShareText);
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            _result.setShareType(_tmpShareType);
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            _result.setShareLink(_tmpShareLink);
            final String _tmpProfileAdditional;
            if (_cursor.isNull(_cursorIndexOfProfileAdditional)) {
              _tmpProfileAdditional = null;
            } else {
              _tmpProfileAdditional = _cursor.getString(_cursorIndexOfProfileAdditional);
            }
            _result.setProfileAdditional(_tmpProfileAdditional);
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _result.setExtraData(_tmpExtraData);
            final String _tmpMenuItemBgCode;
            if (_cursor.isNull(_cursorIndexOfMenuItemBgCode)) {
              _tmpMenuItemBgCode = null;
            } else {
              _tmpMenuItemBgCode = _cursor.getString(_cursorIndexOfMenuItemBgCode);
            }
            _result.setMenuItemBgCode(_tmpMenuItemBgCode);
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
        // The query object is released only when this Callable is garbage collected, since the
        // LiveData may rerun the query at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public Object getNotifications(final Continuation<? super List<Notification>> continuation) {
    // Returns every notification row; with no ORDER BY, their order is not fixed.
    final String _sql = "SELECT * FROM Notification WHERE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same cancellable, non-transactional coroutine execution as getSettings.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfNId = CursorUtil.getColumnIndexOrThrow(_cursor, "nId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Date");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          // Presized from the row count; an empty table produces an empty list.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = new Notification();
            final int _tmpId;
            // Id and nId are read with getInt without NULL checks, matching their primitive
            // fields.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpNId;
            _tmpNId = _cursor.getInt(_cursorIndexOfNId);
            _item.setNId(_tmpNId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
            _tmpIsSeen = _tmp != 0;
            // The isSeen column feeds setSeen; a nonzero value means seen.
            _item.setSeen(_tmpIsSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor closed, then the one-shot query object released, even if mapping fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDrawers(final Continuation<? super List<Drawer>> continuation) {
    // Returns every drawer row with no ORDER BY; the order column is read as plain data here and
    // does not sort the result.
    final String _sql = "SELECT * FROM Drawer WHERE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancellable coroutine read, run outside a transaction like the other suspend queries.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Drawer>>() {
      @Override
      public List<Drawer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          // The column named order is found by name here, so the keyword causes no trouble when
          // reading.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "Icon");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BgColor");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "IconColor");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfChildList = CursorUtil.getColumnIndexOrThrow(_cursor, "childList");
          // Presized from the cursor count; no rows gives an empty list.
          final List<Drawer> _result = new ArrayList<Drawer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Drawer _item;
            _item = new Drawer();
            // The drawer id is nullable, so a NULL in the table stays null on the object rather
            // than becoming 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _item.setEventData(_tmpEventData);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            _item.setBgColor(_tmpBgColor);
            final String _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            }
            _item.setIconColor(_tmpIconColor);
            final String _tmpFontColor;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFontColor = null;
            } else {
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            }
            _item.setFontColor(_tmpFontColor);
            final String _tmpChildList;
            if (_cursor.isNull(_cursorIndexOfChildList)) {
              _tmpChildList = null;
            } else {
              _tmpChildList = _cursor.getString(_cursorIndexOfChildList);
            }
            // childList comes back as the same single string it was stored as; any parsing happens
            // elsewhere.
            _item.setChildList(_tmpChildList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot query, so it is released right after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Drawer>> getLiveDrawersData() {
    // Same query as getDrawers, wrapped in LiveData that reruns whenever the Drawer table is
    // written, for example by deleteDrawers or insertDrawers.
    final String _sql = "SELECT * FROM Drawer WHERE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the Drawer table; writes to other tables do not trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Drawer"}, false, new Callable<List<Drawer>>() {
      @Override
      public List<Drawer> call() throws Exception {
        // Each rerun opens a new cursor on the same retained query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "Icon");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BgColor");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "IconColor");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfChildList = CursorUtil.getColumnIndexOrThrow(_cursor, "childList");
          // A rerun after the table is emptied emits an empty list, not null.
          final List<Drawer> _result = new ArrayList<Drawer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Drawer _item;
            _item = new Drawer();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _item.setEventData(_tmpEventData);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            _item.setBgColor(_tmpBgColor);
            final String _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            }
            _item.setIconColor(_tmpIconColor);
            final String _tmpFontColor;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFontColor = null;
            } else {
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            }
            _item.setFontColor(_tmpFontColor);
            final String _tmpChildList;
            if (_cursor.isNull(_cursorIndexOfChildList)) {
              _tmpChildList = null;
            } else {
              _tmpChildList = _cursor.getString(_cursorIndexOfChildList);
            }
            _item.setChildList(_tmpChildList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object stays alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is garbage collected, because the LiveData may query again
        // until then.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column read and written here is a number, a string or a
   * boolean stored as 0 or 1, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
