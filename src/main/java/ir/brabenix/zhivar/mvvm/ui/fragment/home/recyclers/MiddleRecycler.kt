/*
 * Home middle recycler; adds nothing to BaseRecycler's parent view handling.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers

import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeRecyclersInterface

class MiddleRecycler(homeRecyclersInterface: HomeRecyclersInterface) : BaseRecycler(homeRecyclersInterface) {


}
