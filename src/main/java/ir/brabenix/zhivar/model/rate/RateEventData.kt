package ir.brabenix.zhivar.model.rate

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// API addresses used to set and get a rate
@Keep
@Parcelize
data class RateEventData(
    @SerializedName("setApi")
    var setRateApi: String = "",
    @SerializedName("getApi")
    var getRateApi: String = ""
) : Parcelable
