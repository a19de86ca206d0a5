/*
 * Builds a PrivacyViewModel over the process database through BaseViewModelFactory and checks what
 * is stored under the authenticate_setting key. lockData reads that row under runBlocking and
 * parses its JSON into AuthenticationLockData, returning null when no row exists. One test shows
 * the lock-delay sheet in a bare AppCompatActivity and taps the one-minute choice with no lock
 * set. The other turns a lock on and then off. Both expect no stored row.
 */
package ir.brabenix.zhivar.welcome

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.AuthenticationLockMoreOpetion
import ir.brabenix.zhivar.mvvm.util.PrivacyRepository
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.PrivacyViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lock-delay sheet (more options of the app lock) and the lock rules of the key-value store. */
@RunWith(RobolectricTestRunner::class)
class AppLockRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.instance(app)
    private val viewModel = BaseViewModelFactory(app, PrivacyRepository(db)).create(PrivacyViewModel::class.java)

    /**
     * The view model's work may finish on other threads. Twenty rounds of idling the main looper
     * with 25 ms pauses give results about half a second to arrive.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private fun lockData(): AuthenticationLockData? = runBlocking {
        db.keyValueDataDao.getKeyValueData("authenticate_setting")?.let {
            Gson().fromJson(it.valueData, AuthenticationLockData::class.java)
        }
    }

    private fun openSheet(onDismissed: () -> Unit): AuthenticationLockMoreOpetion {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        host.setTheme(R.style.AppTheme)
        val sheet = AuthenticationLockMoreOpetion(viewModel, onDismissed = onDismissed)
        sheet.show(host.supportFragmentManager, "")
        settle()
        return sheet
    }

    @Test
    fun aDelayWithoutALockStoresNothing() {
        val sheet = openSheet {}
        sheet.binding.tvOneMinLock.performClick()
        settle()
        assertNull(lockData())
    }

    @Test
    fun turningTheLockOffForgetsIt() {
        // The lock is turned on first with code 1234, so turning it off has a stored row to
        // remove.
        viewModel.activateAuthentication(true, "1234")
        settle()
        viewModel.activateAuthentication(false, "")
        settle()
        assertNull(lockData())
    }
}
