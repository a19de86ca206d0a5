package ir.brabenix.zhivar.social

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.willy.ratingbar.ScaleRatingBar
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.TimePickerDialog
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectDialog
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.InvitationBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.InviteCodeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.MobileInviteFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery.OnlineGalleryFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateBottomFragment
import ir.brabenix.zhivar.mvvm.util.FilePicker
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** From the signed-in main screen: the rate sheet, gallery, pickers and invitation, against the stand-in (the survey sheet: TileEventsJobsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SocialJobsTest {
    private lateinit var server: AutoCloseable

    @Before
    fun startServer() {
        // the app key a device build holds (HostNativeLibrary answers it from this setting)
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        server = AppStart.startServer()
    }

    @After
    fun stopServer() = server.close()

    /** Another client of the realtime hub; runs [block] with the invocations the hub relays to it. */
    private fun onHub(block: (LinkedBlockingQueue<HubMessage>) -> Unit) {
        val relayed = LinkedBlockingQueue<HubMessage>()
        val other = hubClient(relayed)
        try {
            block(relayed)
        } finally {
            other.disconnect()
        }
    }

    /** The first relayed invocation of [target] (10 s at most between messages). */
    private fun LinkedBlockingQueue<HubMessage>.first(target: String): HubMessage? {
        while (true) {
            val m = poll(10, TimeUnit.SECONDS) ?: return null
            if (m.target == target) return m
        }
    }

    /** The form of the NativeForm tile [eventData], once it lists its fields. */
    private fun openForm(main: MainActivity, eventData: String): FormMakerFragment {
        click(main, "NativeForm", eventData) { ((page(main) as? FormMakerFragment)?.mBinding?.rvFormParent?.adapter?.itemCount ?: 0) > 0 }
        return page(main) as FormMakerFragment
    }

    /** The rate tile opens the rating sheet; the stars and comment go to the server through the realtime hub. */
    @Test
    fun rateSheetSendsTheRateThroughTheHub() {
        val main = signIn()
        onHub { relayed ->
            click(main, "Rate", """{"TileId":"42"}""") {
                main.supportFragmentManager.fragments.any { it is RateBottomFragment && it.view != null }
            }
            val sheet = main.supportFragmentManager.fragments.filterIsInstance<RateBottomFragment>().first().requireView()
            User.sees(sheet.findViewById<ScaleRatingBar>(R.id.rb_rate_star)).rating = 4f
            User.type(sheet.findViewById<EditText>(R.id.ed_rate_comment_txt), "good")
            User.click(sheet.findViewById<android.view.View>(R.id.btn_send_rate))
            settle()

            val rate = relayed.first("SetRate")
            assertNotNull(rate)
            val sent = rate!!.arguments[0].asJsonObject
            assertEquals("42", sent.get("rateId").asString)
            assertEquals(4f, sent.get("rateValue").asFloat)
            assertTrue(sent.get("comment").asString == "good")
        }
    }

    /** Offline, each tap on the rate sheet's send shows the connection error once. */
    @Test
    fun rateSheetShowsEachSendErrorOnce() {
        val main = signIn()
        click(main, "Rate", """{"TileId":"42"}""") {
            main.supportFragmentManager.fragments.any { it is RateBottomFragment && it.view != null }
        }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RateBottomFragment>().first().requireView()
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val toasts = ShadowToast.shownToastCount()
        repeat(2) {
            User.click(sheet.findViewById<View>(R.id.btn_send_rate))
            settle()
        }
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals(main.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast())
    }

    /** Online gallery: the TemplateGallery tile asks its API for images and pages through those with the image field. */
    @Test
    fun onlineGalleryPagesThroughTheImagesOfItsApi() {
        val main = signIn()
        val api = ApiService.baseUrl + "api/gallery/1"
        click(main, "TemplateGallery", """{"api":"$api","imgEl":"img","method":"GET"}""") {
            (page(main) as? OnlineGalleryFragment)?.galleryArrayList != null
        }
        val gallery = page(main) as OnlineGalleryFragment
        // responses/api/gallery/1.json: the third object has no "img"
        assertEquals(listOf("File/gallery1.jpg", "File/gallery2.jpg"), gallery.galleryArrayList)
        assertEquals(2, gallery.mainGalleryAdapter.itemCount)
        assertEquals(View.GONE, gallery.mBinding.flLoading.visibility)
    }

    /**
     * File picker: the form's attach button opens the picker; two pictures of the device's gallery, picked where it
     * lists them, show among the files to send and are accepted into the form.
     */
    @Test
    fun filePickerPicksGalleryPicturesForTheForm() {
        val app = RuntimeEnvironment.getApplication()
        // two photos as a camera leaves them (pictures that decode)
        val photos = listOf("red.jpg" to android.graphics.Color.RED, "blue.jpg" to android.graphics.Color.BLUE).map { (name, colour) ->
            java.io.File(app.cacheDir, name).apply {
                outputStream().use { android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        MediaRows.paths = photos.map { it.path }
        Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(*PermissionManager.getAllFilePickerPermissions())
        val main = signIn()
        val form = openForm(main, """{"formId":1287,"attach":true}""")
        User.click(form.mBinding.btnAttachFile)
        waitFor { page(main) is FilePicker && page(main)!!.view != null }
        val picker = page(main)!!.requireView()

        User.click(picker.findViewById<View>(R.id.ll_attach_type_image))
        val gallery = picker.findViewById<RecyclerView>(R.id.rc_gallery)
        waitFor { (gallery.adapter?.itemCount ?: 0) > 0 }
        for (position in 0..1) {
            User.click(gallery.row(position))
            settle()
        }
        val files = picker.findViewById<RecyclerView>(R.id.rc_files_to_send)
        assertEquals(listOf("red.jpg", "blue.jpg"), (0..1).map { User.read(files.row(it).findViewById(R.id.tv_file_name)) })
        User.click(picker.findViewById<View>(R.id.trans_btn_accept_file_picker))
        waitFor { page(main) === form }
        settle()
        val viewModel = androidx.lifecycle.ViewModelProvider(form)[FormMakerViewModel::class.java]
        assertEquals(photos.map { it.path }, viewModel.attachFilePickerList.value?.map { it.file.path })
    }

    /** Search-select: a form's select field opens the dialog; a query narrows the items on the server, a pick fills the field. */
    @Test
    fun searchSelectNarrowsOnTheServerAndFillsTheField() {
        val main = signIn()
        val form = openForm(main, """{"formId":1290}""")
        val city = form.mBinding.rvFormParent.row(0).findViewById<EditText>(R.id.et_form_text_input)
        User.click(city)
        waitFor { form.childFragmentManager.fragments.any { it is SearchSelectDialog && it.view != null } }
        val dialog = form.childFragmentManager.fragments.filterIsInstance<SearchSelectDialog>().first()
        assertEquals(3, dialog.searchSelectAdapter.differ.currentList.size)

        User.type(dialog.mBinding.edSearchQuery, "Ta")
        waitFor { dialog.searchSelectAdapter.differ.currentList.size == 1 }
        assertEquals("Tabriz", dialog.searchSelectAdapter.differ.currentList[0].text)
        User.click(dialog.mBinding.rcSearchResultList.row(0))
        settle()
        assertEquals("Tabriz", User.read(city))
        assertEquals("2", androidx.lifecycle.ViewModelProvider(form)[FormMakerViewModel::class.java].fieldNameValue["city"])
    }

    /** Time picker: a form's time field opens the picker; the time set there is written to the field. */
    @Test
    fun timePickerWritesTheChosenTime() {
        val main = signIn()
        val form = openForm(main, """{"formId":1290}""")
        val start = form.mBinding.rvFormParent.row(1).findViewById<EditText>(R.id.et_form_text_input)
        User.click(start)
        waitFor { form.childFragmentManager.fragments.any { it is TimePickerDialog && it.view != null } }
        val dialog = form.childFragmentManager.fragments.filterIsInstance<TimePickerDialog>().first()
        User.sees(dialog.mBinding.timePicker).hour = 9
        dialog.mBinding.timePicker.minute = 5
        User.click(dialog.mBinding.btnConfirmDialog)
        settle()
        assertEquals("9 : 5", User.read(start))
        assertEquals("9 : 5", androidx.lifecycle.ViewModelProvider(form)[FormMakerViewModel::class.java].fieldNameValue["start"])
    }

    /** Invitation by code: the Invitation tile shows the invite text of the settings, filled with the user's details. */
    @Test
    fun invitationShowsTheUsersInviteText() {
        val main = signIn()
        click(main, "Invitation", "") { main.supportFragmentManager.fragments.any { it is InvitationBottomSheetFragment && it.view != null } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<InvitationBottomSheetFragment>().first()
        User.sees(sheet.binding.llInviteCodeView)
        val code = sheet.childFragmentManager.fragments.filterIsInstance<InviteCodeFragment>().first()
        waitFor { code.binding.tvInviteMessage.text.isNotEmpty() }
        // globalSync.json inviteText "{fname} invites you: {shareLink}?ref={appuserid}"
        assertEquals("Test invites you: http://127.0.0.1/get?ref=1", User.read(code.binding.tvInviteMessage))
    }

    /** Invitation: the sheet, with its tile's mobile invite, is there again when the screen is made again (the device turned). */
    @Test
    fun invitationSheetOutlivesTheScreenMadeAgain() {
        val screen = SignedIn.mainScreen()
        click(screen.get(), "Invitation", """{"hasMobileInvite":true}""") {
            screen.get().supportFragmentManager.fragments.any { it is InvitationBottomSheetFragment && it.view != null }
        }
        screen.recreate()
        settle()
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<InvitationBottomSheetFragment>().first()
        User.sees(sheet.binding.btnCodeInvite)
    }

    /** Invitation by mobile: a number that is not a mobile number (09...) gets no send button; an empty one sends nothing. */
    @Test
    fun invitationByMobileRefusesANumberThatIsNotAMobileNumber() {
        val main = signIn()
        click(main, "Invitation", """{"hasMobileInvite":true}""") {
            main.supportFragmentManager.fragments.any { it is InvitationBottomSheetFragment && it.view != null }
        }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<InvitationBottomSheetFragment>().first()
        User.click(sheet.binding.btnCodeInvite)
        settle()
        User.sees(sheet.binding.llInviteMobileView)
        val mobile = sheet.childFragmentManager.fragments.filterIsInstance<MobileInviteFragment>().first().binding

        User.type(mobile.etMobileNumber, "19123456789")
        assertEquals(View.GONE, mobile.btnSendMessage.visibility)
        val toasts = ShadowToast.shownToastCount()
        User.type(mobile.etMobileNumber, "")
        settle()
        assertFalse(mobile.btnSendMessage.isShown)
        settle()
        assertEquals(toasts, ShadowToast.shownToastCount())

        User.type(mobile.etMobileNumber, "09123456789")
        settle()
        User.click(mobile.btnSendMessage)
        waitFor { ShadowToast.shownToastCount() > toasts }
        assertEquals(main.getString(R.string.sended), ShadowToast.getTextOfLatestToast())
    }

    /** The device's media gallery (MediaStore): an image row a path, a video row a video's path, as the pickers read them. */
    class MediaRows : ContentProvider() {
        companion object {
            var paths = listOf<String>()
            /** The video rows (none unless a test gives some). */
            var videos = listOf<String>()
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            (projection ?: arrayOf(MediaStore.MediaColumns.DATA)).let { columns ->
                MatrixCursor(columns).apply {
                    (if (uri.toString().contains("video")) videos else paths).forEachIndexed { i, path ->
                        addRow(columns.map {
                            when (it) {
                                MediaStore.MediaColumns.DATA -> path
                                MediaStore.MediaColumns._ID -> i + 1
                                MediaStore.Files.FileColumns.MEDIA_TYPE -> if (uri.toString().contains("video")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                else -> 0
                            }
                        })
                    }
                }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
