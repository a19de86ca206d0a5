/*
 * Pairs a file id with two names read from Gson keys; Parcelize generates the Parcelable code so
 * it can travel in a Bundle.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.uploadfile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploadData(
    @SerializedName("fileId")
    var id: Int = 0,
    @SerializedName("title")
    var localPath: String = "",
    @SerializedName("fileName")
    var serverFileName: String = "",
) : Parcelable
