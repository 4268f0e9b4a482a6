/*
 * Starts the SDK through its builder, with or without an API key. It tests setting, adjusting and
 * saving user attributes, consent gating, presentation counters and the moving of A/B tests out of
 * placements. Stored user data and privacy gates live in shared objects, so both are replaced with
 * fresh instances before each test. start blocks until onInitialized reports, so everything after
 * it runs against a finished setup.
 */
package io.fenteno

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.fenteno.ext.Fenteno
import io.fenteno.ext.FentenoUserAttribute
import io.fenteno.ext.PLYDataProcessingLegalBasis
import io.fenteno.ext.PLYRunningMode
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.contracts.StorageDependenciesPort
import io.fenteno.managers.PLYPrivacyGates
import io.fenteno.managers.PLYStorageDependencies
import io.fenteno.models.PLYError
import io.fenteno.models.privacy.DataProcessingPurpose
import io.fenteno.storage.userData.PLYABTestEntity
import io.fenteno.storage.userData.PLYEventFacts
import io.fenteno.storage.userData.PLYPlacementEntity
import io.fenteno.storage.userData.PLYUserAttributeValue
import io.fenteno.storage.userData.PLYUserData
import io.fenteno.storage.userData.PLYUserDataStorage
import java.io.File
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FentenoSdkTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun reset() {
        // Without this reset, attributes and counters from one test would still be present in the
        // next.
        PLYUserDataStorage.userData = PLYUserData()
        PLYStorageDependencies.privacyGates = PLYPrivacyGates()
    }

    private fun start(apiKey: String?): PLYError? {
        // The latch is counted down from onInitialized, which may run on another thread. error is
        // read only after the wait returns.
        val latch = CountDownLatch(1)
        var error: PLYError? = null
        Fenteno {
            context(context)
            // apiKey is called only when a key is given, so start(null) builds without one.
            apiKey?.let { apiKey(it) }
            runningMode(PLYRunningMode.PaywallObserver)
            onInitialized { error = it; latch.countDown() }
        }
        // Waiting at most 5 seconds turns a missing callback into a failed assertion instead of a
        // hang.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        return error
    }

    @Test
    fun setupStartsWithAnApiKeyAndRefusesWithout() {
        // Without a key the callback reports PLYError.Configuration. With a key it reports null,
        // and the storage port counts as configured.
        assertEquals(PLYError.Configuration, start(null))
        assertNull(start("key"))
        assertTrue(PortHolder.storageDependencies.isConfigured)
        assertEquals(PLYRunningMode.PaywallObserver, Fenteno.runningMode)
    }

    @Test
    fun userAttributesAreSetAdjustedAndSaved() = runBlocking {
        start("key")
        FentenoUserAttribute.set("name", "Ada").join()
        // 3 added and then 1 taken away leaves visits at 2, as checked below.
        FentenoUserAttribute.increment("visits", 3).join()
        FentenoUserAttribute.decrement("visits").join()
        // The null inside the array is expected to be dropped, leaving 1 and 2.
        FentenoUserAttribute.set("tags", arrayOf<Int?>(1, null, 2)).join()
        FentenoUserAttribute.set("since", Date(1_700_000_000_123)).join()
        assertEquals("Ada", FentenoUserAttribute.get("name"))
        assertEquals(2, FentenoUserAttribute.get("visits"))
        assertEquals(listOf(1, 2), (FentenoUserAttribute.get("tags") as Array<*>).toList())
        // A Date is expected to read back equal, down to the milliseconds.
        assertEquals(Date(1_700_000_000_123), FentenoUserAttribute.get("since"))

        val file = File(PLYUserDataStorage.folder, "user_data.json")
        // The file is written in the background, so the loop waits up to 50 times 100 ms for it to
        // contain the stored name.
        repeat(50) { if (!file.exists() || !file.readText().contains("Ada")) Thread.sleep(100) }
        assertTrue(file.readText().contains("Ada"))

        FentenoUserAttribute.clear("name").join()
        assertNull(FentenoUserAttribute.get("name"))
    }

    @Test
    fun nothingIsStoredBeforeTheSdkIsWired() = runBlocking {
        // With the NoOp storage port in place, even an essential attribute is refused and nothing
        // can be read back.
        PortHolder.storageDependencies = StorageDependenciesPort.NoOp
        assertFalse(PLYUserDataStorage.setUserAttributeInternal("k", PLYUserAttributeValue.StringValue("v"), PLYDataProcessingLegalBasis.ESSENTIAL))
        assertNull(FentenoUserAttribute.get("k"))
    }

    @Test
    fun optionalAttributesNeedPersonalizationConsent() = runBlocking {
        start("key")
        // The gates grant only Analytics. An attribute set with the default legal basis is then
        // dropped, while one marked ESSENTIAL is kept.
        PLYStorageDependencies.privacyGates = PLYPrivacyGates(setOf(DataProcessingPurpose.Analytics))
        FentenoUserAttribute.set("optional", true).join()
        FentenoUserAttribute.set("essential", true, PLYDataProcessingLegalBasis.ESSENTIAL).join()
        assertNull(FentenoUserAttribute.get("optional"))
        assertEquals(true, FentenoUserAttribute.get("essential"))
    }

    @Test
    fun displayedAndClosedPresentationsUpdateTheirEntities() {
        start("key")
        val viewed = PLYEventFacts("PRESENTATION_VIEWED", placementId = "home", internalPlacementId = "p1",
            displayedPresentation = "paywall", internalPresentationId = "s1", campaignId = "c", internalAbTestId = "ab1")
        // Two displays and one close of the same placement are fed in, each with its own timestamp
        // string.
        PLYUserDataStorage.onPresentationDisplayed(viewed, "2026-01-01T00:00:00.000Z")
        PLYUserDataStorage.onPresentationDisplayed(viewed, "2026-01-02T00:00:00.000Z")
        PLYUserDataStorage.onPresentationClosed(viewed.copy(eventName = "PRESENTATION_CLOSED"), "2026-01-03T00:00:00.000Z")
        // getValue throws if the displays did not create an entry for p1.
        val placement = PLYUserDataStorage.userData.placements.getValue("p1")
        assertEquals(2, placement.displayCount)
        assertEquals(1, placement.dismissCount)
        // The last display time is the second display's timestamp, not the close's.
        assertEquals("2026-01-02T00:00:00.000Z", placement.lastDisplayDate)
        // The campaign c is listed once although the placement was displayed twice.
        assertEquals(listOf("c"), placement.campaigns)
        assertEquals(2, PLYUserDataStorage.getScreenEntity("s1")!!.displayCount)
        // The A/B test id carried by the event is recorded in the top-level abTests map.
        assertTrue(PLYUserDataStorage.userData.abTests.containsKey("ab1"))
    }

    @Test
    fun abTestsMoveOutOfPlacementsOnce() {
        start("key")
        val test = PLYABTestEntity("ab", "ab1", "v", "v1", "2026-01-01")
        // The user data is replaced so that the only A/B test sits inside the placement p1.
        PLYUserDataStorage.userData = PLYUserData(placements = mutableMapOf("p1" to PLYPlacementEntity("home", "p1", abTests = listOf(test))))
        // After migration the test is keyed by its id ab1 at the top level, and the placement's
        // own list is empty.
        PLYUserDataStorage.migrateAbTests()
        assertEquals(mapOf("ab1" to test), PLYUserDataStorage.userData.abTests)
        assertTrue(PLYUserDataStorage.userData.placements.getValue("p1").abTests.isEmpty())
    }

    @Test
    fun unsupportedAttributeTypesFailTheBatch() = runBlocking {
        start("key")
        // The batch reports false because of the 2.5 value. The supported count is still stored,
        // so a refused value does not undo the others.
        assertFalse(PLYUserDataStorage.setUserAttributesInternal(mapOf("count" to 1, "big" to 2.5)))
        assertEquals(1, FentenoUserAttribute.get("count"))
        assertNull(FentenoUserAttribute.get("big"))
    }
}
