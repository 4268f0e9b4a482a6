package com.dravivan.android.core.common.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import unnamed.ComposeColor

// Theme color set; every value is held in snapshot state so readers recompose when it changes.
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
    // Each color is a separate snapshot state. A composable that reads only primary recomposes
    // when primary is reassigned, and not when any other entry changes. Assigning a color equal to
    // the current one notifies nobody. The internal setter confines in-place reassignment to this
    // module, and callers elsewhere build a changed set with copy instead.
    var primary: ComposeColor by mutableStateOf(primary)
        internal set
    var primaryStrong: ComposeColor by mutableStateOf(primaryStrong)
        internal set

    var background: ComposeColor by mutableStateOf(background)
        internal set
    var backgroundStrong: ComposeColor by mutableStateOf(backgroundStrong)
        internal set

    var surface: ComposeColor by mutableStateOf(surface)
        internal set
    var surfaceStrong: ComposeColor by mutableStateOf(surfaceStrong)
        internal set
    var surfaceStronger: ComposeColor by mutableStateOf(surfaceStronger)
        internal set
    var surfaceStrongest: ComposeColor by mutableStateOf(surfaceStrongest)
        internal set
    var surfaceStatic: ComposeColor by mutableStateOf(surfaceStatic)
        internal set
    var surfaceOverlay60: ComposeColor by mutableStateOf(surfaceOverlay60)
        internal set
    var surfaceOverlayInverse60: ComposeColor by mutableStateOf(surfaceOverlayInverse60)
        internal set
    var surfaceOverlayLightStatic80: ComposeColor by mutableStateOf(surfaceOverlayLightStatic80)
        internal set
    var surfaceOverlayLightStatic60: ComposeColor by mutableStateOf(surfaceOverlayLightStatic60)
        internal set
    var surfaceOverlayLightStatic40: ComposeColor by mutableStateOf(surfaceOverlayLightStatic40)
        internal set
    var surfaceOverlayLightStatic20: ComposeColor by mutableStateOf(surfaceOverlayLightStatic20)
        internal set
    var surfaceOverlayDarkStatic80: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic80)
        internal set
    var surfaceOverlayDarkStatic60: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic60)
        internal set
    var surfaceOverlayDarkStatic40: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic40)
        internal set
    var surfaceOverlayDarkStatic20: ComposeColor by mutableStateOf(surfaceOverlayDarkStatic20)
        internal set
    // The default structural-equality policy of mutableStateOf applies here. Assigning a new list
    // whose colors match the current ones element by element notifies no reader. No size is
    // checked, so an empty or one-element list is stored as given.
    var surfaceGradient: List<ComposeColor> by mutableStateOf(surfaceGradient)
        internal set
    // Same rule as surfaceGradient: a structurally equal list is not a change, and no length is
    // enforced.
    var surfaceGradientStatic: List<ComposeColor> by mutableStateOf(surfaceGradientStatic)
        internal set

    var foreground: ComposeColor by mutableStateOf(foreground)
        internal set
    var foregroundWeak: ComposeColor by mutableStateOf(foregroundWeak)
        internal set
    var foregroundWeaker: ComposeColor by mutableStateOf(foregroundWeaker)
        internal set
    var foregroundWeakest: ComposeColor by mutableStateOf(foregroundWeakest)
        internal set
    // This setter is public, unlike most colors in the set. Any module can reassign
    // foregroundInverse on a shared instance, and every composable that read it recomposes.
    var foregroundInverse: ComposeColor by mutableStateOf(foregroundInverse)
    var foregroundInverseStatic: ComposeColor by mutableStateOf(foregroundInverseStatic)
        internal set
    // foregroundStatic and foregroundStaticWeak both have public setters. A change made through
    // one shared instance is seen by every reader of that instance, in any module.
    var foregroundStatic: ComposeColor by mutableStateOf(foregroundStatic)
    var foregroundStaticWeak: ComposeColor by mutableStateOf(foregroundStaticWeak)
    var foregroundLink: ComposeColor by mutableStateOf(foregroundLink)
        internal set
    // foregroundLinkStrong through foregroundSuccess have public setters, while foregroundLink
    // above keeps an internal one. Code outside this module can change these five but not
    // foregroundLink.
    var foregroundLinkStrong: ComposeColor by mutableStateOf(foregroundLinkStrong)
    var foregroundHighlight: ComposeColor by mutableStateOf(foregroundHighlight)
    var foregroundCritical: ComposeColor by mutableStateOf(foregroundCritical)
    var foregroundSuccess: ComposeColor by mutableStateOf(foregroundSuccess)

    var border: ComposeColor by mutableStateOf(border)
        internal set
    var borderStrong: ComposeColor by mutableStateOf(borderStrong)
        internal set
    var borderStronger: ComposeColor by mutableStateOf(borderStronger)
        internal set
    var borderStrongest: ComposeColor by mutableStateOf(borderStrongest)
        internal set
    var borderInverse: ComposeColor by mutableStateOf(borderInverse)
        internal set
    var borderInverseStatic: ComposeColor by mutableStateOf(borderInverseStatic)
        internal set

    var interactive: ComposeColor by mutableStateOf(interactive)
        internal set
    var interactiveStrong: ComposeColor by mutableStateOf(interactiveStrong)
        internal set
    var interactiveStronger: ComposeColor by mutableStateOf(interactiveStronger)
        internal set
    var interactiveStrongest: ComposeColor by mutableStateOf(interactiveStrongest)
        internal set
    var interactiveStatic: ComposeColor by mutableStateOf(interactiveStatic)
        internal set
    var interactiveStaticStrong: ComposeColor by mutableStateOf(interactiveStaticStrong)
        internal set
    var interactiveInverse: ComposeColor by mutableStateOf(interactiveInverse)
        internal set
    var interactiveInverseStrong: ComposeColor by mutableStateOf(interactiveInverseStrong)
        internal set
    var interactiveInverseStatic: ComposeColor by mutableStateOf(interactiveInverseStatic)
        internal set
    var interactiveInverseStaticStrong: ComposeColor by mutableStateOf(interactiveInverseStaticStrong)
        internal set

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

    // Like the others, shadow is read through state. Reading it during composition subscribes the
    // reader to later assignments made in this module.
    var shadow: ComposeColor by mutableStateOf(shadow)
        internal set

    // Each omitted argument reads this object's current value at the moment of the call, so the
    // result is a snapshot of the set. The new object gets its own state holders, so a later
    // assignment on either object never reaches the other. Calling copy with no arguments gives an
    // equal-looking set that still compares unequal, because the class keeps identity equality.
    // The constructor call is positional and almost every argument has the same type. Two swapped
    // names compile and silently exchange colors. A new entry needs the constructor parameter, the
    // property, the copy parameter and the matching slot in this call, all in the same position.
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
}
