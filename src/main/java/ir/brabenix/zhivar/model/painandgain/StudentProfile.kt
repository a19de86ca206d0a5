/*
 * Parcelable student profile that Gson fills from capitalized JSON keys such as FullName and
 * MobileNumber.
 */
package ir.brabenix.zhivar.model.painandgain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentProfile(
    @SerializedName("Gender")
    var gender: String = "",
    @SerializedName("BirthDate")
    var birthDate: String = "",
    @SerializedName("MobileNumber")
    var mobileNumber: String = "",
    @SerializedName("FullName")
    var fullName: String = "",
    @SerializedName("Id")
    var id: String = ""
) : Parcelable
