/*
 * Toggles the bookmark row for the page whose id is currently held in MainActivity's view model.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.BookmarkTiles

suspend fun updateBookmark(bookState: Boolean, activity: MainActivity) {
    val fullTilesDao = MApp.database!!.fullTilesDao
    // bookState is the state before the toggle: false inserts a bookmark and true deletes it.
    // pageId must parse as an Int, so "12" becomes 12, and non-numeric text throws
    // NumberFormatException.
    if (!bookState) {
        fullTilesDao.insertBookmark(BookmarkTiles(activity.mainViewModel.pageId.toInt()))
    } else {
        fullTilesDao.deleteBookmark(BookmarkTiles(activity.mainViewModel.pageId.toInt()))
    }
}
