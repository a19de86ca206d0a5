/*
 * Room type converter that keeps an EventData as JSON text in one column and rebuilds it on read.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import androidx.room.TypeConverter

import com.google.gson.Gson

open class EventDataConverter {
    @TypeConverter
    open fun toDataBase(media: EventData): String =
        Gson().toJson(media)
    /**
     * The stored JSON uses the SerializedName keys, so it parses like server data.
     */
    @TypeConverter
    open fun fromDataBase(media: String): EventData =
        Gson().fromJson(media, EventData::class.java)
}
