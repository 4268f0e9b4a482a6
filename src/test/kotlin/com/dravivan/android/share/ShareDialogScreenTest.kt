/*
 * Runs the whole signed-in app under Robolectric and opens the share dialog for item "7" over the
 * main screen. It checks the dialog's title and link, what the server returns for that link, the
 * texts in the views, and the chooser the share button starts. SignedInProgram.start and end frame
 * the test, and idleUntil steps the main looper until a value appears.
 */
package com.dravivan.android.share

import android.content.Intent
import androidx.core.os.bundleOf
import com.dravivan.android.common.HiltApp
import com.dravivan.android.main.MainActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The share dialog over the main screen, for a session: the API makes its link and its image, the dialog shows them and its share button opens the share sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ShareDialogScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theDialogShowsTheLinkMadeForTheSession() {
        SignedInProgram.signIn()
        // Both activities are held on the server, but the dialog is given 7, so its title must be
        // Breathe and not Rest.
        SignedInProgram.api.hold("/content/activities/7", """{"data":{"id":"7","attributes":{"name":"Breathe"}}}""")
        SignedInProgram.api.hold("/content/activities/8", """{"data":{"id":"8","attributes":{"name":"Rest"}}}""")
        // Frames are paused so that they advance only with idleUntil's steps of the clock.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val dialog = ShareDialogFragment().apply { arguments = bundleOf(ShareDialogState.ARG_SHARE_ITEM to "7") }
        dialog.show(main.supportFragmentManager, null)

        // The view model is read only once the fragment has resumed; the next step then waits for
        // showContent to become true.
        val state = idleUntil { dialog.takeIf { it.isResumed } }.viewModel.shareState
        idleUntil { state.showContent.value }
        assertEquals("Breathe", state.shareTitle.value)
        val link = state.shareSubtitle.value!!
        // The link's last path segment is the share id, which is looked up again below.
        assertTrue(link.startsWith("${SignedInProgram.api.url}/share/"))
        // The redirect screen of whoever opens the link reads what it was made for.
        val shared = runBlocking { withContext(Dispatchers.IO) {
            // The lookup runs on the IO dispatcher while runBlocking holds the test until it
            // returns.
            main.viewModel.contentShareRepository.getContentMetadataFromRemote(link.substringAfterLast('/')) } }
        // The id comes back as the Int 7, although the dialog was given the string "7".
        assertEquals(listOf(7, "Breathe", "Alex"), listOf(shared.contentId, shared.contentTitle, shared.advocateFirstName))

        // Texts appear in view order: the title, then the link, then the button label.
        assertEquals(listOf("Breathe", link, "Share"), idleUntil { SignedInProgram.texts(dialog.requireView()).takeIf { it.isNotEmpty() } })
        dialog.viewBinding.shareButton.performClick()
        val sheet = idleUntil { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // getParcelableExtra(String) is deprecated; the chooser wraps an intent whose text is the
        // link, a space, then the title.
        @Suppress("DEPRECATION")
        assertEquals("$link Breathe", (sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
