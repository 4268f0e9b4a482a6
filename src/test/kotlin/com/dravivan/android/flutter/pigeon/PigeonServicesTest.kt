/*
 * Exercises the generated Pigeon bindings over a DartExecutor in both directions. Messages from
 * Dart are sent with dispatchMessage on the prefixed channel, and their replies are decoded back.
 * Messages to Dart are caught by handlers registered with setDartMessageHandler. A reply is a
 * list: [null] or [value] for success, and [code, message, details] for an error. The tests read
 * replies and callbacks right after each call, so they expect synchronous delivery. Enum values
 * travel as raw integers.
 */
package com.dravivan.android.flutter.pigeon

import io.flutter.embedding.engine.dart.DartExecutor
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PigeonServicesTest {
    private val executor = DartExecutor()
    /**
     * Every channel is this prefix plus the service and method name, with an optional suffix after
     * a further dot.
     */
    private val prefix = "dev.flutter.pigeon.hs_platform_services."

    /**
     * Returns null both when no handler answered and when no reply arrived before dispatchMessage
     * returned.
     */
    private fun fromDart(channel: String, message: Any?): Any? {
        var reply: ByteBuffer? = null
        executor.dispatchMessage(prefix + channel, PigeonCodec.encodeMessage(message)) { reply = it }
        return reply?.let { PigeonCodec.decodeMessage(it) }
    }

    @Test
    fun trackEventDecodesItsArgumentsAndRepliesWithTheOutcome() {
        val calls = mutableListOf<Triple<HSEventType, String, Map<String, String>>>()
        var failure: Throwable? = null
        // The implementation reads the current failure on each call, so the test can switch
        // outcomes between dispatches.
        HSTrackingService.setUp(executor, object : HSTrackingService {
            override fun trackEvent(eventType: HSEventType, eventName: String, extraInfo: Map<String, String>, callback: (Result<Unit>) -> Unit) {
                calls += Triple(eventType, eventName, extraInfo)
                callback(failure?.let { Result.failure(it) } ?: Result.success(Unit))
            }
        })

        // Raw 1 decodes to CONTENT, and a success with no value replies as a list holding null.
        assertEquals(listOf(null), fromDart("HSTrackingService.trackEvent", listOf(1, "played", mapOf("id" to "7"))))
        assertEquals(Triple(HSEventType.CONTENT, "played", mapOf("id" to "7")), calls.single())

        failure = FlutterError("denied", "not allowed", "x")
        // A FlutterError is flattened to its code, message and details, in that order.
        assertEquals(listOf("denied", "not allowed", "x"), fromDart("HSTrackingService.trackEvent", listOf(0, "a", emptyMap<String, String>())))
        failure = IllegalStateException("boom")
        // Any other throwable replies with its class's simple name as the first entry.
        assertEquals("IllegalStateException", (fromDart("HSTrackingService.trackEvent", listOf(2, "b", emptyMap<String, String>())) as List<*>)[0])

        // Registering null removes the handler, so the next message gets no reply and the service
        // isn't called.
        HSTrackingService.setUp(executor, null)
        assertNull(fromDart("HSTrackingService.trackEvent", listOf(1, "played", emptyMap<String, String>())))
    }

    @Test
    fun navigateRepliesNullOnSuccess() {
        HSNavigationService.setUp(executor, object : HSNavigationService {
            override fun navigate(callback: (Result<Unit>) -> Unit) = callback(Result.success(Unit))
        }, "main")
        // The suffix given at setUp is appended after the method name; the plain channel has no
        // handler and so gets no reply.
        assertEquals(listOf(null), fromDart("HSNavigationService.navigate.main", null))
        assertNull(fromDart("HSNavigationService.navigate", null))
    }

    @Test
    fun loadFeatureSendsTheFeatureRawAndReportsDartsAnswer() {
        val channel = prefix + "HSFeatureLaunchService.loadFeature"
        val results = mutableListOf<Result<Unit>>()
        val service = HSFeatureLaunchService(executor)

        // nobody listens on the Dart side: a connection error
        service.loadFeature(HSFeatures.PLAYERS, null) { results += it }
        // The callback has already run when loadFeature returns, which is why results.last() can
        // be read at once.
        assertEquals("channel-error", (results.last().exceptionOrNull() as FlutterError).code)

        var received: Any? = null
        var answer: List<Any?> = listOf(null)
        executor.setDartMessageHandler(channel) { message, reply ->
            received = PigeonCodec.decodeMessage(message)
            reply.reply(PigeonCodec.encodeMessage(answer))
        }
        service.loadFeature(HSFeatures.PLAYERS, mapOf("contentId" to 5)) { results += it }
        // PLAYERS goes out as raw 3, followed by the arguments map unchanged.
        assertEquals(listOf(3, mapOf("contentId" to 5)), received)
        assertTrue(results.last().isSuccess)

        // Changing answer affects the handler already registered, because the handler reads the
        // variable on each message.
        answer = listOf("load-failed", "no such feature", null)
        service.loadFeature(HSFeatures.CARE_TAB, null) { results += it }
        // An error reply becomes a failed Result holding a FlutterError whose code and message
        // come from the reply list.
        val error = results.last().exceptionOrNull() as FlutterError
        assertEquals("load-failed", error.code)
        assertEquals("no such feature", error.message)
    }

    @Test
    fun moduleCallsSendTheirArgumentsAndPassOnFluttersAnswer() {
        val received = mutableMapOf<String, Any?>()
        // Registers a Dart-side handler for one method that records the decoded arguments and
        // answers with the given reply.
        fun answer(method: String, reply: Any?) = executor.setDartMessageHandler(prefix + method) { message, r ->
            received[method] = PigeonCodec.decodeMessage(message)
            r.reply(PigeonCodec.encodeMessage(reply))
        }
        answer("ModuleContentService.contentStatusChanged", listOf(null))
        answer("ModuleDeepLinkingService.open", listOf(null))
        answer("ModulePackageInfoService.getPackageInfo", listOf(mapOf("module_version" to "2.4.0")))
        val results = mutableListOf<Result<Any>>()

        // The message object must survive the codec's round trip and compare equal for the
        // assertion below.
        ModuleContentService(executor).contentStatusChanged("42", ContentStatusMessage(ContentConsumptionStatus.COMPLETED)) { results += it }
        ModuleDeepLinkingService(executor).open("app://care/plan") { results += it }
        ModulePackageInfoService(executor).getPackageInfo { results += it }
        // No handler is registered for logout, so its result is the one failure.
        HSLogoutService(executor).logout { results += it }

        assertEquals(listOf("42", ContentStatusMessage(ContentConsumptionStatus.COMPLETED)), received["ModuleContentService.contentStatusChanged"])
        assertEquals(listOf("app://care/plan"), received["ModuleDeepLinkingService.open"])
        // Results arrive in call order because each reply is delivered before the next call is
        // made.
        assertEquals(listOf(true, true, true, false), results.map { it.isSuccess })
        // A value reply gives its single element as the Result's value.
        assertEquals(mapOf("module_version" to "2.4.0"), results[2].getOrNull())
    }

    @Test
    fun rawValuesOutsideAnEnumGiveNull() {
        // SHOUT has raw 5, while 6 for LogLevel and 3 for HSEventType have no entry, so ofRaw
        // returns null rather than throwing.
        assertEquals(LogLevel.SHOUT, LogLevel.ofRaw(5))
        assertNull(LogLevel.ofRaw(6))
        assertNull(HSEventType.ofRaw(3))
    }
}
