/*
 * Shows a bottom sheet where the user picks stars and types a comment, then sends them as a tile
 * rating or a call rating, depending on the type in its arguments. onCreateView reads the
 * arguments and builds the RateViewModel. onViewCreated wires the send button and starts observing
 * the view model's LiveData, whose Loading, Success and Error states set the sending flag, show a
 * toast or dismiss the sheet. The send button takes its colour from the base settings once they
 * arrive. While started, the sheet posts soft-input events on the EventBus, and on destroy it
 * tells its RateBottomRel listener.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.rate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.BaseBottomDialogFragment
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.DialogRatingBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.data.models.local.rate.CallRate
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate
import ir.brabenix.zhivar.mvvm.data.repository.rate.RateRepository
import ir.brabenix.zhivar.mvvm.other.enums.RateDialogType
import ir.brabenix.zhivar.mvvm.other.enums.RateDialogType.CALL_RATE
import ir.brabenix.zhivar.mvvm.other.enums.RateDialogType.TILE_RATE
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Resource

import org.greenrobot.eventbus.EventBus

class RateBottomFragment : BaseBottomDialogFragment() {

    private var args: Bundle? = null
    /**
     * Optional tile shown through the binding; it stays null unless a TILE_RATE sheet's arguments
     * hold "tileData".
     */
    private var tile: TileAdapterModel? = null
    private var rateId: String
    private var dialogTitle: String = ""
    /**
     * Decides which request the send button makes: TILE_RATE and CALL_RATE each build their own
     * object, and any other type makes the button do nothing.
     */
    private var dialogRateType: RateDialogType = TILE_RATE
    /**
     * Only read for CALL_RATE; it is empty when the arguments carry no room name.
     */
    private var callRoomName = ""
    // The sheet's own listener, not a shared static that kept a closed screen's
    private var rateBottomRel: RateBottomRel? = null
    /**
     * Set in onCreateView, so reading either lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogRatingBinding
    lateinit var rateViewModel: RateViewModel


    /**
     * rateId is declared without a value, so it must get one here; the other two lines repeat
     * their declared defaults.
     */
    init {
        rateId = ""
        dialogTitle = ""
        dialogRateType = TILE_RATE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        args = arguments
        args?.let {
            // The type, title and room are read back from the arguments, so a sheet the system
            // makes again (the device turned) keeps them; without a type it is a TILE_RATE sheet.
            dialogRateType = it.getSerializable("rateDialogType") as? RateDialogType ?: TILE_RATE
            dialogTitle = it.getString("title", dialogTitle)
            callRoomName = it.getString("roomName", "")
            when (dialogRateType) {
                TILE_RATE -> {
                    // "tileData" is optional, but when present it must be a TileAdapterModel,
                    // since the plain cast throws ClassCastException otherwise.
                    if (it.containsKey("tileData")) {
                        var serializable = it.getSerializable("tileData")
                        tile = serializable as TileAdapterModel
                    }
                    // A TILE_RATE sheet needs "rateId" in its arguments; instance() does not add
                    // it, and a missing key makes !! throw NullPointerException.
                    rateId = it.getString("rateId")!!
                }
                else -> {}
            }
        }

        // The repository needs the app database, and !! throws if MApp.getDatabase() returns null.
        rateViewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            RateRepository(MApp.applicationContext(), MApp.getDatabase()!!)
        ).create(RateViewModel::class.java)

        // attachToParent is false because the dialog adds the returned root view itself.
        mBinding = DialogRatingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A sheet the system makes again reports to its host: the parent page, else the activity.
        if (rateBottomRel == null) rateBottomRel = (parentFragment ?: context) as? RateBottomRel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the
        // OnlineMemberBottomSheet style to apply.
        setStyle(STYLE_NORMAL, R.style.OnlineMemberBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands its latest value to a new observer, so base settings that load before
        // observeBaseSettings runs still reach it.
        rateViewModel.loadBaseSettingsNow()
        observeBaseSettings()
        // Observed once per view, so each send shows its own result once.
        observeRateResponse()
        observeCallRateResponse()
        // The sheet starts idle; only the response observers set sending again while a request
        // runs.
        mBinding.sending = false
        mBinding.tileData = tile
        rateViewModel.getBaseBarColor()
        // The title from the arguments shows first and is replaced by the tile's own title when a
        // tile was passed.
        mBinding.tvRateTitleDialog.text = dialogTitle
        tile?.let {
            mBinding.tvRateTitleDialog.text = it.title
        }
        mBinding.btnSendRate.setOnClickListener {
            when (dialogRateType) {
                TILE_RATE -> {
                    val rate =
                        Rate().apply {
                            comment = mBinding.edRateCommentTxt.text.toString()
                            rateId = this@RateBottomFragment.rateId
                            // The rating goes in as the raw float, so 3.5 stars stays 3.5.
                            rateValue = mBinding.rbRateStar.rating
                        }
                    rateViewModel.setRate(rate)
                }
                CALL_RATE -> {
                    val callRate = CallRate().apply {
                        comment = mBinding.edRateCommentTxt.text.toString()
                        // The room name is this sheet's own, from its arguments.
                        roomName = callRoomName
                        // toInt() truncates, so 3.5 stars is sent as vote 3.
                        voteType = mBinding.rbRateStar.rating.toInt()
                    }
                    rateViewModel.setCallRate(callRate)
                }
                else -> {}
            }
        }

        // Pushes the sending and tileData values into the views now rather than on the next frame.
        mBinding.executePendingBindings()
    }

    /**
     * Tile rating states: Loading sets sending, Success shows a toast and dismisses the sheet,
     * Error clears sending and shows the error's message.
     */
    private fun observeRateResponse() {
        rateViewModel.rateResponse.observe(
            viewLifecycleOwner,
            { rateResponse ->
                when (rateResponse) {

                    is Resource.Loading -> {
                        mBinding.sending = true
                        mBinding.executePendingBindings()
                    }

                    is Resource.Success -> {
                        // The toast uses the application context, so it can still show after the
                        // sheet is dismissed.
                        Toast.makeText(
                            MApp.applicationContext(), getString(R.string.rate_send_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Dismissing removes the fragment, which leads to onDestroy and the
                        // listener's dialogClose().
                        dismiss()
                    }
                    is Resource.Error -> {
                        mBinding.sending = false
                        Toast.makeText(
                            MApp.applicationContext(), rateResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            })
    }

    /**
     * Same handling for call ratings; the error text is whatever message the view model put into
     * the Error.
     */
    private fun observeCallRateResponse() {
        rateViewModel.callRateResponses.observe(
            viewLifecycleOwner,
            { crateResponse ->
                when (crateResponse) {

                    is Resource.Loading -> {
                        mBinding.sending = true
                    }

                    is Resource.Success -> {
                        mBinding.sending = false
                        Toast.makeText(
                            MApp.applicationContext(), getString(R.string.rate_send_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }

                    is Resource.Error -> {
                        mBinding.sending = false
                        mBinding.sending = false
                        Toast.makeText(
                            MApp.applicationContext(), crateResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                    else -> {}
                }
            })
    }

    /**
     * Colours are applied only for non-null settings; otherwise the button keeps its layout
     * background.
     */
    private fun observeBaseSettings() {
        rateViewModel.baseSettings.observe(viewLifecycleOwner, { baseSettings ->
            if (baseSettings != null) {
                initDynamicColorUI()
            }
        })
    }

    /**
     * One rounded rectangle with 10dp corners, converted to pixels by dip2px, is filled with the
     * bar colour and set on both the button and its container; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, and a null colour leaves both views
     * unchanged.
     */
    private fun initDynamicColorUI() {
        val baseBarColor = rateViewModel.getBaseBarColor()
        baseBarColor?.let {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = dip2px(requireContext(), 10f).toFloat()
            shape.setColor(Color.parseColor(baseBarColor))
            mBinding.btnSendRate.background = shape
            mBinding.flSendBtnCnt.background = shape
        }
    }

    // Asks the host to stop resizing for the keyboard while the sheet is visible
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        // Posts the opposite mode before super.onStop, so the host goes back to panning for the
        // keyboard as the sheet stops.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    override fun onDestroy() {
        // onDestroy also runs when the system destroys the sheet to recreate it, for example on
        // rotation, so the listener hears of that too, not only of a close by the user.
        rateBottomRel?.dialogClose()

        super.onDestroy()
    }

    companion object {
        /**
         * Builds the sheet with its type, room name and title in the arguments, so callers that
         * need TILE_RATE must add "rateId" (and optionally "tileData") themselves.
         */
        fun instance(
            rateBottomRel: RateBottomRel?,
            rateDialogType: RateDialogType = TILE_RATE,
            roomName: String = "",
            title: String = ""
        ): RateBottomFragment =
            RateBottomFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("rateDialogType", rateDialogType)
                    putString("roomName", roomName)
                    putString("title", title)
                }
                // The type, title and room are also stored statically and shared by every instance. A
                // later call to instance() overwrites them; the sheet reads its own from the arguments.
                this.rateBottomRel = rateBottomRel
                Companion.rateDialogType = rateDialogType
                Companion.title = title
                Companion.roomName = roomName

                // The fields are set at once too; onCreateView sets them again from the arguments,
                // where the title falls back to this value if its key is absent.
                dialogRateType = rateDialogType
                dialogTitle = title
            }

        var rateDialogType: RateDialogType = TILE_RATE
        var title = ""
        var roomName = ""
    }
}
