/*
 * Exercises DAOs handed out by DatabaseModule against an in-memory Room database, which each test
 * instance builds fresh and closes afterwards. One test drives consent storage through
 * SensitiveContentLocalDataSource. The other stores a group, a banner and variations, then reads
 * the banner back with its related rows.
 */
package com.dravivan.android.common.di

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentLocalDataSource
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerBodyDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {

    private val module = DatabaseModule()
    /**
     * allowMainThreadQueries lets the banner test call its non-suspending DAO methods directly on
     * the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadspaceRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * Closing after each test discards the in-memory data, so no rows carry over to the next test.
     */
    @After
    fun close() = database.close()

    @Test
    fun `a consent is stored once per content until it is removed`() = runBlocking {
        // Dispatchers.Unconfined starts the data source's dispatched work on the test's own
        // thread, so each call has finished before the next line runs.
        val local = SensitiveContentLocalDataSource(module.sensitiveContentConsentDao(database), { emptyArray() }, Dispatchers.Unconfined)

        // Saving the same id twice must not fail, and the lookup still returns that id. The id "7"
        // was never saved, so its lookup gives null.
        local.saveContentConsent("42")
        local.saveContentConsent("42")
        assertEquals("42", local.findConsentByContentId("42")?.contentId)
        assertNull(local.findConsentByContentId("7"))

        // After removal, the lookup for "42" returns null again.
        local.removeContentConsent("42")
        assertNull(local.findConsentByContentId("42"))
    }

    @Test
    fun `the banner of the day comes with its activity group and only its activity's variations`() {
        // The group is stored with id "9", the value the banner's last argument carries. The name
        // assertion expects the banner to reach this group through that value.
        database.contentActivityGroupDao().insertContentActivityGroup(ContentActivityGroupBodyDb.default().copy(id = "9", name = "Calm"))
        val dao = module.edhsBannerDao(database)
        dao.insertEdhsDb(EdhsBannerBodyDb("e1", "2026-12-16", 5, "Breathe", 9))
        // Variations 1 and 3 share activityId 5 with the banner's third argument. Variation 2 has
        // activityId 6 and must be left out, so the expected ids are [1, 3].
        dao.insertActivityVariations(listOf(variation(1, activityId = 5), variation(2, activityId = 6), variation(3, activityId = 5)))

        // blockingGet waits on the test thread for the reactive result of getEdhs.
        val banner = dao.getEdhs().blockingGet()

        assertNotNull(banner)
        assertEquals("Calm", banner.activityGroup.name)
        assertEquals(listOf(1, 3), banner.activityVariations.map { it.id })
    }

    /**
     * The other fields derive from id, for example id 2 gives 102 and "file2", so the rows differ
     * in more than the two ids under test.
     */
    private fun variation(id: Int, activityId: Int) =
        ContentActivityVariationDb(id, activityId, 100 + id, "file$id", "en", 600, id, null, null)
}
