/*
 * Lets the user type a mobile number or pick one from the contacts app, then sends an invitation
 * to it through the view model. The send button is shown only while the field holds exactly 11
 * characters starting with "09". onTextChanged applies this rule as the user types, and
 * onActivityResult applies it again after a contact is picked. The invite LiveData drives the
 * button through its loading, success and error states. The fragment also posts one PushEvent on
 * start and another on stop through EventBus, and tints the button and contacts icon from the bar
 * colour.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.invitation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.databinding.FragmentInvitationBinding
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

class MobileInviteFragment : BaseFragment() {
    lateinit var invitationViewModel: InvitationViewModel
    lateinit var binding: FragmentInvitationBinding
    private var barColor: String? = null
    /**
     * Request code for the contact picker; onActivityResult ignores results with any other code.
     */
    private val PICK_CONTACTS = 1
    /**
     * Holds the last picked number; the send listener declares its own local phoneNumber, which
     * hides this field there.
     */
    var phoneNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val invitationRepository = InvitationRepository(MApp.getDatabase()!!)
        invitationViewModel = BaseViewModelFactory(
            MApp.applicationContext(),
            invitationRepository
        ).create(InvitationViewModel::class.java)
        binding = FragmentInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Posted on every start; onStop posts the counterpart event.
        EventBus.getDefault()
            .post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        // Posted before super.onStop, while the fragment is still started.
        EventBus.getDefault()
            .post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks return a code other than RESULT_OK and change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACTS) {
            val contactUri = data?.data
            val contentResolver = requireActivity().contentResolver

            // Both !! throw if the picker returned no URI or the query returned no cursor; the
            // cursor is closed once the number is read.
            val cursor = contentResolver.query(contactUri!!, null, null, null, null)!!
            // Reads only the first row of the picked phone-data URI.
            cursor.moveToFirst()

            val phoneIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
            phoneNumber = cursor.getString(phoneIndex)

            phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("data1"))
            cursor.close()
            // Spaces and dashes are stripped, so "0912 345-6789" becomes "09123456789", which has
            // 11 characters. setText also fires the TextWatcher below.
            binding.etMobileNumber.setText(phoneNumber?.replace(" ", "")?.replace("-", ""))

            // The send button is shown only for an 11-digit number that passes validatePhoneNumber,
            // matching the check in onTextChanged.
            if (binding.etMobileNumber.text?.length == 11 && validatePhoneNumber())
                binding.btnSendMessage?.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invitationViewModel.loadBarColor()
        observeBarColor()
        // ACTION_PICK on Phone.CONTENT_URI returns the URI of one phone-number row, which
        // onActivityResult queries.
        binding.ivContactsMobile?.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(intent, PICK_CONTACTS)
        }

        // Loading dims and disables the button. Success and Error both restore its full alpha,
        // clickability and send label.
        invitationViewModel.invite.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    Toast.makeText(requireContext(), getString(R.string.sended), Toast.LENGTH_SHORT)
                        .show()
                    binding.btnSendMessage?.alpha = 1.0f
                    binding.btnSendMessage?.isClickable = true
                    binding.btnSendMessage?.text = getString(R.string.send)
                    // Clearing the field fires onTextChanged with length 0, which hides the
                    // button.
                    binding.etMobileNumber.text?.clear()

                }

                is Resource.Loading -> {
                    binding.btnSendMessage?.alpha = 0.5f
                    binding.btnSendMessage?.isClickable = false
                    binding.btnSendMessage?.text = getString(R.string.sending)
                }

                is Resource.Error -> {
                    // The message from the Resource is shown when it has one; otherwise a generic
                    // failure string is shown.
                    if (response.message.isNullOrEmpty())
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.failed_to_send),
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT)
                            .show()
                    binding.btnSendMessage?.alpha = 1.0f
                    binding.btnSendMessage?.isClickable = true
                    binding.btnSendMessage?.text = getString(R.string.send)
                }
            }
        }
        binding.btnSendMessage?.setOnClickListener {
            val phoneNumber = binding.etMobileNumber.text
            // Blank input is ignored. Otherwise the text is sent and the field is cleared at once,
            // so the button hides while the request is still loading.
            if (!phoneNumber.isNullOrBlank()) {
                invitationViewModel.sendInvitationMessage(binding.etMobileNumber.text.toString())
                binding.etMobileNumber.text?.clear()
            }
        }

        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: "09123456789" shows the button, "08123456789" hides it, and any length
                // other than 11 hides it.
                if (s?.length == 11) {
                    if (validatePhoneNumber()) binding.btnSendMessage?.visibility = View.VISIBLE
                    else binding.btnSendMessage?.visibility = View.GONE
                } else {
                    binding.btnSendMessage?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun validatePhoneNumber(): Boolean {
        // Callers check that the length is 11 before calling, so the prefix "09" decides the
        // result; isNotEmpty already follows from the length check.
        return binding.etMobileNumber.text!!.length >= 11 &&
                binding.etMobileNumber.text!!.isNotEmpty() &&
                binding.etMobileNumber.text!!.startsWith("09")
    }

    private fun observeBarColor() {
        invitationViewModel.barColor.observe(viewLifecycleOwner) { bc ->
            if (!bc.isNullOrEmpty() && !bc.contains("trans")) {
                if (bc.startsWith("#")) {
                    this.barColor = bc
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    // The button's background is replaced by a new rectangle with 10dp corners
                    // converted to pixels, filled with the parsed bar colour.
                    gradientDrawable.cornerRadius = dip2px(requireContext(), 10f).toFloat()
                    gradientDrawable.setColor(Color.parseColor(bc))
                    binding.btnSendMessage?.background = gradientDrawable

                    binding.ivContactsMobile?.setColorFilter(Color.parseColor(bc))
                }
            }
        }
    }
}
