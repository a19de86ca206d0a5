/*
 * Shows the students that a remote flow endpoint returns for the current user's mobile number,
 * switching the layout among loading, result, empty and network-error states. A load starts in
 * onViewCreated, from either retry button, or when a refresh GenericEvent arrives through EventBus
 * while the fragment is started. Each load checks connectivity and then posts the mobile number.
 * The returned JSON array is parsed into Student objects, entries with a repeated mobile are
 * dropped, and the rest go to the adapter.
 */
package ir.brabenix.zhivar.v2.ui.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentStudentsBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.remote.Student
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile.StudentProfileFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentsFragment : BaseFragment() {

    companion object {
        fun newInstance() = StudentsFragment()
    }

    private lateinit var mBinding: FragmentStudentsBinding
    /**
     * refreshList reacts only to this message value and ignores any other GenericEvent message.
     */
    private val TAG_REFRESH = "refreshStudents"


    /**
     * checkRepeated adds ids here on every load; only deleteRepeated empties the list, after a
     * positive server status.
     */
    private var trashList: ArrayList<Int> = ArrayList()

    /**
     * On a row click, passes the tapped student's full name and mobile, plus the fixed major
     * "student", to a new profile fragment and pushes it through mFragmentNavigation.
     */
    private val adapter: StudentsAdapter = StudentsAdapter {

        val studentProfileFragment = StudentProfileFragment()

        val bundle = Bundle()
        bundle.putString("studentFullName", it.fullName)
        bundle.putString("Mobile", it.mobile)
        bundle.putString("Major", "student")

        studentProfileFragment.arguments = bundle

        mFragmentNavigation.pushFragmentSaveCurrent(studentProfileFragment)
    }

    /**
     * Events are handled only between onStart and onStop. Because the subscriber is sticky, the
     * last posted GenericEvent is delivered again on each registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentStudentsBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter

        binding.networkProblem = false
        binding.fetchResult = false
        binding.loading = true
        binding.noContent = false
        binding.executePendingBindings()

        mBinding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        loadData()

        mBinding.incNetworkProblem.btnRetry.setOnClickListener {
            loadData()
        }

        mBinding.incNoContentView.btnContentRetry.setOnClickListener {
            loadData()
        }

    }

    /**
     * Without connectivity no request is made and the network-problem view is shown; its retry
     * button calls back here.
     */
    private fun loadData() {
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getStudentList()
        } else showNetworkProblem()
    }

    /**
     * Each state helper sets exactly one of the four flags to true, so only one view group shows
     * at a time.
     */
    private fun showLoading() {
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = true
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun noContentShow() {
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.noContent = true
        mBinding.executePendingBindings()
    }

    private fun showNetworkProblem() {
        mBinding.networkProblem = true
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun showResult() {
        mBinding.networkProblem = false
        mBinding.fetchResult = true
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun getStudentList() {

        val postMap: MutableMap<String, String> = HashMap()
        postMap["Value_1300"] = MApp.appUtils().getMobile(requireContext())

        val call = RetrofitInstance.apiInterface
            .getPainData("Api/Flow/mapProcess/241", postMap)

        call.enqueue(object : Callback<JsonArray?> {
            override fun onResponse(call: Call<JsonArray?>, response: Response<JsonArray?>) {
                if (response.isSuccessful) {
                    try {
                        // A null body fails this cast and a malformed element fails Gson; both
                        // land in the catch and show the network-problem view.
                        val students = response.body() as JsonArray
                        val studentList = ArrayList<Student>()

                        for (jsonElement in students) studentList.add(
                            Gson().fromJson(jsonElement, Student::class.java)
                        )

                        val uniqueStudentList = checkRepeated(studentList)

                        // An empty array shows the no-content view instead of an empty list.
                        if (uniqueStudentList.isNotEmpty()) {
                            adapter.submitList(uniqueStudentList)
                            showResult()
                        } else noContentShow()

                    } catch (ex: Exception) {
                        showNetworkProblem()
                    }
                } else showNetworkProblem()
            }

            override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                showNetworkProblem()
            }

        })
    }

    /**
     * Keeps the first student for each mobile, in input order. Example: [A(mobile 1, id 5),
     * B(mobile 2), C(mobile 1, id 7)] gives [A, B], and checking C adds A's id 5 to trashList.
     */
    private fun checkRepeated(studentList: ArrayList<Student>) : ArrayList<Student> {

        val uniqueList = ArrayList<Student>() // list of unique objects

        for (newStudent in studentList) {

            var result = true

            for (oldStudent in uniqueList) {

                if (oldStudent.mobile == newStudent.mobile) {
                    trashList.add(oldStudent.id.toInt())
                    result = false
                }
            }

            if (result) uniqueList.add(newStudent)
        }

        return uniqueList
    }

    /**
     * Sends all given ids in one request. The list is cleared only on a successful response whose
     * parsed status result is above zero; a failure leaves it unchanged.
     */
    private fun deleteRepeated(trashList: ArrayList<Int>) {

        val call =
            RetrofitInstance.apiInterface.deleteListFormData(trashList)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                val status = MApp.appUtils().getStatus(response.body()!!)

                if (response.isSuccessful) {
                    if (status.result!! > 0) {

                        trashList.clear()

                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })

    }

    /**
     * Runs on the main thread, so loadData can update the binding directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshList(genericEvent: GenericEvent) {

        when (genericEvent.message) {

            TAG_REFRESH -> loadData()

        }
    }
}
