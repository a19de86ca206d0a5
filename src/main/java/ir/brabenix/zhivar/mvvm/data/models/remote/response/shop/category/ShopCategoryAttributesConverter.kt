/*
 * Converts attribute lists to JSON text and back with Gson.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCategoryAttributesConverter {
    fun toDataBase(data: List<AttributesShopCategory>): String{
        return Gson().toJson(data)
    }

    fun fromDataBase(data: String): List<AttributesShopCategory> {
        // An anonymous TypeToken keeps the generic element type, so Gson builds attribute objects
        // rather than maps.
        val type = object : TypeToken<List<AttributesShopCategory>>(){}.type
        return Gson().fromJson(data, type)
    }
}
