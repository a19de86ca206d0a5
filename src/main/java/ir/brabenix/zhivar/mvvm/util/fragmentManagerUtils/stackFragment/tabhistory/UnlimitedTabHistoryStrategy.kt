/*
 * Navigation strategy for unlimited tab history that only holds the given switch controller.
 */
package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.tabhistory

import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavSwitchController

internal class UnlimitedTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) :
    NavigationStrategy()
