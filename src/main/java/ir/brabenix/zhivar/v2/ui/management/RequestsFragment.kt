/*
 * Fetches a list of student requests from a remote flow endpoint and lets the user accept or
 * remove each one after a confirmation dialog. onViewCreated runs loadData, which checks
 * connectivity, switches the binding to its loading state and enqueues getRequestList; the parsed
 * list passes through checkRepeated, which keeps one entry per student mobile, before being
 * submitted to the adapter. Ids of dropped repeats go into trashList, which deleteRepeated sends
 * to the server and which successful accept or remove calls send again while it is non-empty.
 * Accepting saves a form record and then reuses removeRequest to delete the request and drop its
 * row.
 */
package ir.brabenix.zhivar.v2.ui.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentRequestsBinding
import ir.brabenix.zhivar.databinding.ItemRequestBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.remote.StudentRequest
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestsFragment : Fragment() {

    private lateinit var mBinding: FragmentRequestsBinding
    /**
     * Ids of repeated requests awaiting deletion on the server, shared by checkRepeated,
     * deleteRepeated and both action callbacks; it is emptied only when a delete call reports a
     * result above zero, so ids stay queued across reloads until then.
     */
    private var trashList = arrayListOf<Int>()

    /**
     * The first lambda serves the accept button and the second the decline button, as their cancel
     * branches show by hiding loadingBtnAccept and loadingBtnDecline respectively.
     */
    private val adapter: RequestsAdapter = RequestsAdapter(
            { request, position, itemView ->
                showMessage(
                        requireContext(),
                        "قبول درخواست ",
                        "آیا  مطمئن هستید؟",
                        getString(R.string.ok),
                        getString(R.string.no),
                        {
                            acceptRequest(request, position, itemView)
                        },
                        {
                            // Cancelling the dialog undoes the row's waiting state: both buttons
                            // come back and the accept spinner is hidden.
                            itemView.btnAccept.visibility = View.VISIBLE
                            itemView.btnDecline.visibility = View.VISIBLE
                            itemView.loadingBtnAccept.visibility = View.GONE
                        })
            },

            { request, position, itemView ->
                showMessage(
                        requireContext(),
                        "حذف درخواست",
                        "آیا از حذف  مطمئن هستید؟",
                        getString(R.string.ok),
                        getString(R.string.no),
                        {
                            removeRequest(request, position, itemView)
                        },
                        {
                            // Same restore as the accept cancel branch, but for the decline
                            // spinner.
                            itemView.btnAccept.visibility = View.VISIBLE
                            itemView.btnDecline.visibility = View.VISIBLE
                            itemView.loadingBtnDecline.visibility = View.GONE
                        })
            })

    companion object {

        fun newInstance() = RequestsFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding starts in the loading state before any request is made, so the first frame
        // already shows progress rather than an empty list.
        mBinding = FragmentRequestsBinding.inflate(inflater, container, false)
        mBinding.recyclerView.adapter = adapter
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = true
        mBinding.noContent = false
        mBinding.executePendingBindings()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        // Both retry buttons rerun the same connectivity check and fetch.
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
        mBinding.incNoContentView.btnContentRetry.setOnClickListener { loadData() }
    }


    /**
     * When offline no request is sent; the network problem view is shown directly.
     */
    private fun loadData() {
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            showLoading()
            getRequestList()
        } else {
            showNetworkProblem()
        }
    }

    /**
     * Each of the four show methods sets exactly one of the four flags to true and the rest to
     * false, then calls executePendingBindings so the state change appears at once.
     */
    private fun showLoading() {
        mBinding.loading = true
        mBinding.networkProblem = false
        mBinding.noContent = false
        mBinding.fetchResult = false
        mBinding.executePendingBindings()
    }

    private fun showNetworkProblem() {
        mBinding.networkProblem = true
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.fetchResult = false
        mBinding.executePendingBindings()
    }

    private fun showResult() {
        mBinding.fetchResult = true
        mBinding.networkProblem = false
        mBinding.loading = false
        mBinding.noContent = false
        mBinding.executePendingBindings()
    }

    private fun noContentToShow() {
        mBinding.noContent = true
        mBinding.networkProblem = false
        mBinding.fetchResult = false
        mBinding.loading = false
        mBinding.executePendingBindings()
    }

    private fun getRequestList() {
        val map: HashMap<String, String> = HashMap()
        // The request carries only the current user's mobile number as its single field.
        map["Value_1303"] = MApp.appUtils().getMobile(requireContext())
        val call = RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/266", map)

        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                if (response.isSuccessful) {
                    try {
                        // A null body throws here and, like any malformed element or non-numeric
                        // id in checkRepeated, lands in the catch and is shown as a network
                        // problem.
                        val res = response.body()!!
                        val studentRequestList = arrayListOf<StudentRequest>()
                        for (i in res) {
                            studentRequestList.add(Gson().fromJson(i, StudentRequest::class.java))
                        }
                        // An empty array from the server and an array that is all repeats are both
                        // impossible to tell apart from here; either way only unique entries are
                        // shown, and none means the no-content view.
                        val array: ArrayList<StudentRequest> = checkRepeated(studentRequestList)
                        if (array.isNotEmpty()) {
                            adapter.submitList(array)
                            showResult()
                        } else {
                            noContentToShow()
                        }
                    } catch (e: Exception) {
                        showNetworkProblem()
                    }

                } else {
                    showNetworkProblem()
                }
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                showNetworkProblem()
            }

        })
    }

    /**
     * Keeps the first request seen for each studentMobile, in response order, and queues the id of
     * every later one for deletion. Example: mobiles A, B, A with ids 5, 6, 7 returns the requests
     * with ids 5 and 6 and adds 7 to trashList. The check is quadratic in the list length.
     */
    private fun checkRepeated(studentRequestList: ArrayList<StudentRequest>): ArrayList<StudentRequest> {
        val array = arrayListOf<StudentRequest>()
        var addCondition: Boolean

        for (newItem in studentRequestList) {
            addCondition = true

            for(i in array){
                if(i.studentMobile == newItem.studentMobile){
                    // Since kept entries have distinct mobiles, at most one match occurs per new
                    // item, so each repeat's id is added once per fetch.
                    trashList.add(newItem.id.toInt())
                    addCondition = false
                }
            }

            if(addCondition) array.add(newItem)
        }
        // Called on every fetch, including when nothing was queued.
        deleteRepeated(trashList)
        return array
    }

    /**
     * The parameter is always the trashList field itself, so clearing it here clears the shared
     * queue; on failure or a non-positive result the ids stay queued and are retried by the next
     * accept, remove or fetch.
     */
    private fun deleteRepeated(trashList: ArrayList<Int>) {
        val call = RetrofitInstance.apiInterface.deleteListFormData(trashList)

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }

                if(response.isSuccessful && status != null && status.result!! > 0)
                        trashList.clear()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }

        })
    }


    private fun acceptRequest(request: StudentRequest, position: Int, itemView: ItemRequestBinding) {
        val map: HashMap<String, String> = HashMap()


        // Coach and participant mobiles are taken from the request being accepted.
        map["Coach"] = request.coachMobile
        map["Participant"] = request.studentMobile

        val call = RetrofitInstance.apiInterface.saveFormData(1300,map)

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                if (response.isSuccessful && status != null && status.result!! >= 1) {

                    // Piggybacks on a successful call to retry any queued repeat deletions.
                    if(trashList.isNotEmpty()) deleteRepeated(trashList)

                    if (isAdded) Toast.makeText(requireActivity(), status.msg, Toast.LENGTH_LONG).show()
                    // Acceptance finishes by deleting the original request through removeRequest,
                    // which also removes the row and may switch to the no-content view.
                    removeRequest(request, position, itemView)
                    // Posted sticky so a subscriber that registers after this moment still
                    // receives the refresh event.
                    EventBus.getDefault().postSticky(GenericEvent("refreshStudents"))
                } else {
                    // After detachment there is no activity for the dialog, so the callback
                    // returns early.
                    if (!isAdded) return
                    showMessage(
                        requireActivity(),
                        null,
                        resources.getString(R.string.process_unsuccessful),
                        getString(R.string.yes),
                        null
                    )
                    itemView.btnAccept.visibility = View.VISIBLE
                    itemView.btnDecline.visibility = View.VISIBLE
                    itemView.loadingBtnAccept.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded) return
                // Rebinding all rows returns them to their normal look before the error dialog
                // appears.
                adapter.notifyDataSetChanged()
                showMessage(
                    requireActivity(),
                    null,
                    resources.getString(R.string.process_unsuccessful),
                    getString(R.string.yes),
                    null
                )
                itemView.btnAccept.visibility = View.VISIBLE
                itemView.btnDecline.visibility = View.VISIBLE
                itemView.loadingBtnAccept.visibility = View.GONE
            }
        })
    }

    /**
     * Deletes the request by numeric id; on success the row at the given position is removed from
     * a mutable copy of the adapter's current list, which is then submitted.
     */
    private fun removeRequest(request: StudentRequest, position: Int, itemView: ItemRequestBinding) {
        val call = RetrofitInstance.apiInterface.deleteFormData(request.id.toInt())
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded) return
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                if (response.isSuccessful && status != null && status.result!! >= 1) {

                    // Same retry of queued repeat deletions as after a successful accept.
                    if(trashList.isNotEmpty()) deleteRepeated(trashList)

                    val arrayList = arrayListOf<StudentRequest>()
                    arrayList.addAll(adapter.currentList)
                    if (arrayList.isNotEmpty()) {
                        // position is the row's index when the button was pressed; with three
                        // rows, removing index 1 leaves the rows formerly at 0 and 2.
                        arrayList.removeAt(position)
                        adapter.submitList(arrayList)
                        adapter.notifyDataSetChanged()
                        Toast.makeText(requireActivity(), status.msg, Toast.LENGTH_LONG).show()
                        // Removing the last row switches the screen to the no-content view.
                        if (arrayList.isEmpty()) noContentToShow()
                    } else {
                        noContentToShow()
                    }
                } else {
                    // A rejected delete keeps the row and restores its buttons after showing the
                    // failure dialog.
                    showMessage(
                        requireActivity(),
                        null,
                        resources.getString(R.string.process_unsuccessful),
                        getString(R.string.yes),
                        null
                    )
                    itemView.btnAccept.visibility = View.VISIBLE
                    itemView.btnDecline.visibility = View.VISIBLE
                    itemView.loadingBtnDecline.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded) return
                // As in acceptRequest, rows are rebound before the error dialog and the decline
                // spinner is hidden.
                adapter.notifyDataSetChanged()
                showMessage(
                    requireActivity(),
                    null,
                    resources.getString(R.string.process_unsuccessful),
                    getString(R.string.yes),
                    null
                )
                itemView.btnAccept.visibility = View.VISIBLE
                itemView.btnDecline.visibility = View.VISIBLE
                itemView.loadingBtnDecline.visibility = View.GONE
            }
        })
    }

}
