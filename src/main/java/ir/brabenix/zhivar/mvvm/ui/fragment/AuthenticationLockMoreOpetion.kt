/*
 * Shows a bottom sheet of lock-delay choices: instant, one, five or ten minutes. Tapping one asks
 * the PrivacyViewModel to store it and closes the sheet once that write's job completes. The host
 * learns of the close through onDismissed, which both onDismiss and onDestroy call.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.brabenix.zhivar.databinding.FragmentAuthenticationLockMoreOpetionBinding
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.PrivacyViewModel

class AuthenticationLockMoreOpetion(
    viewModel: PrivacyViewModel,
    val lastChosenLockType: LockedTimeType = LockedTimeType.Instant,
    val onDismissed: () -> Unit = {}
) : BottomSheetDialogFragment() {

    val mViewModel: PrivacyViewModel = viewModel

    // Assigned in onCreateView, so it is set before the click listeners in onViewCreated use it.
    lateinit var binding: FragmentAuthenticationLockMoreOpetionBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthenticationLockMoreOpetionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs onDismissed again on destruction, so it can fire both here and in onDismiss.
        onDismissed?.invoke()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // The callback runs before the superclass handles the dismissal.
        onDismissed?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every option sets the lock time first and dismisses once it is written, so onDismissed
        // sees the new value.
        binding.tvInstantLock.setOnClickListener {
            // invokeOnCompletion also fires if the write fails or is cancelled, so the sheet
            // closes in every case.
            mViewModel.setLockTime(LockedTimeType.Instant).invokeOnCompletion { this.dismiss() }
        }

        binding.tvOneMinLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.OneMin).invokeOnCompletion { this.dismiss() }
        }

        binding.tvFiveMinLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.FiveMin).invokeOnCompletion { this.dismiss() }
        }

        binding.tvTenMinLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.TenMin).invokeOnCompletion { this.dismiss() }
        }
    }


}
