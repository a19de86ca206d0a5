/*
 * Turns a HomeElementTypes value into the element class that handles it, passing the same shared
 * HomeElementInterface to each. createElement returns nothing and keeps no reference, so the
 * constructed element is dropped right away. Any work an element does therefore has to happen in
 * its constructor. Several types share one class, and the only input each element gets is the
 * interface data.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import android.util.Log

import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.DatePickerElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.FilterElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.FixFooterHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.FooterRowHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.LuckyWheelElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.OnlineSliderHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.Partial_WebViewHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.RateHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.SimpleHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.SliderHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.VoteHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.flashCard.FlashCardHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.horizontalScroll.CountDownHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.horizontalScroll.HorizontalScrollHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.multirRoulette.MultiRouletteHomeElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template.TemplateHomeElement

/**
 * Every element built by this factory gets this same instance, so elements share its context,
 * views and view models.
 */
class HomeElementFactory(private var homeElementInterface: HomeElementInterface) {
    /**
     * The parameter is nullable, and findByValue returns null for an unknown key. Null takes the
     * else branch.
     */
    fun createElement(homeElementTypes: HomeElementTypes?) {
        // Group_Event has no branch of its own, so it and null both fall to the else branch and
        // get a SimpleHomeElement.
        when (homeElementTypes) {
            HomeElementTypes.SIMPLE -> SimpleHomeElement(homeElementInterface)
            // DISABLED gets the same class as SIMPLE. The factory passes nothing that tells the
            // two apart, so any difference has to come from the data inside homeElementInterface.
            HomeElementTypes.DISABLED -> SimpleHomeElement(homeElementInterface)
            HomeElementTypes.RATE -> RateHomeElement(homeElementInterface)
            HomeElementTypes.SLIDER -> SliderHomeElement(homeElementInterface)
            // MIDDLE_SLIDER is built exactly like SLIDER and receives the same arguments.
            HomeElementTypes.MIDDLE_SLIDER -> SliderHomeElement(homeElementInterface)
            HomeElementTypes.ONLINE_SLIDER -> OnlineSliderHomeElement(homeElementInterface)
            HomeElementTypes.MULTI_ROULETTE -> MultiRouletteHomeElement(homeElementInterface)
            HomeElementTypes.SCROLL_HORIZONTAL -> HorizontalScrollHomeElement(homeElementInterface)
            HomeElementTypes.COUNT_DOWN -> CountDownHomeElement(homeElementInterface)
            HomeElementTypes.TEMPLATES -> {
                // Only TEMPLATES writes this debug log. GROUP_TEMPLATE builds the same class
                // without logging.
                Log.d("DEBUG_TEMPLATE", "1. Factory is creating a TEMPLATES element.")
                TemplateHomeElement(homeElementInterface)
            }
            HomeElementTypes.GROUP_TEMPLATE -> TemplateHomeElement(homeElementInterface)
            HomeElementTypes.FLASH_CARD -> FlashCardHomeElement(homeElementInterface)
            HomeElementTypes.VOTE_ITEM -> VoteHomeElement(homeElementInterface)
            HomeElementTypes.FIX_FOOTER -> FixFooterHomeElement(homeElementInterface)
            HomeElementTypes.FOOTER_ROW -> FooterRowHomeElement(homeElementInterface)
            HomeElementTypes.PARTIAL_WEB_VIEW -> Partial_WebViewHomeElement(homeElementInterface)

            HomeElementTypes.SPINNER -> LuckyWheelElement(homeElementInterface)
            HomeElementTypes.DATE_PICKER -> DatePickerElement(homeElementInterface)
            HomeElementTypes.FILTER -> FilterElement(homeElementInterface)
            HomeElementTypes.CHART -> ChartHomeElement(homeElementInterface)
            else -> SimpleHomeElement(homeElementInterface)
        }
    }
}
