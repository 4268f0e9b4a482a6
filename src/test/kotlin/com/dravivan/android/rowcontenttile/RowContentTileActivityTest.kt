package com.dravivan.android.rowcontenttile

import android.content.Intent
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The row of content tiles shows the tiles it is opened with, in the app's Material theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class RowContentTileActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun tile(id: String, title: String) = ContentTileViewItem(
        contentId = id, title = title, i18nSrcTitle = title, subTitle = "3 min", formattedSubtitle = "3 min",
        description = "", contentTypeDisplayValue = "Meditation", trackingName = null, isLocked = false,
        isDarkContentInfoTheme = false, isDarkLabelTheme = false, imageMediaId = "", contentTileDisplayType = ContentTileDisplayType.AUDIO,
    )

    @Test
    fun theScreenShowsItsTwoTiles() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), RowContentTileActivity::class.java)
            .putExtra(RowContentTileState.ARG_TILES, arrayOf(tile("1", "Breathe"), tile("2", "Unwind")))
        val screen = Robolectric.buildActivity(RowContentTileActivity::class.java, intent).setup().get()
        val shown = idleUntil { texts(screen).takeIf { "Unwind" in it } }
        assertTrue("Breathe" in shown)
    }
}
