/*
 * Bottom-sheet picker that shows a list of ItemValue choices parsed from a form field and replaces
 * it with server results as the user types. newInstance writes the parsed list and the field id
 * into companion fields, so every instance shares them and they must be set before the dialog is
 * shown. Each keystroke reposts searchRunnable on a Handler, which asks SearchSelectViewModel to
 * search or restores the local list. The view model's LiveData then drives the loading flag and
 * the adapter contents, and tapping a row invokes the callback and dismisses.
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
 * The callback receives the tapped ItemValue. A null callback still lets a tap dismiss the sheet.
 */
class SearchSelectDialog(
    var onSearchSelectResultSelect: ((itemValue: ItemValue) -> Unit?)? = null,
) : BottomSheetDialogFragment() {

    lateinit var mBinding: DialogSearchSelectBinding
    lateinit var searchSelectViewModel: SearchSelectViewModel
    lateinit var searchSelectAdapter: SearchSelectAdapter

    companion object {
        /**
         * Read by searchRunnable as the field id for every server query, so the most recent
         * newInstance call decides which field is searched.
         */
        var fieldId: String = ""
        /**
         * Local choices shown on open, after the clear button, and whenever the query becomes
         * empty.
         */
        private var searchItemValues: List<ItemValue> = mutableListOf()

        fun newInstance(
            id: String,
            formMakerFieldData: FormMakerFieldData,
            onSearchSelectResultSelect: ((itemValue: ItemValue) -> Unit?)?,
        ): SearchSelectDialog {
            try {
                // formMakerFieldData.items holds a JSON array of ItemValue; if parsing throws, the
                // list is emptied.
                searchItemValues = Gson().fromJson(
                    formMakerFieldData.items,
                    Array<ItemValue>::class.java
                ).toList()
            } catch (_: Exception) {
                searchItemValues = mutableListOf()
            }
            // The bundle stays empty; the id and items travel only through the companion fields.
            val args = Bundle()
            fieldId = id
            val frag =
                SearchSelectDialog(onSearchSelectResultSelect)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        mBinding = DialogSearchSelectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchSelectViewModel = ViewModelProvider(this, BaseViewModelFactory(
            MApp.applicationContext(),
            SearchSelectRepository()
        )).get(SearchSelectViewModel::class.java)

        // The bottom-sheet container only exists once the dialog is laid out, so the listener
        // waits for the first layout pass and removes itself so the setup runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val bottomSheetDialog = dialog as BottomSheetDialog
            val sheet =
                bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            if (sheet != null) {
                val behavior = BottomSheetBehavior.from(sheet)
                // Opening fully expanded with a zero peek height means dragging down collapses to
                // nothing, and the callback below turns that collapse into a dismiss.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                // setting callback for changes
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            }
        })
        // Runs before the observer and text watchers so the lateinit adapter exists by the time
        // they use it.
        setupSearchSelectRecycler()
        mBinding.loading = false
        mBinding.showClose = false

        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Debounce: typing "a" then "b" within 600 ms cancels the pending run for "a", so only
            // one search for "ab" fires 600 ms after the last key.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mHandler.removeCallbacks(searchRunnable)
                mHandler.postDelayed(searchRunnable, 600)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear button only while the query has text.
                mBinding.showClose = s.toString().isNotEmpty()
            }
        })
        mBinding.executePendingBindings()

        mBinding.btnSearchClose.setOnClickListener {
            dismiss()
        }

        mBinding.btnClearSearch.setOnClickListener {
            // Clearing the text also triggers the debounced runnable, which restores the same list
            // 600 ms later; submitting here shows it immediately.
            mBinding.edSearchQuery.setText("")
            mBinding.searchSelectAdapter?.differ?.submitList(searchItemValues)
        }

        searchSelectViewModel.searchSelectList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()

                    // A Success with null data leaves the current list unchanged.
                    response.data?.let { res ->
                        searchSelectAdapter.differ.submitList(res.searchSelectData)
                    }
                }

                is Resource.Error -> {
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                }

                is Resource.Loading -> {
                    mBinding.loading = true
                    mBinding.executePendingBindings()
                }
            }
        }
    }

    private fun setupSearchSelectRecycler() {
        // Each tap forwards the item to the caller and then dismisses the sheet.
        searchSelectAdapter = SearchSelectAdapter { itemValue ->
            onSearchSelectResultSelect?.invoke(itemValue)
            dismiss()
        }
        mBinding.searchSelectAdapter = searchSelectAdapter
        searchSelectAdapter.differ.submitList(searchItemValues)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, which
     * is where searchRunnable will run.
     */
    private val mHandler = Handler()
    private val searchRunnable = Runnable {
        // A non-empty query goes to the server; an empty one restores the local list without a
        // request.
        if (mBinding.edSearchQuery.text.toString().isNotEmpty()) {
            searchSelectViewModel.searchQuery(
                fieldId,
                mBinding.edSearchQuery.text.toString()
            )
        } else {
            searchSelectAdapter.differ.submitList(searchItemValues)
        }
    }
}
