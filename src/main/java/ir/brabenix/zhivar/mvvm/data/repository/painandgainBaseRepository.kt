/*
 * Pairs a pain-and-gain database with BaseRepository, taking MApp.database with a non-null
 * assertion.
 */
package ir.brabenix.zhivar.mvvm.data.repository

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase

open class painandgainBaseRepository(
    var painDb: painandgainDatabase
) : BaseRepository(MApp.database!!) {



}
