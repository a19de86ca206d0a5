package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.databinding.ItemCurriculumAccordionBinding
import ir.brabenix.zhivar.databinding.ItemLmsLessonBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseSection
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.Lesson

/**
 * CourseCurriculumAdapter - RecyclerView.Adapter که هر ردیف آن یک
 * [CourseSection] (آکاردئون فصل) را نمایش می‌دهد.
 *
 * هر فصل یک هدر قابل کلیک دارد (شمارهٔ فصل، عنوان فصل و آیکن فلش). با کلیک
 * روی هدر، container داخلی درس‌ها نمایش یا مخفی می‌شود و آیکن فلش ۱۸۰ درجه
 * می‌چرخد.
 *
 * کلیک روی یک درس، [Lesson] را به onLessonByClick پاس می‌دهد.
 */
class CourseCurriculumAdapter(
    private val sections: List<CourseSection>,
    private val onLessonByClick: (Lesson) -> Unit
) : RecyclerView.Adapter<CourseCurriculumAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCurriculumAccordionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCurriculumAccordionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = sections[position]
        val b = holder.binding

        b.tvChapterNumber.text = "${section.order}"
        b.tvChapterTitle.text = section.title

        // وضعیت بازشدگی درس‌ها (فقط با کلیک روی همان فصل تغییر می‌کند)
        b.llLessonsContainer.visibility = if (section.isExpanded) View.VISIBLE else View.GONE
        // The arrow turns 180 degrees while expanded and returns to 0 when collapsed.
        b.ivExpandIcon.rotation = if (section.isExpanded) 180f else 0f

        b.llChapterHeader.setOnClickListener {
            // Expansion state lives on the section object itself, so it survives view recycling
            // and is restored by the visibility and rotation lines above.
            section.isExpanded = !section.isExpanded
            // Uses the position captured at bind time; this holds only while the sections list is
            // never reordered or resized.
            notifyItemChanged(position)
        }

        // ساخت ویوهای داخلی برای درس‌های هر فصل
        b.llLessonsContainer.removeAllViews()
        // Removing all views first matters because a recycled holder still carries lesson rows
        // from the section it showed before.
        for (lesson in section.lessons) {
            val itemBinding = ItemLmsLessonBinding.inflate(LayoutInflater.from(b.root.context), b.llLessonsContainer, false)
            itemBinding.tvLessonTitle.text = lesson.title
            // A duration of zero or less is shown as a PDF label instead of minutes.
            itemBinding.tvDuration.text = if (lesson.duration > 0) "${lesson.duration} دقیقه" else "فایل PDF"
            
            b.llLessonsContainer.addView(itemBinding.root)
            itemBinding.root.setOnClickListener {
                onLessonByClick(lesson)
            }
        }
    }

    override fun getItemCount(): Int = sections.size
}
