/*
 * Binds Drawer items, held in an AsyncListDiffer, to RowDrawerBinding rows. Callers replace the
 * list through differ.submitList, and the diff decides which rows rebind. Each bind sets the texts
 * and any colours that parse. For the accessGroups row, each bind also builds a nested
 * AccessGroupAdapter from the JSON text in childList. The single row colour lives in itemColor,
 * and setColor reapplies it with a full rebind.
 */
package ir.brabenix.zhivar.controller.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ir.brabenix.zhivar.databinding.RowDrawerBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.Drawer

/**
 * The rows of the side menu. A click on a row hands its Drawer to onItemClick, but the
 * "accessGroups" row opens and closes its inner list of access groups (its childList) instead.
 */
class MainDrawerAdapter(
    private val onItemClick: (Drawer) -> Unit
) : RecyclerView.Adapter<MainDrawerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowDrawerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setColor is called. Null, or text that parseColor rejects, leaves the row card's
     * colour untouched.
     */
    private var itemColor: String? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Drawer>() {
        override fun areItemsTheSame(oldItem: Drawer, newItem: Drawer): Boolean =
            oldItem.id == newItem.id

        // Only title and the raw childList text are compared. A change to colours, icon or event
        // alone counts as the same content, so the diff does not rebind that row.
        override fun areContentsTheSame(oldItem: Drawer, newItem: Drawer): Boolean =
            oldItem.title == newItem.title && oldItem.childList == newItem.childList
    })

    /** The background colour of every row ("#rrggbb"); other text keeps the rows as they are. */
    fun setColor(color: String?) {
        itemColor = color
        // Every row shows this colour, so the whole list is rebound instead of diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val binding = holder.binding
        binding.tvDrawerTitle.text = item.title
        binding.tvDrawerIcon.text = item.Icon
        // Each colour is applied only when parseColor accepts it. Otherwise the view keeps
        // whatever colour it already had.
        parseColor(item.fontColor)?.let { binding.tvDrawerTitle.setTextColor(it) }
        parseColor(item.IconColor)?.let { binding.tvDrawerIcon.setTextColor(it) }
        parseColor(item.BgColor)?.let { binding.flIcon.setCardBackgroundColor(it) }
        parseColor(itemColor)?.let { binding.llDrawerContent.setCardBackgroundColor(it) }

        // Arrow and inner list are reset on every bind because holders are recycled. A holder last
        // used for an opened accessGroups row would otherwise show that state here.
        val isAccessGroups = item.event == "accessGroups"
        binding.icArrowIcon.visibility = if (isAccessGroups) View.VISIBLE else View.GONE
        binding.rcInnerMenu.visibility = View.GONE
        binding.icArrowIcon.rotation = 0f
        if (isAccessGroups) {
            // A fresh AccessGroupAdapter and layout manager are made on each bind, so the inner
            // list shows only this item's childList.
            val accessAdapter = AccessGroupAdapter()
            binding.rcInnerMenu.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcInnerMenu.adapter = accessAdapter
            // An empty childList skips the Gson parse and leaves the inner list empty.
            if (item.childList.isNotEmpty()) {
                accessAdapter.differ.submitList(
                    Gson().fromJson(item.childList, Array<AccessGroups>::class.java).toList()
                )
            }
        }
        binding.clRow.setOnClickListener {
            if (isAccessGroups) {
                // The open state is read from the inner list's visibility and is not stored on the
                // item. Any rebind closes the row again through the reset above.
                val open = binding.rcInnerMenu.visibility == View.VISIBLE
                binding.rcInnerMenu.visibility = if (open) View.GONE else View.VISIBLE
                binding.icArrowIcon.rotation = if (open) 0f else 180f
            } else {
                onItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Only text starting with '#' is tried. "#FF0000" parses. "red" gives null at the prefix
     * check, even though Color.parseColor knows that name. "#GG0000" gives null through the caught
     * IllegalArgumentException.
     */
    private fun parseColor(color: String?): Int? =
        if (color != null && color.startsWith("#")) {
            try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null
}
