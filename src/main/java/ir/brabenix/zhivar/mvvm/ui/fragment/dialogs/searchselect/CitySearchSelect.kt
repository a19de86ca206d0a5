/*
 * Shows a bottom-sheet dialog where the user picks one item from a list, with local filtering as
 * they type, and reports the pick through a callback. newInstance parses the field's JSON items
 * into a list held in the companion object and stores the field id, and both must be set before
 * the view is created. onViewCreated asks the view model for items for that id, and a Success
 * result replaces the shared list and the adapter's contents. Typing waits 600 ms before a
 * substring filter runs over the shared list. Tapping an item calls the callback and closes the
 * dialog.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.DialogSearchSelectBinding
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.data.repository.dialogs.searchselect.SearchSelectRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Resource

/**
 * The callback is held as a property set through the constructor, not stored in the arguments
 * Bundle.
 */
class CitySearchSelect(
    var onSearchSelectResultSelect: ((ItemValue) -> Unit)? = null
) : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            id: String,
            formMakerFieldData: FormMakerFieldData,
            onSearchSelectResultSelect: ((ItemValue) -> Unit)?
        ): CitySearchSelect {
            // The Bundle stays empty, so every input reaches the fragment through the companion
            // fields set below.
            val args = Bundle()
            try {
                // Items and fieldId live in the companion object, so they are shared by every
                // instance and survive the fragment itself; opening a second dialog overwrites
                // what the first one reads. A parse failure clears the list.
                searchItemValues = Gson().fromJson(
                    formMakerFieldData.items,
                    Array<ItemValue>::class.java
                ).toList()
            } catch (_: Exception) {
                searchItemValues = listOf()
            }
            fieldId = id
            val frament = CitySearchSelect(onSearchSelectResultSelect)
            frament.arguments = args
            return frament
        }

        /**
         * Filled by newInstance and replaced by each Success result. The search filter, the clear
         * button and the first adapter load all read it.
         */
        private var searchItemValues: List<ItemValue> = listOf()
        var fieldId: String = ""
    }

    lateinit var mBinding: DialogSearchSelectBinding
    lateinit var searchSelectViewModel: SearchSelectViewModel
    lateinit var searchSelectAdapter: SearchSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        // Inflate the layout for this fragment
        mBinding = DialogSearchSelectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * A Handler created with no Looper binds to the thread that builds the fragment.
     * searchRunnable touches views, so that thread must be the main thread.
     */
    private val mHandler = Handler()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelFactory =
            BaseViewModelFactory(
                MApp.applicationContext(),
                SearchSelectRepository()
            )
        searchSelectViewModel = ViewModelProvider(this, viewModelFactory).get(SearchSelectViewModel::class.java)

        // Reads the shared fieldId, so it uses whichever id the most recent newInstance call
        // stored. Results come back through citySearchSelectList, which is observed further down.
        searchSelectViewModel.citySearchQuery(fieldId)
        // Runs once after the first layout pass. The listener removes itself first, so later
        // layouts don't expand the sheet again.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val d = dialog as BottomSheetDialog?
                val bottomSheet =
                    d!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With a peek height of 0 and the expanded state, the sheet opens at full
                    // height and has no partly visible resting position.
                    behavior.peekHeight = 0
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                            // Dragging the sheet down to collapsed closes the fragment instead of
                            // leaving an empty sheet on screen.
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                dismiss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        })
        setupSearchSelectRecycler()

        mBinding.loading = false
        mBinding.showClose = false
        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending search and schedules it again. For example,
                // if "a" and then "b" are typed 200 ms apart, one search runs 600 ms after "b".
                mHandler.removeCallbacks(searchRunnable)
                mHandler.postDelayed(searchRunnable, 600)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // A second watcher only toggles the clear button. It shows for any non-empty text.
        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    mBinding.showClose = true
                } else {
                    mBinding.showClose = false
                }
            }
        })
        mBinding.executePendingBindings()
        mBinding.btnSearchClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnClearSearch.setOnClickListener {
            // Setting empty text also fires the delayed watcher, which shows the full list again
            // after 600 ms. The next line resets the list at once.
            mBinding.edSearchQuery.setText("")
            mBinding.searchSelectAdapter?.differ?.submitList(searchItemValues)
        }
        // Loading shows the spinner. Success with non-null data also replaces the shared list, so
        // later filtering and clearing use these results. Error only hides the spinner and keeps
        // the current list.
        searchSelectViewModel.citySearchSelectList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    mBinding.loading = true
                    mBinding.executePendingBindings()

                }

                is Resource.Success -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                    it.data?.let { searchItemResList ->
                        searchItemValues = searchItemResList
                        searchSelectAdapter.differ.submitList(searchItemResList)
                    }
                }

                is Resource.Error -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Matching is a case-sensitive substring test on text. If nothing matches, the full list is
     * shown instead of an empty one. For example, over "Tehran" and "Tabriz", the query "Te" shows
     * only Tehran, while "x" shows both.
     */
    private val searchRunnable = Runnable {
        if (mBinding.edSearchQuery.text.toString().isNotEmpty()) {
            val result = ArrayList<ItemValue>()
            for (x in searchItemValues) if (x.text.contains(mBinding.edSearchQuery.text.toString())) result.add(
                x
            )
            if (result.isNotEmpty()) {
                searchSelectAdapter.differ.submitList(result)
            } else {
                searchSelectAdapter.differ.submitList(searchItemValues)
            }
        } else {
            searchSelectAdapter.differ.submitList(searchItemValues)
        }
    }

    private fun setupSearchSelectRecycler() {
        // A tap passes the item to the optional callback and then closes the dialog. The dialog
        // closes even when no callback was given.
        searchSelectAdapter = SearchSelectAdapter { searchItem ->
            onSearchSelectResultSelect?.let {
                it(searchItem)
            }
            dismiss()
        }
        mBinding.searchSelectAdapter = searchSelectAdapter
        searchSelectAdapter.differ.submitList(searchItemValues)
    }

    override fun onDetach() {
        // This and onDestroy both swap in a new MutableLiveData for searchSelectList, which drops
        // its held value. citySearchSelectList, the list observed above, is left unchanged.
        searchSelectViewModel.searchSelectList = MutableLiveData()
        super.onDetach()
    }

    override fun onDestroy() {
        searchSelectViewModel.searchSelectList = MutableLiveData()
        super.onDestroy()
    }
}
