/*
 * Fetches a person's food programs from a remote flow endpoint and lists them in a RecyclerView,
 * with an in-list delete action. onCreateView must run first because it reads the "Mobile" and
 * "Major" arguments and sets the lateinit binding. onViewCreated and both retry buttons then call
 * loadData, which checks the network before requesting the list. Gson parses the returned JSON
 * array into FoodProgramResult items, and each adapter gets a delete callback that routes to
 * deleteProgram. A successful delete removes the row from adapterList and replaces the adapter.
 * The four show* helpers each make exactly one of loading, error, empty or list visible.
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

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.adapter.painandgainstudent.adpter.DietPlanAdapter
import ir.brabenix.zhivar.databinding.FragmentDietplanBinding
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DietPlanFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * is created.
     */
    lateinit var binding: FragmentDietplanBinding
    /**
     * Mirrors the rows currently shown, so a row's adapter position is its index here;
     * deleteProgram removes items by that index.
     */
    var adapterList: MutableList<FoodProgramResult> = mutableListOf()
    /**
     * Comes from the "Mobile" argument and must be non-null when the list is requested, because
     * getStudentDietPlan dereferences it with !!.
     */
    var mobile: String? = null
    /**
     * Comes from the "Major" argument. Only the exact value "student" changes which number goes
     * into which request parameter.
     */
    private var state: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        binding.incNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }
        binding.incNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }
    }

    /**
     * Shows loading only when a network is available; otherwise it goes straight to the
     * network-problem view without sending a request.
     */
    private fun loadData() {
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getStudentDietPlan()
        } else {
            showNetworkProblem()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mobile = arguments?.getString("Mobile")
        state = arguments?.getString("Major")
        binding = FragmentDietplanBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The two parameters swap roles on state. When state is "student", Value_1289 gets the device
     * user's number from getMobile and Value_1305 gets the argument mobile. For any other state,
     * including null, the two are reversed.
     */
    private fun getStudentDietPlan() {
        val param = HashMap<String, String>()
        param["Value_1289"] = if (state == "student") MApp.appUtils().getMobile(requireContext())
        else mobile!!
        param["Value_1305"] = if (state == "student") mobile!! else MApp.appUtils()
            .getMobile(
                requireContext()
            )
        RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/264", param)
            ?.enqueue(object :
                Callback<JsonArray> {
                override fun onResponse(
                    call: Call<JsonArray>,
                    response: Response<JsonArray>
                ) {
                    if (response.isSuccessful) {
                        try {
                            val gson = Gson()
                            // A null body makes !! throw, and the catch below turns that, like any
                            // parse error, into the network-problem view.
                            val foodlist = gson.fromJson(
                                response.body()!!.asJsonArray,
                                Array<FoodProgramResult>::class.java
                            ).toList()
                            // An empty array shows the no-content view, whose retry button calls
                            // loadData again.
                            if (foodlist.isNotEmpty()) {
                                val adapter = DietPlanAdapter(
                                    foodlist,
                                    childFragmentManager,
                                    { program, i ->
                                        deleteProgram(program, i)
                                    })
                                // Takes a mutable copy of the adapter's list so deletions can edit
                                // it without touching the parsed list.
                                adapterList = adapter.list.toMutableList()
                                binding.dietPlanListView.adapter = adapter
                                binding.dietPlanListView.layoutManager =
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

                override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                    showNetworkProblem()
                }
            })
    }


    /**
     * Sends a delete for the program's id, converted to Int. The index must be the program's
     * current position in adapterList.
     */
    fun deleteProgram(it: FoodProgramResult, index: Int) {
        RetrofitInstance.apiInterface.deleteFormData(it.id.toInt())
            ?.enqueue(object :
                Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // The response can arrive after the fragment is detached, when requireContext
                    // would throw, so the callback does nothing then.
                    if (!isAdded) return
                    val main = response.body()?.let { body -> MApp.appUtils().getStatus(body) }
                    // Success needs a 2xx response, a parsed status and a result of at least 1.
                    // Any other case, including a null body, shows the error toast.
                    if (response.isSuccessful && main != null && main.result!! >= 1) {
                        adapterList.removeAt(index)
                        // Builds a new adapter instead of notifying the old one, so the positions
                        // passed to later delete callbacks match adapterList again.
                        val adapter = DietPlanAdapter(
                            adapterList,
                            childFragmentManager,
                            { program, i -> deleteProgram(program, i) }
                        )
                        binding.dietPlanListView.adapter = adapter
                        Toast.makeText(
                            requireContext(),
                            it.title + " با موفقیت حذف شد .", Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "خطا در حذف ", Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    if (!isAdded) return
                    Toast.makeText(
                        requireContext(),
                        "خطا در حذف ", Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * The ?. calls change nothing here, since the binding's included views are non-null.
     */
    private fun showLoading() {
        binding.incNetworkProblem?.root?.visibility = View.GONE
        binding.incLoadingView?.root?.visibility = View.VISIBLE
        binding.incNoContentView?.root?.visibility = View.GONE
        binding.dietPlanListView?.visibility = View.GONE
    }

    private fun showNetworkProblem() {
        binding.incNetworkProblem?.root?.visibility = View.VISIBLE
        binding.incLoadingView?.root?.visibility = View.GONE
        binding.incNoContentView?.root?.visibility = View.GONE
        binding.dietPlanListView?.visibility = View.GONE
    }

    private fun showResult() {
        binding.incNetworkProblem?.root?.visibility = View.GONE
        binding.incLoadingView?.root?.visibility = View.GONE
        binding.incNoContentView?.root?.visibility = View.GONE
        binding.dietPlanListView?.visibility = View.VISIBLE
    }

    private fun showNoContent() {
        binding.incNetworkProblem?.root?.visibility = View.GONE
        binding.incLoadingView?.root?.visibility = View.GONE
        binding.incNoContentView?.root?.visibility = View.VISIBLE
        binding.dietPlanListView?.visibility = View.GONE
    }

    /**
     * Pops this fragment through the base navigation and returns true to mark the back press as
     * handled.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

}
