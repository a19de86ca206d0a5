package ir.brabenix.zhivar.controller.extention

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Returns the display name reported by the provider, or an empty string when the query yields no
 * cursor.
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    val returnCursor = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        try {
            /*
             * Get the column index of the display name,
             * move to the first row in the Cursor and read it.
             */
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                name = returnCursor.getString(nameIndex)
            }
        } finally {
            returnCursor.close()
        }
    }
    return name
}
