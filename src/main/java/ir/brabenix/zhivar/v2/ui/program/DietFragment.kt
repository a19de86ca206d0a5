/*
 * Lists the diet programs fetched as a raw JSON array, parsed with Gson into FoodProgramResult
 * rows, and keeps one of four screen states visible through showState. The list lives only in the
 * adapter: a load replaces it, a deletion filters it and a sticky creation event prepends to it.
 * Network callbacks first check that the view still exists before touching the binding. EventBus
 * registration spans onStart to onStop, so a program created while the fragment is stopped arrives
 * at the next start.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentProgramDietsBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The coach's diet programs (the "diet" page of ProgramFragment): the records of the diet form
 * (1289) as flow process 264 lists them; the add button opens DietCreationDialogFragment, whose
 * sticky GenericEvent puts the new program on top; a row opens ProgramShowDialog, share sends its
 * text, delete removes the record (deleteFormData).
 */
class DietFragment : BaseFragment() {

    private lateinit var mBinding: FragmentProgramDietsBinding

    /**
     * The row hides its delete button and shows its spinner before the request is sent, so the
     * button is gone while the request runs.
     */
    private val adapter = DietsAdapter(
        onDeleteClicked = { program, _, binding ->
            binding.btnDelete.visibility = View.GONE
            binding.deleteProgress.visibility = View.VISIBLE
            deleteProgram(program)
        },
        onShareClicked = { program -> shareProgram(this, program.title, program.description) },
        onItemClicked = { program -> showProgram(this, program.title, program.description, program.foodDate) }
    )

    override fun onStart() {
        super.onStart()
        // Registering at once hands any pending sticky GenericEvent to onProgramCreated.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentProgramDietsBinding.inflate(inflater, container, false)
        mBinding.recyclerView.adapter = adapter
        // Shows the loading state until the reply to loadData picks another one.
        showState(loading = true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        mBinding.incNetworkProblem.btnRetry.setOnClickListener { loadData() }
        mBinding.btnAdd.setOnClickListener {
            val dialog = DietCreationDialogFragment()
            // The dialog gets the shared app utilities before it is shown.
            dialog.appUtils = MApp.appUtils()
            dialog.show(childFragmentManager, "DietCreationDialog")
        }
    }

    private fun loadData() {
        // Without a network, no request is sent; the retry button calls loadData again.
        if (!MApp.appUtils().isNetworkAvailable(requireContext())) {
            showState(networkProblem = true)
            return
        }
        showState(loading = true)
        RetrofitInstance.apiInterface.getPainData("Api/Flow/mapProcess/264")
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    // The reply can arrive after the view is destroyed, and the binding is then
                    // left untouched.
                    if (view == null) return
                    try {
                        // A reply without a body, such as an HTTP error, makes the !! throw. Like
                        // unparseable JSON, it lands in the catch and shows the network-problem
                        // state.
                        val list = Gson().fromJson(response.body()!!, Array<FoodProgramResult>::class.java).toList()
                        adapter.submitList(list)
                        if (list.isEmpty()) showState(noContent = true) else showState(fetchResult = true)
                    } catch (e: Exception) {
                        showState(networkProblem = true)
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    if (view != null) showState(networkProblem = true)
                }
            })
    }

    private fun deleteProgram(program: FoodProgramResult) {
        RetrofitInstance.apiInterface.deleteFormData(program.id.toInt())
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (view == null) return
                    val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                    // Success needs both an HTTP 2xx and a result of at least 1; a missing result
                    // counts as 0.
                    if (response.isSuccessful && status != null && (status.result ?: 0) >= 1) {
                        // Removes the program by id, so the right row goes even if the list
                        // shifted while the request ran.
                        val rest = adapter.currentList.filter { it.id != program.id }
                        adapter.submitList(rest)
                        if (rest.isEmpty()) showState(noContent = true)
                        Toast.makeText(requireContext(), program.title + " " + getString(R.string.successfully_deleted), Toast.LENGTH_LONG).show()
                    } else {
                        // On failure the program stays listed and every row is rebound.
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (view != null) adapter.notifyDataSetChanged()
                }
            })
    }

    /** A program saved by DietCreationDialogFragment (posted sticky, so it is taken off once used). */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProgramCreated(event: GenericEvent) {
        // Events carrying another model, such as an exercise program, return here before removal,
        // so they stay sticky for their own subscriber.
        val program = event.dataModel as? FoodProgramResult ?: return
        EventBus.getDefault().removeStickyEvent(event)
        // A new program goes on top of the current list.
        adapter.submitList(listOf(program) + adapter.currentList)
        // This also leaves the no-content state if the list was empty.
        showState(fetchResult = true)
    }

    private fun showState(
        loading: Boolean = false,
        networkProblem: Boolean = false,
        noContent: Boolean = false,
        fetchResult: Boolean = false
    ) {
        // Each call sets all four flags, and any flag not passed is switched off.
        // executePendingBindings applies them right away instead of on the next frame.
        mBinding.loading = loading
        mBinding.networkProblem = networkProblem
        mBinding.noContent = noContent
        mBinding.fetchResult = fetchResult
        mBinding.executePendingBindings()
    }
}

/** Sends a program's title and description as plain text, through the chooser. */
internal fun shareProgram(fragment: BaseFragment, title: String, description: String) {
    val share = Intent(Intent.ACTION_SEND)
    share.type = "text/plain"
    // The title and description are sent as one text on separate lines; the title also heads the
    // chooser.
    share.putExtra(Intent.EXTRA_TEXT, title + "\n" + description)
    fragment.startActivity(Intent.createChooser(share, title))
}

/** Opens ProgramShowDialog with the "title", "description" and "date" arguments it reads. */
internal fun showProgram(fragment: BaseFragment, title: String, description: String, date: String) {
    val dialog = ProgramShowDialog()
    dialog.arguments = Bundle().apply {
        putString("title", title)
        putString("description", description)
        putString("date", date)
    }
    // The dialog is shown through the child fragment manager, so it belongs to the calling
    // fragment.
    dialog.show(fragment.childFragmentManager, "ProgramDialog")
}
