/*
 * Routes a tile click to the handler for its event string, after profile loading, click throttling
 * and a purchase gate. create loads the profile on the IO dispatcher and then works on the main
 * thread. It sets a shared click lock and stores template reference data in the AppSchema
 * singleton. Paid tiles first look for a local purchase record, then ask the server, and unpaid
 * ones go to the buy dialog instead. Tiles that get through are logged and wrapped in a
 * ClickEventImp, which one handler receives. The tile model itself may be changed on the way: its
 * eventData for unpaid native forms, and its event before the buy dialog.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils

import android.os.Handler
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.LogTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.readyShortcutTiles
import ir.brabenix.zhivar.mvvm.data.models.constants.CUSTOM_PAYMENT
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.BaseClickEvents
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.BuyClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ClipboardEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.CustomPaymentClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.DialEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ExFileEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ExLinkEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.FeedbackEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.FileEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.FilterEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.FormBuilderEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.FormEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.FragmentEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.GalleryEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.GroupChatEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.GroupEventsClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.HtmlEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ImageClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.InviteEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.InvokeChatEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.LinkEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.MainEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.MapDirectionClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.MobileChatEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.NativeFormEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.OnlineGalleryClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.PainSendRequestEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.PracticeEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.PrivateChatEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.QrCodeEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.QuestionEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.RateEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.RequestEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ReservationEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.RtcCallEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ShopEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ShortcutClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.SimpleClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.StreamEventClick
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.SurveyClickEvent
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents.ToastClickEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Central handler for tile clicks: loads the profile, checks the purchase status of paid tiles,
 * logs the click and dispatches to the click handler that matches the tile's event.
 *
 * @see ClickEventImp
 * @see BaseClickEvents
 */
object EventClickClass {

    /**
     * Returns at once because all work runs in a launched coroutine. templateChildes is passed
     * through untouched to every ClickEventImp built here.
     */
    fun create(tileAdapterModel: TileAdapterModel,mainViewModel: MainViewModel, templateChildes: TemplateChildes? = null) {
        
        // The non-null assertion and the cast throw unless the current activity exists and is a
        // MainActivity. That activity supplies the Toast context and the fragment manager.
        val activity = MApp.applicationContext().currentActivity!! as MainActivity
        // Starts as a default Profile and is then replaced by the DAO result, which may be null.
        // Whatever it holds is what createTemplateApi receives.
        var profile: Profile? = Profile()

        // Uses GlobalScope, so the work is not cancelled with the activity. Because it runs on
        // Main, the lock check and set below cannot interleave between two clicks.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                profile = MApp.database!!.profileDao.getProfile()
            }

            // The check comes after the database read, so two quick clicks both load the profile.
            // Only the first to resume here goes on; the others are dropped, not queued.
            if (AppSchema.getInstance().clickDisable)   return@launch

            // Ignore further clicks for 800 ms
            AppSchema.getInstance().clickDisable = true

            // Handler() binds to the current thread's looper, which is the main thread here. The
            // lock clears 800 ms later whether the click later returns early, opens the buy dialog
            // or dispatches.
            Handler().postDelayed({ AppSchema.getInstance().clickDisable = false }, 800)

            // Builds the reference data string from the tile's eventData and serverId. It is used
            // three times below: parsed as a KeyValue, compared with "0" for shortcuts, and parsed
            // as FormMakerEventData for unpaid native forms.
            val referenceDataValue = MApp.appUtils().createTemplateApi(
                tileAdapterModel.eventData,
                tileAdapterModel.serverId,
                "",
                profile
            )

            // Any parse failure is swallowed, so a non-JSON reference string just skips the store.
            try {
                val keyValue = Gson().fromJson(referenceDataValue, KeyValue::class.java)
                if (keyValue != null) {
                    // Stored in a shared map keyed by the parsed key, so a later click yielding
                    // the same key overwrites the earlier value.
                    AppSchema.getInstance().templateReferenceData[keyValue.key] = keyValue.value
                }
            } catch (e: Exception) {
            }

            // Only the exact string "Shortcut" reaches here. Shortcut tiles are refreshed unless
            // the reference string equals "0".
            if (tileAdapterModel.event == "Shortcut")
                if (referenceDataValue != "0")
                    readyShortcutTiles()

            // A tile with a prerequisite only shows its description
            if (tileAdapterModel.preReqId > 0) {
                // Shows the description only. The return below also skips the price check, click
                // logging and dispatch.
                Toast.makeText(activity, tileAdapterModel.description, Toast.LENGTH_LONG).show()
                return@launch
            }

            // A price of zero or less skips the whole purchase gate.
            val price = tileAdapterModel.price

            // Paid tile: look for a local purchase record first, then ask the server
            if (price > 0) {
                Log.d("TileClickDebug", "---------------------------------")
                // Logs the tile's serverId and price under the TileClickDebug tag.
                Log.d("TileClickDebug", "\u06a9\u0627\u0631\u0628\u0631 \u0631\u0648\u06cc \u062a\u0627\u06cc\u0644 \u06a9\u0644\u06cc\u06a9 \u06a9\u0631\u062f. \u0622\u06cc\u062f\u06cc \u062a\u0627\u06cc\u0644: ${tileAdapterModel.serverId} | \u0642\u06cc\u0645\u062a \u062a\u0627\u06cc\u0644: $price")

                var kvd: KeyValueData? = null
                withContext(Dispatchers.IO) {
                    val db = MApp.database!!
                    val keyValueDataDao = db.keyValueDataDao
                    // A substring match: tags "buyTemplate" and serverId 42 query ("buyTemplate",
                    // "42"). Null or empty tags query ("buyTile", "42"). Any other tags, such as
                    // "promo", give null, so the server is always asked.
                    kvd = if (tileAdapterModel.tags != null && tileAdapterModel.tags!!.contains("buyTemplate")) {
                        keyValueDataDao.getKeyValueData(tileAdapterModel.tags!!, tileAdapterModel.serverId.toString())
                    } else if (tileAdapterModel.tags.isNullOrEmpty()) {
                        keyValueDataDao.getKeyValueData("buyTile", tileAdapterModel.serverId.toString())
                    } else {
                        null
                    }
                }
                Log.d("TileClickDebug", "\u0646\u062a\u06cc\u062c\u0647 \u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633 \u0645\u062d\u0644\u06cc: ${if(kvd != null) "\u0645\u0648\u062c\u0648\u062f" else "\u0646\u0627\u0645\u0648\u062c\u0648\u062f"}")

                // Any local record at all counts as bought and skips the server check.
                if (kvd == null) {
                    Log.d("TileClickDebug", "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0648\u0636\u0639\u06cc\u062a \u062e\u0631\u06cc\u062f \u0627\u0632 \u0633\u0631\u0648\u0631...")
                    
                    // The verification runs off the main thread, and the coroutine waits for it
                    // before deciding.
                    val verifyResponse = withContext(Dispatchers.IO) {
                        mainViewModel.verifyPurchase(tileAdapterModel.serverId.toString())
                    }

                    // A null response is treated the same as not purchased. With isPurchased true,
                    // status 1, status 2 and any other code all fall through to open the tile;
                    // only 2 adds a deduction.
                    if (verifyResponse != null && verifyResponse.isPurchased) {
                        when (verifyResponse.statusCode) {
                            1 -> {
                                // Purchased and already charged
                                Log.d("TileClickDebug", "\u0648\u0636\u0639\u06cc\u062a \u06f1: \u062e\u0631\u06cc\u062f \u062a\u0627\u06cc\u06cc\u062f \u0648 \u0642\u0628\u0644\u0627\u064b \u06a9\u0633\u0631 \u0634\u062f\u0647. \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0645\u062d\u062a\u0648\u0627...")
                            }
                            2 -> {
                                // Purchased but not yet charged: deduct from the wallet now
                                Log.d("TileClickDebug", "\u0648\u0636\u0639\u06cc\u062a \u06f2: \u062e\u0631\u06cc\u062f\u0647 \u0634\u062f\u0647 \u0627\u0645\u0627 \u06a9\u0633\u0631 \u0646\u0634\u062f\u0647. \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0645\u062d\u062a\u0648\u0627...")
                                // Launched as a separate coroutine and not awaited, so the tile
                                // opens without waiting for the deduction. Its failure is only
                                // logged.
                                GlobalScope.launch(Dispatchers.IO) {
                                    try { 
                                        mainViewModel.deductWallet(tileAdapterModel.serverId.toString())
                                        Log.d("TileClickDebug", "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0633\u0631 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u0633\u0631\u0648\u0631 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.")
                                    } catch (e: Exception) {
                                        Log.e("TileClickDebug", "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0633\u0631 \u0648\u062c\u0647: ${e.message}")
                                    }
                                }
                            }
                        }
                    } else {
                        // Not purchased: native forms open in purchase mode, everything else goes to the buy dialog
                        Log.d("TileClickDebug", "\u0648\u0636\u0639\u06cc\u062a \u06f0: \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0634\u062f\u0647. \u0647\u062f\u0627\u06cc\u062a \u0628\u0647 \u062f\u06cc\u0627\u0644\u0648\u06af \u062e\u0631\u06cc\u062f...")
                        if (tileAdapterModel.event == "NativeForm") {
                            // Unpaid native forms are not sent to the buy dialog. They are
                            // re-serialized with isPurchaseForm set and then go on to logging and
                            // NativeFormEventClick with the rewritten eventData.
                            val formMakerEventData = Gson().fromJson(referenceDataValue, FormMakerEventData::class.java)
                            formMakerEventData.isPurchaseForm = true
                            tileAdapterModel.eventData = Gson().toJson(formMakerEventData)
                        } else {
                            if (tileAdapterModel.event == "NativeFormSubmit") {
                                // Renamed so the buy handler sees "NativeForm". The change is made
                                // on the shared model object, so it is still visible after this
                                // click.
                                tileAdapterModel.event = "NativeForm"
                            }
                            // Built with the same arguments as the dispatch object below, so the
                            // buy dialog gets the same activity, view model, tile and fragment
                            // manager.
                            val effectiveClickEvent: ClickEventInterFace = ClickEventImp(activity,mainViewModel, tileAdapterModel, activity.supportFragmentManager,templateChildes)
                            BuyClickEvent(effectiveClickEvent)
                            // Ends the click, so an unpaid tile is neither logged nor dispatched.
                            return@launch
                        }
                    }
                }
            }
            
            // Record the first click of the tile in the background
            if (!tileAdapterModel.clicked) {
                // Written only while the model's clicked flag is false. This method never sets
                // that flag.
                val logTiles = LogTiles()
                logTiles.tileId = tileAdapterModel.serverId
                logTiles.type = "click"
                
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // Runs in its own coroutine, so dispatch does not wait for this write.
                        MApp.database!!.logDao.insertAndUpdate(logTiles)
                    }
                }
            }

            // Every event except "Disabled" reaches setLogs. This includes paid tiles that passed
            // the gate.
            if (tileAdapterModel.event != "Disabled")
                MApp.appUtils()
                    .setLogs(tileAdapterModel.serverId.toString())

            
            // A fresh wrapper for each click. The handlers below are built only for their side
            // effects, and the created object is discarded.
            val effectiveClickEvent: ClickEventInterFace = ClickEventImp(activity,mainViewModel, tileAdapterModel, activity.supportFragmentManager,templateChildes)

            // Matching is exact and case-sensitive, and the first matching branch wins. Unknown
            // events go to BaseClickEvents, "Back" posts ON_BACK_PRESS on the default EventBus
            // without using the wrapper, and "Disabled" does nothing.
            when (tileAdapterModel.event) {

                "Simple" -> SimpleClickEvent(effectiveClickEvent)

                "shortcut" -> ShortcutClickEvent(effectiveClickEvent)

                "Fragment" -> FragmentEventClick(effectiveClickEvent)

                "FormBuilder" -> FormBuilderEventClick(effectiveClickEvent)

                "Rate" -> RateEventClick(effectiveClickEvent)

                "ClipBoard" -> ClipboardEventClick(effectiveClickEvent)

                "Image" -> ImageClickEvent(effectiveClickEvent)

                "Reservation" -> ReservationEventClick(effectiveClickEvent)

                "File" -> FileEventClick(effectiveClickEvent)

                "ExFile" -> ExFileEventClick(effectiveClickEvent)

                "Question" -> QuestionEventClick(effectiveClickEvent)

                "Practice" -> PracticeEventClick(effectiveClickEvent)

                "QRCode" -> QrCodeEventClick(effectiveClickEvent)

                "Toast" -> ToastClickEvent(effectiveClickEvent)

                "MapDirection" -> MapDirectionClickEvent(effectiveClickEvent)

                "ExLink" -> ExLinkEventClick(effectiveClickEvent)

                "Link" -> LinkEventClick(effectiveClickEvent)

                "Html" -> HtmlEventClick(effectiveClickEvent)

                "Gallery" -> GalleryEventClick(effectiveClickEvent)

                "Feedback" -> FeedbackEventClick(effectiveClickEvent)

                "Stream" -> StreamEventClick(effectiveClickEvent)

                "Back" -> EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))

                "Dial" -> DialEventClick(effectiveClickEvent)

                "Forum" -> FormEventClick(effectiveClickEvent)

                "Disabled" -> {
                }

                "Invitation" -> InviteEventClick(effectiveClickEvent)

                "Request" -> RequestEventClick(effectiveClickEvent)

                "PainSendRequest" -> PainSendRequestEventClick(effectiveClickEvent)

                "TemplateGallery" -> OnlineGalleryClickEvent(effectiveClickEvent)

                "Surveys" -> SurveyClickEvent(effectiveClickEvent)

                "ChatMobile" -> MobileChatEventClick(effectiveClickEvent)

                "GroupChat" -> GroupChatEventClick(effectiveClickEvent)

                "Chat" -> PrivateChatEventClick(effectiveClickEvent)

                "GroupEvent" -> GroupEventsClickEvent(effectiveClickEvent)

                "InvokeChat" -> InvokeChatEventClick(effectiveClickEvent)

                "NativeForm" -> NativeFormEventClick(effectiveClickEvent)

                "RTC_Call" -> RtcCallEventClick(effectiveClickEvent)

                "mail" -> MainEventClick(effectiveClickEvent)

                // Compared by equality like the literals. If this constant equals a literal in an
                // earlier branch, that earlier branch takes the click.
                CUSTOM_PAYMENT -> CustomPaymentClickEvent(effectiveClickEvent)

                "Shop" -> ShopEventClick(effectiveClickEvent)

                "Filter" -> FilterEventClick(effectiveClickEvent)

                else -> BaseClickEvents(effectiveClickEvent)
            }

        }

    }

    /**
     * A Hilt entry point on the singleton component. It lets code that is not injected fetch
     * bindings from that component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LogsContentProviderEntryPoint {
        /**
         * Returns the ProductDao binding held by SingletonComponent.
         */
        fun productDao(): ProductDao
    }

}
