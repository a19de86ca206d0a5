/*
 * Maps each HomeRecyclersEnum value to its recycler class and constructs it with the shared
 * HomeRecyclersInterface.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

import ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers.FooterRecycler
import ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers.HomeRecyclersEnum
import ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers.MainRecycler
import ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers.MiddleRecycler
import ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers.TemplateRecycler

class HomeRecyclerFactory(
    val homeRecyclersInterface: HomeRecyclersInterface
) {

    /**
     * The new recycler isn't kept or returned, so everything it does must happen in its
     * constructor. Values outside the four listed ones do nothing.
     */
    fun createRecycler(recyclersEnum: HomeRecyclersEnum) {
        when (recyclersEnum) {

            HomeRecyclersEnum.MAIN -> {
                MainRecycler(homeRecyclersInterface)
            }

            HomeRecyclersEnum.MIDDLE -> {
                MiddleRecycler(homeRecyclersInterface)
            }

            HomeRecyclersEnum.FOOTER -> {
                FooterRecycler(homeRecyclersInterface)
            }

            HomeRecyclersEnum.TEMPLATE -> {
                TemplateRecycler(homeRecyclersInterface)
            }


            else -> {}

        }
    }

}
