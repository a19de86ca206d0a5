/*
 * Shows a bottom sheet for one tile with two invite buttons and two matching panels. The tile's
 * event JSON decides whether the code button and its separator appear. When they stay hidden, the
 * mobile button is marked selected and the code panel is shown. The barColor field links the
 * bar-color observer to viewSelected: while it is null, the app's secondary color is used, and
 * once a valid color arrives the loaded color is used instead.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.invitation

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentInviteBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory

class InvitationBottomSheetFragment() : BottomSheetDialogFragment() {
    // The tile is kept in the arguments, so the sheet the system makes again has it too.
    constructor(data: TileAdapterModel) : this() {
        arguments = Bundle().apply { putSerializable("tileData", data) }
    }
    /**
     * Read lazily from the arguments on first use. A missing or wrong entry makes the cast throw,
     * so the sheet must be built with the tile constructor.
     */
    val data: TileAdapterModel by lazy { requireArguments().getSerializable("tileData") as TileAdapterModel }
    lateinit var binding: FragmentInviteBinding
    lateinit var invitationViewModel: InvitationViewModel
    /**
     * Set only by the observer, and only to a value that starts with "#" and has no "trans" in it.
     * viewSelected checks it to pick its palette.
     */
    private var barColor: String? = null
    /**
     * Stays false unless the tile's event JSON is an object whose hasMobileInvite key reads true.
     */
    private var hasMobileInvite: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val repository = InvitationRepository(MApp.database!!)
        val viewModelFactory = BaseViewModelFactory(MApp.applicationContext(), repository)
        // Created here so it exists before onViewCreated loads the bar color and before
        // viewSelected reads it.
        invitationViewModel = viewModelFactory.create(InvitationViewModel::class.java)
        binding = FragmentInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let { v ->
            kotlin.runCatching {
                // Example: eventData {"hasMobileInvite":true} sets the flag to true. A primitive
                // such as 5 is skipped. An array makes asJsonObject throw, which runCatching
                // catches, leaving the flag false.
                if (!data.eventData.isNullOrEmpty()) {
                    val jObject =  Gson().fromJson(data.eventData, JsonElement::class.java)
                    if (!jObject.isJsonPrimitive && jObject.asJsonObject.has("hasMobileInvite")){
                        hasMobileInvite = jObject.asJsonObject.get("hasMobileInvite").asBoolean
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }

            if (hasMobileInvite) {
                v.btnCodeInvite.visibility = View.VISIBLE
                v.separator.visibility = View.VISIBLE
            } else if (!hasMobileInvite) {
                v.btnCodeInvite.visibility = View.GONE
                v.separator.visibility = View.GONE
                viewSelected(v.btnMobileInvite, v.btnCodeInvite)
                v.llInviteCodeView.visibility = View.VISIBLE
                v.llInviteMobileView.visibility = View.GONE
            }

            // The color arrives later through postValue, and observeBarColor reacts when it lands.
            invitationViewModel.loadBarColor()
            observeBarColor()

            // Choosing the code button swaps the panels the other way: the code panel hides and
            // the mobile panel shows.
            v.btnCodeInvite.setOnClickListener {
                viewSelected(v.btnCodeInvite, v.btnMobileInvite)
                v.llInviteCodeView.visibility = View.GONE
                v.llInviteMobileView.visibility = View.VISIBLE
            }

            v.btnMobileInvite.setOnClickListener {
                viewSelected(v.btnMobileInvite, v.btnCodeInvite)
                v.llInviteCodeView.visibility = View.VISIBLE
                v.llInviteMobileView.visibility = View.GONE
            }
        }


    }

    private fun observeBarColor() {
        invitationViewModel.barColor.observe(viewLifecycleOwner) {
            // Values that are empty, contain "trans" or lack a leading "#" are ignored, leaving
            // barColor unchanged and the default palette in place.
            if (!it.isNullOrEmpty()) {
                if (!it.contains("trans")) {
                    if (it.startsWith("#")) {
                        // Stored before viewSelected runs below, so that it takes the loaded-color
                        // branch.
                        barColor = it
                        val uholidayUnselectShape = GradientDrawable()
                        uholidayUnselectShape.shape = GradientDrawable.RECTANGLE
                        uholidayUnselectShape.setColor(Color.parseColor(it))
                        binding.btnCodeInvite.background = uholidayUnselectShape

                        // The visibility and selection setup is repeated now that barColor is
                        // known, so in the hidden-code case the mobile button is restyled with the
                        // loaded color.
                        binding.let { v ->
                            kotlin.runCatching {
                                if (!data.eventData.isNullOrEmpty()) {
                                    val jObject =  Gson().fromJson(data.eventData, JsonElement::class.java)
                                    if (!jObject.isJsonPrimitive && jObject.asJsonObject.has("hasMobileInvite")){
                                        hasMobileInvite = jObject.asJsonObject.get("hasMobileInvite").asBoolean
                                    }
                                }
                            }.onFailure {
                                it.printStackTrace()
                            }

                            if (hasMobileInvite) {
                                v.btnCodeInvite.visibility = View.VISIBLE
                                v.separator.visibility = View.VISIBLE
                            } else if (!hasMobileInvite) {
                                v.btnCodeInvite.visibility = View.GONE
                                v.separator.visibility = View.GONE
                                viewSelected(v.btnMobileInvite, v.btnCodeInvite)
                                v.llInviteCodeView.visibility = View.VISIBLE
                                v.llInviteMobileView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Styles the first button as selected and the second as not, a filled background with white
     * text against a white background with colored text. If barColor is null or empty, the fill is
     * colorSecondary; otherwise the view model's current barColor is parsed. For example,
     * "#3366FF" fills the selected button blue and turns the other button's text blue.
     */
    private fun viewSelected(viewSelected: AppCompatButton?, viewDiscard: AppCompatButton?) {
        if(barColor.isNullOrEmpty()){
            viewSelected?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSecondary
                )
            )
            viewSelected?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            viewDiscard?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            viewDiscard?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSecondary
                )
            )
        } else {
            viewSelected?.setBackgroundColor(
                Color.parseColor(invitationViewModel.barColor.value.toString())
            )
            viewSelected?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            viewDiscard?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            viewDiscard?.setTextColor(
                Color.parseColor(invitationViewModel.barColor.value.toString())
            )
        }
    }

}
