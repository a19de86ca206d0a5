/*
 * Carries one SignalR message as a method name and its payload string, which Gson reads from the
 * keys "method" and "data".
 */
package ir.brabenix.zhivar.model.signalr

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SignalData(
    @SerializedName("method")
    var method: String = "",

    @SerializedName("data")
    var data: String = ""
)
    : Parcelable
