package ir.brabenix.zhivar.mvvm.data.models.db.events

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on eventName allows at most one row per event name; the id is only a surrogate key.
 */
@Entity(indices = [Index(value = ["eventName"], unique = true)])
data class AppEvents(@PrimaryKey(autoGenerate = true) val id: Int = 0, var eventName:String = "", var eventData:String = "")
