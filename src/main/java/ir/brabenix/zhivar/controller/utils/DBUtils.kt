/*
 * Wraps DAO calls on two databases behind the MApp accessors, running the writes on the IO
 * dispatcher from GlobalScope. Access groups keep one selected row: setSelectedAccess loads the
 * list, flags the matching id with 1 and the rest with 0, then writes them back.
 */
package ir.brabenix.zhivar.controller.utils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.painandgain.PainProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun insertTilesDataToDB(tiles: List<FullTiles>) {
    // Returns before the upsert runs, so the caller cannot wait for the write or see it fail.
    GlobalScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            MApp.getDatabase()!!.fullTilesDao.upsertTiles(tiles)
        }
    }
}

suspend fun checkAccessGroup(accessGroups: List<AccessGroups>, selectedAccess: Int) {
    accessGroups.forEach {
        // Example: selectedAccess 3 over ids 1, 3, 5 gives flags 0, 1, 0; with no match, every
        // flag becomes 0.
        it.isSelected = if (it.accessId == selectedAccess) 1 else 0
    }

    GlobalScope.launch(Dispatchers.IO) {
        MApp.getDatabase()!!.accessGroupsDao.insertAndCheckAccessGroup(accessGroups)

    }
}

suspend fun getCheckedAccessGroup(): AccessGroups? {
    var accessGroups: AccessGroups? = AccessGroups()
    withContext(Dispatchers.IO) {
        // The default AccessGroups is replaced by the DAO result, and that result is what gets
        // returned.
        accessGroups = MApp.getDatabase()!!.accessGroupsDao.getSelectedAccess()
    }
    return accessGroups
}

suspend fun getAccessList(): List<AccessGroups> {
    var accessGroups: List<AccessGroups> = mutableListOf()
    // This does not switch dispatcher itself, so callers choose the thread, as setSelectedAccess
    // does with IO.
    accessGroups = MApp.getDatabase()!!.accessGroupsDao.getAccessGroups()
    return accessGroups
}

fun setSelectedAccess(accessId: Int) {
    GlobalScope.launch(Dispatchers.IO) {
        var accessList: List<AccessGroups> = mutableListOf<AccessGroups>()
        withContext(Dispatchers.IO) {
            accessList = getAccessList()
        }
        // Runs only after the list has loaded, because withContext suspends until its block
        // finishes.
        checkAccessGroup(accessList, accessId)
    }

}

/* PainAndGain */

fun updateGenderPainProfile(painProfile: PainProfile) {
    // Fire-and-forget, like the other writes here.
    GlobalScope.launch(Dispatchers.IO) {
        MApp.getPgDatabase()!!.painProfileDao.updateGenderPainProfile(painProfile)
    }
}
