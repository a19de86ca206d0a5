/*
 * Stores RouletteItem rows, where selected = 1 marks an item the user has already picked. A
 * refresh through deleteAndInsertRouletteItems discards only the unselected rows and skips
 * incoming items whose id is already selected, so picks survive new server data.
 * selectRouletteItem sets the mark. Most reads then split on it.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.brabenix.zhivar.model.roll.RouletteItem

@Dao
interface RouletteItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouletteItems(items: List<RouletteItem>)

    /**
     * IS NOT 1 also matches rows whose selected column is NULL.
     */
    @Query("DELETE FROM RouletteItem WHERE selected IS NOT 1")
    fun deleteAllRouletteItems()


    @Transaction
    suspend fun deleteAndInsertRouletteItems(items: List<RouletteItem>) {
        deleteAllRouletteItems()
        // Given incoming ids 1, 2 and 3 with a stored selected row 2, only 1 and 3 are inserted,
        // so REPLACE cannot reset row 2's selection.
        insertRouletteItems(items.filter { getRouletteItems(it.id) == null })
    }

    @Query("SELECT * FROM RouletteItem WHERE selected IS NOT 1")
    suspend fun getAllRouletteItems(): List<RouletteItem>

    @Query("UPDATE RouletteItem Set selected=1 WHERE  id =:id")
    fun selectRouletteItem(id: Int)

    @Query("Select * From RouletteItem WHERE selected IS 1 and id =:id")
    suspend fun getRouletteItems(id: Int): RouletteItem?

    @Query("Select * From RouletteItem WHERE selected=1 and value is not  NULL And value !='' and id =:id")
    suspend fun getRouletteImageItems(id: Int): List<RouletteItem>

    /**
     * Every row of one roulette, its header row (the first inserted) before its items.
     */
    @Query("SELECT * FROM RouletteItem WHERE parentId = :id ORDER BY id")
    suspend fun getRandomRouletteByIds(id: Int): List<RouletteItem>

    /**
     * Filters by id only, so selected and unselected rows alike are returned. getRouletteItemById
     * runs the same query.
     */
    @Query("SELECT * FROM RouletteItem WHERE id = :id")
    suspend fun getSelectedRouletteItem(id: Int): List<RouletteItem>

    @Query("SELECT * FROM RouletteItem WHERE id = :id")
    suspend fun getRouletteItemById(id: Int): List<RouletteItem>

    @Update
    suspend fun updateRouletteItem(item: RouletteItem)
}
