/*
 * Dialog fragment that inflates its layout into binding and fills three text views from its
 * arguments once the view exists. The dialog style must be set during creation, before the dialog
 * window is built.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FragmentProgramshowdialogBinding

/**
 * Shows one diet or exercise program: the "title", "description" and "date" arguments the plan
 * lists put in its bundle. A missing argument shows as empty text.
 */
class ProgramShowDialog : DialogFragment() {

    private lateinit var binding: FragmentProgramshowdialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when the view is created; the ?. call skips this when the
        // fragment has no dialog.
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragmentProgramshowdialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvProgramTitle.text = arguments?.getString("title").orEmpty()
        binding.tvProgramDescription.text = arguments?.getString("description").orEmpty()
        binding.tvProgramDate.text = arguments?.getString("date").orEmpty()
    }
}
