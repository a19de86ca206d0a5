/*
 * Shows the app's access groups as a column of radio rows and lets the user switch to another
 * group after a confirmation dialog. After the view is created, initAccessList fetches the groups
 * on the IO dispatcher and inflates one row per group on the main thread. A confirmed click
 * updates the radios, records the group through checkAccessGroup, may set the profile gender, and
 * then posts messageRunnable, which reloads app data for the chosen group. selectedAccess,
 * newAccess and radioItems are shared between the loader, the click handlers and the runnable.
 * Teardown cancels the load job and removes any pending runnable.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.checkAccessGroup
import ir.brabenix.zhivar.controller.utils.getAccessList
import ir.brabenix.zhivar.databinding.FragmentGroupProfileBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.enums.painandgain.Gender
import ir.brabenix.zhivar.model.painandgain.PainProfile
import ir.brabenix.zhivar.mvvm.appUtils.loadAppData
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.appUtils.showWaitingDialog
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupProfileFragment : BaseFragment() {
    lateinit var binding: FragmentGroupProfileBinding
    /**
     * Written on the IO dispatcher when a change is confirmed, and read later by messageRunnable
     * as the access id to load.
     */
    private var newAccess = 0
    private var prevAccess = 0
    /**
     * Id of the current group; clicking the row with this id opens no dialog.
     */
    private var selectedAccess = 0
    private var accessList: List<AccessGroups> = arrayListOf()
    /**
     * Keys are access ids, so if two groups share an id, the later row replaces the earlier one in
     * this map.
     */
    private val radioItems: HashMap<Int, View> = HashMap()
    private var loadJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentGroupProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessList()
    }

    override fun onDestroyView() {
        // Cancelling stops the loader from touching binding after the view is gone.
        loadJob?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops a reload still waiting on the handler, because it would call requireContext on a
        // detached fragment.
        mHandler.removeCallbacks(messageRunnable)
        super.onDestroy()
    }

    /**
     * With the default of -1, the selection comes from the fetched data; any other value overrides
     * it.
     */
    private fun initAccessList(oldAccess: Int = -1) {
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // Clearing the container first keeps a repeated load from adding a second copy of
            // every row.
            binding.llProfileAccessContainer.removeAllViews()
            withContext(Dispatchers.IO) {
                // If several items have isSelected == 1, the last one wins; if none does,
                // selectedAccess keeps its earlier value, which starts at 0.
                accessList = getAccessList()
                accessList.forEach { item ->
                    if (item.isSelected == 1) {
                        this@GroupProfileFragment.selectedAccess = item.accessId
                    }
                }
            }
            if (oldAccess != -1)
                selectedAccess = oldAccess
            if (accessList.isNotEmpty()) {
                val inflater = LayoutInflater.from(requireContext())
                accessList.forEach { item ->
                    val itemLayout =
                        inflater.inflate(R.layout.partial_access_group_profile_radio_item, null)
                    // The row's view id is its access id, so the click handler finds the clicked
                    // entry by comparing it.id with the map keys.
                    itemLayout.id = item.accessId
                    binding.llProfileAccessContainer.addView(itemLayout)
                    val textView = itemLayout.findViewById<TextView>(R.id.radio_item_txt)!!
                    val radio = itemLayout.findViewById<RadioButton>(R.id.radio_item)!!
                    // The initial check comes from isSelected, not from selectedAccess, so an
                    // oldAccess override changes which clicks open the dialog but not which radio
                    // starts checked.
                    radio.isChecked = item.isSelected == 1
                    textView.text = item.title
                    radioItems[item.accessId] = itemLayout
                    prevAccess = selectedAccess
                    itemLayout.setOnClickListener {
                        for ((id, view) in radioItems) {
                            val radio = view.findViewById<RadioButton>(R.id.radio_item)
                            if (it.id == id) {
                                if (it.id != selectedAccess) {
                                    // On confirm, the radios and selectedAccess change at once on
                                    // the main thread; declining does nothing, so the old check
                                    // stays.
                                    showMessage(requireContext(),
                                        null,
                                        content = getString(R.string.change_profile_confirm),
                                        positiveTxt = getString(R.string.ok),
                                        negativeTxt = getString(R.string.no),
                                        positiveCallBack = {
                                            checkRadioItems(it)
                                            selectedAccess = id
                                            GlobalScope.launch(Dispatchers.Main) {
                                                withContext(Dispatchers.IO) {
                                                    for (i in accessList) {
                                                        // Both ids are Ints, so the string comparison
                                                        // matches exactly when the numbers are equal.
                                                        if (i.accessId.toString() == id.toString()) {
                                                            checkAccessGroup(accessList, i.accessId)
                                                            newAccess = i.accessId
                                                            // Groups titled for women switch the profile to female
                                                            if (i.title.contains("خانم")) updateProfile(
                                                                Gender.FEMALE
                                                            )
                                                            else
                                                                updateProfile(
                                                                    Gender.MALE
                                                                )
                                                        }
                                                    }
                                                }
                                                // Removing before posting means confirms less than
                                                // 500 ms apart lead to a single reload. For example,
                                                // confirming group 3 at 0 ms and group 5 at 300 ms
                                                // gives one run at about 800 ms with newAccess = 5.
                                                mHandler.removeCallbacks(messageRunnable)
                                                mHandler.postDelayed(messageRunnable, 500)
                                            }
                                        },
                                        negativeCallBack = { }
                                    )

                                }
                            }

                        }


                    }
                }
            }

        }
    }

    /**
     * Leaves exactly the radio keyed by the clicked view's id checked; with rows 1, 2 and 3 and a
     * click on 3, only 3 ends up checked.
     */
    private fun checkRadioItems(item: View) {
        for ((id, view) in radioItems) {
            val radio = view.findViewById<RadioButton>(R.id.radio_item)!!
            radio.isChecked = item.id == id
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the
     * runnable runs on that thread.
     */
    var mHandler = Handler()

    // Shows a waiting dialog and reloads the app data for the newly chosen access group
    var messageRunnable = Runnable {
        // The dialog is kept on the shared AppSchema instance so that code outside this fragment
        // can reach it.
        AppSchema.instance.waitingDialog = showWaitingDialog(
            requireContext(), null, content = getString(R.string.loading_data_please_wait), null, null
        )
        loadAppData(null, accId = newAccess)
    }

    /**
     * Acts only when the package name contains "painandgain". It writes a new PainProfile with
     * just the gender set through the DAO's gender update.
     */
    private fun updateProfile(gender: Gender) {
        val app = requireContext().packageName
        if (app.contains("painandgain")) {
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    val dao = MApp.pgDatabase!!.getPainProfileDao()
                    val painProfile = PainProfile()
                    painProfile.gender = gender.value
                    dao.updateGenderPainProfile(painProfile)
                }
            }
        }
    }

    companion object {
        /**
         * Set only by newInstance; reading it before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var frgManager: FragmentManager
        fun newInstance(frgManager: FragmentManager): GroupProfileFragment {
            Companion.frgManager = frgManager
            // The fragment receives an empty arguments bundle, so every instance starts from the
            // same arguments.
            val args = Bundle()
            val fragment = GroupProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
