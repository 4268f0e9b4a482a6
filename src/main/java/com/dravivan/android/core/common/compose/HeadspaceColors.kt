/*
 * Holds the app's theme color tokens and provides them to Compose. Each token is a separate
 * snapshot state property on one HeadspaceColors instance. lightColors and darkColors build the
 * two default palettes. LocalHeadspaceColors hands an instance down the composition tree and falls
 * back to a light palette when nothing is provided. updateColorsFrom changes a held instance in
 * place, so readers keep the same object and only composables that read a changed token recompose.
 * copy instead returns a detached instance with its own state holders.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

// Theme color set; every value is held in snapshot state so readers recompose when it changes.
@Stable
class HeadspaceColors(
    primary: ComposeColor,
    primaryStrong: ComposeColor,
    background: ComposeColor,
    backgroundStrong: ComposeColor,
    surface: ComposeColor,
    surfaceStrong: ComposeColor,
    surfaceStronger: ComposeColor,
    surfaceStrongest: ComposeColor,
    surfaceStatic: ComposeColor,
    surfaceOverlay60: ComposeColor,
    surfaceOverlayInverse60: ComposeColor,
    surfaceOverlayLightStatic80: ComposeColor,
    surfaceOverlayLightStatic60: ComposeColor,
    surfaceOverlayLightStatic40: ComposeColor,
    surfaceOverlayLightStatic20: ComposeColor,
    surfaceOverlayDarkStatic80: ComposeColor,
    surfaceOverlayDarkStatic60: ComposeColor,
    surfaceOverlayDarkStatic40: ComposeColor,
    surfaceOverlayDarkStatic20: ComposeColor,
    surfaceGradient: List<ComposeColor>,
    surfaceGradientStatic: List<ComposeColor>,
    foreground: ComposeColor,
    foregroundWeak: ComposeColor,
    foregroundWeaker: ComposeColor,
    foregroundWeakest: ComposeColor,
    foregroundInverse: ComposeColor,
    foregroundInverseStatic: ComposeColor,
    foregroundStatic: ComposeColor,
    foregroundStaticWeak: ComposeColor,
    foregroundLink: ComposeColor,
    foregroundLinkStrong: ComposeColor,
    foregroundHighlight: ComposeColor,
    foregroundCritical: ComposeColor,
    foregroundSuccess: ComposeColor,
    border: ComposeColor,
    borderStrong: ComposeColor,
    borderStronger: ComposeColor,
    borderStrongest: ComposeColor,
    borderInverse: ComposeColor,
    borderInverseStatic: ComposeColor,
    interactive: ComposeColor,
    interactiveStrong: ComposeColor,
    interactiveStronger: ComposeColor,
    interactiveStrongest: ComposeColor,
    interactiveStatic: ComposeColor,
    interactiveStaticStrong: ComposeColor,
    interactiveInverse: ComposeColor,
    interactiveInverseStrong: ComposeColor,
    interactiveInverseStatic: ComposeColor,
    interactiveInverseStaticStrong: ComposeColor,
    contrastForeground: ComposeColor,
    contrastForegroundWeak: ComposeColor,
    contrastForegroundWeaker: ComposeColor,
    contrastForegroundWeakest: ComposeColor,
    contrastBackground: ComposeColor,
    contrastBackgroundWeak: ComposeColor,
    contrastBackgroundWeaker: ComposeColor,
    statusCritical: ComposeColor,
    statusCriticalStrong: ComposeColor,
    statusSuccess: ComposeColor,
    statusSuccessStrong: ComposeColor,
    statusWarning: ComposeColor,
    statusWarningStrong: ComposeColor,
    statusInfo: ComposeColor,
    statusInfoStrong: ComposeColor,
    statusHighlight: ComposeColor,
    statusHighlightStrong: ComposeColor,
    shadow: ComposeColor,
) {
    // Each property is initialised from the constructor parameter of the same name and is backed
    // by its own mutableStateOf, whose default structural equality policy means assigning an equal
    // color does not invalidate readers. Reads are public. Writes need module access through the
    // internal setter, which is how updateColorsFrom replaces values in place.
    var primary: ComposeColor by mutableStateOf(primary)
        internal set
    var primaryStrong: ComposeColor by mutableStateOf(primaryStrong)
        internal set

    // background and backgroundStrong default to white and warmGrey100 in lightColors, and to
    // coolGrey800 and coolGrey700 in darkColors. In both palettes they match the defaults of
    // surface and surfaceStrong.
    var background: ComposeColor by mutableStateOf(background)
        internal set
    var backgroundStrong: ComposeColor by mutableStateOf(backgroundStrong)
        internal set

    // The surface tokens run surface, Strong, Stronger, Strongest. Light steps through white,
    // warmGrey100, 200 and 300. Dark steps through coolGrey800, 700, 600 and 500, so each stronger
    // step moves one number further from the base in the same color family.
    var surface: ComposeColor by mutableStateOf(surface)
        internal set
    var surfaceStrong: ComposeColor by mutableStateOf(surfaceStrong)
        internal set
    var surfaceStronger: ComposeColor by mutableStateOf(surfaceStronger)
        internal set
    var surfaceStrongest: ComposeColor by mutableStateOf(surfaceStrongest)
        internal set
    // surfaceStatic has the same default, white, in both factories. The other tokens whose names
    // contain Static are also identical in both, so they do not follow the light or dark choice
    // unless a caller overrides them.
    var surfaceStatic: ComposeColor by mutableStateOf(surfaceStatic)
        internal set
    // surfaceOverlay60 and surfaceOverlayInverse60 swap between palettes. Light uses warmGrey800
    // at alpha 0.6 for the overlay and white at 0.6 for the inverse, and dark reverses the two.
    // The trailing 60 matches the 0.6f alpha used in both factories.
    var surfaceOverlay60: ComposeColor by mutableStateOf(surfaceOverlay60)
        internal set
    var surfaceOverlayInverse60: ComposeColor by mutableStateOf(surfaceOverlayInverse60)
        internal set
    // In the four LightStatic overlays the numeric suffix equals the alpha times 100 over white:
    // 80 is 0.8f, 60 is 0.6f, 40 is 0.4f and 20 is 0.2f. These defaults are the same in
    // lightColors and darkColors.
    var surfaceOverlayLightStatic80: ComposeColor by mutableStateOf(surfaceOverlayLightStatic80)
        internal set
    var surfaceOverlayLightStatic60: ComposeColor by mutableStateOf(surfaceOverlayLightStatic60)
        internal set
    var surfaceOverlayLightStatic40: ComposeColor by mutableStateOf(surfaceOverlayLightStatic40)
        internal set
    var surfaceOverlayLightStatic20: ComposeColor by mutableStateOf(surfaceOverlayLightStatic20)
        internal set
    // The DarkStatic overlays use warmGrey800 with the same suffix-to-alpha rule as the light
    // ones, 80 to 0.8f down to 20 to 0.2f. Their defaults are identical in both factories.
    var surfaceOverlayDarkStatic80: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic80)
        internal set
    var surfaceOverlayDarkStatic60: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic60)
        internal set
    var surfaceOverlayDarkStatic40: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic40)
        internal set
    var surfaceOverlayDarkStatic20: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic20)
        internal set
    // The whole list is one state value, so changing a single stop means assigning a new list.
    // Because List equality is element-wise, assigning a different list with equal colors notifies
    // no reader. By default it has two stops, the surface color at alpha 0.0 then fully opaque:
    // white in light, coolGrey800 in dark.
    var surfaceGradient: List<ComposeColor> by mutableStateOf(surfaceGradient)
        internal set
    // Defaults to warmGrey800 going from alpha 0.0 to 0.4 in both palettes, so unlike
    // surfaceGradient it does not change with the light or dark choice.
    var surfaceGradientStatic: List<ComposeColor> by mutableStateOf(surfaceGradientStatic)
        internal set

    // The foreground tokens grade from foreground to foregroundWeakest. Light uses warmGrey700,
    // 600, 500 and 400. Dark uses coolGrey100, 300, 400 and 500. These dark values are exactly the
    // light palette's contrastForeground tokens, and the reverse also holds.
    var foreground: ComposeColor by mutableStateOf(foreground)
        internal set
    var foregroundWeak: ComposeColor by mutableStateOf(foregroundWeak)
        internal set
    var foregroundWeaker: ComposeColor by mutableStateOf(foregroundWeaker)
        internal set
    var foregroundWeakest: ComposeColor by mutableStateOf(foregroundWeakest)
        internal set
    // foregroundInverse defaults to the same value as background in each palette: white in light
    // and coolGrey800 in dark.
    var foregroundInverse: ComposeColor by mutableStateOf(foregroundInverse)
    var foregroundInverseStatic: ComposeColor by mutableStateOf(foregroundInverseStatic)
        internal set
    // foregroundStatic and foregroundStaticWeak default to warmGrey700 and warmGrey600 in both
    // factories, which matches the light palette's foreground and foregroundWeak.
    var foregroundStatic: ComposeColor by mutableStateOf(foregroundStatic)
    var foregroundStaticWeak: ComposeColor by mutableStateOf(foregroundStaticWeak)
    // In light, foregroundLink and foregroundLinkStrong share primary's blue200 and blue300. In
    // dark they become white and coolGrey300, so the link color is not taken from primary there.
    var foregroundLink: ComposeColor by mutableStateOf(foregroundLink)
        internal set
    var foregroundLinkStrong: ComposeColor by mutableStateOf(foregroundLinkStrong)
    // These three differ by palette. Light uses orange200, red300 and green300, while dark uses
    // yellow200, red100 and green100.
    var foregroundHighlight: ComposeColor by mutableStateOf(foregroundHighlight)
    var foregroundCritical: ComposeColor by mutableStateOf(foregroundCritical)
    var foregroundSuccess: ComposeColor by mutableStateOf(foregroundSuccess)

    // The border tokens step away from the surface as they strengthen. Light runs warmGrey200,
    // 300, 500 and 700, and dark runs coolGrey600, 500, 300 and 100, so the numbers move in
    // opposite directions.
    var border: ComposeColor by mutableStateOf(border)
        internal set
    var borderStrong: ComposeColor by mutableStateOf(borderStrong)
        internal set
    var borderStronger: ComposeColor by mutableStateOf(borderStronger)
        internal set
    var borderStrongest: ComposeColor by mutableStateOf(borderStrongest)
        internal set
    // borderInverse defaults to white in light and coolGrey800 in dark, the same as that palette's
    // background. borderInverseStatic stays white in both.
    var borderInverse: ComposeColor by mutableStateOf(borderInverse)
        internal set
    var borderInverseStatic: ComposeColor by mutableStateOf(borderInverseStatic)
        internal set

    // In lightColors, interactive through interactiveStrongest default to the same four values as
    // surface through surfaceStrongest. In darkColors they are shifted one step: coolGrey800, 600,
    // 500 and 400 against the surface's 800, 700, 600 and 500.
    var interactive: ComposeColor by mutableStateOf(interactive)
        internal set
    var interactiveStrong: ComposeColor by mutableStateOf(interactiveStrong)
        internal set
    var interactiveStronger: ComposeColor by mutableStateOf(interactiveStronger)
        internal set
    var interactiveStrongest: ComposeColor by mutableStateOf(interactiveStrongest)
        internal set
    // interactiveStatic and interactiveStaticStrong default to white and warmGrey200 in both
    // factories.
    var interactiveStatic: ComposeColor by mutableStateOf(interactiveStatic)
        internal set
    var interactiveStaticStrong: ComposeColor by mutableStateOf(interactiveStaticStrong)
        internal set
    // interactiveInverse and interactiveInverseStrong default to warmGrey700 and warmGrey800 in
    // light, and coolGrey100 and coolGrey200 in dark. The Static variants keep warmGrey700 and
    // warmGrey800 in both.
    var interactiveInverse: ComposeColor by mutableStateOf(interactiveInverse)
        internal set
    var interactiveInverseStrong: ComposeColor by mutableStateOf(interactiveInverseStrong)
        internal set
    var interactiveInverseStatic: ComposeColor by mutableStateOf(interactiveInverseStatic)
        internal set
    var interactiveInverseStaticStrong: ComposeColor by mutableStateOf(interactiveInverseStaticStrong)
        internal set

    // The contrast tokens borrow the opposite palette's values. Light contrastForeground to
    // Weakest is coolGrey100, 300, 400 and 500, which is dark's foreground set. Light
    // contrastBackground to Weaker is coolGrey800, 700 and 600, which is dark's background,
    // backgroundStrong and surfaceStronger. darkColors mirrors this with the light warmGrey
    // values.
    var contrastForeground: ComposeColor by mutableStateOf(contrastForeground)
        internal set
    var contrastForegroundWeak: ComposeColor by mutableStateOf(contrastForegroundWeak)
        internal set
    var contrastForegroundWeaker: ComposeColor by mutableStateOf(contrastForegroundWeaker)
        internal set
    var contrastForegroundWeakest: ComposeColor by mutableStateOf(contrastForegroundWeakest)
        internal set
    var contrastBackground: ComposeColor by mutableStateOf(contrastBackground)
        internal set
    var contrastBackgroundWeak: ComposeColor by mutableStateOf(contrastBackgroundWeak)
        internal set
    var contrastBackgroundWeaker: ComposeColor by mutableStateOf(contrastBackgroundWeaker)
        internal set

    // The status tokens come in base and Strong pairs: red300/400, green300/400, yellow300/400,
    // blue300/400 and orange200/300. All ten defaults are identical in lightColors and darkColors.
    var statusCritical: ComposeColor by mutableStateOf(statusCritical)
        internal set
    var statusCriticalStrong: ComposeColor by mutableStateOf(statusCriticalStrong)
        internal set
    var statusSuccess: ComposeColor by mutableStateOf(statusSuccess)
        internal set
    var statusSuccessStrong: ComposeColor by mutableStateOf(statusSuccessStrong)
        internal set
    var statusWarning: ComposeColor by mutableStateOf(statusWarning)
        internal set
    var statusWarningStrong: ComposeColor by mutableStateOf(statusWarningStrong)
        internal set
    var statusInfo: ComposeColor by mutableStateOf(statusInfo)
        internal set
    var statusInfoStrong: ComposeColor by mutableStateOf(statusInfoStrong)
        internal set
    var statusHighlight: ComposeColor by mutableStateOf(statusHighlight)
        internal set
    var statusHighlightStrong: ComposeColor by mutableStateOf(statusHighlightStrong)
        internal set

    // shadow defaults to warmGrey800 at alpha 0.2 in light and coolGrey300 at alpha 0.2 in dark.
    var shadow: ComposeColor by mutableStateOf(shadow)
        internal set

    // Builds a new instance with fresh state holders, so later writes to either object never reach
    // the other. Each default reads the current property, so calling copy during composition
    // records a read of every token, and any later change to any token recomposes the caller. The
    // constructor call passes arguments by position, so they must stay in declaration order. All
    // but the two lists share the type ComposeColor, so swapping two neighbours, such as
    // surfaceStrong and surfaceStronger, still compiles and silently exchanges the colors.
    fun copy(
        primary: ComposeColor = this.primary,
        primaryStrong: ComposeColor = this.primaryStrong,
        background: ComposeColor = this.background,
        backgroundStrong: ComposeColor = this.backgroundStrong,
        surface: ComposeColor = this.surface,
        surfaceStrong: ComposeColor = this.surfaceStrong,
        surfaceStronger: ComposeColor = this.surfaceStronger,
        surfaceStrongest: ComposeColor = this.surfaceStrongest,
        surfaceStatic: ComposeColor = this.surfaceStatic,
        surfaceOverlay60: ComposeColor = this.surfaceOverlay60,
        surfaceOverlayInverse60: ComposeColor = this.surfaceOverlayInverse60,
        surfaceOverlayLightStatic80: ComposeColor = this.surfaceOverlayLightStatic80,
        surfaceOverlayLightStatic60: ComposeColor = this.surfaceOverlayLightStatic60,
        surfaceOverlayLightStatic40: ComposeColor = this.surfaceOverlayLightStatic40,
        surfaceOverlayLightStatic20: ComposeColor = this.surfaceOverlayLightStatic20,
        surfaceOverlayDarkStatic80: ComposeColor = this.surfaceOverlayDarkStatic80,
        surfaceOverlayDarkStatic60: ComposeColor = this.surfaceOverlayDarkStatic60,
        surfaceOverlayDarkStatic40: ComposeColor = this.surfaceOverlayDarkStatic40,
        surfaceOverlayDarkStatic20: ComposeColor = this.surfaceOverlayDarkStatic20,
        surfaceGradient: List<ComposeColor> = this.surfaceGradient,
        surfaceGradientStatic: List<ComposeColor> = this.surfaceGradientStatic,
        foreground: ComposeColor = this.foreground,
        foregroundWeak: ComposeColor = this.foregroundWeak,
        foregroundWeaker: ComposeColor = this.foregroundWeaker,
        foregroundWeakest: ComposeColor = this.foregroundWeakest,
        foregroundInverse: ComposeColor = this.foregroundInverse,
        foregroundInverseStatic: ComposeColor = this.foregroundInverseStatic,
        foregroundStatic: ComposeColor = this.foregroundStatic,
        foregroundStaticWeak: ComposeColor = this.foregroundStaticWeak,
        foregroundLink: ComposeColor = this.foregroundLink,
        foregroundLinkStrong: ComposeColor = this.foregroundLinkStrong,
        foregroundHighlight: ComposeColor = this.foregroundHighlight,
        foregroundCritical: ComposeColor = this.foregroundCritical,
        foregroundSuccess: ComposeColor = this.foregroundSuccess,
        border: ComposeColor = this.border,
        borderStrong: ComposeColor = this.borderStrong,
        borderStronger: ComposeColor = this.borderStronger,
        borderStrongest: ComposeColor = this.borderStrongest,
        borderInverse: ComposeColor = this.borderInverse,
        borderInverseStatic: ComposeColor = this.borderInverseStatic,
        interactive: ComposeColor = this.interactive,
        interactiveStrong: ComposeColor = this.interactiveStrong,
        interactiveStronger: ComposeColor = this.interactiveStronger,
        interactiveStrongest: ComposeColor = this.interactiveStrongest,
        interactiveStatic: ComposeColor = this.interactiveStatic,
        interactiveStaticStrong: ComposeColor = this.interactiveStaticStrong,
        interactiveInverse: ComposeColor = this.interactiveInverse,
        interactiveInverseStrong: ComposeColor = this.interactiveInverseStrong,
        interactiveInverseStatic: ComposeColor = this.interactiveInverseStatic,
        interactiveInverseStaticStrong: ComposeColor = this.interactiveInverseStaticStrong,
        contrastForeground: ComposeColor = this.contrastForeground,
        contrastForegroundWeak: ComposeColor = this.contrastForegroundWeak,
        contrastForegroundWeaker: ComposeColor = this.contrastForegroundWeaker,
        contrastForegroundWeakest: ComposeColor = this.contrastForegroundWeakest,
        contrastBackground: ComposeColor = this.contrastBackground,
        contrastBackgroundWeak: ComposeColor = this.contrastBackgroundWeak,
        contrastBackgroundWeaker: ComposeColor = this.contrastBackgroundWeaker,
        statusCritical: ComposeColor = this.statusCritical,
        statusCriticalStrong: ComposeColor = this.statusCriticalStrong,
        statusSuccess: ComposeColor = this.statusSuccess,
        statusSuccessStrong: ComposeColor = this.statusSuccessStrong,
        statusWarning: ComposeColor = this.statusWarning,
        statusWarningStrong: ComposeColor = this.statusWarningStrong,
        statusInfo: ComposeColor = this.statusInfo,
        statusInfoStrong: ComposeColor = this.statusInfoStrong,
        statusHighlight: ComposeColor = this.statusHighlight,
        statusHighlightStrong: ComposeColor = this.statusHighlightStrong,
        shadow: ComposeColor = this.shadow,
    ) = HeadspaceColors(
        primary,
        primaryStrong,
        background,
        backgroundStrong,
        surface,
        surfaceStrong,
        surfaceStronger,
        surfaceStrongest,
        surfaceStatic,
        surfaceOverlay60,
        surfaceOverlayInverse60,
        surfaceOverlayLightStatic80,
        surfaceOverlayLightStatic60,
        surfaceOverlayLightStatic40,
        surfaceOverlayLightStatic20,
        surfaceOverlayDarkStatic80,
        surfaceOverlayDarkStatic60,
        surfaceOverlayDarkStatic40,
        surfaceOverlayDarkStatic20,
        surfaceGradient,
        surfaceGradientStatic,
        foreground,
        foregroundWeak,
        foregroundWeaker,
        foregroundWeakest,
        foregroundInverse,
        foregroundInverseStatic,
        foregroundStatic,
        foregroundStaticWeak,
        foregroundLink,
        foregroundLinkStrong,
        foregroundHighlight,
        foregroundCritical,
        foregroundSuccess,
        border,
        borderStrong,
        borderStronger,
        borderStrongest,
        borderInverse,
        borderInverseStatic,
        interactive,
        interactiveStrong,
        interactiveStronger,
        interactiveStrongest,
        interactiveStatic,
        interactiveStaticStrong,
        interactiveInverse,
        interactiveInverseStrong,
        interactiveInverseStatic,
        interactiveInverseStaticStrong,
        contrastForeground,
        contrastForegroundWeak,
        contrastForegroundWeaker,
        contrastForegroundWeakest,
        contrastBackground,
        contrastBackgroundWeak,
        contrastBackgroundWeaker,
        statusCritical,
        statusCriticalStrong,
        statusSuccess,
        statusSuccessStrong,
        statusWarning,
        statusWarningStrong,
        statusInfo,
        statusInfoStrong,
        statusHighlight,
        statusHighlightStrong,
        shadow,
    )

    // Reads every state property, so calling it inside composition subscribes the caller to all
    // tokens. The label for each entry is written by hand and is not derived from the property
    // name.
    override fun toString(): String {
        return "HeadspaceColors(" +
            "primary=$primary, " +
            "primaryStrong=$primaryStrong, " +
            "background=$background, " +
            "backgroundStrong=$backgroundStrong, " +
            "surface=$surface, " +
            "surfaceStrong=$surfaceStrong, " +
            "surfaceStronger=$surfaceStronger, " +
            "surfaceStrongest=$surfaceStrongest, " +
            "surfaceStatic=$surfaceStatic, " +
            "surfaceOverlay=$surfaceOverlay60, " +
            "surfaceOverlayInverse=$surfaceOverlayInverse60, " +
            "surfaceOverlayLightStatic80=$surfaceOverlayLightStatic80, " +
            "surfaceOverlayLightStatic60=$surfaceOverlayLightStatic60, " +
            "surfaceOverlayLightStatic40=$surfaceOverlayLightStatic40, " +
            "surfaceOverlayLightStatic20=$surfaceOverlayLightStatic20, " +
            "surfaceOverlayDarkStatic80=$surfaceOverlayDarkStatic80, " +
            "surfaceOverlayDarkStatic60=$surfaceOverlayDarkStatic60, " +
            "surfaceOverlayDarkStatic40=$surfaceOverlayDarkStatic40, " +
            "surfaceOverlayDarkStatic20=$surfaceOverlayDarkStatic20, " +
            "surfaceGradient=$surfaceGradient, " +
            "surfaceGradientStatic=$surfaceGradientStatic, " +
            "foreground=$foreground, " +
            "foregroundWeak=$foregroundWeak, " +
            "foregroundWeaker=$foregroundWeaker, " +
            "foregroundWeakest=$foregroundWeakest, " +
            "foregroundInverse=$foregroundInverse, " +
            "foregroundInverseStatic=$foregroundInverseStatic, " +
            "foregroundStatic=$foregroundStatic, " +
            "foregroundStaticWeak=$foregroundStaticWeak, " +
            "foregroundLink=$foregroundLink, " +
            "foregroundLinkStrong=$foregroundLinkStrong, " +
            "foregroundHighlight=$foregroundHighlight, " +
            "foregroundCritical=$foregroundCritical, " +
            "foregroundSuccess=$foregroundSuccess, " +
            "border=$border, " +
            "borderStrong=$borderStrong, " +
            "borderStronger=$borderStronger, " +
            "borderStrongest=$borderStrongest, " +
            "borderInverse=$borderInverse, " +
            "borderInverseStatic=$borderInverseStatic, " +
            "interactive=$interactive, " +
            "interactiveStrong=$interactiveStrong, " +
            "interactiveStronger=$interactiveStronger, " +
            "interactiveStrongest=$interactiveStrongest, " +
            "interactiveStatic=$interactiveStatic, " +
            "interactiveStaticStrong=$interactiveStaticStrong, " +
            "interactiveInverse=$interactiveInverse, " +
            "interactiveInverseStrong=$interactiveInverseStrong, " +
            "interactiveInverseStatic=$interactiveInverseStatic, " +
            "interactiveInverseStaticStrong=$interactiveInverseStaticStrong, " +
            "contrastForeground=$contrastForeground, " +
            "contrastForegroundWeak=$contrastForegroundWeak, " +
            "contrastForegroundWeaker=$contrastForegroundWeaker, " +
            "contrastForegroundWeakest=$contrastForegroundWeakest, " +
            "contrastBackground=$contrastBackground, " +
            "contrastBackgroundWeak=$contrastBackgroundWeak, " +
            "contrastBackgroundWeaker=$contrastBackgroundWeaker, " +
            "statusCritical=$statusCritical, " +
            "statusCriticalStrong=$statusCriticalStrong, " +
            "statusSuccess=$statusSuccess, " +
            "statusSuccessStrong=$statusSuccessStrong, " +
            "statusWarning=$statusWarning, " +
            "statusWarningStrong=$statusWarningStrong, " +
            "statusInfo=$statusInfo, " +
            "statusInfoStrong=$statusInfoStrong, " +
            "statusHighlight=$statusHighlight, " +
            "statusHighlightStrong=$statusHighlightStrong, " +
            "shadow=$shadow" +
            ")"
    }
}

/**
 * When no provider sits above a reader, the value comes from lightColors(). Because this is a
 * static local, providing a different instance invalidates everything under the provider. Keeping
 * one instance and changing it with updateColorsFrom recomposes only the readers of tokens whose
 * values actually changed.
 */
val LocalHeadspaceColors: ProvidableCompositionLocal<HeadspaceColors> = staticCompositionLocalOf { lightColors() }

/**
 * Overwrites every token on the receiver with the value from other, one assignment per property,
 * and keeps the receiver's identity. Each write goes to its own state object, and an equal value
 * triggers nothing. For example, switching from lightColors() to darkColors() leaves the status
 * tokens untouched, so their readers do not recompose. Any new token added to the class needs a
 * line here too, or it will keep its old value after an update.
 */
fun HeadspaceColors.updateColorsFrom(other: HeadspaceColors) {
    primary = other.primary
    primaryStrong = other.primaryStrong
    background = other.background
    backgroundStrong = other.backgroundStrong
    surface = other.surface
    surfaceStrong = other.surfaceStrong
    surfaceStronger = other.surfaceStronger
    surfaceStrongest = other.surfaceStrongest
    surfaceStatic = other.surfaceStatic
    surfaceOverlay60 = other.surfaceOverlay60
    surfaceOverlayInverse60 = other.surfaceOverlayInverse60
    surfaceOverlayLightStatic80 = other.surfaceOverlayLightStatic80
    surfaceOverlayLightStatic60 = other.surfaceOverlayLightStatic60
    surfaceOverlayLightStatic40 = other.surfaceOverlayLightStatic40
    surfaceOverlayLightStatic20 = other.surfaceOverlayLightStatic20
    surfaceOverlayDarkStatic80 = other.surfaceOverlayDarkStatic80
    surfaceOverlayDarkStatic60 = other.surfaceOverlayDarkStatic60
    surfaceOverlayDarkStatic40 = other.surfaceOverlayDarkStatic40
    surfaceOverlayDarkStatic20 = other.surfaceOverlayDarkStatic20
    // The receiver now holds the same list object as other, not a copy. Since the token is a
    // read-only List, it is replaced, not edited. An equal list with the same elements counts as
    // no change under the default structural policy.
    surfaceGradient = other.surfaceGradient
    surfaceGradientStatic = other.surfaceGradientStatic
    foreground = other.foreground
    foregroundWeak = other.foregroundWeak
    foregroundWeaker = other.foregroundWeaker
    foregroundWeakest = other.foregroundWeakest
    foregroundInverse = other.foregroundInverse
    foregroundInverseStatic = other.foregroundInverseStatic
    foregroundStatic = other.foregroundStatic
    foregroundStaticWeak = other.foregroundStaticWeak
    foregroundLink = other.foregroundLink
    foregroundLinkStrong = other.foregroundLinkStrong
    foregroundHighlight = other.foregroundHighlight
    foregroundCritical = other.foregroundCritical
    foregroundSuccess = other.foregroundSuccess
    border = other.border
    borderStrong = other.borderStrong
    borderStronger = other.borderStronger
    borderStrongest = other.borderStrongest
    borderInverse = other.borderInverse
    borderInverseStatic = other.borderInverseStatic
    interactive = other.interactive
    interactiveStrong = other.interactiveStrong
    interactiveStronger = other.interactiveStronger
    interactiveStrongest = other.interactiveStrongest
    interactiveStatic = other.interactiveStatic
    interactiveStaticStrong = other.interactiveStaticStrong
    interactiveInverse = other.interactiveInverse
    interactiveInverseStrong = other.interactiveInverseStrong
    interactiveInverseStatic = other.interactiveInverseStatic
    interactiveInverseStaticStrong = other.interactiveInverseStaticStrong
    contrastForeground = other.contrastForeground
    contrastForegroundWeak = other.contrastForegroundWeak
    contrastForegroundWeaker = other.contrastForegroundWeaker
    contrastForegroundWeakest = other.contrastForegroundWeakest
    contrastBackground = other.contrastBackground
    contrastBackgroundWeak = other.contrastBackgroundWeak
    contrastBackgroundWeaker = other.contrastBackgroundWeaker
    statusCritical = other.statusCritical
    statusCriticalStrong = other.statusCriticalStrong
    statusSuccess = other.statusSuccess
    statusSuccessStrong = other.statusSuccessStrong
    statusWarning = other.statusWarning
    statusWarningStrong = other.statusWarningStrong
    statusInfo = other.statusInfo
    statusInfoStrong = other.statusInfoStrong
    statusHighlight = other.statusHighlight
    statusHighlightStrong = other.statusHighlightStrong
    shadow = other.shadow
}

/**
 * Returns the light palette. Every token has a default, so callers override only the ones they
 * name. Defaults with a numeric suffix, such as the overlays and shadow, are built by copying a
 * base color with a given alpha, for example white at 0.8f for surfaceOverlayLightStatic80.
 */
fun lightColors(
    primary: Color = HeadspaceStaticColors.blue200,
    primaryStrong: Color = HeadspaceStaticColors.blue300,
    background: Color = HeadspaceStaticColors.white,
    backgroundStrong: Color = HeadspaceStaticColors.warmGrey100,
    surface: Color = HeadspaceStaticColors.white,
    surfaceStrong: Color = HeadspaceStaticColors.warmGrey100,
    surfaceStronger: Color = HeadspaceStaticColors.warmGrey200,
    surfaceStrongest: Color = HeadspaceStaticColors.warmGrey300,
    surfaceStatic: Color = HeadspaceStaticColors.white,
    surfaceOverlay60: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.6f),
    surfaceOverlayInverse60: Color = HeadspaceStaticColors.white.copy(alpha = 0.6f),
    surfaceOverlayLightStatic80: Color = HeadspaceStaticColors.white.copy(alpha = 0.8f),
    surfaceOverlayLightStatic60: Color = HeadspaceStaticColors.white.copy(alpha = 0.6f),
    surfaceOverlayLightStatic40: Color = HeadspaceStaticColors.white.copy(alpha = 0.4f),
    surfaceOverlayLightStatic20: Color = HeadspaceStaticColors.white.copy(alpha = 0.2f),
    surfaceOverlayDarkStatic80: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.8f),
    surfaceOverlayDarkStatic60: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.6f),
    surfaceOverlayDarkStatic40: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.4f),
    surfaceOverlayDarkStatic20: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.2f),
    surfaceGradient: List<Color> =
        listOf(
            HeadspaceStaticColors.white.copy(alpha = 0.0f),
            HeadspaceStaticColors.white,
        ),
    surfaceGradientStatic: List<Color> =
        listOf(
            HeadspaceStaticColors.warmGrey800.copy(alpha = 0.0f),
            HeadspaceStaticColors.warmGrey800.copy(alpha = 0.4f),
        ),
    foreground: Color = HeadspaceStaticColors.warmGrey700,
    foregroundWeak: Color = HeadspaceStaticColors.warmGrey600,
    foregroundWeaker: Color = HeadspaceStaticColors.warmGrey500,
    foregroundWeakest: Color = HeadspaceStaticColors.warmGrey400,
    foregroundInverse: Color = HeadspaceStaticColors.white,
    foregroundInverseStatic: Color = HeadspaceStaticColors.white,
    foregroundStatic: Color = HeadspaceStaticColors.warmGrey700,
    foregroundStaticWeak: Color = HeadspaceStaticColors.warmGrey600,
    foregroundLink: Color = HeadspaceStaticColors.blue200,
    foregroundLinkStrong: Color = HeadspaceStaticColors.blue300,
    foregroundHighlight: Color = HeadspaceStaticColors.orange200,
    foregroundCritical: Color = HeadspaceStaticColors.red300,
    foregroundSuccess: Color = HeadspaceStaticColors.green300,
    border: Color = HeadspaceStaticColors.warmGrey200,
    borderStrong: Color = HeadspaceStaticColors.warmGrey300,
    borderStronger: Color = HeadspaceStaticColors.warmGrey500,
    borderStrongest: Color = HeadspaceStaticColors.warmGrey700,
    borderInverse: Color = HeadspaceStaticColors.white,
    borderInverseStatic: Color = HeadspaceStaticColors.white,
    interactive: Color = HeadspaceStaticColors.white,
    interactiveStrong: Color = HeadspaceStaticColors.warmGrey100,
    interactiveStronger: Color = HeadspaceStaticColors.warmGrey200,
    interactiveStrongest: Color = HeadspaceStaticColors.warmGrey300,
    interactiveStatic: Color = HeadspaceStaticColors.white,
    interactiveStaticStrong: Color = HeadspaceStaticColors.warmGrey200,
    interactiveInverse: Color = HeadspaceStaticColors.warmGrey700,
    interactiveInverseStrong: Color = HeadspaceStaticColors.warmGrey800,
    interactiveInverseStatic: Color = HeadspaceStaticColors.warmGrey700,
    interactiveInverseStaticStrong: Color = HeadspaceStaticColors.warmGrey800,
    contrastForeground: Color = HeadspaceStaticColors.coolGrey100,
    contrastForegroundWeak: Color = HeadspaceStaticColors.coolGrey300,
    contrastForegroundWeaker: Color = HeadspaceStaticColors.coolGrey400,
    contrastForegroundWeakest: Color = HeadspaceStaticColors.coolGrey500,
    contrastBackground: Color = HeadspaceStaticColors.coolGrey800,
    contrastBackgroundWeak: Color = HeadspaceStaticColors.coolGrey700,
    contrastBackgroundWeaker: Color = HeadspaceStaticColors.coolGrey600,
    statusCritical: Color = HeadspaceStaticColors.red300,
    statusCriticalStrong: Color = HeadspaceStaticColors.red400,
    statusSuccess: Color = HeadspaceStaticColors.green300,
    statusSuccessStrong: Color = HeadspaceStaticColors.green400,
    statusWarning: Color = HeadspaceStaticColors.yellow300,
    statusWarningStrong: Color = HeadspaceStaticColors.yellow400,
    statusInfo: Color = HeadspaceStaticColors.blue300,
    statusInfoStrong: Color = HeadspaceStaticColors.blue400,
    statusHighlight: Color = HeadspaceStaticColors.orange200,
    statusHighlightStrong: Color = HeadspaceStaticColors.orange300,
    shadow: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.2f),
): HeadspaceColors {
    // Named arguments tie each parameter to its constructor slot, so unlike copy this call does
    // not depend on parameter order.
    return HeadspaceColors(
        primary = primary,
        primaryStrong = primaryStrong,
        background = background,
        backgroundStrong = backgroundStrong,
        surface = surface,
        surfaceStrong = surfaceStrong,
        surfaceStronger = surfaceStronger,
        surfaceStrongest = surfaceStrongest,
        surfaceStatic = surfaceStatic,
        surfaceOverlay60 = surfaceOverlay60,
        surfaceOverlayInverse60 = surfaceOverlayInverse60,
        surfaceOverlayLightStatic80 = surfaceOverlayLightStatic80,
        surfaceOverlayLightStatic60 = surfaceOverlayLightStatic60,
        surfaceOverlayLightStatic40 = surfaceOverlayLightStatic40,
        surfaceOverlayLightStatic20 = surfaceOverlayLightStatic20,
        surfaceOverlayDarkStatic80 = surfaceOverlayDarkStatic80,
        surfaceOverlayDarkStatic60 = surfaceOverlayDarkStatic60,
        surfaceOverlayDarkStatic40 = surfaceOverlayDarkStatic40,
        surfaceOverlayDarkStatic20 = surfaceOverlayDarkStatic20,
        surfaceGradient = surfaceGradient,
        surfaceGradientStatic = surfaceGradientStatic,
        foreground = foreground,
        foregroundWeak = foregroundWeak,
        foregroundWeaker = foregroundWeaker,
        foregroundWeakest = foregroundWeakest,
        foregroundInverse = foregroundInverse,
        foregroundInverseStatic = foregroundInverseStatic,
        foregroundStatic = foregroundStatic,
        foregroundStaticWeak = foregroundStaticWeak,
        foregroundLink = foregroundLink,
        foregroundLinkStrong = foregroundLinkStrong,
        foregroundHighlight = foregroundHighlight,
        foregroundCritical = foregroundCritical,
        foregroundSuccess = foregroundSuccess,
        border = border,
        borderStrong = borderStrong,
        borderStronger = borderStronger,
        borderStrongest = borderStrongest,
        borderInverse = borderInverse,
        borderInverseStatic = borderInverseStatic,
        interactive = interactive,
        interactiveStrong = interactiveStrong,
        interactiveStronger = interactiveStronger,
        interactiveStrongest = interactiveStrongest,
        interactiveStatic = interactiveStatic,
        interactiveStaticStrong = interactiveStaticStrong,
        interactiveInverse = interactiveInverse,
        interactiveInverseStrong = interactiveInverseStrong,
        interactiveInverseStatic = interactiveInverseStatic,
        interactiveInverseStaticStrong = interactiveInverseStaticStrong,
        contrastForeground = contrastForeground,
        contrastForegroundWeak = contrastForegroundWeak,
        contrastForegroundWeaker = contrastForegroundWeaker,
        contrastForegroundWeakest = contrastForegroundWeakest,
        contrastBackground = contrastBackground,
        contrastBackgroundWeak = contrastBackgroundWeak,
        contrastBackgroundWeaker = contrastBackgroundWeaker,
        statusCritical = statusCritical,
        statusCriticalStrong = statusCriticalStrong,
        statusSuccess = statusSuccess,
        statusSuccessStrong = statusSuccessStrong,
        statusWarning = statusWarning,
        statusWarningStrong = statusWarningStrong,
        statusInfo = statusInfo,
        statusInfoStrong = statusInfoStrong,
        statusHighlight = statusHighlight,
        statusHighlightStrong = statusHighlightStrong,
        shadow = shadow,
    )
}

/**
 * Returns the dark palette with the same parameter list as lightColors. It keeps the Static
 * tokens, status tokens and primary pair unchanged, and swaps the foreground, background and
 * contrast families as described on the properties. Passing its result to updateColorsFrom on the
 * provided instance switches the theme in place.
 */
fun darkColors(
    primary: Color = HeadspaceStaticColors.blue200,
    primaryStrong: Color = HeadspaceStaticColors.blue300,
    background: Color = HeadspaceStaticColors.coolGrey800,
    backgroundStrong: Color = HeadspaceStaticColors.coolGrey700,
    surface: Color = HeadspaceStaticColors.coolGrey800,
    surfaceStrong: Color = HeadspaceStaticColors.coolGrey700,
    surfaceStronger: Color = HeadspaceStaticColors.coolGrey600,
    surfaceStrongest: Color = HeadspaceStaticColors.coolGrey500,
    surfaceStatic: Color = HeadspaceStaticColors.white,
    surfaceOverlay60: Color = HeadspaceStaticColors.white.copy(alpha = 0.6f),
    surfaceOverlayInverse60: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.6f),
    surfaceOverlayLightStatic80: Color = HeadspaceStaticColors.white.copy(alpha = 0.8f),
    surfaceOverlayLightStatic60: Color = HeadspaceStaticColors.white.copy(alpha = 0.6f),
    surfaceOverlayLightStatic40: Color = HeadspaceStaticColors.white.copy(alpha = 0.4f),
    surfaceOverlayLightStatic20: Color = HeadspaceStaticColors.white.copy(alpha = 0.2f),
    surfaceOverlayDarkStatic80: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.8f),
    surfaceOverlayDarkStatic60: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.6f),
    surfaceOverlayDarkStatic40: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.4f),
    surfaceOverlayDarkStatic20: Color = HeadspaceStaticColors.warmGrey800.copy(alpha = 0.2f),
    surfaceGradient: List<Color> =
        listOf(
            HeadspaceStaticColors.coolGrey800.copy(alpha = 0.0f),
            HeadspaceStaticColors.coolGrey800,
        ),
    surfaceGradientStatic: List<Color> =
        listOf(
            HeadspaceStaticColors.warmGrey800.copy(alpha = 0.0f),
            HeadspaceStaticColors.warmGrey800.copy(alpha = 0.4f),
        ),
    foreground: Color = HeadspaceStaticColors.coolGrey100,
    foregroundWeak: Color = HeadspaceStaticColors.coolGrey300,
    foregroundWeaker: Color = HeadspaceStaticColors.coolGrey400,
    foregroundWeakest: Color = HeadspaceStaticColors.coolGrey500,
    foregroundInverse: Color = HeadspaceStaticColors.coolGrey800,
    foregroundInverseStatic: Color = HeadspaceStaticColors.white,
    foregroundStatic: Color = HeadspaceStaticColors.warmGrey700,
    foregroundStaticWeak: Color = HeadspaceStaticColors.warmGrey600,
    foregroundLink: Color = HeadspaceStaticColors.white,
    foregroundLinkStrong: Color = HeadspaceStaticColors.coolGrey300,
    foregroundHighlight: Color = HeadspaceStaticColors.yellow200,
    foregroundCritical: Color = HeadspaceStaticColors.red100,
    foregroundSuccess: Color = HeadspaceStaticColors.green100,
    border: Color = HeadspaceStaticColors.coolGrey600,
    borderStrong: Color = HeadspaceStaticColors.coolGrey500,
    borderStronger: Color = HeadspaceStaticColors.coolGrey300,
    borderStrongest: Color = HeadspaceStaticColors.coolGrey100,
    borderInverse: Color = HeadspaceStaticColors.coolGrey800,
    borderInverseStatic: Color = HeadspaceStaticColors.white,
    interactive: Color = HeadspaceStaticColors.coolGrey800,
    interactiveStrong: Color = HeadspaceStaticColors.coolGrey600,
    interactiveStronger: Color = HeadspaceStaticColors.coolGrey500,
    interactiveStrongest: Color = HeadspaceStaticColors.coolGrey400,
    interactiveStatic: Color = HeadspaceStaticColors.white,
    interactiveStaticStrong: Color = HeadspaceStaticColors.warmGrey200,
    interactiveInverse: Color = HeadspaceStaticColors.coolGrey100,
    interactiveInverseStrong: Color = HeadspaceStaticColors.coolGrey200,
    interactiveInverseStatic: Color = HeadspaceStaticColors.warmGrey700,
    interactiveInverseStaticStrong: Color = HeadspaceStaticColors.warmGrey800,
    contrastForeground: Color = HeadspaceStaticColors.warmGrey700,
    contrastForegroundWeak: Color = HeadspaceStaticColors.warmGrey600,
    contrastForegroundWeaker: Color = HeadspaceStaticColors.warmGrey500,
    contrastForegroundWeakest: Color = HeadspaceStaticColors.warmGrey400,
    contrastBackground: Color = HeadspaceStaticColors.warmGrey100,
    contrastBackgroundWeak: Color = HeadspaceStaticColors.warmGrey200,
    contrastBackgroundWeaker: Color = HeadspaceStaticColors.warmGrey300,
    statusCritical: Color = HeadspaceStaticColors.red300,
    statusCriticalStrong: Color = HeadspaceStaticColors.red400,
    statusSuccess: Color = HeadspaceStaticColors.green300,
    statusSuccessStrong: Color = HeadspaceStaticColors.green400,
    statusWarning: Color = HeadspaceStaticColors.yellow300,
    statusWarningStrong: Color = HeadspaceStaticColors.yellow400,
    statusInfo: Color = HeadspaceStaticColors.blue300,
    statusInfoStrong: Color = HeadspaceStaticColors.blue400,
    statusHighlight: Color = HeadspaceStaticColors.orange200,
    statusHighlightStrong: Color = HeadspaceStaticColors.orange300,
    shadow: Color = HeadspaceStaticColors.coolGrey300.copy(alpha = 0.2f),
): HeadspaceColors {
    // Named arguments keep this mapping independent of parameter order, matching the construction
    // in lightColors.
    return HeadspaceColors(
        primary = primary,
        primaryStrong = primaryStrong,
        background = background,
        backgroundStrong = backgroundStrong,
        surface = surface,
        surfaceStrong = surfaceStrong,
        surfaceStronger = surfaceStronger,
        surfaceStrongest = surfaceStrongest,
        surfaceStatic = surfaceStatic,
        surfaceOverlay60 = surfaceOverlay60,
        surfaceOverlayInverse60 = surfaceOverlayInverse60,
        surfaceOverlayLightStatic80 = surfaceOverlayLightStatic80,
        surfaceOverlayLightStatic60 = surfaceOverlayLightStatic60,
        surfaceOverlayLightStatic40 = surfaceOverlayLightStatic40,
        surfaceOverlayLightStatic20 = surfaceOverlayLightStatic20,
        surfaceOverlayDarkStatic80 = surfaceOverlayDarkStatic80,
        surfaceOverlayDarkStatic60 = surfaceOverlayDarkStatic60,
        surfaceOverlayDarkStatic40 = surfaceOverlayDarkStatic40,
        surfaceOverlayDarkStatic20 = surfaceOverlayDarkStatic20,
        surfaceGradient = surfaceGradient,
        surfaceGradientStatic = surfaceGradientStatic,
        foreground = foreground,
        foregroundWeak = foregroundWeak,
        foregroundWeaker = foregroundWeaker,
        foregroundWeakest = foregroundWeakest,
        foregroundInverse = foregroundInverse,
        foregroundInverseStatic = foregroundInverseStatic,
        foregroundStatic = foregroundStatic,
        foregroundStaticWeak = foregroundStaticWeak,
        foregroundLink = foregroundLink,
        foregroundLinkStrong = foregroundLinkStrong,
        foregroundHighlight = foregroundHighlight,
        foregroundCritical = foregroundCritical,
        foregroundSuccess = foregroundSuccess,
        border = border,
        borderStrong = borderStrong,
        borderStronger = borderStronger,
        borderStrongest = borderStrongest,
        borderInverse = borderInverse,
        borderInverseStatic = borderInverseStatic,
        interactive = interactive,
        interactiveStrong = interactiveStrong,
        interactiveStronger = interactiveStronger,
        interactiveStrongest = interactiveStrongest,
        interactiveStatic = interactiveStatic,
        interactiveStaticStrong = interactiveStaticStrong,
        interactiveInverse = interactiveInverse,
        interactiveInverseStrong = interactiveInverseStrong,
        interactiveInverseStatic = interactiveInverseStatic,
        interactiveInverseStaticStrong = interactiveInverseStaticStrong,
        contrastForeground = contrastForeground,
        contrastForegroundWeak = contrastForegroundWeak,
        contrastForegroundWeaker = contrastForegroundWeaker,
        contrastForegroundWeakest = contrastForegroundWeakest,
        contrastBackground = contrastBackground,
        contrastBackgroundWeak = contrastBackgroundWeak,
        contrastBackgroundWeaker = contrastBackgroundWeaker,
        statusCritical = statusCritical,
        statusCriticalStrong = statusCriticalStrong,
        statusSuccess = statusSuccess,
        statusSuccessStrong = statusSuccessStrong,
        statusWarning = statusWarning,
        statusWarningStrong = statusWarningStrong,
        statusInfo = statusInfo,
        statusInfoStrong = statusInfoStrong,
        statusHighlight = statusHighlight,
        statusHighlightStrong = statusHighlightStrong,
        shadow = shadow,
    )
}
