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
 * The picked files waiting to be sent, one row each with its name and a remove button; a voice
 * row also has a play button that asks onVoicePlay to "start" or "stop" playing it.
 */
class FilesToSendAdp(
    private val onDeleteListener: (FilePickerData, Int) -> Unit,
    private val onVoicePlay: ((File, String, FileToSendRowBinding) -> Unit)? = null
) : RecyclerView.Adapter<FilesToSendAdp.FileViewHolder>() {

    private val differCallBack = object : DiffUtil.ItemCallback<FilePickerData>() {
        override fun areItemsTheSame(oldItem: FilePickerData, newItem: FilePickerData): Boolean {
            return oldItem.file.path == newItem.file.path
        }

        override fun areContentsTheSame(oldItem: FilePickerData, newItem: FilePickerData): Boolean {
            return oldItem == newItem
        }
    }
    val differ: AsyncListDiffer<FilePickerData> = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(
            FileToSendRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val fileData = differ.currentList[position]
        val binding = holder.binding
        binding.tvFileName.text = fileData.file.name
        binding.icRemoveFile.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onDeleteListener(differ.currentList[current], current)
            }
        }
        if (fileData.filePickType == FilePickType.VOICE_FILE && onVoicePlay != null) {
            binding.ivIcVoicePlay.visibility = View.VISIBLE
            // Each tap alternates: the first starts playing, the next stops.
            var playing = false
            binding.ivIcVoicePlay.setOnClickListener {
                playing = !playing
                onVoicePlay.invoke(fileData.file, if (playing) "start" else "stop", binding)
            }
        } else {
            binding.ivIcVoicePlay.visibility = View.GONE
            binding.ivIcVoicePlay.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    class FileViewHolder(val binding: FileToSendRowBinding) : RecyclerView.ViewHolder(binding.root)
}
