/*
 * Shows a PDF stored on the device one page at a time, using Android's PdfRenderer. The file is
 * chosen from the fragment arguments and opened in onViewCreated, closed in onStop and reopened in
 * onStart at the saved page. Every way of moving between pages works the same way: it clamps a
 * zero-based index, rebuilds the seek bar and calls showPage. The buttons, the typed page number,
 * a horizontal fling and the seek bar all take this path. showPage renders the page to a bitmap on
 * the IO dispatcher and shows it on the main thread. If the page cannot be shown, it posts
 * EventBus events to open the file another way and to go back.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgPdfRenderBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.model.eventDataModels.FileEventData
import ir.brabenix.zhivar.mvvm.data.models.constants.ON_BACK_PRESS
import ir.brabenix.zhivar.mvvm.data.models.constants.downloadDocFolderPath
import ir.brabenix.zhivar.mvvm.data.models.constants.getDownloadDocFolderPath
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment

import java.io.File
import java.io.IOException

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class PdfRenderFragment : BaseFragment() {
    lateinit var binding: FrgPdfRenderBinding

    /**
     * Set by openRenderer to the resolved path, then used for sharing and deleted if opening
     * fails.
     */
    private var file: File? = null
    /**
     * Opened read-only by openRenderer and closed by closeRenderer after the renderer.
     */
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    /**
     * Null until openRenderer succeeds and again after onStop; the listeners use !! on it, so they
     * only work while it is open.
     */
    internal var pdfRenderer: PdfRenderer? = null
    /**
     * PdfRenderer allows only one open page at a time, so showPage closes this page before it
     * opens the next.
     */
    internal var currentPage: Page? = null

    private lateinit var seekBar: IndicatorSeekBar
    /**
     * Zero-based page saved in onStop and shown again in onStart; it stays 0 on the first opening.
     */
    private var pageIndex: Int = 0
    /**
     * Set in onStop only when an open renderer was actually closed, so onStart reopens only in
     * that case.
     */
    private var rendererClosed = false

    /**
     * Whether the bottom panel and the share button are shown; the tap listener flips it and
     * mRunnable clears it.
     */
    private var showControlPanel = true
    private var fileName: String? = ""
    /**
     * Created only after openRenderer succeeds, so resetHandler does nothing while it is null.
     */
    private var mDelayHandler: Handler? = null

    /**
     * The tile and file name given to newInstance, kept in the arguments so that a page made
     * again, or one under another PDF page, opens its own file. If eventData fails to parse,
     * fileEventData is empty.
     */
    private val data: TileAdapterModel by lazy { requireArguments().getSerializable("tile") as TileAdapterModel }
    /**
     * May be null; openRenderer uses it only when it contains "pdf".
     */
    private val pdfFileName: String? by lazy { requireArguments().getString("fileName") }
    private val fileEventData: List<FileEventData> by lazy {
        try {
            Gson().fromJson(data.eventData, Array<FileEventData>::class.java).toList()
        } catch (ignore: Exception) {
            emptyList()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden again at the end of the first render, whether or not a bitmap came out.
        binding.pvPdfLoading.visibility = View.VISIBLE


        rendererClosed = false
        // On failure, openRenderer posts a back press and leaves pdfRenderer null, so no page is
        // shown.
        openRenderer()

        if (pdfRenderer != null) showPage(pageIndex)
        binding.flShare.setOnClickListener {
            val uri = getUriFromFile()
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the receiving app open the FileProvider content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "application/pdf"
            }
            startActivity(Intent.createChooser(intent, ""))
        }
        binding.buttonPreDoc.setOnClickListener {
            // At the first page the index stays 0, so the same page is rendered again.
            val index = max(currentPage!!.index - 1, 0)

            initSeekBar(
                requireContext(),
                pdfRenderer!!.pageCount.toFloat(),
                index.toFloat(),
                index
            )

            initSeekBar(
                requireContext(),
                pdfRenderer!!.pageCount.toFloat(),
                index.toFloat(),
                index
            )
            showPage(index)
        }
        binding.buttonNextDoc.setOnClickListener {
            // Example: with 5 pages and current index 4, this gives 5, which is clamped to 4.
            var index: Int = currentPage!!.index + 1
            if (pdfRenderer!!.pageCount <= index) {
                index = pdfRenderer!!.pageCount - 1
            }

            initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(), index.toFloat(), index)
            showPage(index)
        }

        binding.etvPageNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {


                    // Parsing as BigInteger avoids Int overflow: "99999999999" is coerced to
                    // Int.MAX_VALUE, minus 1, then clamped to the last page. "-3" is coerced to 0,
                    // giving -1 and then 0.
                    var index: Int =
                        (if (binding.etvPageNumber.text.isNullOrEmpty()) "0" else binding.etvPageNumber.text.toString())
                            .toBigIntegerOrNull()?.coerceIn(0.toBigInteger(), Int.MAX_VALUE.toBigInteger())?.toInt()?.minus(1)
                            ?: return true
                    if (index < 0) {
                        index = 0
                    }
                    if (pdfRenderer!!.pageCount <= index) {
                        index = pdfRenderer!!.pageCount - 1
                    }
                    binding.rlParentView.requestFocus()
                    MApp.appUtils().hideKeyboard(
                        requireContext(),
                        binding.etvPageNumber
                    )
                    // The typed number is treated as 1-based, so 1 becomes index 0, and the result
                    // is then clamped to the page range. An empty field parses as 0 and gives -1,
                    // which is clamped back to 0. Text that is not a number is left as typed and
                    // no page is changed.
                    initSeekBar(
                        requireContext(),
                        pdfRenderer!!.pageCount.toFloat(),
                        index.toFloat(),
                        index
                    )
                    showPage(index)
                    return true
                }
                return false
            }
        })

        binding.etvPageNumber.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    try {
                        // Like the Done action, this path treats the typed number as 1-based and
                        // subtracts 1. Parse failures are caught and only logged.
                        var index: Int =
                            Integer.parseInt(if (binding.etvPageNumber.text.isNullOrEmpty()) "0" else binding.etvPageNumber.text.toString()) - 1
                        if (index < 0) {
                            index = 0
                        }
                        if (pdfRenderer!!.pageCount <= index) {
                            index = pdfRenderer!!.pageCount - 1
                        }
                        binding.rlParentView.requestFocus()
                        MApp.appUtils().hideKeyboard(
                            requireContext(),
                            binding.etvPageNumber
                        )
                        initSeekBar(
                            requireContext(),
                            pdfRenderer!!.pageCount.toFloat(),
                            index.toFloat(),
                            index
                        )
                        showPage(index)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        })

        // a tap toggles the control panels
        binding.pdfImage.setOnViewTapListener { _, _, _ ->
            YoYo.with(if (!showControlPanel) Techniques.SlideInUp else Techniques.SlideOutDown)
                .duration(300)
                .playOn(binding.flBottomControlPanel)
            YoYo.with(if (!showControlPanel) Techniques.SlideInDown else Techniques.SlideOutUp)
                .duration(300)
                .playOn(binding.flShare)
            showControlPanel = !showControlPanel
        }

        // Only mostly horizontal flings turn pages; vertical ones are ignored but still reported
        // as handled.
        binding.pdfImage.setOnSingleFlingListener { e1, e2, velocityX, velocityY ->

            // horizontal swipe to the right: previous page
            if (velocityX > 0 && abs(velocityX) > abs(velocityY)) {
                // A right swipe on the first page gives -1, clamped to 0, and the same page is
                // rendered again.
                var index: Int = currentPage!!.index - 1

                if (index < 0) {
                    index = 0
                }
                initSeekBar(
                    requireContext(),
                    pdfRenderer!!.pageCount.toFloat(),
                    index.toFloat(),
                    index
                )
                showPage(index)
            } else if (velocityX < 0 && abs(
                    velocityX
                ) > abs(velocityY)
            ) {
                // A left swipe moves to the next page, clamped to the last.
                var index: Int = currentPage!!.index + 1
                if (pdfRenderer!!.pageCount <= index) {
                    index = pdfRenderer!!.pageCount - 1
                }
                initSeekBar(
                    requireContext(),
                    pdfRenderer!!.pageCount.toFloat(),
                    index.toFloat(),
                    index
                )
                showPage(index)
            }
            return@setOnSingleFlingListener true
        }

    }

    /**
     * On Android N and later it builds a content URI through FileProvider with the authority
     * packageName + ".provider", which must match a provider declared for the app; older versions
     * use a file URI. Calling this before openRenderer has set file throws at file!!.
     */
    fun getUriFromFile(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            val context = requireContext()

            FileProvider.getUriForFile(
                context,
                "${context.applicationContext.packageName}.provider",
                file!!
            )

        } else {
            Uri.fromFile(file)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so touching it before this call throws.
        binding = FrgPdfRenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hides both panels once; if they are already hidden it does nothing. openRenderer posts it
     * 1500 ms after a successful open.
     */
    private val mRunnable = Runnable {
        if (showControlPanel) {
            showControlPanel = false
            YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .playOn(binding.flBottomControlPanel)
            YoYo.with(Techniques.SlideOutUp)
                .duration(300)
                .playOn(binding.flShare)

        }
    }

    /**
     * Removing the pending callback first keeps at most one hide queued, and restarts the 500 ms
     * countdown only while the panels are shown.
     */
    private fun resetHandler() {
        if (showControlPanel) {
            mDelayHandler?.let {
                it.removeCallbacks(mRunnable)
                it.postDelayed(mRunnable, 500)
            }
        }
    }

    /**
     * Builds a new seek bar on each call, replacing the previous one, and uses a 1-based scale:
     * min 1, max pageCount, progress index + 1. Example: index 2 on a 10-page file shows progress
     * 3 of 10.
     */
    private fun initSeekBar(
        context: Context,
        maxPage: Float,
        progressAmount: Float = 0f,
        index: Int
    ) {
        var index = index

        if (pdfRenderer!!.pageCount <= index) {
            index = pdfRenderer!!.pageCount - 1
        }
        if (index < 0) {
            index = 0
        }
        seekBar = IndicatorSeekBar.with(context)
            .max(maxPage)
            .min(1f)
            .progress((index + 1).toFloat())
            .tickCount(0)
            .indicatorColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            .indicatorTextColor(ContextCompat.getColor(requireContext(), R.color.color_black))
            .indicatorTextSize(14)
            .thumbColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            .thumbSize(18)
            .trackProgressColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            .trackProgressSize(4)
            .trackBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_gray))
            .trackBackgroundSize(2)
            .onlyThumbDraggable(false)
            .build()


        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // The progress is 1-based, so 1 is subtracted; showPage clamps the result again.
                showPage(seekBar!!.progress - 1)
            }
        })

        // Clearing the frame first keeps exactly one seek bar in it.
        binding.seekBarFrameContent.removeAllViews()
        binding.seekBarFrameContent.addView(seekBar)


    }

    private fun openRenderer() {
        // A file name from the arguments is used only if it contains "pdf" anywhere; otherwise the
        // first fileEventData entry is used. An empty list throws here, outside the try block
        // below.
        fileName = if (pdfFileName != null) {
            if (pdfFileName!!.contains("pdf")) {
                pdfFileName!!
            } else {
                fileEventData[0].fileName
            }
        } else {
            fileEventData[0].fileName
        }
        (if (!data.priceActive) downloadDocFolderPath else MApp.applicationContext().obbDir).toString()
        // Files whose tile has priceActive false are read from the download document folder; the
        // others are read from the app's OBB directory.
        val path: String = if (!data.priceActive)
            getDownloadDocFolderPath(fileName!!).toString()
        else {
            MApp.applicationContext().obbDir.toString() + "/" + fileName
        }

        file = File(path)

        try {

            // A missing file throws here and is handled by the catch below.
            parcelFileDescriptor =
                ParcelFileDescriptor.open(file!!, ParcelFileDescriptor.MODE_READ_ONLY)

            // PdfRenderer throws on data it cannot read as a PDF, which also goes to the catch.
            pdfRenderer = PdfRenderer(parcelFileDescriptor!!)
            // Shown beside the editable field, which holds the current 1-based page number.
            binding.tvMaxPageNumber.text = "/" + pdfRenderer!!.pageCount

            initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(), 0f, index = 0)

            mDelayHandler = Handler()
            // Hides the panels 1.5 seconds after the file opens.
            mDelayHandler!!.postDelayed(mRunnable, 1500)
        } catch (ex: Exception) {
            // On failure the file on disk is deleted, a file_corrupted toast is shown and a back
            // press is posted; pdfRenderer stays null.
            file?.delete()

            Toast.makeText(
                MApp.applicationContext(),
                getString(R.string.file_corrupted),
                Toast.LENGTH_LONG
            ).show()
            EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
        }


    }

    /**
     * Closes the page, then the renderer, then the descriptor. Errors from the page are only
     * logged, while errors from the renderer or the descriptor go to the caller; onStop catches
     * them.
     */
    @Throws(IOException::class)
    private fun closeRenderer() {

        currentPage?.let {
            try {
                it.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        pdfRenderer?.let {
            it.close()
        }

        parcelFileDescriptor?.let {
            it.close()
        }
    }

    /**
     * Clamps the index, updates the page field at once, then renders the page in a coroutine.
     */
    private fun showPage(index: Int) {

        try {
            var index = index

            if (pdfRenderer!!.pageCount <= index) {
                index = pdfRenderer!!.pageCount - 1
            }
            if (index < 0) {
                index = 0
            }

            binding.etvPageNumber.setText((index + 1).toString())
            // Uses the same lock as the IO block below, so closing here cannot overlap a render in
            // progress.
            synchronized(this) {
                currentPage?.let {
                    try {
                        it.close()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                var bitmap: Bitmap? = withContext(Dispatchers.IO) {
                    synchronized(this@PdfRenderFragment) {

                        currentPage?.let {
                            try {
                                it.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // openPage would throw if another page were still open, which is why the
                        // page is closed just above.
                        currentPage = pdfRenderer!!.openPage(index)

                        // page size is given in points (1/72 inch)
                        val width = resources.displayMetrics.densityDpi * currentPage!!.width / 72
                        val height = resources.displayMetrics.densityDpi * currentPage!!.height / 72
                        // The product is taken as Long to avoid Int overflow. In the example, 4080
                        // × 5280 × 4 = 86,169,600 bytes, which is over the limit, so null is
                        // returned and renderPdfProblem runs.
                        if (width.toLong() * height * 4 >= 68157440) {
                            return@withContext null
                        }
                        var bitmap: Bitmap = Bitmap.createBitmap(
                            width,
                            height,
                            Bitmap.Config.ARGB_8888
                        )
                        // With no clip and no transform, the whole page is scaled to fill the
                        // bitmap.
                        currentPage!!.render(
                            bitmap,
                            null,
                            null,
                            Page.RENDER_MODE_FOR_DISPLAY
                        )

                        return@withContext bitmap
                    }
                }
                binding.pvPdfLoading.visibility = View.GONE
                // too large bitmaps are not shown here; the file is handed on instead
                if (bitmap != null && bitmap.byteCount < 68157440) {
                    binding.pdfImage.setImageBitmap(bitmap)
// Display information about the page.
                    updateUI()
                } else {
                    renderPdfProblem()
                }
            }

        } catch (ex: Exception) {
            // Catches errors raised before the coroutine is launched, such as a null renderer at
            // pdfRenderer!!.
            renderPdfProblem()
        }
    }

    /**
     * Posts two events in order: an "openPdfIntent" LoadAppEvent carrying the file name (empty if
     * null), then a back press.
     */
    private fun renderPdfProblem() {
        EventBus.getDefault().post(LoadAppEvent("openPdfIntent", fileName ?: ""))
        EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
    }

    /**
     * Example: with 5 pages and index 4, 4 + 1 < 5 is false, so Next is disabled; Previous is
     * disabled only on index 0. Errors, such as a null page, are ignored.
     */
    private fun updateUI() {
        try {
            val index: Int = currentPage!!.index
            val pageCount: Int = pdfRenderer!!.pageCount

            binding.buttonPreDoc.isEnabled = index != 0
            binding.buttonNextDoc.isEnabled = 0 + index + 1 < pageCount
        } catch (e: Exception) {

        }


    }

    override fun onStart() {
        super.onStart()
        if (rendererClosed) {
            rendererClosed = false
            openRenderer()
            if (pdfRenderer != null) {
                // openRenderer has just set the seek bar to page 0, so it is rebuilt here at the
                // saved page.
                initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(), pageIndex.toFloat(), pageIndex)
                showPage(pageIndex)
            }
        }
    }

    override fun onStop() {
        // Saves the open page's index; if no page is open, the earlier value is kept.
        pageIndex = currentPage?.index ?: pageIndex
        rendererClosed = pdfRenderer != null
        try {
            // The renderer is closed on stop and reopened in onStart.
            closeRenderer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pdfRenderer = null

        // Removes the pending hide so it cannot run while the fragment is stopped.
        if (mDelayHandler != null) {
            if (mDelayHandler != null) {
                mDelayHandler!!.removeCallbacks(mRunnable)
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }


        super.onDestroy()
    }

    companion object {

        /**
         * Stores the tile as Serializable and the file name, which may be null, under the keys
         * that the lazy properties data and pdfFileName read.
         */
        @JvmName("newInstance")
        fun newInstance(instance: TileAdapterModel, fileName: String?): PdfRenderFragment {
            val args = Bundle()
            args.putSerializable("tile", instance)
            args.putString("fileName", fileName)

            val fragment = PdfRenderFragment()
            fragment.arguments = args
            return fragment
        }


    }


}
