package ir.brabenix.zhivar.mvvm.data.models.constants

import java.io.File

/** The download folders as properties, as getDownloadAudioFolderPath() and the others give them. */
val downloadAudioFolderPath: File
    get() = getDownloadAudioFolderPath()

val downloadImageFolderPath: File
    get() = getDownloadImageFolderPath()

val downloadTempFolderPath: File
    get() = getDownloadTempFolderPath()
