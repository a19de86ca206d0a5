/*
 * Shows a profile screen whose header depends on the "Major" argument, with two tabbed pages below
 * it. For "student", a BMI request fills the BMI, height and weight lines and the name; for
 * "coach", only the name is shown and the general-info block is hidden. Either way the pager is
 * built with diet and exercise plan fragments, and both receive the same "Mobile" and "Major"
 * values this fragment was given. The header is filled only from the network callbacks, and any
 * failure hides the general-info block.
 */
package ir.brabenix.zhivar.view.fragment.painandgain.student.studentprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentStudentprofileBinding
import ir.brabenix.zhivar.model.painandgain.BmiProfile
import ir.brabenix.zhivar.model.painandgain.StudentProfile
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import com.google.gson.Gson
import com.google.gson.JsonArray

import java.math.BigDecimal
import java.math.RoundingMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentProfileFragment : BaseFragment(), BaseFragment.CommonFunctions {

    lateinit var binding: FragmentStudentprofileBinding

    /**
     * Holds the "Major" argument; "student" and "coach" are the only values given their own
     * header. Null or any other value leaves the header as inflated, but the tabs are still built.
     */
    private var state: String? = null

    private var fullName: String? = null
    private var mobile: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // All three arguments are read before the view exists so that onViewCreated and
        // setupViewPager can use them.
        state = arguments?.getString("Major")
        fullName = arguments?.getString("studentFullName")
        mobile = arguments?.getString("Mobile")

        // Inflate the layout for this fragment
        binding = FragmentStudentprofileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (state == "student") {
            setProfileInfoStudent()
        } else if (state == "coach") {
            binding.tvProfName.text = fullName
            binding.profileGeneralInfo.visibility = View.GONE
        }

        // Runs for every state, so the plan tabs appear even when the header branch does nothing.
        buildTabLayoutView()

    }

    private fun getStudentBmi() :BmiProfile {

        // Copies the binding into a local once, so the callbacks below write to the view binding
        // that existed when the request was sent.
        val binding = binding

        var bmi = BmiProfile()

        val bodyValue = HashMap<String, String>()
        // A student's own screen asks by the passed-in mobile. Any other state asks by the mobile
        // that MApp.appUtils reports for the current activity.
        if (state == "student") {
            bodyValue["Value_1278"] = mobile!!
        } else {
            bodyValue["Value_1278"] = MApp.appUtils().getMobile(requireActivity())
        }

        try {

            RetrofitInstance.getApiInterface().getPainData("Api/Flow/mapProcess/250", bodyValue)
                .enqueue(object : Callback<JsonArray> {

                    override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {

                        if (response.isSuccessful) {

                            try {

                                val json = response.body()!!
                                val result = ArrayList<BmiProfile>()

                                for (element in json) {
                                    result.add(
                                        Gson().fromJson(
                                            element,
                                            BmiProfile::class.java
                                        )
                                    )
                                }

                                // Only the first element of the array is used. An empty array
                                // leaves the block with whatever visibility the layout gave it.
                                if (result.isNotEmpty()) {

                                    bmi = result[0]

                                    // Converts the value to a Double and rounds it to two
                                    // decimals, half up; for example, 22.857 becomes 22.86 and
                                    // 22.855 becomes 22.86.
                                    val bd =
                                        BigDecimal.valueOf(bmi.bmi.toDouble()).setScale(2, RoundingMode.HALF_UP)

                                    binding.tvProfBmiInfo.text = "BMI : $bd"
                                    binding.tvProfHeightInfo.text = "قد : ${bmi.height}"
                                    binding.tvProfWeightInfo.text = "وزن : ${bmi.weight}"

                                    // The block becomes visible only after all three lines are
                                    // set, so partial data is never shown.
                                    binding.profileGeneralInfo.visibility = View.VISIBLE

                                }

                            } catch (e: Exception) {
                                // A null body or a parse error thrown by Gson lands here and hides
                                // the block, just like an HTTP error or a network failure.
                                binding.profileGeneralInfo.visibility = View.GONE
                            }

                        } else binding.profileGeneralInfo.visibility = View.GONE

                    }

                    override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                        binding.profileGeneralInfo.visibility = View.GONE
                    }

                })

        } catch (e: Exception) {
            // Catches only exceptions thrown while building or enqueuing the request, not errors
            // inside the callbacks.
            binding.profileGeneralInfo.visibility = View.GONE
        }

        // The request runs asynchronously, so this usually returns the default profile
        return bmi

    }

    private fun getStudentProfileInfo(): StudentProfile {

        var studentProfile = StudentProfile()

        val bodyValue = HashMap<String, String>()
        bodyValue["Value_1287"] = MApp.appUtils().getMobile(requireContext())

        RetrofitInstance.getApiInterface().getPainData("Api/Flow/mapProcess/249", bodyValue)
            .enqueue(object : Callback<JsonArray> {

                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    if (response.isSuccessful) {

                        try {
                            val json = response.body()!!
                            val result = ArrayList<StudentProfile>()

                            for (element in json) {
                                result.add(
                                    Gson().fromJson(
                                        element,
                                        StudentProfile::class.java
                                    )
                                )
                            }

                            if (result.isNotEmpty()) {
                                studentProfile = result[0]
                            }

                        } catch (e: Exception) {
                        }
                    }

                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                }

            })

        return studentProfile

    }

    /**
     * The name is set at once, while the BMI lines appear later, when getStudentBmi's callback
     * runs; its return value is ignored.
     */
    private fun setProfileInfoStudent() {

        getStudentBmi()

        binding.tvProfName.text = fullName

    }

    private fun buildTabLayoutView() = with(binding) {

        // A limit of 2 covers both pages, so neither plan fragment is destroyed when switching
        // tabs.
        profileViewPager.offscreenPageLimit = 2
        setupViewPager(profileViewPager)
        profileTabView.setupWithViewPager(profileViewPager)
        // Tabs exist only after setupWithViewPager reads the adapter titles, so index 1, the
        // exercise plan, can be selected only at this point.
        profileTabView.getTabAt(1)!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager) {

        val dietPlanFragment = DietPlanFragment()
        val exercisePlanFragment = ExercisePlanFragment()

        val dietPlanBundle = Bundle()
        val exercisePlanBundle = Bundle()

        dietPlanBundle.putString("Mobile", mobile)
        dietPlanBundle.putString("Major", state)

        exercisePlanBundle.putString("Mobile", mobile)
        exercisePlanBundle.putString("Major", state)

        dietPlanFragment.arguments = dietPlanBundle
        exercisePlanFragment.arguments = exercisePlanBundle

        val adapter = PagerAdapter(childFragmentManager)
        // Tab order follows the order of addFragment calls: diet plan at position 0, exercise plan
        // at position 1.
        adapter.addFragment(dietPlanFragment, "برنامه غذایی")
        adapter.addFragment(exercisePlanFragment, "برنامه تمرینی")
        viewPager.adapter = adapter
    }

    /**
     * Keeps pages and titles in two parallel lists. addFragment appends to both at once, so a
     * position maps to the same page in each.
     */
    inner class PagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int) = mFragmentList[position]

        override fun getCount() = mFragmentList.size

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int) = mFragmentTitleList[position]

    }

    /**
     * Pops this fragment through mFragmentNavigation and returns true on every back press.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }

}
