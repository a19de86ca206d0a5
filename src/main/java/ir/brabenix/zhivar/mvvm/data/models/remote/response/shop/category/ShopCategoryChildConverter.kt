/*
 * Converts lists of child categories to JSON text and back with Gson.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCategoryChildConverter {
    fun toDataBase(data: List<ShopCategory>): String{
        return Gson().toJson(data)
    }

    fun fromDataBase(data: String): List<ShopCategory> {
        // The TypeToken carries the List<ShopCategory> element type for Gson.
        val type = object : TypeToken<List<ShopCategory>>(){}.type
        return Gson().fromJson(data, type)
    }
}
