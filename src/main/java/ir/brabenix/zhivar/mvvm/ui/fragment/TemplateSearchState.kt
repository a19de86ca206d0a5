/*
 * A sealed set of two states for fetching or loading search categories.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

sealed class TemplateSearchState {
    object GetCategories : TemplateSearchState()

    object LoadCategories : TemplateSearchState()
}
