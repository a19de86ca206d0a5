/*
 * Shows the exercises of one category in a list, choosing among the list, a loading view and a
 * no-content view with a retry button. The choice depends on a status string that the app schema
 * keeps for the exercise zip data. onCreateView reads the "catId" and "date" arguments and
 * inflates the binding, and then onViewCreated checks the status. When the status is finished, the
 * exercises are queried on the IO dispatcher and bound to the RecyclerView back on the main
 * thread.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ir.brabenix.zhivar.databinding.FragBmrSelectExerciseListBinding
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.painandgain.Exercise
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class BmrSelectExerciseFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Taken from the "date" argument and passed to every adapter, which unwraps it, so it must be
     * non-null before any list is shown.
     */
    var date: String? = null
    lateinit var binding: FragBmrSelectExerciseListBinding
    /**
     * Category id from the "catId" argument; it stays 0 until onCreateView runs.
     */
    var idCategory = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status map is keyed by Exercise().toString(); any other value, including a missing
        // key, falls through to the loading view.
        if (
            AppSchema.getInstance().getZipDataStatus[Exercise().toString()] == "FINISHED"
        ) {
            showResult()
        } else if (AppSchema.getInstance().getZipDataStatus[Exercise().toString()] == "FAILED") {
            showNoContent()
        } else {
            showLoading()
        }
        // The click only posts a load request, and nothing in this class checks the status again
        // afterwards.
        binding.noContentView.btnContentRetry.setOnClickListener { EventBus.getDefault().post(LoadAppEvent("getZipData")) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt returns 0 when "catId" is absent, and a null arguments bundle throws here.
        idCategory = arguments!!.getInt("catId")
        date = arguments!!.getString("date")
        binding = FragBmrSelectExerciseListBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun getExerciseDataFromDb() {
        val binding = binding
        // The coroutine is not tied to the fragment's lifecycle, so the isAdded check stops it
        // from calling requireContext or childFragmentManager after the fragment is detached.
        GlobalScope.launch(Dispatchers.Main) {
            val exercises = withContext(Dispatchers.IO) {
                getExerciseByCategory(idCategory)
            }
            if (!isAdded) return@launch
            // An empty result shows the no-content view, and an adapter is still attached with the
            // empty list.
            if (exercises.isEmpty()) {
                binding?.noContentView?.root?.visibility = View.VISIBLE
            } else {
                binding?.noContentView?.root?.visibility = View.GONE
                setExerciseAdapter(exercises)
            }
            binding?.rvBmrSelectExercise?.adapter =
                BmrExerciseSelectAdapter(exercises, childFragmentManager, date!!)
            binding?.rvBmrSelectExercise?.layoutManager =
                LinearLayoutManager(requireContext())
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so callers must run while it is
     * added.
     */
    fun setExerciseAdapter(exerciseArr: List<ExerciseInfo>) {
        binding.rvBmrSelectExercise?.adapter =
            BmrExerciseSelectAdapter(exerciseArr, childFragmentManager, date!!)
        binding.rvBmrSelectExercise?.layoutManager =
            LinearLayoutManager(requireContext())
    }

    private fun showResult() {
        // Loading is asynchronous, so both overlays are hidden at once and the list stays empty
        // until the query returns.
        getExerciseDataFromDb()
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView?.root?.visibility = View.GONE
    }

    private fun showLoading() {
        binding.fetchingDataView?.root?.visibility = View.VISIBLE
        binding.noContentView?.root?.visibility = View.GONE
    }

    private fun showNoContent() {
        binding.fetchingDataView?.root?.visibility = View.GONE
        binding.noContentView?.root?.visibility = View.VISIBLE
    }

    override fun customOnBackPress(): Boolean {
        // Returning true marks the back press as handled after this fragment is popped.
        mFragmentNavigation.popFragment()
        return true
    }

}
