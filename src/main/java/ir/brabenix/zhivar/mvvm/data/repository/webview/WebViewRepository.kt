/*
 * Adds no members of its own; it only passes the database it is given to BaseRepository.
 */
package ir.brabenix.zhivar.mvvm.data.repository.webview

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository

class WebViewRepository(db: AppDatabase) : BaseRepository(db)
