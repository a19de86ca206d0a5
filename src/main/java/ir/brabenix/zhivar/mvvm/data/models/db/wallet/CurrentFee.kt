package ir.brabenix.zhivar.mvvm.data.models.db.wallet

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The wallet's current balance: the one row (id 1) whose value WalletDao.getCurrentFee reads.
 */
@Entity(tableName = "currentFee")
class CurrentFee {
    @PrimaryKey
    var id: Int = 0

    var value: Long = 0
}
