/*
 * Renders each home tile as a card built from JSON: the tile's description holds a Template, and
 * each nested child's description holds a TemplateChildes that describes one text, image, button
 * or object view. onBindViewHolder chooses fixed or wrap-content sizing, builds the child views in
 * absolute position mode, places each by its left and top margins in one of two frames, then loads
 * the background image. Each child click runs setTemplateData and then callEventClick, which
 * rewrites the tile for its event type before passing it to EventClickClass. The list lives in an
 * AsyncListDiffer. State is shared through the HomeViewModel maps, the AppSchema singleton, and
 * the parentView and rowData fields of homeElementInterface, which are set just before
 * HomeElementFactory receives it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.IncCountDownConstBinding
import ir.brabenix.zhivar.databinding.RowTileTemplateBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.template.Align
import ir.brabenix.zhivar.mvvm.data.models.db.template.ChildType
import ir.brabenix.zhivar.mvvm.data.models.db.template.PositionMode
import ir.brabenix.zhivar.mvvm.data.models.db.template.ShowMode
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData
import ir.brabenix.zhivar.mvvm.data.models.local.eventdata.RequestEventData
import ir.brabenix.zhivar.mvvm.data.models.local.webrtc.WebRTCCallData
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.extentions.setFont
import ir.brabenix.zhivar.mvvm.extentions.setHtmlText
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementTypes
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataImp
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartHomeElementFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartTypes
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.Period

/**
 * onRemoveCallTemplateApi defaults to a lambda that does nothing and may also be null;
 * callEventClick invokes it for "Request" events, passing the tile's comments value first, the
 * adapter position second, this adapter and the updateAfterRemove flag.
 */
class TemplateInnerAdapter(
    private val homeElementInterface: HomeElementInterface, private val templateProcessedData: TemplateProcessedData,
    private val templateApi: String, private val apiAddress: String,
    private val onRemoveCallTemplateApi: ((position: Int, removeItemPartId: Int, adapter: TemplateInnerAdapter, updateAfterRemove: Boolean) -> Unit)? = { _, _, _, _ -> }
) :
    RecyclerView.Adapter<TemplateInnerAdapter.ViewHolder>() {

    // These are read once, at construction. Every LiveData observer added during binding is tied
    // to lifecycleOwner rather than to the holder, so it stays active as long as that owner does.
    private val mainViewModel: MainViewModel = homeElementInterface.mainViewModel
    private val viewModel: HomeViewModel = homeElementInterface.viewModel
    private var lifecycleOwner: LifecycleOwner = homeElementInterface.lifecycleOwner

    // Two tiles count as the same item only when they are fully equal. Their contents are then
    // compared only by serverId and the child list, so a change in other fields of an equal pair
    // cannot reach areContentsTheSame.
    val differCallBack: DiffUtil.ItemCallback<TileAdapterModel> =
        object : DiffUtil.ItemCallback<TileAdapterModel>() {

            override fun areItemsTheSame(
                oldItem: TileAdapterModel,
                newItem: TileAdapterModel
            ): Boolean {
                return newItem==oldItem
            }

            override fun areContentsTheSame(
                oldItem: TileAdapterModel,
                newItem: TileAdapterModel
            ): Boolean {
              return newItem.serverId == oldItem.serverId && newItem.childs == oldItem.childs
            }
        }

    // Lists are submitted through differ, and getItemCount and onBindViewHolder both read
    // differ.currentList, so the adapter keeps no list of its own.
    val differ: AsyncListDiffer<TileAdapterModel> = AsyncListDiffer(this, differCallBack)

    inner class ViewHolder(val binding: RowTileTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowTileTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // Sets margins on the view's existing params and throws ClassCastException if they are not
    // MarginLayoutParams. It requests no layout, so callers call invalidate and requestLayout
    // afterwards. In the text, image and button branches it runs after addView, so it edits
    // whatever params the frame finally keeps for the child.
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
    }

    private fun lSetMargins(
        linear: LinearLayout,
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        val p = linear.layoutParams as RelativeLayout.LayoutParams
        p.setMargins(
            left ?: p.leftMargin, top ?: p.topMargin,
            right ?: p.rightMargin, bottom ?: p.bottomMargin
        )
        linear.invalidate()
        linear.requestLayout()
    }

    // Shimmer placeholders are hidden before the real views are shown. It runs from the background
    // image's load callback, or at once when there is no background URL.
    private fun showRealObjects(
        realObjects: ArrayList<View>,
        shimmerObjects: ArrayList<ShimmerFrameLayout>
    ) {
        for (s in shimmerObjects) s.visibility = View.GONE
        for (s in realObjects) s.visibility = View.VISIBLE
    }
    // Binds one tile in this order: clear the recycled frames, size the card from its children,
    // build the child views for absolute mode, then load the background, whose callback reveals
    // the real views.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile : TileAdapterModel = differ.currentList[position]
        val binding = holder.binding
        // A recycled holder still holds the children and the tile click of the tile it showed before.
        binding.flTopCardTileParent.removeAllViews()
        binding.flUnderCardTileParent.removeAllViews()
        binding.llTileTemplate.setOnClickListener(null)
        binding.llTileTemplate.isClickable = false

        // tile.description must hold a Template JSON object. Malformed JSON throws out of the
        // bind, and null yields a null Template, which fails on the next line.
        val templateData = Gson().fromJson(tile.description, Template::class.java)

        // The background URL is the ApiService.file prefix followed by the template's bg value.
        val templateImage = ApiService.file +templateData.bg

        // The tile must carry a non-null child list; each of its entries carries a further list
        // whose descriptions are the actual template children.
        val tmpChildes = tile.childs!!

        // One Const child, or one text child with no set height, anywhere in the two levels
        // switches the whole card to wrap-content sizing.
        val variableHeight = hasVariableHeight(tmpChildes.toList())

        // For example, a tile with image size 300 x 200 is bound at 300 x 200, but once
        // variableHeight is true it becomes MATCH_PARENT wide and WRAP_CONTENT high, whatever
        // tileImageWidth and tileImageHeight hold.
        val width = if (variableHeight) RecyclerView.LayoutParams.MATCH_PARENT else tile.tileImageWidth
        val height = if (variableHeight) ViewGroup.LayoutParams.WRAP_CONTENT else tile.tileImageHeight

        // A fresh params object is made on every bind. The count-down and chart branches below
        // later set its gravity to CENTER; llTileTemplate already holds this same object.
        val params = LinearLayout.LayoutParams(width, height)
        binding.llTileTemplate.layoutParams = params

        // With adjustViewBounds and wrap-content height, the background's height follows the
        // bitmap's aspect ratio at full width, so FIT_XY does not distort it.
        if (variableHeight) {
            binding.imvTileTemplate.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.imvTileTemplate.scaleType = ImageView.ScaleType.FIT_XY
            binding.imvTileTemplate.adjustViewBounds = true
        } else {
            // A fixed-size card instead fills its box and crops whatever overflows.
            binding.imvTileTemplate.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.imvTileTemplate.adjustViewBounds = false
        }

        val shimmerObjects = ArrayList<ShimmerFrameLayout>()
        val realObjects = ArrayList<View>()

        // Only absolute position mode builds child views. In any other mode the card shows only
        // its background.
        if (templateData.positionMode == PositionMode.Absolute.value) {
            for (child in tile.childs!!.toList()) {
                    for (tmp in child.childs!!.toList()) {
                        // Layout data comes from the parsed templateChild, while the event name
                        // and event data used on click stay on tmp, the list entry itself.
                        val templateChild = Gson().fromJson(tmp.description, TemplateChildes::class.java)
                        if (templateChild.type == ChildType.Text.value) {
                                val text = templateChild.value
                                val width = templateChild.width
                                // Width always comes from the template. Const mode keeps
                                // wrap-content height, and Resize and Crop use the template
                                // height.
                                val height =
                                    if (templateChild.showMode == ShowMode.Const.value) ViewGroup.LayoutParams.WRAP_CONTENT else templateChild.height

                                val layout = LinearLayout(holder.itemView.context).apply {
                                    layoutParams = LinearLayout.LayoutParams(width, height)
                                }
                                // The text fills its wrapper, so the wrapper's template width and
                                // height bound it.
                                val textView = AppCompatTextView(holder.itemView.context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                }
                                textView.setFont(templateChild.fontFamily)
                                // With the one-to-two line autosize set below, text that still
                                // overflows is cut at the end.
                                textView.ellipsize = TextUtils.TruncateAt.END

                                // Converts the stored text to HTML line breaks. For example, "<p
                                // class=x>Hi&#x0D;there</p>" becomes "Hi<br/>there<br/>": the
                                // entity becomes a newline, newlines and closing paragraph tags
                                // become <br/>, and the opening tag is removed.
                                var stringPart = text
                                stringPart = stringPart.replace("&#x0D;", "\n")
                                stringPart = stringPart.replace("\n", "<br/>")
                                stringPart = stringPart.replace("</p>", "<br/>")
                                // The lazy ".*?" stops at the first ">", so only the opening tag
                                // itself is removed, not the text after it.
                                val regex = Regex("<p.*?>")
                                stringPart = regex.replace(stringPart, "")

                                // tmpPart keeps the text as it was before link extraction. It is
                                // shown when no link is found, and it is the template that
                                // setTextLink fills once a result arrives.
                                val tmpPart = stringPart
                                // getTextLink returns a pair of the text to show and a lookup key.
                                // Both must be non-empty for the text to wait on a server result.
                                val result = MApp.appUtils().getTextLink(stringPart)
                                stringPart = result.first
                                val key = result.second

                                if (stringPart.isNullOrEmpty() || key.isNullOrEmpty()) {
                                      textView.setHtmlText(tmpPart)
                                } else {
                                    textView.setHtmlText(stringPart)

                                    // A new MutableLiveData is stored under the key before the
                                    // call starts, replacing any earlier entry for the same key,
                                    // so a second tile with the same key takes over that slot.
                                    viewModel.stringApiResponse[key] =
                                        MutableLiveData()
                                    viewModel.callTextLinkApi(key)

                                    // Each bind registers a new observer that writes into the
                                    // TextView created in that bind. If getting or observing the
                                    // live result throws, the error is discarded and the text
                                    // stays as first set.
                                    try {
                                        viewModel.getLiveTemplateResultById(key)
                                            .observe(lifecycleOwner) { item ->
                                                if (item != null) {
                                                    textView.setHtmlText(
                                                        MApp.appUtils()
                                                            .setTextLink(tmpPart, item.result)
                                                    )
                                                }
                                            }
                                    }catch (ex:Exception){}

                                    viewModel.stringApiResponse.get(
                                        key
                                    )?.observe(lifecycleOwner, Observer { t ->
                                        when (t) {
                                            is Resource.Error -> {
                                            }
                                            is Resource.Loading -> {
                                            }
                                            else -> {
                                            }
                                        }
                                    })
                                }

                                // A color string that contains "#" goes through parseColor, which
                                // falls back to black when it cannot be parsed. A string without
                                // "#" uses the color_black resource; "#FF0000" gives red and "red"
                                // gives the resource color.
                                textView.setTextColor(
                                    if (templateChild.color.contains("#")) {
                                        parseColor(templateChild.color)
                                    } else ContextCompat.getColor(
                                        holder.itemView.context,
                                        R.color.color_black
                                    )
                                )

                                    // Text auto-sizes from 12 up to the larger of fontSize and 14,
                                    // in steps of 2, in unit 2, which is
                                    // TypedValue.COMPLEX_UNIT_SP. For example, fontSize 20 gives
                                    // 12 to 20 sp, and fontSize 10 gives 12 to 14 sp.
                                    if (templateChild.showMode == ShowMode.Resize.value)
                                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                            textView, 12,
                                            if (templateChild.fontSize > 14) templateChild.fontSize else 14, 2, 2
                                        )
                                    else TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                        textView, 12,
                                        if (templateChild.fontSize > 14) templateChild.fontSize else 14, 2, 2
                                    )
                                layout.addView(textView)
                                // isUnderBg sends the child to flUnderCardTileParent and otherwise
                                // to flTopCardTileParent. Both frames were emptied at the start of
                                // the bind.
                                if (!templateChild.isUnderBg)
                                    binding.flTopCardTileParent.addView(layout)
                                else
                                    binding.flUnderCardTileParent.addView(layout)
                                // Only the left and top margins are set, so each child is placed
                                // by its offset from the frame's top-left corner and the
                                // template's right and bottom values are not used.
                                setMargins(
                                    layout,
                                    templateChild.marginLeft,
                                    templateChild.marginTop,
                                    0,
                                    0
                                )
                                // An unknown align value falls back to RIGHT. OR-ing with TOP
                                // overrides the vertical part of CENTER, so Center yields
                                // horizontally centered text pinned to the top.
                                textView.gravity = when (templateChild.align) {
                                    Align.Right.value -> Gravity.RIGHT
                                    Align.Left.value -> Gravity.LEFT
                                    Align.Center.value -> Gravity.CENTER
                                    else -> Gravity.RIGHT
                                } or Gravity.TOP

                                layout.gravity = when (templateChild.align) {
                                    Align.Right.value -> Gravity.RIGHT
                                    Align.Left.value -> Gravity.LEFT
                                    Align.Center.value -> Gravity.CENTER
                                    else -> Gravity.RIGHT
                                } or Gravity.TOP
                                layout.invalidate()
                                layout.requestLayout()
                                // An isUnderBg child whose event is not "Disabled" takes the whole
                                // card's click, and each such child replaces the previous
                                // listener, so the last one bound wins. Every other child gets a
                                // listener on its own wrapper, including a "Disabled" one under
                                // the background. In both cases position is the index captured at
                                // bind time.
                                if (templateChild.isUnderBg && tmp.event != "Disabled") {
                                    binding.llTileTemplate.setOnClickListener {
                                            setTemplateData(templateChild, tmp)
                                            callEventClick(tmp, position, templateChild)
                                    }
                                } else {
                                    layout.setOnClickListener {
                                            setTemplateData(templateChild, tmp)
                                            callEventClick(tmp, position, templateChild)
                                    }
                                }
                        } else if (templateChild.type == ChildType.Image.value) {
                                val width = templateChild.width
                                val height =
                                    if (templateChild.showMode == ShowMode.Const.value) ViewGroup.LayoutParams.WRAP_CONTENT else templateChild.height
                                val layoutParams = LinearLayout.LayoutParams(
                                    width, height
                                )
                                val layout = LinearLayout(holder.itemView.context).apply {
                                    this.layoutParams = layoutParams
                                }
                                // The image and its wrapper share one LayoutParams object, so the
                                // image gets the same width, height and later margins as the
                                // wrapper.
                                val imageView = ImageView(holder.itemView.context).apply {
                                    this.layoutParams = layoutParams
                                }
                                layout.addView(imageView)
                                // Resize stretches and Crop center-crops. Const leaves ImageView's
                                // default FIT_CENTER. No shimmer holder is passed for child
                                // images.
                                if (templateChild.showMode == ShowMode.Resize.value)
                                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                                else if (templateChild.showMode == ShowMode.Crop.value)
                                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                with(MApp.appUtils()) {
                                    imageView.loadImage(holder.itemView.context, templateChild.value, null, imageView)
                                }
                                if (!templateChild.isUnderBg)
                                    binding.flTopCardTileParent.addView(layout)
                                else
                                    binding.flUnderCardTileParent.addView(layout)
                                setMargins(layout, templateChild.marginLeft, templateChild.marginTop, 0, 0)
                                layout.invalidate()
                                layout.requestLayout()
                                if (templateChild.isUnderBg && tmp.event != "Disabled") {
                                    binding.llTileTemplate.setOnClickListener {
                                            setTemplateData(templateChild, tmp)
                                            callEventClick(tmp, position, templateChild)
                                    }
                                } else {
                                    layout.setOnClickListener {
                                            setTemplateData(templateChild, tmp)
                                            callEventClick(tmp, position, templateChild)
                                    }
                                }
                        } else if (templateChild.type == ChildType.Button.value) {
                                // A button is a horizontal LinearLayout holding an optional image
                                // followed by a wrap-content FrameLayout. For a "Rate" event, that
                                // FrameLayout hosts the element that HomeElementFactory builds.
                                val width = templateChild.width
                                val height =
                                    if (templateChild.showMode == ShowMode.Const.value) ViewGroup.LayoutParams.WRAP_CONTENT else templateChild.height
                                val layoutParams = LinearLayout.LayoutParams(
                                    width, height
                                )
                                val layout = LinearLayout(holder.itemView.context).apply {
                                    this.layoutParams = layoutParams
                                }

                                // An empty value means no image, so the button wrapper holds only
                                // layoutButton.
                                if (!templateChild.value.isNullOrEmpty()) {
                                    val imageView = ImageView(holder.itemView.context).apply {
                                        this.layoutParams = layoutParams
                                    }
                                    if (templateChild.showMode == ShowMode.Resize.value)
                                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                                    layout.addView(imageView)
                                    with(MApp.appUtils()) {
                                        imageView.loadImage(holder.itemView.context, templateChild.value, null, imageView)
                                    }
                                }

                                val layoutButton =
                                    FrameLayout(holder.itemView.context).apply {
                                        this.layoutParams = FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    }

                            layout.addView(layoutButton)

                                if (!templateChild.isUnderBg)
                                    binding.flTopCardTileParent.addView(layout)
                                else
                                    binding.flUnderCardTileParent.addView(layout)

                                setMargins(layout, templateChild.marginLeft, templateChild.marginTop, 0, 0)
                                layout.invalidate()
                                layout.requestLayout()
                                // The order of the checks matters: an isUnderBg button takes the
                                // card's click even when its event is "Rate", so no rate element
                                // is built for it.
                                if (templateChild.isUnderBg && tmp.event != "Disabled") {
                                    binding.llTileTemplate.setOnClickListener {
                                            setTemplateData(templateChild, tmp)
                                            callEventClick(tmp, position, templateChild)
                                    }
                                } else if (tmp.event == "Rate") {

                                    // parentView and rowData must be set before the factory
                                    // receives homeElementInterface. Setting the size on rowData
                                    // changes tmp itself, since rowData is that same object.
                                    homeElementInterface.parentView = layoutButton
                                    homeElementInterface.rowData = tmp
                                    homeElementInterface.rowData.tileImageHeight =
                                        templateChild.height
                                    homeElementInterface.rowData.tileImageWidth =
                                        templateChild.width
                                    HomeElementFactory(homeElementInterface).createElement(
                                        HomeElementTypes.findByValue(tmp.event)
                                    )
                                    layoutButton.isClickable = true
                                    layoutButton.setOnClickListener {
                                            setTemplateData(templateChild, tmp)

                                        callEventClick(tmp, position, templateChild)
                                    }
                                } else {
                                    layout.setOnClickListener {
                                            setTemplateData(templateChild, tmp)

                                        callEventClick(tmp, position, templateChild)
                                    }
                                }
                            } else if (templateChild.type == ChildType.Object.value) {
                                // Object children do not get a wrapper of their own. A count-down
                                // or a chart takes over a whole frame, replacing that frame's own
                                // layout params and margins.
                                val parent =
                                    if (!templateChild.isUnderBg)
                                        binding.flTopCardTileParent
                                    else
                                        binding.flUnderCardTileParent
                                // Count-down and chart are separate ifs rather than an else chain,
                                // so the event name alone decides which of them runs.
                                if (templateChild.event == "CountDown") {
                                    val inflater = LayoutInflater.from(holder.itemView.context)

                                    val countDownParams = FrameLayout.LayoutParams(
                                        templateChild.width, templateChild.height
                                    )
                                    // The gravity goes to the tile's own layout params
                                    params.gravity = Gravity.CENTER
                                    // The frame gets the child's exact width and height, so it no
                                    // longer keeps whatever size it had before, and other children
                                    // in the same frame share that size.
                                    parent.layoutParams = countDownParams
                                    // attachToRoot is false so the root gets params generated from
                                    // parent, and the explicit addView below attaches it.
                                    val incLayout = IncCountDownConstBinding.inflate(
                                        inflater,
                                        parent,
                                        false
                                    )

                                    parent.addView(incLayout.root)
                                    setMargins(
                                        parent,
                                        templateChild.marginLeft,
                                        templateChild.marginTop,
                                        0,
                                        0
                                    )
                                    parent.invalidate()
                                    parent.requestLayout()

                                    // initCountDown reads only eventData, so a new model carries
                                    // just that value from tmp.
                                    val data = TileAdapterModel().apply {
                                        eventData = tmp.eventData
                                    }
                                    initCountDown(templateChild, data, incLayout)
                                }
                                if (templateChild.event == HomeElementTypes.CHART.value) {
                                    val inflater = LayoutInflater.from(holder.itemView.context)

                                    val chartParams = RelativeLayout.LayoutParams(
                                        templateChild.width, templateChild.height
                                    )
                                    params.gravity = Gravity.CENTER
                                    parent.layoutParams = chartParams
                                    setMargins(
                                        parent,
                                        templateChild.marginLeft,
                                        templateChild.marginTop,
                                        0,
                                        0
                                    )
                                    parent.invalidate()
                                    parent.requestLayout()

                                    // tmp.eventData must parse as ChartDataImp JSON. The parent
                                    // view, a non-null apiAddress and homeElementInterface are
                                    // filled in before the factory builds the chart type named by
                                    // imp.type.
                                    val imp =
                                        Gson().fromJson(tmp.eventData, ChartDataImp::class.java)
                                    imp.parentView = parent
                                    // A null or empty apiAddress becomes "", so the chart code
                                    // never sees null there.
                                    imp.apiAddress = if(!(imp.apiAddress.isNullOrEmpty())) {imp.apiAddress} else ""
                                    imp.homeInterface = homeElementInterface
                                    val data = imp as ChartDataInterface
                                    ChartHomeElementFactory(data).createChart(
                                        ChartTypes.getChartType(
                                            imp.type
                                        )
                                    )
                                }

                            // A "Rate" Object child is hosted much like a Rate button, but its
                            // click listener goes on the whole top or under frame and replaces any
                            // listener set on that frame earlier.
                            if (tmp.event == "Rate") {

                                val width = templateChild.width
                                val height =
                                    if (templateChild.showMode == ShowMode.Const.value) ViewGroup.LayoutParams.WRAP_CONTENT else templateChild.height
                                val layoutParams = LinearLayout.LayoutParams(
                                    width, height
                                )
                                val layout = LinearLayout(holder.itemView.context).apply {
                                    this.layoutParams = layoutParams
                                }


                                val layoutButton =
                                    FrameLayout(holder.itemView.context).apply {
                                        this.layoutParams = FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    }

                                layout.addView(layoutButton)

                                // Here the margins are set before the wrapper joins its frame,
                                // unlike in the other branches.
                                setMargins(layout, templateChild.marginLeft, templateChild.marginTop, 0, 0)
                                layout.invalidate()
                                layout.requestLayout()
                                if (!templateChild.isUnderBg)
                                    binding.flTopCardTileParent.addView(layout)
                                else
                                    binding.flUnderCardTileParent.addView(layout)

                                // The same parentView and rowData hand-off as the Rate button:
                                // tmp's width and height are overwritten with the template size
                                // before createElement runs.
                                homeElementInterface.parentView = layoutButton
                                homeElementInterface.rowData = tmp
                                homeElementInterface.rowData.tileImageHeight =
                                    templateChild.height
                                homeElementInterface.rowData.tileImageWidth =
                                    templateChild.width
                                HomeElementFactory(homeElementInterface).createElement(
                                    HomeElementTypes.findByValue(tmp.event)
                                )
                                parent.isClickable = true
                                parent.setOnClickListener {
                                        setTemplateData(templateChild, tmp)

                                    callEventClick(tmp, position, templateChild)
                                }
                            }
                        }
                    }


            }
        }
                    // The shimmer holder stays visible until the load callback runs
                    // showRealObjects.
                    if (templateImage.isNotEmpty() && templateImage != "") {
                        with(MApp.appUtils()) {
                            binding.imvTileTemplate.loadImage(
                                holder.itemView.context,
                                templateImage,
                                binding.templateShimmerHolder,
                                binding.imvTileTemplate,
                                {
                                    showRealObjects(realObjects, shimmerObjects)
                                }
                            )
                        }

                        // The model holds a reference to this holder's ImageView together with its
                        // URL, and it is saved under a key made from the page id and the URL; page
                        // 5 with URL u gives "page5_u". A later bind of the same image on the same
                        // page uses the same key.
                        val tmpData = TileAdapterModel().apply {
                            imageView = binding.imvTileTemplate
                            coverUrl = templateImage
                        }

                        viewModel.saveViewObject(
                            "page${viewModel.pageId}_${templateImage}",
                            tmpData
                        )
                    } else {

                        showRealObjects(realObjects, shimmerObjects)
                    }


    }

    // Counts the differ's current list, which is the same list onBindViewHolder indexes.
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // Publishes the clicked child's templateData before its event runs. It stores the data under
    // keyReference when that key is present, and always under the child's serverId in
    // templateAdapterResult.
    private fun setTemplateData(templateChild: TemplateChildes, tile: TileAdapterModel) {
        val tmp = Gson().fromJson(tile.description, TemplateChildes::class.java)
        // A null or empty keyReference skips the reference map, so only the serverId entry is
        // written.
        if (!tmp.keyReference.isNullOrEmpty())
            AppSchema.instance.templateReferenceData[tmp.keyReference!!] =
                templateChild.templateData

        (AppSchema.instance.templateAdapterResult as MutableMap<Any, Any?>)[templateChild.serverId] = templateChild.templateData
    }
    // Sets the page id, rewrites the tile for its event type, then hands it to EventClickClass.
    // The changes stay on the tile object held in the list, so a second click starts from the
    // values the first click left.
    private fun callEventClick(tile: TileAdapterModel, position:Int, templateChild: TemplateChildes) {
        // The page id is taken from serverId before a "Simple" event can replace serverId with its
        // tileId.
        mainViewModel.setPageId(tile.serverId.toString())
        // A "Simple" event's eventData is a JSON object whose optional title, tileId, fileEl and
        // videoUrl fields overwrite the tile. fileEl takes precedence over videoUrl.
        if(tile.event == "Simple") {
            val res =
                mainViewModel.validateJson(tile.eventData, JsonObject::class.java)
            if (res != null) {
                if (res.has("title")) {
                    if (!res.get("title").isJsonNull)
                        tile.title = res.get("title").asString
                }
                if (res.has("tileId")) {
                    if (!res.get("tileId").isJsonNull)
                        // A tileId that is not numeric becomes 0; for example, "42" gives 42, and
                        // "abc" gives 0 and skips the repository lookup.
                        tile.serverId = res.get("tileId").asString.toIntOrNull()?:0
                }
                if (res.has("fileEl") && !res.get("fileEl").isJsonNull) {
                    tile.beforeVideo =
                        MApp.appUtils().createTemplateApi(res.get("fileEl").asString)
                } else if (res.has("videoUrl") && !res.get("videoUrl").isJsonNull) {
                    tile.beforeVideo = res.get("videoUrl").asString
                }
                // With a known tile id, the stored tile's video, when it has one, replaces
                // beforeVideo before the click is dispatched.
                if (tile.serverId != 0) {
                    // GlobalScope.launch uses Dispatchers.Default, so this lookup and this
                    // EventClickClass.create call run off the main thread.
                    GlobalScope.launch {
                        val tmpData = mainViewModel.baseRepo?.getTileById(tile.serverId)
                        if (tmpData != null) {
                            if (tmpData.serverId != 0 && !tmpData.beforeVideo.isNullOrEmpty())
                            tile.beforeVideo = tmpData.beforeVideo
                        }
                        EventClickClass.create(tile, mainViewModel, templateChild)
                    }
                    // This return keeps the create call at the end of the method from running a
                    // second time; invalid JSON or a tileId of 0 falls through to it.
                    return
                }
            }
        } else if (tile.event == "Link") {
            // A "Link" event's eventData is replaced by the API string built from it, the tile id
            // and the current profile.
            val tmpApi = MApp.appUtils().createTemplateApi(
                tile.eventData,
                tile.serverId,
                tile.eventData,viewModel.baseProfile.value
            )
            tile.eventData = tmpApi

        } else if (tile.event == "RTC_Call") {
            // An RTC call builds its API string the same way, then reshapes eventData into call
            // data or a chat member.
            val tmpApi = MApp.appUtils().createTemplateApi(
                tile.eventData,
                tile.serverId,
                tile.eventData,viewModel.baseProfile.value
            )
            tile.eventData = tmpApi
            val model = MChatMember()

            // When the built string is a JSON object, its appUserId fills both the receiver and
            // the user fields of the call data, which then becomes the tile's eventData as JSON.
            MApp.appUtils().validateJson(tmpApi, JsonObject::class.java)?.let { json ->
                val webRtc = WebRTCCallData().apply {
                    receiverId = json.get("appUserId").asString
                    appUserId = json.get("appUserId").asString
                    endCallDate = json.get("endCallDate").asString
                    endCallTime = json.get("endCallTime").asString
                }
                tile.eventData = Gson().toJson(webRtc)
            }
            // An eventData that is a plain integer after the JSON step becomes an MChatMember with
            // that id; for example, "17" becomes a member JSON with id 17.
            if (tile.eventData.toIntOrNull() != null) {
                model.id = tile.eventData.toInt()
                tile.eventData = Gson().toJson(model)
            }
        } else if (tile.event == "Request") {

            // A Request tile whose eventData cannot be parsed is still dispatched below. Only a
            // parsed removeObject of true triggers the removal callback.
            try {
                val data = Gson().fromJson(tile.eventData, RequestEventData::class.java)
                if (data.removeObject)
                    onRemoveCallTemplateApi?.invoke(
                        tile.comments, position, this@TemplateInnerAdapter, data.updateAfterRemove
                    )
            } catch (ex: Exception) {

            }
        }
        // Every path except the early return of a "Simple" event with a tile id reaches this call
        // on the calling thread.
        EventClickClass.create(tile, mainViewModel, templateChild)
    }

    // Styles the six count-down text views and starts a once-a-second tick that shows the time
    // left until the date and time in eventData. The tick runs only while the view is attached.
    private fun initCountDown(
        templateChild: TemplateChildes,
        data: TileAdapterModel,
        view: IncCountDownConstBinding,
    ) {
        // These are the values used when eventData has no "Date" or "Time" key.
        var date = "10/10/1398"
        var time = "10:00"

        // Each number and label auto-sizes from 12 to 16 sp in steps of 2.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.tvCountDownPartOne,12,16,2,2)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.tvCountDownPartOneTitle,12,16,2,2)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.tvCountDownPartTwo,12,16,2,2)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.tvCountDownPartTwoTitle,12,16,2,2)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.tvCountDownPartThree,12,16,2,2)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.tvCountDownPartThreeTitle,12,16,2,2)

        view.tvCountDownPartOne.setFont(templateChild.fontFamily)
        view.tvCountDownPartOneTitle.setFont(templateChild.fontFamily)
        view.tvCountDownPartTwo.setFont(templateChild.fontFamily)
        view.tvCountDownPartTwoTitle.setFont(templateChild.fontFamily)
        view.tvCountDownPartThree.setFont(templateChild.fontFamily)
        view.tvCountDownPartThreeTitle.setFont(templateChild.fontFamily)

        // All six views use the same color rule as template text: a string containing "#" is
        // parsed with a black fallback, and any other value uses the color_black resource.
        view.tvCountDownPartOne.setTextColor(
            if (templateChild.color.contains("#")) parseColor(templateChild.color)
            else ContextCompat.getColor(
                view.root.context,
                R.color.color_black
            )
        )

        view.tvCountDownPartOneTitle.setTextColor(
            if (templateChild.color.contains("#")) parseColor(templateChild.color)
            else ContextCompat.getColor(
                view.root.context,
                R.color.color_black
            )
        )

        view.tvCountDownPartTwo.setTextColor(
            if (templateChild.color.contains("#")) parseColor(templateChild.color)
            else ContextCompat.getColor(
                view.root.context,
                R.color.color_black
            )
        )

        view.tvCountDownPartTwoTitle.setTextColor(
            if (templateChild.color.contains("#")) parseColor(templateChild.color)
            else ContextCompat.getColor(
                view.root.context,
                R.color.color_black
            )
        )

        view.tvCountDownPartThree.setTextColor(
            if (templateChild.color.contains("#")) parseColor(templateChild.color)
            else ContextCompat.getColor(
                view.root.context,
                R.color.color_black
            )
        )

        view.tvCountDownPartThreeTitle.setTextColor(
            if (templateChild.color.contains("#")) parseColor(templateChild.color)
            else ContextCompat.getColor(
                view.root.context,
                R.color.color_black
            )
        )

        // The no-argument Handler binds to the current thread's looper, which is the one running
        // the bind, so the ticks update the views on that thread.
        val handler = Handler()

        var res : JsonObject

        // Unparsable eventData is replaced by an object holding the same default date and time.
        try {
            res = Gson().fromJson(data.eventData,JsonObject::class.java)
        } catch (e: Exception) {
            res = JsonObject().apply{
                addProperty("Date","10/10/1398")
                addProperty("Time","10:00")
            }
        }

        // Keys are matched case-sensitively, so "date" or "time" is ignored and the default stays.
        if (res.has("Date"))
            date = res.get("Date").asString
        if (res.has("Time"))
            time = res.get("Time").asString

        // Date and time are joined with one space to match the parse pattern "MM/dd/yyyy HH:mm".
        val date_string = "$date $time"
        // Each tick works out the time from now to the target in the device's default time zone
        // and either shows the three largest units or shows zeros and stops.
        val dispatchThread = object : Runnable {
            override fun run() {
                try {
                    // The next tick is posted before parsing. A parse failure below shows zeros
                    // and the catch block drops that tick, as the date will not parse later either.
                    handler.postDelayed(this, 1000)
                    // The pattern reads month first with a 24-hour "HH" hour field, as the
                    // CountDown element reads the same data.
                    val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm")
                    // For example, "03/15/2030 18:30" parses as March 15 at 18:30, while a value
                    // that does not match the pattern throws into the catch block below.
                    val resdate: Date = sdf.parse(date_string)
                    val currentDate = Date()

                    // A target equal to now still counts down, and only a target already past
                    // falls to the zero display.
                    if (!currentDate.after(resdate)) {
                        val p: Period = Period(
                            currentDate.time,
                            resdate.time,
                        )

                        val years = p.years.toString()
                        val months = p.months.toString()
                        // Joda's standard period splits out weeks, so they are folded back into
                        // days; for example, 10 days 3 hours arrives as 1 week and 3 days and is
                        // shown as 10 days.
                        val days = (p.weeks * 7 + p.days).toString()
                        val hours = p.hours.toString()
                        val minutes = p.minutes.toString()
                        val seconds = p.seconds.toString()

                        // Show the three largest units, starting from the first non-zero one
                        val partThree: String
                        val partTwo: String
                        val partOne: String
                        val lab1: String
                        val lab2: String
                        val lab3: String

                        // The string checks pick the largest non-zero unit. For example, 0 years,
                        // 0 months, 2 days, 5 hours and 30 minutes shows 2, 5 and 30 with the day,
                        // hour and minute labels.
                        when {
                            years != "0" -> {
                                partThree = years
                                lab1 = "سال"
                                partTwo = months
                                lab2 = "ماه"
                                partOne = days
                                lab3 = "روز"
                            }
                            months != "0" -> {
                                partThree = months
                                lab1 = "ماه"
                                partTwo = days
                                lab2 = "روز"
                                partOne = hours
                                lab3 = "ساعت"
                            }
                            days != "0" -> {
                                partThree = days
                                lab1 = "روز"
                                partTwo = hours
                                lab2 = "ساعت"
                                partOne = minutes
                                lab3 = "دقیقه"
                            }
                            else -> {
                                partThree = hours
                                lab1 = "ساعت"
                                partTwo = minutes
                                lab2 = "دقیقه"
                                partOne = seconds
                                lab3 = "ثانیه"
                            }
                        }

                        // The three title views are shown on every tick, so a title hidden
                        // elsewhere reappears.
                        view.tvCountDownPartOneTitle.isVisible = true
                        view.tvCountDownPartTwoTitle.isVisible = true
                        view.tvCountDownPartThreeTitle.isVisible = true
                        view.tvCountDownPartThree.text = partThree
                        view.tvCountDownPartThreeTitle.text = lab1
                        view.tvCountDownPartTwo.text = partTwo
                        view.tvCountDownPartTwoTitle.text = lab2
                        view.tvCountDownPartOne.text = partOne
                        view.tvCountDownPartOneTitle.text = lab3

                    } else {
                        // Once the target has passed, the display shows zero hours, minutes and
                        // seconds, and removeCallbacks cancels the tick just posted, which ends
                        // the loop.
                        view.tvCountDownPartOneTitle.isVisible = true
                        view.tvCountDownPartTwoTitle.isVisible = true
                        view.tvCountDownPartThreeTitle.isVisible = true
                        view.tvCountDownPartThree.text = "0"
                        view.tvCountDownPartTwo.text = "0"
                        view.tvCountDownPartOne.text = "0"
                        view.tvCountDownPartThreeTitle.text = "ساعت"
                        view.tvCountDownPartTwoTitle.text = "دقیقه"
                        view.tvCountDownPartOneTitle.text = "ثانیه"
                        handler.removeCallbacks(this)
                    }
                }catch (ex:Exception){
                    ex.printStackTrace()
                    view.tvCountDownPartOneTitle.isVisible = true
                    view.tvCountDownPartTwoTitle.isVisible = true
                    view.tvCountDownPartThreeTitle.isVisible = true
                    view.tvCountDownPartThree.text = "0"
                    view.tvCountDownPartTwo.text = "0"
                    view.tvCountDownPartOne.text = "0"
                    view.tvCountDownPartThreeTitle.text = "ساعت"
                    view.tvCountDownPartTwoTitle.text = "دقیقه"
                    view.tvCountDownPartOneTitle.text = "ثانیه"
                    handler.removeCallbacks(this)
                }
            }
        }
            // Ticking stops while the count-down is detached and starts again when it is reattached.
            view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Removing before posting keeps exactly one loop queued, even if attach fires
                // while a tick is still pending.
                override fun onViewAttachedToWindow(v: View) {
                    handler.removeCallbacks(dispatchThread)
                    handler.post(dispatchThread)
                }

                // Detaching cancels only the pending tick. The listener stays registered, so the
                // next attach restarts the loop.
                override fun onViewDetachedFromWindow(v: View) {
                    handler.removeCallbacks(dispatchThread)
                }
            })
            // A count-down bound while shown ticks from the next looper pass; one bound off the
            // window starts when attached, so a loop runs only while its view is attached.
            if (view.root.isAttachedToWindow) handler.postDelayed(dispatchThread, 0)

    }

    // Color.parseColor throws on a malformed or null string, and both cases return defColor; for
    // example, "#12" gives black.
    private fun parseColor(string : String?,defColor : String = "#000000") : Int{
        return try {
                Color.parseColor(string)
            } catch (ex: Exception) {
                Color.parseColor(defColor)
            }
    }

    // Returns true when any grandchild is in Const mode or is a text child whose height is 0 or
    // WRAP_CONTENT. A null child list, or a description that will not parse, counts as false.
    private fun hasVariableHeight(children: List<TileAdapterModel>): Boolean {
        val gson = Gson()
        return children.any { child ->
            child.childs?.any { childModel ->
                try {
                    val templateChild = gson.fromJson(childModel.description, TemplateChildes::class.java)
                    val isConst = templateChild.showMode == ShowMode.Const.value
                    // WRAP_CONTENT is -2, so a text child stored with height -2 or 0 makes the
                    // card wrap its content, while any positive height keeps it fixed.
                    val isAutoHeightText = templateChild.type == ChildType.Text.value && (templateChild.height == 0 || templateChild.height == LinearLayout.LayoutParams.WRAP_CONTENT)
                    isConst || isAutoHeightText
                } catch (e: Exception) {
                    false
                }
            } == true
        }
    }
}
