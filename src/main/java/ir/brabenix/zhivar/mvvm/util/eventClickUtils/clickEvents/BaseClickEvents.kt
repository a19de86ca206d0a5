/*
 * Carries out tile click actions using the context, view model, tile, fragment manager and
 * template children taken from a ClickEventInterFace. The actions are: swapping the music player
 * or before-video fragment, pushing a page while recording page history, setting the toolbar
 * title, posting a form request, and gating the chat module. simpleClickEvent is the main entry
 * point. It may start runBeforeVideo, which after a short delay calls initVideoPlayer, which in
 * turn closes the music player first. Most methods force-unwrap fragmentManager and
 * mainViewModel.mainActivityBinding, so both must be set. Page history lives in MApp.dataParser
 * and is guarded by synchronizing on the list itself.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.appUtils.getTileById
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.musicplayer.MusicPlayerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment
import ir.brabenix.zhivar.mvvm.util.CustomToastBuilder
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each member is copied from the interface once at construction, so later reassignments on that
 * interface object are not seen here.
 */
open class BaseClickEvents(clickEventInterFace: ClickEventInterFace) {

    val context = clickEventInterFace.context
    val mainViewModel: MainViewModel = clickEventInterFace.mainViewModel
    val tile = clickEventInterFace.tile
    val fragmentManager = clickEventInterFace.fragManager
    val templateChildes = clickEventInterFace.templateChildes

    init {
        // Read once when the click handler is built
        mainViewModel.barColor
        mainViewModel.liveProfile
    }

    /**
     * Stops any player already registered under "musicPlayerTag" before replacing it, so the old
     * player stops before it is discarded. The templateChildes parameter shadows the class field
     * of the same name.
     */
    fun loadMusicDetail(item: TileAdapterModel, templateChildes: TemplateChildes? = null, url: String) {

        val player = fragmentManager!!.findFragmentByTag("musicPlayerTag")
        if (player is MusicPlayerFragment) {
            player.stopMusicPlayer()
        }


        // The new player reuses the same tag, so the next call here and closeMusicPlayer can find
        // it again.
        val transaction: FragmentTransaction = fragmentManager!!.beginTransaction().apply {
            replace(
                    R.id.fl_music_player_cnt,
                    MusicPlayerFragment.instance(item, templateChildes, url),
                    "musicPlayerTag"
            )
        }
        transaction.commit()

    }

    fun simpleClickEvent(tile: TileAdapterModel) {
        // A beforeVideo value that contains "{" is handled like an empty one: the video sheet is
        // hidden instead of played.
        if (!tile.beforeVideo.isNullOrEmpty() && !tile.beforeVideo!!.contains("{"))
            runBeforeVideo(tile)
        else
            mainViewModel.mainActivityBinding!!.bottomSheetVideo.visibility = View.GONE

        setHeaderTitle(tile.title)

        // A serverId of 0 clears both the page history and the navigation stack. Any other id is
        // recorded in history on the IO dispatcher, and the page is pushed on Main only after that
        // finishes.
        mainViewModel.pageId = tile.serverId.toString()
        if (mainViewModel.pageId == "0")
            synchronized(MApp.dataParser.pageHistory!!) { MApp.dataParser.pageHistory!!.clear() }.also {
                mainViewModel.fragNavController?.clearStack()
            }
        else

            GlobalScope.launch(Dispatchers.Main) {

                withContext(Dispatchers.IO) {

                    // When pageHistory is null, nothing is recorded, but the page is still pushed.
                    if (MApp.dataParser.pageHistory != null) synchronized(MApp.dataParser.pageHistory!!) {

                        // A stored tile with a non-zero serverId is added only if no history entry
                        // already has that serverId. When the click supplies a title, it overrides
                        // the stored one.
                        val lastPage = getTileById(tile.serverId)

                        if (lastPage != null && lastPage.serverId != 0) {
                            var isAddToPageHistory = true

                            for (history in MApp.dataParser.pageHistory!!) {
                                if (tile.serverId == history.serverId) {
                                    isAddToPageHistory = false
                                }
                            }


                            if (isAddToPageHistory) {
                                if (!tile.title.isNullOrEmpty())
                                    lastPage!!.title = tile.title
                                MApp.dataParser.pageHistory!!.add(lastPage)
                            }

                        } else {
                            // With no usable stored tile, a minimal entry is built from the
                            // clicked tile. It is appended without the duplicate check used above.
                            val currentHistory = FullTiles()
                            currentHistory.serverId = tile.serverId
                            currentHistory.title = tile.title
                            currentHistory.event = tile.event
                            currentHistory.eventData = tile.eventData

                            MApp.dataParser.pageHistory!!.add(currentHistory)
                        }
                    }
                }

                mainViewModel.fragNavController?.let {
                    // baseSettings must hold a value here. The tag joins the id, so serverId 42
                    // gives "serverId42".
                    it.pushFragmentSaveCurrent(HomeFragment.newInstance(mainViewModel.baseSettings.value!!), null, "serverId${tile.serverId}")
                }

            }

    }

    /**
     * Shows the video sheet expanded. After a 300 ms wait, it sets the peek height and loads the
     * video on the Main dispatcher.
     */
    fun runBeforeVideo(tile: TileAdapterModel) {
        val bottomSheetVideo = mainViewModel.mainActivityBinding!!.bottomSheetVideo
        val behavior = BottomSheetBehavior.from(bottomSheetVideo)
        mainViewModel.mainActivityBinding?.bottomSheetVideo?.visibility = View.VISIBLE
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(300)

            }
            // Peek height is the display height minus the status bar, e.g. 2000 - 60 = 1940 px.
            behavior.peekHeight = MApp.appUtils().displayHeight.toInt() - AppSchema.instance.getStatusBarHeight()
            initVideoPlayer(tile)

        }
    }

    /**
     * Closes the music player first so both do not play at once. It then passes the tile and its
     * beforeVideo URL, with bar and rotate off and before-video mode on.
     */
    fun initVideoPlayer(itemEvent: TileAdapterModel) {
        closeMusicPlayer()
        val bundle = Bundle()
        bundle.putSerializable("tileData", itemEvent)
        bundle.putString("videoUrl", itemEvent.beforeVideo)
        bundle.putBoolean("showBar", false)
        bundle.putBoolean("showRotate", false)
        bundle.putBoolean("beforeVideoMode", true)

        val videoFragment = VideoFragment()
        videoFragment.arguments = bundle
        val transaction = fragmentManager!!.beginTransaction().apply {
            // Replaces whatever occupies fl_main_media_container, under the tag
            // "before_video_frag".
            replace(R.id.fl_main_media_container, videoFragment, "before_video_frag")
        }

        transaction.commit()
        transaction.isEmpty
    }

    /**
     * Removes the tagged fragment only if it is a MusicPlayerFragment. If there is none, the begun
     * transaction is never committed.
     */
    private fun closeMusicPlayer() {

        val mpFrag = fragmentManager!!.findFragmentByTag("musicPlayerTag")
        val transaction = fragmentManager!!.beginTransaction()
        mpFrag.apply {
            if (this is MusicPlayerFragment) {
                transaction.remove(this)
                transaction.commit()
            }
        }
    }


    /**
     * A null or empty title falls back to the app_title string. Only non-empty titles are passed
     * on to AppSchema.
     */
    fun setHeaderTitle(title: String? = "") {
        if (!title.isNullOrEmpty()) {
            mainViewModel.mainActivityBinding!!.toolbarMain.tvMainHeaderTitle.text = title
            AppSchema.instance.setHeaderTitle(title)
        } else
            mainViewModel.mainActivityBinding!!.toolbarMain.tvMainHeaderTitle.text = context.getString(R.string.app_title)

    }

    /**
     * Posts coach, participant mobile, today's Persian date and full name as form 1303. If
     * profileData has no value, the name template yields the text "null null".
     */
    fun painSendRequest(coachMobile: String) {
        val data: MutableMap<String, String?> = HashMap()
        data["Coach"] = coachMobile
        data["Participant"] = MApp.appUtils().getMobile(context)
        data["DateOfRequest"] = persianCurrentDate()
        data["FullName"] = "${mainViewModel.profileData.value?.fname} ${mainViewModel.profileData.value?.lname}"

        RetrofitInstance.apiInterface.saveFormData(1303, data).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Both callbacks hide the main loading view before reporting the outcome.
                MApp.appUtils().hideLoading(mainViewModel.mainActivityBinding!!.mainLoadingView.root, mainViewModel.mainActivityBinding!!.mainLoadingView.animLoading)
                val body = response.body()
                val resultData = if (body != null) MApp.appUtils().getStatus(body) else null
                // Success needs an HTTP success, a parsed status and a result of at least 1; the
                // server's msg is then toasted. Otherwise a generic unsuccessful dialog is shown.
                // A null result throws here.
                if (response.isSuccessful && resultData != null && resultData.result!! >= 1) Toast.makeText(context, resultData.msg, Toast.LENGTH_LONG).show() else showMessage(context, null, context.getString(R.string.process_unsuccessful), context.getString(R.string.yes), null)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                MApp.appUtils().hideLoading(mainViewModel.mainActivityBinding!!.mainLoadingView.root, mainViewModel.mainActivityBinding!!.mainLoadingView.animLoading)
                showMessage(context, null, context.getString(R.string.process_unsuccessful), context.getString(R.string.yes), null)
            }
        })
    }

    /**
     * Returns true when settingsExtraData is null or the chat module is on. When the module is
     * off, a non-null fragment that is not MChatMessageFragment still gets true. A null fragment
     * or the chat fragment itself gets a "not activate" toast and false.
     */
    fun checkChatModule(fragment: Fragment? = null): Boolean {
        mainViewModel.settingsExtraData?.let {
            if (!it.chatModule) {

                // The check compares class names, so only an exact MChatMessageFragment class is
                // blocked, not a subclass.
                if (fragment != null && fragment::class.java.name != MChatMessageFragment::class.java.name)
                    return true
                CustomToastBuilder.Builder()
                        .setParentView(mainViewModel.mainActivityBinding!!.flRoot as ViewGroup)
                        .setToastState(CustomToastBuilder.ToastState.TOAST)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                        .setIconCustomTint(R.color.white)
                        .setText(context.getString(R.string.not_activate))
                        .show(context)
                return false

            }
        }

        return true
    }

}
