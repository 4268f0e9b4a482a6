/*
 * Resolves a theme mode to a concrete light or dark palette and provides it through
 * LocalZMPrismColors. Content is then wrapped in a MaterialTheme whose surface and onSurface
 * colors come from that same palette.
 */
package us.zoom.prism.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import us.zoom.proguard.ZMPrismColors

/**
 * Code that reads this outside any provider gets a default-constructed ZMPrismColors.
 */
val LocalZMPrismColors: ProvidableCompositionLocal<ZMPrismColors> =
    staticCompositionLocalOf { ZMPrismColors() }

@Composable
fun ZMPrismTheme(
    flavor: ThemeMode = ThemeMode.Light,
    content: @Composable () -> Unit
) {

    var realFlavor = flavor
    // FollowSystem becomes Dark or Light here, so toColors is only called with a resolved mode.
    if (flavor == ThemeMode.FollowSystem) {
        realFlavor = if (isSystemInDarkTheme()) ThemeMode.Dark else ThemeMode.Light
    }
    CompositionLocalProvider(
        LocalZMPrismColors provides realFlavor.toColors()
    ) {
        // Starts from the enclosing MaterialTheme scheme and replaces only surface and onSurface;
        // every other color is inherited unchanged.
        val colors: ColorScheme = MaterialTheme.colorScheme.copy(
            surface = realFlavor.toColors().surface,
            onSurface = realFlavor.toColors().onSurface
        )
        MaterialTheme(colorScheme = colors, content = content)
    }
}
