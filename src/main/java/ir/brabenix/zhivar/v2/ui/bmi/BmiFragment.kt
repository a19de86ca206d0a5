/*
 * Lets the user pick a height and weight, keeps the BMI category flags on the binding in step with
 * the view model, and saves the result when the user leaves the page. Typing in the text fields or
 * dragging the seek bars updates the binding, and the new value is posted to the view model. The
 * view model publishes a bmi value that subscribe() turns into exactly one category flag. On
 * start, today's stored record is loaded from the local database, and the last record may also be
 * fetched from the server. customOnBackPress() writes the values through the upsert manager and to
 * the local database. insertBmiLocal() then works out a daily BMR from the stored record.
 */
package ir.brabenix.zhivar.v2.ui.bmi

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.bmiupsert.UPsertBMIManager
import ir.brabenix.zhivar.controller.utils.differCurrentPersianDatePerYear
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.controller.utils.painandgain.painGetBmrByDate
import ir.brabenix.zhivar.controller.utils.painandgain.painInsertBmr
import ir.brabenix.zhivar.databinding.FragmentBmiBinding
import ir.brabenix.zhivar.model.painandgain.Bmi
import ir.brabenix.zhivar.model.painandgain.BmiProfile
import ir.brabenix.zhivar.model.painandgain.Bmr
import ir.brabenix.zhivar.model.painandgain.PainProfile
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.appUtils.showWaitingDialog
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.dialogplus.DialogPlus
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BmiFragment : BaseFragment(), BaseFragment.CommonFunctions, Listener {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after it.
     */
    private lateinit var mBinding: FragmentBmiBinding
    private var painProfile: PainProfile? = null
    lateinit var viewModel: BmiViewModel
    var waitingDialog: DialogPlus? = null

    /**
     * Height and weight limits shared by the text watchers and the seek bars, in cm and kg. The
     * norm values are what a fresh page shows before any stored record is loaded.
     */
    val maxHeight = 250
    val minHeight = 40
    private val normHeight = 170
    private val normWeight = 70
    val maxWeight = 200
    val minWeight = 30

    /**
     * Today's Persian date as "Y/m/d". It is the birth-date fallback when no birth date is known.
     */
    private var currentDate =
        "${persianCurrentDate("Y/m/d")}"
    private var calendar: PersianCalendar? = PersianCalendar()

    /**
     * Starts as an empty non-null record, so before getBmi finishes, leaving the page takes the
     * update path. getBmi sets it to null when today has no stored row, and then the new-record
     * path is used instead.
     */
    private var lastBmi: Bmi? = Bmi(0)

    companion object {

        // Lives in the companion, so the flag set by the last newInstance call applies to every
        // instance. It is not read from the fragment's arguments.
        var checkBmi = true;

        fun newInstance(checkBmiOnline: Boolean = true): BmiFragment {
            checkBmi = checkBmiOnline;
            val args = Bundle()
            val fragment = BmiFragment()
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * Builds the view model directly from the factory with a repository over the local database.
     * The factory itself is unshown, so nothing here shows whether the view model outlives this
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup ViewModel
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            BmiRepository(MApp.pgDatabase!!)
        ).create(BmiViewModel::class.java)

        // Inflate layout
        mBinding = FragmentBmiBinding.inflate(inflater, container, false)
        return mBinding.root
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val imm =
            requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Clears all five category flags until the first bmi value arrives in subscribe().
        mBinding.underweight = false
        mBinding.normal = false
        mBinding.overweight = false
        mBinding.obese = false
        mBinding.extremelyObese = false

        mBinding.height = normHeight
        mBinding.weight = normWeight
        mBinding.birthDate=currentDate


        // Tapping a label moves focus to its matching field and toggles the soft keyboard against
        // the parent layout's window.
        mBinding.tvHeight.setOnClickListener{
            mBinding.etWeight.clearFocus()
            mBinding.etHeight.requestFocus()
            imm.toggleSoftInputFromWindow(mBinding.clBmiParent.windowToken, InputMethodManager.SHOW_IMPLICIT, InputMethodManager.SHOW_IMPLICIT)
        }
        mBinding.tvWeight.setOnClickListener{
            mBinding.etHeight.clearFocus()
            mBinding.etWeight.requestFocus()
            imm.toggleSoftInputFromWindow(mBinding.clBmiParent.windowToken, InputMethodManager.SHOW_IMPLICIT, InputMethodManager.SHOW_IMPLICIT)
        }
        mBinding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
                 override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {}
                // Empty text falls back to the minimum and values above the maximum are capped.
                // Any other parsed number, including one below the minimum, is used as typed. For
                // example, "300" becomes 250 and "" becomes 40. Every keystroke rebuilds the seek
                // bar through setHeightSeekBar.
                override fun afterTextChanged(editable: Editable?) {
                    if(editable.toString().length==0){
                        mBinding.height = minHeight
                        setHeightSeekBar(minHeight)
                    }
                    else if(editable.toString().toInt()>maxHeight){
                        mBinding.height = maxHeight
                        setHeightSeekBar(maxHeight)
                    }
                    else{
                        mBinding.height = editable.toString().toInt()
                        setHeightSeekBar(editable.toString().toInt())
                    }

                }
            })


        mBinding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same clamping as the height field, using 30 and 200. For example, "250" becomes 200.
            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().length==0){
                    mBinding.weight = minWeight
                    setWeightSeekBar(minWeight)
                }
                else if(editable.toString().toInt()>maxWeight){
                    mBinding.weight = maxWeight
                    setWeightSeekBar(maxWeight)
                }
                else{
                    mBinding.weight = editable.toString().toInt()
                    setWeightSeekBar(editable.toString().toInt())
                }


            }
        })


        mBinding.executePendingBindings()

        // The order of these calls matters. The default bars post 170 cm and 70 kg first. getBmi
        // then overwrites them on the main thread with today's stored row, if there is one.
        // subscribe then starts reacting to bmi.
        getPainProfile()
        setHeightSeekBar(normHeight)
        setWeightSeekBar(normWeight)

        getBmi()
        subscribe()


        // Skips the server fetch once a record has been saved in this app session, or when the
        // page was opened with checking turned off.
        if (!AppSchema.instance.bmiInserted && checkBmi){
            getLastBmiOnline()
        }
    }



    val  mHandler: Handler = Handler()
    /**
     * Posted after a failed fetch. It returns early if the fragment is no longer attached, since
     * the dialog needs the activity. The retry action calls getLastBmiOnline again after 700 ms.
     */
    val failedMessage: Runnable = Runnable {
        if (!isAdded) return@Runnable
        showMessage(
            requireActivity(),
            null,
            "بازیابی اطلاعات BMI در حال حاضر امکان پذیر نمی باشد تمایل به ورود اطلاعات جدید دارید؟",
            getString(R.string.try_again),
            "ورود اطلاعات",
            {
                Handler().postDelayed({
                    getLastBmiOnline()
                }, 700)
            }
        )
    }

    /**
     * Asks the server for the user's BMI records, keyed by the mobile number, and shows a waiting
     * dialog that every response path dismisses.
     */
    fun getLastBmiOnline(){

        waitingDialog = showWaitingDialog(requireActivity(), null, "در حال دریافت اطلاعات...", null, null)

        val requestData  = hashMapOf<String,Any?>()
        requestData["Value_1278"] =MApp.appUtils().getMobile(MApp.applicationContext())

        val call: Call<JsonArray> = RetrofitInstance.getApiInterface().getPainData("Api/Flow/mapProcess/250", requestData)
        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                if (response.isSuccessful){
                    waitingDialog?.dismiss()
                    // Parses the JSON array into profiles and uses only the first element.
                    val list = Gson().fromJson(response.body()!!, Array<BmiProfile>::class.java).toList()

                    if (list.isNotEmpty()){
                            Bmi(
                                0,
                                list[0].weight,
                                list[0].height,
                                list[0].bmi,
                                list[0].birthDate,
                                list[0].bmiDate
                            ).let {
                                // only today's record is the one this page edits (as getBmi reads it)
                                if (it.date == persianCurrentDate()) lastBmi = it
                                // The response can arrive after the view is gone, so the views are
                                // updated only while the fragment is attached. The local insert
                                // still runs either way.
                                if (isAdded) {
                                    mBinding.height = it.height!!.toFloat().toInt()
                                    mBinding.weight = it.weight!!.toFloat().toInt()
                                    setHeightSeekBar(it.height!!.toFloat().toInt())
                                    setWeightSeekBar(it.weight!!.toFloat().toInt())
                                }
                                insertBmiLocal(it)
                            }
                    }else waitingDialog?.dismiss()
                } else{
                    // A non-success status is handled the same way as a network failure: the retry
                    // prompt is shown after 600 ms.
                    waitingDialog?.dismiss()
                    Handler().removeCallbacks(failedMessage)
                    Handler().postDelayed(failedMessage, 600)

                }
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                waitingDialog?.dismiss()
                Handler().removeCallbacks(failedMessage)
                Handler().postDelayed(failedMessage, 600)
            }
        })

    }


    /**
     * Saves the current values when the user goes back, and returns false on every path.
     */
    override fun customOnBackPress(): Boolean {
        if (lastBmi != null) {

            // Values are compared as text. An unchanged page does not send or write anything.
            if ((lastBmi!!.weight == mBinding.weight.toString() && lastBmi!!.height == mBinding.height.toString()))
                return false

            lastBmi!!.weight = mBinding.weight.toString()
            lastBmi!!.height = mBinding.height.toString()
            // Takes the view model's current bmi and rounds it half-up to two decimals. For
            // example, 24.2214 is saved as "24.22" and 24.225 as "24.23".
            lastBmi!!.bmi = viewModel.bmi.value.toString()
            lastBmi!!.bmi = BigDecimal.valueOf(lastBmi!!.bmi!!.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

           UPsertBMIManager(this@BmiFragment).upsertBmi(lastBmi!!)
          insertBmiLocal(lastBmi!!)

        } else {
            // With no record for today, a zero height or weight is not saved.
            if (mBinding.weight == 0) return false
            if (mBinding.height == 0) return false

            // The birth date comes from the view model, which is filled by the profile, the stored
            // record or the date picker, and falls back to today. The record date is always today.
            val bmi = Bmi(
                0,
                mBinding.weight.toString(),
                mBinding.height.toString(),
                BigDecimal.valueOf(viewModel.bmi.value.toString().toDouble())
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                viewModel.birthDate ?: currentDate,
                persianCurrentDate()
            )

            // Kept as lastBmi, so leaving again with the same values is a no-op.
            this.lastBmi=bmi
            //submit to server and save local
            UPsertBMIManager(this@BmiFragment).upsertBmi(bmi)
             insertBmiLocal(bmi)
        }
        return false
    }




    /**
     * Sets exactly one flag per band: below 18.5, 18.5 up to 25, 25 up to 30, 30 up to 35, and 35
     * and above. Each lower bound falls in the higher band, so 25.0 is overweight and 24.22 is
     * normal. A NaN value matches no branch and leaves the flags unchanged.
     */
    private fun subscribe() {

        viewModel.bmi.observe(viewLifecycleOwner) { bmi ->
            if (bmi!! < 18.50) {
                mBinding.underweight = true
                mBinding.normal = false
                mBinding.overweight = false
                mBinding.obese = false
                mBinding.extremelyObese = false

            } else if (bmi >= 18.50 && bmi < 25.00) {
                mBinding.underweight = false
                mBinding.normal = true
                mBinding.overweight = false
                mBinding.obese = false
                mBinding.extremelyObese = false

            } else if (bmi >= 25.00 && bmi < 30.00) {
                mBinding.underweight = false
                mBinding.normal = false
                mBinding.overweight = true
                mBinding.obese = false
                mBinding.extremelyObese = false

            } else if (bmi >= 30.00 && bmi < 35.00) {
                mBinding.underweight = false
                mBinding.normal = false
                mBinding.overweight = false
                mBinding.obese = true
                mBinding.extremelyObese = false

            } else if (bmi >= 35.00) {
                mBinding.underweight = false
                mBinding.normal = false
                mBinding.overweight = false
                mBinding.obese = false
                mBinding.extremelyObese = true

            }
        }
    }


    /*
   *
   * seek bar
   * */


    fun setHeightSeekBar(height: Int = minHeight) {
        // Builds a brand-new bar on each call rather than moving the existing one.
        val seekOne: IndicatorSeekBar = IndicatorSeekBar.with(requireContext())
            .max(maxHeight)
            .min(minHeight)
            .progress(height)
            .tickCount(0)
            .indicatorColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .indicatorTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .indicatorTextSize(18)
            .thumbColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .thumbSize(20)
            .trackProgressColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .trackProgressSize(4)
            .trackBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
            .trackBackgroundSize(2)
            .onlyThumbDraggable(
                false
            )
            .build()
        // Posts the starting value right away, so bmi follows programmatic changes, not only
        // drags.
        viewModel.postHeight(height)
        seekOne.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // While dragging, only the bound text changes. The view model gets the value once
                // the thumb is released, so bmi and the category update on release.
                mBinding.height = seekParams?.progress
                mBinding.executePendingBindings()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                if (seekBar != null) {
                    viewModel.postHeight(seekBar.progressFloat)
                }
            }
        })

        // Replaces the container's contents, so only one height bar is ever shown.
        mBinding.flHeightSeekBarContainer.removeAllViews()
        mBinding.flHeightSeekBarContainer.addView(seekOne)
    }


    /**
     * Mirrors setHeightSeekBar for weight, using the 30–200 range and its own container.
     */
    fun setWeightSeekBar(weight: Int = minWeight) {
        val seekOne: IndicatorSeekBar = IndicatorSeekBar.with(requireContext())
            .max(maxWeight)
            .min(minWeight)
            .progress(weight)
            .tickCount(0)
            .indicatorColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .indicatorTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .indicatorTextSize(18)
            .thumbColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .thumbSize(20)
            .trackProgressColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .trackProgressSize(4)
            .trackBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
            .trackBackgroundSize(2)
            .onlyThumbDraggable(
                false
            )
            .build()
        viewModel.postWeight(weight)
        seekOne.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                mBinding.weight = seekParams?.progress
                mBinding.executePendingBindings()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                if (seekBar != null) {
                    viewModel.postWeight(seekBar.progressFloat)
                }
            }
        })
        mBinding.flWeightSeekBarContainer.removeAllViews()
        mBinding.flWeightSeekBarContainer.addView(seekOne)

    }

    private fun calculateBmi(weight: Float? = 0F, height: Float? = 0F) {
    }

    /**
     * Loads the pain profile on the IO dispatcher and sets the view model's birth date from it. It
     * may be null if there is no profile.
     */
    private fun getPainProfile() {
            GlobalScope.launch(Dispatchers.IO) {
                painProfile = MApp.pgDatabase!!.getPainProfileDao().getPainProfile()
                viewModel.birthDate = painProfile?.birthDate
            }
    }




    /**
     * Chooses a basal-rate formula from the profile's extra data. A missing database, a failed
     * read, a missing gender key or any parse error all fall back to the male formula.
     */
    suspend fun calculateBmr(bmi: Bmi): String {
        if (MApp.database == null) return getMenColories(bmi)
        var data: KeyValueData? = null
        try {
            data = MApp.database!!.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
        } catch (e:Exception){
            return getMenColories(bmi)
        }

        return try {
            val gson = Gson()
            val json = gson.fromJson(data?.valueData, JsonObject::class.java)
            // any stored gender code other than 5119 selects the female formula
            val isFemal = if (json.has("11237"))  json.get("11237").asInt != 5119 else false

            if (isFemal) getFemaleColories(bmi)
            else  getMenColories(bmi)

        }catch (e:Exception) {
             getMenColories(bmi)
        }
    }

    /**
     * Harris–Benedict style male estimate, truncated to a whole number. For example, 70 kg, 170 cm
     * and an age result of 30 give 66.47 + 962.5 + 850.51 − 202.65 = 1676.83, which becomes
     * "1676". The Double height term makes the whole sum a Double.
     */
    private fun getMenColories(bmi: Bmi)= ((
            66.47f
                    + (13.75f * bmi.weight!!.toFloat())
                    + (5.003 * bmi.height!!.toFloat())
                    - (6.755f * differCurrentPersianDatePerYear(bmi.birthDate , "/"))
            )).toInt().toString()

    /**
     * Female variant with its own constants. For example, 60 kg, 165 cm and an age of 30 give
     * 655.1 + 573.78 + 305.25 − 140.28 = 1393.85, which becomes "1393".
     */
    private fun getFemaleColories(bmi: Bmi) = ((
            655.1f
                    + (9.563f * bmi.weight!!.toFloat())
                    + (1.850 * bmi.height!!.toFloat())
                    - (4.676f * differCurrentPersianDatePerYear(bmi.birthDate , "/"))
            )).toInt().toString()


    /**
     * Writes the record, then reads today's row back, so the BMR uses the stored row and its id,
     * not the passed-in object. The local lastBmi shadows the field and leaves it untouched.
     */
    private fun insertBmiLocal(bmi: Bmi) {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val bmiDao = MApp.pgDatabase!!.bmiDao
                bmiDao.insertBmi(bmi)
                var lastBmi = bmiDao.getBmiByDate(persianCurrentDate())
               if (lastBmi != null){
                   val bmr = calculateBmr(lastBmi)
                   // the day's BMR row (one a date): written anew, or replaced keeping its id
                   painInsertBmr(Bmr(painGetBmrByDate(lastBmi.date)?.id ?: 0, bmr, lastBmi.date, lastBmi.id))
               }
            }
        }
        // Set as soon as the write is launched, before it completes. This stops getLastBmiOnline
        // from being called again in onViewCreated for the rest of the session.
        AppSchema.instance.bmiInserted = true
    }

    /**
     * Runs on the main thread, so it can touch the binding directly.
     */
    private fun getBmi() {
        GlobalScope.launch(Dispatchers.Main) {
            // Assigns even a null result, which sends customOnBackPress down the new-record path.
            lastBmi = MApp.pgDatabase!!.bmiDao.getBmiByDate(persianCurrentDate())
            if (lastBmi != null) {
                // An empty stored birth date is treated the same as a missing one and falls back
                // to today.
                viewModel.birthDate =
                     lastBmi!!.birthDate?.takeIf { it.isNotEmpty() } ?: currentDate
                mBinding.height = lastBmi!!.height!!.toFloat().toInt()
                mBinding.weight = lastBmi!!.weight!!.toFloat().toInt()
                // Posts the stored values as Doubles. The bar rebuilds below then post them again
                // as truncated Ints, so a stored 70.6 kg ends up as 70.
                viewModel.postHeight(lastBmi!!.height!!.toDouble())
                viewModel.postWeight(lastBmi!!.weight!!.toDouble())
                setHeightSeekBar(lastBmi!!.height!!.toFloat().toInt())
                setWeightSeekBar(lastBmi!!.weight!!.toFloat().toInt())


            }
        }
    }

    /**
     * Keeps the picked calendar and builds the birth date by joining year, month and day with
     * slashes and no zero padding, for example "1370/5/3". A null selection is ignored.
     */
    override fun onDateSelected(calendar: PersianCalendar?) {
        calendar?.let {
            this.calendar = calendar
            viewModel.birthDate = calendar.persianYear.toString() + "/" + calendar.persianMonth + "/" + calendar.persianDay
            mBinding.executePendingBindings()

        }
    }

    override fun onDismissed() {
    }


}
