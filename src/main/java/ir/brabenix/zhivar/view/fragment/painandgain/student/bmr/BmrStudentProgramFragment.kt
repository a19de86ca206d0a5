/*
 * Shows one day's calorie program for the "date" argument: header labels with the date and its
 * weekday, a two-bar chart of burned against received calories, and a two-page tab pager whose
 * pages get the same date. The chart totals are queried on the IO dispatcher and drawn back on the
 * main thread. The chart is rebuilt on view creation, on custom resume, and whenever a
 * GenericEvent with message "ReloadChart" arrives. Events are only received between onStart and
 * onStop.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.utils.getWeekDayNameFromPersian
import ir.brabenix.zhivar.databinding.FragmentBmrstudentprogramBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BmrStudentProgramFragment : BaseFragment(), BaseFragment.CommonFunctions, BaseFragment.CustomLifeCycles {

    /**
     * Read from arguments in onCreateView and later dereferenced with !!, so the fragment must be
     * created with a "date" string.
     */
    var date: String? = null
    lateinit var binding: FragmentBmrstudentprogramBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        date = this.arguments?.getString("date")
        binding = FragmentBmrstudentprogramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvBmrStudentProgramDate.text = date!!.toString()
        binding.tvBmrStudentProgramDay.text = getWeekDayNameFromPersian(date!!)
        chartDataSet()
        buildTabLayoutView()
    }

    /************************************** Graph DataSet **************************************/
    //Data in Graph
    private fun chartDataSet() {
        // A new list on each call, so every reload builds a fresh BarData holding exactly two sets
        // rather than adding to old ones.
        val dataSets = ArrayList<IBarDataSet>()

        //Fragment-scoped operation foreground
        lifecycleScope.launch(Dispatchers.Main) {
            //Retrieve the calorie totals for the date
            var burnedCalories = 0
            var receivedCalories = 0
            // withContext suspends until both queries finish, so the locals hold the loaded totals
            // before the chart is built below.
            withContext(Dispatchers.IO) {
                burnedCalories = getBurnedCalories(date!!)
                receivedCalories = getReceivedCalories(date!!)

            }
            // The x positions 2 and 3 with barWidth 0.4 give bars spanning 1.8–2.2 and 2.8–3.2,
            // side by side without overlap.
            val burnedEntries = listOf(BarEntry(2f, burnedCalories.toFloat(), "Burned Calories"))
            val burnedSet = BarDataSet(burnedEntries, "Burned Calories")
            burnedSet.color = Color.WHITE
            burnedSet.valueTextColor = Color.WHITE
            burnedSet.valueTextSize = 14f

            dataSets.add(burnedSet)

            val receivedEntries = listOf(BarEntry(3f, receivedCalories.toFloat(), "Received Calories"))
            val receivedSet = BarDataSet(receivedEntries, "Received Calories")
            receivedSet.valueTextColor = Color.WHITE
            receivedSet.valueTextSize = 14f
            receivedSet.color = ContextCompat.getColor(requireContext(), R.color.orange_600)
            dataSets.add(receivedSet)
            val data = BarData(dataSets)
            data.barWidth = 0.4f
            binding.apply {
                barChart.isAutoScaleMinMaxEnabled = false
                // Resets any zoom or pan before new data is set, so a reload starts from the full
                // view.
                barChart.fitScreen()
                barChart.data = data
                barChart.animateY(800)
                barChart.description = null
                barChart.setNoDataText("")
                barChart.xAxis.isEnabled = false
                barChart.axisLeft.isEnabled = false
                barChart.axisRight.isEnabled = false
                barChart.legend.textColor = Color.WHITE
                barChart.legend.textSize = 10f
                barChart.isDoubleTapToZoomEnabled = false
            }
        }
    }

    /************************************** Init TabView **************************************/
    private fun buildTabLayoutView() {
        // A limit of 2 covers both pages, so neither page is destroyed when the other is shown.
        binding.viewPager.offscreenPageLimit = 2
        setupViewPager(binding.viewPager)
        binding.tabBar.setupWithViewPager(binding.viewPager)
        // Index 1 is the second page added in setupViewPager, so it opens selected instead of the
        // first.
        val tab = binding.tabBar.getTabAt(1)
        tab!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter =
            PagerAdapter(childFragmentManager)
        val fragmentWorkout = BmrStudentFoodFragment()
        val fragmentFood = BmrStudentExerciseFragment()
        // One bundle is shared by both pages, so they read the same date.
        val bundleWorkOutDate = Bundle()
        bundleWorkOutDate.putString("date", date)
        fragmentWorkout.arguments = bundleWorkOutDate
        fragmentFood.arguments = bundleWorkOutDate
        // The order of addFragment calls sets each page's tab index and title.
        adapter.addFragment(fragmentFood, "برنامه تمرینی")
        adapter.addFragment(fragmentWorkout, "برنامه غذایی")
        viewPager.adapter = adapter
    }

    /**
     * Keeps two parallel lists where index i holds a page and its title; getItem returns these
     * pre-built instances instead of creating new ones.
     */
    inner class PagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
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

    //==============================================================================================
    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so reloadChart fires only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadChart(event: GenericEvent) {
        // Any other message is ignored.
        if (event.message == "ReloadChart") {
            chartDataSet()
        }
    }

    override fun customOnBackPress(): Boolean {
        // Pops through the fragment navigation and returns true to mark the back press as handled.
        mFragmentNavigation.popFragment()
        return true
    }

    override fun onCustomPause() {
        // Clears the chart values on pause; onCustomResume below calls chartDataSet to draw them
        // again.
        binding.barChart.clearValues()
    }

    override fun onCustomCreate() {}

    override fun onCustomResume(savedInstanceState: Bundle?) {
        // Builds a new adapter and new page fragments on every resume, then reloads the chart.
        buildTabLayoutView()
        chartDataSet()
    }


}
