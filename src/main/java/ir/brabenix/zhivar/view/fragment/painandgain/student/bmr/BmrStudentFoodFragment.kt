/*
 * Shows the foods recorded for one date, taken from the arguments, and lets the student remove
 * them or open BmrAddFoodFragment for the same date. The list is loaded through getTodayFood in an
 * IO coroutine, both when the view is created and in onCustomResume, and each load builds a fresh
 * BmrStudentFoodAdapter. A delete asks for confirmation, runs the DAO delete on IO, posts a
 * ReloadChart GenericEvent and then rebuilds the adapter without the removed item.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.painandgain.FoodAndFoodProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragBmrstudentfoodBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun getTodayFood(date: String?): List<FoodAndFoodProgram> {
    // !! throws when MApp.pgDatabase is not set; the date string goes unchanged to todayFoods.
    return MApp.pgDatabase!!.foodDao.todayFoods(date)
}

class BmrStudentFoodFragment : BaseFragment(), BaseFragment.CommonFunctions,
    BaseFragment.CustomLifeCycles {
    var date: String? = null
    lateinit var binding: FragBmrstudentfoodBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The date must be present in the arguments, since both loads below read it with date!!.
        date = arguments?.getString("date")
        binding= FragBmrstudentfoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GlobalScope.launch(Dispatchers.Main) {
            var dayFoods: List<FoodAndFoodProgram> = mutableListOf()
            withContext(Dispatchers.IO) {
                dayFoods = getTodayFood(date!!)
            }
            // The isAdded check stops the adapter from being set when the fragment was detached
            // while the query ran.
            if (isAdded) initFoodAdapter(dayFoods)
        }

        binding.btnAddBmrStudentFood.setOnClickListener {
            val bmrAddFoodFragment = BmrAddFoodFragment()
            // The pushed fragment receives the same date string that this list was loaded for.
            val bundle = Bundle().apply { putString("date", date) }
            bmrAddFoodFragment.arguments = bundle
            mFragmentNavigation.pushFragmentSaveCurrent(bmrAddFoodFragment)
        }
    }

    private fun initFoodAdapter(foodList: List<FoodAndFoodProgram>) {
        // deletions work on a copy, which then becomes the list of the rebuilt adapter
        val adapterList = foodList.toMutableList()
        val foodAdapter = BmrStudentFoodAdapter(foodList) { foodProgram, position, item ->
            showMessage(requireContext(), "حذف برنامه ", "آیا از حذف برنامه مطمئن هستید؟"
                , getString(R.string.ok), getString(R.string.no), {
                    // After confirmation, the row shows progress in place of the button until the
                    // rebuilt adapter replaces the row.
                    item.bmrFoodBtnDelete.visibility = View.GONE
                    item.bmrFoodDeleteProgress.visibility = View.VISIBLE
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            deleteProgram(foodProgram, position)
                        }
                        // Posted only after the IO delete has finished, so listeners that reload
                        // the chart run after the row is gone from the database.
                        EventBus.getDefault().post(GenericEvent("ReloadChart"))
                        // remove drops the first element equal to the item. The next
                        // initFoodAdapter copies adapterList again, so a later delete works on a
                        // fresh copy.
                        adapterList.remove(foodProgram)
                        if (isAdded) initFoodAdapter(adapterList)
                    }
                }, {
                    // The cancel branch puts the row back the way onBindViewHolder left it.
                    item.bmrFoodBtnDelete.visibility = View.VISIBLE
                    item.bmrFoodDeleteProgress.visibility = View.GONE
                })
        }
        binding.listViewBmrStudentFood.adapter = foodAdapter
        binding.listViewBmrStudentFood.layoutManager = LinearLayoutManager(requireContext())
    }

    private suspend fun deleteProgram(foodProgram: FoodAndFoodProgram, position: Int) {
        // Deletes by the item's foodId; the ?. chain skips the call when pgDatabase or foodDao is
        // null.
        MApp.pgDatabase?.foodDao?.deleteFoodProgram(foodProgram.foodId)
    }

    ///-------\\\
    ///LIFE CYCLES\\\
    ///-------\\\
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    override fun onCustomResume(bundle: Bundle?) {
        // Rebuilds the list from the database whenever onCustomResume is called, in the same way
        // onViewCreated does.
        GlobalScope.launch(Dispatchers.Main) {
            var dayFoods: List<FoodAndFoodProgram> = mutableListOf()
            withContext(Dispatchers.IO) {
                dayFoods = getTodayFood(date!!)
            }
            initFoodAdapter(dayFoods)
        }

    }

    /**
     * Required by CustomLifeCycles; nothing is set up here.
     */
    override fun onCustomCreate() {
    }

    override fun onCustomPause() {

    }

}
