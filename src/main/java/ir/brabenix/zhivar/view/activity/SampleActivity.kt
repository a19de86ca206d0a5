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
        // Added only when there is no saved state, so after recreation the restored fragment
        // is kept on its own.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container_fr,category).commit()

    }
}
