package ir.brabenix.zhivar.controller.myclasses

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zhihu.matisse.engine.ImageEngine

/** The picture picker's image loader: Glide, cropped to the cell. */
class MyGlideEngine : ImageEngine {
    override fun loadImage(context: Context, imageView: ImageView, uri: Uri) {
        Glide.with(context).load(uri).centerCrop().into(imageView)
    }
}
