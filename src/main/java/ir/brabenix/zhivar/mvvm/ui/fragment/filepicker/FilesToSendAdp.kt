/*
 * Entries come from an AsyncListDiffer, and button taps become callbacks; this adapter neither
 * deletes nor plays anything itself. One field, playingFile, is shared by all rows and decides
 * which action a play tap sends, so removing that file's row clears it too.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.FileToSendRowBinding
import java.io.File

/**
 * The files picked to send (file_to_send_row: name, remove, and a play button on voice notes).
 * The remove button hands (file, position) to onDeleteListener; the play button of a voice row
 * hands (file, "start" or "stop", row) to onVoicePlayListener: "start" unless that file was the
 * last one started here.
 */
class FilesToSendAdp(
    private val onDeleteListener: (FilePickerData, Int) -> Unit,
    private val onVoicePlayListener: ((File, String, FileToSendRowBinding) -> Unit)? = null
) : RecyclerView.Adapter<FilesToSendAdp.FileViewHolder>() {

    class FileViewHolder(val binding: FileToSendRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the file last sent with "start", or null. Because it holds one file, tapping another
     * row's play button sends "start" for that row and no "stop" for the first.
     */
    private var playingFile: File? = null

    private val differCallback = object : DiffUtil.ItemCallback<FilePickerData>() {
        override fun areItemsTheSame(oldItem: FilePickerData, newItem: FilePickerData): Boolean {
            // Entries are matched by file path when the differ compares lists.
            return oldItem.file.path == newItem.file.path
        }

        override fun areContentsTheSame(oldItem: FilePickerData, newItem: FilePickerData): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(FileToSendRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            tvFileName.text = item.file.name
            // A voice row gets no play button when no onVoicePlayListener was given, and it is
            // shown like any other file.
            val isVoice = item.filePickType == FilePickType.VOICE_FILE && onVoicePlayListener != null
            ivIcVoicePlay.visibility = if (isVoice) View.VISIBLE else View.GONE
            ivIcVoicePlay.setOnClickListener {
                // For example, the first tap on file A sends "start" and stores A; a second tap on
                // A sends "stop" and stores null.
                val action = if (playingFile == item.file) "stop" else "start"
                playingFile = if (action == "start") item.file else null
                onVoicePlayListener?.invoke(item.file, action, this)
            }
            icRemoveFile.setOnClickListener {
                // Forgetting the file here means the first play tap after it is added again sends
                // "start".
                if (playingFile == item.file) playingFile = null
                // The row stays until a new list is submitted to differ; the position is read at
                // tap time.
                onDeleteListener(item, holder.bindingAdapterPosition)
            }
        }
    }
}
