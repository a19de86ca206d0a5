/*
 * Runs the app's repositories under Robolectric with a plain Application against a StandInServer
 * that is started fresh for each test. start() points ApiService's notification base URL at that
 * server and opens AppDatabase.instance. Each test then builds its repositories from that
 * database, some also taking RetrofitInstance.api. The checks cover the sign-in code, global data,
 * paging, form save and read-back, upload progress, the purchase list, an HTTP 404, and an
 * IOException once the server is stopped.
 */
package ir.brabenix.zhivar.network

import android.app.Application
import android.os.Looper
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.myclasses.UploadRequestBody
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.data.repository.buytile.BuyTileRepository
import ir.brabenix.zhivar.mvvm.data.repository.formmaker.FormMakerRepository
import ir.brabenix.zhivar.mvvm.data.repository.home.HomeRepository
import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeRepository
import ir.brabenix.zhivar.mvvm.util.Utils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The repositories the jobs rest on (sign-in, global data, paged posts, form data,
 * purchase check), against the stand-in server of stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRepositoriesTest {
    private lateinit var server: StandInServer
    private lateinit var db: AppDatabase

    @Before
    fun start() {
        server = StandInServer.start(0)
        // This runs in @Before, ahead of every repository call made by the tests.
        ApiService.setNotificationBaseUrl(server.baseUrl())
        db = AppDatabase.instance(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // The unreachable-server test has already stopped the server, so stop runs a second time
        // for that test.
        server.stop()
    }

    /**
     * Wraps a string as a text/plain RequestBody for the form fields that confirmLoginCode takes.
     */
    private fun text(value: String) = RequestBody.create(MediaType.parse("text/plain"), value)

    @Test
    fun signInAcceptsOnlyThePrintedCode() = runBlocking {
        val welcome = WelcomeRepository(db)
        // login must come first, since signInCode reads the code the server issued for this device
        // id.
        assertEquals("1", welcome.login().body()!!.result)
        val code = server.signInCode(Utils.instance.getDeviceID())

        // Prefixing "x" to the printed code makes it wrong while keeping the request well formed.
        val wrong = welcome.confirmLoginCode(text("x$code"), text("Ali"), text("Rezaei"), null, emptyMap())
        // A rejected code is still an HTTP success; the refusal shows only as result "0".
        assertTrue(wrong.isSuccessful)
        assertEquals("0", wrong.body()!!.result)

        val right = welcome.confirmLoginCode(text(code), text("Ali"), text("Rezaei"), null, emptyMap())
        assertEquals("1", right.body()!!.result)
        assertEquals("Ali", right.body()!!.fName)
    }

    @Test
    fun globalDataComesFromTheDataFile() = runBlocking {
        val body = BaseRepository(db).getGlobalData().body()!!
        assertEquals("1", body.result)
        assertEquals("Zhivar stand-in", body.data["appName"].asString)
    }

    @Test
    fun postsArePaged() = runBlocking {
        val social = SocialRepository(db, RetrofitInstance.api)
        // With a page size of 1, pages 1 and 2 each hold one post and page 3 is empty, so the
        // server holds exactly two posts.
        assertEquals(1, social.getPosts(1, 1)!!.size)
        assertEquals(1, social.getPosts(2, 1)!!.size)
        assertTrue(social.getPosts(3, 1)!!.isEmpty())
    }

    @Test
    fun postedFormDataIsReadBack() = runBlocking {
        val saved = FormMakerRepository(db).sendFormFields(5, mutableMapOf("Value_1" to "x"))
        val recordId = saved.body()!!.result
        // Reads the records of form 5 back and matches the first one against the id returned by
        // sendFormFields.
        val records = HomeRepository(db, RetrofitInstance.api).getFormInfo(5, 1093).body()!!.asJsonArray
        assertEquals(recordId, records[0].asJsonObject["id"].asString)
        assertEquals("x", records[0].asJsonObject["Value_1"].asString)
    }

    @Test
    fun formFileUploadReportsAllOfItAndItsEnd() = runBlocking {
        // A 5000-byte file of zeros gives the upload body enough bytes to report progress on.
        val file = File.createTempFile("upload", ".txt").apply { writeBytes(ByteArray(5000)) }
        val progress = mutableListOf<Int>()
        var completed = 0
        val response = FormMakerRepository(db).sendFormFieldFile(file, "avatar", "", object : UploadRequestBody.UploadCallback {
            override fun onProgressUpdate(percentage: Int) { progress.add(percentage) }
            override fun onUploadComplete() { completed++ }
        })
        assertTrue(response.isSuccessful)
        // The callbacks are checked only after the main looper has run its queued tasks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, progress.last())
        assertEquals(1, completed)
    }

    @Test
    fun purchaseStaysUnpaidUntilMarked() = runBlocking {
        val buyTile = BuyTileRepository(db)
        assertTrue(buyTile.getPurchasedItemsFromServer().body()!!.data!!.isEmpty())
        // Because the server is new for each test, the paid mark made here cannot leak into other
        // tests.
        server.markPaid("7")
        assertEquals(listOf("7"), buyTile.getPurchasedItemsFromServer().body()!!.data)
    }

    @Test
    fun unknownEndpointIsAnHttpError() = runBlocking {
        // An unknown path comes back as a Response carrying 404, not as a thrown exception.
        val response = FormMakerRepository(db).relTextCallApi("api/NoSuchEndpoint")
        assertFalse(response.isSuccessful)
        assertEquals(404, response.code())
    }

    @Test
    fun unreachableServerThrowsIOException() = runBlocking {
        server.stop()
        try {
            BaseRepository(db).getGlobalData()
            // fail throws an AssertionError, which is not an IOException, so it escapes the catch
            // and fails the test.
            fail("a stopped server answered")
        } catch (expected: IOException) {
        }
    }
}
