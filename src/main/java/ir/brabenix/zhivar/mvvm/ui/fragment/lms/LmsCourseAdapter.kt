/*
 * Shows courses as cards in a RecyclerView list and passes the tapped course to the onItemClick
 * callback. The list is replaced through submitList. DiffCallback matches rows by courseId, so
 * only changed rows are rebound.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.databinding.ItemLmsCourseCardBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseModel

class LmsCourseAdapter(private val onItemClick: (CourseModel) -> Unit) :
    ListAdapter<CourseModel, LmsCourseAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(val binding: ItemLmsCourseCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, not at bind time, so a row that has moved
                // since binding still reports its current item.
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a row is being removed or before layout,
                // and getItem(-1) would throw.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLmsCourseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val course = getItem(position)
        holder.binding.tvCourseTitle.text = course.title
        // Missing name parts become empty and trim drops the leftover space, so firstName "A" with
        // a null lastName shows "A", and both null show an empty string.
        holder.binding.tvInstructor.text = "${course.firstName ?: ""} ${course.lastName ?: ""}".trim()

        val imageUrl = ApiService.appFiles + course.imageName
        Glide.with(holder.binding.ivCourseImage.context).load(imageUrl).into(holder.binding.ivCourseImage)
    }

    object DiffCallback : DiffUtil.ItemCallback<CourseModel>() {
        override fun areItemsTheSame(oldItem: CourseModel, newItem: CourseModel): Boolean {
            // A row counts as the same item when its courseId matches, so a course whose other
            // fields change is rebound in place and not removed and reinserted.
            return oldItem.courseId == newItem.courseId
        }

        override fun areContentsTheSame(oldItem: CourseModel, newItem: CourseModel): Boolean {
            // This uses CourseModel's equals, and it runs only after areItemsTheSame has returned
            // true.
            return oldItem == newItem
        }
    }
}
