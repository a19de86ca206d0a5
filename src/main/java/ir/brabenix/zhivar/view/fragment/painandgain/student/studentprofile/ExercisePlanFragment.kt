/*
 * Shows the exercise programs tied to one mobile number and lets the user delete any of them.
 * onCreateView reads the arguments and inflates the binding, then onViewCreated starts loadData,
 * which checks the network, shows the loading view and calls getStudentExercisePlan. That call
 * parses the JSON array into ExerciseProgramResult items and hands them to an ExercisePlanAdapter,
 * whose per-item callback leads into deleteProgram. adapterList is the state the two requests
 * share: a successful load replaces it, and each successful delete removes an entry by position.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.adapter.painandgainstudent.adpter.ExercisePlanAdapter
import ir.brabenix.zhivar.databinding.FragmentExerciseplanBinding
import ir.brabenix.zhivar.model.painandgain.remote.ExerciseProgramResult
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExercisePlanFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Set in onCreateView; the other methods and the network callbacks reach the views through it.
     */
    lateinit var binding: FragmentExerciseplanBinding
    var mobile: String? = null
    private var state: String? = null
    /**
     * Holds its own mutable copy of the adapter's items so that deleteProgram can remove entries
     * by index.
     */
    var adapterList: MutableList<ExerciseProgramResult> =  ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // "Mobile" and "Major" are read as strings and stay null if the arguments lack them.
        mobile = arguments?.getString("Mobile")
        state = arguments?.getString("Major")
        binding = FragmentExerciseplanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        // Both retry buttons run the same path as the first load.
        binding.incExerciseNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        binding.incExerciseNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }

    }

    fun loadData() {
        // Without a network no request is made and only the network-problem view is shown.
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getStudentExercisePlan()
        } else {
            showNetworkProblem()
        }
    }

    private fun getStudentExercisePlan() {
        val dataMap = HashMap<String, String?>()
        // The two keys swap roles on state. With state "student", the stored device mobile A and
        // the argument B give Value_1288=A and Value_1306=B; any other state gives Value_1288=B
        // and Value_1306=A. Either branch needs the mobile argument, since mobile!! throws if it
        // is null.
        dataMap["Value_1288"] = if (state == "student") MApp.appUtils()
            .getMobile(requireContext()) else mobile!!
        dataMap["Value_1306"] = if (state == "student") mobile!! else MApp.appUtils()
            .getMobile(requireContext())
        RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/262", dataMap)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    // A non-successful HTTP status shows the same network-problem view as a
                    // transport failure.
                    if (response.isSuccessful) {
                        try {
                            // A null body or malformed JSON throws inside the try, and the catch
                            // below turns it into the network-problem view.
                            val dataModels = Gson().fromJson(
                                response.body()!!.asJsonArray,
                                Array<ExerciseProgramResult>::class.java
                            ).toList()


                            // An empty array shows the no-content view and leaves any earlier
                            // adapter in place.
                            if (dataModels.isNotEmpty()) {
                                val adapter = ExercisePlanAdapter(dataModels, childFragmentManager)
                                { item: ExerciseProgramResult, index:Int ->
                                    deleteProgram(item,index )
                                }
                                // toMutableList builds a new list, so removals here do not touch
                                // adapter.list.
                                adapterList = adapter.list.toMutableList()
                                binding.exercisePlanListView.adapter = adapter
                                binding.exercisePlanListView.layoutManager =
                                    LinearLayoutManager(requireContext())

                                showResult()

                            } else {
                                showNoContent()
                            }

                        } catch (e: Exception) {
                            showNetworkProblem()

                        }
                    } else {
                        showNetworkProblem()
                    }
                }

                // Called on transport errors such as timeouts or no connection.
                override fun onFailure(call: Call<JsonArray>, throwable: Throwable) {
                    showNetworkProblem()
                }
            })
    }

    private fun deleteProgram(item: ExerciseProgramResult, index: Int) {
        // The id is converted to an Int before the request is sent.
        RetrofitInstance.apiInterface.deleteFormData(Integer.parseInt(item.id)).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // The reply can arrive after the fragment is detached, when requireContext would
                // throw, so nothing is done then.
                if (!isAdded) return
                val status =  response.body()?.let { MApp.appUtils().getStatus(it) }
                // Success needs three things: an HTTP success, a status parsed from the body, and
                // a result of at least 1. A result of 0 or a missing body ends in the error toast.
                if (response.isSuccessful && status != null && status.result!!.toInt() >= 1) {
                    // Removing first and then rebuilding the adapter from adapterList keeps the
                    // list and the screen in step.
                    adapterList.removeAt(index)
                    // Once the new adapter is set, the positions passed to later delete callbacks
                    // index into the shortened adapterList.
                    val adapter = ExercisePlanAdapter(adapterList, childFragmentManager) { p, i -> deleteProgram(p, i) }
                    binding.exercisePlanListView.adapter = adapter
                    Toast.makeText(requireContext(),item.title +" " + getString(R.string.successfully_deleted),Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_deleting),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded) return
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_deleting),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        })
    }


    /**
     * Each of the four show methods makes exactly one of the loading, network-problem, no-content
     * and list views visible and hides the rest.
     */
    fun showLoading() {
        binding.incExerciseNetworkProblem.root?.visibility = View.GONE
        binding.incExerciseLoadingView?.root?.visibility = View.VISIBLE
        binding.incExerciseNoContentView.root?.visibility = View.GONE
        binding.exercisePlanListView?.visibility = View.GONE


    }

    fun showNetworkProblem() {
        binding.incExerciseNetworkProblem.root?.visibility = View.VISIBLE
        binding.incExerciseLoadingView?.root?.visibility = View.GONE
        binding.incExerciseNoContentView.root?.visibility = View.GONE
        binding.exercisePlanListView?.visibility = View.GONE


    }

    fun showResult() {
        binding.incExerciseNetworkProblem.root?.visibility = View.GONE
        binding.incExerciseLoadingView?.root?.visibility = View.GONE
        binding.incExerciseNoContentView.root?.visibility = View.GONE
        binding.exercisePlanListView?.visibility = View.VISIBLE


    }

    fun showNoContent() {
        binding.incExerciseNetworkProblem.root?.visibility = View.GONE
        binding.incExerciseLoadingView?.root?.visibility = View.GONE
        binding.incExerciseNoContentView.root?.visibility = View.VISIBLE
        binding.exercisePlanListView?.visibility = View.GONE

    }

    /**
     * Pops this fragment off the navigation stack and returns true so the back press counts as
     * handled.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}
