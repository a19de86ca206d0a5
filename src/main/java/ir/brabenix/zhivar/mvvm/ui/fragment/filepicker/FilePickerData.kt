/*
 * Pairs a picked file with its FilePickType and a maxSize that defaults to zero.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

import java.io.File

data class FilePickerData(
    var file: File,
    var filePickType: FilePickType,
    var maxSize: Long = 0
)
