/*
 * Covers three services that answer through result callbacks: SharedPrefsCache for the stored auth
 * token, PlatformFeatureGateServiceImpl for feature gates, and PlatformLoggingServiceImpl for log
 * lines. Each test builds its service from local pieces and inspects what the callback or those
 * pieces received. The pieces are Robolectric shared preferences, an ExperimenterManager made
 * without running its constructor, and hand-written Logger and SentryWrapper objects.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.engine.AuthenticationResult
import com.dravivan.android.flutter.engine.LogLevel
import com.dravivan.android.flutter.service.PlatformLoggingServiceImpl
import com.google.gson.Gson
import io.sentry.ScopeCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformServicesTest {

    @Test
    fun theModulesGetTheStoredTokenOrNoOne() {
        val prefs = SharedPrefsDataSource(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("auth", Context.MODE_PRIVATE),
            ObjectMapper(Gson(), mock(Logger::class.java)),
        )
        val service = SharedPrefsCache(prefs)
        val answers = mutableListOf<AuthenticationResult?>()

        // Before any token is written, the callback gets a successful AuthenticationResult holding
        // null, not a failure.
        service.fetchAuthentication { answers += it.getOrNull() }
        // The next fetch sees the token written here, so the value is not fixed when the service
        // is built.
        prefs.write(Preferences.AuthJwt, "jwt-1")
        service.fetchAuthentication { answers += it.getOrNull() }

        assertEquals(listOf(AuthenticationResult(null), AuthenticationResult("jwt-1")), answers)
    }

    @Test
    fun aGateIsTheAppsFeatureOfThatKeyAndAnUnknownKeyAnswersNull() {
        // featureOf maps a key back to the Feature whose featureKey it is.
        assertSame(Feature.GDPR, PlatformFeatureGateServiceImpl.featureOf(Feature.GDPR.featureKey))
        // Objenesis creates the ExperimenterManager without calling its constructor, so none of
        // its dependencies have to be built.
        val service = PlatformFeatureGateServiceImpl(ObjenesisStd().newInstance(ExperimenterManager::class.java))
        var answer: Result<Boolean?>? = null

        service.queryFeatureGate("no_such_gate") { answer = it }

        // An unknown gate succeeds with null instead of failing, so getOrThrow returns null.
        assertNull(answer!!.getOrThrow())
    }

    @Test
    fun onlySevereModuleLogsGoToTheErrorReporter() {
        val lines = mutableListOf<String>()
        val reported = mutableListOf<String?>()
        val logger = object : Logger {
            override fun info(message: String) { lines += "info $message" }
            override fun warning(message: String) { lines += "warning $message" }
            override fun error(message: String) { lines += "error $message" }
            override fun error(t: Throwable, message: String) = Unit
            override fun error(t: Throwable) = Unit
            override fun debug(message: String) { lines += "debug $message" }
            override fun setLogParams(params: Map<String, String>) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val sentry = object : SentryWrapper {
            override fun captureException(throwable: Throwable, scopeCallback: ScopeCallback) {
                reported += throwable.message
            }
        }
        val service = PlatformLoggingServiceImpl(logger, sentry)

        // FINE maps to debug, INFO to info and SEVERE to error, and each message is prefixed with
        // its tag and a colon.
        service.log(LogLevel.FINE, "care", "loaded") {}
        service.log(LogLevel.INFO, "care", "opened") {}
        service.log(LogLevel.SEVERE, "care", "crashed") {}

        assertEquals(listOf("debug care: loaded", "info care: opened", "error care: crashed"), lines)
        // Only the SEVERE line reaches captureException, as a throwable whose message is the same
        // prefixed text.
        assertEquals(listOf("care: crashed"), reported)
    }
}
