/*
 * Runs the signed-in app end to end under Robolectric. A stub API serves a Today page with one big
 * card. The test launches the splash screen, follows it into the main activity, and uses the
 * card's menu to favorite and then unfavorite its content. SignedInProgram.start and end bracket
 * each test, and signIn plus the held responses come before any activity is built, because the
 * screens fetch them while starting. Each wait goes through idleUntil, which these tests use as
 * returning the first non-null value its block yields. The outcome is read from the stub API's
 * favorites endpoint, not from the screen.
 */
package com.dravivan.android.today

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravivan.android.common.HiltApp
import com.dravivan.android.main.MainActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.api
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SplashActivity
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The Today tab as the launcher opens it: a big card's menu opens the content settings drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class TodayScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /** Taps the Compose node, in any window, that shows [label] as its text or description. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun tap(label: String) {
        // Walks the view tree depth-first and collects every ViewGroup that is also a
        // ViewRootForTest, children before their parent; a view that is not a group yields
        // nothing.
        fun roots(view: View): List<ViewRootForTest> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } + listOfNotNull(view as? ViewRootForTest) else emptyList()
        // Flattens a semantics tree in pre-order: the node first, then all of its descendants.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Searches every window root, not just the activity's decor view, so a drawer or menu
        // shown in its own window can be reached.
        val windows = WindowManagerGlobal.getInstance()
        idleUntil {
            // With frames paused, each root is measured and laid out first so that newly composed
            // nodes appear in its semantics. The first node that carries label in its texts or
            // content descriptions and also has a click action wins. While none matches, the block
            // returns null and idleUntil keeps idling.
            windows.viewRootNames.mapNotNull(windows::getRootView).flatMap(::roots).onEach { it.measureAndLayoutForTest() }
                .flatMap { all(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
                    label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
                        node.config.getOrNull(SemanticsActions.OnClick) != null
                }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theDrawersFavoriteAddsTheCardsContentAndItsUnfavoriteRemovesIt() {
        SignedInProgram.signIn()
        // The root layout lists a single BIG_CARD module whose url is the second held path, so the
        // card's data comes from the next response.
        api.hold("/", """{"_id":"today","slug":"today","moduleDescriptors":[{"_id":"card","layoutType":"BIG_CARD","title":"Card",""" +
            """"url":"today/v1/big-card","analyticsId":"card","marketingId":"card"}]}""")
        // Content id 501 is the value later looked for in the favorites list.
        api.hold("/today/v1/big-card", """{"id":"501","slug":"breathe","contentName":"Breathe","title":"Breathe","description":"Slow down.",""" +
            """"duration":"3-10 min","imageUrl":"1","contentType":"ONEOFF","contentTypeText":"Meditation","contentTypeMediaId":"2",""" +
            """"isPremium":false,"colorTheme":null,"tags":[],"narrators":[]}""")
        // Reads the favorites list straight from the stub API. A failed request counts as an empty
        // string, so the wait that uses it just tries again.
        fun favourites() = runCatching { URL("${api.url}/content/favorites").readText() }.getOrDefault("")
        // Frames stay paused, so layout runs only when the test asks for it or idles the looper.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The main activity is built from the intent the splash screen started, so it receives
        // whatever that intent carries.
        val main = Robolectric.buildActivity(MainActivity::class.java, idleUntil { shadowOf(splash).nextStartedActivity }).setup().get()
        // The card's description appearing means both held responses were fetched and rendered.
        idleUntil { SignedInProgram.laidOutTexts(main).takeIf { "Slow down." in it } }

        tap("More options")
        tap("Favorite")
        // Waits until the server lists content 501 before the menu is opened a second time.
        idleUntil { favourites().takeIf { "501" in it } }
        // The settings take one action a second, as a member's next tap comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap("More options")
        tap("Unfavorite")
        // "[]" is the emptied favorites list once the removal has reached the stub API.
        idleUntil { favourites().takeIf { "[]" in it } }
    }
}
