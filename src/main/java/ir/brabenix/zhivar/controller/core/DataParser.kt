package ir.brabenix.zhivar.controller.core

import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.Intro
import ir.brabenix.zhivar.model.PageAdapterModel
import ir.brabenix.zhivar.model.TileAdapterModel

class DataParser {
    var introList : List<Intro> = ArrayList()
    var pageHistory : ArrayList<FullTiles>? = ArrayList()
    var liveHistory : ArrayList<PageAdapterModel>? = ArrayList()
    var currentLiveDat : ArrayList<TileAdapterModel>? = ArrayList()

    /**
     * A native method that is implemented by the 'native-lib-main' native library,
     * which is packaged with this application.
     */
    external fun getAppKey():String

    /** The property form of [getAppKey] that most callers use. */
    @get:JvmName("appKeyOf")
    val appKey: String
        get() = getAppKey()

    /**
     * Implemented in the native library loaded by the companion object.
     */
    external fun getBaseUrl():String
    external fun getFile():String

    companion object {
        init {
            // Runs when the companion is initialised, before any external function can be called
            // through getInstance.
            System.loadLibrary("native-lib-main")
        }

        /**
         * Created eagerly; the null check in getInstance is not synchronised, so it is not guarded
         * against concurrent first calls.
         */
        private var ourInstance: DataParser? = DataParser()


        fun getInstance():DataParser{
            if (ourInstance== null)
                ourInstance = DataParser()
            return ourInstance!!
        }
    }
}
