/*
 * Stores and reads tiles, favorite ids and bookmark ids in SQLite through Room, against the
 * fullTiles, FavTiles and BookmarkTiles tables. Every write runs inside a database transaction;
 * blocking methods work on the caller's thread, while methods taking a Continuation hand their
 * work to CoroutinesRoom and suspend. Entity adapters and shared statements are built once in the
 * constructor and reused, and each tile read maps cursor columns by name onto a fresh FullTiles,
 * turning stored 0/1 integers back into booleans. Favorites and bookmarks hold only server ids,
 * and the favorite and bookmark tile reads join them to fullTiles by serverId. getTileInfo alone
 * returns LiveData that reruns its query when fullTiles changes.
 */
package ir.brabenix.zhivar.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.JsonObject;

import ir.brabenix.zhivar.model.BookmarkTiles;
import ir.brabenix.zhivar.model.FavTiles;
import ir.brabenix.zhivar.model.FullTiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the FullTilesDao operations directly against the RoomDatabase held in __db. The
 * suppressed warnings cover unchecked generic use and deprecated Room calls; suppressing them
 * changes no runtime behavior.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FullTilesDao_Impl implements FullTilesDao {
    // The one database that every adapter, shared statement and query in this class runs against.
    // It also holds the per-thread transaction state, so a transaction opened by a method called
    // from inside another transaction on the same thread nests in the outer one instead of
    // committing on its own.
    private final RoomDatabase __db;

    // Writes a whole FullTiles row with INSERT OR REPLACE. Inserting a tile whose key already
    // exists therefore replaces the old row rather than failing. insertTile and insertTiles both
    // use it.
    private final EntityInsertionAdapter<FullTiles> __insertionAdapterOfFullTiles;

    // Adds one FavTiles row with INSERT OR IGNORE, so a row that would break a key or uniqueness
    // constraint is skipped without an error. This lets insertAllFavorites receive lists that
    // overlap what is already stored.
    private final EntityInsertionAdapter<FavTiles> __insertionAdapterOfFavTiles;

    // Same OR IGNORE insertion for bookmark ids. insertBookmark and insertAllBookmarks use it.
    private final EntityInsertionAdapter<BookmarkTiles> __insertionAdapterOfBookmarkTiles;

    // Deletes a tile by its local id column only. Every other field of the passed FullTiles is
    // ignored, so an object with the right id but stale data still removes the row.
    private final EntityDeletionOrUpdateAdapter<FullTiles> __deletionAdapterOfFullTiles;

    // Deletes bookmark rows whose server_Id equals the passed object's server id. deleteBookmark
    // uses it.
    private final EntityDeletionOrUpdateAdapter<BookmarkTiles> __deletionAdapterOfBookmarkTiles;

    // Rewrites all 33 columns of the row whose id equals the tile's id. updateTile and
    // updateTileInfo use it. A tile with no matching row changes nothing and is not inserted.
    private final EntityDeletionOrUpdateAdapter<FullTiles> __updateAdapterOfFullTiles;

    // Reusable DELETE keyed by the local id column, backing deleteTileById. acquire hands out the
    // compiled statement, and release must return it before another caller can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTileById;

    // Reusable statement that empties fullTiles. It leaves the favorite and bookmark tables as
    // they are.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Reusable DELETE of the rows with a given serverId whose description is not 'Shortcut'. It
    // backs deleteExpectShortcut.
    private final SharedSQLiteStatement __preparedStmtOfDeleteExpectShortcut;

    // Reusable statement that removes every favorite id. It leaves the tile rows in place.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteTiles;

    // Reusable statement that removes every bookmark id. It also leaves the tile rows in place.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

    // Reusable UPDATE of liked, likeCount, cmCount and viewCount on every row with a given
    // serverId. The other 29 columns keep their stored values.
    private final SharedSQLiteStatement __preparedStmtOfUpdateTileSocialInfo;

    // Reusable UPDATE of only liked and likeCount, matched by serverId. Comment and view counts
    // stay as stored.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLikeInfo;

    // Only builds the adapter and statement objects, each of which carries its SQL text and the
    // way to bind values to it. No statement runs here, so constructing the DAO reads and writes
    // nothing in the tables.
    public FullTilesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFullTiles = new EntityInsertionAdapter<FullTiles>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column list, the placeholders and the bind calls below must stay in the same
                // order: 33 columns and 33 placeholders. nullif(?, 0) turns an id of 0 into NULL,
                // which for an integer primary key makes SQLite assign a fresh rowid. Any other id
                // is stored as given and, through OR REPLACE, overwrites the row that already
                // holds it.
                return "INSERT OR REPLACE INTO `fullTiles` (`id`,`serverId`,`masterId`,`parentId`,`order`,`title`,`description`,`coverUrl`,`bgCoverUrl`,`coverJson`,`tileImageWidth`,`tileImageHeight`,`backgroundImage`,`beforeVideo`,`barColor`,`barFontColor`,`price`,`priceActive`,`event`,`eventData`,`liked`,`comments`,`likeCount`,`share`,`preReqId`,`showBar`,`tags`,`percentWidth`,`cmCount`,`viewCount`,`publishWeb`,`publishAndroid`,`publishIos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt,
                    @NonNull FullTiles value) {
                // Binds the raw id; the nullif in the SQL, not this code, turns 0 into NULL.
                // Example: a tile with id 0 and serverId 42 binds 0 here and 42 at index 2, and
                // the row is stored with a database-chosen id and serverId 42.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getServerId());
                stmt.bindLong(3, value.getMasterId());
                stmt.bindLong(4, value.getParentId());
                stmt.bindLong(5, value.getOrder());
                // Each String column follows one pattern: a null getter result binds SQL NULL and
                // anything else binds the text. Null and non-null values therefore stay distinct
                // when the readers check isNull. title sits at index 6.
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                // description sits at index 7. It is the column that deleteExpectShortcut and
                // getTilesByDescription compare against, so a tile stored with a null description
                // is kept by that delete and cannot be found by that lookup.
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                // coverUrl at index 8 and bgCoverUrl at index 9 are stored as plain text; this
                // code neither checks nor rewrites them.
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCoverUrl());
                }
                if (value.getBgCoverUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBgCoverUrl());
                }
                // coverJson at index 10 is stored as opaque text. It is not parsed on write or on
                // read.
                if (value.getCoverJson() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCoverJson());
                }
                // Image width at 11 and height at 12 are bound as integers with no null check.
                stmt.bindLong(11, value.getTileImageWidth());
                stmt.bindLong(12, value.getTileImageHeight());
                // backgroundImage at 13 and beforeVideo at 14 follow the same null-to-NULL rule as
                // the other text columns.
                if (value.getBackgroundImage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBackgroundImage());
                }
                if (value.getBeforeVideo() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBeforeVideo());
                }
                // barColor at 15 and barFontColor at 16 are kept as the caller's strings; no color
                // parsing happens here.
                if (value.getBarColor() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBarColor());
                }
                if (value.getBarFontColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBarFontColor());
                }
                // Price is bound with bindLong and read back with getLong by the queries below, so
                // a value beyond the int range survives a round trip. The counters are read back
                // with getInt instead.
                stmt.bindLong(17, value.getPrice());
                final int _tmp;
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers
                // turn any non-zero value back into true, so a row holding 2 still reads as true.
                _tmp = value.getPriceActive() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                // event sits at index 19. getTilesByEvent and getFullTilesByType match this column
                // exactly, so a null event can never be found by either one.
                if (value.getEvent() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEvent());
                }
                // eventData at index 20 is free text stored beside event and is never used in a
                // WHERE clause here.
                if (value.getEventData() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEventData());
                }
                // liked at index 21 uses the same 1/0 encoding. updateTileSocialInfo and
                // updateLikeInfo write this column the same way, so full and partial writes agree.
                final int _tmp_1;
                _tmp_1 = value.getLiked() ? 1 : 0;
                stmt.bindLong(21, _tmp_1);
                // comments at index 22 and likeCount at 23 are plain integers. The separate
                // cmCount column at index 29 is a different field, and updateTileSocialInfo writes
                // cmCount, not comments.
                stmt.bindLong(22, value.getComments());
                stmt.bindLong(23, value.getLikeCount());
                // share at index 24 is text that may be null.
                if (value.getShare() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getShare());
                }
                // preReqId sits at index 25. updatePreRequestIdToZero later sets this column to 0
                // for chosen server ids without rewriting the rest of the row.
                stmt.bindLong(25, value.getPreReqId());
                // showBar at index 26 is stored as 1 or 0.
                final int _tmp_2;
                _tmp_2 = value.getShowBar() ? 1 : 0;
                stmt.bindLong(26, _tmp_2);
                // tags at index 27 is one string column. filter searches only title and
                // description, not tags.
                if (value.getTags() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTags());
                }
                // percentWidth at index 28 is stored as text, not as a number, and is read back as
                // text.
                if (value.getPercentWidth() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getPercentWidth());
                }
                // cmCount at 29 and viewCount at 30 are the two counters, besides liked and
                // likeCount, that updateTileSocialInfo overwrites in place.
                stmt.bindLong(29, value.getCmCount());
                stmt.bindLong(30, value.getViewCount());
                // The three publish flags take the last three indices, 31 to 33, each encoded as
                // 1/0. Adding a column means extending the SQL and this sequence together.
                final int _tmp_3;
                _tmp_3 = value.getPublishWeb() ? 1 : 0;
                stmt.bindLong(31, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getPublishAndroid() ? 1 : 0;
                stmt.bindLong(32, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getPublishIos() ? 1 : 0;
                stmt.bindLong(33, _tmp_5);
            }
        };
        this.__insertionAdapterOfFavTiles = new EntityInsertionAdapter<FavTiles>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Writes the single server_Id column. A row that breaks a constraint is dropped
                // silently, not raised.
                return "INSERT OR IGNORE INTO `FavTiles` (`server_Id`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FavTiles value) {
                // Only the server id is stored; FavTiles has no other column here.
                stmt.bindLong(1, value.getServer_Id());
            }
        };
        this.__insertionAdapterOfBookmarkTiles = new EntityInsertionAdapter<BookmarkTiles>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Bookmark insertion mirrors the favorites one: one column, with conflicting rows
                // skipped silently.
                return "INSERT OR IGNORE INTO `BookmarkTiles` (`server_Id`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt,
                    @NonNull BookmarkTiles value) {
                // Binds only the server id, the sole column of a bookmark row.
                stmt.bindLong(1, value.getServer_Id());
            }
        };
        this.__deletionAdapterOfFullTiles = new EntityDeletionOrUpdateAdapter<FullTiles>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Deletes by the local id column, not by serverId.
                return "DELETE FROM `fullTiles` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FullTiles value) {
                // Only index 1 is bound, so the tile's other fields play no part in choosing the
                // row.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfBookmarkTiles = new EntityDeletionOrUpdateAdapter<BookmarkTiles>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Deletes by server_Id. A bookmark row holds nothing else, so this removes the
                // bookmark for that one tile.
                return "DELETE FROM `BookmarkTiles` WHERE `server_Id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt,
                    @NonNull BookmarkTiles value) {
                // The bookmark's server id is the only value that takes part in the match.
                stmt.bindLong(1, value.getServer_Id());
            }
        };
        this.__updateAdapterOfFullTiles = new EntityDeletionOrUpdateAdapter<FullTiles>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The SET list mirrors the insert's 33 columns in the same order, and a 34th
                // placeholder in WHERE picks the row. OR ABORT makes a constraint conflict fail
                // this statement with an exception; the caller then skips
                // setTransactionSuccessful, so its whole transaction rolls back.
                return "UPDATE OR ABORT `fullTiles` SET `id` = ?,`serverId` = ?,`masterId` = ?,`parentId` = ?,`order` = ?,`title` = ?,`description` = ?,`coverUrl` = ?,`bgCoverUrl` = ?,`coverJson` = ?,`tileImageWidth` = ?,`tileImageHeight` = ?,`backgroundImage` = ?,`beforeVideo` = ?,`barColor` = ?,`barFontColor` = ?,`price` = ?,`priceActive` = ?,`event` = ?,`eventData` = ?,`liked` = ?,`comments` = ?,`likeCount` = ?,`share` = ?,`preReqId` = ?,`showBar` = ?,`tags` = ?,`percentWidth` = ?,`cmCount` = ?,`viewCount` = ?,`publishWeb` = ?,`publishAndroid` = ?,`publishIos` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt,
                    @NonNull FullTiles value) {
                // Indices 1 to 33 repeat the insert's binding, except that id is bound raw with no
                // nullif, so SET id = ? writes back the same id that the WHERE clause matches.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getServerId());
                stmt.bindLong(3, value.getMasterId());
                stmt.bindLong(4, value.getParentId());
                stmt.bindLong(5, value.getOrder());
                // The null rule holds on update too: a tile with a null title clears the stored
                // title instead of leaving the old one.
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCoverUrl());
                }
                if (value.getBgCoverUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBgCoverUrl());
                }
                if (value.getCoverJson() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCoverJson());
                }
                stmt.bindLong(11, value.getTileImageWidth());
                stmt.bindLong(12, value.getTileImageHeight());
                if (value.getBackgroundImage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBackgroundImage());
                }
                if (value.getBeforeVideo() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBeforeVideo());
                }
                if (value.getBarColor() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBarColor());
                }
                if (value.getBarFontColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBarFontColor());
                }
                // Price is rewritten as a long on every full update, so a value zeroed by
                // updatePriceToZero is overwritten by whatever price the object holds.
                stmt.bindLong(17, value.getPrice());
                final int _tmp;
                _tmp = value.getPriceActive() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                if (value.getEvent() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEvent());
                }
                if (value.getEventData() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEventData());
                }
                final int _tmp_1;
                _tmp_1 = value.getLiked() ? 1 : 0;
                stmt.bindLong(21, _tmp_1);
                stmt.bindLong(22, value.getComments());
                stmt.bindLong(23, value.getLikeCount());
                if (value.getShare() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getShare());
                }
                // preReqId is written back from the object; a stale object undoes an earlier
                // updatePreRequestIdToZero for this row.
                stmt.bindLong(25, value.getPreReqId());
                final int _tmp_2;
                _tmp_2 = value.getShowBar() ? 1 : 0;
                stmt.bindLong(26, _tmp_2);
                if (value.getTags() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTags());
                }
                if (value.getPercentWidth() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getPercentWidth());
                }
                // The counters come from the object as well, so a full update made after
                // updateTileSocialInfo restores the object's older counts unless the object was
                // refreshed first.
                stmt.bindLong(29, value.getCmCount());
                stmt.bindLong(30, value.getViewCount());
                final int _tmp_3;
                _tmp_3 = value.getPublishWeb() ? 1 : 0;
                stmt.bindLong(31, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getPublishAndroid() ? 1 : 0;
                stmt.bindLong(32, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getPublishIos() ? 1 : 0;
                stmt.bindLong(33, _tmp_5);
                // Index 34 is the WHERE key. It equals index 1, so the row keeps its id; this
                // adapter has no access to an old id and so cannot change a tile's id.
                stmt.bindLong(34, value.getId());
            }
        };
        this.__preparedStmtOfDeleteTileById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // SQLite table names are case-insensitive, so FullTiles and fullTiles name the
                // same table, and == is SQLite's spelling of =. The id compared here is the local
                // id column.
                final String _query = "DELETE FROM FullTiles where FullTiles.id==?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause, so every tile row is removed while favorites and bookmarks
                // remain.
                final String _query = "DELETE FROM FullTiles";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteExpectShortcut = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows with a NULL description are kept as well, because NULL != 'Shortcut' is not
                // true in SQL; only rows whose description is non-null and differs from 'Shortcut'
                // are deleted. Example: serverId 7 with descriptions 'Shortcut', 'Intro' and NULL
                // loses only the 'Intro' row.
                final String _query = "DELETE FROM fullTiles WHERE serverId=? AND description != 'Shortcut'";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllFavoriteTiles = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Clears all favorite ids. The tile rows stay, but none of them match
                // getFavoriteTiles afterwards.
                final String _query = "DELETE FROM FavTiles";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Clears all bookmark ids. getBookmarkTiles then returns an empty list while
                // fullTiles is unchanged.
                final String _query = "DELETE FROM BookmarkTiles";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTileSocialInfo = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches by serverId, not id, so every row sharing that serverId is updated; a
                // serverId with no row changes nothing and raises no error. The placeholder order
                // is liked, likeCount, cmCount, viewCount and then serverId, matching the binds in
                // updateTileSocialInfo.
                final String _query = "UPDATE fullTiles SET liked=?, likeCount=?, cmCount=?, viewCount=? WHERE serverId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLikeInfo = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same matching by serverId, with three placeholders: liked, likeCount and then
                // serverId.
                final String _query = "UPDATE fullTiles SET liked=?, likeCount=? WHERE serverId=?";
                return _query;
            }
        };
    }

    // Inserts or replaces one tile in its own transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back. Called inside
    // another transaction on this thread, it nests, and the outer transaction decides the commit.
    @Override
    public void insertTile(final FullTiles tile) {
        // Fails fast when the calling thread is inside a suspending Room transaction. The blocking
        // single-statement methods in this class run this check before touching the database.
        __db.assertNotSuspendingTransaction();
        // Even a single statement gets a transaction, which gives one commit point. When the
        // outermost transaction ends, Room has its invalidation tracker look for changed tables,
        // and that check is what refreshes the LiveData from getTileInfo.
        __db.beginTransaction();
        try {
            // The adapter acquires its compiled statement, binds the tile and runs the insert,
            // returning the statement afterwards.
            __insertionAdapterOfFullTiles.insert(tile);
            // Marks the transaction as successful. If this line is skipped, for example because
            // the insert threw, endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on an exception alike, so the transaction is never left open on
            // this thread.
            __db.endTransaction();
        }
    }

    // Inserts the whole list in one transaction. Each tile goes through the same OR REPLACE
    // statement, and an exception partway through rolls back the tiles already written. An empty
    // list commits an empty transaction.
    @Override
    public void insertTiles(final List<FullTiles> tile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled statement for all entries and rebinds it for each
            // tile.
            __insertionAdapterOfFullTiles.insert(tile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds each favorite server id, skipping conflicting ones. Ids already stored but missing from
    // the list are kept; deleteAllFavoriteTiles is the only method in this class that removes
    // favorites.
    @Override
    public void insertAllFavorites(final List<FavTiles> favorites) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All ids go through one statement within the single transaction, so either all new
            // ids are stored or, on an exception, none are.
            __insertionAdapterOfFavTiles.insert(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Blocking insert of one bookmark id. A conflicting row is dropped silently and the call still
    // commits.
    @Override
    public void insertBookmark(final BookmarkTiles bookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The single bookmark goes through the shared OR IGNORE statement.
            __insertionAdapterOfBookmarkTiles.insert(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending bookmark bulk insert. The Kotlin suspend signature appears in Java as an extra
    // Continuation parameter and an Object return value, which is either Unit or a marker saying
    // the call suspended.
    @Override
    public Object insertAllBookmarks(final List<BookmarkTiles> bookmarks,
            final Continuation<? super Unit> $completion) {
        // The true flag has Room run the callable on the dispatcher it reserves for transactions,
        // so the caller's thread is not blocked. The callable still opens and ends its own
        // database transaction around the inserts.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every bookmark in the list is written inside that transaction; an exception
                    // rolls back the whole batch.
                    __insertionAdapterOfBookmarkTiles.insert(bookmarks);
                    __db.setTransactionSuccessful();
                    // Returns Unit.INSTANCE because the Kotlin signature returns Unit.
                    // setTransactionSuccessful has already run, so the finally commits.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Deletes the row whose id equals tile.getId(). A tile with no matching row deletes nothing,
    // and the call still commits without an error.
    @Override
    public void deleteTile(final FullTiles tile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, and this method discards it.
            __deletionAdapterOfFullTiles.handle(tile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending bookmark removal, run through CoroutinesRoom on the transaction dispatcher.
    @Override
    public Object deleteBookmark(final BookmarkTiles bookmark,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Removes the rows with this bookmark's server id; if there is no such row,
                    // nothing happens.
                    __deletionAdapterOfBookmarkTiles.handle(bookmark);
                    __db.setTransactionSuccessful();
                    // Unit is returned after the transaction is marked successful; the finally
                    // then commits it.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Rewrites every column of the stored row with the same id, including fields the caller never
    // changed, so whatever values the object holds replace the stored ones. updateTileSocialInfo
    // and updateLikeInfo change only a few columns.
    @Override
    public void updateTile(final FullTiles tile) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The update adapter binds all 34 values and runs UPDATE OR ABORT. The count of
            // changed rows is dropped, so an unmatched id goes unnoticed.
            __updateAdapterOfFullTiles.handle(tile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending twin of updateTile, using the same full-row update adapter through
    // CoroutinesRoom's transaction dispatcher.
    @Override
    public Object updateTileInfo(final FullTiles tile,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Same full-row overwrite as the blocking version; a missing id changes
                    // nothing and raises no error.
                    __updateAdapterOfFullTiles.handle(tile);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // The logic lives in the interface's DefaultImpls body; this override only wraps it in a
    // transaction. Every DAO call that the body makes on this thread therefore joins one unit, and
    // an exception from any of them rolls back all of them.
    @Override
    public void insertAndUpdate(final FullTiles tile) {
        // Unlike most of the blocking writes above, this wrapper opens its transaction without
        // first checking for a suspending transaction.
        __db.beginTransaction();
        try {
            // FullTilesDao_Impl.this is passed so that the default body calls back into this
            // class's own methods, which then run inside the transaction just opened.
            FullTilesDao.DefaultImpls.insertAndUpdate(FullTilesDao_Impl.this, tile);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Applies the interface's default multi-tile logic as one transaction; a failure on any tile
    // undoes the writes made for the earlier ones.
    @Override
    public void insertsAndUpdates(final List<FullTiles> tiles) {
        __db.beginTransaction();
        try {
            // The default body gets this instance as its receiver, so its DAO calls nest in the
            // transaction opened above.
            FullTilesDao.DefaultImpls.insertsAndUpdates(FullTilesDao_Impl.this, tiles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the default upsert logic for a list in one transaction, so readers in other
    // connections never see some tiles of the batch without the rest.
    @Override
    public void upsertTiles(final List<FullTiles> tiles) {
        __db.beginTransaction();
        try {
            // Whatever mix of inserts and updates the default body chooses runs inside this single
            // transaction.
            FullTilesDao.DefaultImpls.upsertTiles(FullTilesDao_Impl.this, tiles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The archive's tile lists are upserted in one transaction.
    @Override
    public void updatePatch(final JsonObject patch) {
        // Hands the JSON patch to the interface's default body, which decides which keys it reads.
        // Because it all runs in one transaction, an exception while reading the patch or writing
        // a tile discards every write made for that patch.
        __db.beginTransaction();
        try {
            // The JsonObject is passed through untouched; this class never parses it.
            FullTilesDao.DefaultImpls.updatePatch(FullTilesDao_Impl.this, patch);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes by the local id column, not by serverId, and runs through CoroutinesRoom on the
    // transaction dispatcher. deleteExpectShortcut, by contrast, deletes by serverId.
    @Override
    public Object deleteTileById(final int id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired inside the callable, on the thread that runs
                // it, and the outer finally releases it even if the delete throws, so the next
                // caller can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTileById.acquire();
                int _argIndex = 1;
                // The id is bound before the transaction opens; binding does not touch any table
                // data.
                _stmt.bindLong(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of affected rows, which is
                        // dropped; deleting an id that does not exist is not an error.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally covers both a failed transaction and a failed
                    // delete.
                    __preparedStmtOfDeleteTileById.release(_stmt);
                }
            }
        }, $completion);
    }

    // Blocking removal of every tile row in one statement and one transaction. Favorites and
    // bookmarks survive, and the favorite and bookmark joins then return empty lists.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the try, so release runs only for a statement that was actually
        // obtained.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // One DELETE with no WHERE clause clears the table in a single step.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // The int parameter is compared with serverId, although it is named id. Every row with that
    // serverId is removed except rows whose description is 'Shortcut' or NULL.
    @Override
    public void deleteExpectShortcut(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpectShortcut.acquire();
        int _argIndex = 1;
        // The single placeholder receives the server id.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // Several rows can go at once when they share a serverId; the count is not
                // returned.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteExpectShortcut.release(_stmt);
        }
    }

    // Blocking clear of all favorite ids, in its own transaction.
    @Override
    public void deleteAllFavoriteTiles() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteTiles.acquire();
        try {
            __db.beginTransaction();
            try {
                // After this the favorites join in getFavoriteTiles returns an empty list.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllFavoriteTiles.release(_stmt);
        }
    }

    // Suspending clear of all bookmark ids, run on Room's transaction dispatcher.
    @Override
    public Object deleteAllBookmarks(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken inside the callable and returned in the finally,
                // whatever the outcome.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllBookmarks.release(_stmt);
                }
            }
        }, $completion);
    }

    // Overwrites four counters for every row sharing serverId, without loading those rows.
    // Example: liked true, likeCount 10, cmCount 3, viewCount 250 and serverId 42 bind 1, 10, 3,
    // 250 and 42 in that order, and every row with serverId 42 takes those values while a row with
    // serverId 43 is untouched.
    @Override
    public void updateTileSocialInfo(final boolean liked, final int likeCount, final int cmCount,
            final int viewCount, final int serverId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTileSocialInfo.acquire();
        int _argIndex = 1;
        final int _tmp;
        // liked is stored as 1 or 0, matching the encoding used by the insert and update adapters.
        _tmp = liked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // _argIndex is set to each explicit position, so the binds must follow the placeholder
        // order of the SQL text, with serverId last for the WHERE clause.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, likeCount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cmCount);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, viewCount);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, serverId);
        try {
            __db.beginTransaction();
            try {
                // Runs as one statement, so all matching rows change together or, on an exception,
                // none do.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateTileSocialInfo.release(_stmt);
        }
    }

    // Like updateTileSocialInfo but touches only liked and likeCount, leaving cmCount and
    // viewCount as stored. Example: liked false, likeCount 9 and serverId 42 bind 0, 9 and 42.
    @Override
    public void updateLikeInfo(final boolean liked, final int likeCount, final int serverId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeInfo.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = liked ? 1 : 0;
        // false becomes 0 and true becomes 1 before binding, since SQLite has no boolean type.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, likeCount);
        _argIndex = 3;
        // serverId takes index 3, the WHERE placeholder.
        _stmt.bindLong(_argIndex, serverId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateLikeInfo.release(_stmt);
        }
    }

    // Counts every row with count(*), whatever the rows hold. An SQL count always yields one row,
    // so the moveToFirst fallback of 0 only covers a cursor that unexpectedly has no rows.
    @Override
    public int Count() {
        final String _sql = "SELECT count(*) FROM fullTiles";
        // acquire takes a pooled query object sized for zero arguments; release in the finally
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so this blocking read runs to completion on the
        // calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Column 0 is the single count column of the result.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, on success and on an
            // exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads every tile into memory, fully mapped. The SQL has no ORDER BY, so the row order is
    // whatever SQLite returns, and callers should not rely on it.
    @Override
    public List<FullTiles> findAll() {
        final String _sql = "SELECT * FROM fullTiles";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop, so the mapping does not
            // depend on the table's column order; a missing column throws here rather than partway
            // through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
            final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
            final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
            final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
            final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
            final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
            final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
            final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
            final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
            final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
            final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
            // The list is presized to the cursor's row count and is returned even when empty, so
            // the result is never null.
            final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
            // moveToNext starts before the first row, so each pass reads one row and an empty
            // table skips the loop.
            while (_cursor.moveToNext()) {
                final FullTiles _item;
                // Each row gets a new FullTiles filled through setters, so FullTiles must offer a
                // no-argument constructor and a setter for each of the 33 columns.
                _item = new FullTiles();
                // id and serverId are both read as ints. serverId is the key that the favorite,
                // bookmark and social-info methods match on, while id is the key for deleteTile,
                // updateTile and deleteTileById.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                final String _tmpTitle;
                // isNull is checked before getString, so a SQL NULL becomes Java null rather than
                // relying on what getString does with NULL.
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
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _item.setCoverUrl(_tmpCoverUrl);
                final String _tmpBgCoverUrl;
                if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                    _tmpBgCoverUrl = null;
                } else {
                    _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                }
                _item.setBgCoverUrl(_tmpBgCoverUrl);
                final String _tmpCoverJson;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                    _tmpCoverJson = null;
                } else {
                    _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                }
                _item.setCoverJson(_tmpCoverJson);
                _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _item.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpBeforeVideo;
                if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                    _tmpBeforeVideo = null;
                } else {
                    _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                }
                _item.setBeforeVideo(_tmpBeforeVideo);
                final String _tmpBarColor;
                if (_cursor.isNull(_cursorIndexOfBarColor)) {
                    _tmpBarColor = null;
                } else {
                    _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                }
                _item.setBarColor(_tmpBarColor);
                final String _tmpBarFontColor;
                if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                    _tmpBarFontColor = null;
                } else {
                    _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                }
                _item.setBarFontColor(_tmpBarFontColor);
                // Price is read with getLong to match the bindLong used when writing, unlike the
                // int counters around it.
                _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final boolean _tmpPriceActive;
                final int _tmp;
                // priceActive comes back as an int, and any non-zero value means true, reversing
                // the 1/0 encoding used on write.
                _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                _tmpPriceActive = _tmp != 0;
                _item.setPriceActive(_tmpPriceActive);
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
                final boolean _tmpLiked;
                final int _tmp_1;
                // liked is decoded the same way; a row changed by updateLikeInfo reads back with
                // the new flag here.
                _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_1 != 0;
                _item.setLiked(_tmpLiked);
                _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                final String _tmpShare;
                if (_cursor.isNull(_cursorIndexOfShare)) {
                    _tmpShare = null;
                } else {
                    _tmpShare = _cursor.getString(_cursorIndexOfShare);
                }
                _item.setShare(_tmpShare);
                _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                final boolean _tmpShowBar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                _tmpShowBar = _tmp_2 != 0;
                _item.setShowBar(_tmpShowBar);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _item.setTags(_tmpTags);
                final String _tmpPercentWidth;
                if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                    _tmpPercentWidth = null;
                } else {
                    _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                }
                _item.setPercentWidth(_tmpPercentWidth);
                // cmCount and viewCount reflect the latest updateTileSocialInfo call for this
                // serverId, if there was one.
                _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                final boolean _tmpPublishWeb;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                _tmpPublishWeb = _tmp_3 != 0;
                _item.setPublishWeb(_tmpPublishWeb);
                final boolean _tmpPublishAndroid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                _tmpPublishAndroid = _tmp_4 != 0;
                _item.setPublishAndroid(_tmpPublishAndroid);
                final boolean _tmpPublishIos;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                _tmpPublishIos = _tmp_5 != 0;
                _item.setPublishIos(_tmpPublishIos);
                _result.add(_item);
            }
            // The caller owns the returned list; the cursor and query have been released by the
            // finally by then.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts only rows whose id is not NULL, because count(id) skips NULL values while count(*) in
    // Count does not. Both return 0 for an empty table.
    @Override
    public int getCount() {
        // The aggregate always produces one row, so the cursor below normally holds a single
        // value.
        final String _sql = "SELECT Count(id) FROM fullTiles";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // The count is read as an int from the first and only column.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the children of parent pId sorted by their order column, ascending. Ties come back
    // in no defined order. findAllByParentId runs the same filter without the sort.
    @Override
    public List<FullTiles> findByParentId(final int pId) {
        // order is an SQL keyword, hence the backticks in ORDER BY `order`; without them the
        // statement would not parse.
        final String _sql = "SELECT * FROM fullTiles where parentId==? order by `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pId is bound as a long at the only placeholder; a parent with no children yields an
        // empty list.
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Resolves every column index by name before reading rows, as the other tile reads do.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
            final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
            final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
            final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
            final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
            final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
            final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
            final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
            final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
            final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
            final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
            // Capacity comes from the cursor's count; rows are appended in the sorted order the
            // query produced.
            final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FullTiles _item;
                _item = new FullTiles();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                // The order value itself is copied onto each tile as well, so callers can re-sort
                // without querying again.
                _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _item.setCoverUrl(_tmpCoverUrl);
                final String _tmpBgCoverUrl;
                if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                    _tmpBgCoverUrl = null;
                } else {
                    _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                }
                _item.setBgCoverUrl(_tmpBgCoverUrl);
                final String _tmpCoverJson;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                    _tmpCoverJson = null;
                } else {
                    _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                }
                _item.setCoverJson(_tmpCoverJson);
                _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _item.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpBeforeVideo;
                if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                    _tmpBeforeVideo = null;
                } else {
                    _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                }
                _item.setBeforeVideo(_tmpBeforeVideo);
                final String _tmpBarColor;
                if (_cursor.isNull(_cursorIndexOfBarColor)) {
                    _tmpBarColor = null;
                } else {
                    _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                }
                _item.setBarColor(_tmpBarColor);
                final String _tmpBarFontColor;
                if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                    _tmpBarFontColor = null;
                } else {
                    _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                }
                _item.setBarFontColor(_tmpBarFontColor);
                _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final boolean _tmpPriceActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                _tmpPriceActive = _tmp != 0;
                _item.setPriceActive(_tmpPriceActive);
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
                final boolean _tmpLiked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_1 != 0;
                _item.setLiked(_tmpLiked);
                _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                final String _tmpShare;
                if (_cursor.isNull(_cursorIndexOfShare)) {
                    _tmpShare = null;
                } else {
                    _tmpShare = _cursor.getString(_cursorIndexOfShare);
                }
                _item.setShare(_tmpShare);
                _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                final boolean _tmpShowBar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                _tmpShowBar = _tmp_2 != 0;
                _item.setShowBar(_tmpShowBar);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _item.setTags(_tmpTags);
                final String _tmpPercentWidth;
                if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                    _tmpPercentWidth = null;
                } else {
                    _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                }
                _item.setPercentWidth(_tmpPercentWidth);
                _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                final boolean _tmpPublishWeb;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                _tmpPublishWeb = _tmp_3 != 0;
                _item.setPublishWeb(_tmpPublishWeb);
                final boolean _tmpPublishAndroid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                _tmpPublishAndroid = _tmp_4 != 0;
                _item.setPublishAndroid(_tmpPublishAndroid);
                final boolean _tmpPublishIos;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                _tmpPublishIos = _tmp_5 != 0;
                _item.setPublishIos(_tmpPublishIos);
                _result.add(_item);
            }
            // Returns the sorted children; the list is never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking lookup by serverId that returns the first matching tile or null. The EXISTS test is
    // true whenever some row has this serverId, which holds for every row that passes the outer
    // serverId test, so the result equals a plain serverId filter with LIMIT 1.
    @Override
    public FullTiles get(final int id) {
        final String _sql = "SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==?) and serverId==? limit 1";
        // Two arguments are declared: one for the EXISTS subquery and one for the outer WHERE.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The same id is bound to both placeholders, so the subquery and the outer filter test the
        // same serverId.
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
            final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
            final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
            final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
            final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
            final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
            final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
            final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
            final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
            final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
            final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
            // _result is final and assigned on both branches below, so the method has exactly one
            // return.
            final FullTiles _result;
            // moveToFirst returns false when no row matched; the method then returns null, so
            // callers must handle a missing tile.
            if (_cursor.moveToFirst()) {
                _result = new FullTiles();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                _result.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _result.setCoverUrl(_tmpCoverUrl);
                final String _tmpBgCoverUrl;
                if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                    _tmpBgCoverUrl = null;
                } else {
                    _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                }
                _result.setBgCoverUrl(_tmpBgCoverUrl);
                final String _tmpCoverJson;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                    _tmpCoverJson = null;
                } else {
                    _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                }
                _result.setCoverJson(_tmpCoverJson);
                _result.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                _result.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _result.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpBeforeVideo;
                if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                    _tmpBeforeVideo = null;
                } else {
                    _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                }
                _result.setBeforeVideo(_tmpBeforeVideo);
                final String _tmpBarColor;
                if (_cursor.isNull(_cursorIndexOfBarColor)) {
                    _tmpBarColor = null;
                } else {
                    _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                }
                _result.setBarColor(_tmpBarColor);
                final String _tmpBarFontColor;
                if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                    _tmpBarFontColor = null;
                } else {
                    _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                }
                _result.setBarFontColor(_tmpBarFontColor);
                // Price is kept as a long here too, so large values are not truncated.
                _result.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final boolean _tmpPriceActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                _tmpPriceActive = _tmp != 0;
                _result.setPriceActive(_tmpPriceActive);
                final String _tmpEvent;
                if (_cursor.isNull(_cursorIndexOfEvent)) {
                    _tmpEvent = null;
                } else {
                    _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                }
                _result.setEvent(_tmpEvent);
                final String _tmpEventData;
                if (_cursor.isNull(_cursorIndexOfEventData)) {
                    _tmpEventData = null;
                } else {
                    _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
                }
                _result.setEventData(_tmpEventData);
                final boolean _tmpLiked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_1 != 0;
                _result.setLiked(_tmpLiked);
                _result.setComments(_cursor.getInt(_cursorIndexOfComments));
                _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                final String _tmpShare;
                if (_cursor.isNull(_cursorIndexOfShare)) {
                    _tmpShare = null;
                } else {
                    _tmpShare = _cursor.getString(_cursorIndexOfShare);
                }
                _result.setShare(_tmpShare);
                _result.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                final boolean _tmpShowBar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                _tmpShowBar = _tmp_2 != 0;
                _result.setShowBar(_tmpShowBar);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _result.setTags(_tmpTags);
                final String _tmpPercentWidth;
                if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                    _tmpPercentWidth = null;
                } else {
                    _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                }
                _result.setPercentWidth(_tmpPercentWidth);
                _result.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                final boolean _tmpPublishWeb;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                _tmpPublishWeb = _tmp_3 != 0;
                _result.setPublishWeb(_tmpPublishWeb);
                final boolean _tmpPublishAndroid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                _tmpPublishAndroid = _tmp_4 != 0;
                _result.setPublishAndroid(_tmpPublishAndroid);
                final boolean _tmpPublishIos;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                _tmpPublishIos = _tmp_5 != 0;
                _result.setPublishIos(_tmpPublishIos);
            } else {
                // No row for this serverId gives null, not an empty FullTiles.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Suspending twin of get: the same SQL and row mapping, but run through CoroutinesRoom off the
    // caller's thread, and it returns null when no row matches.
    @Override
    public Object getFullTiles(final int id, final Continuation<? super FullTiles> $completion) {
        final String _sql = "SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==?) and serverId==? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both placeholders receive the id, as in get.
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // The signal is handed to CoroutinesRoom, which cancels it when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is needed for this read, so Room runs it on its query
        // executor rather than the transaction dispatcher.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullTiles>() {
            @Override
            public FullTiles call() throws Exception {
                // The cursor is opened only when the callable runs on Room's executor; the
                // statement bound above carries the id into it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    final FullTiles _result;
                    // A single row at most, because of LIMIT 1; the first row the query yields
                    // becomes the result.
                    if (_cursor.moveToFirst()) {
                        _result = new FullTiles();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _result.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _result.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _result.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _result.setCoverJson(_tmpCoverJson);
                        _result.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _result.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _result.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _result.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _result.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _result.setBarFontColor(_tmpBarFontColor);
                        _result.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _result.setPriceActive(_tmpPriceActive);
                        final String _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                        }
                        _result.setEvent(_tmpEvent);
                        final String _tmpEventData;
                        if (_cursor.isNull(_cursorIndexOfEventData)) {
                            _tmpEventData = null;
                        } else {
                            _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
                        }
                        _result.setEventData(_tmpEventData);
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _result.setLiked(_tmpLiked);
                        _result.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _result.setShare(_tmpShare);
                        _result.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _result.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _result.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _result.setPercentWidth(_tmpPercentWidth);
                        _result.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _result.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _result.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _result.setPublishIos(_tmpPublishIos);
                    } else {
                        // Null tells the suspending caller that no tile has this serverId.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query is released here, after the read, because the callable is
                    // what uses it.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Same query and mapping as getFullTiles under another name; both return null when no row has
    // the serverId.
    @Override
    public Object getTile(final int id, final Continuation<? super FullTiles> $completion) {
        final String _sql = "SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==?) and serverId==? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The id fills both the EXISTS placeholder and the outer serverId placeholder.
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs on Room's query executor, outside any transaction, with the cancellation signal
        // created above.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullTiles>() {
            @Override
            public FullTiles call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    final FullTiles _result;
                    // Only the first row is mapped; when nothing matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new FullTiles();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _result.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _result.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _result.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _result.setCoverJson(_tmpCoverJson);
                        _result.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _result.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _result.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _result.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _result.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _result.setBarFontColor(_tmpBarFontColor);
                        _result.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _result.setPriceActive(_tmpPriceActive);
                        final String _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                        }
                        _result.setEvent(_tmpEvent);
                        final String _tmpEventData;
                        if (_cursor.isNull(_cursorIndexOfEventData)) {
                            _tmpEventData = null;
                        } else {
                            _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
                        }
                        _result.setEventData(_tmpEventData);
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _result.setLiked(_tmpLiked);
                        _result.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _result.setShare(_tmpShare);
                        _result.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _result.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _result.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _result.setPercentWidth(_tmpPercentWidth);
                        _result.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _result.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _result.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _result.setPublishIos(_tmpPublishIos);
                    } else {
                        _result = null;
                    }
                    // Returns the mapped tile or null to the suspending caller.
                    return _result;
                } finally {
                    _cursor.close();
                    // The query object goes back to the pool once the cursor is closed.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Searches title and description with LIKE and binds q unchanged, so the caller must add %
    // wildcards: 'news' matches only a title or description equal to it, ignoring ASCII case,
    // while '%news%' matches any that contain it. A null q binds NULL, LIKE NULL is never true,
    // and the result is an empty list.
    @Override
    public Object filter(final String q, final Continuation<? super List<FullTiles>> $completion) {
        // A tile matches when either column matches; a tile matching both appears once, since this
        // is one SELECT over fullTiles, not a union.
        final String _sql = "SELECT * FROM fullTiles WHERE fullTiles.title LIKE ? OR fullTiles.description LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // First placeholder, for title: null binds NULL, otherwise the pattern text.
        if (q == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, q);
        }
        _argIndex = 2;
        // The same q goes to the second placeholder, for description, so both columns test one
        // pattern.
        if (q == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, q);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs off the caller's thread on Room's query executor and returns a list that may be
        // empty but not null.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
            @Override
            public List<FullTiles> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    // The list holds every match in SQLite's order; there is no ORDER BY and no
                    // LIMIT.
                    final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FullTiles _item;
                        _item = new FullTiles();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _item.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _item.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _item.setCoverJson(_tmpCoverJson);
                        _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _item.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _item.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _item.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _item.setBarFontColor(_tmpBarFontColor);
                        _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _item.setPriceActive(_tmpPriceActive);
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
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _item.setLiked(_tmpLiked);
                        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _item.setShare(_tmpShare);
                        _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _item.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _item.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _item.setPercentWidth(_tmpPercentWidth);
                        _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _item.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _item.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _item.setPublishIos(_tmpPublishIos);
                        _result.add(_item);
                    }
                    // All matches are returned at once; large result sets are fully loaded into
                    // memory.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns every tile whose event column equals the argument, in unspecified order. A null
    // argument binds NULL, and event == NULL is never true in SQL, so tiles with no event cannot
    // be found this way.
    @Override
    public Object getTilesByEvent(final String event,
            final Continuation<? super List<FullTiles>> $completion) {
        // The comparison is exact and case-sensitive for text, unlike the LIKE used in filter.
        final String _sql = "SELECT * FROM FullTiles WHERE FullTiles.event == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The only placeholder holds the event text, or NULL when the argument is null.
        if (event == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, event);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Read on Room's query executor; the list is returned to the suspended caller.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
            @Override
            public List<FullTiles> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    // Presized to the number of matching rows.
                    final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FullTiles _item;
                        _item = new FullTiles();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _item.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _item.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _item.setCoverJson(_tmpCoverJson);
                        _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _item.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _item.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _item.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _item.setBarFontColor(_tmpBarFontColor);
                        _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _item.setPriceActive(_tmpPriceActive);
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
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _item.setLiked(_tmpLiked);
                        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _item.setShare(_tmpShare);
                        _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _item.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _item.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _item.setPercentWidth(_tmpPercentWidth);
                        _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _item.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _item.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _item.setPublishIos(_tmpPublishIos);
                        _result.add(_item);
                    }
                    // Returns all tiles with that event; the list is empty when there are none.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Joins through the favorites table: a tile is returned when its serverId appears among the
    // FavTiles server ids. Favorite ids with no tile row contribute nothing, and a tile appears
    // once even if its id is listed twice in FavTiles.
    @Override
    public Object getFavoriteTiles(final Continuation<? super List<FullTiles>> $completion) {
        // The IN subquery reads FavTiles at query time, so favorites added or cleared just before
        // are reflected.
        final String _sql = "SELECT * FROM fullTiles WHERE fullTiles.serverId IN (SELECT server_Id FROM FavTiles)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // No arguments to bind; the query runs on Room's query executor with the signal above.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
            @Override
            public List<FullTiles> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    // Every tile row with a favorited serverId is included, so two rows sharing
                    // one serverId both appear.
                    final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FullTiles _item;
                        _item = new FullTiles();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _item.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _item.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _item.setCoverJson(_tmpCoverJson);
                        _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _item.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _item.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _item.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _item.setBarFontColor(_tmpBarFontColor);
                        _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _item.setPriceActive(_tmpPriceActive);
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
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _item.setLiked(_tmpLiked);
                        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _item.setShare(_tmpShare);
                        _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _item.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _item.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _item.setPercentWidth(_tmpPercentWidth);
                        _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _item.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _item.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _item.setPublishIos(_tmpPublishIos);
                        _result.add(_item);
                    }
                    // The returned list may be empty but not null.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Blocking read of the raw favorite ids, each wrapped in a new FavTiles through its
    // one-argument constructor; no tile data is joined.
    @Override
    public List<FavTiles> getFavoriteIDs() {
        final String _sql = "SELECT * FROM FavTiles";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // server_Id is the only column read; its index is looked up by name.
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
            final List<FavTiles> _result = new ArrayList<FavTiles>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpServer_Id;
                _tmpServer_Id = _cursor.getInt(_cursorIndexOfServerId);
                // One FavTiles per stored row, in unspecified order.
                _result.add(new FavTiles(_tmpServer_Id));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking counterpart of getFavoriteTiles for bookmarks: it returns the tiles whose serverId
    // is in BookmarkTiles.
    @Override
    public List<FullTiles> getBookmarkTiles() {
        // Bookmark ids without a matching tile row are silently absent from the result.
        final String _sql = "SELECT * FROM fullTiles WHERE fullTiles.serverId IN (SELECT server_Id FROM BookmarkTiles)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same pre-read check as the other blocking methods, against calls from a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
            final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
            final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
            final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
            final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
            final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
            final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
            final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
            final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
            final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
            final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
            // Presized to the number of bookmarked tiles found.
            final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FullTiles _item;
                _item = new FullTiles();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _item.setCoverUrl(_tmpCoverUrl);
                final String _tmpBgCoverUrl;
                if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                    _tmpBgCoverUrl = null;
                } else {
                    _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                }
                _item.setBgCoverUrl(_tmpBgCoverUrl);
                final String _tmpCoverJson;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                    _tmpCoverJson = null;
                } else {
                    _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                }
                _item.setCoverJson(_tmpCoverJson);
                _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _item.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpBeforeVideo;
                if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                    _tmpBeforeVideo = null;
                } else {
                    _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                }
                _item.setBeforeVideo(_tmpBeforeVideo);
                final String _tmpBarColor;
                if (_cursor.isNull(_cursorIndexOfBarColor)) {
                    _tmpBarColor = null;
                } else {
                    _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                }
                _item.setBarColor(_tmpBarColor);
                final String _tmpBarFontColor;
                if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                    _tmpBarFontColor = null;
                } else {
                    _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                }
                _item.setBarFontColor(_tmpBarFontColor);
                _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final boolean _tmpPriceActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                _tmpPriceActive = _tmp != 0;
                _item.setPriceActive(_tmpPriceActive);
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
                final boolean _tmpLiked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_1 != 0;
                _item.setLiked(_tmpLiked);
                _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                final String _tmpShare;
                if (_cursor.isNull(_cursorIndexOfShare)) {
                    _tmpShare = null;
                } else {
                    _tmpShare = _cursor.getString(_cursorIndexOfShare);
                }
                _item.setShare(_tmpShare);
                _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                final boolean _tmpShowBar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                _tmpShowBar = _tmp_2 != 0;
                _item.setShowBar(_tmpShowBar);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _item.setTags(_tmpTags);
                final String _tmpPercentWidth;
                if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                    _tmpPercentWidth = null;
                } else {
                    _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                }
                _item.setPercentWidth(_tmpPercentWidth);
                _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                final boolean _tmpPublishWeb;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                _tmpPublishWeb = _tmp_3 != 0;
                _item.setPublishWeb(_tmpPublishWeb);
                final boolean _tmpPublishAndroid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                _tmpPublishAndroid = _tmp_4 != 0;
                _item.setPublishAndroid(_tmpPublishAndroid);
                final boolean _tmpPublishIos;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                _tmpPublishIos = _tmp_5 != 0;
                _item.setPublishIos(_tmpPublishIos);
                _result.add(_item);
            }
            // Returns the bookmarked tiles in unspecified order.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Suspending read of every bookmark id, each wrapped in a new BookmarkTiles.
    @Override
    public Object getAllBooks(final Continuation<? super List<BookmarkTiles>> $completion) {
        final String _sql = "SELECT * FROM BookmarkTiles";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookmarkTiles>>() {
            @Override
            public List<BookmarkTiles> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
                    // The list size equals the number of bookmark rows.
                    final List<BookmarkTiles> _result = new ArrayList<BookmarkTiles>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpServer_Id;
                        _tmpServer_Id = _cursor.getInt(_cursorIndexOfServerId);
                        // Each row becomes a BookmarkTiles built from its server id alone.
                        _result.add(new BookmarkTiles(_tmpServer_Id));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns the BookmarkTiles for bookTileID, or null when that id is not bookmarked, so a null
    // result works as a not-bookmarked check. If several rows match, only the first is used.
    @Override
    public Object getBookmarkByID(final int bookTileID,
            final Continuation<? super BookmarkTiles> $completion) {
        // The trailing space in the SQL text is ignored by SQLite.
        final String _sql = "SELECT * FROM BookmarkTiles WHERE BookmarkTiles.server_Id == ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // bookTileID is compared with server_Id, so it must be a server id, not a local tile id.
        _statement.bindLong(_argIndex, bookTileID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookmarkTiles>() {
            @Override
            public BookmarkTiles call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
                    final BookmarkTiles _result;
                    // Only the first row is read; the lack of a LIMIT clause does not change the
                    // single result.
                    if (_cursor.moveToFirst()) {
                        final int _tmpServer_Id;
                        _tmpServer_Id = _cursor.getInt(_cursorIndexOfServerId);
                        _result = new BookmarkTiles(_tmpServer_Id);
                    } else {
                        // Null here means no bookmark exists for that server id.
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

    // Observable lookup by serverId. The returned LiveData runs the query when it becomes active
    // and again, while observed, whenever Room's invalidation tracker reports a change to
    // fullTiles, and it emits the mapped tile or null. Nothing runs until the LiveData is
    // observed.
    @Override
    public LiveData<FullTiles> getTileInfo(final int serverId) {
        // LIMIT 1 keeps at most one row; with several rows sharing the serverId, the first one
        // SQLite returns is emitted.
        final String _sql = "SELECT * FROM fullTiles WHERE serverId=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The serverId is bound once, here, and the same bound statement serves every rerun.
        _statement.bindLong(_argIndex, serverId);
        // Only fullTiles is listed as the observed table, so writes to FavTiles or BookmarkTiles
        // do not trigger a rerun. false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"fullTiles"}, false, new Callable<FullTiles>() {
            @Override
            public FullTiles call() throws Exception {
                // Each invalidation runs this callable again, opening a new cursor over the same
                // bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    final FullTiles _result;
                    // An empty result emits null rather than keeping the last value, so observers
                    // see a deleted tile disappear.
                    if (_cursor.moveToFirst()) {
                        _result = new FullTiles();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _result.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _result.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _result.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _result.setCoverJson(_tmpCoverJson);
                        _result.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _result.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _result.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _result.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _result.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _result.setBarFontColor(_tmpBarFontColor);
                        _result.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _result.setPriceActive(_tmpPriceActive);
                        final String _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                        }
                        _result.setEvent(_tmpEvent);
                        final String _tmpEventData;
                        if (_cursor.isNull(_cursorIndexOfEventData)) {
                            _tmpEventData = null;
                        } else {
                            _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
                        }
                        _result.setEventData(_tmpEventData);
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _result.setLiked(_tmpLiked);
                        _result.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _result.setShare(_tmpShare);
                        _result.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _result.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _result.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _result.setPercentWidth(_tmpPercentWidth);
                        _result.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _result.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _result.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _result.setPublishIos(_tmpPublishIos);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the query object must stay alive
                    // because the callable can run many times.
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is garbage-collected, after which no
            // rerun can happen. The JVM decides when finalize runs, so the release can come late.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same filter as getTilesByEvent: the type argument is compared with the event column, and a
    // null type finds nothing.
    @Override
    public Object getFullTilesByType(final String type,
            final Continuation<? super List<FullTiles>> $completion) {
        // Lowercase SQL is equivalent; = and == mean the same in SQLite.
        final String _sql = "select * from fullTiles where event =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL, which no row's event equals.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs on Room's query executor and returns the list to the suspended caller.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
            @Override
            public List<FullTiles> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
                    final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
                    final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
                    final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
                    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
                    final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
                    final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
                    final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                    final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
                    final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
                    final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
                    final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
                    final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
                    final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
                    // Holds every tile whose event equals the type, in unspecified order.
                    final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FullTiles _item;
                        _item = new FullTiles();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                        _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        _item.setCoverUrl(_tmpCoverUrl);
                        final String _tmpBgCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                            _tmpBgCoverUrl = null;
                        } else {
                            _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                        }
                        _item.setBgCoverUrl(_tmpBgCoverUrl);
                        final String _tmpCoverJson;
                        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                            _tmpCoverJson = null;
                        } else {
                            _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                        }
                        _item.setCoverJson(_tmpCoverJson);
                        _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                        _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                        final String _tmpBackgroundImage;
                        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                            _tmpBackgroundImage = null;
                        } else {
                            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                        }
                        _item.setBackgroundImage(_tmpBackgroundImage);
                        final String _tmpBeforeVideo;
                        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                            _tmpBeforeVideo = null;
                        } else {
                            _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                        }
                        _item.setBeforeVideo(_tmpBeforeVideo);
                        final String _tmpBarColor;
                        if (_cursor.isNull(_cursorIndexOfBarColor)) {
                            _tmpBarColor = null;
                        } else {
                            _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                        }
                        _item.setBarColor(_tmpBarColor);
                        final String _tmpBarFontColor;
                        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                            _tmpBarFontColor = null;
                        } else {
                            _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                        }
                        _item.setBarFontColor(_tmpBarFontColor);
                        _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                        final boolean _tmpPriceActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                        _tmpPriceActive = _tmp != 0;
                        _item.setPriceActive(_tmpPriceActive);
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
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        _item.setLiked(_tmpLiked);
                        _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                        _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        final String _tmpShare;
                        if (_cursor.isNull(_cursorIndexOfShare)) {
                            _tmpShare = null;
                        } else {
                            _tmpShare = _cursor.getString(_cursorIndexOfShare);
                        }
                        _item.setShare(_tmpShare);
                        _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                        final boolean _tmpShowBar;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                        _tmpShowBar = _tmp_2 != 0;
                        _item.setShowBar(_tmpShowBar);
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        _item.setTags(_tmpTags);
                        final String _tmpPercentWidth;
                        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                            _tmpPercentWidth = null;
                        } else {
                            _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                        }
                        _item.setPercentWidth(_tmpPercentWidth);
                        _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                        _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                        final boolean _tmpPublishWeb;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                        _tmpPublishWeb = _tmp_3 != 0;
                        _item.setPublishWeb(_tmpPublishWeb);
                        final boolean _tmpPublishAndroid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                        _tmpPublishAndroid = _tmp_4 != 0;
                        _item.setPublishAndroid(_tmpPublishAndroid);
                        final boolean _tmpPublishIos;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                        _tmpPublishIos = _tmp_5 != 0;
                        _item.setPublishIos(_tmpPublishIos);
                        _result.add(_item);
                    }
                    // Returns the matching tiles; empty but never null when nothing matches.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Sets price to 0 for every tile whose serverId is in ids and leaves priceActive and all other
    // columns alone. The SQL is built for each call because the number of placeholders depends on
    // the list size, so no shared statement is reused. Example: ids [5, 9] gives IN (?,?) with 5
    // bound at index 1 and 9 at index 2.
    @Override
    public void updatePriceToZero(final List<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        // The SQL text is assembled here, before any value is bound.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE FullTiles SET price = 0 WHERE FullTiles.serverId IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes one comma-separated question mark for each element.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled from the database on every call rather than taken from a pool, since its text
        // varies with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The values are bound in list order, starting at index 1, so each placeholder gets
        // exactly one element.
        for (Integer _item : ids) {
            // A null element binds NULL, which matches no serverId.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction opens only after binding, so it wraps just the update itself.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same construction as updatePriceToZero but zeroes preReqId. Example: ids [3] yields IN (?)
    // with 3 bound, so every row with serverId 3 gets preReqId 0.
    @Override
    public void updatePreRequestIdToZero(final List<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE FullTiles SET preReqId = 0 WHERE FullTiles.serverId IN (");
        final int _inputSize = ids.size();
        // The placeholder count equals ids.size(), keeping the SQL text and the bound values in
        // step.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each element fills the next index, with NULL for a null element.
        for (Integer _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            // A single UPDATE changes all listed rows at once; the count of changed rows is
            // dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Every child of one parent, in no particular order.
    @Override
    public List<FullTiles> findAllByParentId(final int pId) {
        // parentId is compared with ==, SQLite's equality, so a pId with no children yields an
        // empty list, not null.
        final String _sql = "SELECT * FROM fullTiles where parentId==?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The parent id fills the single placeholder.
        _statement.bindLong(_argIndex, pId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
            final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
            final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
            final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
            final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
            final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
            final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
            final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
            final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
            final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
            final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
            // Presized to the number of children found.
            final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FullTiles _item;
                _item = new FullTiles();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                _item.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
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
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _item.setCoverUrl(_tmpCoverUrl);
                final String _tmpBgCoverUrl;
                if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                    _tmpBgCoverUrl = null;
                } else {
                    _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                }
                _item.setBgCoverUrl(_tmpBgCoverUrl);
                final String _tmpCoverJson;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                    _tmpCoverJson = null;
                } else {
                    _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                }
                _item.setCoverJson(_tmpCoverJson);
                _item.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                _item.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _item.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpBeforeVideo;
                if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                    _tmpBeforeVideo = null;
                } else {
                    _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                }
                _item.setBeforeVideo(_tmpBeforeVideo);
                final String _tmpBarColor;
                if (_cursor.isNull(_cursorIndexOfBarColor)) {
                    _tmpBarColor = null;
                } else {
                    _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                }
                _item.setBarColor(_tmpBarColor);
                final String _tmpBarFontColor;
                if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                    _tmpBarFontColor = null;
                } else {
                    _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                }
                _item.setBarFontColor(_tmpBarFontColor);
                _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final boolean _tmpPriceActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                _tmpPriceActive = _tmp != 0;
                _item.setPriceActive(_tmpPriceActive);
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
                final boolean _tmpLiked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_1 != 0;
                _item.setLiked(_tmpLiked);
                _item.setComments(_cursor.getInt(_cursorIndexOfComments));
                _item.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                final String _tmpShare;
                if (_cursor.isNull(_cursorIndexOfShare)) {
                    _tmpShare = null;
                } else {
                    _tmpShare = _cursor.getString(_cursorIndexOfShare);
                }
                _item.setShare(_tmpShare);
                _item.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                final boolean _tmpShowBar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                _tmpShowBar = _tmp_2 != 0;
                _item.setShowBar(_tmpShowBar);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _item.setTags(_tmpTags);
                final String _tmpPercentWidth;
                if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                    _tmpPercentWidth = null;
                } else {
                    _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                }
                _item.setPercentWidth(_tmpPercentWidth);
                _item.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                _item.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                final boolean _tmpPublishWeb;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                _tmpPublishWeb = _tmp_3 != 0;
                _item.setPublishWeb(_tmpPublishWeb);
                final boolean _tmpPublishAndroid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                _tmpPublishAndroid = _tmp_4 != 0;
                _item.setPublishAndroid(_tmpPublishAndroid);
                final boolean _tmpPublishIos;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                _tmpPublishIos = _tmp_5 != 0;
                _item.setPublishIos(_tmpPublishIos);
                _result.add(_item);
            }
            // Returns the children as a list that is never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The first tile whose description equals the given text, or null when none does.
    @Override
    public FullTiles getTilesByDescription(final String description) {
        // A null description binds NULL, and description == NULL is never true, so tiles without a
        // description cannot be found this way. LIMIT 1 stops after the first match, and which row
        // that is among several is not fixed.
        final String _sql = "SELECT * FROM fullTiles where description==? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound as text, or as NULL when it is null.
        if (description == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, description);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
            final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
            final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
            final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
            final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
            final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
            final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
            final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
            final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            final int _cursorIndexOfPublishWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "publishWeb");
            final int _cursorIndexOfPublishAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "publishAndroid");
            final int _cursorIndexOfPublishIos = CursorUtil.getColumnIndexOrThrow(_cursor, "publishIos");
            final FullTiles _result;
            // Only one row is read, because of LIMIT 1.
            if (_cursor.moveToFirst()) {
                _result = new FullTiles();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setServerId(_cursor.getInt(_cursorIndexOfServerId));
                _result.setMasterId(_cursor.getInt(_cursorIndexOfMasterId));
                _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
                _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _result.setCoverUrl(_tmpCoverUrl);
                final String _tmpBgCoverUrl;
                if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
                    _tmpBgCoverUrl = null;
                } else {
                    _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
                }
                _result.setBgCoverUrl(_tmpBgCoverUrl);
                final String _tmpCoverJson;
                if (_cursor.isNull(_cursorIndexOfCoverJson)) {
                    _tmpCoverJson = null;
                } else {
                    _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
                }
                _result.setCoverJson(_tmpCoverJson);
                _result.setTileImageWidth(_cursor.getInt(_cursorIndexOfTileImageWidth));
                _result.setTileImageHeight(_cursor.getInt(_cursorIndexOfTileImageHeight));
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                _result.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpBeforeVideo;
                if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
                    _tmpBeforeVideo = null;
                } else {
                    _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
                }
                _result.setBeforeVideo(_tmpBeforeVideo);
                final String _tmpBarColor;
                if (_cursor.isNull(_cursorIndexOfBarColor)) {
                    _tmpBarColor = null;
                } else {
                    _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
                }
                _result.setBarColor(_tmpBarColor);
                final String _tmpBarFontColor;
                if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
                    _tmpBarFontColor = null;
                } else {
                    _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
                }
                _result.setBarFontColor(_tmpBarFontColor);
                _result.setPrice(_cursor.getLong(_cursorIndexOfPrice));
                final boolean _tmpPriceActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
                _tmpPriceActive = _tmp != 0;
                _result.setPriceActive(_tmpPriceActive);
                final String _tmpEvent;
                if (_cursor.isNull(_cursorIndexOfEvent)) {
                    _tmpEvent = null;
                } else {
                    _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                }
                _result.setEvent(_tmpEvent);
                final String _tmpEventData;
                if (_cursor.isNull(_cursorIndexOfEventData)) {
                    _tmpEventData = null;
                } else {
                    _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
                }
                _result.setEventData(_tmpEventData);
                final boolean _tmpLiked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpLiked = _tmp_1 != 0;
                _result.setLiked(_tmpLiked);
                _result.setComments(_cursor.getInt(_cursorIndexOfComments));
                _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                final String _tmpShare;
                if (_cursor.isNull(_cursorIndexOfShare)) {
                    _tmpShare = null;
                } else {
                    _tmpShare = _cursor.getString(_cursorIndexOfShare);
                }
                _result.setShare(_tmpShare);
                _result.setPreReqId(_cursor.getInt(_cursorIndexOfPreReqId));
                final boolean _tmpShowBar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
                _tmpShowBar = _tmp_2 != 0;
                _result.setShowBar(_tmpShowBar);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                _result.setTags(_tmpTags);
                final String _tmpPercentWidth;
                if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
                    _tmpPercentWidth = null;
                } else {
                    _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
                }
                _result.setPercentWidth(_tmpPercentWidth);
                _result.setCmCount(_cursor.getInt(_cursorIndexOfCmCount));
                _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
                final boolean _tmpPublishWeb;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublishWeb);
                _tmpPublishWeb = _tmp_3 != 0;
                _result.setPublishWeb(_tmpPublishWeb);
                final boolean _tmpPublishAndroid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPublishAndroid);
                _tmpPublishAndroid = _tmp_4 != 0;
                _result.setPublishAndroid(_tmpPublishAndroid);
                final boolean _tmpPublishIos;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishIos);
                _tmpPublishIos = _tmp_5 != 0;
                _result.setPublishIos(_tmpPublishIos);
            } else {
                // No tile has that description, so null is returned.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports the type converters this DAO needs. The list is empty because every column here is
    // read and written directly as an int, a long, a boolean encoded as an integer, or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
