/*
 * Exercises two DAOs of HeadspaceRoomDatabase on an in-memory instance. One test covers the audio
 * player DAO's lookup and its replace-on-insert by content id. The other covers the topic category
 * DAO's delete by topic menu id. A fresh database is built for each test instance and closed after
 * each test.
 */
package com.dravivan.android.common.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.database.entity.TopicCategoryDb
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseTest {

    /**
     * Main-thread queries are allowed because the tests call the DAOs on the test thread, with
     * suspend calls wrapped in runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadspaceRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    @Test
    fun `an audio player row is found by its content id and replaced on a second insert`() = runBlocking {
        val dao = database.audioPlayerDao()
        dao.coInsert(audioPlayer("7", "First"))
        // Same content id as the line above, so this row takes the first one's place instead of
        // adding a second row.
        dao.coInsert(audioPlayer("7", "Second"))

        assertEquals("Second", dao.findByContentId("7")?.title)
        assertEquals(true, dao.findByContentId("7")?.shareable)
        // An unknown content id yields null.
        assertNull(dao.findByContentId("8"))
    }

    @Test
    fun `deleting by topic menu ids keeps the categories of other menus`() {
        val dao = database.topicCategoryDao()
        // Categories 1, 2 and 3 sit under menus 10, 20 and 30.
        dao.insert(listOf(category(1, menu = 10), category(2, menu = 20), category(3, menu = 30)))

        // Removes the rows under menus 10 and 30, so only category 2 should remain.
        dao.deleteAllByTopicIds(listOf(10, 30))

        // Read with raw SQL, so the check does not rely on the DAO's own queries.
        database.query("SELECT topicCategoryId FROM TopicCategory", null).use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals(2, cursor.getInt(0))
        }
    }

    /**
     * Only the content id and the title vary between rows; every other column is fixed.
     */
    private fun audioPlayer(contentId: String, title: String) =
        AudioPlayerDb(contentId, title, "sub", "5-10", "#000000", "#111111", null, "DARK", true, 15, 15)

    /**
     * The ordinal equals the id, and the menu id is passed as the third argument.
     */
    private fun category(id: Int, menu: Int) = TopicCategoryDb(id, "name $id", menu, id, "type", "tracking")
}
