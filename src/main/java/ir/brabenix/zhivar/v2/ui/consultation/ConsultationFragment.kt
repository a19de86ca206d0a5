/*
 * Shows three consultation pages (in person, by phone and online) in a ViewPager with a tab
 * layout. onCreateView inflates the binding, and onViewCreated then builds the tabs, which needs
 * that binding. The PagerAdapter holds the page fragments and their titles in two parallel lists,
 * filled before the adapter is attached. The tab layout takes its titles from getPageTitle.
 */
package ir.brabenix.zhivar.v2.ui.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentConsultationBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

class ConsultationFragment : BaseFragment() {

    lateinit var binding: FragmentConsultationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsultationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildTabLayoutView()
    }

    private fun buildTabLayoutView() {
        binding.apply {
            // With three pages and a limit of 3 on each side, every page stays created while the
            // user switches tabs.
            viewpager.offscreenPageLimit = 3
            setupViewPager(viewpager)

            // Called after the adapter is set, so tabs are created from the adapter's count and
            // titles.
            tabLayout.setupWithViewPager(viewpager)
            // Index 2 is the third page added, the online one. The !! throws if fewer than three
            // tabs exist.
            tabLayout.getTabAt(2)!!.select()

        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Uses childFragmentManager so the pages are nested under this fragment's lifecycle.
        val pagerAdapter = PagerAdapter(childFragmentManager)
        pagerAdapter.apply {
            addFragment(
                InPersonFragment.newInstance(),
                getString(R.string.title_in_person_consultation)
            )

            addFragment(
                PhoneFragment.newInstance(),
                getString(R.string.title_on_phone_consultation)
            )

            addFragment(
                OnlineFragment.newInstance(),
                getString(R.string.title_online_consultation)
            )
        }

        viewPager.adapter = pagerAdapter
    }

    /**
     * Index i in the title list belongs to index i in the fragment list, so addFragment must
     * always append to both.
     */
    inner class PagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // Returns the instance built in setupViewPager instead of creating a new fragment for
            // each request.
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Meant to be called before the adapter is attached to the pager.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ConsultationFragment.
         */
        @JvmStatic
        fun newInstance() = ConsultationFragment()
    }
}
