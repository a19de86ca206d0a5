/*
 * AppUtils is a Context-bound toolbox that the app's screens call for view and keyboard helpers,
 * intents, network logging and likes, display metrics, fonts, roulette picks and Lottie file
 * loading. The busiest path is address building: createTemplateApi fills fixed placeholders such
 * as {mobile}, {id} and the date tokens. It then passes the string to replaceJsonValuesInString,
 * which fills keys from event JSON or from a stored earlier template result, then {ref_...} keys
 * from reference data. State is shared through the AppSchema.instance singleton (mobile, appId,
 * cached display size, template results and reference data) and the "mobileNumber" key in
 * MSharePk. loadJsonFileFromUrl calls certificate before each download, so the default HTTPS
 * socket factory is set first.
 */
package ir.brabenix.zhivar.controller.extention

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.work.Data
import androidx.work.workDataOf

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.model.LazyHeaders
import com.downloader.PRDownloader
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.controller.utils.currentDate
import ir.brabenix.zhivar.controller.utils.currentDateByDayWeek
import ir.brabenix.zhivar.controller.utils.getFileNameFormUrl
import ir.brabenix.zhivar.controller.utils.getNextPersianDateGregorianByWeekDay
import ir.brabenix.zhivar.controller.utils.getPersianDateGregorianByWeekDay
import ir.brabenix.zhivar.controller.utils.pCurrentDateByDayWeek
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogTiles
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.Status
import ir.brabenix.zhivar.model.dao.RouletteItemDao
import ir.brabenix.zhivar.model.enums.ExFileTypeEnum
import ir.brabenix.zhivar.model.enums.FileTypeEnum
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.painandgain.PainApiData
import ir.brabenix.zhivar.model.roll.RouletteItem
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.constants.SHOW_MOBILE_SETTING
import ir.brabenix.zhivar.mvvm.data.models.constants.SHOW_WIFI_SETTING
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.FileSizeType
import ir.brabenix.zhivar.mvvm.util.Utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URI
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The constructor context is used for system services, FileProvider, obbDir and assets. Several
 * methods also take their own Context argument and use that one instead.
 */
class AppUtils(val context: Context) {

    /**
     * Makes the container visible and starts the passed animation. hideLoading undoes both steps.
     */
    fun showLoading(view: View, animation: LottieAnimationView) {
        val loadingAnim = LottieAnimationView(context)
        view.visibility = View.VISIBLE
        animation.playAnimation()
    }

    /**
     * Either argument may be null, and that part is then skipped. The animation is paused rather
     * than cancelled.
     */
    fun hideLoading(view: View?, anim: LottieAnimationView?) {
        if (view != null) view.visibility = View.GONE
        if (anim != null) anim.pauseAnimation()
    }

    /**
     * Uses the view's window token to find the window whose keyboard is closed. The !! throws if
     * the input method service is missing.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = (context.getSystemService(Activity.INPUT_METHOD_SERVICE)!!) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Gson maps the JSON tree onto Status by field name. Fields absent from the JSON keep their
     * default values.
     */
    fun getStatus(jsonObject: JsonObject): Status {
        val gson = Gson()
        return gson.fromJson(jsonObject, Status::class.java)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    fun isShow(isShow: Boolean, view: View) {
        if (isShow) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Stored preferences are checked first. When they give nothing, the number comes from
     * AppSchema.instance.mobile and is written back under the same key, so later calls read it
     * from storage.
     */
    fun getMobile(context: Context): String {
        var mobile = MSharePk.getString(context, "mobileNumber", "")!!
        if (mobile.isNullOrEmpty()) {
            mobile = AppSchema.instance.mobile
            MSharePk.putString(context, "mobileNumber", AppSchema.instance.mobile)
        }
        return mobile
    }

    /**
     * Writes the same "mobileNumber" key that getMobile reads.
     */
    fun saveMobile(context: Context, mobile: String) {
        MSharePk.putString(context, "mobileNumber", mobile)
    }

    /**
     * A context that is not an Activity always counts as valid. An Activity counts as valid until
     * it is destroyed; isFinishing is not checked.
     */
    fun checkContextIsValid(context: Context): Boolean {
        return (context !is Activity || !context.isDestroyed)
    }

    /**
     * Passing null key and trust managers to init makes the context use the platform defaults. The
     * socket factory then becomes the process-wide default for every HttpsURLConnection. If
     * getInstance or init throws, the error is only printed, and the sc!! below throws
     * NullPointerException when sc is still null.
     */
    fun certificate() {
        // Install the platform's default trust managers
        var sc: SSLContext? = null
        try {
            sc = SSLContext.getInstance("SSL")
            sc.init(null, null, SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sc!!.socketFactory)

    }

    // Fills the placeholders of a template address with user, app, date and event values
    fun createTemplateApi(
        templateApiAddress: String,
        serverId: Int = 0,
        eventData: String = "",
        profile: Profile? = null,
        clearNotFounded: Boolean = false
    ): String {
        // The token is built once from the app key and the stored mobile, and it is used only for
        // {token}. It is computed even when the template has no {token}.
        val encrypt =
            Utils.instance.encrypt(MApp.dataParser.appKey, getMobile(context))
        // Each step runs only on a non-empty string that holds the placeholder. String.replace
        // swaps every occurrence, so a placeholder repeated in the template is filled everywhere.
        var calledApi = templateApiAddress
        if (calledApi.isNotEmpty() && calledApi.contains("{mobile}"))
            calledApi = calledApi.replace("{mobile}", getMobile(MApp.applicationContext()))
        if (calledApi.isNotEmpty() && calledApi.contains("{appid}"))
            calledApi = calledApi.replace("{appid}", AppSchema.instance.appId)
        if (calledApi.isNotEmpty() && calledApi.contains("{id}"))
            // {id}, its percent-encoded form %7Bid%7D and {parentid} all receive the same
            // serverId. With the default 0 they become "0".
            calledApi = calledApi.replace("{id}", serverId.toString())
        if (calledApi.isNotEmpty() && calledApi.contains("%7Bid%7D"))
            calledApi = calledApi.replace("%7Bid%7D", serverId.toString())
        if (calledApi.isNotEmpty() && calledApi.contains("{parentid}"))
            calledApi = calledApi.replace("{parentid}", serverId.toString())
        if (calledApi.isNotEmpty() && calledApi.contains("{currentDate}"))
            calledApi = calledApi.replace("{currentDate}", currentDate())
        if (calledApi.isNotEmpty() && calledApi.contains("{pCurrentDate}"))
            calledApi = calledApi.replace("{pCurrentDate}", persianCurrentDate())
        if (calledApi.isNotEmpty() && calledApi.contains("{currenttime}"))
            // {currentDate} uses currentDate's default format, while {currenttime} asks for
            // "HH:mm:ss".
            calledApi = calledApi.replace("{currenttime}", currentDate("HH:mm:ss"))
        if (calledApi.isNotEmpty() && calledApi.contains("{deviceid}"))
            calledApi = calledApi.replace("{deviceid}", Utils.instance.getDeviceID())
        if (calledApi.isNotEmpty() && calledApi.contains("{token}"))
            calledApi = calledApi.replace("{token}", encrypt)
        // When no search keyword is stored, {keyword} stays in the string. The clearNotFounded
        // pass at the end can still remove it.
        if (calledApi.isNotEmpty() && calledApi.contains("{keyword}") && !AppSchema.instance.templateSearchKeyWord.isNullOrEmpty()) {
            calledApi =
                calledApi.replace("{keyword}", AppSchema.instance.templateSearchKeyWord)
        }
        if (calledApi.isNotEmpty() && calledApi.contains("{profilepic}")) {
            val pic =
                if (profile?.pic.isNullOrEmpty()) "" else URI(profile?.pic).path.split("/").last()
            calledApi = calledApi.replace("{profilepic}", pic)
        }
        if (calledApi.isNotEmpty() && calledApi.contains("{fname}")) {
            val fname = profile?.fname ?: ""
            calledApi =
                calledApi.replace("{fname}", fname)
        }
        if (calledApi.isNotEmpty() && calledApi.contains("{lname}")) {
            val lname = profile?.lname ?: ""
            calledApi =
                calledApi.replace("{lname}", lname)
        }
        if (calledApi.isNotEmpty() && calledApi.contains("{appuserid}")) {
            // With no profile the value is 0, so "{appuserid}" becomes "0" rather than empty.
            val appuserid = profile?.appUserId ?: 0
            calledApi =
                calledApi.replace("{appuserid}", appuserid.toString())
        }

        // Only one digit is read, the character after "{day-". For example, "{day-3}" gives day 3
        // and is replaced by currentDateByDayWeek(3, "yyyy/MM/dd"). "{day-12}" reads 1 and then
        // finds no "{day-1}" to replace. A non-digit there makes toInt throw, and this method does
        // not catch it.
        if (calledApi.isNotEmpty() && calledApi.contains("{day-")) {
            val day =
                calledApi.substring(
                    calledApi.indexOf("{day-") + 5,
                    calledApi.indexOf("{day-") + 6
                ).toInt()
            calledApi =
                calledApi.replace("{day-${day}}", currentDateByDayWeek(day, "yyyy/MM/dd"))
        }

        // Same single-digit rule as {day-N}, with an offset of 6 for the longer "{pDay-" prefix.
        // The value comes from pCurrentDateByDayWeek with "/" as the separator.
        if (calledApi.isNotEmpty() && calledApi.contains("{pDay-")) {
            val day = calledApi.substring(
                calledApi.indexOf("{pDay-") + 6,
                calledApi.indexOf("{pDay-") + 7
            ).toInt()
            calledApi =
                calledApi.replace("{pDay-${day}}", pCurrentDateByDayWeek(day, "yyyy/MM/dd", "/"))
        }

        // The greedy regex matches any braced span that ends in "psnb}", so it fires for both
        // {psnb} and {npsnb}. When both appear, both are replaced.
        if (calledApi.isNotEmpty() && Regex("\\{.*psnb\\}").containsMatchIn(calledApi)
        ) {
            // Each block pairs a suffix with a weekday: psnb Sat, pysnb Sun, pdsnb Mon, pssnb Tue,
            // pcsnb Wed, ppsnb Thu, pjom Fri. The "n"-prefixed form uses
            // getNextPersianDateGregorianByWeekDay. The regex only gates the block; the exact
            // contains checks decide what is replaced. A template holding only {ppsnb} passes the
            // psnb gate, but neither check matches, so it is left for the Thu block.
            if (calledApi.contains("{psnb}")) calledApi =
                calledApi.replace("{psnb}", getPersianDateGregorianByWeekDay("Sat"))
            run {
                if (calledApi.contains("{npsnb}")) calledApi =
                    calledApi.replace("{npsnb}", getNextPersianDateGregorianByWeekDay("Sat"))
            }
        }
        if (calledApi.isNotEmpty() && Regex("\\{.*pysnb\\}").containsMatchIn(calledApi)
        ) {
            if (calledApi.contains("{pysnb}")) calledApi =
                calledApi.replace("{pysnb}", getPersianDateGregorianByWeekDay("Sun"))
            run {
                if (calledApi.contains("{npysnb}")) calledApi =
                    calledApi.replace("{npysnb}", getNextPersianDateGregorianByWeekDay("Sun"))
            }
        }
        if (calledApi.isNotEmpty() && Regex("\\{.*pdsnb\\}").containsMatchIn(calledApi)
        ) {
            if (calledApi.contains("{pdsnb}")) calledApi =
                calledApi.replace("{pdsnb}", getPersianDateGregorianByWeekDay("Mon"))
            run {
                if (calledApi.contains("{npdsnb}")) calledApi =
                    calledApi.replace("{npdsnb}", getNextPersianDateGregorianByWeekDay("Mon"))
            }
        }
        if (calledApi.isNotEmpty() && Regex("\\{.*pssnb\\}").containsMatchIn(calledApi)
        ) {
            if (calledApi.contains("{pssnb}")) calledApi =
                calledApi.replace("{pssnb}", getPersianDateGregorianByWeekDay("Tue"))
            run {
                if (calledApi.contains("{npssnb}")) calledApi =
                    calledApi.replace("{npssnb}", getNextPersianDateGregorianByWeekDay("Tue"))
            }
        }
        if (calledApi.isNotEmpty() && Regex("\\{.*pcsnb\\}").containsMatchIn(calledApi)
        ) {
            if (calledApi.contains("{pcsnb}")) calledApi =
                calledApi.replace("{pcsnb}", getPersianDateGregorianByWeekDay("Wed"))
            run {
                if (calledApi.contains("{npcsnb}")) calledApi =
                    calledApi.replace("{npcsnb}", getNextPersianDateGregorianByWeekDay("Wed"))
            }
        }
        if (calledApi.isNotEmpty() && Regex("\\{.*ppsnb\\}").containsMatchIn(calledApi)
        ) {
            if (calledApi.contains("{ppsnb}")) calledApi =
                calledApi.replace("{ppsnb}", getPersianDateGregorianByWeekDay("Thu"))
            run {
                if (calledApi.contains("{nppsnb}")) calledApi =
                    calledApi.replace("{nppsnb}", getNextPersianDateGregorianByWeekDay("Thu"))
            }
        }
        if (calledApi.isNotEmpty() && Regex("\\{.*pjom\\}").containsMatchIn(calledApi)
        ) {
            if (calledApi.contains("{pjom}")) calledApi =
                calledApi.replace("{pjom}", getPersianDateGregorianByWeekDay("Fri"))
            run {
                if (calledApi.contains("{npjom}")) calledApi =
                    calledApi.replace("{npjom}", getNextPersianDateGregorianByWeekDay("Fri"))
            }
        }
        // An eventData holding "PrevTemplate" takes its values from that earlier template's stored
        // result in templateAdapterResult. Otherwise the parsed eventData itself is used. Any
        // exception here, including malformed or absent event data, falls back to a call with no
        // JSON, which still resolves {ref_...} keys and applies clearNotFounded.
        val json = try {
            val jsonObj = Gson().fromJson(eventData, JsonObject::class.java)
            if (jsonObj.has("PrevTemplate")) {
                val prevId = jsonObj.get("PrevTemplate").asInt
                // An id with no stored result is treated like missing JSON rather than as an
                // error. isPrev stays false in every call here, so {prev_...} placeholders are not
                // filled by this path.
                if (AppSchema.instance.templateAdapterResult.containsKey(prevId))
                    replaceJsonValuesInString(
                        calledApi,
                        Gson().fromJson(
                            AppSchema.instance.templateAdapterResult[prevId],
                            JsonObject::class.java
                        ), clearNotFounded = clearNotFounded
                    )
                else replaceJsonValuesInString(calledApi, null, clearNotFounded = clearNotFounded)
            } else
                replaceJsonValuesInString(calledApi, jsonObj, clearNotFounded = clearNotFounded)
        } catch (e: Exception) {
            replaceJsonValuesInString(calledApi, null, clearNotFounded = clearNotFounded)
        }
        return json
    }

    // Replaces {key}, {a.b} and {ref_name_key} placeholders with values from the json and the reference data
    fun replaceJsonValuesInString(
        source: String,
        jsonObj: JsonObject? = null,
        isPrev: Boolean = false,
        clearNotFounded: Boolean = false
    ): String {
        // With null JSON, the whole JSON section is skipped and only the {ref_...} pass and the
        // optional clearing run.
        var json = source
        if (jsonObj != null) try {
            if (Regex("\\{(.+)\\}").containsMatchIn(json)) {
                // Splitting on "{" leaves each placeholder's key before its first "}". Pieces with
                // no "}" or containing "ref_" map to themselves, so the replacement loop leaves
                // them unchanged.
                val list = json.split("{")
                val mapOfRef = hashMapOf<String, String>()
                list.forEach { str ->
                    if (str.contains("}") && !str.contains("ref_")) {
                        val key = str.substring(0, str.indexOf("}"))
                        val value = str.substring(str.indexOf("}") + 1, str.length)
                        mapOfRef[value] = value
                        // A dotted key is walked through nested objects. For example,
                        // "{user.name}" with {"user":{"name":"n1"}} descends into "user". "n1"
                        // then fails validateJson as an object, so "{user.name}" maps to "n1". A
                        // missing segment maps the placeholder to "". A path that ends on an
                        // object sets no entry, so the placeholder stays.
                        if (key.contains(".")) {
                            val splitedKey = key.split(".")
                            var jsonKey = JSONObject(jsonObj.toString())
                            var newKey = "{"
                            splitedKey.forEachIndexed { index, set ->
                                if (index < splitedKey.size) newKey += "$set."
                                else newKey += "$set}"
                                if (jsonKey.has(set)) {
                                    val jsonChild = validateJson(jsonKey.get(set).toString(), JsonObject::class.java)
                                    if (jsonChild != null)
                                        jsonKey = JSONObject(jsonChild.toString())
                                    else mapOfRef["{$key}"] = jsonKey.get(set).toString()
                                } else mapOfRef["{$key}"] = ""
                            }
                        } else mapOfRef["{$key}"] = "{$key}"
                    } else mapOfRef[str] = str
                }
                // Only entries whose value differs from the key change the string. The self-mapped
                // entries leave it as it was.
                if (mapOfRef.isNotEmpty())
                    mapOfRef.forEach {
                        json = json.replace(
                            it.key,
                            it.value
                        )
                    }
            }
            // Top-level keys are filled with the value's text with every double quote removed. For
            // example, {"tags":["a","b"]} turns "{tags}" into [a,b]. Only with isPrev are
            // "{prev_key}" forms also filled, and they keep their quotes.
            val job = JSONObject(jsonObj.toString())
            job.keys().forEach {
                if (json.contains("{$it}")) json = json.replace(
                    "{$it}",
                    job.get(it).toString().replace("\"", "")
                )
                if (isPrev && json.contains("{prev_$it}"))
                    json = json.replace(
                        "{prev_$it}",
                        job.get(it).toString()
                    )
            }
        } catch (ignored: Exception) {
            // Any failure in the JSON section drops every replacement made by this method and
            // returns at once, so the {ref_...} pass below never runs.
            json = source
            return if (clearNotFounded)
                // The clearing regex is lazy on a single line. It removes each placeholder from
                // its "{" to the nearest "}", keeping the text between placeholders. For example
                // "a{x}b{y}c" becomes "abc".
                Regex("\\{.*?\\}").replace(json, "").replace(Regex("\\{ref_.*?\\}"), "")
            else json
        }
        return try {
            if (json.contains("ref_")) {
                // Each piece after a split on "{ref_" starts with a reference body "name_value".
                // For example, "{ref_city_title}" looks up templateReferenceData["city"] as JSON
                // and replaces the whole placeholder with its "title" value. A missing key removes
                // the placeholder. Only the text between the first and second underscore is used
                // as the value key.
                val msgerInString = json.split("{ref_")
                msgerInString.forEach {
                    try {
                        if (it.isNotEmpty()) {
                            val ref = it.split("}")[0]
                            if (ref.contains("_")) {
                                val refName = ref.split("_")[0]
                                var refValue = ref.split("_")[1]
                                val refArray = AppSchema.instance.templateReferenceData[refName]
                                // A dotted value key is walked like the dotted keys above, ending
                                // in the primitive found or "" when a segment is absent.
                                if (refValue.contains(".")) {
                                    val splitedKey = refValue.split(".")
                                    var jsonKey = JSONObject(refArray)
                                    splitedKey.forEach { key ->
                                        if (jsonKey.has(key)) {
                                            val jsonChild =
                                                validateJson(jsonKey.get(key).toString(), JsonObject::class.java)
                                            if (jsonChild != null)
                                                jsonKey = JSONObject(jsonChild.toString())
                                            else refValue = jsonKey.get(key).toString()
                                        } else refValue = ""
                                    }
                                    // trim is applied to the whole result after a replacement, so
                                    // leading and trailing whitespace of the full string is also
                                    // removed.
                                    json = json.replace("{ref_$ref}", refValue).trim()
                                } else if (JSONObject(refArray).has(refValue)) {
                                    val value = JSONObject(refArray).get(refValue).toString()
                                    if (value.isNotEmpty())
                                        json = json.replace("{ref_$ref}", value).trim()
                                    else json = json.replace("{ref_$ref}", "")

                                } else json = json.replace("{ref_$ref}", "")
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                // With clearNotFounded, every brace span left unresolved by either pass is
                // removed.
                if (clearNotFounded)
                    json = Regex("\\{.*?\\}").replace(json, "")
                        .replace(Regex("\\{ref_.*?\\}"), "")
                json
            } else {
                if (clearNotFounded)
                    Regex("\\{.*?\\}").replace(json, "")
                else json
            }
        } catch (e: Exception) {
            if (clearNotFounded)
                Regex("\\{.*?\\}").replace(json, "").replace(Regex("\\{ref_.*?\\}"), "")
            else json
        }
    }

    fun getTextLink(source: String): Pair<String, String> {
        var result: Pair<String, String> = Pair("", "")
        if (Regex("\\[link:.*\\]").containsMatchIn(source)) {
            val list = source.split("[link:")
            if (list.size >= 2) {
                val listAgain = list[1].split("]")
                if (listAgain.isNotEmpty() && listAgain.size >= 1) {
                    val value = listAgain[0]
                    if (value.contains("http"))
                        return Pair(source.replace(Regex("\\[link:.*\\]"), "-"), value)
                }
            }
        }
        return result
    }

    /**
     * The regex is greedy, so on a single line it replaces from "[link:" to the last "]", not the
     * nearest one.
     */
    fun setTextLink(source: String, replacment: String): String =
        source.replace(Regex("\\[link:.*\\]"), replacment)


    /**
     * The URI comes from getUriFromFile. NEW_TASK lets a non-Activity context start the installer,
     * and the read grant lets the installer open a content URI.
     */
    fun installApk(path: String, context: Context) {
        val filePath = File(path)
        val promptInstall = Intent(Intent.ACTION_VIEW)
            .setDataAndType(
                getUriFromFile(path),
                "application/vnd.android.package-archive"
            )
        promptInstall.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(promptInstall)
    }

    fun getUriFromFile(path: String): Uri {
        // Below API 24 a plain file URI is used. From API 24 a content URI comes from FileProvider
        // with the authority "<package>.provider". FileProvider throws when no provider with that
        // authority is declared or the path lies outside its configured paths.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(File(path))
        } else {
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                File(path)
            )
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    fun openDialer(context: Context, tel: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("tel:$tel")
        context.startActivity(intent)
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The subject and body start
     * empty.
     */
    fun openMailSendTo(context: Context, mail: String) {
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("mailto:$mail")
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(
            Intent.createChooser(
                intent,
                "\u0627\u0631\u0633\u0627\u0644 \u0627\u0632 \u0637\u0631\u06cc\u0642 : "
            )
        )
    }


    /**
     * id.toInt() throws for a non-numeric id before either log is sent. The click is reported
     * twice: once through sendLogTile on the main dispatcher, and once as a text/plain part in an
     * enqueued setLog request.
     */
    fun setLogs(id: String) {
        val data: Data = workDataOf(
            Pair("LOG_TITLE", ""), Pair("LOG_TITLE", "")
        )
        val tile = LogTiles()
        tile.tileId = id.toInt()
        tile.type = "click"
        GlobalScope.launch(Dispatchers.Main) {
            sendLogTile(tile)
        }
        val setLogCallback = SetLogCallback()
        val idColumn = RequestBody.create(MediaType.parse("text/plain"), id)
        val setLogsApiInterface = RetrofitInstance.apiInterface.setLog(idColumn)
        setLogsApiInterface.enqueue(setLogCallback)


    }


    /**
     * The local action runs on the main dispatcher, while the request is enqueued at the same
     * time. The two do not wait for each other.
     */
    fun setLike(id: String) {
        // "true" is sent for a like and "false" for an unlike
        try {
            GlobalScope.launch(Dispatchers.Main) {
                setLikeAction(id)
            }
        } catch (ignored: Exception) {
        }
        val setLikeApiInterface =
            RetrofitInstance.apiInterface.setLike(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), "true")
            )
        setLikeApiInterface.enqueue(SetLikeCallback())
    }

    /**
     * Mirrors setLike with the unlike action, "false" and its own callback.
     */
    fun setUnLike(id: String) {
        // "true" is sent for a like and "false" for an unlike
        try {
            GlobalScope.launch(Dispatchers.Main) {
                setUnLikeAction(id)
            }
        } catch (ignored: Exception) {
        }
        val setLikeApiInterface =
            RetrofitInstance.apiInterface.setLike(
                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), "false")
            )
        setLikeApiInterface.enqueue(SetUnLikeCallback())
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // Returns true while a connection is still being set up, not only once it is connected. No
        // default network gives null and false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    /**
     * The first intent uses a custom scheme that only an app registered for it can handle. When
     * none is, ActivityNotFoundException leads to a plain VIEW intent for the raw URL. Any other
     * failure in either attempt is ignored and nothing opens.
     */
    fun openUrlInChrome(context: Context, url: String) {
        try {
            val uri: Uri =
                Uri.parse("googlechrome://navigate?url=$url")
            val chromeIntent =
                Intent(Intent.ACTION_VIEW, uri)
            chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chromeIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                val uri = Uri.parse(url)
                val chromeIntent =
                    Intent(Intent.ACTION_VIEW, uri)
                chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chromeIntent)

            } catch (ignored: Exception) {
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The input is read as comma-separated "key:value" pairs. For example, "a:1, b:2" with name
     * "b" gives "2". Only a pair's first colon splits it, so a value keeps its own colons (an
     * address "FileName:https://host/live.m3u8" gives "https://host/live.m3u8"); the last match
     * wins, and no match gives "".
     */
    fun getDataFromString(obj: String, name: String): String {
        var result = ""
        val data = obj.split(",")
        data.forEach {
            val key = it.split(":")[0]
            if (key.trim() == name && it.split(":", limit = 2).size == 2)
                result = it.split(":", limit = 2)[1].trim()
        }
        return result
    }

    /**
     * Hours are not wrapped at 24. For example, 90,061,000 ms gives 25 hours, 61,000 ms left over,
     * so 1 minute and 1 second, printed "25:01:01". String.format without a locale uses the
     * default locale, including its digit characters.
     */
    @SuppressLint("DefaultLocale")
    fun getTimeString(millis: Long): String {
        val buf = StringBuffer()
        val hours = millis / (1000 * 60 * 60)
        val minutes = (millis % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = ((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000
        buf.append(String.format("%02d", hours))
            .append(":")
            .append(String.format("%02d", minutes))
            .append(":")
            .append(String.format("%02d", seconds))
        return buf.toString()
    }

    fun shareLink(context: Context, link: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, link)
        // Wraps the plain-text send in a chooser, so the user picks the target app each time.
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 :"
            )
        )
    }

    /**
     * The Uri is passed on as given with no read-permission flag. The caller must supply a Uri
     * that the receiving app can open.
     */
    fun shareImage(
        context: Context,
        shareText: String,
        bmpUri: Uri
    ) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        shareIntent.type = "image/*"
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 :"
            )
        )
    }

    /**
     * Integer division truncates. In KB mode, 1,500,000 bytes gives 1500, which is over 1000, so
     * the result is 1,500,000 / 1,024,000 = "1 MB". 900,000 bytes gives "900 KB". In MB mode,
     * 500,000 bytes gives 0 MB and falls back to "500 KB". Any other type gives "".
     */
    fun getSizeOfFile(size: Int, type: FileSizeType = FileSizeType.KB): String {
        return when (type) {
            FileSizeType.KB -> {
                val size1 = size / 1000
                if (size1 > 1000) {
                    val size2 = size / 1024000
                    "$size2 MB"
                } else "$size1 KB"
            }
            FileSizeType.MB -> {
                val size1 = size / 1024000
                if (size1 <= 0) {
                    val size2 = size / 1000
                    "$size2 KB"
                } else "$size1 MB"
            }
            else -> ""
        }
    }

    /**
     * Only posts an Event carrying SHOW_WIFI_SETTING on the default EventBus. Nothing opens unless
     * a subscriber for Event is registered.
     */
    fun openWifiSetting() {
        EventBus.getDefault().post(Event(SHOW_WIFI_SETTING))
    }

    fun openMobileDataSetting() {
        EventBus.getDefault().post(Event(SHOW_MOBILE_SETTING))
    }

    /**
     * 0.0 means not yet measured. The first call stores the width in AppSchema.instance, and later
     * calls return that value even after a rotation.
     */
    fun getDisplayWidth(): Double {
        if (AppSchema.instance.displayWidth == 0.0) {
            val displayMetrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            AppSchema.instance.displayWidth = displayMetrics.widthPixels.toDouble()
        }
        return AppSchema.instance.displayWidth
    }

    /** The display width in pixels, in the property form some callers use. */
    @get:JvmName("displayWidthOf")
    val displayWidth: Double
        get() = getDisplayWidth()

    /** The display height in pixels, in the property form some callers use. */
    @get:JvmName("displayHeightOf")
    val displayHeight: Double
        get() = getDisplayHeight()

    /**
     * Same lazy caching as getDisplayWidth, with 0.0 as the unset value and the height stored in
     * AppSchema.instance.
     */
    fun getDisplayHeight(): Double {
        if (AppSchema.instance.displayHeight == 0.0) {
            val displayMetrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            AppSchema.instance.displayHeight = displayMetrics.heightPixels.toDouble()
        }
        return AppSchema.instance.displayHeight
    }

    /**
     * Unknown values fall back to the same asset as Default. Each call loads the font from assets
     * again, with no caching, and createFromAsset throws when the path is missing.
     */
    fun setFont(context: Context, view: TextView, font: String) {
        val path = when (font) {
            FontFamily.Default.value -> {
                "Fonts/sh_normal.ttf"
            }
            FontFamily.DN.value -> {
                "Fonts/IRANSansDN.ttf"
            }
            FontFamily.DN_BOLD.value -> {
                "Fonts/IRANSansDN_Bold.ttf"
            }
            FontFamily.SANS.value -> {
                "Fonts/IRANSans.ttf"
            }
            FontFamily.SANS_BOLD.value -> {
                "Fonts/IRANSans_Bold.ttf"
            }
            else -> "Fonts/sh_normal.ttf"
        }
        val tf = Typeface.createFromAsset(context.assets, path)
        view.typeface = tf
    }

    /**
     * With two or more entries, the index is drawn from 1 up to size minus one, so the first entry
     * is never picked. For example, four entries give index 1, 2 or 3. One entry gives index 0. An
     * entry with a non-empty result and isSelected above 7 triggers a new draw. Otherwise
     * createInstance fills randomRoulette. No entries leave it at its defaults.
     */
    private suspend fun loadRandomRoulette(
        randomRoulette: RouletteItem,
        dao: RouletteItemDao,
        id: Int
    ) {
        randomRoulette.apply {
            dao.getRandomRouletteByIds(id).let { data ->
                if (data.isNotEmpty())
                    dao.getSelectedRouletteItem(data[if (data.size >= 2) Random.Default.nextInt(
                        1,
                        data.size
                    ) else 0].id).let {
                        if (it.isNotEmpty())
                            if (it[0].result.isNotEmpty() && it[0].isSelected > 7) loadRandomRoulette(
                                this,
                                dao,
                                id
                            ) else createInstance(it[0])
                    }
            }
        }
    }

    /**
     * The DAO work runs on Dispatchers.IO. MApp.database!! throws when the database is not set.
     * The returned item is the one filled in place, or a default RouletteItem when nothing was
     * chosen.
     */
    suspend fun getRandomRoulette(serverId: Int): RouletteItem {
        val dao = MApp.database!!.rouletteItemDao
        val randomRoulette = RouletteItem()
        withContext(Dispatchers.IO) {
            loadRandomRoulette(randomRoulette, dao, serverId)
        }
        return randomRoulette

    }

    /**
     * An entry is kept when its result is empty or isSelected is below 7. An entry with isSelected
     * exactly 7 and a result is left out here, even though loadRandomRoulette can still return it.
     */
    private suspend fun loadRandomRouletteItems(
        dao: RouletteItemDao,
        id: Int,
        result: ArrayList<RouletteItem>
    ) {
        dao.getRandomRouletteByIds(id).let { ids ->
            ids.forEach {
                dao.getSelectedRouletteItem(it.id).apply {
                    if (isNotEmpty() && (this[0].result.isNullOrEmpty() || this[0].isSelected < 7)) {
                        val item = RouletteItem()
                        item.createInstance(this[0])
                        result.add(item)
                    }
                }
            }
        }
    }

    /**
     * Collects on Dispatchers.IO into a new list; no matching entries give an empty list.
     */
    suspend fun getRandomRouletteItems(id: Int): ArrayList<RouletteItem> {
        val dao = MApp.database!!.rouletteItemDao
        val randomRoulette = arrayListOf<RouletteItem>()
        withContext(Dispatchers.IO) {
            loadRandomRouletteItems(dao, id, randomRoulette)
        }
        return randomRoulette
    }

    /**
     * result[0] throws when no row has this id. The row is written back with isSelected set to 1.
     */
    private suspend fun setSelectedRouletteItemAction(dao: RouletteItemDao, id: Int) {
        dao.getRouletteItemById(id).let { result ->
            dao.updateRouletteItem(result[0].apply {
                this.isSelected = 1
            })
        }
    }

    suspend fun setSelectedRouletteItem(id: Int) {
        val dao = MApp.database!!.rouletteItemDao
        withContext(Dispatchers.IO) {
            setSelectedRouletteItemAction(dao, id)
        }
    }

    /**
     * Checks are case-sensitive and run in order, and anything unmatched counts as JPG. For
     * example, "photo.PNG" gives JPG, and "a.png.json" gives PNG because ".png" is checked first.
     */
    fun getFileType(fileName: String): FileTypeEnum = when {
        fileName.contains(".jpg") || fileName.contains(".jpeg") -> FileTypeEnum.JPG
        fileName.contains(".png") -> FileTypeEnum.PNG
        fileName.contains(".json") -> FileTypeEnum.JSON
        fileName.contains(".pdf") -> FileTypeEnum.PDF
        else -> {
            FileTypeEnum.JPG
        }
    }

    /**
     * Lowercasing makes ".MP4" match. Audio is checked first, so "x.mp3.mp4" gives AUDIO. ".mpe"
     * also matches any ".mpeg" name.
     */
    fun getExFileType(fileName: String): ExFileTypeEnum {
        val lowerName = fileName.lowercase()
        return when {
            lowerName.contains(".mp3") || lowerName.contains(".aac") || lowerName.contains(".wav") -> {
                ExFileTypeEnum.AUDIO
            }
            lowerName.contains(".mp4") || lowerName.contains(".mkv") || lowerName.contains(".3gp") || lowerName.contains(
                ".mpg"
            ) || lowerName.contains(".mpeg") || lowerName.contains(".mpe") || lowerName.contains(".avi") -> {
                ExFileTypeEnum.VIDEO
            }
            lowerName.contains(".pdf") -> {
                ExFileTypeEnum.PDF
            }
            else -> ExFileTypeEnum.NOTHING
        }
    }

    /**
     * Looks under obbDir/gf using the name getFileNameFormUrl derives from the URL. "" means no
     * local copy exists.
     */
    fun checkLocalCacheImage(fileUrl: String): String {
        val fileName = getFileNameFormUrl(fileUrl)
        val file = File(context.obbDir.toString() + "/gf/" + fileName)
        return if (file.exists()) file.path else ""
    }

    /**
     * Being reified, it lets callers write objectOf<Foo>() for Foo::class.java.
     */
    internal inline fun <reified T : Any> objectOf(): Class<T> = T::class.java

    fun loadJsonLottieToView(
        filePath: String,
        lottieView: LottieAnimationView,
        shimmer: ShimmerFrameLayout?
    ) {
        val file = File(filePath)
        // Nothing happens when the file is absent. Images the animation references are looked up
        // under "images/". Parsing runs asynchronously with a null cache key. Success hides the
        // shimmer and sets the composition; a failure leaves the shimmer showing.
        if (file.exists()) {
            lottieView.imageAssetsFolder = "images/"
            LottieCompositionFactory.fromJsonInputStream(
                BufferedInputStream(
                    FileInputStream(
                        file
                    ), 1024
                ), null
            )
                .addListener { result ->
                    shimmer?.visibility = View.GONE
                    lottieView.setComposition(result)
                }
                .addFailureListener { }

        }
    }

    /**
     * fileNameUrl serves both as the relative address passed to getFullUrl and as the file name
     * under obbDir/jf. A file already there is never downloaded again.
     */
    fun loadJsonFileFromUrl(
        fileNameUrl: String,
        loadCompleted: ((filePath: String) -> Unit)? = null,
        lottieView: LottieAnimationView? = null,
        shimmer: ShimmerFrameLayout? = null
    ) {
        val url = getFullUrl(fileNameUrl)
        val file = File(context.obbDir.toString() + "/jf/" + fileNameUrl)
        if (!file.exists()) {
            // Sets the default HTTPS socket factory before the download starts. Completion is
            // handled by JsonDownloadListener with the same view, callback and shimmer.
            certificate()
            PRDownloader.download(
                url,
                context.obbDir.toString() + "/jf",
                fileNameUrl
            )
                .build()
                .setOnCancelListener {}
                .setOnPauseListener {}
                .setOnProgressListener { }
                .setOnStartOrResumeListener { }
                .start(
                    JsonDownloadListener(
                        loadJsonFile = lottieView,
                        loadCompleted = loadCompleted,
                        appUtils = this,
                        fileNameUrl = fileNameUrl,
                        shimmer = shimmer
                    )
                )
        } else {
            // For a cached file, loadCompleted runs immediately, possibly before the asynchronous
            // Lottie parse has set the composition.
            lottieView?.let {
                loadJsonLottieToView(context.obbDir.toString() + "/jf/" + fileNameUrl, it, shimmer)
            }
            loadCompleted?.invoke(context.obbDir.toString() + "/jf/" + fileNameUrl)
        }
    }

    fun saveImageFileToLocal (fileName: String){

    }


    /**
     * A random query value in [21654, 54897465) makes each call return a different URL, so caches
     * keyed on the URL miss.
     */
    fun setAvatarPicUrl(pic: String): String {
        return "$pic?v=${Random.Default.nextInt(21654, 54897465)}"
    }

    /**
     * Posts LoadAppEvent("initProfileDetails"); whichever subscriber receives it loads the
     * drawer's profile details.
     */
    fun setDrawerProfileDetails() {
        EventBus.getDefault().post(LoadAppEvent("initProfileDetails"))
    }

    fun initSendLogWorker(
        tileId: Int,
        logType: LogType,
        logPosition: LogPosition,
        logDesc: String = ""
    ) {
        // Runs in GlobalScope on IO, so it is not tied to any screen's lifecycle and keeps running
        // after the caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            initSendLogWorkerAction(tileId, logType, logPosition)
        }
    }

    /**
     * Posts a SET_HEADER_TITLE PushEvent carrying the title; the default "" sends an empty title.
     */
    fun setHeaderTitle(title: String = "") {
        EventBus.getDefault().post(PushEvent("SET_HEADER_TITLE", title))
    }

    /** After the current page is popped, the page below shows the main header again. */
    fun onFragmentBelow() {
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
    }

    fun initGetPainDataWorker(painApiData: PainApiData, profile: Profile? = null) {
        // Also runs in GlobalScope on IO, independent of the caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            ignoreTryToCatch {
                initGetPainDataWorkerAction(painApiData, profile)
            }
        }
    }

    /**
     * Any Gson exception gives null. replaceJsonValuesInString treats a non-null result as "this
     * text is a JSON object" when it walks dotted keys.
     */
    fun <T> validateJson(text: String = "", clazz: Class<out T>): T? {
        return try {
            val gson = Gson()
            gson.fromJson(text, clazz)
        } catch (e: Exception) {
            null
        }
    }


    @Throws(Exception::class)
    fun getHeader(): LazyHeaders {
        // Uses the same token formula as {token} in createTemplateApi, which is the app key and
        // stored mobile through Utils.instance.encrypt. It is read through a new AppUtils on the
        // application context. The @Throws annotation lets Java callers see that encrypt may
        // throw.
        val token =
            Utils.instance.encrypt(
                MApp.dataParser.appKey,
                AppUtils(MApp.applicationContext()).getMobile(MApp.applicationContext())
            )
        return LazyHeaders.Builder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("deviceId", Utils.instance.getDeviceID())
            .addHeader("appId", AppSchema.instance.appId)
            .addHeader("token", token)
            .build()
    }

    /**
     * Returns the URL unchanged; unlike setAvatarPicUrl, no query is added.
     */
    fun createPicProfileRand(url: String): String {
        return url
    }
}
