package ir.brabenix.zhivar.controller.utils

import ir.brabenix.zhivar.model.FullTiles
import java.io.File

/**
 * The file name a URL ends with: the text after its last '/', without a query or fragment.
 * "https://host/files/a.pdf?v=2" gives "a.pdf".
 */
fun String.getFileNameFormUrl(): String =
    substringBefore('#').substringBefore('?').substringAfterLast('/')

@JvmName("fileNameFormUrl")
fun getFileNameFormUrl(url: String): String = url.getFileNameFormUrl()

/**
 * Deletes every file of folder but keep (an older download of the same kind), so only the file
 * just downloaded stays there.
 */
fun deleteAllFilesInFileDir(folder: File, keep: File) {
    folder.listFiles()?.forEach { file ->
        if (file.isFile && file.absolutePath != keep.absolutePath) file.delete()
    }
}

/**
 * The entry a page pushes onto the page history: its header title and the server id of its tile.
 */
fun createTileForHistory(title: String, serverId: Int = 0): FullTiles {
    val tile = FullTiles()
    tile.title = title
    tile.serverId = serverId
    return tile
}
