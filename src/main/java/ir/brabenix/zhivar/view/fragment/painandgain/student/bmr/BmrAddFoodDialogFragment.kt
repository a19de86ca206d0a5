/*
 * Shows a dialog for logging an amount of one food into a meal on a given date. The food and date
 * come from the fragment arguments. In onViewCreated, the meal buttons, a grams-or-units toggle
 * and a text watcher all write into one shared FoodProgram. Each edit of the amount recomputes
 * protein and calorie and stores the amount and the rounded calorie in that FoodProgram.
 * Submitting passes it to submitData on the IO dispatcher, then shows a toast and closes the
 * dialog.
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
import ir.brabenix.zhivar.databinding.FragBmrAddFoodDialogBinding
import ir.brabenix.zhivar.model.painandgain.FoodInfo
import ir.brabenix.zhivar.model.painandgain.FoodProgram
import ir.brabenix.zhivar.model.painandgain.Meal
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.painandgain.painGetBmrByDate

class BmrAddFoodDialogFragment : DialogFragment() {
    lateinit var binding: FragBmrAddFoodDialogBinding
    /**
     * Filled from the "food" argument in onCreateView. The calculation methods and listeners
     * dereference it with !!, so they must run only after that.
     */
    var foodItem: FoodInfo? = null
    var date: String? = null


    /**
     * Scales the food's calorie value linearly by grams. For example, 150 g with calorie 1.2 gives
     * 180.0.
     */
    fun caloriCalcuationByGram(grm: Double): Double {
        return grm * foodItem!!.calorie.toDouble()
    }

    /**
     * Turns units into grams through unitGram first. For example, 2 units of a 50 g item with
     * calorie 1.2 give 2 × 50 × 1.2 = 120.0.
     */
    fun caloriCalcuationByUnit(unit: Double): Double {
        return (unit * foodItem!!.unitGram) * foodItem!!.calorie.toDouble()
    }

    fun proteinCalculationByGram(grm: Double): Double {
        return grm * foodItem!!.protein.toDouble()
    }

    fun proteinCalculationByUnit(unit: Double): Double {
        // Computes the same product as the calorie version in a different order: units × protein ×
        // unitGram.
        return (unit * foodItem!!.protein.toDouble()) * foodItem!!.unitGram
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read here rather than in onCreate, so foodItem and date exist before
        // onViewCreated runs.
        date = arguments?.getString("date")
        foodItem = arguments?.getParcelable("food")
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragBmrAddFoodDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // One FoodProgram is built per view and captured by every listener below. They mutate
            // it in place until submit.
            val foodProgram = FoodProgram().apply { foodId = foodItem!!.id }
            // 0 = amount entered in grams, 1 = amount entered in food units
            var foodUnit = 0
            tvFoodDialogTitle.text = foodItem?.title.toString()
            // Breakfast remains the meal until another meal button is pressed.
            foodProgram.meal = Meal.BREAKFAST.value
            btnAddFoodDialogFoodUnit.text = foodItem?.unitTitle.toString()
            // Each meal button sets the meal value and highlights itself. It also resets the other
            // three buttons to the plain background.
            btnAddFoodDialogBreakfast.setOnClickListener {
                foodProgram.meal = Meal.BREAKFAST.value
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }
            btnAddFoodDialogLunch.setOnClickListener {
                foodProgram.meal = Meal.LAUNCH.value
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            btnAddFoodDialogSnack.setOnClickListener {
                foodProgram.meal = Meal.ELEVENSES.value
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }
            btnAddFoodDialogDinner.setOnClickListener {
                foodProgram.meal = Meal.DINNER.value
                btnAddFoodDialogDinner.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogLunch.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogSnack.setBackgroundResource(R.drawable.bmr_dialog_button_style)
                btnAddFoodDialogBreakfast.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }
            btnAddFoodDialogFoodUnit.setOnClickListener {
                // Clearing the field fires afterTextChanged with empty text, which resets the
                // submit background. This way an amount typed under the previous mode is never
                // reread under the new one.
                etAddFoodDialogUnit.text?.clear()
                tvAddFoodDialogProtein.text = "پروتئین"
                tvAddFoodDialogCalorie.text = "کالری"
                // foodUnit is a local captured by the lambdas, so the watcher sees the latest mode
                // on each edit.
                foodUnit = 1
                btnAddFoodDialogFoodUnit.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogGram.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }
            btnAddFoodDialogGram.setOnClickListener {
                etAddFoodDialogUnit.text?.clear()
                tvAddFoodDialogProtein.text = "پروتئین"
                tvAddFoodDialogCalorie.text = "کالری"
                foodUnit = 0
                btnAddFoodDialogGram.setBackgroundResource(R.drawable.bmi_gender_selected_style)
                btnAddFoodDialogFoodUnit.setBackgroundResource(R.drawable.bmr_dialog_button_style)
            }

            etAddFoodDialogUnit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    // On empty text nothing is recalculated and FoodProgram keeps its previous
                    // values. Submit ignores clicks in this state.
                    if (text.toString().isEmpty()) {
                        tvAddFoodDialogProtein.text = "پروتئین"
                        tvAddFoodDialogCalorie.text = "کالری"
                        btnAddBmrFoodDialogSubmit.setBackgroundResource(R.drawable.exercise_add_dialog_style)
                    } else {
                        btnAddBmrFoodDialogSubmit.setBackgroundResource(R.drawable.bmr_dialog_submit_button_style)
                        when (foodUnit) {
                            0 -> {
                                // BigDecimal.valueOf goes through the Double's decimal text before
                                // rounding to two places. For example, 120.495 becomes 120.50.
                                val pro =
                                    BigDecimal.valueOf(proteinCalculationByGram(text.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)
                                val car =
                                    BigDecimal.valueOf(caloriCalcuationByGram(text.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)

                                tvAddFoodDialogCalorie.text = car.toString()
                                tvAddFoodDialogProtein.text = pro.toString()
                                // In gram mode the typed text is stored as is.
                                foodProgram.gram = text.toString()
                                // The stored calorie is the two-decimal value rounded again to a
                                // whole number. For example, 120.50 becomes 121.
                                foodProgram.cal = car.setScale(0, RoundingMode.HALF_UP).toInt()
                            }

                            1 -> {
                                val pro =
                                    BigDecimal.valueOf(proteinCalculationByUnit(text.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)

                                val car =
                                    BigDecimal.valueOf(caloriCalcuationByUnit(text.toString().toDouble()))
                                        .setScale(2, RoundingMode.HALF_UP)

                                tvAddFoodDialogCalorie.text = car.toString()
                                tvAddFoodDialogProtein.text = pro.toString()
                                // Stores the total grams as Double text. For example, 2.5 units of
                                // a 50 g item give "125.0".
                                foodProgram.gram = (foodItem!!.unitGram * text.toString().toDouble()).toString()
                                // toInt drops the fraction, so 2.5 units are stored as 2.
                                foodProgram.unitValue = text.toString().toDouble().toInt()
                                foodProgram.cal = car.setScale(0, RoundingMode.HALF_UP).toInt()
                            }
                        }
                    }
                }
            })

            btnAddBmrFoodDialogSubmit.setOnClickListener {
                // Without an amount, no record is written.
                if (etAddFoodDialogUnit.text.isNullOrEmpty()) return@setOnClickListener
                // Captured before launching, so the toast does not depend on the fragment's
                // context after the coroutine resumes.
                val appContext = requireContext().applicationContext
                GlobalScope.launch(Dispatchers.Main) {
                    // The insert runs off the main thread. The outer coroutine resumes on Main
                    // only after it completes, so the toast and dismiss follow the write.
                    withContext(Dispatchers.IO) {
                        // Clicks with an empty field are ignored above, so foodProgram carries
                        // the amount currently entered here.
                        submitData(foodProgram, date!!)
                    }
                    Toast.makeText(
                        appContext,
                        " به برنامه غذایی تاریخ${foodItem!!.title} $date اضافه شد .",
                        Toast.LENGTH_LONG
                    ).show()
                    // Between the click and the end of the insert, the dialog may have been
                    // closed. dismiss needs the fragment still attached.
                    if (isAdded) dismiss()
                }
            }
        }
    }
}

/**
 * Links the food program to the BMR record for the given date and files it under that date (the
 * day's food list reads it by jdate), then stores it. A BMR entry must already exist for that
 * date.
 */
suspend fun submitData(foodProgram: FoodProgram, date: String) {

    // Looks up the stored BMR entry for this date.
    val bmr = painGetBmrByDate(date)


    // If no BMR entry is found, the !! throws NullPointerException and nothing is inserted.
    foodProgram.bmrId = bmr?.id!!
    foodProgram.jdate = date
    // pgDatabase must already be initialised, because the !! throws otherwise.
    MApp.pgDatabase!!.foodDao.insertFoodProgram(foodProgram)

}
