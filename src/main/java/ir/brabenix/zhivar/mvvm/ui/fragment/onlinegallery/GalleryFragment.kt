/*
 * Shows a list of tiles as a horizontally snapping pager with a thumbnail strip beside it, and
 * lets each image be shared. The tile list reaches the fragment through the companion field set by
 * newInstance. onViewCreated builds the view model and pager adapter and wires both lists. loadApp
 * then reads tile details off the main thread and submits the companion list to both adapters, so
 * the page and thumbnail indexes match. Below Android 10, sharing waits on a storage permission
 * request, with the pending item and view held in two fields until the result arrives.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.chrisbanes.photoview.PhotoView

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.FrgGalleryBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.TileDetails
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.appUtils.getTilesId
import ir.brabenix.zhivar.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import ir.brabenix.zhivar.mvvm.util.Reformating
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryFragment : BaseFragment() {

    /**
     * Built when the fragment is constructed, but the callback reads mBinding only when it fires,
     * so it needs onCreateView to have run. It scrolls the pager to the index the thumbnail
     * adapter reports.
     */
    private val galleryAdapter = GalleryAdapter { imagepos ->
        mBinding.pager.scrollToPosition(imagepos)
    }
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FrgGalleryBinding
    /**
     * Created in onViewCreated, after the view model exists, because its share callback calls
     * galleryViewModel.
     */
    lateinit var mainGalleryAdapter: GalleryMainAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FrgGalleryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws a NullPointerException if MApp.database has not been set when the view is
        // created.
        val mRepository = OnlineGalleryRepository(MApp.database!!)
        val factory =
            BaseViewModelFactory(MApp.applicationContext(), mRepository)

        // The factory is called directly rather than through a ViewModelProvider. The result goes
        // into the shared companion field, replacing any view model an earlier view set there.
        galleryViewModel = factory.create(OnlineGalleryViewModel::class.java)
        // The callback receives the tapped item and its row view, and looks up the share progress
        // bar and share icon inside that row.
        mainGalleryAdapter = GalleryMainAdapter(mainViewModel, viewLifecycleOwner) { item, view ->
            val mPvShareLoading =
                view.findViewById<ProgressBar>(R.id.pv_share_loading)
            val mImvSocialShare =
                view.findViewById<ImageView>(R.id.imv_social_share)

            mPvShareLoading.visibility = View.VISIBLE
            mImvSocialShare.visibility = View.GONE

            // The icon comes back after a fixed 2000 ms on the main looper, whether or not the
            // share has finished.
            Handler(Looper.getMainLooper()).postDelayed({
                mPvShareLoading.visibility = View.GONE
                mImvSocialShare.visibility = View.VISIBLE
            }, 2000)

            // From API 29 the share runs at once with no permission request; older releases must
            // be granted WRITE_EXTERNAL_STORAGE first.
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                galleryViewModel.shareImage(
                    requireContext(),
                    view.findViewById(R.id.imv_gallery_detail_bgr),
                    item.coverUrl,
                    item.title
                )
            } else {
                // Store the view for permission handling
                itemToShare = item
                // The row view is kept so the permission callback can find imv_gallery_detail_bgr
                // inside it later.
                viewToShare = view
                requestPermissionLauncher.launch(arrayOf(WRITE_EXTERNAL_STORAGE))
            }
        }
        setUpRecycler()
        loadApp()

    }
    private var itemToShare: FullTiles? = null
    private var viewToShare: View? = null
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it reaches STARTED as the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[WRITE_EXTERNAL_STORAGE] == true) {
            // Sharing happens only if both the stored item and the stored view are still non-null;
            // otherwise a granted result does nothing.
            itemToShare?.let { item ->
                viewToShare?.let { view ->
                    galleryViewModel.shareImage(
                        requireContext(),
                        view.findViewById(R.id.imv_gallery_detail_bgr),
                        item.coverUrl,
                        item.title
                    )
                }
            }
        } else {
            // A denied or dismissed request shows a long toast instead of sharing.
            Toast.makeText(
                requireContext(),
                "برای اشتراک\u200cگذاری به اجازه دسترسی به حافظه نیاز است.",
                Toast.LENGTH_LONG
            ).show()
        }
        // Both fields are cleared after either outcome, so a later permission result cannot reuse
        // a stale item or view.
        itemToShare = null
        viewToShare = null
    }

    private fun setUpRecycler() {
        if (mBinding.rcGalleryImages != null)
            mBinding.rcGalleryImages.adapter = galleryAdapter

        // Reacting only to SCROLL_STATE_IDLE means the strip moves once the snap has settled, not
        // on every frame of a swipe.
        mBinding.pager.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast relies on the LinearLayoutManager set further down in this method.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // With PagerSnapHelper one page is fully shown when idle, so this is that
                    // page's index. NO_POSITION comes back when no item is completely visible.
                    val currentPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // Keep the thumbnail list on the page shown in the pager
                        mBinding.rcGalleryImages.scrollToPosition(currentPosition)
                    }
                }
            }
        })
        if (mBinding.pager != null)
            mBinding.pager.adapter = mainGalleryAdapter

        // PagerSnapHelper makes the horizontal list stop on exactly one item per fling, like a
        // ViewPager.
        val snapHelper: SnapHelper = PagerSnapHelper()
        mBinding.pager.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        // Attached after the layout manager is set, since snapping needs the layout manager to
        // measure item positions.
        snapHelper.attachToRecyclerView(mBinding.pager)
    }

    private var loadJob: Job? = null

    override fun onDestroyView() {
        // Cancelling the job stops initData from running after the view has been destroyed.
        // withContext checks for cancellation when it resumes on the main dispatcher.
        loadJob?.cancel()
        super.onDestroyView()
    }

    private fun loadApp() {
        // The job is stored so onDestroyView can cancel it, because GlobalScope is not tied to the
        // fragment's lifecycle.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            val app = withContext(Dispatchers.IO) {
                // The database read in getTilesDetails runs on the IO dispatcher to keep it off
                // the main thread.
                getTilesDetails()
            }
            initData(app)
        }
    }


    /**
     * Submits the same companion list to both adapters' differs, so page index n and thumbnail
     * index n refer to the same tile. Both scroll handlers rely on that match.
     */
    private fun initData(list: List<TileDetails>) {

        galleryAdapter.differ.submitList(galleryArrayList)
        mainGalleryAdapter.differ.submitList(galleryArrayList)
    }


    /**
     * Returns one entry per tile id, in the same order as galleryArrayList. The last stored record
     * with a matching serverId wins, and an empty TileDetails fills the slot when none matches.
     * Returns an empty list if newInstance has not set galleryArrayList.
     */
    private fun getTilesDetails(): List<TileDetails> {
        // Example: if getTilesId yields ids 5 and 9 and the stored records have serverIds 5, 7 and
        // 5, the result is the second record with id 5, then an empty TileDetails.
        return MApp.database!!.tileDetailsDao.findAll()
            .let { tileDetailsList ->
                getTilesId(galleryArrayList.orEmpty()).map { tileId ->
                    tileDetailsList.findLast { it.serverId == tileId }
                        ?: TileDetails()
                }
            }

    }

    companion object {
        /**
         * Read with !! in SlidingImageAdapter, so that code throws unless this field holds a
         * ViewPager.
         */
        private var viewPager: ViewPager? = null
        /**
         * Shared by every GalleryFragment instance; the most recent newInstance call decides what
         * any instance loads.
         */
        var galleryArrayList: List<FullTiles>? = null
        /**
         * Static, so every instance and SlidingImageAdapter use whichever view model onViewCreated
         * assigned last.
         */
        lateinit var galleryViewModel: OnlineGalleryViewModel

        fun newInstance(gallery: List<FullTiles>): GalleryFragment {
            val args = Bundle()
            // The list travels through the companion field, not through the Bundle, which stays
            // empty.
            galleryArrayList = gallery
            val fragment = GalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Builds ViewPager pages from imageModelArrayList. Each page is one inflated row bound to one
     * tile's title, image, share, comment and like controls. It is inner so it can reach the
     * fragment's requestPermissionLauncher and pending-share fields. Pages are tracked by their
     * root view: instantiateItem returns it, isViewFromObject compares against it and destroyItem
     * removes it.
     */
    inner class SlidingImageAdapter(
        private val context: Context,
        private val imageModelArrayList: List<FullTiles>,
        private val app: List<TileDetails>,
        private val frgNavigation: BaseFragment.FragmentNavigation,
        val viewPager: ViewPager,
        val recyclerImageView: RecyclerView,
        private val lifecycleOwner: LifecycleOwner,
        private val mFragment: GalleryFragment
    ) : PagerAdapter() {
        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            // The key object is the layout that instantiateItem returned, so it can be removed
            // directly as a View.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return imageModelArrayList.size
        }

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        override fun instantiateItem(view: ViewGroup, position: Int): Any {

            // Each time the pager builds a page, a GET_TILE_INFO SignalR call is sent with that
            // tile's serverId.
            SignalRWebSocket.instance(MApp.applicationContext())
                .invokeMethod(SignalMethods.GET_TILE_INFO.value, imageModelArrayList[position].serverId)

            val imageLayout: View =
                inflater.inflate(R.layout.row_gallery_detail, view, false)
            val mImvGalleryDetailBgr = imageLayout
                .findViewById(R.id.imv_gallery_detail_bgr) as PhotoView
            val mPvLoadingGalleryDetail =
                imageLayout.findViewById<ProgressBar>(R.id.pv_loading_gallery_detail)
            // The progress bar stays hidden; the Lottie animation serves as the image loading
            // indicator instead.
            mPvLoadingGalleryDetail.visibility = View.GONE
            val mImvSocialShare =
                imageLayout.findViewById<ImageView>(R.id.imv_social_share)
            val mTvSocialCommentCount = imageLayout
                .findViewById<TextView>(R.id.tv_social_comment_count)
            val mImvGallerySocialLike =
                imageLayout.findViewById<ImageView>(R.id.imv_gallery_social_like)
            val mImvGallerySocialUnLike =
                imageLayout.findViewById<ImageView>(R.id.imv_gallery_social_unlike)
            val mTvSocialLikeCount = imageLayout
                .findViewById<TextView>(R.id.tv_social_like_count)
            val mImvSocialComment =
                imageLayout.findViewById<ImageView>(R.id.imv_social_comment)

            val mShimmerContent = imageLayout.findViewById<ShimmerFrameLayout>(
                R.id.shimmer_holder_galley,
            )
            val mContent =
                imageLayout.findViewById<LinearLayout>(R.id.shimmer_content_galley)
            val mTitleTxt = imageLayout.findViewById<TextView>(R.id.img_gallery_title)
            val mLlSocialIconsCnt =
                imageLayout.findViewById<LinearLayout>(R.id.ll_social_icons_cnt)
            val mPvShareLoading =
                imageLayout.findViewById<ProgressBar>(R.id.pv_share_loading)

            val imgLoadingLottie =
                imageLayout.findViewById<LottieAnimationView>(R.id.img_loading_lottie)

            mTitleTxt.text = imageModelArrayList[position].title
            // Shown before loading starts and hidden only by the onSuccess callback below.
            imgLoadingLottie.visibility = VISIBLE

            mImvGalleryDetailBgr.loadImage(
                context = context,
                image = imageModelArrayList[position].coverUrl,
                null,
                placeHolder = mImvGalleryDetailBgr,
                onSuccess = {
                    imgLoadingLottie.visibility = GONE
                }

            )

            // Copies event, eventData, serverId and title into a TileAdapterModel and hands it to
            // EventClickClass with mainViewModel.
            mImvGalleryDetailBgr.setOnClickListener {
                val tileModel = TileAdapterModel()
                tileModel.event = (imageModelArrayList[position].event)
                tileModel.eventData = (imageModelArrayList[position].eventData)
                tileModel.serverId = (imageModelArrayList[position].serverId)
                tileModel.title = (imageModelArrayList[position].title)
                EventClickClass.create(tileModel, mainViewModel)
            }

            mImvSocialShare.setOnClickListener {
                mPvShareLoading.visibility = View.VISIBLE
                mImvSocialShare.visibility = View.GONE

                // The same fixed 2000 ms restore as the fragment's own share callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    mPvShareLoading.visibility = View.GONE
                    mImvSocialShare.visibility = View.VISIBLE
                }, 2000)

                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    galleryViewModel.shareImage(
                        context,
                        mImvGalleryDetailBgr,
                        imageModelArrayList[position].coverUrl,
                        imageModelArrayList[position].title
                    )
                } else {
                    // Follows the same deferred path as the fragment. Storing the whole page
                    // layout lets the permission callback find imv_gallery_detail_bgr inside it.
                    itemToShare = imageModelArrayList[position]
                    viewToShare = imageLayout
                    requestPermissionLauncher.launch(arrayOf(WRITE_EXTERNAL_STORAGE))
                }
            }

            mImvSocialComment.setOnClickListener {
                // The page id is set before the comment screen is pushed. pageHistory gets an
                // empty FullTiles entry and throws if pageHistory is null.
                mainViewModel.setPageId(imageModelArrayList[position].serverId.toString())
                MApp.dataParser.pageHistory!!.add(FullTiles())
                frgNavigation.pushFragmentSaveCurrent(
                    CommentFragment.newInstance(
                        imageModelArrayList[position].serverId.toString()
                    )
                )
            }


            // Null emissions are ignored, so the page keeps whatever the counters and icons showed
            // before.
            galleryViewModel.getTileInfo(imageModelArrayList[position].serverId)
                .observe(lifecycleOwner) { data ->

                if (data != null) {

                    // Exactly one of the two icons is visible, chosen by data.liked.
                    if (data.liked) {
                        mImvGallerySocialLike.visibility = VISIBLE
                        mImvGallerySocialUnLike.visibility = GONE
                    } else {
                        mImvGallerySocialLike.visibility = GONE
                        mImvGallerySocialUnLike.visibility = VISIBLE
                    }

                    // The shown count is the settings plusLike offset plus the server likeCount.
                    // For example, plusLike 100 and likeCount 23 pass 123 to convertScore. Without
                    // settings extra data or plusLike the text is "0".
                    val likeCount: String = if (mainViewModel.getSettingsExtraData()
                            ?.plusLike != null
                    ) {
                        Reformating.convertScore(
                            (mainViewModel.getSettingsExtraData()!!
                                .plusLike.toLong() + data.likeCount)
                        )
                    } else {
                        "0"
                    }

                    mTvSocialLikeCount.text = likeCount



                    // Replaces the count from the tile list, set further down, once live data
                    // arrives.
                    mTvSocialCommentCount.text = data.cmCount.toString()
                }

            }
            // Both icons call the same setLike with the tile's serverId. The observed data then
            // decides which icon is visible.
            mImvGallerySocialLike.setOnClickListener {
                galleryViewModel.setLike(imageModelArrayList[position].serverId)
            }
            mImvGallerySocialUnLike.setOnClickListener {
                galleryViewModel.setLike(imageModelArrayList[position].serverId)
            }

            GalleryFragment.viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, offset: Float, p2: Int) {}
                override fun onPageSelected(position: Int) {
                    // Keeps the thumbnail list on the selected page.
                    recyclerImageView.scrollToPosition(position)
                    mTvSocialCommentCount.text =
                        imageModelArrayList[position].cmCount.toString()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })




            // Initial comment count taken from the tile list, before any tile info has been
            // observed.
            mTvSocialCommentCount.text = imageModelArrayList[position].cmCount.toString()

            // Added at index 0 of the container; the same view is returned as the page's key
            // object.
            view.addView(imageLayout, 0)
            return imageLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == `object`
        }

        /**
         * No pager state is saved or restored; saveState returns null and restoreState does
         * nothing.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }
    }
}
