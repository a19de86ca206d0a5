/*
 * Shows the user's shop addresses from ShopAddressViewModel in a list filled by the injected
 * ShopAddressAdapter. onViewCreated sets up the toolbar, list, pull-to-refresh and click handlers
 * and starts observing addressData before it asks the view model to reload; every pull triggers
 * the same reload. Row taps select an address, a "delete" edit action removes it, and the add
 * button shows ShopAddAddressBottomSheetFragment as a child of this fragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentShopAddressBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.ui.customeview.CustomSwipeRefresh
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The saved delivery addresses of the shop: choosing one marks it as the address of the order,
 * swiping a row offers its deletion, and the add button opens the new-address sheet (which shares
 * this screen's view model).
 */
@AndroidEntryPoint
class ShopAddressFragment : Hilt_ShopAddressFragment() {

    private val viewModel: ShopAddressViewModel by viewModels()

    /**
     * Filled when the fragment attaches, through the Hilt base class, so it already exists when
     * onViewCreated configures the list.
     */
    @Inject
    lateinit var addressAdapter: ShopAddressAdapter

    lateinit var binding: FragmentShopAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()
        onClickAdapter()
        observeAddress()
        // The first load is requested only after the observer is in place, and the same reload
        // runs on every pull-to-refresh.
        viewModel.reloadAddress()
    }

    override fun onStart() {
        super.onStart()
        // Posted to the default EventBus on every start, including each return to this screen, not
        // only the first time it opens.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    /**
     * Makes the shop toolbar the support action bar with its own title blanked, shows
     * define_address in black_shop in the custom title view, and makes back call the activity's
     * onBackPressed.
     */
    private fun setupActionBar() {
        binding.toolbar.apply {
            (activity as AppCompatActivity).setSupportActionBar(mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.title = ""
            title.apply {
                text = context.getString(R.string.define_address)
                setTextColor(ContextCompat.getColor(context, R.color.black_shop))
            }
            back.setOnClickListener {
                // activity is null once the fragment is detached, and then the tap does nothing.
                activity?.onBackPressed()
            }
        }
    }

    private fun setupRecyclerview() {
        binding.recycler.apply {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            enableTopProgressBar(false)
            // This is the pull distance before the refresh listener fires; the spinner is closed
            // in observeAddress when the next address list arrives.
            setTriggerDistance(70)
            setOnRefreshListener {
                viewModel.reloadAddress()
            }
        }
    }

    private fun onClickView() {
        binding.addAddress.setOnClickListener {
            // Shown through childFragmentManager, which makes the sheet a child of this fragment;
            // the tag is empty.
            ShopAddAddressBottomSheetFragment.newInstance().show(childFragmentManager, "")
        }
    }

    private fun onClickAdapter() {
        // A row tap passes the address id to updateSelectedAddress. Of the edit actions only the
        // string "delete" is handled, and any other action is ignored.
        addressAdapter.setOnAddressClickListener { id ->
            viewModel.updateSelectedAddress(id)
        }
        addressAdapter.setOnAddressEditListener { id, action ->
            if (action == "delete") viewModel.deleteAddress(id)
        }
    }

    private fun observeAddress() {
        // Every emission closes the refresh spinner, including the one answering the first reload.
        // A null or empty list shows the empty-address layout.
        viewModel.addressData.observe(viewLifecycleOwner) { addresses ->
            binding.swipeRefresh.refreshComplete()
            addressAdapter.submitList(addresses)
            binding.emptyAddressLayout.visibility =
                if (addresses.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
