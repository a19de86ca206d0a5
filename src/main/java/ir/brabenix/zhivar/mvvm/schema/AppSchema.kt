/*
 * Holds mutable app-wide state in one shared AppSchema object. This includes the activity context,
 * fixed app identifiers, UI flags, display metrics and many keyed maps that screens and adapters
 * fill and read. Callers reach it through getInstance or the instance property, which both return
 * the same object. They then read or write fields directly. A few fields also have explicit
 * accessor functions for callers that use the method form.
 */
package ir.brabenix.zhivar.mvvm.schema

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import ir.brabenix.zhivar.model.NameValue
import ir.brabenix.zhivar.mvvm.util.banner.BannerView

class AppSchema {
    var activityContext: Context? = null
    
    val appId: String = "1093"
    /**
     * Built once from appId when the object is constructed, giving "/zhivar_1093". It is a var, so
     * a later write replaces it and it no longer follows appId.
     */
    var appFolder: String = "/zhivar_" + appId
    var userProfile: Any? = null
    var formFields = ArrayList<String>()
    
    // --- State Variables ---
    var indexSplash: Int = 0
    var indexHome: Int = 0
    var indexMenu: Int = 0

    // --- UI & State Variables ---
    // status bar height in pixel
    var statusBarHeight: Int = 0
    var loadingHomeData: Boolean = false
    var clickDisable: Boolean = false
    /**
     * Typed as Any?, so readers must cast it to the concrete type they stored. Like the other Any?
     * fields, it starts null.
     */
    var waitingDialog: Any? = null
    var homeSwipeRefresher: Any? = null
    
    companion object {
        /**
         * Created eagerly when the companion is initialised, so the first getInstance call
         * normally finds it already set.
         */
        private var ourInstance: AppSchema? = AppSchema()
        /**
         * Builds a new object only if the field is null. The !! cannot fail, because the branch
         * has just assigned the field.
         */
        fun getInstance(): AppSchema { if (ourInstance == null) ourInstance = AppSchema(); return ourInstance!! }

        /** The same shared instance, in the property form most callers use. */
        @get:JvmName("instanceOf")
        val instance: AppSchema
            get() = getInstance()
    }
    
    var templateSearchKeyWord: String = ""
    var homeId: String = "0"
    var examType: Int = 0
    var score: String = "0"
    var databaseName: String = "classpluss"
    var serverDbVersion: String = "dbversion"
    var epubFile: String = ""
    var toolbarBackground: String = ""
    var themeBackground: String = ""
    var mobile: String = ""
    var painProfileId: Int = 0
    var dbVersion: String = "0"
    
    var databaseUpdateNeeded: Boolean = false
    var pageHistoryLastIndex: Int = 0

    //====================
    // content web view
    var contentWebView: WebView? = null
    
    var shopDatabaseName: String = "ShopDB"
    
    //====================
    // display dimention
    var displayWidth: Double = 0.0
    var displayHeight: Double = 0.0
    
    var callRoomNames: HashMap<String, String> = HashMap()
    
    var zipFileName: String = ""
    var zipFolderName: String = ""

    var insertTileFilesToDB: Boolean = false
    var headerTitle: String = ""

    var dynamicWebServices = HashMap<String, TemplateServiceStatus>()
    var dynamicApiAdapters = ArrayList<NameValue>()
    var templateAdapterResult = HashMap<Int, String>()
    var templateReferenceData = HashMap<String, String>()
    var formBuilderData: String = ""
    var rollAdapter = HashMap<Int, Any?>()
    var rollAdapterData = HashMap<Int, Any?>()
    var rollAdapterAnswered = HashMap<Int, Boolean>()
    /**
     * A new MutableLiveData holds no value, so observers receive nothing until a caller sets or
     * posts a map.
     */
    val liveSimpleAdapters = MutableLiveData<HashMap<Int, Any>>() 
    val dropDownList = HashMap<Int, Any>()
    var middleSlider: MutableMap<String, BannerView> = HashMap()
    var sliderTiles: MutableMap<String, List<Any>> = HashMap()
    var appUpdate: Any? = null

    var dataContainer: MutableMap<String, Map<String, List<Any?>>> = HashMap()
    var lastParentId: Int = 0
    var currentExamPosition = 0
    var voteResult: MutableMap<String, List<Any?>> = HashMap()
    var sliderPositionHistory = HashMap<Int, Int>()
    var onlineSliderPositionHistory = HashMap<String, Int>()
    var CURRENT_POSITION: Int = 0
    var PREV_POSITION: Int = 0
    var WEB_PAGES: Int = 0
    var getZipDataStatus = HashMap<String, String>()
    var bmiInserted = false

    // The accessor forms some callers use (JvmName keeps them apart from the properties' own
    // accessors on the JVM).
    @JvmName("appIdOf")
    fun getAppId(): String = appId

    @JvmName("statusBarHeightOf")
    fun getStatusBarHeight(): Int = statusBarHeight

    @JvmName("painProfileIdOf")
    fun getPainProfileId(): Int = painProfileId

    @JvmName("dynamicApiAdaptersOf")
    fun getDynamicApiAdapters(): ArrayList<NameValue> = dynamicApiAdapters

    @JvmName("contentWebViewTo")
    fun setContentWebView(webView: WebView?) {
        // Same effect as assigning contentWebView directly. Passing null clears the stored
        // reference.
        contentWebView = webView
    }

    @JvmName("templateSearchKeyWordTo")
    fun setTemplateSearchKeyWord(keyWord: String) {
        templateSearchKeyWord = keyWord
    }

    @JvmName("headerTitleTo")
    fun setHeaderTitle(title: String) {
        headerTitle = title
    }

    @JvmName("examTypeTo")
    fun setExamType(type: Int) {
        examType = type
    }
}
