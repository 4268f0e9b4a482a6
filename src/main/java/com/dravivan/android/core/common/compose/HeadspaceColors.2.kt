package com.dravivan.android.core.common.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * A set of color tokens for the app's design system.
 * Every token is backed by snapshot state, so [updateColorsFrom] can swap the values in place.
 */
@Stable
class HeadspaceColors(
    primary: Color,
    primaryStrong: Color,
    background: Color,
    backgroundStrong: Color,
    surface: Color,
    surfaceStrong: Color,
    surfaceStronger: Color,
    surfaceStrongest: Color,
    surfaceStatic: Color,
    surfaceOverlay60: Color,
    surfaceOverlayInverse60: Color,
    surfaceOverlayLightStatic80: Color,
    surfaceOverlayLightStatic60: Color,
    surfaceOverlayLightStatic40: Color,
    surfaceOverlayLightStatic20: Color,
    surfaceOverlayDarkStatic80: Color,
    surfaceOverlayDarkStatic60: Color,
    surfaceOverlayDarkStatic40: Color,
    surfaceOverlayDarkStatic20: Color,
    surfaceGradient: List<Color>,
    surfaceGradientStatic: List<Color>,
    foreground: Color,
    foregroundWeak: Color,
    foregroundWeaker: Color,
    foregroundWeakest: Color,
    foregroundInverse: Color,
    foregroundInverseStatic: Color,
    foregroundStatic: Color,
    foregroundStaticWeak: Color,
    foregroundLink: Color,
    foregroundLinkStrong: Color,
    foregroundHighlight: Color,
    foregroundCritical: Color,
    foregroundSuccess: Color,
    border: Color,
    borderStrong: Color,
    borderStronger: Color,
    borderStrongest: Color,
    borderInverse: Color,
    borderInverseStatic: Color,
    interactive: Color,
    interactiveStrong: Color,
    interactiveStronger: Color,
    interactiveStrongest: Color,
    interactiveStatic: Color,
    interactiveStaticStrong: Color,
    interactiveInverse: Color,
    interactiveInverseStrong: Color,
    interactiveInverseStatic: Color,
    interactiveInverseStaticStrong: Color,
    contrastForeground: Color,
    contrastForegroundWeak: Color,
    contrastForegroundWeaker: Color,
    contrastForegroundWeakest: Color,
    contrastBackground: Color,
    contrastBackgroundWeak: Color,
    contrastBackgroundWeaker: Color,
    statusCritical: Color,
    statusCriticalStrong: Color,
    statusSuccess: Color,
    statusSuccessStrong: Color,
    statusWarning: Color,
    statusWarningStrong: Color,
    statusInfo: Color,
    statusInfoStrong: Color,
    statusHighlight: Color,
    statusHighlightStrong: Color,
    shadow: Color
) {
    // Each token is held in its own MutableState, which is what backs the @Stable annotation. A
    // composable that reads primary is invalidated when primary changes, and not when any other
    // token changes. The internal setter limits direct writes to this module; other modules can
    // still change the value by calling updateColorsFrom.
    var primary by mutableStateOf(primary)
        internal set
    var primaryStrong by mutableStateOf(primaryStrong)
        internal set
    var background by mutableStateOf(background)
        internal set
    var backgroundStrong by mutableStateOf(backgroundStrong)
        internal set
    var surface by mutableStateOf(surface)
        internal set
    var surfaceStrong by mutableStateOf(surfaceStrong)
        internal set
    var surfaceStronger by mutableStateOf(surfaceStronger)
        internal set
    var surfaceStrongest by mutableStateOf(surfaceStrongest)
        internal set
    var surfaceStatic by mutableStateOf(surfaceStatic)
        internal set
    var surfaceOverlay60 by mutableStateOf(surfaceOverlay60)
        internal set
    var surfaceOverlayInverse60 by mutableStateOf(surfaceOverlayInverse60)
        internal set
    var surfaceOverlayLightStatic80 by mutableStateOf(surfaceOverlayLightStatic80)
        internal set
    var surfaceOverlayLightStatic60 by mutableStateOf(surfaceOverlayLightStatic60)
        internal set
    var surfaceOverlayLightStatic40 by mutableStateOf(surfaceOverlayLightStatic40)
        internal set
    var surfaceOverlayLightStatic20 by mutableStateOf(surfaceOverlayLightStatic20)
        internal set
    var surfaceOverlayDarkStatic80 by mutableStateOf(surfaceOverlayDarkStatic80)
        internal set
    var surfaceOverlayDarkStatic60 by mutableStateOf(surfaceOverlayDarkStatic60)
        internal set
    var surfaceOverlayDarkStatic40 by mutableStateOf(surfaceOverlayDarkStatic40)
        internal set
    var surfaceOverlayDarkStatic20 by mutableStateOf(surfaceOverlayDarkStatic20)
        internal set
    // This state holds a List reference. Only assigning a new list notifies readers; changes made
    // inside an existing list are not observed. Under structural equality, assigning a different
    // list with the same colors in the same order counts as no change.
    var surfaceGradient by mutableStateOf(surfaceGradient)
        internal set
    var surfaceGradientStatic by mutableStateOf(surfaceGradientStatic)
        internal set
    var foreground by mutableStateOf(foreground)
        internal set
    var foregroundWeak by mutableStateOf(foregroundWeak)
        internal set
    var foregroundWeaker by mutableStateOf(foregroundWeaker)
        internal set
    var foregroundWeakest by mutableStateOf(foregroundWeakest)
        internal set
    // This setter has no internal modifier, so code in any module can assign foregroundInverse
    // directly. Such a write is still a snapshot state write and invalidates readers in the same
    // way updateColorsFrom does. The same holds for foregroundStatic, foregroundStaticWeak, and
    // foregroundLinkStrong through foregroundSuccess below.
    var foregroundInverse by mutableStateOf(foregroundInverse)
    var foregroundInverseStatic by mutableStateOf(foregroundInverseStatic)
        internal set
    var foregroundStatic by mutableStateOf(foregroundStatic)
    var foregroundStaticWeak by mutableStateOf(foregroundStaticWeak)
    var foregroundLink by mutableStateOf(foregroundLink)
        internal set
    var foregroundLinkStrong by mutableStateOf(foregroundLinkStrong)
    var foregroundHighlight by mutableStateOf(foregroundHighlight)
    var foregroundCritical by mutableStateOf(foregroundCritical)
    var foregroundSuccess by mutableStateOf(foregroundSuccess)
    var border by mutableStateOf(border)
        internal set
    var borderStrong by mutableStateOf(borderStrong)
        internal set
    var borderStronger by mutableStateOf(borderStronger)
        internal set
    var borderStrongest by mutableStateOf(borderStrongest)
        internal set
    var borderInverse by mutableStateOf(borderInverse)
        internal set
    var borderInverseStatic by mutableStateOf(borderInverseStatic)
        internal set
    var interactive by mutableStateOf(interactive)
        internal set
    var interactiveStrong by mutableStateOf(interactiveStrong)
        internal set
    var interactiveStronger by mutableStateOf(interactiveStronger)
        internal set
    var interactiveStrongest by mutableStateOf(interactiveStrongest)
        internal set
    var interactiveStatic by mutableStateOf(interactiveStatic)
        internal set
    var interactiveStaticStrong by mutableStateOf(interactiveStaticStrong)
        internal set
    var interactiveInverse by mutableStateOf(interactiveInverse)
        internal set
    var interactiveInverseStrong by mutableStateOf(interactiveInverseStrong)
        internal set
    var interactiveInverseStatic by mutableStateOf(interactiveInverseStatic)
        internal set
    var interactiveInverseStaticStrong by mutableStateOf(interactiveInverseStaticStrong)
        internal set
    var contrastForeground by mutableStateOf(contrastForeground)
        internal set
    var contrastForegroundWeak by mutableStateOf(contrastForegroundWeak)
        internal set
    var contrastForegroundWeaker by mutableStateOf(contrastForegroundWeaker)
        internal set
    var contrastForegroundWeakest by mutableStateOf(contrastForegroundWeakest)
        internal set
    var contrastBackground by mutableStateOf(contrastBackground)
        internal set
    var contrastBackgroundWeak by mutableStateOf(contrastBackgroundWeak)
        internal set
    var contrastBackgroundWeaker by mutableStateOf(contrastBackgroundWeaker)
        internal set
    var statusCritical by mutableStateOf(statusCritical)
        internal set
    var statusCriticalStrong by mutableStateOf(statusCriticalStrong)
        internal set
    var statusSuccess by mutableStateOf(statusSuccess)
        internal set
    var statusSuccessStrong by mutableStateOf(statusSuccessStrong)
        internal set
    var statusWarning by mutableStateOf(statusWarning)
        internal set
    var statusWarningStrong by mutableStateOf(statusWarningStrong)
        internal set
    var statusInfo by mutableStateOf(statusInfo)
        internal set
    var statusInfoStrong by mutableStateOf(statusInfoStrong)
        internal set
    var statusHighlight by mutableStateOf(statusHighlight)
        internal set
    var statusHighlightStrong by mutableStateOf(statusHighlightStrong)
        internal set
    var shadow by mutableStateOf(shadow)
        internal set

    // Returns a new instance with its own state holders, so later updates to either the copy or
    // the original do not reach the other. Each default reads the token's current value at call
    // time. When copy is called during composition, that reads every token and makes the caller
    // depend on changes to all of them. The two gradient lists are passed by reference, so the
    // copy and the original share them.
    fun copy(
        primary: Color = this.primary,
        primaryStrong: Color = this.primaryStrong,
        background: Color = this.background,
        backgroundStrong: Color = this.backgroundStrong,
        surface: Color = this.surface,
        surfaceStrong: Color = this.surfaceStrong,
        surfaceStronger: Color = this.surfaceStronger,
        surfaceStrongest: Color = this.surfaceStrongest,
        surfaceStatic: Color = this.surfaceStatic,
        surfaceOverlay60: Color = this.surfaceOverlay60,
        surfaceOverlayInverse60: Color = this.surfaceOverlayInverse60,
        surfaceOverlayLightStatic80: Color = this.surfaceOverlayLightStatic80,
        surfaceOverlayLightStatic60: Color = this.surfaceOverlayLightStatic60,
        surfaceOverlayLightStatic40: Color = this.surfaceOverlayLightStatic40,
        surfaceOverlayLightStatic20: Color = this.surfaceOverlayLightStatic20,
        surfaceOverlayDarkStatic80: Color = this.surfaceOverlayDarkStatic80,
        surfaceOverlayDarkStatic60: Color = this.surfaceOverlayDarkStatic60,
        surfaceOverlayDarkStatic40: Color = this.surfaceOverlayDarkStatic40,
        surfaceOverlayDarkStatic20: Color = this.surfaceOverlayDarkStatic20,
        surfaceGradient: List<Color> = this.surfaceGradient,
        surfaceGradientStatic: List<Color> = this.surfaceGradientStatic,
        foreground: Color = this.foreground,
        foregroundWeak: Color = this.foregroundWeak,
        foregroundWeaker: Color = this.foregroundWeaker,
        foregroundWeakest: Color = this.foregroundWeakest,
        foregroundInverse: Color = this.foregroundInverse,
        foregroundInverseStatic: Color = this.foregroundInverseStatic,
        foregroundStatic: Color = this.foregroundStatic,
        foregroundStaticWeak: Color = this.foregroundStaticWeak,
        foregroundLink: Color = this.foregroundLink,
        foregroundLinkStrong: Color = this.foregroundLinkStrong,
        foregroundHighlight: Color = this.foregroundHighlight,
        foregroundCritical: Color = this.foregroundCritical,
        foregroundSuccess: Color = this.foregroundSuccess,
        border: Color = this.border,
        borderStrong: Color = this.borderStrong,
        borderStronger: Color = this.borderStronger,
        borderStrongest: Color = this.borderStrongest,
        borderInverse: Color = this.borderInverse,
        borderInverseStatic: Color = this.borderInverseStatic,
        interactive: Color = this.interactive,
        interactiveStrong: Color = this.interactiveStrong,
        interactiveStronger: Color = this.interactiveStronger,
        interactiveStrongest: Color = this.interactiveStrongest,
        interactiveStatic: Color = this.interactiveStatic,
        interactiveStaticStrong: Color = this.interactiveStaticStrong,
        interactiveInverse: Color = this.interactiveInverse,
        interactiveInverseStrong: Color = this.interactiveInverseStrong,
        interactiveInverseStatic: Color = this.interactiveInverseStatic,
        interactiveInverseStaticStrong: Color = this.interactiveInverseStaticStrong,
        contrastForeground: Color = this.contrastForeground,
        contrastForegroundWeak: Color = this.contrastForegroundWeak,
        contrastForegroundWeaker: Color = this.contrastForegroundWeaker,
        contrastForegroundWeakest: Color = this.contrastForegroundWeakest,
        contrastBackground: Color = this.contrastBackground,
        contrastBackgroundWeak: Color = this.contrastBackgroundWeak,
        contrastBackgroundWeaker: Color = this.contrastBackgroundWeaker,
        statusCritical: Color = this.statusCritical,
        statusCriticalStrong: Color = this.statusCriticalStrong,
        statusSuccess: Color = this.statusSuccess,
        statusSuccessStrong: Color = this.statusSuccessStrong,
        statusWarning: Color = this.statusWarning,
        statusWarningStrong: Color = this.statusWarningStrong,
        statusInfo: Color = this.statusInfo,
        statusInfoStrong: Color = this.statusInfoStrong,
        statusHighlight: Color = this.statusHighlight,
        statusHighlightStrong: Color = this.statusHighlightStrong,
        shadow: Color = this.shadow
    ): HeadspaceColors {
        // These arguments are positional, so their order must match the constructor's parameter
        // list exactly. Almost every parameter has the type Color, which means swapping two of
        // them still compiles and silently gives one token the other's value.
        return HeadspaceColors(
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

    // Reads every token, so calling this inside composition makes the caller depend on all of
    // them.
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
 * This local is static, so reads of it are not tracked per reader: providing a different
 * HeadspaceColors instance recomposes everything beneath the provider. Keeping one instance and
 * calling updateColorsFrom on it changes only the snapshot-backed tokens, which recomposes just
 * the composables that read a token whose value changed. A reader with no provider above it gets
 * the palette built by lightColors().
 */
val LocalHeadspaceColors: ProvidableCompositionLocal<HeadspaceColors> = staticCompositionLocalOf { lightColors() }

/**
 * Copies every token of other into this instance, leaving other unchanged and keeping this
 * instance's identity, so whatever provided it to a composition still holds the same object. Each
 * assignment is a separate state write. Under the default structural equality policy, writing a
 * value equal to the current one does not invalidate its readers, so only tokens that differ cause
 * recomposition. A token added to the class but not assigned here keeps its old value after an
 * update.
 */
fun HeadspaceColors.updateColorsFrom(other: HeadspaceColors) {
    // None of these assignments depends on another. Each token is written independently, and none
    // is derived from a token written earlier.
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
    // The list reference is shared with other rather than copied, so both instances then hold the
    // same list object.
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
 * Builds the light palette. Any token can be overridden by name while the rest keep these
 * defaults, and each call returns a fresh instance with its own state, so two calls never share
 * values. primary, primaryStrong, every status token and every token with Static in its name get
 * the same defaults here as in darkColors, so they stay the same when the palette is switched;
 * keep both lists in step when editing one. The number at the end of an overlay name matches its
 * alpha: surfaceOverlayDarkStatic80 is warmGrey800 with alpha 0.8, and surfaceOverlayLightStatic20
 * is white with alpha 0.2. surfaceGradient runs from white at alpha 0 to opaque white, the same
 * color as surface here. The contrast tokens take darkColors' foreground values:
 * contrastForeground is coolGrey100, the dark foreground, down to contrastForegroundWeakest at
 * coolGrey500, the dark foregroundWeakest. contrastBackground is coolGrey800, the dark background.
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
    // Named arguments make the order of this list irrelevant, unlike the positional call in copy.
    // Leaving a parameter out of this call fails to compile, because the constructor gives no
    // defaults.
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
 * Builds the dark palette. It has the same parameter list as lightColors, so a new token needs a
 * default in both. surfaceOverlay60 and surfaceOverlayInverse60 trade colors relative to
 * lightColors: white at alpha 0.6 here and warmGrey800 at alpha 0.6 there. The LightStatic and
 * DarkStatic overlays keep identical values in both palettes. surfaceGradient runs from
 * coolGrey800 at alpha 0 to opaque coolGrey800, the same color as surface here, so in either
 * palette the gradient ends at that palette's surface color. The contrast foreground tokens take
 * lightColors' foreground values, warmGrey700 down to warmGrey400. shadow is coolGrey300 at alpha
 * 0.2, where the light palette uses warmGrey800 at alpha 0.2.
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
    // Named arguments here as well. A token added to the constructor must also be added to this
    // call and to lightColors, or neither factory compiles.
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
