/*
 * Room type converter that stores a list of doubles as one Gson JSON array string and parses it
 * back.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopProductDetailsPricesConverter {

    @TypeConverter
    fun toDataBase(data: List<Double>): String = Gson().toJson(data)

    @TypeConverter
    fun fromDataBase(data: String): List<Double> {
        // The token names List<Double>, so each JSON number is read as a Double.
        val listType = object : TypeToken<List<Double>>() {}.type
        return Gson().fromJson(data, listType)
    }


}
