/*
 * Converts filter item lists to JSON text and back with Gson.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCategoryFiltersConverter {
    fun toDataBase(data: List<FilterItemsShopCategory>): String{
        return Gson().toJson(data)
    }

    fun fromDataBase(data: String): List<FilterItemsShopCategory> {
        // The anonymous TypeToken keeps the element type, so each entry becomes a
        // FilterItemsShopCategory.
        val type = object : TypeToken<List<FilterItemsShopCategory>>(){}.type
        return Gson().fromJson(data, type)
    }
}
