/*
 * Keeps the flash-card items as a set that is replaced whole and read all at once, with no
 * ordering.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.flashCard.FlashCardItem

@Dao
interface FlashCardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFlashCardItems(items: List<FlashCardItem>)

    /**
     * Delete and insert run in one transaction, so afterwards only the given cards remain, and a
     * failed insert keeps the old set.
     */
    @Transaction
    suspend fun deleteAndInsertFlashCardItems(items: List<FlashCardItem>) {
        deleteAllFlashCards()
        insertFlashCardItems(items)
    }

    @Query("SELECT * FROM FlashCardItem")
    suspend fun getAllFlashCardItems(): List<FlashCardItem>

    @Query("DELETE FROM FlashCardItem")
    fun deleteAllFlashCards()
}
