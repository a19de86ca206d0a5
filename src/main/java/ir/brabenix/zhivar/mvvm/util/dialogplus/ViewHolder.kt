package ir.brabenix.zhivar.mvvm.util.dialogplus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The content of a DialogPlus: a layout that the dialog inflates into its content container
 * when it is created. inflatedView is the inflated root.
 */
class ViewHolder(@LayoutRes private val viewResourceId: Int) {

    lateinit var inflatedView: View
        private set

    internal fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        inflatedView = inflater.inflate(viewResourceId, parent, false)
        return inflatedView
    }
}
