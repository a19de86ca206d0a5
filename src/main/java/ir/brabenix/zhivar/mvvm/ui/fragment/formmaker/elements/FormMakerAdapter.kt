package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementImp
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel

/**
 * The rows of a form: each field of the list is one row, a FrameLayout that the element of the
 * field's input type fills (FormElementFactory). Values live in the view model, so a row that is
 * bound again rebuilds its element from them.
 */
class FormMakerAdapter(
    private val formId: Int,
    private val formMakerViewModel: FormMakerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val childFragmentManager: FragmentManager,
    private val fragmentNavigation: BaseFragment.FragmentNavigation,
    private val moduleMode: Boolean,
    private val withoutTitle: Boolean,
    private val returnElement: ((FormElement) -> Unit)? = null
) : RecyclerView.Adapter<FormMakerAdapter.FormElementViewHolder>() {

    private val differCallBack = object : DiffUtil.ItemCallback<FormMakerFieldData>() {
        override fun areItemsTheSame(oldItem: FormMakerFieldData, newItem: FormMakerFieldData): Boolean {
            return oldItem.fieldName == newItem.fieldName && oldItem.inputtype == newItem.inputtype
        }

        override fun areContentsTheSame(oldItem: FormMakerFieldData, newItem: FormMakerFieldData): Boolean {
            return oldItem == newItem
        }
    }
    val differ: AsyncListDiffer<FormMakerFieldData> = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormElementViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return FormElementViewHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: FormElementViewHolder, position: Int) {
        val formMakerFieldData = differ.currentList[position]
        // The element adds its views to the row, so what an earlier bind added goes first.
        holder.parentView.removeAllViews()
        val formElementImp = FormElementImp(
            holder.parentView.context,
            holder.parentView,
            formMakerFieldData,
            formId,
            formMakerViewModel,
            lifecycleOwner,
            childFragmentManager,
            fragmentNavigation,
            moduleMode,
            withoutTitle,
            this
        )
        FormElementFactory(formElementImp).createElement(
            FormInputTypes.findByValue(formMakerFieldData.inputtype),
            returnElement
        )
    }

    // Each row has its own view type, so a recycled row never carries another field's element.
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = differ.currentList.size

    class FormElementViewHolder(val parentView: FrameLayout) : RecyclerView.ViewHolder(parentView)
}
