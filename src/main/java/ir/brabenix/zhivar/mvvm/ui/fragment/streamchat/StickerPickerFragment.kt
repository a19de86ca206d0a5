/*
 * Lists the file names in the assets sticker folder, sorts them by name and shows them in a
 * four-column grid. The adapter loads each file with Glide and passes its name back through a
 * callback. onStickerSelected publishes the name on the parent fragment manager and dismisses the
 * sheet, so the chat screen must listen on that same manager under RESULT_KEY.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.brabenix.zhivar.R

/**
 * Sheet of the stickers shipped in the app's assets (folder "stickers"). A tap sends the chosen
 * file name to the chat screen as the fragment result "sticker_selected" (key
 * "sticker_file_name") and closes the sheet.
 */
class StickerPickerFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sticker_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing folder gives no stickers rather than an error.
        val stickers = try {
            // assets.list can return null or throw, and both cases become an empty list. sorted()
            // compares names as strings, so "10.png" comes before "2.png".
            requireContext().assets.list(STICKER_FOLDER)?.sorted() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView_stickers)
        ViewCompat.requireViewById<TextView>(view, R.id.textView_no_sticker).visibility =
            if (stickers.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = StickerAdapter(stickers) { fileName -> onStickerSelected(fileName) }
    }

    private fun onStickerSelected(fileName: String) {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(KEY_FILE_NAME to fileName))
        dismiss()
    }

    /**
     * The list is fixed when the adapter is created and is never replaced, so rows are only bound
     * and never diffed.
     */
    private class StickerAdapter(
        private val stickers: List<String>,
        private val onClick: (String) -> Unit
    ) : RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

        class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView = ViewCompat.requireViewById(itemView, R.id.iv_sticker_item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)
            return StickerViewHolder(view)
        }

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val fileName = stickers[position]
            // The android_asset file path lets Glide read the sticker directly from the app's
            // assets.
            Glide.with(holder.itemView.context)
                .load("file:///android_asset/$STICKER_FOLDER/$fileName")
                .into(holder.image)
            // The listener is set again on each bind and captures that row's file name, so a
            // recycled row reports the sticker it now shows.
            holder.itemView.setOnClickListener { onClick(fileName) }
        }

        override fun getItemCount() = stickers.size
    }

    companion object {
        const val STICKER_FOLDER = "stickers"
        const val RESULT_KEY = "sticker_selected"
        const val KEY_FILE_NAME = "sticker_file_name"
    }
}
