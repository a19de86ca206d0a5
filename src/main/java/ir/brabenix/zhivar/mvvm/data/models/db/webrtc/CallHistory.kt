package ir.brabenix.zhivar.mvvm.data.models.db.webrtc

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "callHistory")
data class CallHistory(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,

    var roomName: String = "",

    var status: Int = 0,

    var fullName: String = "",

    var userId: Int = 0,

    var pic: String = "",

    var date: String = "",

    var time: String = "",

    var localDate: String = ""
) {
}
