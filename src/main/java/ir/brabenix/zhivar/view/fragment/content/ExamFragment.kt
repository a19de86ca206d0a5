/*
 * Shows an exam or practice session as a scrolling list of questions, collects the answer stored
 * on each question and submits them to the server. Inputs come from the companion object's static
 * fields, which newInstance fills before creating the fragment. onViewCreated turns these into an
 * exam id and an optional extra submission address, asks the view model for the questions and
 * renders the observed result. ExamAdapter's callback un-blurs each next question and, in practice
 * mode, enables sending only after the last one. Sending posts to the default endpoint first and,
 * when an extra address is set, posts the same bodies there before posting an ON_BACK_PRESS event.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentExamBinding
import ir.brabenix.zhivar.model.enums.ExamType
import ir.brabenix.zhivar.model.enums.QuestionType
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.exam.Answers
import ir.brabenix.zhivar.model.exam.Exam
import ir.brabenix.zhivar.model.exam.Question
import ir.brabenix.zhivar.mvvm.appUtils.getParamsMapFromQueryString
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.exam.ExamAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.exam.ExamRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.exam.ExamViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.showMessageDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExamFragment : BaseFragment() {

    lateinit var binding: FragmentExamBinding
    lateinit var viewModel: ExamViewModel
    /**
     * Body wrapping queryString. sendAnswers builds it just before sendDefaultApi, so the chained
     * sendDynamicApi call can read it with !!.
     */
    private var dynamicApiQueryParams: RequestBody? = null
    /**
     * Null until a successful response. The counter, the adapter callback and answer collection
     * all read from it.
     */
    private var questionList: List<Question>? = null
    /**
     * Rebuilt on every send. It holds one entry per text answer or chosen option, so one question
     * can add several entries.
     */
    private var answersList = ArrayList<Answers>()

    /**
     * Runs with a 0-based position. It un-blurs the following question, or at the end switches the
     * disabled send button for the real one.
     */
    private val examAdapter = ExamAdapter { adapter, currentPosition ->
        val array = adapter.differ.currentList.toMutableList()
        val targetPosition = currentPosition + 1
        if (targetPosition < array.size) {
            array[targetPosition].shouldBlurred = false
            adapter.differ.submitList(array)
            adapter.notifyItemChanged(targetPosition)

            // The counter is 1-based for the question just revealed. With 5 questions and
            // currentPosition 1, the target is 2 and the counter shows "3/5".
            binding.tvQuestionCount.text = "${currentPosition + 2}/${questionList!!.size}"
            binding.rcExamList.smoothScrollToPosition(targetPosition)
        } else {
            // Reached when currentPosition is the last index. With 5 questions, position 4 gives
            // target 5, which is not below size 5, so the counter shows "5/5".
            binding.tvQuestionCount.text = "${questionList!!.size}/${questionList!!.size}"
            binding.btnSendExam.visibility = View.VISIBLE
            binding.btnSendExamDisabled.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // MApp.database must already be initialised, or the !! throws here.
        val repository = ExamRepository(MApp.database!!)
        val viewModelProviderFactory =
            BaseViewModelFactory(MApp.applicationContext(), repository)
        viewModel = viewModelProviderFactory.create(ExamViewModel::class.java)
        binding = FragmentExamBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * createDynamicApiAndExamData needs the view model built in onCreateView, and it must set
     * examID before getQuestionRequest sends it. Requesting before observing loses nothing,
     * because LiveData hands a new observer its latest value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ابتدا URL داینامیک را بسازید
        createDynamicApiAndExamData()

        // تنظیم background
        if (bgCoverUrl != null) {
            binding.ivExamBackground.visibility = View.VISIBLE
            // The background image is only shown and loaded when newInstance received a cover URL.
            binding.ivExamBackground.loadImage(requireContext(), bgCoverUrl!!, null, true)
        }

        // تنظیم رنگ دکمه
        viewModel.getBaseBarColor()?.let {
            if (it.isNotEmpty()) {
                // An empty colour string keeps the layout's own button colour. A value such as
                // "#1E88E5" is parsed into a colour int.
                binding.btnSendExam.setBackgroundColor(Color.parseColor(it))
            }
        }

        AppSchema.instance.setExamType(examType.value)

        // درخواست سوالات
        getQuestionRequest()

        // مشاهده نتایج
        observeQuestions()

        // تنظیم listener ها
        binding.btnRetry.setOnClickListener { getQuestionRequest() }
        // One retry button sits in the network error view and the other in the server error view.
        // Both rerun the same request.
        binding.btnRetryServer.setOnClickListener { getQuestionRequest() }
        binding.btnSendExam.setOnClickListener { confirmDialog() }
        binding.btnExamMobileSetting.setOnClickListener {
            MApp.appUtils().openMobileDataSetting()
        }
        binding.btnExamWifiSetting.setOnClickListener { MApp.appUtils().openWifiSetting() }
    }

    /**
     * Derives examID, apiAddress, queryString and queryParams from examData, optionally overridden
     * by jsonData. When examData is not a JSON object, examID stays the raw examData string, for
     * example "42" stays "42".
     */
    private fun createDynamicApiAndExamData() {
        // تنظیم پیش‌فرض
        examID = examData
        // the address of an earlier link's exam (these fields outlive it) is not this exam's
        apiAddress = ""
        queryString = ""
        queryParams = hashMapOf()
        val apiObj = viewModel.validateJson(examData, JsonObject::class.java)
        if (apiObj != null) {
            // Missing keys give empty strings rather than errors, so an object without "examId"
            // requests an empty id.
            examID = if (apiObj.has("examId")) apiObj.get("examId").asString else ""
            apiAddress = if (apiObj.has("api")) apiObj.get("api").asString else ""
            queryString = if (apiObj.has("queryParams")) apiObj.get("queryParams").asString else ""
            queryString = MApp.appUtils().createTemplateApi(queryString, 0, "")
            queryParams = getParamsMapFromQueryString(queryString)
        }

        // بازنویسی اگر jsonData داشتیم
        jsonData?.let { json ->
            apiAddress = if (json.has("api")) json["api"].toString() else ""
            // jsonData replaces only the address and query values; examID always comes from
            // examData.
            queryString = if (json.has("queryParams")) json["queryParams"].asString else ""
            queryString = MApp.appUtils().createTemplateApi(queryString, 0, "")
            queryParams = getParamsMapFromQueryString(queryString)
        }

        // json["api"].toString() keeps the JSON quotes of a string value, so "\"a/b\"" comes out
        // as "\"a/b\"". This replace strips them back to a/b.
        apiAddress = apiAddress.replace("\"", "")
    }

    /**
     * Only starts the request; its outcome arrives through observeQuestions. Without a network
     * connection, the network error view is shown and nothing is requested.
     */
    private fun getQuestionRequest() {
        if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
            binding.viewNetworkErrorContainer.visibility = View.GONE
            binding.viewServerErrorContainer.visibility = View.GONE
            viewModel.getQuestions(examID)
        } else {
            binding.viewNetworkErrorContainer.visibility = View.VISIBLE
            binding.btnSendExam.visibility = View.GONE
            binding.loadingExam.root.visibility = View.GONE
        }
    }

    /**
     * Maps each Resource state onto the loading, error and content views. Every failure, including
     * a non-positive result, ends in the exit dialog.
     */
    private fun observeQuestions() {
        val binder = binding
        viewModel.questions.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    binder.viewNetworkErrorContainer.visibility = View.GONE
                    binder.viewServerErrorContainer.visibility = View.GONE
                    binder.btnSendExam.visibility = View.GONE
                    binder.loadingExam.root.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    binder.loadingExam.root.visibility = View.GONE
                    try {
                        with(response.data as JsonObject) {
                            // A missing "result" or "msg" key, a wrong type or a failed Gson parse
                            // throws. The catch below then reports the exam as not runnable.
                            val result = get("result").asInt
                            val msg = get("msg").asString

                            // A positive result is the user's exam session id. It is sent with the
                            // answers and substituted into apiAddress, while zero or less means
                            // the server refused and msg explains why.
                            if (result > 0) {
                                appUserExamId = result
                                val jsonObject = getAsJsonObject("data")
                                val data = Gson().fromJson(jsonObject, Exam::class.java)
                                questionList = data.questions

                                // An exam with no questions cannot be shown. The user is sent back
                                // before the adapter or the address is set up.
                                if (questionList.isNullOrEmpty()) {
                                    showFinalMessageAndExit("سوالی برای این آزمون یافت نشد.")
                                    return@observe
                                }

                                // Must follow the assignments of appUserExamId and questionList,
                                // since both are substituted into the address.
                                prepareDynamicApiAddress()

                                if (examType == ExamType.PRACTICE) {
                                    binder.tvQuestionCount.visibility = View.VISIBLE
                                }

                                initExam()
                                // For practice, initExam has just shown the disabled button, so
                                // btnSendExam stays hidden until the last question.
                                if (examType != ExamType.PRACTICE) {
                                    binder.btnSendExam.visibility = View.VISIBLE
                                }
                            } else {
                                showFinalMessageAndExit(msg)
                            }
                        }
                    } catch (e: Exception) {
                        val message = getString(R.string.exam_not_execute)
                        showFinalMessageAndExit(message)
                        e.printStackTrace()
                    }
                }

                is Resource.Error -> {
                    // The server error view is shown under the exit dialog, so dismissing the
                    // dialog leaves the screen anyway.
                    binder.loadingExam.root.visibility = View.GONE
                    binder.viewServerErrorContainer.visibility = View.VISIBLE
                    binder.btnSendExam.visibility = View.GONE
                    showFinalMessageAndExit(response.message ?: getString(R.string.server_error))
                }
            }
        }
    }

    private fun showFinalMessageAndExit(message: String) {
        // Single-button dialog whose OK runs the activity's back handling. It is used for every
        // condition that ends the exam screen.
        showMessageDialog(
            requireActivity(),
            message = message,
            positiveText = getString(R.string.ok),
            negativeText = null,
            onPositiveClick = {
                activity?.onBackPressed()
            }
        )
    }

    private fun prepareDynamicApiAddress() {
        // Placeholders are filled in place on the shared field. For example,
        // "x/{appuserexamid}/{totalquestions}" with result 57 and 10 questions becomes "x/57/10".
        apiAddress = apiAddress.replace("{appuserexamid}", appUserExamId.toString())
        apiAddress = apiAddress.replace("{totalquestions}", questionList!!.size.toString())
        apiAddress = MApp.appUtils().createTemplateApi(apiAddress)
    }

    /**
     * Binds questionList to the RecyclerView and resets the counter to "1/N".
     */
    private fun initExam() {
        val listSize = questionList!!.size
        binding.tvQuestionCount.text = "1/$listSize"
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rcExamList.apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = examAdapter
        }

        examAdapter.differ.submitList(questionList)

        // Practice starts with only the disabled button visible. The adapter callback swaps in the
        // real one after the last question.
        if (examType == ExamType.PRACTICE) {
            binding.btnSendExam.visibility = View.GONE
            binding.btnSendExamDisabled.visibility = View.VISIBLE
        }
    }

    /**
     * A text question counts only when its answer is non-empty. It becomes one entry with optionId
     * 0.
     */
    private fun parseTextAnswer(question: Question) {
        if (!question.answer.isNullOrEmpty()) {
            val answer = Answers()
            answer.text = question.answer!!
            answer.optionId = 0
            answer.questionId = question.id
            answersList.add(answer)
        }
    }

    /**
     * In EXAM mode the answer is a single option id, so "7" becomes optionId 7.
     */
    private fun parseSingleAnswer(question: Question) {
        if (!question.answer.isNullOrEmpty()) {
            if (examType == ExamType.EXAM) {
                val answer = Answers()
                answer.text = ""
                answer.optionId = question.answer!!.toInt()
                answer.questionId = question.id
                answersList.add(answer)
            } else {
                // Otherwise the answer is a comma list of "optionId|time" pairs. "3|12,5|20" gives
                // options 3 and 5 with queTime "12" and "20", and empty pieces from stray commas
                // are skipped.
                for (i in question.answer!!.split(",")) {
                    if (i.isNotEmpty()) {
                        val splitAnswer = i.split("|")
                        val answer = Answers()
                        answer.text = ""
                        answer.optionId = splitAnswer[0].toInt()
                        answer.questionId = question.id
                        answer.queTime = splitAnswer[1]
                        answersList.add(answer)
                    }
                }
            }
        }
    }

    /**
     * The answer is a comma list of option ids. "4,7," yields entries for 4 and 7; the trailing
     * empty piece is skipped.
     */
    private fun parseMultiAnswer(question: Question) {
        if (!question.answer.isNullOrEmpty()) {
            for (i in question.answer!!.split(",")) {
                val answer = Answers()
                if (i.isNotEmpty()) {
                    answer.text = ""
                    answer.questionId = question.id
                    answer.optionId = i.toInt()
                    answersList.add(answer)
                }
            }
        }
    }

    private fun sendAnswers() {
        // Clearing first keeps a repeated send, for example after a server error, from duplicating
        // entries.
        answersList.clear()

        // Questions whose type matches none of the three values add nothing.
        questionList?.forEach { question ->
            when (question.question_type) {
                QuestionType.TEXT_INPUT.value -> parseTextAnswer(question)
                QuestionType.SINGLE_SELECTION.value -> parseSingleAnswer(question)
                QuestionType.MULTI_SELECTION.value -> parseMultiAnswer(question)
            }
        }

        // All three parts go out as text/plain bodies: the answers as a JSON array, the session id
        // and the raw query string.
        val answers = RequestBody.create(MediaType.parse("text/plain"), Gson().toJson(answersList))
        val id = RequestBody.create(MediaType.parse("text/plain"), appUserExamId.toString())
        dynamicApiQueryParams = RequestBody.create(MediaType.parse("text/plain"), queryString)
        sendDefaultApi(answers, id)
    }

    /**
     * Second step of a send, reached only after the default endpoint succeeded. It posts the same
     * answers and id to the extra address together with the query string.
     */
    private fun sendDynamicApi(
        answers: RequestBody,
        examId: RequestBody,
        api: String,
        queryParams: RequestBody
    ) {
        val mainBind = binding
        mainBind.loadingExam.root.visibility = View.VISIBLE
        try {
            val dynamicRequest = RetrofitInstance.apiInterface
            dynamicRequest.sendAnswersDynamicUrl(api, answers, examId, queryParams)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        mainBind.loadingExam.root.visibility = View.GONE
                        // The fragment may have been detached while the call was in flight.
                        // requireActivity and getString would then throw, so the callback stops
                        // here.
                        if (!isAdded) return
                        if (response.isSuccessful && response.body() != null) {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.answer_send_successful),
                                Toast.LENGTH_LONG
                            ).show()

                            // The button is disabled so the same answers cannot be sent again
                            // while the screen closes through the ON_BACK_PRESS event.
                            mainBind.btnSendExam.isEnabled = false
                            EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.server_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        mainBind.loadingExam.root.visibility = View.GONE
                        if (!isAdded) return
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.server_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        } catch (e: Exception) {
            // Covers exceptions thrown while building or enqueueing the call. Only the loading
            // view is reset.
            mainBind.loadingExam.root.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Success needs a 2xx status and a non-null body; the body's content is never inspected.
     */
    private fun sendDefaultApi(answers: RequestBody, examId: RequestBody) {
        val mainBind = binding
        mainBind.loadingExam.root.visibility = View.VISIBLE
        try {
            val retrofitInstance = RetrofitInstance.apiInterface
            retrofitInstance.sendAnswers(answers, examId).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        // With an extra address, the loading view stays up and completion is left
                        // to sendDynamicApi. Otherwise this call alone finishes the send.
                        if (apiAddress.isNotEmpty()) {
                            sendDynamicApi(
                                answers, examId, apiAddress, dynamicApiQueryParams!!
                            )
                        } else {
                            mainBind.loadingExam.root.visibility = View.GONE
                            if (!isAdded) return
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.answer_send_successful),
                                Toast.LENGTH_LONG
                            ).show()

                            mainBind.btnSendExam.isEnabled = false
                            EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                        }
                    } else {
                        mainBind.loadingExam.root.visibility = View.GONE
                        if (!isAdded) return
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.server_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    mainBind.loadingExam.root.visibility = View.GONE
                    if (!isAdded) return
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.server_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        } catch (e: Exception) {
            mainBind.loadingExam.root.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private fun confirmDialog() {
        fun onConfirm() {
            // Connectivity is rechecked when the user confirms. Without it, nothing is built or
            // sent.
            if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                sendAnswers()
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        showMessageDialog(
            requireActivity(),
            message = getString(R.string.confirm_dialog),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
            onPositiveClick = { onConfirm() }
        )
    }

    /**
     * Static state shared by every ExamFragment instance and outliving each one. The fragment
     * reads its inputs from here, not from its arguments.
     */
    companion object {
        /**
         * Must be set through newInstance before the view is created; reading it earlier throws.
         */
        lateinit var examType: ExamType
        var examData: String = ""
        var jsonData: JsonObject? = null
        var examID: String = ""
        var apiAddress: String = ""
        var queryString: String = ""
        var queryParams: Map<String, String> = hashMapOf()
        var bgCoverUrl: String? = null
        /**
         * Holds the last positive "result" from the question response.
         */
        var appUserExamId: Int = 0

        fun newInstance(
            examData: String,
            type: ExamType = ExamType.EXAM,
            bgCoverUrl: String?,
            jsonContent: String? = null
        ): ExamFragment {
            this.examData = examData
            examType = type
            this.bgCoverUrl = bgCoverUrl
            // An empty or null jsonContent leaves no override, so the address and query come from
            // examData alone.
            jsonData = if (jsonContent.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(jsonContent, JsonObject::class.java)
            }
            // The Bundle is empty; everything the fragment needs was written to the fields above.
            return ExamFragment().apply { arguments = Bundle() }
        }
    }
}
