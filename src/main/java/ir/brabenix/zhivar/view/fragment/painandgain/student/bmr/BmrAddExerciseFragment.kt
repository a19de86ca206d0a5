/*
 * Shows a screen for choosing an exercise to log on a given date, with one tab per exercise
 * category and a search box over all exercises. Categories and exercises are read from the
 * database on the IO dispatcher inside coroutines launched on the main thread, and the results
 * fill a ViewPager of per-category fragments and a RecyclerView of search matches. Typing text
 * hides the pager and shows the filtered list, and clearing the text brings the pager back. Each
 * tab build starts a 15-second timeout that marks exercise data loading as failed unless it has
 * already finished. A "reloadPage" event received while the fragment is started rebuilds the tabs.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo

import android.os.Bundle
import android.os.Handler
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
import ir.brabenix.zhivar.databinding.FragBmraddexerciseBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.Exercise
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

suspend fun getAllExerciseData(): List<ExerciseInfo> {
    return MApp.pgDatabase!!.exerciseDao.getAllExerciseInfo()
}

suspend fun getExerciseCategories(): List<ExerciseCategory> {
    // Returns the categories in reverse DAO order. buildTabLayoutView reverses them again, so the
    // tabs follow the DAO order.
    return MApp.pgDatabase!!.exerciseDao.getExerciseCategories().reversed()
}

class BmrAddExerciseFragment : BaseFragment(), BaseFragment.CommonFunctions {

    lateinit var binding: FragBmraddexerciseBinding
    /**
     * Read from the "date" argument and dereferenced with !! in several places, so the fragment
     * must be created with that argument or the view setup throws.
     */
    var date: String? = null
    var categoryList: List<ExerciseCategory> = ArrayList()

    // Single handler so pending timeouts can actually be removed
    private val timeOutHandler = Handler()

    private var exerciseLoadJob: Job? = null
    private var tabJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        date = arguments?.getString("date")
        binding = FragBmraddexerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBmrExerciseDate.text = date!!
        binding.tvBmrExerciseDay.text = getWeekDayNameFromPersian(date!!)

        buildTabLayoutView()

        var exercises: List<ExerciseInfo> = ArrayList()
        exerciseLoadJob?.cancel()
        // Cancelling the previous job first keeps two loads from both installing adapters and text
        // watchers.
        exerciseLoadJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // This list is captured by the text watcher below, so every search filters it and
                // not the list given to the first adapter.
                exercises = getAllExerciseData()
            }
            binding.listViewExerciseSearchResult.adapter = BmrExerciseSearchResultAdapter(
                getAllExerciseData(), childFragmentManager, date!!
            )
            binding.listViewExerciseSearchResult.layoutManager = LinearLayoutManager(requireContext())
            binding.bmrAddExerciseSearchBoxTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Empty text restores the category pager. Any other text runs filter against the
                // exercises loaded above.
                override fun afterTextChanged(s: Editable?) {
                    binding.listViewExerciseSearchResult.visibility = View.VISIBLE
                    binding.bmrExerciseCoordinatorLayout.visibility = View.GONE
                    if (s.toString().isEmpty()) {
                        binding.listViewExerciseSearchResult.visibility = View.GONE
                        binding.bmrExerciseCoordinatorLayout.visibility = View.VISIBLE
                    } else
                        filter(s.toString(), exercises)
                }

            })
        }

    }

    private fun buildTabLayoutView() {
        tabJob?.cancel()
        // The job writes to the binding, so onDestroyView cancels it before the view goes away.
        tabJob = GlobalScope.launch(Dispatchers.Main) {
            categoryList = ArrayList()
            withContext(Dispatchers.IO) {
                categoryList = getExerciseCategories()
                // asReversed undoes the reversal in getExerciseCategories. For example, if the DAO
                // returns [A, B, C], this gives [C, B, A] and then [A, B, C].
                categoryList = categoryList.asReversed()
            }
            // Keeps every category page alive, so switching tabs does not recreate pages.
            binding.bmrExerciseViewPager.offscreenPageLimit = categoryList.size
            setupViewPager(binding.bmrExerciseViewPager)
            binding.bmrExerciseTabBar.setupWithViewPager(binding.bmrExerciseViewPager)
            if (categoryList.isNotEmpty()) {
                // Selects the last tab. With [A, B, C], tab C is shown first. The emptiness check
                // avoids a null tab at index -1.
                val tab = binding.bmrExerciseTabBar.getTabAt(categoryList.size - 1)
                tab!!.select()//changing default tab to last
            }
            binding.bmrExerciseTabBar.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // Removing any pending timeout before posting a new one means repeated reloads keep only
        // one 15-second timer.
        timeOutHandler.removeCallbacks(getDataTimeOut)
        timeOutHandler.postDelayed(getDataTimeOut, 15000)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter =
            PagerAdapter(childFragmentManager)
        for (category in categoryList) {
            val exerciseFragment = BmrSelectExerciseFragment()
            val bundle = Bundle()
            // Each page receives its category id and the same date through its arguments.
            bundle.putInt("catId", category.categoryId)
            bundle.putString("date", date!!)
            exerciseFragment.arguments = bundle
            adapter.addFragment(
                exerciseFragment,
                category.title
            )
        }

        viewPager.adapter = adapter
    }

    // Marks exercise data loading as failed if it has not finished in time
    var getDataTimeOut = Runnable {
        // Runs 15000 ms after the latest tab build. It changes the shared status for the exercise
        // entry only when the status is not "FINISHED".
        if (AppSchema.instance.getZipDataStatus[Exercise().toString()] != "FINISHED")
            AppSchema.instance.getZipDataStatus[Exercise().toString()] = "FAILED"
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops a pending timeout from firing after the fragment is destroyed.
        timeOutHandler.removeCallbacks(getDataTimeOut)

    }

    override fun onDestroyView() {
        exerciseLoadJob?.cancel()
        exerciseLoadJob = null
        tabJob?.cancel()
        super.onDestroyView()
    }

    fun filter(text: String, dataList: List<ExerciseInfo>) {
        binding.listViewExerciseSearchResult.visibility = View.VISIBLE
        binding.bmrExerciseCoordinatorLayout.visibility = View.INVISIBLE
        val temp: MutableList<ExerciseInfo> = ArrayList()
        for (d in dataList) {
            // This is a case-insensitive substring match, so the text "run" matches the title
            // "Running".
            if (d.title.toLowerCase().contains(text.toLowerCase())) {
                temp.add(d)
            }
        }
        // A new adapter is built for every keystroke, and its list holds only the matches.
        binding.listViewExerciseSearchResult.adapter = BmrExerciseSearchResultAdapter(
            temp,
            childFragmentManager, date!!
        )
        binding.listViewExerciseSearchResult.adapter?.notifyDataSetChanged()
    }


    override fun onStart() {
        super.onStart()
        // The fragment receives events only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun customOnBackPress(): Boolean {
        // Pops this fragment and returns true to mark the back press as handled.
        mFragmentNavigation.popFragment()
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventListener(event: GenericEvent) {
        // Only "reloadPage" is acted on, and it rebuilds the category tabs. Other messages are
        // ignored.
        when (event.message) {
            "reloadPage" -> buildTabLayoutView()
        }
    }

    /**
     * Holds two parallel lists. addFragment appends to both, so a page's fragment and its title
     * share the same index. setupViewPager fills the adapter before attaching it to the pager.
     */
    inner class PagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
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

}
