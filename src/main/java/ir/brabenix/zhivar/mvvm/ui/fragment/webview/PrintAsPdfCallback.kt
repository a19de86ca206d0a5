/*
 * Receives the result of a PdfView export: both outcomes dismiss the progress dialog, success
 * opens the produced file as application/pdf and failure shows a toast. printAsPdfCallback is a
 * plain factory for it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webview

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.webviewtopdf.PdfView
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.openFile
import java.io.File

class PrintAsPdfCallback(
    private var progressDialog: ProgressDialog,
   private var currentActivity: FragmentActivity): PdfView.Callback
{
    override fun success(path: String?) {
        progressDialog.dismiss()
        if (path != null) {
            val filename = File(path).name
            // Opens the file with the app's current activity, not the stored one; the !! throws if
            // there is none.
            val context: Context = MApp.applicationContext().currentActivity!!
            openFile(context, filename, path, "pdf", "application/pdf")
        }
    }

    override fun failure(errorCode: Int) {
        progressDialog.dismiss()
        Toast.makeText(currentActivity, "خطا در ایجاد فایل PDF", Toast.LENGTH_SHORT).show()
    }

}

fun printAsPdfCallback(progressDialog: ProgressDialog, currentActivity: FragmentActivity) =
    PrintAsPdfCallback(progressDialog, currentActivity)
