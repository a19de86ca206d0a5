package ir.brabenix.zhivar.mvvm.ui.base

/**
 * The base activity lives in mvvm.ui.activity; code that imports it from here gets the same class.
 */
typealias BaseActivity = ir.brabenix.zhivar.mvvm.ui.activity.BaseActivity
