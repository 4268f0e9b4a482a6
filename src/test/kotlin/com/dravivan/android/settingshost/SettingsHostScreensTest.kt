/*
 * Drives screens of the settings host for a signed-in member. host() opens the activity with
 * from=profile, open navigates its NavController with the given directions, and shown waits until
 * the nav host's current fragment has the wanted type. The name test edits through the edit-field
 * screen and reads the saved profile back from the API server. The downloads test seeds the Room
 * database on another thread and opens the host through the main navigation's downloads route. It
 * then follows the intent started by the tapped row.
 */
package com.dravivan.android.settingshost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import com.dravivan.android.settingshost.settings.AccountDetailsDirection
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.di.DatabaseModule
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.feature.settings.account.AccountDetailsFragment
import com.dravivan.android.feature.settings.account.AccountDetailsItem
import com.dravivan.android.feature.settings.account.edit.field.EditFieldFragment
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.stubserver.ApiStubServer
import com.google.gson.Gson
import unnamed.MainNavigationImpl
import java.net.URL
import kotlin.concurrent.thread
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

/** The settings host's screens, opened in its graph as its own screens open them, for a signed-in member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SettingsHostScreensTest {

    @Before
    fun startUp() {
        SignedInProgram.start()
        SignedInProgram.signIn()
    }

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * setup() takes the activity through creation up to resume.
     */
    private fun host() = Robolectric.buildActivity(
        SettingsHostActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SettingsHostActivity::class.java).putExtras(Bundle().apply { putString("from", "profile") })
    ).setup().get()

    /**
     * The current destination's fragment is cast with as?, so idleUntil waits while another screen
     * is on top.
     */
    private inline fun <reified T : Fragment> SettingsHostActivity.shown(): T =
        idleUntil { supportFragmentManager.findFragmentById(R.id.settingsGraphFragment)!!.childFragmentManager.primaryNavigationFragment as? T }

    /**
     * Navigates the nav host found in the settingsGraphFragment container.
     */
    private fun SettingsHostActivity.open(directions: NavDirections) =
        (supportFragmentManager.findFragmentById(R.id.settingsGraphFragment) as NavHostFragment).navController.navigate(directions)

    /** A filled name is saved; an empty one is refused with its message (the dialog is the last step). */
    @Test
    fun theNameFieldSavesAFilledNameAndRefusesAnEmptyOne() {
        val host = host()
        host.open(AccountDetailsDirection(null, SettingsDestination.ACCOUNT_DETAILS, R.string.account_details, false))
        val details = host.shown<AccountDetailsFragment>()
        // Calls the view model's click handler with the current first name. That opens the
        // edit-field screen with the name filled in.
        details.viewModel.onHandleItemClick(AccountDetailsItem.FirstName("Alex"))
        val field = host.shown<EditFieldFragment>()
        assertEquals("Alex", field.viewBinding.editFieldInput.text.toString())
        field.viewBinding.editFieldInput.setText("Sam")
        field.viewBinding.editFieldSave.performClick()
        // Returning to account details marks the save as done before the profile is read over
        // HTTP.
        host.shown<AccountDetailsFragment>()
        val profile = URL(SignedInProgram.api.url + "/profile/v2/profiles/" + ApiStubServer.USER_ID).readText()
        assertTrue(profile, "\"firstName\":\"Sam\"" in profile)

        // The details fragment kept from the first round still works after the return, and it
        // opens the editor again with the new name.
        details.viewModel.onHandleItemClick(AccountDetailsItem.FirstName("Sam"))
        val empty = host.shown<EditFieldFragment>()
        empty.viewBinding.editFieldInput.setText("")
        // Save is pressed through the view model rather than the button.
        empty.viewModel.onPressSave()
        // An empty name gives the special_characters_error message, and loading stays off; a null
        // value counts as off.
        assertEquals(host.getString(R.string.special_characters_error), empty.viewModel.state.errorMessage.value)
        assertEquals(false, empty.viewModel.state.loading.value ?: false)
    }

    /** The downloads, opened as the offline banner opens them, list the downloaded contents; a tapped one opens its content. */
    @Test
    fun aTappedDownloadOpensItsContent() {
        // Two contents downloaded earlier: their tiles and finished media downloads in the app's database.
        fun tile(id: Int, title: String) = Gson().fromJson("""{"id":"t$id","contentId":"70$id","title":"$title","contentType":"ONEOFF","entityId":"700$id"}""",
            ContentTileNetwork::class.java).toDomainObject().toDatabaseObject()
        // The database is opened on its own thread and joined before the test goes on. Room
        // refuses queries on the main thread by default. The database is closed once the inserts
        // are done.
        thread {
            DatabaseModule().provideRoomDatabase(RuntimeEnvironment.getApplication()).apply {
                contentTileDao().insert(listOf(tile(1, "Forest Walk"), tile(2, "Ocean Drift")))
                // Each download's third argument matches a tile's contentId: "701" and "702".
                mediaItemDownloadDao().insert(listOf(MediaItemDownload("m1", 100, "701", "m1.mp3"), MediaItemDownload("m2", 100, "702", "m2.mp3")))
            }.close()
        }.join()
        // A bare Activity serves as the source that navigateToDownloads starts from.
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainNavigationImpl().navigateToDownloads(source)
        // The host is built from the intent that the navigation started, so it opens exactly as
        // that route sends it.
        val host = Robolectric.buildActivity(SettingsHostActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()

        // findViewById gives null until the downloads screen is in place. The list is returned
        // only once both titles are in it.
        val list = idleUntil { host.findViewById<RecyclerView>(R.id.downloadsRecyclerView)?.takeIf { texts(it).containsAll(listOf("Forest Walk", "Ocean Drift")) } }
        // Clicks the row whose texts include the second title.
        list.children.first { "Ocean Drift" in texts(it) }.performClick()
        val opened = idleUntil { shadowOf(host).nextStartedActivity }
        assertEquals(ContentInfoActivity::class.java.name, opened.component?.className)
        // The second tile was given contentId "702", so the opened content must carry that id.
        assertEquals("702", opened.getStringExtra("contentId"))
    }
}
