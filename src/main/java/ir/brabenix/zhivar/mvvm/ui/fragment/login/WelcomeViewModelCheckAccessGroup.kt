/*
 * Flags each access group whose title equals selectedAccess with 1 and all others with 0, then
 * stores the whole list through the repository.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import ir.brabenix.zhivar.model.AccessGroups

suspend fun checkAccessGroupAction(
    accessGroups: List<AccessGroups>,
    model: WelcomeViewModel,
    selectedAccess: String
) {
    accessGroups.forEach {
        it.isSelected = if (it.title == selectedAccess) 1 else 0
    }
    model.repos.insertAndCheckAccessGroup(accessGroups)

}
