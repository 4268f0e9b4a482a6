package com.dravivan.android.splash

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.result.Credentials
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.di.EncryptedPrefsStorage
import com.dravivan.android.common.startup.AuthInitializer
import com.dravivan.android.common.startup.InitializerEntryPoint
import com.dravivan.android.common.startup.StartupProvider
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentshare.RedirectContentShareFragment
import com.dravivan.android.explore.ui.ExploreFragment
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.stubserver.ApiStubServer
import com.dravivan.android.today.TodayFragment
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Date

/** The program's start: the application builds its Hilt graph and the launcher screen routes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ProgramStartTest {

    /** As on a device: the key store is there and the manifest's start-up provider runs first. */
    @Before
    fun startUp() {
        FakeAndroidKeyStore.install()
        // A new process: the experiments SDK's client starts afresh (tests before may have started it).
        Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())
        Robolectric.setupContentProvider(StartupProvider::class.java, "com.dravivan.android.startup")
    }

    /** A process starts once: the next test's start-up provider sets up the work manager again. */
    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theLauncherOpensTheAuthScreenForASignedOutUser() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        show(Robolectric.buildActivity(AuthActivity::class.java, next).setup().get())
    }

    /** The web API is the stand-in server of stubs/; sign-in stays a stand-in, billing unpaid. */
    @Test
    fun theLauncherOpensTheMainScreenWithItsTabsForASignedInUser() {
        signIn()
        // Frames come as the clock moves on, not at once: the loading animations never end.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val shown = idleUntil { texts(main).takeIf { "Good morning, Alex" in it } }
        assertTrue(shown.containsAll(listOf("Today", "Explore", "Alex")))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is TodayFragment)
        show(main)

        // The Explore tab shows the explore page in its own graph's host; a played tile opens the player.
        main.viewModel.onBottomItemClick(1)
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? ExploreFragment }
        main.viewModel.directToPlayHelper.generateNavDirectionAndLaunchPlayer(ContentInfoState.ViewCommand.LaunchPlayerWithBundle(Bundle()))
        idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == PlayerActivity::class.java.name } }
    }

    /** A shared link shows the redirect screen over the page (billing unpaid); its close leads back to the page. */
    @Test
    fun aSharedLinkOpensTheRedirectScreenOverTheMainScreen() {
        signIn()
        ShadowChoreographer.setPaused(true)
        val link = MainActivity.createIntent(RuntimeEnvironment.getApplication())
            .putExtra(MainActivity.CONTENT_SHARE_REDIRECT, ApiStubServer.SHARE_ID)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { texts(main).takeIf { "Someone shared this with you" in it } }
        show(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as RedirectContentShareFragment).viewModel.onCloseClick()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? TodayFragment }
        assertTrue(!main.isFinishing)
    }

    /**
     * What a sign-in leaves behind: the sign-in service's credentials in the app's secure store (the
     * test's own call; no login is passed), then the app's own profile fetch for them.
     */
    private fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        val token = listOf("""{"alg":"none"}""", """{"sub":"${ApiStubServer.USER_ID}"}""", "sig")
            .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        CredentialsManager(AuthenticationAPIClient(Auth0("test", "https://localhost")), EncryptedPrefsStorage(app))
            .saveCredentials(Credentials(token, token, "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        val auth = AuthInitializer().apply { InitializerEntryPoint.initialize(app).inject(this) }
        val profile = GlobalScope.async(Dispatchers.IO) { auth.authRepository.getProfile() }
        idleUntil { profile.takeIf { it.isCompleted } }.getCompleted()
    }

    private fun <T> idleUntil(found: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(50)
        }
        error("nothing came within 30 s")
    }

    /** The texts a screen shows: its views' and its Compose content's. */
    private fun texts(activity: Activity): List<String> {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(activity.window.decorView)
    }

    /** What the start command prints: the screen reached and what it shows. */
    private fun show(activity: Activity) = println("${activity.javaClass.simpleName} shows ${texts(activity)}")

    companion object {
        private val api = ApiStubServer()

        @BeforeClass
        @JvmStatic
        fun pointAtTheStubServer() {
            System.setProperty("api.host", api.url)
        }

        @AfterClass
        @JvmStatic
        fun stopTheStubServer() {
            System.clearProperty("api.host")
            api.close()
        }
    }
}
