/*
 * Media kind of a picked file, carried in FilePickerData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

    enum class FilePickType {
    IMAGE_FILE, VIDEO_FILE, DOCUMENT_FILE, VOICE_FILE
}
