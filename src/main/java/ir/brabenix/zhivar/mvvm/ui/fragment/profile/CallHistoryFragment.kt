/*
 * Shows the saved call history in a list, starts a call when a row is tapped, and deletes entries
 * on a left swipe. onCreateView builds the view model from a repository over the app database.
 * onViewCreated attaches the adapter, observes the list and installs the swipe helper, and it
 * relies on the view model having been set first. A tap sends a call request over the socket,
 * records an outgoing entry and posts an "RTC_Call" event that carries the contact as JSON. A
 * deletion goes through the view model, and the observed list then refreshes the adapter.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.controller.utils.currentTime24Format
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.databinding.FragmentCallHisttoryBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory
import ir.brabenix.zhivar.mvvm.data.repository.profile.CallHistoryRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class CallHistoryFragment : BaseFragment() {
    private lateinit var binding: FragmentCallHisttoryBinding
    private lateinit var viewModel: CallHistoryViewModel

    /**
     * The adapter is built when the fragment is constructed, but this lambda runs only on a row
     * click. By then onCreateView has set viewModel, and requireContext and mainViewModel need the
     * fragment to be attached.
     */
    val adapter =
        CallHistoryAdapter {
            SignalRWebSocket.instance(requireContext()).invokeMethod(
                SignalMethods.CALL_REQUEST.value,
                it.userId,
            )
            // Records the outgoing call with status 2, stamped with the local Persian date, the
            // 24-hour time and Joda's ISO string for the current moment.
            viewModel.insertCallHistory(
                CallHistory(status = 2, fullName = it.fullName, userId = it.userId, date = persianCurrentDate(), time = currentTime24Format(), localDate = DateTime.now().toString())
            )
            val data = TileAdapterModel()
            // MChatMember gets the contact's id, name, an empty third argument and picture, and
            // the resulting JSON string rides in the event as eventData.
            data.eventData =
                Gson().toJson(MChatMember(it.userId, it.fullName, "", it.pic))
            data.event = "RTC_Call"
            // The same TileAdapterModel is posted on the EventBus and also handed to
            // EventClickClass together with the shared mainViewModel.
            EventBus.getDefault().post(Event("RTC_Call", data))
            EventClickClass.create(data, mainViewModel)
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // MApp.database is force-unwrapped, so building the view throws if the database has not
        // been created yet.
        val repository = CallHistoryRepository(
            MApp.database!!
        )
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            repository
        ).create(CallHistoryViewModel::class.java)
        binding = FragmentCallHisttoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerCallHistory?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        loadCallHistory()
        onDelete()
    }

    companion object {

        /**
         * Stores the manager in the companion, where every instance shares it, and returns a
         * fragment with an empty arguments bundle.
         */
        fun newInstance(frgManager: FragmentManager): CallHistoryFragment {
            this.frgManager = frgManager
            val fragment = CallHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Being lateinit, reading it before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var frgManager: FragmentManager
    }

    private fun loadCallHistory() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack observers.
        viewModel.getAll().observe(viewLifecycleOwner) {
            // submitList computes the diff against the current list off the main thread before the
            // adapter's rows change.
            adapter.differ.submitList(it)
            adapter.notifyItemChanged(adapter.differ.currentList.size - 1)
        }
    }

    private fun onDelete() {
        val simpleItemTouchCallback = object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                return super.getAnimationDuration(
                    recyclerView,
                    ItemTouchHelper.LEFT,
                    animateDx,
                    animateDy
                )
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                val item =
                    adapter.differ.currentList[position]
                // Removing the row from the database makes the observed LiveData emit a shorter
                // list, and the differ then drops the row; notifyItemChanged rebinds the swiped
                // holder in the meantime.
                viewModel.deleteCallHistory(item)
                adapter.notifyItemChanged(viewHolder.adapterPosition)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The default translation is drawn only for a leftward drag shorter than half the
                // display width. On a 1080-wide display, dX of -300 is drawn, while -600 or any
                // rightward dX is not.
                if (-dX > 0 && -dX < MApp.appUtils().getDisplayWidth() / 2) super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        val recyclerView = binding.recyclerCallHistory
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }
}
