/*
 * Shows a list of exam questions in a RecyclerView and writes the user's choices back into each
 * Question's answer field. Questions arrive through the public differ. Each row's view type comes
 * from question_type and picks a single-choice, multiple-choice or text-input layout. Every bind
 * rebuilds the row's option views from scratch, so a recycled row never keeps views from an
 * earlier question. The answer string holds comma-separated option ids, and in practice
 * single-choice rows each id is followed by "|" and a time of day; checkTrueSelectIsExist reads
 * this format to decide which options show as selected.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.exam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.content.res.TypedArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.RowQuestionMultiBinding
import ir.brabenix.zhivar.databinding.RowQuestionSingleBinding
import ir.brabenix.zhivar.databinding.RowQuestionTextBinding
import ir.brabenix.zhivar.model.enums.ExamType
import ir.brabenix.zhivar.model.enums.MessageType
import ir.brabenix.zhivar.model.enums.QuestionType
import ir.brabenix.zhivar.model.exam.Question
import ir.brabenix.zhivar.mvvm.appUtils.showSnackMessage
import ir.brabenix.zhivar.mvvm.extentions.setMargins
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.ZoomImageDialog
import ir.brabenix.zhivar.mvvm.util.Utils
import ir.brabenix.zhivar.mvvm.util.viewUtils.MCheckBox
import ir.brabenix.zhivar.mvvm.util.viewUtils.MEditText
import ir.brabenix.zhivar.mvvm.util.viewUtils.MRadio
import ir.brabenix.zhivar.view.fragment.content.ExamFragment

import org.joda.time.DateTime

/**
 * Adapter for mixed question rows. onRadioChecked receives this adapter and a row position, and is
 * called only after a first, correct choice in a practice single-choice question. It may be null,
 * in which case nothing is notified.
 */
class ExamAdapter(
    private var onRadioChecked: ((ExamAdapter, Int) -> Unit)? = { _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Scratch list shared by every multiple-choice row. It holds no lasting state, because each
    // checkbox change clears it and refills it from that question's answer before using it.
    private var selectedAnswersIds: ArrayList<Int> = arrayListOf()

    // Both checks use full equality. A question whose fields changed therefore counts as a
    // different item, and the differ reports a removal plus an insertion rather than a change.
    private var differCallBack = object : DiffUtil.ItemCallback<Question>() {
        override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem == newItem
        }
    }
    // Callers submit question lists here. getItemCount, getItemViewType and onBindViewHolder all
    // read differ.currentList, so the adapter keeps no separate copy.
    val differ: AsyncListDiffer<Question> = AsyncListDiffer(this, differCallBack)

    // Inflates with attachToRoot false because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types are the QuestionType values themselves, and any other value gets the
        // single-choice layout.
        return when (viewType) {
            QuestionType.SINGLE_SELECTION.value -> SingleViewHolder(
                RowQuestionSingleBinding.inflate(layoutInflater, parent, false))
            QuestionType.MULTI_SELECTION.value -> MultiViewHolder(
                RowQuestionMultiBinding.inflate(layoutInflater, parent, false))
            QuestionType.TEXT_INPUT.value -> TextInputViewHolder(
                RowQuestionTextBinding.inflate(layoutInflater, parent, false))
            else -> SingleViewHolder(
                RowQuestionSingleBinding.inflate(layoutInflater, parent, false))
        }
    }

    // Returns question_type when it is one of the three known types and 0 otherwise. 0 then lands
    // in the else branch of onCreateViewHolder, unless it equals one of those three values.
    override fun getItemViewType(position: Int): Int {
        val data = differ.currentList[position]
        return when (data.question_type) {
            QuestionType.SINGLE_SELECTION.value -> QuestionType.SINGLE_SELECTION.value
            QuestionType.MULTI_SELECTION.value -> QuestionType.MULTI_SELECTION.value
            QuestionType.TEXT_INPUT.value -> QuestionType.TEXT_INPUT.value
            else -> 0
        }
    }

    // Dispatches by holder class rather than by view type, so the layout and its binder always
    // agree, even when an unknown type fell back to the single-choice holder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the same list that getItemViewType used for this position.
        val question = differ.currentList[position]

        when (holder) {
            is SingleViewHolder -> {
                singleViewHolder(question, holder)
            }
            is MultiViewHolder -> {
                multiViewHolder(question, holder)
            }
            is TextInputViewHolder -> {
                // The edit text is created anew on every bind. Clearing the container first drops
                // the previous view together with its text watcher, which still points at the
                // question it was bound to.
                holder.binding.flQuestionContainer.removeAllViews()

                holder.binding.tvQuestionTitle.text = question.question
                val etvQuestionEditText = MEditText(holder.itemView.context)
                val params =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                             FrameLayout.LayoutParams.WRAP_CONTENT)
                // Height is fixed at 100dp converted to pixels, replacing the WRAP_CONTENT given
                // just above.
                params.height = dip2px(holder.itemView.context, 100f)
                etvQuestionEditText.layoutParams = params
                etvQuestionEditText.setMargins(0, 16, 0, 0)
                etvQuestionEditText.background =
                    ContextCompat.getDrawable(holder.itemView.context,
                                              R.drawable.rounded_rectangle_text_area)
                etvQuestionEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                etvQuestionEditText.hint =
                    holder.itemView.context.resources.getString(R.string.answer_hint_txt)
                // Text is anchored top-right, and the padding of 8dp on top and 16dp on the right
                // keeps it off the rounded border.
                etvQuestionEditText.gravity = Gravity.TOP or Gravity.RIGHT
                etvQuestionEditText.setPadding(0,
                                               dip2px(holder.itemView.context, 8f),
                                               dip2px(holder.itemView.context, 16f),
                                               0)
                // The stored answer is filled in before the watcher is attached, so restoring it
                // does not write back to the question.
                etvQuestionEditText.setText(question.answer)


                // Keeps the typed answer on the question
                etvQuestionEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Every edit overwrites question.answer with the full current text rather than
                    // the change alone.
                    override fun afterTextChanged(s: Editable?) {
                        question.answer = s.toString()
                    }
                })
                holder.binding.flQuestionContainer.addView(etvQuestionEditText)
            }
        }

    }


    // Builds a multiple-choice row: the title, an optional question image, and then for each
    // option a checkbox followed by a vertical container that holds the option image if there is
    // one.
    private fun multiViewHolder(data: Question, holder: MultiViewHolder) {
        val binding = holder.binding
        // Both containers are cleared first because the holder may have shown another question,
        // and every bind adds fresh views.
        binding.llCheckListContainer.removeAllViews()
        binding.flMultiQuestionImgCon.removeAllViews()

        // One params object is shared by all checkboxes of the row, and its 15dp bottom margin
        // spaces the options apart.
        val tvLinearLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT)
        tvLinearLayoutParams.setMargins(0, 0, 0, Utils().dipToPixels(MApp.applicationContext(),
                                                                     15f))

        val llLinearLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT)

        val imgLinearLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT)

        binding.tvQuestionTitleMulti.text = data.question

        // The question image view is created only when questionImg has text, so a question without
        // an image leaves the frame empty.
        if (!data.questionImg.isNullOrEmpty()) {
            val imgParam =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                         FrameLayout.LayoutParams.WRAP_CONTENT)
            val qImg = ImageView(binding.root.context)
            qImg.layoutParams = imgParam
            qImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.flMultiQuestionImgCon.addView(qImg)

            qImg.loadImage(holder.itemView.context,
                           data.questionImg,
                           null,
                           qImg)
        }

        // A null option list leaves the row with only its title and image.
        data.option?.forEach { option ->
            val llLinearLayout = LinearLayout(MApp.applicationContext())
            llLinearLayout.layoutParams = llLinearLayoutParams
            llLinearLayout.orientation = LinearLayout.VERTICAL
            llLinearLayout.gravity = Gravity.RIGHT

            // Created for every option but attached only when the option has an image.
            val imageView = ImageView(MApp.applicationContext())

            val etvQuestionMCheckBox = MCheckBox(MApp.applicationContext())
            etvQuestionMCheckBox.layoutParams = tvLinearLayoutParams
            etvQuestionMCheckBox.text = option.title
            etvQuestionMCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            etvQuestionMCheckBox.setTextColor(
                ContextCompat.getColor(MApp.applicationContext(),
                                       R.color.Grey_700))
            // Removing the standard button and placing the theme's multiple-choice indicator as
            // the right-hand compound drawable puts the box to the right of the text, matching the
            // right-aligned layout.
            etvQuestionMCheckBox.buttonDrawable = null

            // The indicator comes from the listChoiceIndicatorMultiple attribute of AppTheme and
            // is tinted with default_action_color.
            val attributes: TypedArray = MApp.applicationContext().theme
                .obtainStyledAttributes(R.style.AppTheme,
                                        intArrayOf(android.R.attr.listChoiceIndicatorMultiple))
            val indicatorId = attributes.getResourceId(0, 0)
            val checkboxDrawable = ContextCompat.getDrawable(MApp.applicationContext(),
                                                             indicatorId)
            checkboxDrawable?.let {
                DrawableCompat.setTint(it,
                                       ContextCompat.getColor(MApp.applicationContext(),
                                                              R.color.default_action_color))
            }
            etvQuestionMCheckBox.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                         null,
                                                                         checkboxDrawable,
                                                                         null)
            etvQuestionMCheckBox.background =
                ContextCompat.getDrawable(MApp.applicationContext(), R.drawable.trans)
            etvQuestionMCheckBox.gravity = Gravity.RIGHT or Gravity.CENTER
            etvQuestionMCheckBox.isEnabled = true
            etvQuestionMCheckBox.isClickable = true

            // This state is set before the listener below is attached, so rebuilding the row does
            // not fire the listener or change `selectedAnswersIds`. The box is checked when the
            // option id appears as an entry in `data.answer`.
            etvQuestionMCheckBox.isChecked = !checkTrueSelectIsExist(data.answer, option.option_id)

            // `selectedAnswersIds` belongs to the adapter, so it is reloaded from this question's
            // answer on every change before the answer string is rebuilt from the whole list.
            // Each id is followed by a comma, so
            // ids 3 then 7 give "3,7,".
            etvQuestionMCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                selectedAnswersIds.clear()
                // toIntOrNull drops entries that are not integers, including the empty piece after
                // the trailing comma, so "3,7," reloads as [3, 7].
                data.answer?.split(",")?.mapNotNullTo(selectedAnswersIds) { it.trim().toIntOrNull() }
                // Unchecking removes only the first matching id, and checking appends the id. For
                // example, unchecking option 3 with answer "3,7," leaves [7] and writes "7,".
                // Checking option 5 on a null answer writes "5,".
                if (!buttonView.isChecked) {
                    val index = selectedAnswersIds.indexOfFirst {
                        option.option_id == it
                    }
                    if (index != -1) {
                        selectedAnswersIds.removeAt(index)
                    }
                } else {
                    selectedAnswersIds.add(option.option_id)
                }

                var selectTrueAnswer = ""
                selectedAnswersIds.forEach {
                    selectTrueAnswer += "$it,"
                }
                data.answer = selectTrueAnswer
            }

            // Option images go into the container added after the checkbox, so each image appears
            // below its own option text.
            if (!option.optionImg.isNullOrEmpty()) {
                imageView.layoutParams = imgLinearLayoutParams

                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                MApp.appUtils()
                imageView.loadImage(holder.itemView.context,
                                    option.optionImg,
                                    null,
                                    imageView)
                llLinearLayout.addView(imageView)
            }

            binding.llCheckListContainer.addView(etvQuestionMCheckBox)
            binding.llCheckListContainer.addView(llLinearLayout)
        }
    }

    // Builds a single-choice row: the title, an optional blur overlay, an optional zoomable
    // question image, and a RadioGroup whose children alternate between an option's radio button
    // and a container for that option's image. Behaviour depends on AppSchema.instance.examType.
    // Exam mode stores a single option id, while practice mode records each new choice with a time
    // and locks the row after the right answer.
    private fun singleViewHolder(data: Question, holder: SingleViewHolder) {
        val binding = holder.binding
        binding.llOptionListContainer.removeAllViews()
        binding.flSingleQuestionImgCon.removeAllViews()

        val tvLinearLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT)
        tvLinearLayoutParams.setMargins(0, 0, 0, Utils().dipToPixels(MApp.applicationContext(),
                                                                     15f))

        val llLinearLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT)

        // Option images get a fixed height of the display width divided by 2.7, so a 1080 pixel
        // wide display gives 400 pixels.
        val imageHeight = MApp.appUtils().displayWidth / 2.7f
        val imgLinearLayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight.toInt())


        binding.tvQuestionTitleSingle.text = data.question

        binding.imvBlurEffect?.layoutParams
        binding.cvSingleQuestionContainer?.width
        binding.cvSingleQuestionContainer?.height


        // The overlay shows only in practice mode, for a row other than position 0, when the
        // question is flagged shouldBlurred, so the first row is never covered.
        binding.imvBlurEffect.visibility =
            if (AppSchema.instance.examType == ExamType.PRACTICE.value && holder.position != 0 && data.shouldBlurred)
                View.VISIBLE else View.GONE

        if (!data.questionImg.isNullOrEmpty()) {
            val imgParam =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                         FrameLayout.LayoutParams.WRAP_CONTENT)
            val qImg = ImageView(binding.root.context)
            qImg.layoutParams = imgParam
            qImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.flSingleQuestionImgCon.addView(qImg)

            MApp.appUtils()
            qImg.loadImage(holder.itemView.context,
                           data.questionImg,
                           null,
                           qImg)
            // Tapping the image opens ZoomImageDialog with the image address under the
            // "ImageAddress" key. The row's context is cast to MainActivity, so these rows must be
            // shown inside that activity. The dialog opens only while the current navigation
            // fragment is an ExamFragment.
            qImg.setOnClickListener {
                val parentContext = binding.root.context
                val fragNavController =
                    (parentContext as MainActivity).mainViewModel.fragNavController
                val currentFrag =
                    fragNavController?.currentFrag

                if (currentFrag != null && currentFrag is ExamFragment) {
                    val bundle = Bundle()
                    bundle.putString("ImageAddress",
                                     data.questionImg)
                    val fragment = ZoomImageDialog()
                    fragment.arguments = bundle
                    fragment.show(currentFrag.childFragmentManager,
                                  "ZoomDialog")
                }
            }
        }

        // Radio buttons are built only when the option list exists; without it the row shows no
        // choices.
        if (data.option != null) {
            // The radio buttons are direct children of this group, which makes them mutually
            // exclusive. radioList keeps them in option order, so the loop after building can pair
            // each one with data.option by index.
            val radioGroup = RadioGroup(MApp.applicationContext())
            val radioList = arrayListOf<RadioButton>()

            data.option?.forEach { option ->
                val llLinearLayout = LinearLayout(MApp.applicationContext())
                llLinearLayout.layoutParams = llLinearLayoutParams
                llLinearLayout.orientation = LinearLayout.VERTICAL
                llLinearLayout.gravity = Gravity.RIGHT

                val imageView = ImageView(MApp.applicationContext())


                val radioBtn = MRadio(MApp.applicationContext())
                radioBtn.layoutParams = tvLinearLayoutParams
                radioBtn.text = option.title
                radioBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                radioBtn.setTextColor(
                    ContextCompat.getColor(MApp.applicationContext(),
                                           R.color.Grey_700))
                // Same indicator placement as in the multiple-choice row, but with the
                // single-choice indicator. The !! requires the theme lookup to yield a drawable.
                radioBtn.buttonDrawable = null

                val attributes: TypedArray = MApp.applicationContext().theme
                    .obtainStyledAttributes(R.style.AppTheme,
                                            intArrayOf(android.R.attr.listChoiceIndicatorSingle))
                val indicatorId = attributes.getResourceId(0, 0)
                val checkboxDrawable = ContextCompat.getDrawable(MApp.applicationContext(),
                                                                 indicatorId)
                DrawableCompat.setTint(checkboxDrawable!!,
                                       ContextCompat.getColor(MApp.applicationContext(),
                                                              R.color.default_action_color))

                radioBtn.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                 null,
                                                                 checkboxDrawable,
                                                                 null)
                radioBtn.background = ContextCompat.getDrawable(
                    MApp.applicationContext(), R.drawable.trans)
                radioBtn.gravity = Gravity.RIGHT or Gravity.CENTER
                // In practice mode an answered question is locked against further taps, while in
                // exam mode the buttons stay enabled.
                if (AppSchema.instance.examType == ExamType.PRACTICE.value) {
                    radioBtn.isClickable = !data.isAnswered
                    radioBtn.isEnabled = !data.isAnswered
                }

                radioBtn.setOnClickListener {
                    // select is true when this option is not yet recorded in the answer.
                    val select = checkTrueSelectIsExist(data.answer, option.option_id)

                    // Practice mode appends ",id|HH:mm:ss" for an option not yet recorded, taking
                    // the first eight characters of the local time string. For example, answer
                    // "4|10:15:30" and a tap on option 6 at 10:16:02 give "4|10:15:30,6|10:16:02".
                    // A null answer makes select false, so nothing is appended.
                    if (AppSchema.instance.examType == ExamType.PRACTICE.value && select) {
                        val time =
                            DateTime.now().toLocalTime().toString().subSequence(0, 8)
                        data.answer = "${data.answer},${option.option_id}|${time}"
                    } else if (AppSchema.instance.examType == ExamType.EXAM.value) {
                        // Exam mode keeps only the latest choice, replacing the whole answer with
                        // the bare option id.
                        data.answer = option.option_id.toString()
                    }

                    // Every practice tap shows feedback, including repeat taps on an option
                    // already recorded. The option's own description is preferred, with the
                    // generic correct or wrong text as a fallback, and the snackbar type follows
                    // isTrue.
                    if (AppSchema.instance.examType == ExamType.PRACTICE.value) {
                        var type = when (option.isTrue) {
                            true -> MessageType.SUCCESS
                            false -> MessageType.DANGER
                        }
                        var message = option.description
                        if (message.isNullOrEmpty()) {
                            message = if (option.isTrue) {
                                binding.root.context.getString(R.string.practice_true_message)
                            } else {
                                binding.root.context.getString(R.string.practice_wrong_message)
                            }
                        }
                        showSnackMessage(binding.root.context,
                                         message,
                                         "باشه",
                                         null,
                                         type,
                                         null,
                                         null)
                    }

                    // Locking happens only on the first tap of a correct option. Here only
                    // clickability is switched off for each button of this row, and isAnswered
                    // then disables the buttons on the next bind.
                    if (option.isTrue && select && AppSchema.instance.examType == ExamType.PRACTICE.value) {
                        data.isAnswered = true
                        radioList.forEach { r ->
                            r.isClickable = false
                        }
                        // Passes this adapter and the holder's position, so the caller learns
                        // which row was completed.
                        onRadioChecked?.invoke(this, holder.position)
                    }
                }

                // Tapping an option image opens the same zoom dialog as the question image, with
                // the option's image address.
                if (!option.optionImg.isNullOrEmpty()) {
                    imageView.layoutParams = imgLinearLayoutParams

                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                    imageView.loadImage(holder.itemView.context,
                                        option.optionImg,
                                        null,
                                        imageView)

                    llLinearLayout.addView(imageView)

                    imageView.setOnClickListener {
                        val parentContext = binding.root.context
                        val fragNavController =
                            (parentContext as MainActivity).mainViewModel.fragNavController
                        val currentFrag =
                            fragNavController?.currentFrag

                        if (currentFrag != null && currentFrag is ExamFragment) {
                            val bundle = Bundle()
                            bundle.putString("ImageAddress",
                                             option.optionImg)
                            val fragment = ZoomImageDialog()
                            fragment.arguments = bundle
                            fragment.show(currentFrag.childFragmentManager,
                                          "ZoomDialog")
                        }
                    }
                }

                // The image container sits right after its radio button inside the group, so each
                // option image appears under its text.
                radioGroup.addView(radioBtn)
                radioGroup.addView(llLinearLayout)
                radioList.add(radioBtn)
                binding.llOptionListContainer.gravity = Gravity.RIGHT
            }

            // Checked state is set once every button is in the group. In practice mode only a
            // recorded option that is also correct shows as checked, so a wrong recorded choice
            // appears unselected. In exam mode any recorded option is checked.
            radioList.forEachIndexed { index, r ->
                val option = data.option!![index]


                if (AppSchema.instance.examType == ExamType.PRACTICE.value) {
                    r.isChecked =
                        !checkTrueSelectIsExist(data.answer, option.option_id) && option.isTrue
                } else {
                    r.isChecked =
                        !checkTrueSelectIsExist(data.answer, option.option_id)
                }
            }

            binding.llOptionListContainer.addView(radioGroup)
        }

    }

    // True when the option id does not occur in the answer
    private fun checkTrueSelectIsExist(answer: String? = "", optionId: Int): Boolean {
        // A null answer returns false, the same result as a found id. Entries are compared after
        // cutting at "|" and trimming, so both "3,7," and "2|09:00:01,5|09:00:07" can be read. In
        // the latter, optionId 5 is found and gives false, while optionId 4 gives true.
        return if (answer != null) {
            val found = answer.split(",").any { it.substringBefore("|").trim() == optionId.toString() }
            !found
        } else {
            false
        }

    }

    // Counts the list last published by the differ, which may lag a just-submitted list until its
    // diff finishes.
    override fun getItemCount(): Int {
        return differ.currentList.size
    }


    // Holders keep only their binding, and every view inside the row containers is made in the
    // bind methods.
    inner class SingleViewHolder(val binding: RowQuestionSingleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MultiViewHolder(val binding: RowQuestionMultiBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TextInputViewHolder(val binding: RowQuestionTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
