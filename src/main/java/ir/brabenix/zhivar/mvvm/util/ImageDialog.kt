package ir.brabenix.zhivar.mvvm.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the image at imageUrl in a dialog widthPercent percent of the screen wide (80 shows it at
 * 80 %); a tap outside or back closes it.
 */
fun showImageDialog(context: Context, widthPercent: Int, imageUrl: String?) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val imageView = ImageView(context)
    imageView.adjustViewBounds = true
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    dialog.setContentView(imageView)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val width = context.resources.displayMetrics.widthPixels * widthPercent / 100
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    Glide.with(context).load(imageUrl).into(imageView)
    dialog.show()
}

@JvmName("showImageDialogOn")
fun Context.showImageDialog(widthPercent: Int, imageUrl: String?) =
    showImageDialog(this, widthPercent, imageUrl)
