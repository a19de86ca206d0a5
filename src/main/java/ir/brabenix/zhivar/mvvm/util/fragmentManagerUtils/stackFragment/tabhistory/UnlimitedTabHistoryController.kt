/*
 * Records every tab switch on an unbounded stack of indices, which the base controller reads to
 * step back through tabs and to save or restore history.
 */
package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.tabhistory

import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavPopController
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavSwitchController

import java.util.ArrayList
import java.util.Stack

internal class UnlimitedTabHistoryController(
    fragNavPopController: FragNavPopController,
    fragNavSwitchController: FragNavSwitchController
) : CollectionFragNavTabHistoryController(fragNavPopController, fragNavSwitchController) {
    private val tabHistory = Stack<Int>()

    override fun getCollectionSize(): Int = tabHistory.size

    /**
     * Drops the current tab, then removes and returns the previous one: stack 0,2,1 returns 2,
     * leaving 0.
     */
    override fun getAndRemoveIndex(): Int {
        tabHistory.pop()
        return tabHistory.pop()
    }

    override fun getHistory(): ArrayList<Int> {
        return ArrayList(tabHistory)
    }

    override fun setHistory(history: ArrayList<Int>) {
        tabHistory.clear()
        tabHistory.addAll(history)
    }

    override fun switchTab(index: Int) {
        tabHistory.push(index)
    }
}
