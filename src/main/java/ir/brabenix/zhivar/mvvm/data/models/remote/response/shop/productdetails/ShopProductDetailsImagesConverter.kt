/*
 * Room type converter that turns a list of strings into one Gson JSON array string and back.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopProductDetailsImagesConverter {

    @TypeConverter
    fun toDataBase(data: List<String>): String = Gson().toJson(data)

    @TypeConverter
    fun fromDataBase(data: String): List<String> {
        // The anonymous TypeToken subclass keeps List<String> available at runtime despite type
        // erasure.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(data, listType)
    }


}
