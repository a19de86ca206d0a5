/*
 * Room access to the tiles table, plus the bookmark_tiles, fullTiles and tiles_fts tables beside
 * it. Rows with tileType 'SHORTCUT' are left out of the bulk reads and deletes in findAll,
 * deleteAll and deleteTileById. A full refresh through insertsAndUpdates therefore rebuilds the
 * server tiles while shortcuts survive. The default methods run their delete and insert steps in
 * one transaction. The non-suspend queries must run off the main thread, because Room rejects
 * main-thread queries unless the database is built to allow them.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomWarnings
import androidx.room.Transaction
import androidx.room.Update
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.model.FavTiles
import ir.brabenix.zhivar.model.FullTiles

@Dao
interface FullTilesDao {
    /**
     * Ordered by serverID rather than by position, unlike findByParentId.
     */
    @Query("SELECT * FROM tiles WHERE tileType != 'SHORTCUT' ORDER BY serverID ASC")
    fun findAll(): List<FullTiles?>?

    @Query("SELECT * FROM tiles WHERE tParentId = :pId ORDER BY position ASC")
    fun findByParentId(pId: Int): List<FullTiles>

    @Query("SELECT * FROM fullTiles WHERE parentId = :pId")
    fun findAllByParentId(pId: Int): List<FullTiles>

    @Query("SELECT * FROM fullTiles WHERE description = :description LIMIT 1")
    fun getTilesByDescription(description: String?): FullTiles?

    @Query("SELECT * FROM tiles WHERE id = :id")
    operator fun get(id: Int): FullTiles?

    @Query("Select * from tiles where id=:serverId")
    fun getTileInfo(serverId: Int): LiveData<FullTiles?>?

    @Query(
        "SELECT * FROM tiles WHERE tileType !='EVENT' and title LIKE " +
                "'%' || :q || '%' or tileDesc LIKE '%' || :q || '%'" +
                "and tParentId !=0 and price LIKE '%' || :q || '%'"
    )
    suspend fun filter(q: String?): List<FullTiles?>

    @Update
    fun updateTile(tile: FullTiles?)

    /**
     * Rows are matched on the serverId column, not on id.
     */
    @Transaction
    @Query("Update tiles Set liked=:liked, likeCount=:likeCount, commentCount=:cmCount , viewCount=:viewCount where  serverId =:serverId")
    fun updateTileSocialInfo(liked: Boolean, likeCount: Int, cmCount: Int, viewCount: Int, serverId: Int)

    @Transaction
    @Query("Update tiles Set liked=:liked, likeCount=:likeCount where  serverId =:serverId")
    fun updateLikeInfo(liked: Boolean, likeCount: Int, serverId: Int)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTile(tile: FullTiles?)

    @Transaction
    fun insertAndUpdate(tile: FullTiles) {
        // The delete runs first, so a tile whose key changed does not leave its old row behind.
        deleteTile(tile)
        insertTile(tile)
    }

    @Transaction
    fun insertsAndUpdates(tiles: List<FullTiles>) {
        // deleteAll spares SHORTCUT rows. REPLACE in insertTiles then overwrites any kept shortcut
        // that shares a key with an incoming tile.
        deleteAll()
        insertTiles(tiles)
    }

    @Transaction
    fun upsertTiles(tiles: List<FullTiles>) {
        for (tile in tiles) {
            // Each tile's serverId is matched against the id column. Given tiles with serverId 7
            // and 9, rows 7 and 9 are removed and then re-inserted.
            deleteExpectShortcut(tile.serverId)
        }
        insertTiles(tiles)
    }

    /**
     * Applies the base-data archive that the welcome screen read (one entry per .txt file, named
     * without the extension): like insertTileFilesToDB, every entry but "<name>_BaseData" is a list
     * of tiles; the tiles published for Android are upserted, rows absent from the patch stay.
     */
    @Transaction
    fun updatePatch(patch: JsonObject) {
        // Tiles from every accepted entry are collected first, so the upsert below runs once over
        // the whole patch.
        val tiles = ArrayList<FullTiles>()
        for ((name, value) in patch.entrySet()) {
            // For example, entries "A" holding an array of 3 tiles and "A_BaseData" holding an
            // object give only A's tiles; if 2 of them have publishAndroid set, 2 rows are
            // upserted.
            if (name.endsWith("_BaseData") || !value.isJsonArray) continue
            tiles.addAll(Gson().fromJson(value, Array<FullTiles>::class.java).filter { it.publishAndroid })
        }
        // When no tile qualifies, no rows are deleted or written.
        if (tiles.isNotEmpty()) upsertTiles(tiles)
    }


    /**
     * SQLite's IS NOT also treats NULL tileType rows as non-shortcut, so those rows are deleted
     * too.
     */
    @Query("DELETE FROM tiles WHERE tileType IS NOT 'SHORTCUT' ")
    fun deleteAll()

    @Transaction
    @Query("DELETE FROM tiles WHERE id = :id")
    fun deleteExpectShortcut(id: Int)

    /**
     * An empty ids list matches no rows.
     */
    @Transaction
    @Query("UPDATE tiles SET price = 0 WHERE id IN (:ids)")
    fun updatePriceToZero(ids: List<Int>)

    @Transaction
    @Query("UPDATE tiles SET preRequestId = 0 WHERE id IN (:ids)")
    fun updatePreRequestIdToZero(ids: List<Int>)


    /**
     * Returns normally even when the id belongs to a shortcut or is absent; nothing is deleted in
     * either case.
     */
    @Query("DELETE FROM tiles Where tileType IS NOT 'SHORTCUT' and id =:id")
    suspend fun deleteTileById(id: Int)


    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM tiles WHERE id = :id AND tileType !='SHORTCUT' ")
    suspend fun getTile(id: Int): FullTiles?

    @Query("SELECT * FROM tiles WHERE id = :id")
    suspend fun getFullTiles(id: Int): FullTiles?


    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("Select * from tiles Where tileType =:type ")
    suspend fun getFullTilesByType(type: String?): List<FullTiles>?


    @Delete
    fun deleteTile(tile: FullTiles?)

    /**
     * The event argument is compared against the price column of EVENT tiles.
     */
    @Query("SELECT * FROM tiles Where tileType = 'EVENT' and price =:event")
    suspend fun getTilesByEvent(event: String?): List<FullTiles>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTiles(tile: List<FullTiles>?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTileInfo(tile: FullTiles?)

    @Query("SELECT * FROM bookmark_tiles")
    suspend fun getAllBooks(): List<BookmarkTiles?>?


    @Query("SELECT * FROM tiles WHERE tileType !='EVENT' and isBookMark = 1")
    fun getBookmarkTiles(): List<FullTiles?>?

    @Query("SELECT * FROM tiles WHERE tileType !='EVENT' and isBookMark = 1")
    suspend fun getFavoriteTiles(): List<FullTiles>?

    @Query("DELETE FROM tiles WHERE tileType !='EVENT' and isBookMark = 1")
    fun deleteAllFavoriteTiles()

    /**
     * Maps every non-EVENT tile with a nonzero id onto FavTiles, not only bookmarked ones.
     */
    @Query("Select * from tiles Where id !=0 and tileType !='EVENT'")
    fun getFavoriteIDs(): List<FavTiles?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFavorites(favorites: List<FavTiles?>?)




    /**
     * IGNORE keeps the stored bookmark when a duplicate key arrives, and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBookmark(bookmark: BookmarkTiles?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllBookmarks(bookmarks: List<BookmarkTiles>?)

    @Delete
    suspend fun deleteBookmark(bookmark: BookmarkTiles?)

    /**
     * Removes rows from tiles, not from bookmark_tiles: every non-EVENT tile that has a bookmark
     * row with a matching bookTileID is deleted.
     */
    @Query(
        "DELETE FROM tiles WHERE tileType != 'EVENT' AND  EXISTS (SELECT 1 FROM bookmark_tiles WHERE bookmark_tiles.bookTileID = tiles.id)"
    )
    suspend fun deleteAllBookmarks()

    @Query("Select * from bookmark_tiles Where bookTileID =:bookTileID")
    suspend fun getBookmarkByID(bookTileID: Int): BookmarkTiles?

    @Query("Select count(id) from tiles_fts")
    fun getCount(): Int

    /**
     * Counts the tiles table itself, while getCount counts the rows of tiles_fts.
     */
    @Query("Select Count(*) from tiles")
    fun Count(): Int

}
