/*
 * Hosts a two-page tab screen. On view creation it builds a pager adapter over child fragments,
 * attaches it to the binding's view pager, links the tab layout to that pager and opens on the
 * second page. PagerAdapter keeps fragments and titles in two parallel lists filled by
 * addFragment, so position n yields the nth added fragment and its title. The binding must be
 * inflated in onCreateView before onViewCreated runs buildTabLayoutView.
 */
package ir.brabenix.zhivar.v2.ui.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentManagementBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class ManagementFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ManagementFragment()
    }

    /**
     * Returns instances built up front instead of creating them in getItem, and the two lists must
     * grow together because getPageTitle indexes titles by the same position.
     */
    inner class PagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }


    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentManagementBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTabLayoutView()

    }

    private fun buildTabLayoutView() {
        binding.apply {
            viewpager.offscreenPageLimit = 2
            setupViewPager(viewpager)
            // Creates one tab per adapter page from getPageTitle, so the adapter has to be set
            // first, as setupViewPager does on the line above.
            tabLayout.setupWithViewPager(viewpager)
            // Index 1 is the students page, the second one added, and the !! throws if the adapter
            // has fewer than two pages.
            tabLayout.getTabAt(1)!!.select()


        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        val adapter = PagerAdapter(childFragmentManager)
        // The order of addFragment calls decides tab order, so requests is 0 and students is 1.
        adapter.addFragment(RequestsFragment.newInstance(), getString(R.string.title_requests))
        adapter.addFragment(StudentsFragment.newInstance(), getString(R.string.title_students))


        viewPager.adapter = adapter
    }
}
