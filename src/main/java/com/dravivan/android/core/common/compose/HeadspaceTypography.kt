/*
 * Defines the app's text styles on a single font family and bundles them into one typography
 * object. Each style function is @Composable because it reads its colour from
 * HeadspaceTheme.colors, so it must be called inside a composition where that theme is available.
 * headspaceComposableTypography calls every style except caption as a default argument and passes
 * the results, in order, to HeadspaceTypography. Headings and labels are bold with tight tracking,
 * body and link styles are regular with a 1.5em line height, and utility styles use small-cap font
 * features.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.dravivan.android.core.common.R

/**
 * Holds 26 TextStyle slots: five heading, six body, six label, six link and three utility. caption
 * has no slot. headspaceComposableTypography fills the slots by position, and every parameter has
 * the same type, so reordering them would silently swap styles instead of failing to compile.
 */
data class HeadspaceTypography(
    val heading_XXL: TextStyle,
    val heading_XL: TextStyle,
    val heading_L: TextStyle,
    val heading_M: TextStyle,
    val heading_S: TextStyle,
    val body_L: TextStyle,
    val body_M: TextStyle,
    val body_S: TextStyle,
    val body_XS: TextStyle,
    val body_XXS: TextStyle,
    val body_XXXS: TextStyle,
    val label_L: TextStyle,
    val label_M: TextStyle,
    val label_S: TextStyle,
    val label_XS: TextStyle,
    val label_XXS: TextStyle,
    val label_XXXS: TextStyle,
    val link_L: TextStyle,
    val link_M: TextStyle,
    val link_S: TextStyle,
    val link_XS: TextStyle,
    val link_XXS: TextStyle,
    val link_XXXS: TextStyle,
    val utility_L: TextStyle,
    val utility_M: TextStyle,
    val utility_S: TextStyle
)

/**
 * Built once at top level and shared by every style below, so adding or removing a Font entry here
 * changes the face that every style at that weight and italic setting resolves to.
 */
val apercuFontFamily = run {
    // apercu_mono is the only entry at FontWeight.ExtraLight, so any style that asks for B gets the mono
    // face. No entry is registered at FontWeight.Thin, so a request for A is resolved by Compose's
    // nearest-weight matching.
    FontFamily(
        Font(R.font.apercu_bold, FontWeight.Bold),
        Font(R.font.apercu_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.apercu_light_italic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.apercu_light, FontWeight.Light),
        Font(R.font.apercu_medium_italic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.apercu_medium, FontWeight.Medium),
        Font(R.font.apercu_regular, FontWeight.Normal),
        Font(R.font.apercu_regular_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.apercu_mono, FontWeight.ExtraLight),
    )
}

// Heading styles

@Composable
fun heading_XL() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 48.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.1.em,
)

/**
 * Em values scale with fontSize, so this style's line height is 1 × 56 = 56sp and its tracking is
 * -0.03 × 56 = -1.68sp. heading_XL uses 1.1em, which gives 52.8sp at 48sp.
 */
@Composable
fun heading_XXL() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 56.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.em,
)

/**
 * 32sp at 1.2em gives a 38.4sp line height, and -0.03em gives about -0.96sp of tracking.
 */
@Composable
fun heading_L() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 32.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * Differs from heading_S only in size. 24sp × 1.2 gives a 28.8sp line height.
 */
@Composable
fun heading_M() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 24.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * Has the same weight, tracking and line-height ratio as the label styles, so its 20sp size is all
 * that sets it apart from label_L at 18sp.
 */
@Composable
fun heading_S() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 20.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

// Label styles

@Composable
fun label_L() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 18.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * 16sp × 1.2 gives a 19.2sp line height.
 */
@Composable
fun label_M() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 16.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * Matches body_S in size but is bold and uses the foreground colour, whereas body_S uses
 * foregroundWeak.
 */
@Composable
fun label_S() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 14.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * 12sp gives a 14.4sp line height and -0.36sp of tracking.
 */
@Composable
fun label_XS() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 12.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * 10sp × 1.2 gives a 12sp line height.
 */
@Composable
fun label_XXS() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 10.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * 8sp × 1.2 gives a 9.6sp line height.
 */
@Composable
fun label_XXXS() = TextStyle(
    color = HeadspaceTheme.colors.foreground,
    fontSize = 8.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Bold,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

// Utility styles

@Composable
fun utility_L() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 12.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Thin,
    letterSpacing = 0.04.em,
    fontFeatureSettings = "c2sc, smcp",
    lineHeight = 1.5.em,
)

/**
 * FontWeight.ExtraLight matches only the apercu_mono entry in apercuFontFamily. The OpenType
 * features c2sc and smcp turn capitals and lowercase letters into small capitals. Tracking is 0.04
 * × 10 = 0.4sp, and the line height is 15sp.
 */
@Composable
fun utility_M() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 10.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.ExtraLight,
    letterSpacing = 0.04.em,
    fontFeatureSettings = "c2sc, smcp",
    lineHeight = 1.5.em,
)

/**
 * Same settings as utility_M at 8sp, which gives 0.32sp of tracking and a 12sp line height.
 */
@Composable
fun utility_S() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 8.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.ExtraLight,
    letterSpacing = 0.04.em,
    fontFeatureSettings = "c2sc, smcp",
    lineHeight = 1.5.em,
)

// Body styles

@Composable
fun body_XS() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 12.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
)

/**
 * 14sp × 1.5 gives a 21sp line height. No letterSpacing is set, so the font's default tracking
 * applies.
 */
@Composable
fun body_S() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 14.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
)

/**
 * 16sp × 1.5 gives a 24sp line height.
 */
@Composable
fun body_M() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 16.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
)

/**
 * 18sp × 1.5 gives a 27sp line height.
 */
@Composable
fun body_L() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 18.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
)

/**
 * 10sp × 1.5 gives a 15sp line height.
 */
@Composable
fun body_XXS() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 10.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
)

/**
 * 8sp × 1.5 gives a 12sp line height.
 */
@Composable
fun body_XXXS() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 8.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
)

// Link styles (same sizes as body, but with text decoration)

@Composable
fun link_XS() = TextStyle(
    color = HeadspaceTheme.colors.foregroundLink,
    fontSize = 12.sp,
    lineHeight = 1.5.em,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    textDecoration = TextDecoration.Underline,
)

/**
 * Same size, weight and line height as body_S, but with the link colour and TextDecoration.Underline.
 */
@Composable
fun link_S() = TextStyle(
    color = HeadspaceTheme.colors.foregroundLink,
    fontSize = 14.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
)

/**
 * Mirrors body_M at 16sp and a 24sp line height, changing only the colour to foregroundLink and
 * adding an underline.
 */
@Composable
fun link_M() = TextStyle(
    color = HeadspaceTheme.colors.foregroundLink,
    fontSize = 16.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
)

/**
 * Mirrors body_L at 18sp with the link colour and an underline.
 */
@Composable
fun link_L() = TextStyle(
    color = HeadspaceTheme.colors.foregroundLink,
    fontSize = 18.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
)

/**
 * Mirrors body_XXS at 10sp with the link colour and an underline.
 */
@Composable
fun link_XXS() = TextStyle(
    color = HeadspaceTheme.colors.foregroundLink,
    fontSize = 10.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
)

/**
 * Mirrors body_XXXS at 8sp with the link colour and an underline.
 */
@Composable
fun link_XXXS() = TextStyle(
    color = HeadspaceTheme.colors.foregroundLink,
    fontSize = 8.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
)

// Caption styles

@Composable
fun caption() = TextStyle(
    color = HeadspaceTheme.colors.foregroundWeak,
    fontSize = 18.sp,
    fontFamily = apercuFontFamily,
    fontWeight = FontWeight.Medium,
    letterSpacing = -0.03.em,
    lineHeight = 1.2.em,
)

/**
 * Each default argument calls its style function during composition, so each theme colour is read
 * when this function runs. A caller can override any single slot, and the remaining slots keep
 * their defaults. The arguments are passed by position, so their order must match
 * HeadspaceTypography's constructor.
 */
@Composable
fun headspaceComposableTypography(
    headingXxl: TextStyle = heading_XXL(),
    headingXl: TextStyle = heading_XL(),
    headingL: TextStyle = heading_L(),
    headingM: TextStyle = heading_M(),
    headingS: TextStyle = heading_S(),
    bodyL: TextStyle = body_L(),
    bodyM: TextStyle = body_M(),
    bodyS: TextStyle = body_S(),
    bodyXs: TextStyle = body_XS(),
    bodyXxs: TextStyle = body_XXS(),
    bodyXxxs: TextStyle = body_XXXS(),
    labelL: TextStyle = label_L(),
    labelM: TextStyle = label_M(),
    labelS: TextStyle = label_S(),
    labelXs: TextStyle = label_XS(),
    labelXxs: TextStyle = label_XXS(),
    labelXxxs: TextStyle = label_XXXS(),
    linkL: TextStyle = link_L(),
    linkM: TextStyle = link_M(),
    linkS: TextStyle = link_S(),
    linkXs: TextStyle = link_XS(),
    linkXxs: TextStyle = link_XXS(),
    linkXxxs: TextStyle = link_XXXS(),
    utilityL: TextStyle = utility_L(),
    utilityM: TextStyle = utility_M(),
    utilityS: TextStyle = utility_S(),
) = HeadspaceTypography(
    headingXxl,
    headingXl,
    headingL,
    headingM,
    headingS,
    bodyL,
    bodyM,
    bodyS,
    bodyXs,
    bodyXxs,
    bodyXxxs,
    labelL,
    labelM,
    labelS,
    labelXs,
    labelXxs,
    labelXxxs,
    linkL,
    linkM,
    linkS,
    linkXs,
    linkXxs,
    linkXxxs,
    utilityL,
    utilityM,
    utilityS,
)
