/*
 * Turns a list of province entries into a Gson JSON string and back, using a TypeToken so the
 * list's generic element type is kept when reading.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopAddressProvinceConverter {
    fun toDataBase(data: List<ShopAddressProvince>): String {
        return Gson().toJson(data)
    }

    fun fromDataBase(data: String): List<ShopAddressProvince> {
        val type = object : TypeToken<List<ShopAddressProvince>>() {}.type
        return Gson().fromJson(data, type)
    }
}
