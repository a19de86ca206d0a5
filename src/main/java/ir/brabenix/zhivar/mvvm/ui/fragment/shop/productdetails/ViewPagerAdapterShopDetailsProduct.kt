/*
 * Feeds a ViewPager2 with two product detail tabs and creates a new fragment for each page, as
 * FragmentStateAdapter requires. Position 0 is the properties tab and position 1 is the
 * description tab.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsDescription
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsProperties

class ViewPagerAdapterShopDetailsProduct(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position above 1 also gives the description fragment, though with a count of two it
        // is never asked for.
        return when (position) {

            0 -> {
                FragmentShopProductDetailsProperties()
            }
            1 -> {
                FragmentShopProductDetailsDescription()
            }
            else -> FragmentShopProductDetailsDescription()
        }
    }

}
