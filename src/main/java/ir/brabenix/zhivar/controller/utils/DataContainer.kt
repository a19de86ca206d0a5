/*
 * Stores lists in the shared AppSchema.instance.dataContainer map, under a key and then an index,
 * through a lazily created DataContainer instance. getState falls back to an empty list when the
 * key is missing, the index is missing or the read throws.
 */
package ir.brabenix.zhivar.controller.utils

import ir.brabenix.zhivar.mvvm.schema.AppSchema

class DataContainer {
    companion object {
        private var dataContainer: DataContainer? = null
        fun instance(): DataContainer {
            return if (dataContainer != null) {
                dataContainer!!
            } else {
                dataContainer = DataContainer()
                dataContainer!!
            }
        }
    }

    fun <T> getState(key: String, index: String): List<T> {
        val response: List<T> = mutableListOf()
        if (AppSchema.instance.dataContainer.containsKey(key)) {
            try {
                (AppSchema.instance.dataContainer[key] as MutableMap<String, List<T>>?)?.let {
                    if (it.containsKey(index)) {
                        it[index]?.let {
                            return it
                        }
                    }
                }
            } catch (e: Exception) {
                return response
            }
        }
        return response
    }

    fun saveState(key: String, index: String, data: List<Any>) {
        // A fresh inner map replaces the key's old one: saving index "1" and then "2" under one
        // key leaves only "2".
        val instance: MutableMap<String, List<Any>> = mutableMapOf()
        instance[index] = data
        AppSchema.instance.dataContainer[key] = instance

    }

    fun clearAllData() {
        try {
            // Any exception from clear is caught and ignored.
            AppSchema.instance.dataContainer.clear()
        } catch (e: Exception) {

        }
    }
}
