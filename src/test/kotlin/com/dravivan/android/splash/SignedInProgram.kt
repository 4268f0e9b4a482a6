package com.dravivan.android.splash

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.impl.WorkManagerImpl
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.result.Credentials
import com.dravivan.android.common.di.EncryptedPrefsStorage
import com.dravivan.android.common.startup.AuthInitializer
import com.dravivan.android.common.startup.InitializerEntryPoint
import com.dravivan.android.common.startup.StartupProvider
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.stubserver.ApiStubServer
import com.google.android.exoplayer2.offline.DownloadService
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import kotlin.coroutines.ContinuationInterceptor

/**
 * The program as a device runs it under `HiltApp` (tests with `@Config(application = HiltApp::class)`):
 * [start] before each test, [end] after it; [signIn] for a signed-in member, whose web API is [api],
 * the stand-in server named by the settings `api.host` and `ginger.host`.
 */
object SignedInProgram {
    /** The API as a test finds it: what the server holds at first and what the test seeds. */
    lateinit var api: ApiStubServer
        private set

    /** The screens the test started: they end with it, as in a process that ends. */
    private val screens = mutableListOf<Activity>()

    /** As on a device: the key store is there and the manifest's start-up provider runs first. */
    fun start() {
        api = ApiStubServer()
        System.setProperty("api.host", api.url)
        System.setProperty("ginger.host", api.url)
        FakeAndroidKeyStore.install()
        // A new process: the experiments SDK's client starts afresh (tests before may have started it).
        Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())
        // The start-up provider makes the work manager anew, with this process's worker factory.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // The download service's class keeps the download manager of its process statically.
        DownloadService.clearDownloadManagerHelpers()
        // The favourites' repository keeps the favourite ids of its process statically.
        FavoritesRepository::class.java.getDeclaredField("favoritedIds").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(StartupProvider::class.java, "com.dravivan.android.startup")
        resumeComposeDispatch()
        screens.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * Compose's main-thread dispatcher outlives a test, but the frame callback or message it had asked
     * for is dropped with that test's main looper, and it never asks again: the frames of the earlier
     * test's content are let go, a message is asked for again, or no later Compose content is composed.
     */
    private fun resumeComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) {
                (field("handler").get(dispatcher) as Handler).post(field("dispatchCallback").get(dispatcher) as Runnable)
            }
        }
    }

    /**
     * A process starts once: the next test's start-up provider sets up the work manager again. The
     * screens end and their windows go, as when the process ends, so that their view models stop their
     * work and their Compose content stops asking for frames.
     */
    fun end() {
        screens.filterNot { it.isDestroyed }.forEach { runCatching { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) } }
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull(windows::getRootView).forEach { windows.removeView(it, true) }
        resumeComposeDispatch()
        api.close()
        WorkManagerImpl.setDelegate(null)
        DownloadService.clearDownloadManagerHelpers()
        System.clearProperty("api.host")
        System.clearProperty("ginger.host")
    }

    /**
     * What a sign-in leaves behind: the sign-in service's credentials in the app's secure store (the
     * test's own call; no login is passed), then the app's own profile fetch for them. A [scope] is
     * the access token's scope claim.
     */
    fun signIn(scope: String? = null) {
        val app = RuntimeEnvironment.getApplication()
        val claims = """{"sub":"${ApiStubServer.USER_ID}"""" + scope?.let { ""","scope":"$it"""" }.orEmpty() + "}"
        val token = listOf("""{"alg":"none"}""", claims, "sig")
            .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        CredentialsManager(AuthenticationAPIClient(Auth0("test", "https://localhost")), EncryptedPrefsStorage(app))
            .saveCredentials(Credentials(token, token, "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        val auth = AuthInitializer().apply { InitializerEntryPoint.initialize(app).inject(this) }
        val profile = GlobalScope.async(Dispatchers.IO) { auth.authRepository.getProfile() }
        idleUntil { profile.takeIf { it.isCompleted } }.getCompleted()
    }

    fun <T> idleUntil(found: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(50)
        }
        error("nothing came within 30 s")
    }

    /** The texts a screen shows: its views' and its Compose content's. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Robolectric draws no frames, and Compose lays out new content in its frame's draw: the Compose
     * roots are laid out here, as a frame would, before what they show is read.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun laidOutTexts(activity: Activity): List<String> {
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return texts(activity)
    }

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } + listOfNotNull(view as? ViewRootForTest) else emptyList()

    /** The laid-out Compose controls of [activity] that take a tap, as their merged semantics tell them. */
    fun tappable(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        laidOutTexts(activity)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    fun texts(view: View): List<String> {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::texts)
        return when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
