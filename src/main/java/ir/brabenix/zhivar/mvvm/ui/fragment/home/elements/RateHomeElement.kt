/*
 * Builds a rating-bar tile for a home row from the JSON in the row's event data. The execute type
 * picks the behaviour: SHOW and SHOW_RATE ask the SignalR socket for the tile's rate and hand the
 * star bar to the current HomeFragment to observe; RATE and SHOW_RATE make the tile open the row's
 * event on tap; RATE alone also shows a cover image with a shimmer placeholder. All configuration
 * runs inside one try block, and the inflated layout is added to the parent after it whether or
 * not that block finished.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.willy.ratingbar.ScaleRatingBar
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.PartialRateBarBinding
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.local.rate.RateEventData
import ir.brabenix.zhivar.mvvm.data.models.local.rate.RateExecuteType
import ir.brabenix.zhivar.mvvm.data.models.local.rate.RatePosition
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

class RateHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    /**
     * Inflated against parentView without attaching, so it only appears once addToParent runs at
     * the end of init.
     */
    private val layout = PartialRateBarBinding.inflate(LayoutInflater.from(context), parentView, false)


    init {

        try {
            // The cover stays hidden unless the RATE branch below turns it on.
            layout.showCover = false

            // If this parse throws, every step up to the catch is skipped, and the unconfigured
            // layout is still added at the end of init.
            val rateEventData = Gson().fromJson(
                data.eventData,
                RateEventData::class.java
            )
            // The same tile-sized params object is given to both the parent layout and the touch
            // frame, so both views cover the full tile.
            val rlPrams = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
            val rateTypeShowPrams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            layout.rlParent.layoutParams = rlPrams
            layout.flRateBarTouch.layoutParams = rlPrams
            if (rateEventData.rateExecType == RateExecuteType.SHOW.value || rateEventData.rateExecType == RateExecuteType.SHOW_RATE.value) {
                // Sends GET_RATE with the tile id over the shared socket; the reply is not read
                // here.
                SignalRWebSocket.instance(MApp.applicationContext())
                    .invokeMethod(SignalMethods.GET_RATE.value, rateEventData.tileId)

                val factory = LayoutInflater.from(context)
                // The bar is always centred horizontally; its vertical place follows position: TOP
                // aligns to the top, BOTTOM to the bottom, and any other value centres it in the
                // parent.
                rateTypeShowPrams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                if (rateEventData.position == RatePosition.TOP.value) {
                    rateTypeShowPrams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                } else if (rateEventData.position == RatePosition.BOTTOM.value) {
                    rateTypeShowPrams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                } else {
                    rateTypeShowPrams.addRule(RelativeLayout.CENTER_IN_PARENT)
                }

                layout.rlParent.layoutParams = rlPrams
                val ratingsBar: ScaleRatingBar = layout.rbRateStarModule
                ratingsBar.layoutParams = rateTypeShowPrams


                //Observe Rate
                val tList = mainViewModel.fragNavController?.currentFrag
                // The bar gets an observer only when the current fragment is a HomeFragment;
                // otherwise it keeps its inflated state.
                if (tList != null && tList is HomeFragment) {
                    val tListFragment: HomeFragment = tList
                    tListFragment.setObserveView(rateEventData, ratingsBar)

                }

                //Calculate width and height star by width RateBar
                val starWidthWithPadding: Int = (ratingsBar.starWidth + ratingsBar.starPadding) * 5
                // Example: stars of 20 px with 4 px padding need (20 + 4) * 5 = 120 px. In a tile
                // 100 px wide the stars drop to 15 dp with 3 dp padding. If the bar already fits,
                // its inflated sizes are kept.
                if (starWidthWithPadding > data.tileImageWidth || ratingsBar.starHeight > data.tileImageHeight) {
                    ratingsBar.starWidth = dip2px(context, 15f)
                    ratingsBar.starHeight = dip2px(context, 15f)
                    ratingsBar.starPadding = dip2px(context, 3f)
                }
                //End Calculate
            }
            // All three views send the same row data to EventClickClass, so a tap anywhere on the
            // tile triggers the same event.
            if (rateEventData.rateExecType == RateExecuteType.RATE.value || rateEventData.rateExecType == RateExecuteType.SHOW_RATE.value) {
                layout.rlParent.setOnClickListener {
                    EventClickClass.create(data, mainViewModel)
                }
                layout.rbRateStarModule.setOnClickListener {
                    EventClickClass.create(data, mainViewModel)
                }
                layout.flRateBarTouch.setOnClickListener {
                    EventClickClass.create(data, mainViewModel)
                }
            }
            // Only pure RATE tiles show the cover; SHOW_RATE tiles show the live bar without it.
            if (rateEventData.rateExecType == RateExecuteType.RATE.value) {
                layout.showCover = true

                val shimmerContentPrams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // The placeholder is 90% of the tile; for a 200 x 100 tile it is 180 x 90.
                shimmerContentPrams.width = (data.tileImageWidth * 0.9).toInt()
                shimmerContentPrams.height = (data.tileImageHeight * 0.9).toInt()
                layout.shimmerContent?.layoutParams = shimmerContentPrams


                layout.shimmerHolder?.visibility = View.VISIBLE

                checkLoadImage(
                    rlPrams,
                    data.coverUrl,
                    layout.imgTileRate,
                    layout.shimmerHolder,
                    layout.lottieTileRateHover
                )
            }
        } catch (e: Exception) {

        }

        // Runs even after an exception above, so a tile with bad event data still takes its place
        // in the parent.
        addToParent(layout.root)
    }


}
