/*
 * Stores and reads TileDetails and Tiles rows through a Room database, using blocking calls on the
 * caller's thread. The constructor builds five statement adapters once. Each adapter pairs an SQL
 * string with a bind method that copies entity getters into numbered placeholders. Each write
 * method runs exactly one adapter inside its own transaction. Each read method acquires a pooled
 * query, binds its argument, looks up the columns by name, and copies each row into a new entity.
 * It then closes the cursor and releases the query in a finally block. Booleans are stored as 0/1
 * integers, and null strings and null Booleans are stored as SQL NULL, so every bind method and
 * the matching read method must agree column by column.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.brabenix.zhivar.model.TileDetails;
import ir.brabenix.zhivar.model.Tiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TileDetailsDao against the single RoomDatabase passed to the constructor. All
 * adapters are bound to that database, so an instance must not outlive it.
 */
public final class TileDetailsDao_Impl implements TileDetailsDao {
  /**
   * Shared by every adapter and query. Each method opens its transaction or cursor through this
   * field and closes it before returning.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter for one TileDetails, used by inserDetails. On a unique-key conflict
   * the existing row is removed and the new one written.
   */
  private final EntityInsertionAdapter<TileDetails> __insertionAdapterOfTileDetails;

  /**
   * Insert-or-ignore variant with the same columns and binding, used by inserAllDetails. On a
   * unique-key conflict the stored row stays and the incoming one is skipped without an error.
   */
  private final EntityInsertionAdapter<TileDetails> __insertionAdapterOfTileDetails_1;

  /**
   * Insert-or-replace adapter for the 37-column Tiles table, used by insertAndUpdate.
   */
  private final EntityInsertionAdapter<Tiles> __insertionAdapterOfTiles;

  /**
   * Deletes a TileDetails row by its id alone. The other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TileDetails> __deletionAdapterOfTileDetails;

  /**
   * Rewrites every TileDetails column of the row whose id matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<TileDetails> __updateAdapterOfTileDetails;

  public TileDetailsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTileDetails = new EntityInsertionAdapter<TileDetails>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has never been given an id
        // does not reach the table as 0. Any other id, such as 7, is written as given.
        return "INSERT OR REPLACE INTO `TileDetails` (`id`,`serverId`,`likeCount`,`cmCount`,`viewCount`,`html`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TileDetails value) {
        // Placeholder numbers must follow the column order in createQuery: 1 is id, 6 is html, 7
        // is isLiked. Reordering one side without the other would put values into the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getLikeCount());
        stmt.bindLong(4, value.getCmCount());
        stmt.bindLong(5, value.getViewCount());
        // A null html is written as SQL NULL instead of being passed to bindString, and findAll
        // and get read NULL back as null.
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
        final int _tmp;
        // The boolean is written as 1 or 0. The read methods turn any nonzero value back into
        // true.
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfTileDetails_1 = new EntityInsertionAdapter<TileDetails>(__db) {
      @Override
      protected String createQuery() {
        // Identical to the replace adapter except for OR IGNORE, so a row that collides on a
        // unique key leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `TileDetails` (`id`,`serverId`,`likeCount`,`cmCount`,`viewCount`,`html`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TileDetails value) {
        // Same placeholder layout as the replace adapter. A column added to TileDetails must be
        // added to both, and to the update adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getLikeCount());
        stmt.bindLong(4, value.getCmCount());
        stmt.bindLong(5, value.getViewCount());
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfTiles = new EntityInsertionAdapter<Tiles>(__db) {
      @Override
      protected String createQuery() {
        // The column list has 37 names and the VALUES list has 37 placeholders. Only the first
        // placeholder is wrapped in nullif, so a Tiles id of 0 becomes NULL while every other
        // column is written as given.
        return "INSERT OR REPLACE INTO `Tiles` (`Id`,`server_Id`,`ParentId`,`Order`,`Title`,`Description`,`TileImageUrl`,`TileImageWidth`,`TileImageHeight`,`BackgroundColor`,`BackgroundImage`,`Sound`,`BeforeVideo`,`TileBgColor`,`TileBarColor`,`TileFontColor`,`TileRadius`,`TileMargin`,`TileShowTitle`,`TileShowChildCount`,`TileCountPerRow`,`Price`,`Trial`,`Event`,`EventData`,`Seen`,`Height`,`Liked`,`Comments`,`LikeCount`,`Shortcut`,`Share`,`Totalcolumn`,`PreReqId`,`isFooterItem`,`isFullscreen`,`PercentWidth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Tiles value) {
        // Positions 1 to 37 follow the column list above. findByParentId reads the same columns
        // back by name, so a schema change has to be made in the SQL, here and there.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServer_Id());
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getOrder());
        // Each nullable string column follows this pattern, so a null field is stored as SQL NULL
        // and read back as null.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getTileImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTileImageUrl());
        }
        stmt.bindLong(8, value.getTileImageWidth());
        stmt.bindLong(9, value.getTileImageHeight());
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundColor());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackgroundImage());
        }
        if (value.getSound() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSound());
        }
        if (value.getBeforeVideo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBeforeVideo());
        }
        if (value.getTileBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTileBgColor());
        }
        if (value.getTileBarColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTileBarColor());
        }
        if (value.getTileFontColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTileFontColor());
        }
        stmt.bindLong(17, value.getTileRadius());
        stmt.bindLong(18, value.getTileMargin());
        // TileShowTitle, TileShowChildCount, Trial, Seen and Liked are primitive booleans stored
        // as 1 or 0. A stored value never comes back as null for these.
        final int _tmp;
        _tmp = value.getTileShowTitle() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTileShowChildCount() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        stmt.bindLong(21, value.getTileCountPerRow());
        // Price is bound as a long, and findByParentId reads it with getLong, so values beyond the
        // int range survive the round trip.
        stmt.bindLong(22, value.getPrice());
        final int _tmp_2;
        _tmp_2 = value.getTrial() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getEvent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEvent());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEventData());
        }
        final int _tmp_3;
        _tmp_3 = value.getSeen() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        // Height is stored as text, not as a number like TileImageHeight, and goes through the
        // same null check as the other strings.
        if (value.getHeight() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHeight());
        }
        final int _tmp_4;
        _tmp_4 = value.getLiked() ? 1 : 0;
        stmt.bindLong(28, _tmp_4);
        stmt.bindLong(29, value.getComments());
        stmt.bindLong(30, value.getLikeCount());
        stmt.bindLong(31, value.getShortcut());
        if (value.getShare() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShare());
        }
        stmt.bindLong(33, value.getTotalcolumn());
        stmt.bindLong(34, value.getPreReqId());
        // isFooterItem is a nullable Boolean with three states. null is stored as NULL, true as 1
        // and false as 0. findByParentId reverses this and keeps null distinct from false.
        final Integer _tmp_5;
        final Boolean _tmp_6 = value.isFooterItem();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_5);
        }
        final Integer _tmp_7;
        // isFullscreen uses the same three-state mapping as isFooterItem: null becomes NULL, true
        // becomes 1 and false becomes 0.
        final Boolean _tmp_8 = value.isFullscreen();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_7);
        }
        stmt.bindLong(37, value.getPercentWidth());
      }
    };
    this.__deletionAdapterOfTileDetails = new EntityDeletionOrUpdateAdapter<TileDetails>(__db) {
      @Override
      protected String createQuery() {
        // Matching is by id only. Deleting an entity whose id is not in the table removes nothing
        // and raises no error.
        return "DELETE FROM `TileDetails` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TileDetails value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTileDetails = new EntityDeletionOrUpdateAdapter<TileDetails>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 8 in the WHERE clause receives the same id as the SET clause, so the update
        // never moves a row to another id. OR REPLACE means that if the new values collide on a
        // unique key held by another row, that other row is deleted first.
        return "UPDATE OR REPLACE `TileDetails` SET `id` = ?,`serverId` = ?,`likeCount` = ?,`cmCount` = ?,`viewCount` = ?,`html` = ?,`isLiked` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TileDetails value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getLikeCount());
        stmt.bindLong(4, value.getCmCount());
        stmt.bindLong(5, value.getViewCount());
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Binds the WHERE id. An entity whose id has no matching row changes nothing, and nothing
        // is inserted in its place.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void inserDetails(final TileDetails app) {
    // Room check that this blocking method is not running inside a suspending transaction. It is
    // repeated at the start of every method here.
    __db.assertNotSuspendingTransaction();
    // If the adapter call throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the work back. Otherwise it commits.
    __db.beginTransaction();
    try {
      // Writes one row with insert-or-replace. For example, an entity with id 0 gets a
      // database-chosen id, while one with id 5 replaces a conflicting row.
      __insertionAdapterOfTileDetails.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserAllDetails(final List<TileDetails> app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. An exception on any element rolls back every
      // earlier element. Rows skipped by OR IGNORE are not errors and do not stop the rest.
      __insertionAdapterOfTileDetails_1.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAndUpdate(final List<Tiles> app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes each Tiles element with insert-or-replace in one transaction. Existing tiles are
      // overwritten by replacement, which is the only update path this method has.
      __insertionAdapterOfTiles.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll(final List<TileDetails> List) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-based DELETE once per element in a single transaction. Its
      // affected-row count is discarded, and ids with no row are passed over.
      __deletionAdapterOfTileDetails.handleMultiple(List);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLogTiles(final TileDetails app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single row whose id equals app's id, inside its own transaction.
      __deletionAdapterOfTileDetails.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTileDetails(final TileDetails app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR REPLACE for this one entity. A missing id leaves the table unchanged,
      // so callers that need upsert behaviour must use inserDetails instead.
      __updateAdapterOfTileDetails.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TileDetails> findAll() {
    // There is no ORDER BY, so callers must not rely on the order of the returned list.
    final String _sql = "SELECT * FROM TileDetails";
    // Takes a pooled query object with zero arguments. It must be released in the finally block to
    // return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads outside any explicit transaction and passes no cancellation signal, so the query runs
    // to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // rather than silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<TileDetails> _result = new ArrayList<TileDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TileDetails _item;
        _item = new TileDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _item.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final String _tmpHtml;
        // html is checked with isNull first, so a stored NULL stays null instead of being read as
        // a string.
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        _item.setHtml(_tmpHtml);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        // Any nonzero stored value counts as liked. For example, 1 gives true and 0 gives false.
        _tmpIsLiked = _tmp != 0;
        _item.setLiked(_tmpIsLiked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool even when mapping throws, in the same
      // order as every other read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tiles> findByParentId(final int pId) {
    // Returns every tile whose ParentId equals pId, in no set order. The == operator is SQLite's
    // equality test.
    final String _sql = "SELECT * FROM Tiles where ParentId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long to the single placeholder.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 37 column names must match the Tiles schema exactly. The lookup throws if any one is
      // missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServer_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfTileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TileImageUrl");
      final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "TileImageWidth");
      final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TileImageHeight");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundColor");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundImage");
      final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "Sound");
      final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "BeforeVideo");
      final int _cursorIndexOfTileBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TileBgColor");
      final int _cursorIndexOfTileBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TileBarColor");
      final int _cursorIndexOfTileFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TileFontColor");
      final int _cursorIndexOfTileRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "TileRadius");
      final int _cursorIndexOfTileMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "TileMargin");
      final int _cursorIndexOfTileShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TileShowTitle");
      final int _cursorIndexOfTileShowChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TileShowChildCount");
      final int _cursorIndexOfTileCountPerRow = CursorUtil.getColumnIndexOrThrow(_cursor, "TileCountPerRow");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "Trial");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "Event");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "EventData");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "Seen");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Height");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "Liked");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LikeCount");
      final int _cursorIndexOfShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "Shortcut");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "Share");
      final int _cursorIndexOfTotalcolumn = CursorUtil.getColumnIndexOrThrow(_cursor, "Totalcolumn");
      final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreReqId");
      final int _cursorIndexOfIsFooterItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isFooterItem");
      final int _cursorIndexOfIsFullscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullscreen");
      final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "PercentWidth");
      // Presized to the cursor count. A pId with no children yields an empty list.
      final List<Tiles> _result = new ArrayList<Tiles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tiles _item;
        _item = new Tiles();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServer_Id;
        _tmpServer_Id = _cursor.getInt(_cursorIndexOfServer_Id);
        _item.setServer_Id(_tmpServer_Id);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpTileImageUrl;
        if (_cursor.isNull(_cursorIndexOfTileImageUrl)) {
          _tmpTileImageUrl = null;
        } else {
          _tmpTileImageUrl = _cursor.getString(_cursorIndexOfTileImageUrl);
        }
        _item.setTileImageUrl(_tmpTileImageUrl);
        final int _tmpTileImageWidth;
        _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
        _item.setTileImageWidth(_tmpTileImageWidth);
        final int _tmpTileImageHeight;
        _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
        _item.setTileImageHeight(_tmpTileImageHeight);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _item.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final String _tmpSound;
        if (_cursor.isNull(_cursorIndexOfSound)) {
          _tmpSound = null;
        } else {
          _tmpSound = _cursor.getString(_cursorIndexOfSound);
        }
        _item.setSound(_tmpSound);
        final String _tmpBeforeVideo;
        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
          _tmpBeforeVideo = null;
        } else {
          _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
        }
        _item.setBeforeVideo(_tmpBeforeVideo);
        final String _tmpTileBgColor;
        if (_cursor.isNull(_cursorIndexOfTileBgColor)) {
          _tmpTileBgColor = null;
        } else {
          _tmpTileBgColor = _cursor.getString(_cursorIndexOfTileBgColor);
        }
        _item.setTileBgColor(_tmpTileBgColor);
        final String _tmpTileBarColor;
        if (_cursor.isNull(_cursorIndexOfTileBarColor)) {
          _tmpTileBarColor = null;
        } else {
          _tmpTileBarColor = _cursor.getString(_cursorIndexOfTileBarColor);
        }
        _item.setTileBarColor(_tmpTileBarColor);
        final String _tmpTileFontColor;
        if (_cursor.isNull(_cursorIndexOfTileFontColor)) {
          _tmpTileFontColor = null;
        } else {
          _tmpTileFontColor = _cursor.getString(_cursorIndexOfTileFontColor);
        }
        _item.setTileFontColor(_tmpTileFontColor);
        final int _tmpTileRadius;
        _tmpTileRadius = _cursor.getInt(_cursorIndexOfTileRadius);
        _item.setTileRadius(_tmpTileRadius);
        final int _tmpTileMargin;
        _tmpTileMargin = _cursor.getInt(_cursorIndexOfTileMargin);
        _item.setTileMargin(_tmpTileMargin);
        final boolean _tmpTileShowTitle;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTileShowTitle);
        _tmpTileShowTitle = _tmp != 0;
        _item.setTileShowTitle(_tmpTileShowTitle);
        final boolean _tmpTileShowChildCount;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTileShowChildCount);
        _tmpTileShowChildCount = _tmp_1 != 0;
        _item.setTileShowChildCount(_tmpTileShowChildCount);
        final int _tmpTileCountPerRow;
        _tmpTileCountPerRow = _cursor.getInt(_cursorIndexOfTileCountPerRow);
        _item.setTileCountPerRow(_tmpTileCountPerRow);
        final long _tmpPrice;
        // Read as a long to match the bindLong used when Price is written.
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpTrial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_2 != 0;
        _item.setTrial(_tmpTrial);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpEventData;
        if (_cursor.isNull(_cursorIndexOfEventData)) {
          _tmpEventData = null;
        } else {
          _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
        }
        _item.setEventData(_tmpEventData);
        final boolean _tmpSeen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp_3 != 0;
        _item.setSeen(_tmpSeen);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final boolean _tmpLiked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_4 != 0;
        _item.setLiked(_tmpLiked);
        final int _tmpComments;
        _tmpComments = _cursor.getInt(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final int _tmpShortcut;
        _tmpShortcut = _cursor.getInt(_cursorIndexOfShortcut);
        _item.setShortcut(_tmpShortcut);
        final String _tmpShare;
        if (_cursor.isNull(_cursorIndexOfShare)) {
          _tmpShare = null;
        } else {
          _tmpShare = _cursor.getString(_cursorIndexOfShare);
        }
        _item.setShare(_tmpShare);
        final int _tmpTotalcolumn;
        _tmpTotalcolumn = _cursor.getInt(_cursorIndexOfTotalcolumn);
        _item.setTotalcolumn(_tmpTotalcolumn);
        final int _tmpPreReqId;
        _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
        _item.setPreReqId(_tmpPreReqId);
        final Boolean _tmpIsFooterItem;
        final Integer _tmp_5;
        // Two-step nullable read: NULL gives null, 0 gives false, and any other value gives true.
        // This keeps "not set" separate from false.
        if (_cursor.isNull(_cursorIndexOfIsFooterItem)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFooterItem);
        }
        if (_tmp_5 == null) {
          _tmpIsFooterItem = null;
        } else {
          _tmpIsFooterItem = _tmp_5 != 0;
        }
        _item.setFooterItem(_tmpIsFooterItem);
        final Boolean _tmpIsFullscreen;
        final Integer _tmp_6;
        // Same three-way read for isFullscreen: NULL stays null, and any stored integer becomes
        // false only when it is 0.
        if (_cursor.isNull(_cursorIndexOfIsFullscreen)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFullscreen);
        }
        if (_tmp_6 == null) {
          _tmpIsFullscreen = null;
        } else {
          _tmpIsFullscreen = _tmp_6 != 0;
        }
        _item.setFullscreen(_tmpIsFullscreen);
        final int _tmpPercentWidth;
        _tmpPercentWidth = _cursor.getInt(_cursorIndexOfPercentWidth);
        _item.setPercentWidth(_tmpPercentWidth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TileDetails get(final int server_Id) {
    // Limit 1 with no ORDER BY means that if several rows share a serverId, which one comes back
    // is not fixed. The lookup is by serverId, not by the local id.
    final String _sql = "SELECT * FROM TileDetails where serverId == ? Limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The server id is bound as a long to the single placeholder.
    _statement.bindLong(_argIndex, server_Id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final TileDetails _result;
      // moveToFirst returns false when no row matches, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new TileDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _result.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _result.setViewCount(_tmpViewCount);
        final String _tmpHtml;
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        _result.setHtml(_tmpHtml);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp != 0;
        _result.setLiked(_tmpIsLiked);
      } else {
        // Callers receive null when no TileDetails has this serverId and must check for it before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here is mapped inline to an int, long, String or
   * 0/1 Boolean, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
