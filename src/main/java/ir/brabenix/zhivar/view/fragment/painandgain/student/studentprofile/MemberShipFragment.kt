/*
 * Shows the current user's students in a searchable, multi-select list and sends one diet plan or
 * exercise plan to each chosen student. The view loads the list from a flow endpoint, removes
 * entries that share a mobile number, and builds a MembershipListAdapter whose callback adds or
 * removes students from selectedStudents. The search box and the send button both replace that
 * adapter. Sending posts one form request per selected student, then resets the list to the full
 * set and clears the selection. Three helpers switch between the loading view, the network-problem
 * view and the list.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp.Companion.appUtils
import ir.brabenix.zhivar.controller.adapter.painandgainstudent.adpter.MembershipListAdapter
import ir.brabenix.zhivar.databinding.FragmentMembershipBinding
import ir.brabenix.zhivar.model.painandgain.remote.Student
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MemberShipFragment : BaseFragment(), BaseFragment.CommonFunctions {
    lateinit var binding: FragmentMembershipBinding
    /**
     * Holds "diet" or "exercise" from the arguments; any other value, or null, makes sending do
     * nothing.
     */
    var state: String? = null
    var dietPlanId: String? = null
    var exercisePlanId: String? = null

    /**
     * The full de-duplicated list from the server. The text box falls back to this list when it is
     * emptied.
     */
    var studentList: ArrayList<Student> = ArrayList()
    /**
     * Filled only by the adapter callbacks, so the selection lives here and not in any one
     * adapter.
     */
    val selectedStudents = ArrayList<Student>()
    /**
     * Set to the same list object as studentList after a load. The send button rebuilds the list
     * from it.
     */
    var adapterList: ArrayList<Student> = ArrayList()
    /**
     * Collects the ids of students dropped by checkRepeated because their mobile was already seen.
     */
    private var trashList = ArrayList<Int>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When there are no arguments, state and both plan ids stay null.
        arguments?.let {
            state = it.getString("state")
            dietPlanId = it.getString("dietPlanId")
            exercisePlanId = it.getString("exercisePlanId")
        }
        binding = FragmentMembershipBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val adapter = RecyclerView(requireContext())
            // Starts loading as soon as the view exists, so the loading view is visible on first
            // display.
            loadData()

            incNetworkProblem.btnRetry.setOnClickListener {
                loadData()
            }
            membershipSendButton.setOnClickListener {
                // Shows a toast and sends nothing when no student has been ticked.
                if (selectedStudents.isEmpty()) {
                    Toast.makeText(requireContext(), "\u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a !", Toast.LENGTH_LONG)
                        .show()
                } else {
                    // The requests are only enqueued here, so their replies arrive after the list
                    // below has already been reset.
                    sendPlanToSelectedStudents()

                    showLoading()
                    Thread.sleep(1)
                    // Always rebuilds from adapterList, which discards any search filter that was
                    // active before sending.
                    membershipListView.adapter = MembershipListAdapter(
                        adapterList
                    ) { isSelect: Boolean, studentInfo: Student ->
                        if (isSelect) {
                            selectedStudents.add(studentInfo)
                        } else {
                            selectedStudents.remove(studentInfo)
                        }
                    }
                    membershipListView.layoutManager = LinearLayoutManager(requireContext())
                    // Runs after sendPlanToSelectedStudents has looped over the selection, so
                    // clearing it does not affect requests that are already enqueued.
                    selectedStudents.clear()
                    showResult()
                }
            }
            membershipSearchBoxTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // An empty query restores the full studentList; any other text goes through
                    // filter.
                    if (s.toString().isEmpty()) {
                        membershipListView.adapter =
                            MembershipListAdapter(
                                studentList
                            ) { isSelect: Boolean, studentInfo: Student ->
                                if (isSelect) {
                                    selectedStudents.add(studentInfo)
                                } else {
                                    selectedStudents.remove(studentInfo)
                                }
                            }
                        membershipListView.adapter?.notifyDataSetChanged()
                    } else {
                        filter(s.toString(), studentList)
                    }
                }
            })
        }
    }

    private fun sendPlanToSelectedStudents() {
        // Matches on exact strings, so the argument must be lowercase "diet" or "exercise".
        if (state == "diet") {
            sendDietPlans(dietPlanId)
        } else if (state == "exercise") {
            sendExercisePlans(exercisePlanId)
        }
    }

    private fun sendExercisePlans(planId: String?) {
        // One map is overwritten for each student and passed to every request in turn.
        val list = HashMap<String, String>()

        for (item in selectedStudents) {
            // Throws if planId is null, but only when at least one student is selected.
            list["ExercisePlan"] = planId!!
            list["Participant"] = item.mobile

            // Sends one request per student with form id 1306, so three selected students produce
            // three separate toasts or dialogs.
            RetrofitInstance.apiInterface.saveFormData(1306, list)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        val status =
                            response.body()?.let { appUtils().getStatus(it) }
                        // Counts as success only when the HTTP call succeeded, the body parsed
                        // into a status and its result is at least 1. For example, a result of 0
                        // falls through to the failure dialog.
                        if (response.isSuccessful && status != null && status.result!! >= 1) {
                            Toast.makeText(
                                requireActivity(),
                                status.msg,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                        // Also reached for an HTTP error or a missing body.
                        showMessage(
                            requireActivity(),
                            null,
                            content = resources.getString(R.string.process_unsuccessful),
                            positiveTxt = getString(R.string.yes),
                            null
                        )
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        showMessage(
                            requireActivity(),
                            null,
                            content = resources.getString(R.string.process_unsuccessful),
                            positiveTxt = getString(R.string.yes),
                            null
                        )
                    }
                })
        }
    }

    private fun sendDietPlans(planId: String?) {
        val list = HashMap<String, String>()

        for (item in selectedStudents) {
            // Mirrors the exercise path, but uses the FoodPlan key and form id 1305.
            list["FoodPlan"] = planId!!
            list["Participant"] = item.mobile
            RetrofitInstance.apiInterface.saveFormData(1305, list)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        val body = response.body()?.let { appUtils().getStatus(it) }
                        // The nested if means an unsuccessful HTTP response skips straight to the
                        // dialog below.
                        if (response.isSuccessful)
                            if (body != null && (body.result!! >= 1)) {
                                Toast.makeText(
                                    requireActivity(),
                                    body.msg,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }

                        showMessage(
                            requireActivity(),
                            null,
                            content = resources.getString(R.string.process_unsuccessful),
                            positiveTxt = getString(R.string.yes),
                            null
                        )
                    }

                    // Network or parse failures show the same generic dialog as a rejected save.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        showMessage(
                            requireActivity(),
                            null,
                            content = resources.getString(R.string.process_unsuccessful),
                            positiveTxt = getString(R.string.yes),
                            null
                        )
                    }
                })
        }
    }

    /**
     * Keeps the students whose fullName contains the text, ignoring case under the default locale,
     * then replaces the adapter with the matches. For example, the text "ab" keeps a name "xAbc".
     * The result can be empty, which shows an empty list.
     */
    private fun filter(text: String, list: List<Student>) {
        val temp: MutableList<Student> = ArrayList()
        for (d in list) {
            if (d.fullName.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                temp.add(d)
            }
        }
        with(binding) {
            membershipListView.adapter = MembershipListAdapter(
                temp
            ) { isSelect: Boolean, studentInfo: Student ->
                if (isSelect) {
                    selectedStudents.add(studentInfo)
                } else {
                    selectedStudents.remove(studentInfo)
                }
            }
            // The adapter was just created, so this refresh is in addition to setting it.
            membershipListView.adapter?.notifyDataSetChanged()

        }
    }

    /**
     * Keeps the first student seen for each mobile number and keeps the original order. For
     * example, mobiles [A, B, A] return [A, B] and add the third entry's id to trashList. The
     * check is quadratic in the list size.
     */
    private fun checkRepeated(studentRequestList: ArrayList<Student>): ArrayList<Student> {
        val uniqueList = ArrayList<Student>()

        for (i in studentRequestList) {
            var found = true

            for (j in uniqueList) {

                if (j.mobile == i.mobile) {
                    // Throws NumberFormatException if id is not an integer string. In
                    // getStudentList that exception is caught and shown as a network problem.
                    trashList.add(i.id.toInt())
                    found = false
                }
            }

            if (found) {
                uniqueList.add(i)
            }


        }
        return uniqueList
    }

    /**
     * Requests the student list for the mobile number stored by appUtils and fills the list view
     * from the JSON array.
     */
    private fun getStudentList() {
        val param = HashMap<String, String?>()
        param["Value_1300"] = appUtils().getMobile(requireContext())
        var url = "Api/Flow/mapProcess/241"
        RetrofitInstance.apiInterface.getPainData(url, param)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    try {
                        if (response.isSuccessful) {
                            with(binding) {
                                incLoadingView.root.isVisible = false
                                // A null body makes this throw, and the catch below turns that
                                // into the network-problem view.
                                for (temp in response.body()!!) {
                                    val pro = Gson().fromJson(temp, Student::class.java)
                                    studentList.add(pro)

                                }
                                // studentList is appended to on every load, including retries.
                                // De-duplicating by mobile stops repeated loads from doubling the
                                // entries.
                                studentList = checkRepeated(studentList)
                                // With no students, the loading view is hidden but neither the
                                // list nor the problem view is shown.
                                if (studentList.isNotEmpty()) {
                                    adapterList = studentList
                                    membershipListView.adapter = MembershipListAdapter(
                                        studentList
                                    ) { isSelect: Boolean, studentInfo: Student ->
                                        if (isSelect) {
                                            selectedStudents.add(studentInfo)
                                        } else {
                                            selectedStudents.remove(studentInfo)
                                        }
                                    }

                                    membershipListView.layoutManager =
                                        LinearLayoutManager(requireContext())
                                    showResult()
                                }


                            }

                        } else {
                            // Any non-2xx response is treated as a network problem, which also
                            // offers the retry button.
                            showNetworkProblem()
                        }
                    } catch (e: Exception) {

                        showNetworkProblem()

                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    showNetworkProblem()
                }
            })

    }

    private fun loadData() {
        // Skips the request entirely when no network is available and goes straight to the retry
        // view.
        if (appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getStudentList()
        } else {
            showNetworkProblem()
        }
    }

    /**
     * Shows only the loading view. Used before a fetch and during a send.
     */
    private fun showLoading() {
        with(binding) {
            incLoadingView?.root?.isVisible = true
            incNetworkProblem.root?.isVisible = false
            membershipListView?.isVisible = false
        }
    }

    /**
     * Hides the problem and loading views and reveals the list.
     */
    private fun showResult() {
        with(binding) {
            incNetworkProblem.root?.isVisible = false
            incLoadingView?.root?.isVisible = false
            membershipListView?.isVisible = true
        }
    }

    /**
     * Shows only the problem view with its retry button, plus a short toast.
     */
    private fun showNetworkProblem() {
        with(binding) {
            incLoadingView?.root?.isVisible = false
            incNetworkProblem.root?.isVisible = true
            membershipListView?.isVisible = false
        }
        // The catch swallows the IllegalStateException that requireContext throws if a late
        // callback arrives after the fragment is detached.
        try {
            Toast.makeText(
                requireContext(),
                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Pops this fragment through mFragmentNavigation and returns true.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }


}
