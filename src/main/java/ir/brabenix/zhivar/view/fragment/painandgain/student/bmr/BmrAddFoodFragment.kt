/*
 * Shows the screen for adding food to one date, given by the "date" argument. It loads food
 * categories on the IO dispatcher and turns them into scrollable tabs, one BmrSelectFoodFragment
 * page per category. It also loads every FoodInfo into a search list that a text watcher filters
 * as the user types, switching between the results list and the tab area. Each tab build restarts
 * a 15-second timer that marks the Food and FoodUnit download statuses "FAILED" unless both are
 * "FINISHED". While the fragment is started, a "reloadPage" EventBus message rebuilds the tabs.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodInfo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ir.brabenix.zhivar.controller.utils.getWeekDayNameFromPersian
import ir.brabenix.zhivar.databinding.FragBmraddfoodBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads categories through MApp.pgDatabase's foodDao; the !! throws if the database has not been
 * set up before this runs.
 */
private suspend fun getFoodCategories():List<FoodCategory> {
    val dao = MApp.pgDatabase!!.foodDao
    val catCount = dao.getAllFoodCategoryCount()

    return dao.getAllFoodCategory()
}

/**
 * Gives the full, unfiltered food list that the search box filters; the database must already
 * exist, as in getFoodCategories.
 */
suspend fun getAllFoodData(): List<FoodInfo> {
    val dao = MApp.pgDatabase!!.foodDao
    val catCount = dao.getAllFoodInfoCount()
    return dao.getAllFoodsInfo()
}

class BmrAddFoodFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Assigned in onCreateView; reading it earlier throws an uninitialized-property error.
     */
    lateinit var binding: FragBmraddfoodBinding
    /**
     * Taken from the "date" argument; later code reads it with !!, so the fragment must be created
     * with that argument.
     */
    var date: String? = null
    /**
     * Replaced on each tab build, in reversed DAO order; setupViewPager makes one page per entry.
     */
    var categoryList: List<FoodCategory> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragBmraddfoodBinding.inflate(inflater, container, false)
        date = arguments?.getString("date")

        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        binding.apply {

            // Throws here if no "date" argument was supplied.
            tvBmrFoodDate.text = date!!
            tvBmrFoodDay.text = getWeekDayNameFromPersian(date!!)
            buildTabLayoutView()
            // Captured by the text watcher below; it is filled on IO before the watcher is
            // attached, so any filtering runs on the loaded list.
            var foodList: List<FoodInfo> = ArrayList()

            // Runs on Main so the view updates after withContext happen on the UI thread;
            // onDestroyView cancels it.
            foodJob = GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    foodList = getAllFoodData()
                }

                listViewFoodSearchResult.adapter = BmrFoodSearchResultAdapter(
                    getAllFoodData(),
                    childFragmentManager,
                    date!!
                )
                listViewFoodSearchResult.layoutManager = LinearLayoutManager(requireContext())


                // The watcher is attached only after the foods load, so text typed earlier does
                // not start a filter until the next edit.
                bmrAddFoodSearchBoxTxt.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Non-empty text shows the results and hides the tabs; clearing the box
                    // restores the tabs, so filter is never called with "".
                    override fun afterTextChanged(s: Editable?) {
                        listViewFoodSearchResult.visibility = View.VISIBLE
                        bmrFoodCoordinatorLayout.visibility = View.GONE
                        if (s.toString().isEmpty()) {
                            listViewFoodSearchResult.visibility = View.GONE
                            bmrFoodCoordinatorLayout.visibility = View.VISIBLE
                        } else
                            filter(s.toString(), foodList)
                    }
                })

            }
        }
    }

    /**
     * Kept so onDestroyView and later rebuilds can cancel the running loads.
     */
    private var foodJob: Job? = null
    private var tabJob: Job? = null
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    // Marks the food downloads as failed if they have not finished in time
    var getDataTimeOut = Runnable {
        // Both map keys are set to "FAILED" even if only one of them is unfinished when the timer
        // fires.
        if (AppSchema.instance.getZipDataStatus[Food().toString()] != "FINISHED" ||
            AppSchema.instance.getZipDataStatus[FoodUnit().toString()] != "FINISHED"
        ) {
            AppSchema.instance.getZipDataStatus[Food().toString()] = "FAILED"
            AppSchema.instance.getZipDataStatus[FoodUnit().toString()] = "FAILED"
        }
    }

    private fun buildTabLayoutView() {
        binding.apply {
            // Cancels an earlier build still loading, so two reloads do not race to fill
            // categoryList and the pager.
            tabJob?.cancel()
            tabJob = GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    categoryList = getFoodCategories()
                    // asReversed gives a reversed view, so DAO order A, B, C becomes tabs C, B, A.
                    categoryList = categoryList.asReversed()
                }

                // Keeps every category page alive instead of recreating pages when the user swipes
                // away.
                bmrFoodViewPager.offscreenPageLimit = categoryList.size

                setupViewPager(bmrFoodViewPager)

                bmrFoodTabBar.setupWithViewPager(bmrFoodViewPager)
                if (categoryList.isNotEmpty())
                    // Selects the last tab, which is the first category in DAO order; with 3
                    // categories that is index 2. The guard keeps getTabAt(-1) from returning
                    // null, which the !! would turn into a crash.
                    bmrFoodTabBar.getTabAt(categoryList.size - 1)!!.select()
                bmrFoodTabBar.tabMode = TabLayout.MODE_SCROLLABLE
            }


            // Removing the callback first leaves only one pending timeout, however often the tabs
            // are rebuilt.
            timeoutHandler.removeCallbacks(getDataTimeOut)
            timeoutHandler.postDelayed(getDataTimeOut, 15000)
        }
    }

    /**
     * Each call builds a new adapter, so a reload replaces every page instead of adding to the old
     * ones.
     */
    internal fun setupViewPager(viewPager: ViewPager) {
        val adapter = PagerAdapter(childFragmentManager)
        categoryList.forEach {
            adapter.addFragment(BmrSelectFoodFragment().apply {
                arguments = Bundle().apply {
                    putInt("catId", it.categoryId)
                    putString("date", date)
                }
            }, it.title)
        }
        viewPager.adapter = adapter


    }

    /**
     * Page fragments and titles sit in parallel lists at the same index; pages must be added
     * before the adapter is set, because getCount reads the list size.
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

    /**
     * Stops the loads so they cannot touch the binding after the view is gone.
     */
    override fun onDestroyView() {
        foodJob?.cancel()
        tabJob?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is removed only here, so it can still fire after onDestroyView, but not after
        // the fragment is destroyed.
        timeoutHandler.removeCallbacks(getDataTimeOut)
    }

    /**
     * Matches case-insensitively on a substring of the title; for example, "app" matches "Apple"
     * and "Pineapple". Each call installs a new adapter holding only the matches.
     */
    internal fun filter(s: String, dataList: List<FoodInfo>) {
        binding.listViewFoodSearchResult.visibility = View.VISIBLE
        binding.bmrFoodCoordinatorLayout.visibility = View.GONE

        val myList = ArrayList<FoodInfo>()
        for (i in dataList) {
            if (i.title.toString().lowercase().contains(s.lowercase())) myList.add(i)
        }
        binding.listViewFoodSearchResult.adapter =
            BmrFoodSearchResultAdapter(myList, childFragmentManager, date!!)
        binding.listViewFoodSearchResult.adapter?.notifyDataSetChanged()
    }

    /**
     * Events arrive only between onStart and onStop; a "reloadPage" sent while the fragment is
     * stopped is missed.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventListener(event: GenericEvent) {
        when (event.message) {
            "reloadPage" -> {
                buildTabLayoutView()
            }
        }
    }
}
