/*
 * Shows group chats as a list. After view creation it binds a new MasterChatsAdapter to the
 * layout, then observes the view model's group chats and hands each non-null list to the adapter's
 * differ. The view model lives in the companion object, so newInstance sets it and every instance
 * shares it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.brabenix.zhivar.databinding.FrgMchatsGroupBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

class MChatGroupTab : BaseFragment() {
    private var adapter: MasterChatsAdapter? = null
    lateinit var mBinding: FrgMchatsGroupBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        FrgMchatsGroupBinding.inflate(inflater, container, false).also { mBinding = it }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        observeGroupChatEntries()
    }

    private fun observeGroupChatEntries() {
        // setupRecycler must run first, because this callback dereferences adapter with !!.
        viewModel.getGroupChats().observe(
            viewLifecycleOwner
        ) { list: List<MChatEntry>? ->
            if (list != null) adapter!!.differ.submitList(list)
        }
    }

    private fun setupRecycler() {

        // Both callbacks are empty, so interacting with an item does nothing in this tab.
        adapter = MasterChatsAdapter(
            {
            }
        ) { }
        mBinding.masterAdapter=adapter
    }

    companion object {
        // Shared with the parent fragment through newInstance
        lateinit var viewModel: MChatEntityViewModel
        /**
         * Each call overwrites the shared view model for every instance. Reading it before any
         * call throws, because the field is lateinit.
         */
        fun newInstance(vModel: MChatEntityViewModel): MChatGroupTab {
            viewModel = vModel
            return MChatGroupTab().apply {
                arguments = Bundle()
            }
        }
    }
}
