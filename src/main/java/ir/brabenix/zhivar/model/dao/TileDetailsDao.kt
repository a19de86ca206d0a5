/*
 * Room DAO over the TileDetails and Tiles tables: tiles are upserted in bulk and read by
 * parent_id, while details are kept per server_id, read back highest id first at most ten at a
 * time, and updated, inserted or deleted singly or in lists.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ir.brabenix.zhivar.model.TileDetails
import ir.brabenix.zhivar.model.Tiles

@Dao
interface TileDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndUpdate(app: List<Tiles?>?)

    @Query("SELECT * FROM TileDetails order by id desc LIMIT 10")
    fun findAll(): List<TileDetails>

    @Query("SELECT * FROM TileDetails WHERE server_id = :server_Id")
    fun get(server_Id: Int): TileDetails?

    @Query("SELECT * FROM Tiles WHERE parent_id = :pId")
    fun findByParentId(pId: Int): List<Tiles?>?

    @Delete
    fun deleteLogTiles(app: TileDetails?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTileDetails(app: TileDetails?)

    /**
     * IGNORE skips a details row whose key already exists and keeps the stored one, unlike
     * inserAllDetails, which replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inserDetails(app: TileDetails?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserAllDetails(app: List<TileDetails?>?)

    @Delete
    fun DeleteAll(app: List<TileDetails?>?)
}
