/*
 * Builds an invitation message from a template in the loaded settings and the loaded user profile,
 * shows it, and lets the user copy it to the clipboard or share it through the system chooser.
 * onCreateView creates the view model and inflates the binding, and onViewCreated needs both.
 * onViewCreated then requests the profile, settings and bar colour and registers observers on
 * them. The settings and profile observers both call updateInviteMessage, which waits until both
 * values are present, so either order of arrival ends with the same message. The bar colour only
 * tints the two action icons.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.invitation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentInviteCodeBinding
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory

class InviteCodeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; onViewCreated and every observer read it, so they must not run
     * before onCreateView.
     */
    lateinit var invitationViewModel: InvitationViewModel
    private var barColor: String? = null
    /**
     * Used as the template when the settings carry no inviteText; it is never reassigned, so in
     * that case updateInviteMessage leaves the text unchanged.
     */
    private var defaultInviteText: String = ""
    /**
     * Empty until the settings observer fires, which keeps updateInviteMessage from running on a
     * missing template.
     */
    private var inviteTextTemplate: String = ""
    lateinit var binding: FragmentInviteCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val invitationRepository = InvitationRepository(MApp.getDatabase()!!)
        val application = MApp.applicationContext()
        invitationViewModel = BaseViewModelFactory(application, invitationRepository).create(
            InvitationViewModel::class.java
        )
        binding = FragmentInviteCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInviteText()
        // The loads are requested before most observers exist; LiveData hands its current value to
        // an observer when it becomes active, so a result that arrives early still reaches the
        // observer.
        invitationViewModel.getBaseProfile()
        invitationViewModel.getBaseSettings()
        invitationViewModel.loadBarColor()
        observeBaseSettings()
        observeBaseProfile()
        observeBarColor()
        observeInviteText()

        with(binding) {
            binding.ivCopyText.setOnClickListener {
                // Copies whatever the view shows at tap time, which is the layout's own text if
                // nothing has loaded yet.
                val s = binding.tvInviteMessage.text.toString()
                val clipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip: ClipData = ClipData.newPlainText("copyInviteText", s)
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(
                    requireContext(), getString(R.string.text_is_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
            binding.ivShareText.setOnClickListener {
                val str = binding.tvInviteMessage.text.toString()

                val i = Intent(Intent.ACTION_SEND)

                i.putExtra(Intent.EXTRA_TEXT, str)
                i.type = "text/plain"
                // An empty title is given, and the chooser lets the user pick the target app on
                // each share.
                val chooser = Intent.createChooser(i, "")
                requireActivity().startActivity(chooser)

            }
        }
    }

    private fun observeBaseSettings() {
        invitationViewModel.baseSettings.observe(viewLifecycleOwner) { settings ->
            // Update inviteText from settings
            settings?.let {
                inviteTextTemplate = it.inviteText ?: defaultInviteText
                // If the profile is not loaded yet, the rebuild is left to the profile observer
                // when the profile arrives.
                if (invitationViewModel.baseProfile.value != null) {
                    updateInviteMessage()
                }
            }
        }
    }

    private fun observeBaseProfile() {
        invitationViewModel.baseProfile.observe(viewLifecycleOwner) { profile ->
            // Update inviteText from profile
            profile?.let {
                updateInviteMessage()
            }
        }
    }

    private fun updateInviteMessage() {
        // Example: settings arrive first, so the template is set but the profile is null and
        // nothing happens; the later profile callback passes both checks and builds the text.
        if (inviteTextTemplate.isNotEmpty() && invitationViewModel.baseProfile.value != null) {
            var inviteText = inviteTextTemplate
            // باز کردن مقدار shareLink
            val shareLink = invitationViewModel.baseSettings.value?.shareLink.takeIf { !it.isNullOrEmpty() }
            if (!shareLink.isNullOrEmpty()) {
                inviteText = inviteText.replace("{shareLink}", shareLink)
            }
            // createTemplateApi receives the partly filled text and the current profile and
            // returns the final message.
            val inviteMessage =
                MApp.appUtils().createTemplateApi(
                    inviteText,
                    profile = invitationViewModel.baseProfile.value
                )
            binding.tvInviteMessage.setText(inviteMessage)
        }
    }

    private fun observeBarColor() {
        invitationViewModel.barColor.observe(viewLifecycleOwner) { bc ->
            if (!bc.isNullOrEmpty() && !bc.contains("trans")) {
                // Only values starting with "#" are applied; an empty value or one containing
                // "trans" leaves the icons' default tint, and a malformed hex value makes
                // Color.parseColor throw IllegalArgumentException.
                if (bc.startsWith("#")) {
                    binding.ivShareText.setColorFilter(Color.parseColor(bc))
                    binding.ivCopyText.setColorFilter(Color.parseColor(bc))
                }
            }
        }
    }

    private fun observeInviteText() {
        // This observer writes to the same view as updateInviteMessage, so whichever runs last
        // sets the visible text.
        invitationViewModel.inviteText.observe(viewLifecycleOwner) { text ->
            // Update the UI with the new invite text
            binding.tvInviteMessage.setText(text)
        }
    }

}
