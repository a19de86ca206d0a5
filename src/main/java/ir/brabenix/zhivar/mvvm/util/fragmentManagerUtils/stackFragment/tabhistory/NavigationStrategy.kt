package ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.tabhistory

/**
 * How back navigation walks through the tabs; the subclasses name the kind of history kept.
 */
abstract class NavigationStrategy
