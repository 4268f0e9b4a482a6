/*
 * Holds a fixed set of 57 named values (54 colors, two color lists and one light flag), each
 * wrapped in its own Compose mutable state. Any composable or snapshot observer that reads one of
 * these values is invalidated when that value changes. The constructor arguments only seed those
 * states. After construction, values change only through the internal setters, which code outside
 * this module cannot reach. The copy method reads every current value, substitutes any arguments
 * given, and builds a new instance with fresh state holders, so later writes to either object are
 * never seen by the other.
 */
package com.dravivan.android.common.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The parameters are plain constructor arguments, not properties: each one is read once to seed
 * the property of the same name below, and no other reference to it is kept. None of them has a
 * default, so a parameter added here makes the constructor call inside copy fail to compile until
 * copy passes it too. The value therefore has to be added in three places: here, as a property,
 * and in copy's parameter list and call.
 */
class HeadspaceColors(
  primary: Color,
  primaryStrong: Color,
  background: Color,
  backgroundStrong: Color,
  surface: Color,
  surfaceStrong: Color,
  surfaceStronger: Color,
  surfaceStatic: Color,
  surfaceOverlay: Color,
  surfaceOverlayDark: Color,
  surfaceOverlayDarker: Color,
  surfaceOverlayDarkest: Color,
  surfaceOverlayLight: Color,
  surfaceOverlayLighter: Color,
  surfaceOverlayLightest: Color,
  surfaceGradient: List<Color>,
  surfaceGradientStatic: List<Color>,
  text: Color,
  textWeak: Color,
  textWeaker: Color,
  textWeakest: Color,
  textInverse: Color,
  textInverseStatic: Color,
  textStatic: Color,
  textStaticWeak: Color,
  textLink: Color,
  textLinkStrong: Color,
  textHighlight: Color,
  textCritical: Color,
  textSuccess: Color,
  border: Color,
  borderStrong: Color,
  borderStronger: Color,
  borderInverse: Color,
  borderInverseStatic: Color,
  interactive: Color,
  interactiveStrong: Color,
  interactiveStronger: Color,
  interactiveStrongest: Color,
  interactiveAggressive: Color,
  interactiveStaticLight: Color,
  interactiveStaticLightStrong: Color,
  interactiveStaticDark: Color,
  interactiveStaticDarkStrong: Color,
  interactiveContrastText: Color,
  interactiveContrastBackground: Color,
  shadow: Color,
  statusCritical: Color,
  statusCriticalStrong: Color,
  statusSuccess: Color,
  statusSuccessStrong: Color,
  statusWarning: Color,
  statusWarningStrong: Color,
  statusInfo: Color,
  statusInfoStrong: Color,
  isLight: Boolean,
  gingerBackground: Color
) {

  // Delegating to mutableStateOf makes each read a snapshot state read and each assignment a state
  // write. With the default structural equality policy, assigning a color equal to the current one
  // triggers no invalidation.
  var primary by mutableStateOf(primary)
    // The internal setter lets only code in this module assign new values. Callers elsewhere see a
    // read-only property and can get different values only by building a new instance, for example
    // through copy.
    internal set
  var primaryStrong by mutableStateOf(primaryStrong)
    internal set
  // Each property owns a separate state object, so a composable that reads only background is not
  // invalidated when another property, such as text, changes.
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
  var surfaceStatic by mutableStateOf(surfaceStatic)
    internal set
  var surfaceOverlay by mutableStateOf(surfaceOverlay)
    internal set
  var surfaceOverlayDark by mutableStateOf(surfaceOverlayDark)
    internal set
  var surfaceOverlayDarker by mutableStateOf(surfaceOverlayDarker)
    internal set
  var surfaceOverlayDarkest by mutableStateOf(surfaceOverlayDarkest)
    internal set
  var surfaceOverlayLight by mutableStateOf(surfaceOverlayLight)
    internal set
  var surfaceOverlayLighter by mutableStateOf(surfaceOverlayLighter)
    internal set
  var surfaceOverlayLightest by mutableStateOf(surfaceOverlayLightest)
    internal set
  // The list is held by reference: the state stores the very List instance passed in, and copy
  // passes that same instance on, so both objects share it. Because equality is structural,
  // assigning a new list whose colors are equal and in the same order does not count as a change
  // and invalidates nothing.
  var surfaceGradient by mutableStateOf(surfaceGradient)
    internal set
  // Behaves the same way as surfaceGradient for references and equality. Nothing here checks the
  // size, so an empty list is accepted as is.
  var surfaceGradientStatic by mutableStateOf(surfaceGradientStatic)
    internal set
  // As a worked case, copy(text = someColor) returns an instance whose text is someColor. Its
  // other 56 values are whatever this instance holds at the moment of the call. A later write to
  // this object's text leaves the copy unchanged, because each instance has its own state holders.
  var text by mutableStateOf(text)
    internal set
  var textWeak by mutableStateOf(textWeak)
    internal set
  var textWeaker by mutableStateOf(textWeaker)
    internal set
  var textWeakest by mutableStateOf(textWeakest)
    internal set
  var textInverse by mutableStateOf(textInverse)
    internal set
  var textInverseStatic by mutableStateOf(textInverseStatic)
    internal set
  var textStatic by mutableStateOf(textStatic)
    internal set
  var textStaticWeak by mutableStateOf(textStaticWeak)
    internal set
  var textLink by mutableStateOf(textLink)
    internal set
  var textLinkStrong by mutableStateOf(textLinkStrong)
    internal set
  var textHighlight by mutableStateOf(textHighlight)
    internal set
  var textCritical by mutableStateOf(textCritical)
    internal set
  var textSuccess by mutableStateOf(textSuccess)
    internal set
  var border by mutableStateOf(border)
    internal set
  var borderStrong by mutableStateOf(borderStrong)
    internal set
  var borderStronger by mutableStateOf(borderStronger)
    internal set
  var borderInverse by mutableStateOf(borderInverse)
    internal set
  var borderInverseStatic by mutableStateOf(borderInverseStatic)
    internal set
  // Writes to several properties are separate state writes, one per property. A reader is
  // invalidated once for each property it read that changed, not once for the whole set.
  var interactive by mutableStateOf(interactive)
    internal set
  var interactiveStrong by mutableStateOf(interactiveStrong)
    internal set
  var interactiveStronger by mutableStateOf(interactiveStronger)
    internal set
  var interactiveStrongest by mutableStateOf(interactiveStrongest)
    internal set
  var interactiveAggressive by mutableStateOf(interactiveAggressive)
    internal set
  var interactiveStaticLight by mutableStateOf(interactiveStaticLight)
    internal set
  var interactiveStaticLightStrong by mutableStateOf(interactiveStaticLightStrong)
    internal set
  var interactiveStaticDark by mutableStateOf(interactiveStaticDark)
    internal set
  var interactiveStaticDarkStrong by mutableStateOf(interactiveStaticDarkStrong)
    internal set
  var interactiveContrastText by mutableStateOf(interactiveContrastText)
    internal set
  var interactiveContrastBackground by mutableStateOf(interactiveContrastBackground)
    internal set
  // Like every other color here, shadow is stored exactly as given. No alpha or other adjustment
  // is applied on the way in or out.
  var shadow by mutableStateOf(shadow)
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
  // isLight is the only Boolean and is stored as state like the colors, so flipping it invalidates
  // only the readers of isLight. Nothing in this class changes any color when the flag flips: the
  // flag and each color change only through their own writes.
  var isLight by mutableStateOf(isLight)
    // Like the color setters, this one is internal. Code outside the module can switch the flag
    // only by building a new instance, for example copy(isLight = false), which leaves this
    // object's flag as it was.
    internal set
  // The defaults in copy's parameter list read this.property for every value, and each read is a
  // state read. Calling copy during composition therefore subscribes the caller to all 57 values,
  // including the ones it overrides.
  var gingerBackground by mutableStateOf(gingerBackground)
    // Marks the end of the state-backed properties. Everything after this line builds new
    // instances and never writes to these states.
    internal set

  /** Returns a copy of this HeadspaceColors, optionally overriding some of the values. */
  fun copy(
    primary: Color = this.primary,
    primaryStrong: Color = this.primaryStrong,
    background: Color = this.background,
    backgroundStrong: Color = this.backgroundStrong,
    surface: Color = this.surface,
    surfaceStrong: Color = this.surfaceStrong,
    surfaceStronger: Color = this.surfaceStronger,
    surfaceStatic: Color = this.surfaceStatic,
    surfaceOverlay: Color = this.surfaceOverlay,
    surfaceOverlayDark: Color = this.surfaceOverlayDark,
    surfaceOverlayDarker: Color = this.surfaceOverlayDarker,
    surfaceOverlayDarkest: Color = this.surfaceOverlayDarkest,
    surfaceOverlayLight: Color = this.surfaceOverlayLight,
    surfaceOverlayLighter: Color = this.surfaceOverlayLighter,
    surfaceOverlayLightest: Color = this.surfaceOverlayLightest,
    surfaceGradient: List<Color> = this.surfaceGradient,
    surfaceGradientStatic: List<Color> = this.surfaceGradientStatic,
    text: Color = this.text,
    textWeak: Color = this.textWeak,
    textWeaker: Color = this.textWeaker,
    textWeakest: Color = this.textWeakest,
    textInverse: Color = this.textInverse,
    textInverseStatic: Color = this.textInverseStatic,
    textStatic: Color = this.textStatic,
    textStaticWeak: Color = this.textStaticWeak,
    textLink: Color = this.textLink,
    textLinkStrong: Color = this.textLinkStrong,
    textHighlight: Color = this.textHighlight,
    textCritical: Color = this.textCritical,
    textSuccess: Color = this.textSuccess,
    border: Color = this.border,
    borderStrong: Color = this.borderStrong,
    borderStronger: Color = this.borderStronger,
    borderInverse: Color = this.borderInverse,
    borderInverseStatic: Color = this.borderInverseStatic,
    interactive: Color = this.interactive,
    interactiveStrong: Color = this.interactiveStrong,
    interactiveStronger: Color = this.interactiveStronger,
    interactiveStrongest: Color = this.interactiveStrongest,
    interactiveAggressive: Color = this.interactiveAggressive,
    interactiveStaticLight: Color = this.interactiveStaticLight,
    interactiveStaticLightStrong: Color = this.interactiveStaticLightStrong,
    interactiveStaticDark: Color = this.interactiveStaticDark,
    interactiveStaticDarkStrong: Color = this.interactiveStaticDarkStrong,
    interactiveContrastText: Color = this.interactiveContrastText,
    interactiveContrastBackground: Color = this.interactiveContrastBackground,
    shadow: Color = this.shadow,
    statusCritical: Color = this.statusCritical,
    statusCriticalStrong: Color = this.statusCriticalStrong,
    statusSuccess: Color = this.statusSuccess,
    statusSuccessStrong: Color = this.statusSuccessStrong,
    statusWarning: Color = this.statusWarning,
    statusWarningStrong: Color = this.statusWarningStrong,
    statusInfo: Color = this.statusInfo,
    statusInfoStrong: Color = this.statusInfoStrong,
    isLight: Boolean = this.isLight,
    gingerBackground: Color = this.gingerBackground
  ): HeadspaceColors = HeadspaceColors(
    primary = primary,
    primaryStrong = primaryStrong,
    background = background,
    backgroundStrong = backgroundStrong,
    surface = surface,
    surfaceStrong = surfaceStrong,
    surfaceStronger = surfaceStronger,
    surfaceStatic = surfaceStatic,
    surfaceOverlay = surfaceOverlay,
    surfaceOverlayDark = surfaceOverlayDark,
    surfaceOverlayDarker = surfaceOverlayDarker,
    surfaceOverlayDarkest = surfaceOverlayDarkest,
    surfaceOverlayLight = surfaceOverlayLight,
    surfaceOverlayLighter = surfaceOverlayLighter,
    surfaceOverlayLightest = surfaceOverlayLightest,
    surfaceGradient = surfaceGradient,
    surfaceGradientStatic = surfaceGradientStatic,
    text = text,
    textWeak = textWeak,
    textWeaker = textWeaker,
    textWeakest = textWeakest,
    textInverse = textInverse,
    textInverseStatic = textInverseStatic,
    textStatic = textStatic,
    textStaticWeak = textStaticWeak,
    textLink = textLink,
    textLinkStrong = textLinkStrong,
    textHighlight = textHighlight,
    textCritical = textCritical,
    textSuccess = textSuccess,
    border = border,
    borderStrong = borderStrong,
    borderStronger = borderStronger,
    borderInverse = borderInverse,
    borderInverseStatic = borderInverseStatic,
    interactive = interactive,
    interactiveStrong = interactiveStrong,
    interactiveStronger = interactiveStronger,
    interactiveStrongest = interactiveStrongest,
    interactiveAggressive = interactiveAggressive,
    interactiveStaticLight = interactiveStaticLight,
    interactiveStaticLightStrong = interactiveStaticLightStrong,
    interactiveStaticDark = interactiveStaticDark,
    interactiveStaticDarkStrong = interactiveStaticDarkStrong,
    interactiveContrastText = interactiveContrastText,
    interactiveContrastBackground = interactiveContrastBackground,
    shadow = shadow,
    statusCritical = statusCritical,
    statusCriticalStrong = statusCriticalStrong,
    statusSuccess = statusSuccess,
    statusSuccessStrong = statusSuccessStrong,
    statusWarning = statusWarning,
    statusWarningStrong = statusWarningStrong,
    statusInfo = statusInfo,
    statusInfoStrong = statusInfoStrong,
    isLight = isLight,
    gingerBackground = gingerBackground
  )
}
