package ir.brabenix.zhivar.mvvm.util.banner

import android.widget.ImageView

/** What a BannerView tells its owner: the page now shown, and each image view once its image is set. */
interface BannerCallBacks {
    fun positionChangeCallBack(position: Int)
    fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String)
}
