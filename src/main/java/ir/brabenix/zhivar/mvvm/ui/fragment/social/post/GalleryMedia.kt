package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.net.Uri

// Data class to represent a media item from the gallery
data class GalleryMedia(val uri: Uri, val isVideo: Boolean)
