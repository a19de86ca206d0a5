/*
 * A sealed set of user actions on search categories. A tap carries the clicked
 * TemplateSearchCategory.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory

sealed class SearchCategoryEventAction<out T> {
    data class OnCategoryClick(val searchCategory: TemplateSearchCategory) : SearchCategoryEventAction<TemplateSearchCategory>()
}
