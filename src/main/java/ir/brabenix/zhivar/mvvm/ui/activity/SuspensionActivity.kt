/*
 * Shows a suspension notice, with one button that closes this screen. The text comes from the
 * "suspendMessage" extra, or from the out-of-service string when that extra is missing or empty.
 */
package ir.brabenix.zhivar.mvvm.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ActivitySuspensionBinding

class SuspensionActivity : BaseActivity() {

    lateinit var binding: ActivitySuspensionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suspension)
        var message = intent.getStringExtra("suspendMessage")
        if (message.isNullOrEmpty()) {
            message = getString(R.string.out_of_service)
        }
        binding.message = message
        binding.btnExitApp.setOnClickListener {
            finish()
        }
    }
}
