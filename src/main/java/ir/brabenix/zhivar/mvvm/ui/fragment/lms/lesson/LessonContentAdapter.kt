/*
 * Shows a lesson's content items in a RecyclerView and picks each row's layout from the item's
 * numeric type. getItemViewType returns that type, onCreateViewHolder maps it to one of four
 * holders, and onBindViewHolder chooses the bind call by holder class. Text rows wrap the item's
 * value in a right-to-left HTML page shown in a WebView. Image and video rows load a bitmap with
 * Glide and size the view to its aspect ratio, while audio and file rows only show a title. Every
 * tap goes to onFileClick with a type code, a URL built by prefixing the item value with
 * ApiService.appFiles, and a title, so opening or playing happens outside the adapter.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.MusicPlay
import ir.brabenix.zhivar.databinding.ItemLessonContentMediaBinding
import ir.brabenix.zhivar.databinding.ItemLessonContentTextBinding
import ir.brabenix.zhivar.databinding.LmsAudioPlayerBinding
import ir.brabenix.zhivar.databinding.LmsFilePlayerBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.LessonContent

class LessonContentAdapter(
    private var contents: List<LessonContent>,
    private val onFileClick: (type: Int, url: String, title: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes must equal the type values carried by LessonContent. Only 1, 3 and 5 get their
     * own layouts; TYPE_VIDEO, TYPE_IMAGE and any unknown code all fall through to the media
     * layout.
     */
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 3
        const val TYPE_IMAGE = 4
        const val TYPE_FILE = 5
    }

    /**
     * The list reference is replaced and every visible row is rebound. notifyDataSetChanged gives
     * no per-item change information, so no insert or remove animations run.
     */
    fun updateData(newContents: List<LessonContent>) {
        this.contents = newContents
        notifyDataSetChanged()
    }

    /**
     * RecyclerView keeps separate holder pools per view type. Codes 2, 4 and unknown values
     * therefore recycle separately even though they share one layout.
     */
    override fun getItemViewType(position: Int): Int = contents[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TEXT -> TextViewHolder(ItemLessonContentTextBinding.inflate(inflater, parent, false))
            TYPE_AUDIO -> AudioViewHolder(LmsAudioPlayerBinding.inflate(inflater, parent, false))
            TYPE_FILE -> FileViewHolder(LmsFilePlayerBinding.inflate(inflater, parent, false))
            else -> MediaViewHolder(ItemLessonContentMediaBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = contents[position]
        Log.d("LMS_BIND", "Binding position $position with type: ${content.type} and title: ${content.title}")
        // The dispatch tests the holder class, not the item type, so it depends on
        // onCreateViewHolder having built the matching holder for this position's type.
        when (holder) {
            is TextViewHolder -> holder.bind(content)
            is AudioViewHolder -> holder.bind(content, position)
            is MediaViewHolder -> holder.bind(content)
            is FileViewHolder -> holder.bind(content)
        }
    }

    private var currentPlayingPosition: Int = -1

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    // --- کلاس برای فایل‌های عمومی (PDF, RAR, etc.) ---
    inner class FileViewHolder(private val b: LmsFilePlayerBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: LessonContent) {
            val fileUrl = ApiService.appFiles + item.value
            // This takes the text after the last dot and lowercases it, for example "notes.PDF"
            // gives "pdf". A value with no dot, or a null value, gives "", which maps to the
            // generic file icon.
            val extension = item.value?.substringAfterLast(".", "")?.lowercase() ?: ""

            b.tvFileTitle.text = item.title ?: "فایل"
            b.imvOpenFile.setImageResource(getFileIcon(extension))

            // A view that is not clickable does not take the touch, so a tap on the icon or title
            // reaches the root listener below.
            b.imvOpenFile.isClickable = false
            b.tvFileTitle.isClickable = false

            b.root.setOnClickListener {
                onFileClick(TYPE_FILE, fileUrl, item.title ?: "فایل")
            }
        }
    }

    /**
     * The strings are compared exactly, so callers must pass a lowercase extension with no dot, as
     * FileViewHolder.bind does.
     */
    private fun getFileIcon(extension: String): Int {
        return when (extension) {
            "pdf" -> R.drawable.pdf_svgrepo_com
            "jpg", "png", "jpeg" -> R.drawable.image_files_and_folders_svgrepo_com
            "doc", "docx" -> R.drawable.word_svgrepo_com
            "xls", "xlsx" -> R.drawable.excel_svgrepo_com
            "zip", "rar" -> R.drawable.rar_svgrepo_com
            "ppt","pptx"->R.drawable.powerpoint_ppt_svgrepo_com
            "epub"->R.drawable.epub_svgrepo_com
            else -> R.drawable.ic_file_vector
        }
    }

    // --- کلاس برای آیتم‌های صوتی ---
    inner class AudioViewHolder(private val b: LmsAudioPlayerBinding) : RecyclerView.ViewHolder(b.root) {

        private val musicListener = object : MusicPlay.MusicPlayRel {
            override fun soundLoading() {
            }

            override fun soundLoadingDone() {
            }

            override fun getDuration(dur: Long?) {
            }

            override fun getCurrentDuration(dur: Long?) {
            }

            override fun updateProgress(progress: Int) {
            }

            override fun soundStop() {
            }

            override fun soundPlay() {
            }

            override fun soundEnd() {
            }

            override fun soundPause() {
            }
        }

        fun bind(item: LessonContent, position: Int) {
            val audioUrl = ApiService.appFiles + item.value

            // 'position' در اینجا همان ایندکسی است که در Adapter وجود دارد
            b.tvAudioTitle.text = item.title ?: "فایل صوتی"

            // Only the play button gets a listener here, so a tap elsewhere on an audio row does
            // nothing.
            b.imvPlayAudio.setOnClickListener {
                handleAudioClick(item, position, audioUrl)
            }
        }

        /**
         * The tap is forwarded as TYPE_AUDIO with the full URL, and playback itself is left to the
         * onFileClick receiver.
         */
        private fun handleAudioClick(item: LessonContent, position: Int, url: String) {
            onFileClick(TYPE_AUDIO, url, item.title ?: "فایل صوتی")
        }
    }

    // --- کلاس برای نمایش تصویر و ویدیو ---
    inner class MediaViewHolder(private val b: ItemLessonContentMediaBinding) : RecyclerView.ViewHolder(b.root) {
        /**
         * This holds the target of the request made by the last bind, so the next bind can clear
         * it. Without the clear, a recycled holder could still receive the previous item's bitmap
         * after it has been rebound to a new item.
         */
        private var mediaTarget: CustomTarget<Bitmap>? = null
        fun bind(item: LessonContent) {
            val fileUrl = ApiService.appFiles + item.value
            // Only TYPE_VIDEO shows the play button. Images and unknown codes routed here hide it,
            // and GONE also removes its space.
            b.btnPlay.visibility = if (item.type == TYPE_VIDEO) View.VISIBLE else View.GONE
            // ۱. همیشه اول دکمه پخش و عکس رو ریست کن
            b.btnPlay.isClickable = false
            b.ivContentMedia.isClickable = false

            // Glide is given a CustomTarget, not the ImageView, so the bitmap reaches the view
            // only through setupImageDimensions. The placeholder and error drawables are set on
            // the view by this target's callbacks.
            Glide.with(b.ivContentMedia.context).clear(mediaTarget)
            mediaTarget = Glide.with(b.ivContentMedia.context)
                .asBitmap()
                .load(fileUrl)
                .placeholder(R.drawable.ic_outline_image_vector)
                .error(R.drawable.no_image_svgrepo_com)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setupImageDimensions(resource)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        b.ivContentMedia.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        b.ivContentMedia.setImageDrawable(errorDrawable)
                    }

                    // The placeholder replaces the bitmap here, so a cleared row no longer shows it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        b.ivContentMedia.setImageDrawable(placeholder)
                    }
                })


            // item.type is passed rather than a fixed code, so the receiver can tell a video row
            // from an image row.
            b.root.setOnClickListener {
                onFileClick(item.type, fileUrl, item.title ?: "")
            }
        }

        /**
         * The image is sized from the screen's pixel size. Example with a 1080x2340 screen: a
         * 1200x800 bitmap is wide, so it gets full width and a height of 1080*800/1200 = 720. For
         * a 600x900 bitmap the cap is 1170 and the fit-width height is 1620, which is above the
         * cap, so the width becomes 1170*600/900 = 780 and the view is centered. A 1000x1050
         * bitmap fits at 1134 and gets full width.
         */
        private fun setupImageDimensions(resource: Bitmap) {
            b.ivContentMedia.setImageBitmap(resource) // مقداردهی تصویر
            val width = resource.width
            val height = resource.height

            // These are the whole display's metrics from the system Resources, not the
            // RecyclerView's width. Any padding or margin around the row is therefore not taken
            // off.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels

            val layoutParams = b.ivContentMedia.layoutParams

            if (width >= height) {
                // حالت عکس عریض یا مربع: تمام عرض
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // معادل match_parent در کد
                layoutParams.height = (screenWidth * (height.toFloat() / width)).toInt()
            } else {
                // حالت عکس بلند یا باریک: بر اساس نسبت بدنه
                val maxHeight = (screenHeight * 0.50f).toInt()
                val fitWidthHeight = (screenWidth * height.toFloat() / width.toFloat()).toInt()

                if (fitWidthHeight <= maxHeight) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // معادل match_parent
                    layoutParams.height = fitWidthHeight
                } else {
                    // The cast below needs the ImageView's parent to be a FrameLayout. Other
                    // LayoutParams types would throw ClassCastException.
                    layoutParams.width = (maxHeight * (width.toFloat() / height)).toInt()
                    layoutParams.height = maxHeight
                    (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            // The params object is assigned back because setting layoutParams requests a new
            // layout. Changing the fields alone would not resize the view.
            b.ivContentMedia.layoutParams = layoutParams
        }
    }

    // --- کلاس برای نمایش HTML در متن ---
    inner class TextViewHolder(val b: ItemLessonContentTextBinding) : RecyclerView.ViewHolder(b.root) {
        /**
         * item.value is inserted into the body with no escaping, so it is rendered as HTML markup,
         * not as plain text.
         */
        fun bind(item: LessonContent) {
            b.content = item // برای دسترسی در ایکس ام ال اگر لازم شد

            // یک قالب HTML ایجاد می‌کنیم که تگ‌های مختلف را مدیریت کند
            val htmlData = """
            <html>
            <head>
                <style>
                    @font-face {
                        font-family: 'ShNormal';
                        src: url('file:///android_asset/Fonts/sh_normal.ttf'); 
                    }
                    body {
                        font-family: 'ShNormal', sans-serif;
                        direction: rtl;
                        text-align: justify;
                        line-height: 1.6; /* برای خوانایی بهتر متن */
                    }
                </style>
            </head>
            <body>
                ${item.value}
            </body>
            </html>
        """.trimIndent()
            // The asset base URL lets the @font-face url and any relative paths in the content
            // load from the app's assets. A null history URL means nothing is added for back
            // navigation.
            b.wvContent.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null)
            b.executePendingBindings() // ست کردن مستقیم بدون تاخیر
        }
    }
}
