/*
 * Shows the foods of one category for picking, taking the category id and a date from the fragment
 * arguments. onViewCreated reads the load status of the food and food unit tables from AppSchema
 * and picks one of three views. When both tables are finished, it queries the database in an IO
 * coroutine and hands the rows to BmrFoodSelectAdapter. Pending loads show the fetching view, and
 * a failed load shows the no-content view with a retry button.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragBmrSelectFoodListBinding
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodInfo
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class BmrSelectFoodFragment : BaseFragment(), BaseFragment.CommonFunctions {
    lateinit var binding: FragBmrSelectFoodListBinding
    var idCategory = 0
    var date: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // arguments!! throws if the fragment was created without a bundle; a missing "catId" makes
        // getInt return 0, and a missing "date" leaves date null.
        val args = arguments!!
        idCategory = args.getInt("catId")
        date = args.getString("date")
        binding = FragBmrSelectFoodListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list can be shown only once both the food and food unit tables have been loaded
        if ((AppSchema.getInstance().getZipDataStatus[Food().toString()] == "FINISHED") &&
            (AppSchema.getInstance().getZipDataStatus[FoodUnit().toString()] == "FINISHED")
        ) {
            showResult()
        } else if ((AppSchema.getInstance().getZipDataStatus[Food().toString()] != "FAILED") &&
            (AppSchema.getInstance().getZipDataStatus[FoodUnit().toString()] != "FAILED")
        ) {
            // Reached when neither table is FAILED but at least one is not FINISHED, including a
            // table with no status entry yet, whose lookup gives null.
            showLoading()
        } else {
            // Either table being FAILED lands here, even when the other one finished.
            showNoContent()
        }

        binding.noContentView.btnContentRetry.setOnClickListener {
            // The click only posts a request to load the zip data again and does not change the
            // views itself.
            EventBus.getDefault().post(LoadAppEvent("getZipData"))
        }
    }

    private fun setFoodAdapter(foodList: List<FoodInfo>) {
        // date is handed on exactly as read from the arguments and may be null.
        binding.rvBmrSelectFood.adapter = BmrFoodSelectAdapter(foodList, childFragmentManager, date)
        binding.rvBmrSelectFood.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun getFoodsDataFromDb() {
        // The query runs on IO and the result is applied on Main; GlobalScope is not tied to the
        // view, so the callback can run after the view is gone; it then returns before touching it.
        GlobalScope.launch(Dispatchers.Main) {
            // The empty default is replaced inside the IO block, and an empty result shows the
            // no-content view below.
            var foodsList: List<FoodInfo> = arrayListOf()
            withContext(Dispatchers.IO) {
                foodsList = getFoodByCategory(idCategory)
            }
            if (!isAdded || view == null) return@launch
            if (foodsList.isEmpty()) {
                binding.noContentView.root?.visibility = View.VISIBLE
            } else {
                binding.noContentView.root?.visibility = View.GONE
                setFoodAdapter(foodsList)
            }
        }
    }

    private fun showResult() {
        // The query is only started here, so both status views are hidden at once. The no-content
        // view comes back only if the query later returns no rows.
        getFoodsDataFromDb()
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView.root?.visibility = View.GONE
    }

    private fun showLoading() {
        binding.fetchingDataView?.root?.visibility = View.VISIBLE
        binding.noContentView.root?.visibility = View.GONE
    }

    private fun showNoContent() {
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView.root?.visibility = View.VISIBLE
    }

    override fun customOnBackPress(): Boolean {
        // Pops this fragment and returns true, so the back press counts as handled.
        mFragmentNavigation.popFragment()
        return true
    }

}

suspend fun getFoodByCategory(id: Int): List<FoodInfo> {
    // MApp.pgDatabase must be set before the first call, or !! throws; getFoodsDataFromDb calls
    // this on the IO dispatcher.
    return MApp.pgDatabase!!.foodDao.getFoodsByCategory(id)
}
