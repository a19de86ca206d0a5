/*
 * Shows a tile's image gallery as a full-width paging list and a thumbnail strip, both fed the
 * same list of image URLs. The tile and its API settings are read from the arguments in
 * onCreateView. onViewCreated then builds the view model and the main adapter, and initGallery
 * wires both lists and starts loading. URLs come from the API response observed per apiUrl and
 * from the view model's gallery LiveData. While started, the fragment takes SignalR file-info
 * events from EventBus and stores them through the view model. The nested PagerAdapter builds
 * pages with like, comment and share controls driven by per-image file-info LiveData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.adapter.onlineGallery.OnlineGalleryAdp
import ir.brabenix.zhivar.controller.utils.titleHistory
import ir.brabenix.zhivar.databinding.FragmentOnlineGalleryBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.SignalREvent
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.appUtils.checkLocalAndFullUrl
import ir.brabenix.zhivar.mvvm.data.models.local.onlineGallery.ApiConfig
import ir.brabenix.zhivar.mvvm.data.models.local.onlineGallery.OnlineGalleryEventData
import ir.brabenix.zhivar.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlineGalleryFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentOnlineGalleryBinding

    private lateinit var galleryViewModel: OnlineGalleryViewModel
    var galleryData = OnlineGalleryEventData()
    /**
     * Stays a default instance unless the arguments carry a TileAdapterModel under "tileData"; its
     * serverId is sent with the gallery request and handed to the main adapter.
     */
    var tile = TileAdapterModel()
    /**
     * Stays null when there are no arguments, eventData is blank or parsing fails; a null value
     * sends initGallery to the no-content state.
     */
    private var apiConfig: ApiConfig? = null
    /**
     * Holds the last URL list given to both adapters; initData uses it with !!, so it must be set
     * before that call.
     */
    var galleryArrayList: List<String>? = null

    /**
     * Created with the fragment, before any view exists; the callback touches mBinding, so it must
     * only fire while the view is alive.
     */
    private val galleryAdapter = OnlineGalleryAdp {
        onImageSelect(it)
    }

    private fun onImageSelect(pos: Int) {
        // Jumps straight to the page without a smooth scroll.
        mBinding.pager.scrollToPosition(pos)
    }

    /**
     * Built in onViewCreated because it needs the view model and viewLifecycleOwner.
     */
    lateinit var mainGalleryAdapter: OnlineGalleryMainAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { args ->
            if (args.containsKey("tileData")) {
                // Any failure, such as a failed cast or malformed JSON, is swallowed. If the cast
                // works but Gson fails, tile is set while apiConfig stays null.
                try {
                    tile = args.getSerializable("tileData")
                            as TileAdapterModel
                    if (!tile.eventData.isNullOrBlank()) {
                        apiConfig =
                            Gson().fromJson(
                                tile?.eventData,
                                ApiConfig::class.java
                            )
                    }

                } catch (e: Exception) {

                }
            }

        }

        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment manager.
        mBinding =
            FragmentOnlineGalleryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws a NullPointerException if MApp.database has not been set.
        val repository =
            OnlineGalleryRepository(MApp.database!!)
        galleryViewModel = BaseViewModelFactory(
            MApp.applicationContext(), repository
        ).create(OnlineGalleryViewModel::class.java)

        mainGalleryAdapter = OnlineGalleryMainAdapter(
            galleryViewModel,
            mainViewModel,
            viewLifecycleOwner,
            tile
        )

        // Must run after the view model and mainGalleryAdapter exist, since initGallery uses both.
        initGallery()

    }

    fun initGallery() {
        with(mBinding) {
            pager?.apply {
                adapter = mainGalleryAdapter

                // PagerSnapHelper makes a fling settle on exactly one item, so the horizontal list
                // pages like a pager.
                val snapHelper = PagerSnapHelper()
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                snapHelper.attachToRecyclerView(this)
            }

            pager.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Keep the thumbnail strip on the page the pager settled on
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // After the snap settles, the first visible item is taken as the current
                        // page. For example, a fling ending on page 3 scrolls the thumbnails to
                        // item 3. An empty list yields NO_POSITION, which is skipped.
                        val position = (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        if (position != RecyclerView.NO_POSITION) {
                            rcGalleryImages.scrollToPosition(position)
                        }
                    }
                }
            })

            rcGalleryImages.apply {
                adapter = galleryAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }

        // Both apiUrl and imageElementName are required; without either, control falls through to
        // the no-content state at the end.
        apiConfig?.let { api ->
            if (!api.apiUrl.isNullOrBlank() && !api.imageElementName.isNullOrBlank()) {
                // Method defaults to "GET" when the config leaves it null.
                galleryViewModel.getGalleryData(
                    api.apiUrl!!,
                    api.imageElementName!!,
                    api.method ?: "GET",
                    tile.serverId
                )

                // The result string is expected to be a JSON array of objects; each emission hides
                // the loading overlay first.
                galleryViewModel.getGalleryMedia(api.apiUrl!!).observe(viewLifecycleOwner) {
                    it?.let { result ->
                        mBinding.apply {
                            flLoading.visibility = View.GONE
                        }
                        val listUrl = arrayListOf<String>()
                        // Unparsable JSON becomes null, which the check below turns into the
                        // no-content state.
                        val me = try {
                            Gson().fromJson(
                                it.result,
                                Array<JsonObject>::class.java
                            )?.toList()
                        } catch (e: Exception) {
                            null
                        }

                        if (!me.isNullOrEmpty()) {
                            me.forEach {
                                // Objects without the configured key are skipped. For example,
                                // with imageElementName "img", [{"img":"a"},{"x":1},{"img":"b"}]
                                // gives ["a","b"].
                                if (it.has(apiConfig!!.imageElementName)) {
                                    var mUrl =
                                        it.get(apiConfig!!.imageElementName).asString
                                    listUrl.add(mUrl)
                                }

                            }

                            // A valid array with no matching keys still counts as empty and shows
                            // the no-content view.
                            if (listUrl.isNotEmpty()) {
                                mBinding.flNoContent.visibility = View.GONE
                                mBinding.llOnlineGalleryViewpager.visibility = View.VISIBLE
                                galleryArrayList = listUrl
                                initData()
                            } else {
                                mBinding.flNoContent.visibility = View.VISIBLE
                                mBinding.llOnlineGalleryViewpager.visibility = View.GONE
                            }

                        } else {
                            mBinding.flNoContent.visibility = View.VISIBLE
                            mBinding.llOnlineGalleryViewpager.visibility = View.GONE
                        }
                    }

                }

                // Both sources stay observed, so whichever emits last decides what both adapters
                // show.
                observeGalleryData()
                // Returning here keeps the no-content fallback below from hiding a gallery that is
                // loading.
                return
            }
        }

        // Reached only when there is no usable API config; loading is hidden and no request is
        // made.
        with(mBinding) {
            mBinding.apply {
                flLoading.visibility = View.GONE
            }
            flNoContent.visibility = View.VISIBLE
        }
    }

    private fun observeGalleryData() {

        // A null or empty list hides the pager section and shows the no-content view.
        galleryViewModel.gallery.observe(viewLifecycleOwner) { gallery ->
            if (!gallery.isNullOrEmpty()) {
                with(mBinding) {
                    flNoContent.visibility = View.GONE
                    llOnlineGalleryViewpager.visibility = View.VISIBLE
                }
                galleryArrayList = gallery
                initData()
            } else {
                with(mBinding) {
                    flNoContent.visibility = View.VISIBLE
                    llOnlineGalleryViewpager.visibility = View.GONE
                }
            }
        }
    }

    private fun initData() {
        with(mBinding) {
            // The same list instance goes to both adapters, so thumbnail positions match pager
            // positions one to one.
            galleryAdapter.differ.submitList(galleryArrayList!!)
            mainGalleryAdapter.differ.submitList(galleryArrayList!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events only arrive while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Only SUBSCRIBE_EX_FILE_INFO is handled, and its dataModel must be a
     * JSON String or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeExFileInfo(signalREvent: SignalREvent) {
        when (signalREvent.message) {
            SignalMethods.SUBSCRIBE_EX_FILE_INFO.value -> {
                val m: ExFileInfo = Gson().fromJson(
                    (signalREvent.dataModel as String),
                    ExFileInfo::class.java
                )
                galleryViewModel.insertExFileInfoData(m)
            }

            else -> {
            }
        }
    }

    /**
     * ViewPager adapter with one page per URL. Each page requests its file info, shows social
     * controls once that info arrives, and keeps the thumbnail RecyclerView in step with page
     * changes.
     */
    class SlidingImageAdapter(
        private val mainViewModel: MainViewModel,
        private val galleryViewModel: OnlineGalleryViewModel,
        private val tile: TileAdapterModel,
        private val context: Context,
        private val imageModelArrayList: List<String>,
        val viewPager: androidx.viewpager.widget.ViewPager,
        val recyclerImageView: RecyclerView,
        private val lifecycleOwner: LifecycleOwner,
        private val mFragment: OnlineGalleryFragment
    ) : PagerAdapter() {
        /**
         * Set once in init from the supplied context and reused for every page.
         */
        private val inflater: LayoutInflater

        // Store ExFileInfo for each position
        private val exFileInfoMap = hashMapOf<Int, ExFileInfo?>()
        // Store like status for each position
        private val likeStatusMap = hashMapOf<Int, Boolean>()
        // Per-page cleanup run when the page is destroyed
        private val pageCleanups = hashMapOf<View, () -> Unit>()

        init {
            inflater = LayoutInflater.from(context)

        }

        /**
         * The stored cleanup runs before the view is removed, so the page's observer and
         * page-change listener stop holding the view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            pageCleanups.remove(`object` as View)?.invoke()
            container.removeView(`object`)
        }

        override fun getCount(): Int {
            // Fixed at construction; the list passed in is never replaced.
            return imageModelArrayList.size
        }

        /**
         * Builds one page: resolves the URL, asks the server for its file info, and inflates the
         * row. Social controls stay disabled until the observer delivers data. Click handlers and
         * the cleanup for destroyItem are registered, and the view itself is returned as the page
         * key.
         */
        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val imageLocalUrl: String = checkLocalAndFullUrl(imageModelArrayList[position])

            val data = SignalRExFileData(
                id = 0,
                link = imageLocalUrl,
                title = titleHistory
            )
            // Sent each time a page is created, so a page rebuilt after being destroyed asks
            // again.
            galleryViewModel.invokeGetExFileInfo(data)

            val imageLayout: View = inflater
                .inflate(R.layout.row_gallery_detail, view, false)

            val imgGalleryDetailBgr = imageLayout
                .findViewById<View>(R.id.imv_gallery_detail_bgr) as ImageView

            val imgGalleryDetailProgress = imageLayout
                .findViewById<View>(R.id.pv_loading_gallery_detail) as ProgressBar
            imgGalleryDetailProgress.visibility = View.GONE

            val imvSocialShare = imageLayout
                .findViewById<View>(R.id.imv_social_share) as ImageView

            val tvSocialCommentCount = imageLayout
                .findViewById<View>(R.id.tv_social_comment_count) as TextView

            val imvGallerySocialLike = imageLayout
                .findViewById<View>(R.id.imv_gallery_social_like) as ImageView

            val imvGallerySocialUnlike = imageLayout
                .findViewById<View>(R.id.imv_gallery_social_unlike) as ImageView

            val tvSocialLikeCount = imageLayout
                .findViewById<View>(R.id.tv_social_like_count) as TextView

            val imvSocialComment = imageLayout
                .findViewById<View>(R.id.imv_social_comment) as ImageView

            val shimmerHolderGalley = imageLayout
                .findViewById<View>(R.id.shimmer_holder_galley) as ShimmerFrameLayout

            val shimmerContentGalley = imageLayout
                .findViewById<View>(R.id.shimmer_content_galley) as LinearLayout

            val imgGalleryTitle = imageLayout
                .findViewById<View>(R.id.img_gallery_title) as TextView
            // The title view is always hidden on these pages.
            imgGalleryTitle.visibility = View.GONE

            val llSocialIconsCnt = imageLayout
                .findViewById<View>(R.id.ll_social_icons_cnt) as LinearLayout

            val imgLoadingLottie = imageLayout
                .findViewById<View>(R.id.img_loading_lottie) as LottieAnimationView

            // Disable interactions until ExFileInfo is loaded
            imvGallerySocialLike.alpha = 0.5f
            imvGallerySocialUnlike.alpha = 0.5f
            imvSocialComment.alpha = 0.5f
            imvGallerySocialLike.isEnabled = false
            imvGallerySocialUnlike.isEnabled = false
            imvSocialComment.isEnabled = false

            imgLoadingLottie.visibility = View.VISIBLE

            // Like and unlike both call setExLike with the same URL. The observer shows only one
            // of the two icons at a time, depending on isLiked.
            imvGallerySocialLike.setOnClickListener {
                galleryViewModel.setExLike(imageLocalUrl)
            }

            imvGallerySocialUnlike.setOnClickListener {
                galleryViewModel.setExLike(imageLocalUrl)
            }

            // Shares the raw list entry, while the page loads the resolved URL.
            imvSocialShare.setOnClickListener {
                galleryViewModel.shareImage(
                    context, imgGalleryDetailBgr,
                    imageModelArrayList[position]
                )
            }

            imvSocialComment.setOnClickListener {
                // Does nothing until file info for this position has arrived. A placeholder
                // FullTiles is pushed onto pageHistory before CommentFragment opens for the info's
                // tileId.
                exFileInfoMap[position]?.let {
                    mainViewModel.pageId = tile.serverId.toString()
                    MApp.dataParser.pageHistory!!.add(FullTiles())
                    mFragment.mFragmentNavigation.pushFragment(
                        CommentFragment.newInstance(it.tileId.toString(), true, false)
                    )

                }
            }

            // The observer is bound to the supplied lifecycleOwner and is also removed when this
            // page is destroyed.
            val exFileInfoLiveData = galleryViewModel.getExFileInfo(imageLocalUrl)
            // Runs on every emission and skips null values. Non-null data enables the controls,
            // caches the info by position and refreshes the like state and counts.
            val exFileInfoObserver = Observer<ExFileInfo?> { data ->
                data?.let { d ->
                    // Enable interactions once data is loaded
                    imvGallerySocialLike.alpha = 1.0f
                    imvGallerySocialUnlike.alpha = 1.0f
                    imvSocialComment.alpha = 1.0f
                    imvGallerySocialLike.isEnabled = true
                    imvGallerySocialUnlike.isEnabled = true
                    imvSocialComment.isEnabled = true

                    exFileInfoMap[position] = d
                    llSocialIconsCnt.visibility = View.VISIBLE

                    // A null isLiked is treated as not liked.
                    if (d.isLiked == true) {
                        imvGallerySocialLike.visibility = View.VISIBLE
                        imvGallerySocialUnlike.visibility = View.GONE
                        likeStatusMap[position] = true
                    } else {
                        imvGallerySocialLike.visibility = View.GONE
                        imvGallerySocialUnlike.visibility = View.VISIBLE
                        likeStatusMap[position] = false
                    }

                    tvSocialLikeCount.text = d.likeCount.toString()

                    tvSocialCommentCount.text = d.commentCount.toString()
                }
            }
            exFileInfoLiveData.observe(lifecycleOwner, exFileInfoObserver)

            // Uses the resolved URL; the lambda hides the Lottie loader once the image has loaded.
            imgGalleryDetailBgr.loadImage(
                context,
                checkLocalAndFullUrl(imageModelArrayList[position]),
                null,
                imgGalleryDetailBgr,
                // Hide the loading animation once the image is loaded
                { imgLoadingLottie.visibility = View.GONE }
            )

            // Each live page adds its own listener, so with several pages alive the thumbnail
            // scroll runs once per listener; cleanup removes each one with its page.
            val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    recyclerImageView.scrollToPosition(position)

                }

                override fun onPageScrolled(position: Int, positionOffset: Float,
                                            positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            }
            viewPager.addOnPageChangeListener(pageChangeListener)
            // Keyed by the page view, since destroyItem receives that same view as its object.
            pageCleanups[imageLayout] = {
                exFileInfoLiveData.removeObserver(exFileInfoObserver)
                viewPager.removeOnPageChangeListener(pageChangeListener)
            }


            // Inserted at index 0 of the container.
            view.addView(imageLayout, 0)
            return imageLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The key returned by instantiateItem is the page view, so identity with the view is
            // the match.
            return view == `object`
        }

        /**
         * No pager state is saved, and any restored state is ignored.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }

    }


}
