package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.RouletteItemDao

/**
 * Clears all items from the roulette table.
 *
 * Deletes every row in the roulette item table while executing.
 */
fun clearRouletteItems(dao: RouletteItemDao) {
    // Removes every roulette item row; nothing is filtered or kept.
    dao.deleteAllRouletteItems()
}
