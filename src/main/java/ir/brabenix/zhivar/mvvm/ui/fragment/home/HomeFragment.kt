/*
 * Shows one page of the app's template-driven home screen. initFrg takes a deserialized page
 * template, sorts its rows into three lists and submits them to three HomeMainAdapter instances
 * bound to the main, middle and fixed-footer recycler views, then draws the page background as a
 * Lottie JSON file or as an image. Lifecycle callbacks and EventBus subscriptions drive reloads:
 * onStart runs the first-load callback only while homeViewModel.firstLoad is false, and a
 * "reloadPage" event calls callBack at once or defers it until onCustomResume. While the page is
 * paused, a delayed runnable swaps its registered images for a transparent pixel, and resuming
 * restores them from their cover URLs. File tiles open directly when file permissions are held;
 * otherwise they open after a permission request, with the pending tile kept in two fields.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.TypeFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.willy.ratingbar.ScaleRatingBar
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.getFileNameFormUrl
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.databinding.FrgHomeBinding
import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.model.PageAdapterModel
import ir.brabenix.zhivar.model.RowAdapterModel
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.enums.FileTypeEnum
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventDataModels.FileEventData
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.mvvm.appUtils.loadAppData
import ir.brabenix.zhivar.mvvm.appUtils.openOrDownloadFile
import ir.brabenix.zhivar.mvvm.appUtils.checkImgUrl
import ir.brabenix.zhivar.mvvm.data.models.constants.HIDE_BOOK_ICON
import ir.brabenix.zhivar.mvvm.data.models.constants.SHOW_BOOK_ICON
import ir.brabenix.zhivar.mvvm.data.models.constants.PDF_EXTENSION
import ir.brabenix.zhivar.mvvm.data.models.constants.IMAGE_EXTENSION
import ir.brabenix.zhivar.mvvm.data.models.constants.EPUB_EXTENSION
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.DatePickerEventData
import ir.brabenix.zhivar.mvvm.data.models.local.rate.RateEventData
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements BaseFragment.CustomLifeCycles, so onCustomCreate, onCustomResume and onCustomPause
 * run alongside the normal fragment callbacks. The binding and the three adapters are lateinit and
 * are usable only after onViewCreated has run.
 */
@AndroidEntryPoint
class HomeFragment : BaseFragment.CustomLifeCycles, Hilt_HomeFragment() {

    // bind data
    lateinit var binding: FrgHomeBinding


    // init view model
    private val homeViewModel by viewModels<HomeViewModel>()

    // page unique id
    var pageId: Int = 0

    // page adapters list
    lateinit var fixFooterAdapter: HomeMainAdapter
    /**
     * mainAdapter holds the regular rows plus one synthetic FooterRow per footer row.
     * middleAdapter holds rows containing a MiddleImage or MiddleSlider tile. fixFooterAdapter
     * holds the FixFooter rows themselves.
     */
    lateinit var mainAdapter: HomeMainAdapter
    lateinit var middleAdapter: HomeMainAdapter

    // handler for loading / unloading page images
    private val mHandle = Handler(Looper.getMainLooper())
    /**
     * Posted with a 1000 ms delay from onCustomPause. It swaps this page's registered images for a
     * transparent pixel, but only if another page id is current when it runs.
     */
    private val loadPixelRunnable = Runnable {
        loadPixels()
    }
    private val unLoadPixelRunnable = Runnable {
        unloadPixels()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FrgHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The host activity must be a MainActivity, or this cast throws ClassCastException. The
        // same main view model is then handed to homeViewModel, so the fragment and its view model
        // work on one shared main state.
        mainViewModel = (activity as MainActivity).mainViewModel

        homeViewModel.mainViewModel = mainViewModel

        homeViewModel.loadBaseSettingsNow()

        homeViewModel.loadBaseProfileNow()

        // The adapters are created and attached before any template arrives, so initFrg only has
        // to submit lists to them.
        setUpMainRecycler()

        // save current page name in view model
        homeViewModel.fragmentName = mFragmentNavigation.getCurrentFragmentName() ?: ""

        // get page id when call fragment
        pageId = mainViewModel.pageId.toInt()
        // The fragment and its view model both keep the page id captured here. loadPixels later
        // compares it with mainViewModel.pageId to tell whether another page has taken over, and
        // callBack and initAndCallBack treat pageId 0 as the root page.
        homeViewModel.pageId = pageId

        postponeEnterTransition()

        binding.refreshHomePage.setColorSchemeResources(R.color.colorAccent)

        binding.refreshHomePage.setOnRefreshListener {
            // While AppSchema reports that home data is already loading, a pull only keeps the
            // spinner visible instead of starting a second load. Otherwise it reloads app data,
            // sets every template refresh trigger to true and posts a getZipData LoadAppEvent.
            if (!AppSchema.instance.loadingHomeData) {
                loadAppData()
                homeViewModel.templateRefreshTrigger.forEach {
                    it.value.value = true
                }
                EventBus.getDefault()
                    .post(LoadAppEvent("getZipData"))
            } else binding.refreshHomePage.setRefreshing(true)
        }

        // wait for fragment has been pre draw
        (view.parent as? View)?.doOnPreDraw {
            startPostponedEnterTransition()
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * setup main page adapter/recycler & setup callbacks
     */
    private fun setUpMainRecycler() {

        mainAdapter = HomeMainAdapter(
            mainViewModel,
            homeViewModel,
            viewLifecycleOwner,
            childFragmentManager
        ) { }

        fixFooterAdapter = HomeMainAdapter(
            mainViewModel,
            homeViewModel,
            viewLifecycleOwner,
            childFragmentManager
        )

        middleAdapter = HomeMainAdapter(
            mainViewModel,
            homeViewModel,
            viewLifecycleOwner,
            childFragmentManager
        )
        binding.rcHome.adapter = mainAdapter
        binding.rcMiddleHome.adapter = middleAdapter
        binding.rcFixFooter.adapter = fixFooterAdapter
    }

    /**
     * set value for first load -> call page template load callback method
     */
    private fun initAndCallBack() {
        // Setting firstLoad before callBack makes onStart skip this path on later starts, and it
        // lets onCustomResume take its re-create branch.
        homeViewModel.firstLoad = true

        callBack()

        // Only the root page resets the header title to app_title, both in the UI and in
        // AppSchema.
        if (pageId == 0) {
            MApp.appUtils().setHeaderTitle(getString(R.string.app_title))
            AppSchema.instance.headerTitle = getString(R.string.app_title)
        }
    }

    /**
     * callback method for
     *  refresh state of page
     *  change bookmark status
     */
    private fun callBack() {

        // check whether tile files are being inserted into local db
        if (AppSchema.instance.insertTileFilesToDB) return

        // The refresher mirrors the global loading flag, so it keeps spinning while home data
        // loads and stops otherwise.
        binding.refreshHomePage?.setRefreshing(AppSchema.instance.loadingHomeData)


        // check if tile is add to bookmark or not
        if (pageId == 0) {
            // The root page always hides the bookmark icon.
            EventBus.getDefault().post(Event(HIDE_BOOK_ICON, ""))
        } else {
            // The bookmark lookup runs on IO and writes into Ref holders. The Main-dispatched
            // coroutine reads those holders only after withContext returns.
            GlobalScope.launch(Dispatchers.Main) {
                val bookTile = Ref.ObjectRef<BookmarkTiles?>()
                val bookTileStatus = Ref.BooleanRef()
                withContext(Dispatchers.IO) {
                    loadBookmarkTile(
                        bookTile, this@HomeFragment, bookTileStatus
                    )
                }
                // The icon is posted only when bookTileStatus was set to true by loadBookmarkTile.
                // A tile with a non-zero server_Id posts "fill"; a null tile or a server_Id of 0
                // posts the empty variant.
                if (bookTileStatus.element) {
                    if (bookTile.element != null && bookTile.element!!.server_Id != 0) {
                        EventBus.getDefault()
                            .post(Event(SHOW_BOOK_ICON, "fill"))
                    } else {
                        EventBus.getDefault().post(Event(SHOW_BOOK_ICON, ""))
                    }
                }
            }

        }
        try {
            val bookmarkTiles = Ref.ObjectRef<BookmarkTiles?>()
            // update bookmark
            GlobalScope.launch(Dispatchers.IO) {
                loadBookmarkInfo(bookmarkTiles, this@HomeFragment)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * read page template and create final content/ divide each row and tiles and put in separate
     * recycler view.
     *
     * @param result is page template file which has been downloaded and deserialize from json file
     */
    internal fun initFrg(result: PageAdapterModel) {

        // There are three output buckets: rows with a middle image or slider, regular rows, and
        // fixed-footer rows. faterRowList collects one placeholder row per footer row.
        val middleImageRows = ArrayList<RowAdapterModel>()
        val noneMiddleImageRows = ArrayList<RowAdapterModel>()
        val noneMiddleFooterRows = ArrayList<RowAdapterModel>()
        val faterRowList = ArrayList<RowAdapterModel>()


        // An empty template pops the page through onBackPressed, and nothing else in this method
        // runs.
        if (result.rows.size == 0) {
            activity?.onBackPressed()
            return
        } else {
            // A row is classified by all of its tiles, and a MiddleImage or MiddleSlider tile
            // takes precedence over FixFooter. For example, rows A(Text), B(FixFooter) and
            // C(MiddleSlider, FixFooter) give middle = [C], footer = [B] and main = [A,
            // placeholder for B].
            for (row in result.rows) {
                var hasMiddleImageRow = false
                var hasFooterRow = false
                for (tile in row.items) {

                    // A DatePicker tile stores {"datepicker": persianCurrentDate()} as JSON in
                    // templateReferenceData, under the key taken from its event data. Parse
                    // failures are ignored, and the tile is still checked for the other events.
                    if (tile.event == "DatePicker") {
                        try {
                            val newDateItem = JsonObject()
                            newDateItem.addProperty(
                                "datepicker", persianCurrentDate()
                            )

                            val eventData =
                                Gson().fromJson(tile.eventData, DatePickerEventData::class.java)

                            AppSchema.instance.templateReferenceData[eventData.key] =
                                Gson().toJson(newDateItem)
                        } catch (e: Exception) {
                        }

                    }

                    if (tile.event == ("MiddleImage") || tile.event == ("MiddleSlider")) {
                        hasMiddleImageRow = true
                    }

                    if (tile.event == ("FixFooter")) {
                        hasFooterRow = true
                    }
                }
                if (hasMiddleImageRow) {
                    middleImageRows.add(row)
                } else if (hasFooterRow) {
                    noneMiddleFooterRows.add(row)
                    // The placeholder is a full-width (percentWidth 100) FooterRow tile that
                    // copies the first tile's image size, so the main list gets an item sized like
                    // the footer row. items[0] exists here because the row contained a FixFooter
                    // tile.
                    val tile = TileAdapterModel()
                    tile.event = "FooterRow"
                    tile.percentWidth = 100
                    tile.tileImageWidth =
                        row.items[0].tileImageWidth
                    tile.tileImageHeight = row.items[0].tileImageHeight

                    val footerRow = RowAdapterModel()
                    footerRow.items.add(tile)
                    faterRowList.add(footerRow)
                } else {
                    noneMiddleImageRows.add(row)
                }
            }
            // Placeholders are appended after all regular rows, so they sit at the end of the main
            // list in footer order.
            if (faterRowList.size > 0) {
                noneMiddleImageRows.addAll(faterRowList)
            }
        }


        try {
            // Both background fields are dereferenced with !!, and Color.parseColor throws on a
            // malformed value. Any such failure lands in the catch, which reruns callBack and
            // returns before any list is submitted.
            if (result.backgroundColor!!.contains('#'))
                binding.rlPage!!.setBackgroundColor(Color.parseColor(result.backgroundColor))

            // Values of three characters or fewer count as no image. JSON files go to the Lottie
            // view. Anything else is loaded by Glide and saved through saveViewObject under a key
            // such as page3_<url>, in the TileAdapterModel shape that loadPixels and unloadPixels
            // read back by page id.
            if (result.backgroundImage!!.length > 3) {
                when (MApp.appUtils().getFileType(result.backgroundImage!!)) {

                    FileTypeEnum.JSON -> {
                        MApp.appUtils().loadJsonFileFromUrl(
                            result.backgroundImage!!, null, binding.lottieBgPage, null
                        )
                    }


                    else -> {
                        Glide.with(this)
                            .load(checkImgUrl(result.backgroundImage!!))
                            .into(binding.imgBgPage)

                        val bgImg = TileAdapterModel()
                        bgImg.imageView = binding.imgBgPage
                        bgImg.coverUrl = checkImgUrl(result.backgroundImage!!)

                        homeViewModel.saveViewObject(
                            "page${homeViewModel.pageId}_${checkImgUrl(result.backgroundImage!!)}",
                            bgImg
                        )
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            callBack()
            return
        }


        try {

            // The spinner is stopped only if a refresh is showing and no global load is running.
            // The refresher is also published to AppSchema so code outside this fragment can reach
            // it.
            if (!AppSchema.instance.loadingHomeData && binding.refreshHomePage.isRefreshing) {
                binding.refreshHomePage.setRefreshing(false)
            }

            AppSchema.instance.homeSwipeRefresher = binding.refreshHomePage

            // Each list gets a fresh LinearLayoutManager and a view cache as large as its row
            // count, so rows scrolled off screen keep their views instead of being rebound.
            binding.rcHome.setLayoutManager(object : LinearLayoutManager(requireContext()) {})
            binding.rcHome.setItemViewCacheSize(noneMiddleImageRows.size)
            mainAdapter.differ.submitList(noneMiddleImageRows)


            // The middle recycler is filled only when such rows exist; otherwise its differ keeps
            // the list it already had.
            if (middleImageRows.isNotEmpty()) {
                binding.rcMiddleHome.setLayoutManager(object : LinearLayoutManager(requireContext()) {})
                binding.rcMiddleHome.setItemViewCacheSize(middleImageRows.size)
                middleAdapter.differ.submitList(middleImageRows)
                binding.rcMiddleHome.adapter = middleAdapter
            }
            // The footer list is always submitted, even when empty, which replaces any footer rows
            // from an earlier template.
            binding.rcFixFooter.setLayoutManager(object : LinearLayoutManager(requireContext()) {})
            binding.rcFixFooter.setItemViewCacheSize(noneMiddleFooterRows.size)
            fixFooterAdapter.differ.submitList(noneMiddleFooterRows)
            binding.rcFixFooter.adapter = fixFooterAdapter
        } catch (ex: Exception) {
        }

    }

    /**
     * setup observe view for rate event
     */
    fun setObserveView(data: Any, view: View) {
        // Only ScaleRatingBar views are handled, and data must then be a RateEventData or the cast
        // throws. On each emission the bar shows the stored rate when one exists and is then
        // disabled, so it cannot be changed from here.
        when (view) {
            is ScaleRatingBar -> {
                data as (RateEventData)

                homeViewModel.getRateInfo(data.tileId).observe(viewLifecycleOwner) {
                    if (it != null) {
                        view.setRating(it.rateValue)
                    }
                    view.isClickable = false
                    view.isEnabled = false
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()

        // initAndCallBack runs only until firstLoad is set. The EventBus registration that follows
        // is undone in onStop, so events arrive only between start and stop.
        if (!homeViewModel.firstLoad) {
            initAndCallBack()
        }

        // register app for bus event
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // check buy status of tiles
        homeViewModel.checkBuyTileStatus()
    }

    override fun onCustomCreate() {
    }


    override fun onCustomResume(bundle: Bundle?) {
        // The footer adapter is fully rebound on each custom resume. Setting observesEnable lets
        // "reloadPage" events call callBack directly again.
        binding.rcFixFooter.adapter?.notifyDataSetChanged()
        homeViewModel.observesEnable = true

        // reload page
        if (homeViewModel.reloadPageOnResume) {
            homeViewModel.reloadPageOnResume = false
            callBack()
        } else if (homeViewModel.firstLoad) {
            // unhook page template
            mHandle.removeCallbacks(unLoadPixelRunnable)
            mHandle.removeCallbacks(loadPixelRunnable)
            unloadPixels()

            // reload page template
            homeViewModel.onResumeReCreatePageTemplates()
        }
    }

    override fun onCustomPause() {
        // unhook page template
        mHandle.removeCallbacks(unLoadPixelRunnable)
        mHandle.removeCallbacks(loadPixelRunnable)
        // Both runnables are cancelled first, so at most one swap is pending, one second ahead.
        // With observesEnable set to false, "reloadPage" events are deferred, and all videos are
        // signalled to pause.
        mHandle.postDelayed(loadPixelRunnable, 1000L)

        homeViewModel.observesEnable = false
        homeViewModel.signalPauseAllVideos()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCommands(loadAppEvent: LoadAppEvent) {
        val command = loadAppEvent.message
        val value = loadAppEvent.contents


        // This runs on the main thread. "reloadPage" refreshes now or, while paused, sets
        // reloadPageOnResume for onCustomResume. "disableSwipeRefresher" stops the spinner and
        // ignores any exception from doing so.
        command?.let {
            when (command) {
                "reloadPage" -> {

                    if (homeViewModel.observesEnable) {
                        callBack()
                    } else homeViewModel.reloadPageOnResume = true
                }


                "LOAD_PAGE_BROADCAST" -> {
                    value?.toIntOrNull()
                }


                "disableSwipeRefresher" -> {
                    try {
                        binding.refreshHomePage.setRefreshing(false)
                    } catch (ex: Exception) {
                    }

                }

            }

        }
    }

    @Throws(IOException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(actionEvent: ActionEvent) {
        val command = actionEvent.message


        when (command) {

            "ACTION_EVENT_EX_SET_LIKE" -> {

                // The contents are parsed as ExFileInfo, and null contents throw through !!. Every
                // cached string response whose key contains both "GetExFileLike" and the file name
                // derived from the link is requested again through callTextLinkApi.
                val getLikeClass = Gson().fromJson(actionEvent.contents!!, ExFileInfo::class.java)
                getLikeClass?.let { model ->
                    val getFileName = getFileNameFormUrl(model.fileLink)

                    homeViewModel.stringApiResponse.forEach {
                        if (it.key.toString().contains("GetExFileLike") && it.key.toString()
                                .contains(getFileName)
                        ) {
                            homeViewModel.callTextLinkApi(it.key)
                        }
                    }

                }

            }


            "RELOAD_TEMPLATE_BY_FILTER" -> {
                // Jackson deserializes the contents as a String-to-String map, so {"city":"2"}
                // becomes city → "2". That map is passed, together with the tile id, which must
                // not be null, to rebuild the matching template.
                val reload = TypeFactory.defaultInstance().constructMapType(
                    HashMap::class.java, String::class.java, String::class.java
                )

                val targetId = actionEvent.tileId
                val contents =
                    ObjectMapper().readValue(actionEvent.contents, reload) as HashMap<String, String>

                homeViewModel.onResumeReCreateTemplateByTargetId(
                    targetId!!, contents
                )
            }
        }

    }


    /**
     * replace page images with a transparent pixel while another page is shown
     */
    private fun loadPixels() {
        // This acts only when the main view model's current page differs from this fragment's
        // page. The context is checked before each Glide load, and errors are swallowed per image.
        if (pageId != mainViewModel.pageId.toInt()) {
            homeViewModel.getViewObjectsByPageId<TileAdapterModel>(pageId.toString())?.forEach {
                it.imageView?.let { img ->
                    try {
                        if (MApp.appUtils().checkContextIsValid(requireContext())) {
                            Glide.with(img).load(R.drawable.bg_trans_pixel).into(img)
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    /**
     * restore page images from their cover urls
     */
    private fun unloadPixels() {
        // A pending pixel swap is cancelled first. Then every registered image is reloaded from
        // its coverUrl, for example the background image saved in initFrg.
        mHandle.removeCallbacks(loadPixelRunnable)
        homeViewModel.getViewObjectsByPageId<TileAdapterModel>(pageId.toString())?.forEach { model ->
            MApp.appUtils().let {
                model.imageView?.let { img ->
                    img.loadImage(requireContext(), model.coverUrl, null, img)
                }
            }
        }
    }


    /**
     * The launcher is registered in init because registerForActivityResult must be called before
     * the fragment reaches the created state. The two pending fields carry the clicked tile and
     * its normalized type across the permission dialog.
     */
    private val filePermissionLauncher: ActivityResultLauncher<Array<String>>
    private var pendingFileTile: TileAdapterModel? = null
    private var pendingFileType: String? = null

    init {
        filePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val allGranted = result.entries.all { it.value }
            // The file opens only if every requested permission was granted; otherwise a short
            // toast is shown. The pending fields are cleared in both cases, so a later result
            // cannot reuse a stale tile.
            if (allGranted) {
                pendingFileTile?.let { tile ->
                    pendingFileType?.let { type ->
                        openOrDownloadFile(requireContext(), tile, type)
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "برای دسترسی به فایل، مجوز لازم است",
                    Toast.LENGTH_SHORT
                ).show()
            }
            pendingFileTile = null
            pendingFileType = null
        }
    }

    fun handleFileTileClick(tile: TileAdapterModel) {
        try {
            // eventData must be a JSON array, and only its first element is used. An empty array
            // or malformed JSON lands in the catch, which shows an error toast.
            val eventData =
                Gson().fromJson<Array<FileEventData>>(
                    tile.eventData,
                    Array<FileEventData>::class.java
                ).toList()[0]

            // Content types are normalized by substring, checked in this order with the first
            // match winning: PDF_EXTENSION gives "Pdf", IMAGE_EXTENSION gives "Image", and
            // EPUB_EXTENSION gives that constant itself. Any other type passes through unchanged.
            var fileType = eventData.contentType
            if (fileType.contains(PDF_EXTENSION)) {
                fileType = "Pdf"
            } else if (fileType.contains(IMAGE_EXTENSION)) {
                fileType = "Image"
            } else if (fileType.contains(EPUB_EXTENSION)) {
                fileType = EPUB_EXTENSION
            }

            val permissions = PermissionManager.fileDownloadPermissions

            // When the permissions are already held, the file opens at once. Otherwise the tile is
            // parked and the launcher's callback finishes the job.
            if (PermissionManager.hasPermissions(requireActivity(), permissions)) {
                openOrDownloadFile(requireActivity(), tile, fileType)
            } else {
                pendingFileTile = tile
                pendingFileType = fileType
                filePermissionLauncher.launch(permissions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                "خطا در پردازش اطلاعات فایل",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    companion object {
        // settings handed over by the last newInstance call
        lateinit var settings: Settings

        /**
         * The settings go into a companion field shared by all instances, not into the empty
         * bundle. Each call therefore overwrites the value seen by every existing HomeFragment.
         */
        fun newInstance(settings: Settings): HomeFragment {
            val bundle = Bundle()
            HomeFragment.settings = settings
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
