package ir.brabenix.zhivar.mvvm.ui.fragment.social

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentMainSocialBinding
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.ExploreFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfileFragment
import ir.brabenix.zhivar.mvvm.util.Resource

@AndroidEntryPoint
class MainSocialFragment : Hilt_MainSocialFragment() {

    private var _binding: FragmentMainSocialBinding? = null
    private val binding get() = _binding!!

    private val socialViewModel: SocialViewModel by activityViewModels()

    private lateinit var socialFragment: Fragment
    private lateinit var exploreFragment: Fragment
    private lateinit var profileFragment: Fragment
    private lateinit var activeFragment: Fragment
    private var isNavigatingProgrammatically = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding is cleared, which keeps the navigation bar from being raised by
        // the system inset. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationMain) { v, insets ->
            // Force set the bottom padding to 0
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, 0)
            insets
        }
        // The children must exist before the listener is set and before the default tab is
        // selected, because the listener hides and shows these references.
        setupChildFragments(savedInstanceState)
        setupBottomNavigation()

        // Set the default fragment on the first launch
        if (savedInstanceState == null) {
            // Only on first launch. On restore, the navigation view keeps its selection and
            // activeFragment comes from the fragment manager.
            binding.bottomNavigationMain.selectedItemId = R.id.nav_social_home
        }
        mainViewModel.toolbarColor.observe(viewLifecycleOwner) {
            if (it != null) {
                var selectedColor = it; val unselectedColor = Color.GRAY

                // A transparent toolbar falls back to the theme's primary color
                if (selectedColor == ContextCompat.getColor(requireContext(), android.R.color.transparent)
                ) {
                    val typedValue = TypedValue()
                    requireContext().theme.resolveAttribute(
                        android.R.attr.colorPrimary,
                        typedValue,
                        true
                    )
                    selectedColor = typedValue.data
                }

                // The order of the state sets matters because the first matching state wins. The
                // empty set matches everything, so it must come last.
                val textColors = ColorStateList(

                    arrayOf(
                        intArrayOf(android.R.attr.state_checked), // Selected (Global)
                        intArrayOf() // Default (Global)
                    ),
                    intArrayOf(
                        selectedColor, // Color for selected item
                        unselectedColor  // Color for unselected item
                    )
                )
                binding.bottomNavigationMain.itemTextColor = textColors
                binding.bottomNavigationMain.itemIconTintList = textColors

            }
        }
        setupObservers() // Add an observer

    }

    private fun setupObservers() {
        // Only true triggers navigation. Writing false afterwards means a re-observed value, such
        // as after the view is recreated, does not switch tabs again.
        socialViewModel.navigateToHomeTabAfterUpload.observe(viewLifecycleOwner, Observer { navigate ->
            if (navigate == true) {
                navigateToSocialHomeTab()
                // Reset the trigger after use so it doesn't fire again on configuration change
                socialViewModel.navigateToHomeTabAfterUpload.value = false
            }
        })
        // The header follows profile data only while the profile tab is active. A null username
        // falls back to a fixed title.
        socialViewModel.profileData.observe(viewLifecycleOwner, Observer { resource ->
            if (activeFragment is ProfileFragment && resource is Resource.Success) {
                val title = resource.data?.username?: "پروفایل"
                (activity as? MainActivity)?.setHeaderTitle(title)
            }
        })
    }
    /**
     * Child fragments are found by the tags "1", "2" and "3" after recreation. The fragment
     * manager restores them, so adding them again would create duplicates on top of the restored
     * ones.
     */
    private fun setupChildFragments(savedInstanceState: Bundle?) {
        // ۱. حالت بازیابی پس از تغییر چرخش (Rotation)
        // اگر savedInstanceState وجود داشته باشد، یعنی فرگمنت‌ها قبلاً اجرا شده‌اند
        if (savedInstanceState != null) {
            // فقط رفرنس‌ها را به فرگمنت‌های موجود در فرگمنت منیجر مپ کن

            socialFragment = childFragmentManager.findFragmentByTag("1")!!
            exploreFragment = childFragmentManager.findFragmentByTag("2")!!
            profileFragment = childFragmentManager.findFragmentByTag("3")!!

            // تعیین فعال‌ترین فرگمنت (همان که الان در صفحه نمایش داده می‌شه)
            activeFragment = childFragmentManager.fragments.firstOrNull { !it.isHidden } ?: socialFragment

        } else {
            // ۲. حالت اجرای اولیه (Fresh Start)
            // ما باید فقط یک بار هر فرگمنت را add کنیم و سپس پنهان کنیم (hide کنیم)

            socialFragment = SocialFragment()
            exploreFragment = ExploreFragment()
            profileFragment = ProfileFragment()

            activeFragment = socialFragment

            // All three children are added once and switched with hide/show, so each one keeps its
            // view state between tabs. Profile and explore start hidden and social home stays
            // shown, matching activeFragment.
            childFragmentManager.beginTransaction().apply {
                // ۳. همه را یک‌باره Add کنید

                // اضافه کردن Profile (کاملاً پنهان)
                add(R.id.main_social_fragment_container, profileFragment, "3").hide(profileFragment)

                // اضافه کردن Explore (کاملاً پنهان)
                add(R.id.main_social_fragment_container, exploreFragment, "2").hide(exploreFragment)

                // اضافه کردن Social Home (این باید نمایش داده شود، پس hide نداریم)
                add(R.id.main_social_fragment_container, socialFragment, "1")

                // ۴. اعمال تراکنش
                commit()
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // Any id other than explore, including profile, gets the social network title. The profile
        // title is set by the profileData observer.
        val title = when (binding.bottomNavigationMain.selectedItemId) {
            R.id.nav_social_home -> getString(R.string.social_network)
            R.id.nav_social_explore -> "اکسپلور"
            else -> getString(R.string.social_network)
        }
        (activity as? MainActivity)?.setHeaderTitle(title)
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigationMain.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_social_home -> {
                    (activity as? MainActivity)?.setHeaderTitle(getString(R.string.social_network))
                    // activeFragment is hidden first. When it is already socialFragment, hide and
                    // show in the same transaction still leave it shown.
                    childFragmentManager.beginTransaction()
                        .hide(activeFragment)
                        .show(socialFragment)
                        .commit()
                    activeFragment = socialFragment
                    true
                }
                R.id.nav_social_explore -> {
                    (activity as? MainActivity)?.setHeaderTitle("اکسپلور")
                    childFragmentManager.beginTransaction()
                        .hide(activeFragment)
                        .show(exploreFragment)
                        .commit()
                    activeFragment = exploreFragment
                    true
                }
                // The current user's profile is loaded only when the user taps the tab. The flag
                // is cleared after every pass, so a later tap loads the current user again.
                R.id.nav_social_profile -> {
                    // فقط در صورتی پروفایل کاربر فعلی را بارگذاری کنید که این ناوبری صریح نباشد
                    if (!isNavigatingProgrammatically) {
                        // داده‌های پروفایل را از ViewModel بخوانید (Source of Truth)
                        val currentUserId = mainViewModel.baseProfile.value?.appUserId
                        if (currentUserId != null) {
                            // ابتدا متد موجود در فرگمنت خود را فراخوانی کنید
                            (profileFragment as? ProfileFragment)?.loadProfileFor(currentUserId)
                        }
                    }

                    childFragmentManager.beginTransaction()
                        .hide(activeFragment)
                        .show(profileFragment)
                        .commit()
                    activeFragment = profileFragment

                    // این پرچم را برای فراخوانی‌های بعدی ریست کنید
                    isNavigatingProgrammatically = false
                    true
                }
                // Returning false leaves the current tab selected while the add-post screen is
                // pushed on top.
                R.id.nav_add_post -> {
                    // Opens the add-post screen without selecting this tab
                    val addPostFragment = AddPostFragment()
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                        addPostFragment
                    )
                    false
                }
                R.id.nav_main_home -> {

                    // This throws if pageHistory is null.
                    MApp.dataParser.pageHistory!!.clear()
                    mainViewModel.fragNavController?.clearStack()
                    (activity as? MainActivity)?.setHeaderTitle(getString(R.string.app_name))
                    true
                }
                else -> false
            }
        }
    }
    /**
     * With no view, the fragment reports that it is at the home tab.
     */
    fun isAtSocialHomeTab(): Boolean {
        if (_binding == null) {
            return true
        }
        return binding.bottomNavigationMain.selectedItemId == R.id.nav_social_home
    }

    /**
     * Selects the "Social Home" tab.
     * This will trigger the logic inside its OnItemSelectedListener.
     */
    fun navigateToSocialHomeTab() {
        // Does nothing when the view is gone.
        _binding?.bottomNavigationMain?.selectedItemId = R.id.nav_social_home
    }
    /**
     * Loads the requested user before switching tabs. When the profile tab is already selected,
     * the tab is not reselected, so the listener does not run and this load is the only one.
     */
    fun navigateToProfile(userId: Int) {
        // ۱. داده‌های پروفایل را بارگذاری کن
        (profileFragment as? ProfileFragment)?.loadProfileFor(userId)

        // ۲. تب ناوبری را فقط اگر قبلاً فعال نبوده، تغییر بده
        if (binding.bottomNavigationMain.selectedItemId != R.id.nav_social_profile) {
            // پرچم را قبل از تغییر دستی فعال کن
            isNavigatingProgrammatically = true
            binding.bottomNavigationMain.selectedItemId = R.id.nav_social_profile
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held. binding must not be used after this
        // point.
        _binding = null
    }
}
