/*
 * Shows a bottom sheet listing the online members of one forum. onCreateView reads the forum id
 * from the arguments, builds a DiscussViewModel and inflates the binding. onViewCreated then
 * requests the bar color and observes it, and observes the member list. The color observer sets up
 * the recycler on each emission, while the member observer feeds the same adapter. Both observers
 * use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.DialogOnlineMembersBinding
import ir.brabenix.zhivar.mvvm.data.repository.discuss.DiscussRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory

class OnlineMembersDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogOnlineMembersBinding
    lateinit var dialogViewModel: DiscussViewModel
    var onlineAdapter = OnlineMembersAdapter()
    var forumId: String = ""
    private var barColor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true);
        // The !! throws if the dialog is shown without a "forumId" string argument.
        forumId = arguments?.getString("forumId")!!
        val repository = DiscussRepository(MApp.database!!)
        val application = MApp.applicationContext()
        val viewModelFactory: BaseViewModelFactory = BaseViewModelFactory(
                application,
                repository
        )

        binding = DialogOnlineMembersBinding.inflate(inflater, container, false)
        // Built by calling the factory directly, not through a ViewModelProvider.
        dialogViewModel = viewModelFactory.create(DiscussViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is requested before observing; LiveData still hands the latest value to the new
        // observer once it becomes active.
        dialogViewModel.loadBarColor()
        observeBarColor()

        // Each emitted list goes to the adapter's differ, and notifyDataSetChanged then also
        // forces a full rebind.
        dialogViewModel.getOnlineMembers(forumId).observe(viewLifecycleOwner, { item ->
            onlineAdapter.differ.submitList(item)
            onlineAdapter.notifyDataSetChanged()
        })
    }

    private fun observeBarColor() {
        // A color is kept only if it is non-empty, has no "trans" and starts with "#". For
        // example, "#FF5722" tints the title and is stored, while "transparent" is skipped and the
        // previous barColor stays. Color.parseColor throws on a malformed hex such as "#12".
        dialogViewModel.barColor.observe(viewLifecycleOwner, Observer { color: String? ->
            if (!color.isNullOrEmpty()) {
                if (!color.contains("trans")) {
                    if (color.startsWith("#")) {
                        binding.tvOnlineMembersTitle.setTextColor(Color.parseColor(color))
                        barColor = color
                    }
                }
            }
            // Runs on every emission, even a rejected color, so the adapter and a new layout
            // manager are attached again each time.
            setUpRecycler(barColor)
        }
        )
    }

    private fun setUpRecycler(barColor: String?) {
        binding.rcOnlineMembers?.also {
            // The adapter's color is set only once a valid color has been stored.
            if (barColor != null) {
                onlineAdapter.setColor(barColor)
            }
            it.adapter = onlineAdapter
            it.layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    isSmoothScrollbarEnabled = true
                    onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
                }
        }
    }
}
