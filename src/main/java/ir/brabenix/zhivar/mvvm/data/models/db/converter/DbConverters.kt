/*
 * Room type converters that store a Float as its toString text and parse it back; an instance must
 * be supplied to the database builder.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

@ProvidedTypeConverter
open class DbConverters {
    @TypeConverter
     open fun  floatToString(rateValue: Float): String {
        return rateValue.toString()
    }
    @TypeConverter
     open fun stringToFloat(rateValue: String): Float {
        return rateValue.toFloat()
    }
}
