/*
 * Shows a flash card deck over a tile image that is sized, shimmered and loaded in the same way as
 * the simple tiles. The cards and colors are read once from the tile's event data. position and
 * showsFront are the only state: turn, next and previous change them and then call showCard, which
 * redraws text, colors and image from them. The card views are attached and wired only when the
 * deck has at least one card.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.flashCard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.PartialFlashCardBinding
import ir.brabenix.zhivar.databinding.RowFlashCardHomeItemviewBinding
import ir.brabenix.zhivar.mvvm.data.models.local.flashcard.FlashCardItem
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase

/**
 * Event data of a flash card tile: the colors of the card and its cards.
 */
data class FlashCardEventData(
    @SerializedName("Colors") val colors: FlashCardColors? = null,
    @SerializedName("Cards") val cards: List<FlashCardItem>? = null
)

/**
 * A deck of flash cards over the tile's image: one card at a time, its front first; a tap on the
 * card turns it, next and previous move through the deck (from the last card next goes back to
 * the first).
 */
class FlashCardHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    private val layout =
        RowFlashCardHomeItemviewBinding.inflate(LayoutInflater.from(context), parentView, false)
    /**
     * The card is inflated against flIncludeModule for its layout params, but it is not attached
     * here; init adds it only when there are cards.
     */
    private val card = PartialFlashCardBinding.inflate(
        LayoutInflater.from(context), layout.flIncludeModule, false
    )

    /**
     * Stays empty when there are no cards, and in that case the card views are never shown and no
     * buttons are wired.
     */
    private var cards: List<FlashCardItem> = listOf()
    private var colors = FlashCardColors()
    /**
     * An index into cards, from 0 to size minus 1, changed only by next and previous.
     */
    var position = 0
        private set
    /**
     * True shows the front fields; any move to another card resets it to true.
     */
    var showsFront = true
        private set

    init {
        layout.llTileSimple.layoutParams =
            ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val imgPrams = layout.imgTileSimple.layoutParams as ViewGroup.LayoutParams
        imgPrams.width = data.tileImageWidth
        imgPrams.height = data.tileImageHeight
        if (imgPrams.height == 0) imgPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val shimmerContentPrams = FrameLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        shimmerContentPrams.width = (data.tileImageWidth * 0.9).toInt()
        shimmerContentPrams.height = (data.tileImageHeight * 0.9).toInt()
        layout.shimmerContent.layoutParams = shimmerContentPrams
        layout.shimmerHolder.visibility = View.VISIBLE
        checkLoadImage(
            imgPrams,
            data.coverUrl,
            layout.imgTileSimple,
            layout.shimmerHolder,
            layout.lottieTileSimple
        )

        // Event data that cannot be read gives an empty deck: the tile shows its image only.
        val eventData = try {
            Gson().fromJson(data.eventData, FlashCardEventData::class.java)
        } catch (ex: Exception) {
            null
        }
        // A missing "Cards" or "Colors" entry falls back to an empty list or to FlashCardColors().
        cards = eventData?.cards ?: listOf()
        colors = eventData?.colors ?: FlashCardColors()

        if (cards.isNotEmpty()) {
            // Whatever was in the include frame is cleared before the card is added, so it holds
            // only this card.
            layout.flIncludeModule.removeAllViews()
            layout.flIncludeModule.addView(card.root)
            layout.flIncludeModule.visibility = View.VISIBLE
            card.llFrontFlashCard.setOnClickListener { turn() }
            card.imgBtnNextFlash.setOnClickListener { next() }
            card.imgBtnPrevFlash.setOnClickListener { previous() }
            showCard()
        } else {
            layout.flIncludeModule.visibility = View.GONE
        }
        addToParent(layout.root)
    }

    fun turn() {
        showsFront = !showsFront
        showCard()
    }

    fun next() {
        // With 3 cards, moving next from position 2 gives (2 + 1) % 3 = 0, which wraps back to the
        // first card.
        position = (position + 1) % cards.size
        showsFront = true
        showCard()
    }

    fun previous() {
        // Adding the size keeps the result non-negative: with 3 cards, previous from 0 gives (0 -
        // 1 + 3) % 3 = 2, the last card.
        position = (position - 1 + cards.size) % cards.size
        showsFront = true
        showCard()
    }

    private fun showCard() {
        val item = cards[position]
        // Each side has its own title, subtitle and text; a null field shows as empty text.
        card.tvFlashTitle.text = (if (showsFront) item.frontTitle else item.backTitle) ?: ""
        card.tvFlashPhonetic.text = (if (showsFront) item.frontSubtitle else item.backSubtitle) ?: ""
        card.tvFlashFrontStatement.text = (if (showsFront) item.frontText else item.backText) ?: ""
        setColor(card.tvFlashTitle, colors.titleColor)
        setColor(card.tvFlashPhonetic, colors.subtitleColor)
        setColor(card.tvFlashFrontStatement, colors.textColor)
        // The image view is hidden when the side shown has no image, and is reloaded each time a
        // card is shown.
        val image = if (showsFront) item.frontImage else item.backImage
        if (image.isNullOrEmpty()) {
            card.imgFlashImage.visibility = View.GONE
        } else {
            card.imgFlashImage.visibility = View.VISIBLE
            loadImage(card.imgFlashImage, MApp.applicationContext(), image, null, card.imgFlashImage)
        }
    }

    // Only a color written with '#' is applied; any other value keeps the layout's color.
    private fun setColor(view: android.widget.TextView, color: String) {
        // Examples: "#FF0000" is applied, "red" has no '#' and is skipped, and "#zz" fails to
        // parse and is ignored.
        if (color.contains('#')) {
            try {
                view.setTextColor(Color.parseColor(color))
            } catch (ex: Exception) {
            }
        }
    }
}
