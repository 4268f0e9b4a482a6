/*
 * Checks that the upsell module repository fetches an upsell from the layout URL, attaches the
 * animation downloaded through the content API, and stores the result under the entity's slug. A
 * later repository whose fetch fails must return that stored copy instead. Every repository built
 * by repository() shares one in-memory dao, so the failing repository reads what the first one
 * saved. The content repository is put together by hand around a proxy API, and only its remote
 * data source is real.
 */
package com.dravivan.android.mode.modules.upsell

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.network.ContentApi
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.upsell.data.UpsellApi
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository
import com.dravivan.android.mode.modules.upsell.data.UpsellNetwork
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDb
import com.dravivan.android.mode.modules.upsell.data.room.UpsellMapper
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class UpsellModuleRepositoryTest {
    private val errorManager = ErrorManager(Gson(), mock(Logger::class.java))
    /**
     * Rows are keyed by slug. Only coInsert of a single row, getUpsellBySlug and deleteAll touch
     * this map, so the test passes only if the repository saves, reads and clears through those
     * three calls.
     */
    private val stored = mutableMapOf<String, UpsellDb>()
    private val dao = object : UpsellDao {
        override fun deleteUpsellBySlug(slug: String) = Unit
        override fun deleteAll() = stored.clear()
        override suspend fun getUpsellBySlug(slug: String) = stored[slug]
        override fun insert(roomModels: List<UpsellDb>) = Unit
        override fun insert(roomModel: UpsellDb) = Unit
        override suspend fun coInsert(roomModel: List<UpsellDb>) = Unit
        override suspend fun coInsert(roomModel: UpsellDb) { stored[roomModel.slug] = roomModel }
        override fun delete(roomModel: UpsellDb) = Unit
        override fun delete(roomModels: List<UpsellDb>) = Unit
    }

    // The media item of the animation is served by the content API; the rest of the content
    // repository is not reached.
    private val contentApi = Proxy.newProxyInstance(ContentApi::class.java.classLoader, arrayOf(ContentApi::class.java)) { _, method, args ->
        assertEquals("downloadMediaItem", method.name)
        // Echoes the first argument back inside a JSON body, so media id "m9" comes back as
        // {"animation":"m9"} and the test can see which id was requested.
        Response.success(ResponseBody.create(null, "{\"animation\":\"${args[0]}\"}"))
    } as ContentApi
    /**
     * Objenesis builds the repository without running its constructor, so every field except the
     * one set below keeps its JVM default value.
     */
    private val contentRepository = ObjenesisStd().newInstance(ContentRepository::class.java).also {
        ContentRepository::class.java.getDeclaredField("contentRemoteDataSource").apply { isAccessible = true }.set(
            it,
            ContentRemoteDataSource(contentApi, errorManager, InterfaceRequestBuilder(), InterfaceResponseDeserializer(Gson()), NoContentResponseHandler())
        )
    }
    /**
     * The fourth argument is the URL the fake UpsellApi expects, and the last is the slug the
     * stored row is keyed by.
     */
    private val entity = LayoutEntity("u1", "UPSELL", "", "https://layout/upsell", null, null, "", "", null, null, "focus-mode")

    /**
     * The answer lambda runs on every getUpsellInline call, so a lambda that throws simulates a
     * failed fetch. Any URL other than the entity's fails the assertion.
     */
    private fun repository(answer: () -> UpsellNetwork) = UpsellModuleRepository(
        UpsellRemoteDataSource(object : UpsellApi {
            override suspend fun getUpsellInline(url: String) = answer().also { assertEquals("https://layout/upsell", url) }
        }, errorManager),
        UpsellLocalDataSource(dao),
        contentRepository,
        UpsellMapper()
    )

    /**
     * Throws ClassCastException if the repository returns a module other than an UpsellModule.
     */
    private fun itemOf(module: ModeModule) = (module as ModeModule.UpsellModule).item

    @Test
    fun fetchedUpsellCarriesItsAnimationIsStoredUnderTheSlugAndGivenBackWhenTheNextFetchFails() = runBlocking {
        val fetched = itemOf(repository { UpsellNetwork("Try it", "Sub", "Go", "dark", "m9") }.getDataForModule(entity, 0))
        assertEquals("focus-mode", fetched?.slug)
        assertEquals("{\"animation\":\"m9\"}", fetched?.jsonAnimation)

        // A new repository over the same dao, whose network call always throws IOException.
        val offline = repository { throw IOException("offline") }
        assertEquals(fetched, itemOf(offline.getDataForModule(entity, 0)))
        offline.clearLanguageSpecificData()
        // clearLanguageSpecificData must empty the stored rows, which only deleteAll does in the
        // fake dao, so the next failing fetch finds nothing and yields a null item.
        assertNull(itemOf(offline.getDataForModule(entity, 0)))
    }
}
