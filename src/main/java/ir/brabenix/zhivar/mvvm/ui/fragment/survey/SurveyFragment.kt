/*
 * Shows a survey question and its answers in a bottom sheet for the tile passed as "itemEvent",
 * using its eventData as the survey id. The local Survey fills the list and title, while fetched
 * vote info is stamped with the clicked flag and upserted locally. Tapping an answer sends its id
 * over SignalR and marks that row pending; a SET_SURVEYS EventBus event also sets clicked and
 * reloads. onViewCreated relies on onCreateView having built the view model and binding.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.databinding.FragmentSurveyBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Resource

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SurveyFragment : BottomSheetDialogFragment() {

    private val adapter = SurveyAdapter { id, position ->
        onAnsweredClicked(id, position)
    }
    /**
     * Whether the user has answered; written by clicks, the stored isDone and SignalR events, and
     * copied into each upserted vote.
     */
    private var clicked: Boolean = false
    private lateinit var surveyViewModel: SurveyViewModel
    private lateinit var mBinding: FragmentSurveyBinding
    private var survey: Survey = Survey()
    var item: TileAdapterModel = TileAdapterModel()

    /**
     * Called by the adapter with an answer id and its row index; the index must be within the
     * adapter's current list.
     */
    private fun onAnsweredClicked(id: Int, position: Int) {
        signalRSetSurvey(id)
        // toMutableList gives a new list so the differ receives a different instance; the row
        // object itself is shared and flagged in place.
        val surveys = adapter.differ.currentList.toMutableList()
        surveys[position].pending = true
        adapter.differ.submitList(surveys)
        // Swapping in the same adapter with view removal recycles the existing rows so they are
        // bound again with the pending flag.
        mBinding.rvSurveyAnswers.swapAdapter(adapter, true)
        clicked = true
    }

    private fun signalRSetSurvey(id: Int) {
        SignalRWebSocket.instance(requireContext())
            .invokeMethod(SignalMethods.SET_SURVEYS.value, id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.setCanceledOnTouchOutside(true)

        val repository =
            SurveyRepository(AppDatabase.instance(MApp.applicationContext()))
        val factory =
            BaseViewModelFactory(MApp.applicationContext(), repository)
        // The cast throws if the argument is absent or of another type.
        item = arguments?.getSerializable("itemEvent") as TileAdapterModel

        surveyViewModel = factory.create(SurveyViewModel::class.java)
        mBinding = FragmentSurveyBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surveyViewModel.getSurveyId(item.eventData.toInt())

        observeSurveyId()
        observeSurveyResponse()
        observeSurvey()

        mBinding.rvSurveyAnswers.apply {
            adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        mBinding.executePendingBindings()
    }

    private fun observeSurveyId() {
        surveyViewModel.surveyId.observe(viewLifecycleOwner) { response ->
            val cId = response?.id
            // A stored record with this survey id restores the answered state from isDone;
            // otherwise it resets to false. Both branches then request the vote info.
            if (response != null && cId == item.eventData.toInt()) {
                clicked = response.isDone
                observeSurvey()
                surveyViewModel.getVoteInfo(item.eventData.toInt())
            } else {
                clicked = false
                surveyViewModel.getVoteInfo(item.eventData.toInt())
            }
        }
    }

    private fun observeSurvey() {
        surveyViewModel.getSurvey(item.eventData.toInt())
            .observe(viewLifecycleOwner) { surveyResource ->
                if (surveyResource != null) {
                    // A null emission keeps the previous survey, which starts as an empty
                    // Survey().
                    survey = surveyResource
                }

                adapter.setClickState(survey.isDone)
                adapter.differ.submitList(survey.ansList)

                mBinding.rvSurveyAnswers.apply {
                    adapter = this@SurveyFragment.adapter
                    layoutManager = LinearLayoutManager(requireContext())
                }

                mBinding.questionTitle = survey.question

                mBinding.executePendingBindings()
            }
    }

    private fun observeSurveyResponse() {
        surveyViewModel.survey.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading     -> {
                }
                is Resource.Success<*>  -> {
                    val data = response.data
                    val voteModel = data?.vote
                    if (voteModel != null) {
                        // Stamps the fetched vote with the current answered state so the stored
                        // copy keeps it on the next read.
                        voteModel.isDone = clicked
                        surveyViewModel.upsertSurvey(voteModel)
                    }
                }
                is Resource.Error<*>    -> {
                }
                else                    -> {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering with a sticky subscriber delivers the last sticky GenericEvent right away,
        // so a SET_SURVEYS sent while stopped is still seen.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getSurveys(event: GenericEvent) {
        // Other GenericEvent messages are ignored; this one marks the survey answered and reloads
        // it from the local store.
        if (event.message == SignalMethods.SET_SURVEYS.value) {
            clicked = true
            observeSurvey()
        }
    }
}
