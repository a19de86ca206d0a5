package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.FavTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao

/**
 * Replaces the favorite tiles in the database.
 *
 * Deletes all existing favorite tiles and inserts the new list.
 *
 * @param dao tiles DAO to write to
 * @param favTilesArray favorite tiles to insert
 */
fun replaceFavoriteTiles(
    dao: FullTilesDao,
    favTilesArray: ArrayList<FavTiles>
) {
    // Delete runs before insert, so after this call the table holds only the new list; an empty
    // list leaves it empty.
    dao.deleteAllFavoriteTiles()
    dao.insertAllFavorites(favTilesArray)
}
