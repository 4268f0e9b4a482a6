/*
 * Exercises model classes of the SDK under Robolectric. It covers loader actions by running mode,
 * the single outcome of an executable action, parcelling of connections, theme-dependent colours,
 * dimensions in pixels, template rendering and JSON conversion. configure builds the SDK with a
 * theme and running mode and sets PortHolder.context, and a test calls it again to switch settings
 * midway.
 */
package io.fenteno

import android.content.Context
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import io.fenteno.common.ActionFailedException
import io.fenteno.common.ExecutableAction
import io.fenteno.common.LiquidParser
import io.fenteno.common.toJsonElement
import io.fenteno.ext.ActionType
import io.fenteno.ext.Fenteno
import io.fenteno.ext.PLYConnection
import io.fenteno.ext.PLYPresentationAction
import io.fenteno.ext.PLYRunningMode
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.presentation.models.Action
import io.fenteno.internal.presentation.models.Colors
import io.fenteno.internal.presentation.models.Loader
import io.fenteno.views.presentation.PLYThemeMode
import io.fenteno.views.presentation.models.PLYDimensionType
import io.fenteno.views.presentation.models.PLYTransition
import io.fenteno.views.presentation.models.PLYTransitionDimension
import io.fenteno.views.presentation.models.PLYTransitionType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FentenoModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun configure(themeMode: PLYThemeMode, runningMode: PLYRunningMode) {
        // The built value is dropped, so the Builder is used here only to apply the theme and
        // running mode.
        Fenteno.Builder(context).themeMode(themeMode).runningMode(runningMode).build()
        PortHolder.context = context
    }

    @Test
    fun aLonePurchaseActionClosesTheScreensFirstInFullMode() {
        // The JSON carries only the type and a single purchase action, so the style width checked
        // below comes from defaults.
        val loader = Json.decodeFromString(Loader.serializer(), """{"type":"loader","action":{"type":"purchase"}}""")
        configure(PLYThemeMode.SYSTEM, PLYRunningMode.Full)
        // In Full mode the lone purchase is preceded by close_all. In Observer mode it stays
        // alone.
        assertEquals(listOf(ActionType.close_all, ActionType.purchase), loader.actions().map { it.type })
        configure(PLYThemeMode.SYSTEM, PLYRunningMode.Observer)
        assertEquals(listOf(ActionType.purchase), loader.actions().map { it.type })
        // The width is compared as the string 12.
        assertEquals("12", loader.style().width)
    }

    @Test
    fun anActionSettlesOnceWithTheFirstOutcome() {
        val action = ExecutableAction(PLYPresentationAction.PURCHASE)

        // fail comes first, so the later complete is expected to leave the failure in place.
        action.fail("declined")
        action.complete()

        // completion is read through the Deferred accessor for a completion exception, which is
        // non-null only when it completed exceptionally.
        val failure = action.completion.getCompletionExceptionOrNull()
        assertTrue(failure is ActionFailedException)
        assertEquals("declined", failure?.message)
    }

    @Test
    fun connectionsSurviveParcelling() {
        val transition = PLYTransition(PLYTransitionType.DRAWER, height = PLYTransitionDimension(value = 0.5f),
            backgroundColors = Colors(dark = "#000000", light = "#FFFFFF"), dismissible = false)
        // The action carries a transition with colours and a non-default dismissible flag, so the
        // round trip covers nested values.
        val connection = PLYConnection("monthly", true, listOf(Action(ActionType.purchase, planVendorId = "p", transition = transition)))
        val parcel = Parcel.obtain()
        connection.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is reset to 0 before reading back.
        parcel.setDataPosition(0)
        assertEquals(connection, PLYConnection.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun colorsAndDimensionsFollowThemeAndRoom() {
        val colors = Colors(dark = "#000000", light = "#FFFFFF")
        configure(PLYThemeMode.DARK, PLYRunningMode.Full)
        assertEquals("#000000", colors.color())
        configure(PLYThemeMode.LIGHT, PLYRunningMode.Full)
        assertEquals("#FFFFFF", colors.color())
        // Half of 1080 is 540. With 300 as the second argument the result is 300, so the second
        // value caps the result.
        assertEquals(540, PLYTransitionDimension(PLYDimensionType.PERCENTAGE, 0.5f).toPixels(1080, 2000))
        assertEquals(300, PLYTransitionDimension(PLYDimensionType.PERCENTAGE, 0.5f).toPixels(1080, 300))
    }

    @Test
    fun templatesAndJsonKeepOnlyWhatTheyCanRender() {
        val context = mapOf("user" to mapOf("name" to "ada"))
        // upcase turns the name to upper case, and default supplies x for the missing age.
        assertEquals("Hi ADA, x!", LiquidParser.render("Hi {{ user.name | upcase }}, {{ user.age | default: \"x\" }}!", context))
        // The null value and the Long value disappear from the map, and the null disappears from
        // the list. The Int 1 and the string c remain.
        assertEquals("""{"a":1,"b":["c"]}""", mapOf("a" to 1, "skip" to null, "long" to 2L, "b" to listOf("c", null)).toJsonElement().toString())
    }
}
