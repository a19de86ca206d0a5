/*
 * Parcelable wallet history entry whose fields all default, so it can be created empty and filled
 * later.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletHistory(
    var id: Int = 0,
    var title: String = "",
    var time: String = "",
    var date: String = "",
    var amount: String = "",
    var state: Boolean = false
) : Parcelable
