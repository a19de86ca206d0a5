/*
 * Room table and Parcelable for app settings, defaulting to id 0 with the video-call icon shown.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.profile

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class ProfileSettings(
    @PrimaryKey var id: Int = 0,
    var showVideoCallIcon: Boolean = true
) : Parcelable
