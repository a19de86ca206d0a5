/*
 * Hosts a two-tab screen: a ViewPager fed by an inner FragmentStatePagerAdapter that holds a diet
 * page and an exercise page, with a TabLayout that mirrors the pager. onCreateView sets binding,
 * and onViewCreated then builds the pager and tabs from it, so that order must hold.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentProgramBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

class ProgramFragment : BaseFragment() {

    /**
     * Property to access View data binding...
     */
    lateinit var binding: FragmentProgramBinding

    companion object {
        /**
         * Use this factory method to create a new [ProgramFragment]...
         */
        @JvmStatic
        fun newInstance() = ProgramFragment()
    }

    /**
     * Returns a view containing the root binding layout...
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        buildTabLayoutView()
    }

    /**
     * Create a new tab layout view with view pager...
     * Setup view pager and tab layout...
     */
    private fun buildTabLayoutView() {
        binding.apply {
            // With only two pages, a limit of 2 keeps both pages alive together.
            viewpager.offscreenPageLimit = 2
            setupViewPager(viewpager)
            // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter
            // must already be set by setupViewPager.
            tabLayout.setupWithViewPager(viewpager)
            // Index 1 is the exercise page, the second one added; the !! throws if fewer than two
            // tabs exist.
            tabLayout.getTabAt(1)!!.select()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager ties the pages to this fragment rather than to the activity.
        val adapter = PagerAdapter(childFragmentManager)
        // The order of addFragment calls decides tab order: diet at 0, exercise at 1.
        adapter.addFragment(DietFragment(), getString(R.string.title_diet))
        adapter.addFragment(ExerciseFragment(), getString(R.string.title_exercise))
        viewPager.adapter = adapter
    }

    inner class PagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

        /**
         * Parallel to mFragmentTitleList; addFragment appends to both, so index i of each refers
         * to the same page.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(
            fragment: Fragment,
            title: String,
        ) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
