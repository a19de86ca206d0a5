/*
 * Serializes a list to JSON with Gson, leaving subclasses to parse the string back into their
 * element type.
 */
package ir.brabenix.zhivar.controller.core

import com.google.gson.GsonBuilder

abstract class BaseListConverter<T> {
    fun fromArrayList(value: ArrayList<T>): String {
        return GsonBuilder().create().toJson(value) ?: ""
    }

    abstract fun fromString(value: String): ArrayList<T>
}
