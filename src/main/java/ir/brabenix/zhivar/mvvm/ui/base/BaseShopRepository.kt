/*
 * Open, injectable repository that only forwards the database to BaseRepository for subclasses.
 */
package ir.brabenix.zhivar.mvvm.ui.base

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository

import javax.inject.Inject

open class BaseShopRepository @Inject constructor(db: AppDatabase) : BaseRepository(db)
