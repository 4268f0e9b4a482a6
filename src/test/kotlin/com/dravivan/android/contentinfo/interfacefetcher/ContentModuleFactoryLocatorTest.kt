/*
 * Builds a ContentModuleFactoryLocator around a real FavoritesRepository and checks two things.
 * The minimal page header factory fills a skeleton module with the header data and the favorite
 * flag. Asking for a paged factory for the page header type throws. Favorites go through a fixed
 * in-memory FavoritesApi and a SharedPreferences file that the user repository also uses.
 * Dependencies the tests never exercise are made with Objenesis, which creates instances without
 * running their constructors, so their fields keep default values. initializeFactories is called
 * on the locator before get or getFactoryForPaginatedModule.
 */
package com.dravivan.android.contentinfo.interfacefetcher

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.ContentInfoMinimalHeaderModule
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator
import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.networking.models.HttpRequestMethod
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritePayload
import com.dravivan.android.favorites.data.FavoritesApi
import com.dravivan.android.favorites.data.FavoritesNetwork
import com.dravivan.android.favorites.data.FavoritesRemoteDataSource
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.mode.models.ModeInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentModuleFactoryLocatorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    /**
     * The same preferences object is handed to the user repository, its local repository and the
     * favorites repository.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("locator-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * Only a real UserRepository is needed here. Its DAO and API are mocks, the phone service
     * comes from Robolectric, and the test only sets a user id on it.
     */
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(mock(UserSettingDao::class.java)),
        UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )

    /**
     * Answers without a network: adding a favorite returns a list holding just that content id,
     * while fetching or removing returns an empty list.
     */
    private object Api : FavoritesApi {
        override suspend fun getFavorites(userId: String) = FavoritesNetwork(emptyList())
        override suspend fun addFavorite(payload: FavoritePayload) = FavoritesNetwork(listOf(payload.contentId))
        override suspend fun removeFavorite(contentId: Int, userId: String) = FavoritesNetwork(emptyList())
    }

    /**
     * WorkManager is a mock, so any call the repository makes on it does nothing.
     */
    private val favorites = FavoritesRepository(FavoritesRemoteDataSource(Api), prefs, userRepository, mock(WorkManager::class.java))
    private val objenesis = ObjenesisStd()
    private val locator = ContentModuleFactoryLocator(
        favorites, objenesis.newInstance(ExperimenterManager::class.java), objenesis.newInstance(ContentTileMapper::class.java),
        objenesis.newInstance(ContentInteractor::class.java), objenesis.newInstance(ContentShareRepository::class.java),
        objenesis.newInstance(ContentSharing::class.java), objenesis.newInstance(CollectionContentModuleHelper::class.java), logger
    )
    /**
     * The state gets content id "42", matching the id the test adds as a favorite and the id in
     * the descriptor.
     */
    private val state = ContentInfoState(DynamicFontManager(context.resources)).apply {
        withArgs("42", false, ModeInfo(null, "today", "today"), null, null, null)
    }

    /**
     * Module metadata is ignored here; the locator only needs some handler to pass along.
     */
    private object Metadata : ModulesMetadataHandler {
        override fun handleModulesMetadata(metadata: Any) = Unit
        override fun clearModulesMetadata() = Unit
    }

    /**
     * Builds a descriptor of the given type for content "42", with the other values fixed.
     */
    private fun descriptor(type: ContentInterfaceType) =
        InterfaceDescriptor("1", type, HttpRequestMethod.GET, "", null, emptyList(), "42")

    @Test
    fun theMinimalHeaderShowsWhetherTheContentIsAFavorite() = runBlocking {
        userRepository.setUserId("u1")
        favorites.addFavorite("42")
        // Dispatchers.Unconfined runs the factories' coroutines on the calling thread, so work
        // that never suspends has already finished when the assertions run.
        locator.initializeFactories(state, "7", false, Metadata, Dispatchers.Unconfined)
        val type = ContentInterfaceType.ContentInfoMinimalPageHeader
        // create takes the header data and returns an object whose refreshLambda later fills in a
        // module.
        val info = locator.get(type).create(ContentInfoMinimalHeaderModule("1", "header", "Calm", "calm.title", "COURSE", "42"))
        val skeleton = ContentModule.MinimalHeaderModule(interfaceDescriptor = descriptor(type))

        // The refreshed module keeps the skeleton's descriptor but takes its title from the header
        // data and its favorite flag from the repository.
        val module = info.refreshLambda(skeleton) as ContentModule.MinimalHeaderModule
        // Both the shared state and the module mark the content as a favorite, because "42" was
        // added before the factories were built.
        assertTrue(state.isFavorite)
        assertTrue(module.contentModel.isFavorite)
        assertEquals("Calm", module.contentModel.title)
        assertEquals(skeleton.interfaceDescriptor, module.interfaceDescriptor)
    }

    @Test(expected = NotImplementedError::class)
    fun onlyTheCollectionListIsPaged() {
        locator.initializeFactories(state, "7", false, Metadata, Dispatchers.Unconfined)
        locator.getFactoryForPaginatedModule(ContentInterfaceType.ContentInfoPageHeader)
    }
}
