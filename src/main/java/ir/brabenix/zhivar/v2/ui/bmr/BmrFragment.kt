package ir.brabenix.zhivar.v2.ui.bmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.painandgain.painGetBmrByDate
import ir.brabenix.zhivar.databinding.FragmentBmrBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.view.fragment.painandgain.student.bmr.BmrStudentProgramFragment

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * The calorie counter (tile "BmrFragment"): the last four days as tabs, and for the chosen day the
 * calories received out of the day's BMR (the allowed calories). The add button opens that day's
 * food and exercise program, where foods and exercises are added.
 */
class BmrFragment : BaseFragment(), BaseFragment.CommonFunctions {

    private lateinit var mBinding: FragmentBmrBinding
    lateinit var viewModel: BmrViewModel

    /** The day shown, in the "Y/m/d" form the pain-and-gain tables key their rows by. */
    var selectedDate: String = persianDateDaysAgo(0)
        private set

    companion object {
        fun newInstance(): BmrFragment {
            val fragment = BmrFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /** The Persian date [days] days before today, as "Y/m/d" (0 is today). */
        fun persianDateDaysAgo(days: Int): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -days)
            return PersianDateFormat("Y/m/d").format(PersianDate(calendar.time))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            BmrRepository(MApp.pgDatabase!!)
        ).create(BmrViewModel::class.java)

        mBinding = FragmentBmrBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val days = (0..3).map { persianDateDaysAgo(it) }
        mBinding.today = days[0]
        mBinding.yesterday = days[1]
        mBinding.twoDaysAgo = days[2]
        mBinding.threeDaysAgo = days[3]

        val dayViews = listOf(mBinding.textToday, mBinding.textYesterday, mBinding.text2DaysAgo, mBinding.text3DaysAgo)
        dayViews.forEachIndexed { index, textView ->
            textView.setOnClickListener { showDay(days[index], dayViews, textView) }
        }

        mBinding.btnBmrAdd.setOnClickListener {
            val fragment = BmrStudentProgramFragment()
            fragment.arguments = Bundle().apply { putString("date", selectedDate) }
            mFragmentNavigation.pushFragmentSaveCurrent(fragment)
        }

        showDay(days[0], dayViews, mBinding.textToday)
    }

    /**
     * Selects [date]: reads the day's BMR row (no row: 0 allowed) and the calories of the day's
     * food program, then shows them as text and on the circular progress bar.
     */
    private fun showDay(date: String, dayViews: List<TextView>, selected: TextView) {
        selectedDate = date
        dayViews.forEach { it.isSelected = it == selected }
        GlobalScope.launch(Dispatchers.Main) {
            var allowed = 0
            var used = 0
            withContext(Dispatchers.IO) {
                allowed = painGetBmrByDate(date)?.calorie?.toDoubleOrNull()?.toInt() ?: 0
                used = MApp.pgDatabase!!.foodDao.receivedCalories(date) ?: 0
            }
            // The view may be gone, or another day chosen, when the read returns.
            if (view == null || date != selectedDate) return@launch
            mBinding.usedCalorie = used
            mBinding.allowedCalorie = allowed
            mBinding.progressBarCalories.progressMax = if (allowed > 0) allowed.toFloat() else 1f
            mBinding.progressBarCalories.progress = used.toFloat().coerceAtMost(mBinding.progressBarCalories.progressMax)
        }
    }

    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}
