package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao

/**
 * Replaces the bookmarks in the database.
 *
 * Deletes all existing bookmarks and inserts the new list.
 *
 * @param dao tiles DAO to write to
 * @param bookTilesArray bookmark tiles to insert
 */
suspend fun replaceBookmarks(
    dao: FullTilesDao,
    bookTilesArray: ArrayList<BookmarkTiles>
) {
    // Delete runs before insert, so after this call the table holds only the new list; an empty
    // list leaves it empty.
    dao.deleteAllBookmarks()
    dao.insertAllBookmarks(bookTilesArray)
}
