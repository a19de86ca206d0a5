package ir.brabenix.zhivar.mvvm.ui.fragment.home

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.mvvm.appUtils.initConvertTiles

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the bookmark of the fragment's page (its tile id) from the local database; the status
 * tells the caller that the read finished, whatever it found.
 */
suspend fun loadBookmarkTile(
    bookTile: Ref.ObjectRef<BookmarkTiles?>,
    fragment: HomeFragment,
    bookTileStatus: Ref.BooleanRef
) {
    bookTile.element = MApp.database!!.getFullTilesDao().getBookmarkByID(fragment.pageId)
    bookTileStatus.element = true
}

/**
 * Builds the page of the fragment from the local tiles (the page's children in the database,
 * arranged in rows) and hands it to the fragment on the main thread, with the page's bookmark.
 */
suspend fun loadBookmarkInfo(bookmarkTiles: Ref.ObjectRef<BookmarkTiles?>, fragment: HomeFragment) {
    val database = MApp.database!!
    bookmarkTiles.element = database.getFullTilesDao().getBookmarkByID(fragment.pageId)
    val logs = database.getLogDao().findAll()?.filterNotNull() ?: listOf()
    val page = initConvertTiles(HomeFragment.settings, fragment.pageId, logs)
    withContext(Dispatchers.Main) {
        if (fragment.isAdded) fragment.initFrg(page)
    }
}
