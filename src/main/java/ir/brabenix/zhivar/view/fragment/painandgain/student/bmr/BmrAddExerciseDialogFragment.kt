/*
 * A dialog for logging the minutes spent on one exercise on a given date. onCreateView reads the
 * date and the ExerciseInfo from the arguments. onViewCreated shows the exercise title and
 * recomputes the calorie estimate as the duration is typed. Submit saves an ExerciseProgram
 * through exerciseDialogSubmitData, which attaches the record to the BMR row for that date.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.bmr

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragBmrAddExerciseDialogBinding
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo
import ir.brabenix.zhivar.model.painandgain.ExerciseProgram

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ir.brabenix.zhivar.controller.MApp

class BmrAddExerciseDialogFragment() : DialogFragment() {

    lateinit var binding: FragBmrAddExerciseDialogBinding
    var date: String? = null

    var exerciseInfo: ExerciseInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The caller must supply "date" and "exercise", because onViewCreated and the submit click
        // dereference both with !!.
        date = arguments?.getString("date")
        exerciseInfo = arguments?.getParcelable("exercise")
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragBmrAddExerciseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = ExerciseProgram()
        binding.apply {
            tvAddExerciseDialogCalories.text = exerciseInfo!!.title
            item.exerciseId = exerciseInfo!!.id

            // met and weight are read once, so the estimate keeps the values the dialog opened
            // with.
            val met = exerciseInfo!!.met.toFloat()
            val weight = exerciseInfo!!.weight.toFloat()
            etAddExerciseDialogTime.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        btnAddBmrExerciseDialogSubmit.setBackgroundResource(R.drawable.exercise_add_dialog_style)
                        item.duration = 0
                        tvAddExerciseDialogCalories.text = "0"
                    } else {
                        btnAddBmrExerciseDialogSubmit.setBackgroundResource(R.drawable.bmr_dialog_submit_button_style)
                        // toInt throws NumberFormatException on text that does not parse as an
                        // Int.
                        item.duration = s.toString().toInt()
                    }
                    // Calories are met × weight × minutes / 60, rounded half up to two places; for
                    // example, met 8, weight 70 and 30 minutes give 8×70×30/60 = 280.00.
                    val result = BigDecimal.valueOf((met * weight * item.duration / 60).toDouble())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                    tvAddExerciseDialogCalories.text = result.toString()
                }
            })
            btnAddBmrExerciseDialogSubmit.setOnClickListener {
                // The insert runs in a coroutine on the main dispatcher, so the toast and dismiss
                // below run without waiting for it to finish.
                GlobalScope.launch(Dispatchers.Main) {
                    exerciseDialogSubmitData(item, date!!)
                }
                Toast.makeText(
                    requireContext(),
                    "${exerciseInfo!!.title}" + " \u0627\u0636\u0627\u0641\u0647 \u0634\u062f.",
                    Toast.LENGTH_LONG
                ).show()
                dismiss()

            }
        }
    }
}

/**
 * Looks up the BMR record for date and links item to it through bmrID before inserting it; if no
 * record exists for that date, bmr!! throws.
 */
suspend fun exerciseDialogSubmitData(item: ExerciseProgram, date: String) {
    val bmr = MApp.pgDatabase?.bmrDao?.getBmrByDate(date)
    item.bmrID = bmr!!.id
    MApp.pgDatabase!!.exerciseDao.insertExerciseProgram(item)
}
