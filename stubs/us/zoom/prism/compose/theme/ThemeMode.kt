// Stand-in for the design system's theme modes (served nowhere). Default is the light theme.
package us.zoom.prism.compose.theme

import us.zoom.proguard.ZMPrismColors

enum class ThemeMode { Light, Dark, FollowSystem, Default }

fun ThemeMode.toColors(): ZMPrismColors = if (this == ThemeMode.Dark) ZMPrismColors.Dark else ZMPrismColors.Light
