package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.tabhistory

import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavPopController
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavSwitchController
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions

import java.util.ArrayList

/**
 * Tab history kept in a collection: back pops the current stack first and, once it is at its
 * root, switches to the tab taken from the collection.
 */
abstract class CollectionFragNavTabHistoryController(
    private val fragNavPopController: FragNavPopController,
    private val fragNavSwitchController: FragNavSwitchController
) {
    abstract fun getCollectionSize(): Int
    abstract fun getAndRemoveIndex(): Int
    abstract fun getHistory(): ArrayList<Int>
    abstract fun setHistory(history: ArrayList<Int>)
    abstract fun switchTab(index: Int)

    /** True when something was popped or a tab was switched. */
    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Boolean {
        val popped = fragNavPopController.tryPopFragments(popDepth, transactionOptions)
        if (popped > 0) return true
        if (getCollectionSize() > 1) {
            fragNavSwitchController.switchTab(getAndRemoveIndex(), transactionOptions)
            return true
        }
        return false
    }
}
