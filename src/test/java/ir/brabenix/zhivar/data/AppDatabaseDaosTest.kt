/*
 * Exercises the DAOs of the app's Room database, plus one query of the painandgain database, by
 * writing rows and reading them back under Robolectric. Each test takes the database from
 * AppDatabase.instance in open(). close() shuts that database and then nulls the cached INSTANCE
 * field by reflection, so the next test's open() cannot get a closed object back. DAO calls that
 * block run on a worker thread through offMain, while the rest run inside runBlocking on the test
 * thread.
 */
package ir.brabenix.zhivar.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase
import ir.brabenix.zhivar.model.painandgain.FoodProgram
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments
import ir.brabenix.zhivar.model.TileDetails
import ir.brabenix.zhivar.model.Tiles
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRawData
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.CommentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The AppDatabase DAOs the jobs rest on, against the database the program opens (AppDatabase.instance). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaosTest {
    /**
     * Replaced in every open() and closed in every close(); no test keeps it across tests.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = AppDatabase.instance(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // Closed before INSTANCE is cleared; once the field is null, nothing else refers to this
        // database.
        db.close()
        // instance() keeps one database per process; the next test gets a fresh one
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Room refuses blocking DAO calls on the main thread, which the test runs on. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { ex ->
        try { ex.submit(block).get() } finally { ex.shutdown() }
    }

    /**
     * The whole test body runs inside offMain, with no runBlocking, because the tile DAO calls
     * here block.
     */
    @Test
    fun tilesAndTheirDetails() = offMain {
        val dao = db.tileDetailsDao
        // The two tiles have different ParentId values, so findByParentId(5) must leave out tile
        // 12 and return only "a".
        dao.insertAndUpdate(listOf(
            Tiles().apply { server_Id = 11; ParentId = 5; Title = "a" },
            Tiles().apply { server_Id = 12; ParentId = 6; Title = "b" }))
        assertEquals(listOf("a"), dao.findByParentId(5)!!.map { it!!.Title })

        dao.inserDetails(TileDetails().apply { serverId = 11; likeCount = 3; html = "<p/>" })
        // get looks details up by serverId (11), not by the row id.
        val stored = dao.get(11)!!
        assertEquals(3, stored.likeCount)
        // details fetched again for the same row replace the stored ones
        dao.inserDetails(TileDetails().apply { id = stored.id; serverId = 11; likeCount = 9 })
        assertEquals(9, dao.get(11)!!.likeCount)
        // findAll holding one row shows that the second inserDetails, which carried stored.id,
        // replaced the row instead of adding one.
        assertEquals(1, dao.findAll()!!.size)
        // A server id with no row gives null, not an exception.
        assertNull(dao.get(99))
    }

    @Test
    fun keyValueDataIsUpsertedByKey() = runBlocking {
        val dao = db.keyValueDataDao
        assertNull(dao.getKeyValueData("lang"))
        dao.upsertKeyValueData(KeyValueData(keyData = "lang", valueData = "fa"))
        // Same key again: the upsert overwrites the value, so the read gives "en".
        dao.upsertKeyValueData(KeyValueData(keyData = "lang", valueData = "en"))
        assertEquals("en", dao.getKeyValueData("lang")!!.valueData)
        // The two-argument lookup is expected to miss, because the stored value for "lang" is now
        // "en", not "fa".
        assertNull(dao.getKeyValueData("lang", "fa"))
        dao.deleteKeyValueDataByKey("lang")
        assertNull(dao.getKeyValueData("lang"))
    }

    @Test
    fun templateRowsKeepOneRowPerApiAndPage() = runBlocking {
        val dao = db.templateDao
        // On a fresh database this lookup is expected to return a row, and its id is what the raw
        // rows below point to.
        val group = dao.checkIfTemplateProcessedDataExist("home-group")!!
        dao.upsertNewTemplateRawData(TemplateRawData(api = "news", data = "p0", page = 0, templateProcessDataId = group.id))
        dao.upsertNewTemplateRawData(TemplateRawData(api = "news", data = "p1", page = 1, templateProcessDataId = group.id))
        // Same api and page as the row before, so the test expects page 1 to keep a single row
        // holding "p1 again".
        dao.upsertNewTemplateRawData(TemplateRawData(api = "news", data = "p1 again", page = 1, templateProcessDataId = group.id))
        val rows = dao.getTemplateRawDataList(group.id)
        // Rows come back newest page first, [1, 0], so rows[0] is page 1.
        assertEquals(listOf(1, 0), rows.map { it.page })
        assertEquals("p1 again", rows[0].data)
        // The last page is the highest page stored for the group: 1.
        assertEquals(1, dao.getTemplateLastPage(group.id))

        // deleteTemplateData returns the processed row it removed, and that row's raw rows are
        // gone as well.
        assertEquals(group.id, dao.deleteTemplateData("home-group")!!.id)
        assertTrue(dao.getTemplateRawDataList(group.id).isEmpty())
        // no processed row under that key: the transaction fails
        assertTrue(runCatching { dao.deleteTemplateData("home-group") }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun localChatEntriesTakeDescendingNegativeIds() = runBlocking {
        val dao = db.mChatDao
        // No id is given, so the DAO assigns local ids: the first entry gets -1 and the second
        // gets -2.
        dao.insertChatEntry(MChatEntry(title = "first", groupChatId = "g1"))
        dao.insertChatEntry(MChatEntry(title = "second", groupChatId = "g2"))
        assertEquals("second", dao.getChatEntryById(-2)!!.title)
        // This lookup blocks, so it goes through offMain even inside runBlocking.
        assertEquals(-1, offMain { dao.getChatByGroupChatId("g1") }!!.id)
        assertNull(dao.getChatEntryById(7))
    }

    /** The chat list's order, a tile's pending comments and the day's calories read columns the built schemas hold. */
    @Test
    fun chatListCommentsAndCaloriesQueriesRun() = runBlocking {
        val chats = db.mChatDao
        // sortDate is an ISO-style string, so ordering by text matches ordering by date, and "new"
        // (2024-02) comes before "old".
        chats.upsertChatEntry(MChatEntry(id = 1, title = "old").apply { sortDate = "2024-01-01" })
        chats.upsertChatEntry(MChatEntry(id = 2, title = "new").apply { sortDate = "2024-02-01"; isPrivate = true })
        assertEquals(listOf("new", "old"), chats.getChatEntriesList().map { it.title })
        assertTrue(chats.getChatEntryById(2)!!.isPrivate)

        val comments = db.commentsDao
        // The pending row pairs a negative id with mSC = 2. Row 5 has neither, so only -1 counts
        // as pending for "t7".
        comments.upsertComment(Comments(id = -1, commentId = "t7").apply { mSC = 2 })
        comments.upsertComment(Comments(id = 5, commentId = "t7"))
        assertEquals(listOf(-1), offMain { comments.getPendingMessages("t7") }.map { it.id })
        assertTrue(offMain { comments.getPendingMessages("t8") }.isEmpty())

        // A second database. It is closed in finally so that a failed assertion does not leave it
        // open.
        val pain = painandgainDatabase.instance(RuntimeEnvironment.getApplication())
        try {
            pain.foodDao.insertFoodProgram(FoodProgram(foodId = 4).apply { jdate = "1403/01/10"; cal = 300 })
            pain.foodDao.insertFoodProgram(FoodProgram(foodId = 5).apply { jdate = "1403/01/10"; cal = 200 })
            // Both rows share jdate 1403/01/10: 300 + 200 = 500.
            assertEquals(500, pain.foodDao.receivedCalories("1403/01/10"))
            pain.foodDao.deleteFoodProgram(4)
            // Only foodId 5 is left, giving 200. The test expects the pattern "1403/01/1%" to
            // match the date 1403/01/10.
            assertEquals(200, pain.foodDao.receivedCalories("1403/01/1%"))
        } finally {
            pain.close()
        }
    }

    /** The ids of every row of the Comments table, in order. */
    private fun commentIds(): List<Int> = offMain {
        // use closes the cursor. generateSequence stops at the first null, which comes when
        // moveToNext reports no more rows.
        db.query("SELECT Id FROM Comments ORDER BY Id", null).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
    }

    /** Clearing the system messages leaves the comments, sent and pending. */
    @Test
    fun deleteSystemMessageKeepsTheComments() = runBlocking {
        val comments = db.commentsDao
        // Only row 4 is of the SYSTEM type; rows 5 and -1 must survive.
        comments.upsertComment(Comments(id = 4, commentId = "t7", commentType = CommentType.SYSTEM.value))
        comments.upsertComment(Comments(id = 5, commentId = "t7"))
        comments.upsertComment(Comments(id = -1, commentId = "t7").apply { mSC = 2 })
        offMain { comments.deleteSystemMessage() }
        assertEquals(listOf(-1, 5), commentIds())
    }

    /** A delivered comment takes its server id in place of a row already holding it, and leaves the tile named by that number alone. */
    @Test
    fun deliveredCommentTakesItsServerIdOnly() = runBlocking {
        val comments = db.commentsDao
        // The row's commentId, "12", equals the server id that is delivered below. The test checks
        // that this row is not touched.
        comments.upsertComment(Comments(id = 3, commentId = "12", date = "2024-02-01"))
        comments.upsertComment(Comments(id = -1, commentId = "7", date = "2024-01-01").apply { mSC = 2 })
        // Pending row -1 takes server id 12, so the ids become [3, 12]. No row is added and none
        // is lost.
        comments.deliveryComment(12, -1, "2024-01-01")
        assertEquals(listOf(3, 12), commentIds())
        // the server's copy, fetched before the delivery came, gives way to the delivered comment
        comments.upsertComment(Comments(id = 13, commentId = "7", date = "2024-01-02"))
        comments.upsertComment(Comments(id = -2, commentId = "7", date = "2024-01-02").apply { mSC = 2 })
        // Row 13 already exists, so the delivered row takes its place and a single 13 remains.
        comments.deliveryComment(13, -2, "2024-01-02")
        assertEquals(listOf(3, 12, 13), commentIds())
    }

    /** The user's own send that failed is set back to pending for sending again. */
    @Test
    fun fixBrokenMessagesResetsOwnFailedSend() = runBlocking {
        // Unlike the other DAOs, this one is obtained through a function call.
        val dao = db.streamChatDao()
        // The message's senderId, 7, matches the user passed to fixBrokenMessages, and its
        // sendStatus is "failed".
        dao.insertChatMessage(MChatMessage(id = -1, chatId = 3, senderId = 7, localKey = "k1", sendStatus = "failed"))
        dao.fixBrokenMessages(7)
        assertEquals("pending", dao.getChatMessageByLocalKey("k1")!!.sendStatus)
    }
}
