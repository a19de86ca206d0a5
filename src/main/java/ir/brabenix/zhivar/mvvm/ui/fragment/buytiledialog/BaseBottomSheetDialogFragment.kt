package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the payment bottom sheets of this package (WalletPaymentFragment, through its Hilt_ class).
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
