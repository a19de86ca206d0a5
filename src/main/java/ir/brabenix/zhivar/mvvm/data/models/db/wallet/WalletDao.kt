/*
 * Room access for wallet rows: two identical queries stream every walletHistory row as LiveData,
 * highest id first, a suspend query reads the single currentFee value, and suspend upsert and
 * delete calls write one row or a list.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.wallet

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import ir.brabenix.zhivar.mvvm.data.models.local.wallet.WalletHistory

@Dao
interface WalletDao {

    /**
     * Room re-emits this list after each write to walletHistory.
     */
    @Query("SELECT * FROM walletHistory ORDER BY id DESC")
    fun getAll(): LiveData<List<WalletHistory>>

    @Query("SELECT * FROM walletHistory ORDER BY id DESC")
    fun getAllWalletTransaction(): LiveData<List<WalletHistory>>

    @Query("SELECT value FROM currentFee WHERE id = 1")
    suspend fun getCurrentFee(): Long

    @Upsert
    suspend fun upsertListOfWalletTransaction(walletHistory: List<WalletHistory>)

    @Upsert
    suspend fun upsertWalletTransaction(walletHistory: WalletHistory)

    @Delete
    suspend fun deleteListOfWalletTransaction(walletHistory: List<WalletHistory>)

    @Delete
    suspend fun deleteWalletTransaction(walletHistory: WalletHistory)
}
