/*
 * Shows a form element listing attached files under a title label, built inside the parent view
 * that the form interface supplies. On construction it replaces the parent's children with this
 * layout, attaches a files adapter to the RecyclerView, and subscribes to the view model's
 * attachment list. Each list the view model emits refills the adapter and shows or hides the
 * label. Deleting a row posts a new list without that file, which comes back through the same
 * observer. Enabling and disabling do nothing, and validation always passes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.AttachFormElementLayoutBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilesToSendAdp
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class AttachHolderElement(formElementInterface: FormElementInterface): FormElement(formElementInterface) {
    lateinit var formElementInter: FormElementInterface
    lateinit var attachInputLay: AttachFormElementLayoutBinding
    lateinit var label: TextView
    var fontFamily = FontFamily.Default.value
    @ColorInt
    var fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
    var fontSize = 16
    lateinit var attachAdapter: FilesToSendAdp
    lateinit var rcAttach: RecyclerView

    init {
        formElementInter = formElementInterface
        val itemView = AttachFormElementLayoutBinding.inflate(LayoutInflater.from(formElementInterface.context), formElementInterface.parentView as ViewGroup?, false)
        attachInputLay = itemView
        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)

        label = attachInputLay.tvFormLabel

        // The label is two points smaller than fontSize, so 14 with the default 16.
        label.setTextSize(fontSize.toFloat() - 2)

        setFont(label,  fontFamily)

        label.setTextColor(fontColor)

        label.text = formElementInterface.formMakerFieldData.title

        // The label stays hidden until a non-empty attachment list arrives.
        label.visibility = View.GONE

        attachAdapter = FilesToSendAdp(onDeleteListener = { file: FilePickerData, position: Int ->
            removeItem(file = file,position = position)
        })
        rcAttach = itemView.rcAttachFormElement
        rcAttach.layoutManager = LinearLayoutManager(formElementInterface.context)
        rcAttach.adapter = attachAdapter

        // After this call the parent holds only this element's layout.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(itemView.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()

       // Observation starts last, so label and attachAdapter are already assigned when initAdapter
       // first runs.
       observeFormAttachList(formElementInterface = formElementInterface)

    }

    /**
     * Copies the current list and drops the first entry equal to file; position is not used. If
     * the view model holds no list yet, nothing is posted.
     */
    private fun removeItem(file: FilePickerData, position: Int) {
        val oldList = formElementInter.formMakerViewModel.attachFilePickerList.value
        val newList =  mutableListOf<FilePickerData>()
        if (oldList != null){
            newList.addAll(oldList)
            newList.remove(file)
            formElementInter.formMakerViewModel.attachFilePickerList.postValue(newList)
        }
    }

    fun initAdapter(filePickerDataList: List<FilePickerData>){
        if (filePickerDataList.isNotEmpty()){
            label.visibility = View.VISIBLE
            // The adapter gets its own copy rather than the list instance held by the view model.
            val dataList = ArrayList<FilePickerData>()
            dataList.addAll(filePickerDataList)
            attachAdapter.differ.submitList(dataList)
        }else{
            attachAdapter.differ.submitList(filePickerDataList)
            label.visibility = View.GONE
        }
    }

    private fun observeFormAttachList(formElementInterface: FormElementInterface){
        formElementInterface.formMakerViewModel.attachFilePickerList.observe(formElementInterface.lifecycleOwner){
            initAdapter(it)
        }
    }

    override fun enableField() {

    }

    override fun disableField() {

    }

    /**
     * Every call returns true, even with no files attached.
     */
    override fun validateField(): Boolean {
        return true
    }
}
