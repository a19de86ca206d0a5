package ir.brabenix.zhivar.mvvm.data.models.db.wallet

import androidx.room.DatabaseView

/**
 * The wallet's current balance: the one row (id 1) whose value WalletDao.getCurrentFee reads, derived
 * from the stored WalletHistory rows (deposits add, withdrawals take away), as the callers say.
 */
@DatabaseView(
    viewName = "currentFee",
    value = "SELECT 1 AS id, CAST(TOTAL(CASE WHEN state THEN amount ELSE -amount END) AS INTEGER) AS value FROM WalletHistory"
)
class CurrentFee {
    var id: Int = 0

    var value: Long = 0
}
