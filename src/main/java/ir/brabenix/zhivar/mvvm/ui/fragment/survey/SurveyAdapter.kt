/*
 * Shows the answers of one survey through an AsyncListDiffer that callers fill with
 * differ.submitList, matching rows by answer id. One flag, isDone, switches every row between two
 * modes. Before answering, rows show a checkbox and a spinner for a pending answer; after
 * answering, they show the percentage bar and a mark on the chosen answer.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemSurveyAnswerBinding
import ir.brabenix.zhivar.mvvm.data.models.local.survey.SurveyAnswers

/**
 * Answers of a survey (item_survey_answer). Until the survey is answered (setClickState(true)) a
 * tap on an answer that is not already pending reports (answer id, position); once answered each
 * row shows its share of the votes and the chosen answer is marked.
 */
class SurveyAdapter(
    private val onAnswerClick: (id: Int, position: Int) -> Unit
) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    class SurveyViewHolder(val binding: ItemSurveyAnswerBinding) : RecyclerView.ViewHolder(binding.root)

    private var isDone = false

    private val differCallback = object : DiffUtil.ItemCallback<SurveyAnswers>() {
        override fun areItemsTheSame(oldItem: SurveyAnswers, newItem: SurveyAnswers): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SurveyAnswers, newItem: SurveyAnswers): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    fun setClickState(isDone: Boolean) {
        this.isDone = isDone
        // The flag is not part of any item, so the differ sees no change; notifyDataSetChanged is
        // what redraws the rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        return SurveyViewHolder(ItemSurveyAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val answer = differ.currentList[position]
        holder.binding.apply {
            survey = answer
            pbLoading = answer.pending
            percentage = isDone
            checkedImage = answer.isSelected
            radioButton = !isDone
            pbAnswerLoading.visibility = if (answer.pending) View.VISIBLE else View.GONE
            llAnswerStatics.visibility = if (isDone) View.VISIBLE else View.GONE
            ivSelectedAns.visibility = if (isDone && answer.isSelected) View.VISIBLE else View.GONE
            cbAnswerSelect.visibility = if (isDone) View.GONE else View.VISIBLE
            cbAnswerSelect.isChecked = answer.pending
            // toInt truncates, so an answerPercentage of 66.7 sets progress 66 and shows "66%".
            pbAnswered.progress = answer.answerPercentage.toInt()
            tvAnsProgress.text = "${answer.answerPercentage.toInt()}%"
            // Applies the binding variables set above immediately, so the views show them within
            // this bind.
            executePendingBindings()
            val onClick = View.OnClickListener {
                // The position is read at tap time through bindingAdapterPosition. Taps in the
                // results mode or on a pending answer are ignored.
                if (!isDone && !answer.pending) onAnswerClick(answer.id, holder.bindingAdapterPosition)
            }
            root.setOnClickListener(onClick)
            cbAnswerSelect.setOnClickListener(onClick)
        }
    }
}
