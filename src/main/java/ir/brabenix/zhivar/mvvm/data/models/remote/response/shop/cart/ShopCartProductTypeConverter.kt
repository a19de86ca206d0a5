/*
 * Lets Room store a ProductType column as a Gson JSON string and rebuild it when reading, so the
 * two methods must stay inverse.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType

class ShopCartProductTypeConverter {

    @TypeConverter
    fun toDataBase(data: ProductType): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun fromDataBase(data: String): ProductType {
        // The TypeToken gives Gson the full ProductType type to deserialize into.
        val type = object : TypeToken<ProductType>() {}.type
        return Gson().fromJson(data, type)
    }
}
