/*
 * Shows the exercise programs saved in the local database for one date, which comes from the
 * fragment arguments. The list is queried on the IO dispatcher and then shown in a RecyclerView on
 * the main thread. Deleting an item asks for confirmation, removes the row, posts a "ReloadChart"
 * event and rebuilds the adapter from the remaining items. The add button opens
 * BmrAddExerciseFragment with the same date, and onCustomResume queries the list again.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragBmrstudentexerciseBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.ExerciseAndExerciseProgram
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class BmrStudentExerciseFragment : BaseFragment(), BaseFragment.CommonFunctions,
    BaseFragment.CustomLifeCycles {

    lateinit var binding: FragBmrstudentexerciseBinding
    var date: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read before any loading, because both load paths use date!! and throw if the "date"
        // argument is missing.
        date = arguments?.getString("date")
        binding = FragBmrstudentexerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        var list: List<ExerciseAndExerciseProgram> = ArrayList()
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The query runs off the main thread, and list is only read after withContext
                // returns.
                list = getTodayExercisePrograms(date!!)
            }
            // Stops here if the fragment was detached while loading, because building the adapter
            // calls requireContext().
            if (!isAdded) return@launch
            initExerciseAdapter(list)
        }

        binding.btnAddBmrstudentexercise.setOnClickListener {
            val fragment = BmrAddExerciseFragment()
            val bundle = Bundle()
            bundle.putString("date", date)
            fragment.arguments = bundle
            mFragmentNavigation.pushFragmentSaveCurrent(fragment)
        }
    }

    private var adapterList: MutableList<ExerciseAndExerciseProgram> = ArrayList()
    private fun initExerciseAdapter(list: List<ExerciseAndExerciseProgram>) {
        // A fresh mutable copy is made on every rebuild, and the delete callback shrinks it. For
        // example, with 3 items, deleting one rebuilds the adapter with the 2 that remain.
        val adapterList = list.toMutableList()
        val adapter = BmrStudentExerciseAdapter(list) { program, index, item ->
            showMessage(
                requireContext(),
                "حذف برنامه ",
                "آیا از حذف برنامه مطمئن هستید؟",
                getString(R.string.ok), getString(R.string.no), {
                    // The delete button is hidden and the progress shown until the database delete
                    // finishes. Cancelling the dialog restores them.
                    item.bmrExerciseBtnDelete.visibility = View.GONE
                    item.bmrExerciseDeleteProgress.visibility = View.VISIBLE
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            deleteProgram(program, index)
                        }
                        // Posted only after the delete completes, so listeners reload from the
                        // updated data.
                        EventBus.getDefault().post(GenericEvent("ReloadChart"))
                        adapterList.remove(program)
                        // The view is checked too, since the rebuild uses binding.
                        if (!isAdded || view == null) return@launch
                        initExerciseAdapter(adapterList)
                    }
                }, {
                    item.bmrExerciseBtnDelete.visibility = View.VISIBLE
                    item.bmrExerciseDeleteProgress.visibility = View.GONE
                })
        }
        binding.listViewBmrAddExercise.adapter = adapter
        binding.listViewBmrAddExercise.layoutManager =
            LinearLayoutManager(requireContext())
    }

    private suspend fun deleteProgram(it: ExerciseAndExerciseProgram, index: Int) {
        // Deletes by exerciseId. If the database or DAO is null, the call is skipped without
        // error.
        MApp.pgDatabase?.exerciseDao?.deleteExerciseProgram(it.exerciseId)
    }


    private suspend fun getTodayExercisePrograms(date: String): List<ExerciseAndExerciseProgram> {
        val db = MApp.pgDatabase!!.exerciseDao
        val data = db.getTodayExercisePrograms(date)
        return db.getTodayExercisePrograms(date)
    }


    override fun onCustomCreate() {}

    override fun onCustomPause() {}

    /**
     * Pops this fragment and returns true to mark the back press as handled.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

    override fun onCustomResume(backStackBundle: Bundle?) {
        var list: List<ExerciseAndExerciseProgram> = ArrayList()
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                list = getTodayExercisePrograms(date!!)
            }
            // Replaces the whole adapter with the result of a new query.
            initExerciseAdapter(list)
        }
    }

}
