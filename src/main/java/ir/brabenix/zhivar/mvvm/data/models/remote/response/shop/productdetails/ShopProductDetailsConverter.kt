/*
 * Room type converter that stores a details list as one Gson JSON string and rebuilds the list
 * when reading it back.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopProductDetailsConverter {

    @TypeConverter
    fun toDataBase(data: List<DetailsShopProductDetails>): String = Gson().toJson(data)

    @TypeConverter
    fun fromDataBase(data: String): List<DetailsShopProductDetails> {
        // The TypeToken keeps the element type, so Gson builds DetailsShopProductDetails objects
        // rather than generic maps.
        val listType = object : TypeToken<List<DetailsShopProductDetails>>() {}.type
        return Gson().fromJson(data, listType)
    }


}
