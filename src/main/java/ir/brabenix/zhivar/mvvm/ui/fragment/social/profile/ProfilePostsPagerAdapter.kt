/*
 * Supplies the two profile pages of a ViewPager2, grid at position 0 and list at position 1, both
 * built for the same userId; any other position throws.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfilePostsPagerAdapter(
    fragment: Fragment,
    private val userId: Int
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2 // Grid and List

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProfileGridFragment.newInstance(userId)
            1 -> ProfileListFragment.newInstance(userId)
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
