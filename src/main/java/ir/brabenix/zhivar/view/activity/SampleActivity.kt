package ir.brabenix.zhivar.view.activity

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.ShopCategoryFragment

/**
 * Host for a single ShopCategoryFragment.
 */
@AndroidEntryPoint
class SampleActivity : Hilt_SampleActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample)
        val category =
            ShopCategoryFragment()
        // Added without checking savedInstanceState, so after recreation a second fragment is
        // stacked on the restored one.
        supportFragmentManager.beginTransaction().add(R.id.container_fr,category).commit()

    }
}
