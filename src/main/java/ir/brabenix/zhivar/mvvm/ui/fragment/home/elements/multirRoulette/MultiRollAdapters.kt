/*
 * Binds each home-screen tile as a multi-image roulette: it asks the view model to load a
 * questions form and an images form for the tile, then watches the per-form load statuses to show
 * a loading view, a failure view, or to request the combined question data. The view model's
 * LiveData maps, keyed by the tile's serverId, carry all results back into the holder's observers,
 * and the shared questionNumber map picks which question a tile shows. Tapping an image sends the
 * choice, plays a like animation, advances that tile's counter and refetches, which fires the
 * observer again and draws the next question.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.multirRoulette

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RowMultiRouletteBinding
import ir.brabenix.zhivar.databinding.RowMultiRouletteIncBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteImages
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionAndImages
import ir.brabenix.zhivar.mvvm.data.models.local.roulette.RouletteData
import ir.brabenix.zhivar.mvvm.data.models.local.roulette.RouletteTitlePosition
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlin.random.Random

/**
 * Adapter over the tiles held in differ; rouletteData is the adapter-wide event data used for the
 * fetch on each bind, while each tile also carries its own event data in eventData.
 */
class MultiRollAdapters constructor(
    val viewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    val rouletteData: RouletteData,
) : RecyclerView.Adapter<MultiRollAdapters.ViewHolder>() {
    /** The question each tile shows, by the tile's serverId. */
    private val questionNumber = HashMap<Int, Int>()

    inner class ViewHolder constructor(val binding: RowMultiRouletteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** Removes the observers of the tile this holder was last bound to. */
        var removeObservers: () -> Unit = {}
    }


    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: TileAdapterModel, newItem: TileAdapterModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TileAdapterModel, newItem: TileAdapterModel
        ): Boolean {
            return newItem.serverId == oldItem.serverId
        }

    }

    /**
     * Holds the current tile list; onBindViewHolder and getItemCount both read differ.currentList,
     * so the list is only changed through this differ.
     */
    val differ = AsyncListDiffer(this, differCallBack)
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            RowMultiRouletteBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes differ.currentList, which has exactly getItemCount() entries, so it
        // stays in range.
        val data = differ.currentList[position]
        val view = holder.binding
        // Starts the form fetches on every bind, before the observers below are attached, so the
        // status map for this serverId is set before it is read.
        getRouletteData(data, rouletteData)
        // The outer container takes the tile's own pixel size, for example 400 by 400, and is
        // centred in its parent.
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        layoutParams.apply {
            gravity = Gravity.CENTER
        }
        holder.binding.llTileMultiRoll.layoutParams = layoutParams


        // A fresh inner layout replaces whatever the container held before, so a recycled holder
        // never keeps views from its previous tile.
        val bindingInner = RowMultiRouletteIncBinding.inflate(
            LayoutInflater.from(view.root.context), view.llTileMultiRoll, false
        )
        holder.binding.llTileMultiRoll.removeAllViews()
        holder.binding.llTileMultiRoll.addView(bindingInner.root)

        // Per-tile event data parsed from the tile's JSON; runMultiRoulette uses it for the title
        // position and the sent selection, and the retry button fetches with it.
        val roulette = Gson().fromJson(data.eventData, RouletteData::class.java)

        // Both map lookups use !!, so the view model has to have registered LiveData for this
        // serverId before binding, or this throws. The observers of the holder's earlier bind are
        // removed first, so a recycled holder follows only the tile it shows now.
        holder.removeObservers()
        val statusLiveData = viewModel.loadFormDataStatus[data.serverId]!!
        val statusObserver = Observer<MutableMap<Int, MutableMap<Int, Resource<RouletteQuestionAndImages>>>> { statuses ->
            if (statuses[data.serverId]?.isNotEmpty() == true) {
                val statusMap = statuses[data.serverId]!!
                var loading = 0
                var failure = false
                // Tallies the statuses of this tile's forms: each Loading adds one and any Error
                // sets the flag; Success and other states are ignored. For example, {questions
                // form: Success, images form: Loading} gives loading 1.
                statusMap.forEach {
                    when (it.value) {
                        is Resource.Loading -> {
                            loading += 1
                        }
                        is Resource.Error -> {
                            failure = true
                        }
                        else -> {}
                    }
                }
                // Only when no form is still loading does the outcome count: with no error the
                // combined questions are requested, with an error the failure view shows.
                if (loading == 0) {
                    if (!failure) {
                        // The combined data is requested only while the questions list is still
                        // empty, so a status update after questions have arrived does not trigger
                        // another fetch.
                        viewModel.rouletteQuestionsAndImages[data.serverId]?.apply {
                            if (this.value.isNullOrEmpty()) {
                                viewModel.getRouletteQuestionsAndImages(data.serverId)
                            }
                        }
                    } else {
                        viewModel.rouletteQuestionsAndImages[data.serverId]?.apply {
                            if (this.value.isNullOrEmpty()) {
                                // The failure view replaces the spinner only if no questions have
                                // arrived yet; a tile already showing a question keeps it.
                                bindingInner.rlMultiRollFailureCnt.isVisible = true
                                bindingInner.multiRollLoadingView.isVisible = false
                            }
                        }
                    }
                } else {
                    // While any form is loading and nothing is shown yet, the spinner is visible
                    // and the failure view hidden, which also clears a failure shown before a
                    // retry.
                    viewModel.rouletteQuestionsAndImages[data.serverId]?.apply {
                        if (this.value.isNullOrEmpty()) {
                            bindingInner.multiRollLoadingView.gravity = Gravity.CENTER
                            bindingInner.multiRollLoadingView.isVisible = true
                            bindingInner.rlMultiRollFailureCnt.isVisible = false
                        }
                    }
                }
            }
        }
        // Tied to lifecycleOwner, so the observer also stops when that owner is destroyed, apart
        // from the explicit removal on rebind.
        statusLiveData.observe(lifecycleOwner, statusObserver)

        val questionsLiveData = viewModel.rouletteQuestionsAndImages[data.serverId]!!
        val questionsObserver = Observer<List<RouletteQuestionAndImages>> { rouletteQuestionAndImages ->
                // Only a question of four or more images shows, so a list without one counts as no
                // data; skipping through it would refetch forever.
                if (rouletteQuestionAndImages?.any { it.images.count() >= 4 } == true) {
                    bindingInner.multiRollLoadingView.isVisible = false
                    bindingInner.rlMultiRollFailureCnt.isVisible = false
                    bindingInner.multiRollDataNotExist.isVisible = false
                    // Each tile's questionNumber moves forward after each answer of that tile. It
                    // wraps to 0 once it passes the end, so indexing the list stays in range.
                    if (questionNumber.getOrDefault(data.serverId, 0) >= rouletteQuestionAndImages.size) {
                        questionNumber[data.serverId] = 0
                    }
                    // The index passed here is the tile's counter after wrapping, so it lies in 0
                    // until the list size.
                    runMultiRoulette(
                        data,
                        rouletteQuestionAndImages!!,
                        roulette,
                        questionNum = questionNumber.getOrDefault(data.serverId, 0),
                        view
                    )
                } else {
                    // With no question of four or more images, the spinner gives way to the
                    // no-data view.
                    bindingInner.multiRollLoadingView.isVisible = false
                    bindingInner.multiRollDataNotExist.gravity = Gravity.CENTER
                    bindingInner.multiRollDataNotExist.isVisible = true
                }
            }
        questionsLiveData.observe(lifecycleOwner, questionsObserver)
        // Stores how to detach these two observers, so the next bind of this holder can do it
        // before attaching its own.
        holder.removeObservers = {
            statusLiveData.removeObserver(statusObserver)
            questionsLiveData.removeObserver(questionsObserver)
        }

        // Retry runs the same fetch as a bind, but with the tile's own parsed event data; the
        // status observer then shows the spinner again while the forms load.
        bindingInner.btnMultiRollRetry.setOnClickListener {
            getRouletteData(data, roulette)
        }

    }

    /**
     * Does nothing unless sourceType is 1; then connection must be non-null or the !! throws.
     */
    private fun getRouletteData(
        tile: TileAdapterModel, rouletteData: RouletteData
    ) {
        if (rouletteData.sourceType == 1) {
            // Both form ids are registered as statuses for the tile before either request starts,
            // so the status observer sees two entries and waits for both.
            viewModel.setFormDataStatus(tile.serverId, rouletteData.connection!!.questionApiFormId)
            viewModel.setFormDataStatus(tile.serverId, rouletteData.connection!!.imagesApiFormId)

            // Requests the questions form for this app, passing the tile's serverId so the result
            // lands in that tile's status and data entries.
            viewModel.getRouletteQuestionsFormInfo(
                rouletteData.connection!!.questionApiFormId,
                AppSchema.getInstance().getAppId().toInt(),
                tile.serverId,
                rouletteData.connection!!.questionFormElement.toString(),
            )

            // Requests the images form, naming both the element that links an image to its
            // question and the element that holds the image.
            viewModel.getRouletteQuestionImagesFormInfo(
                rouletteData.connection!!.imagesApiFormId,
                AppSchema.getInstance().getAppId().toInt(),
                tile.serverId,
                rouletteData.connection!!.imageQuestionIdFormElement.toString(),
                rouletteData.connection!!.imageFormElement.toString(),
            )
        }
    }

    private fun getRandomImage(images: List<RouletteImages>): RouletteImages {
        // An empty list throws here: nextInt is given the empty range 0 until 0.
        return if (images.size - 1 == 0) images[0] else images[Random.nextInt(
            0,
            images.size
        )]
    }

    // Takes all unselected images and tops the list up to four with already selected ones
    private fun randomImageList(
        questionNum: Int, rouletteQuestionAndImages: RouletteQuestionAndImages
    ): MutableList<RouletteImages> {
        // allImages collects the images to show, and selectedImages is the pool the top-up draws
        // from.
        val allImages = mutableListOf<RouletteImages>()
        val selectedImages = mutableListOf<RouletteImages>()
        var unselectedImageCount = 0
        rouletteQuestionAndImages.images.forEach { image ->
            if (!image.selected) {
                unselectedImageCount++
                allImages.add(image)
            } else {
                selectedImages.add(image)
            }
        }

        // Example: six images with two unselected gives a top-up loop of 4 - 2 = 2 rounds, so the
        // list has exactly four. With five unselected there is no top-up and the list has five.
        if (unselectedImageCount < 4) {
            for (i in 1..(4 - unselectedImageCount)) {
                val image = getRandomImage(selectedImages)
                allImages.add(image)
                // Each drawn image leaves the pool, so no selected image appears twice. A pool of
                // at least the missing count is needed, which the caller's check of four or more
                // images on the question ensures.
                selectedImages.remove(image)
            }
        }
        return allImages
    }

    private fun runMultiRoulette(

        data: TileAdapterModel,
        rouletteQuestionAndImages: List<RouletteQuestionAndImages>,
        rouletteEventData: RouletteData,
        questionNum: Int,
        view: RowMultiRouletteBinding,
    ) {

        // A question with fewer than four images is skipped. The tile's counter moves on and the
        // data is fetched again, and the observer then calls this method with the next index.
        if (rouletteQuestionAndImages[questionNum].images.count() < 4) {
            // The counter is only bumped here; the wrap back to 0 happens in the questions
            // observer before the next call.
            questionNumber[data.serverId] = questionNumber.getOrDefault(data.serverId, 0) + 1
            viewModel.getRouletteQuestionsAndImages(data.serverId)
        } else {

            // This inflated layout replaces the one made in onBindViewHolder, so the question view
            // is built fresh for each question.
            val multiRollBinding = RowMultiRouletteIncBinding.inflate(
                LayoutInflater.from(view.root.context), view.llTileMultiRoll, false
            )

            // Local to this question, so the first tap on any of its four images locks the others;
            // the next question's run starts with a new false flag.
            var canInteract = false
            view.llTileMultiRoll.removeAllViews()
            view.llTileMultiRoll.addView(multiRollBinding.root)

            // The image area gets half the tile's height, for example 200 for a 400 pixel tile;
            // with height 0 or less the layout's own height stays.
            if (data.tileImageHeight > 0) {
                val imgHeight = data.tileImageHeight / 2
                val layoutParam =
                    multiRollBinding.llMultiRollPicsParent.layoutParams as ViewGroup.LayoutParams
                layoutParam.height = imgHeight
                multiRollBinding.llMultiRollPicsParent.layoutParams = layoutParam
            }

            val currentState = rouletteQuestionAndImages[questionNum]

            val choosingImage: MutableList<RouletteImages> =
                randomImageList(questionNum, currentState)

            // The view work below runs on a later turn of the main loop, after the new layout has
            // been added to the container.
            android.os.Handler(Looper.getMainLooper()).post {
                // The title goes in the top text view only when titlePosition equals the TOP
                // value; every other value uses the bottom one.
                val tvImgTitle: TextView = if (rouletteEventData.titlePosition == RouletteTitlePosition.TOP.value) {
                    multiRollBinding.tvMultiRollQuestionTop
                } else {
                    multiRollBinding.tvMultiRollQuestionBottom
                }

                tvImgTitle.text =
                    if (currentState.question.title.isNullOrEmpty()) "" else currentState.question.title
                tvImgTitle.visibility = View.VISIBLE

                // A description containing '#' is treated as a colour string such as "#FF0000"; if
                // parseColor rejects it, the title falls back to Grey_700, and without '#' the
                // colour is left as in the layout.
                if (data.description.isNullOrEmpty().not() && data.description.contains("#")) {
                    try {
                        tvImgTitle.setTextColor(Color.parseColor(data.description))
                    } catch (e: Exception) {
                        tvImgTitle.setTextColor(
                            ContextCompat.getColor(
                                view.root.context, R.color.Grey_700
                            )
                        )
                    }
                }

                // Lets the title shrink to 8, 10 or 12 sp so long questions fit.
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    tvImgTitle, intArrayOf(8, 10, 12), TypedValue.COMPLEX_UNIT_SP
                )

                if (choosingImage.count() >= 4) {
                    val imagesShimmer = arrayListOf<ShimmerFrameLayout>(
                        multiRollBinding.imgMultiRollOneShimmer,
                        multiRollBinding.imgMultiRollTwoShimmer,
                        multiRollBinding.imgMultiRollThreeShimmer,
                        multiRollBinding.imgMultiRollFourShimmer,
                    )

                    val imagesView = arrayListOf<ImageView>(
                        multiRollBinding.imgMultiRollOne,
                        multiRollBinding.imgMultiRollTwo,
                        multiRollBinding.imgMultiRollThree,
                        multiRollBinding.imgMultiRollFour,
                    )

                    val flImagesView = arrayListOf<FrameLayout>(
                        multiRollBinding.flImgMultiRollOne,
                        multiRollBinding.flImgMultiRollTwo,
                        multiRollBinding.flImgMultiRollThree,
                        multiRollBinding.flImgMultiRollFour,
                    )

                    val imgLikeLotties = arrayListOf<LottieAnimationView>(
                        multiRollBinding.imgMultiRollLikeOneLottie,
                        multiRollBinding.imgMultiRollLikeTwoLottie,
                        multiRollBinding.imgMultiRollLikeThreeLottie,
                        multiRollBinding.imgMultiRollLikeFourLottie
                    )

                    val imgLikeLotti = hashMapOf<Int, LottieAnimationView>()
                    val imgShimmer = hashMapOf<Int, ShimmerFrameLayout>()

                    // Only the first four images get a slot, so with five unselected images the
                    // fifth is not shown.
                    choosingImage.forEachIndexed { index, rouletteImages ->

                        if (index < 4) {

                            // The like animation and shimmer are keyed by image id so the load
                            // callback and tap handler find the slot of their own image.
                            imgLikeLotti[rouletteImages.id] = imgLikeLotties[index]
                            imgShimmer[rouletteImages.id] = imagesShimmer[index]
                            imgShimmer[rouletteImages.id]!!.isVisible = true

                            MApp.appUtils()
                            imagesView[index].loadImage(
                                MApp.applicationContext(),
                                rouletteImages.imageUrl,
                                imgShimmer[rouletteImages.id],
                                imagesView[index]
                            ) {
                                // The load callback hides that image's shimmer once loading has
                                // finished.
                                imgShimmer[rouletteImages.id]!!.isVisible = false
                            }

                            flImagesView[index].setOnClickListener {
                                if (!canInteract) {
                                    canInteract = true

                                    // The choice is reported and then the image is passed to the
                                    // view model's update, before the like animation starts.
                                    viewModel.sendRouletteSelectedItem(
                                        rouletteEventData, rouletteImages
                                    )
                                    viewModel.updateSelectedRouletteImage(rouletteImages)

                                    imgLikeLotti[rouletteImages.id]!!.visibility = View.VISIBLE
                                    imgLikeLotti[rouletteImages.id]!!.playAnimation()

                                    // After 1100 ms, which gives the like animation time to play,
                                    // the counter moves on and the data is refetched; the
                                    // questions observer then calls runMultiRoulette with the next
                                    // index.
                                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                                        imgLikeLotti[rouletteImages.id]!!.visibility = View.GONE
                                        questionNumber[data.serverId] = questionNumber.getOrDefault(data.serverId, 0) + 1
                                        viewModel.getRouletteQuestionsAndImages(data.serverId)
                                    }, 1100)
                                }
                            }

                        }

                    }

                    // All shimmers and images are hidden at once, so the four images stay hidden
                    // until the fade-in below.
                    multiRollBinding.imgMultiRollOneShimmer.isVisible = false
                    multiRollBinding.imgMultiRollTwoShimmer.isVisible = false
                    multiRollBinding.imgMultiRollThreeShimmer.isVisible = false
                    multiRollBinding.imgMultiRollFourShimmer.isVisible = false

                    multiRollBinding.imgMultiRollOne.isVisible = false
                    multiRollBinding.imgMultiRollTwo.isVisible = false
                    multiRollBinding.imgMultiRollThree.isVisible = false
                    multiRollBinding.imgMultiRollFour.isVisible = false

                    // After a 500 ms delay, the images become visible as a 500 ms fade-in-down on
                    // their shared parent starts.
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        YoYo.with(Techniques.FadeInDown).duration(500).onStart {
                            multiRollBinding.imgMultiRollOne.isVisible = true
                            multiRollBinding.imgMultiRollTwo.isVisible = true
                            multiRollBinding.imgMultiRollThree.isVisible = true
                            multiRollBinding.imgMultiRollFour.isVisible = true
                        }.playOn(multiRollBinding.llMultiRollPicsParent)
                    }, 500)

                } else {
                    // Hides the whole tile container when fewer than four images were chosen.
                    view.llTileMultiRoll.isVisible = false
                }

            }
        }
    }

    override fun getItemCount(): Int {
        // Counts the differ's current list, the same list onBindViewHolder indexes.
        return differ.currentList.size
    }
}
