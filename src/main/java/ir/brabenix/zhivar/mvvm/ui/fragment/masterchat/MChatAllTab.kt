/*
 * Lists every chat entry. The view model given to newInstance is kept in the companion, so all
 * instances share it, and it must be set before the view is created. onViewCreated observes
 * getChats() and then builds the adapter, which the data-binding layout receives as masterAdapter.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.brabenix.zhivar.databinding.FrgMchatsAllBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

class MChatAllTab : BaseFragment() {

    companion object {

        lateinit var viewModel: MChatEntityViewModel

        fun newInstance(vModel: MChatEntityViewModel): MChatAllTab {
            viewModel = vModel
            val args = Bundle()
            val fragment = MChatAllTab()
            fragment.arguments = args
            return fragment
        }

    }

    lateinit var mBinding: FrgMchatsAllBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FrgMchatsAllBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAllChatEntries()
        setupRecycler()
    }

    private fun observeAllChatEntries() {
        // adapter is assigned after this call. LiveData delivers only once the view lifecycle is
        // started, which is after onViewCreated returns, so the !! finds it set. A null list is
        // skipped.
        viewModel.getChats().observe(viewLifecycleOwner) {
            it?.apply {
                adapter!!.differ.submitList(this)
            }
        }
    }

    private var adapter: MasterChatsAdapter? = null
    private fun setupRecycler() {
        adapter = MasterChatsAdapter({}, null, {})
        mBinding.masterAdapter = adapter
    }

}
