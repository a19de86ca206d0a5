/*
 * Supplies the filter dialog's ViewPager2 with exactly one page, a FormMakerFragment built from
 * the given form data. That page is hosted in the given fragment's child fragments and lifecycle.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment

class FilterFormPagerAdapter (
    val fm: Fragment,
    private val formMakerEventData: FormMakerEventData,
    private val formMakerData: FormMakerData
) : FragmentStateAdapter(fm) {
    var fragment: FormMakerFragment? = null
        private set
    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        // Each call creates a new fragment and overwrites the exposed reference, so it always
        // points to the latest page.
        fragment = FormMakerFragment.newInstance(formMakerEventData, null, formMakerData, true, false)
        return fragment!!
    }
}
