/*
 * Declares MasterChatViewModel as an empty class with no members and no constructor parameters.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat

class MasterChatViewModel
