package com.dravivan.android.common.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.LocalHeadspaceColors

/**
 * Set of text styles grouped by role (heading, body, label, link, utility) and size.
 */
data class HeadspaceTypography(
    val Heading_XXL: TextStyle,
    val Heading_XL: TextStyle,
    val Heading_L: TextStyle,
    val Heading_M: TextStyle,
    val Heading_S: TextStyle,
    val Body_L: TextStyle,
    val Body_M: TextStyle,
    val Body_S: TextStyle,
    val Body_XS: TextStyle,
    val Body_XXS: TextStyle,
    val Body_XXXS: TextStyle,
    val Label_L: TextStyle,
    val Label_M: TextStyle,
    val Label_S: TextStyle,
    val Label_XS: TextStyle,
    val Label_XXS: TextStyle,
    val Label_XXXS: TextStyle,
    val Link_L: TextStyle,
    val Link_M: TextStyle,
    val Link_S: TextStyle,
    val Link_XS: TextStyle,
    val Link_XXS: TextStyle,
    val Link_XXXS: TextStyle,
    val Utility_L: TextStyle,
    val Utility_M: TextStyle,
    val Utility_S: TextStyle
)

/**
 * Each style is composable because its color is read from LocalHeadspaceColors.current, so it must
 * be called during composition and takes whichever palette is provided there. Sizes in em scale
 * with fontSize: at 32sp, a 1.2em line height is 38.4sp and -0.03em letter spacing is -0.96sp.
 */
@Composable
fun heading_L(): TextStyle = TextStyle(
    fontSize = 32.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.2.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun heading_M(): TextStyle = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.2.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun heading_S(): TextStyle = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.2.em,
    color = LocalHeadspaceColors.current.text
)

/**
 * The two largest headings tighten spacing to -0.05em, which at 48sp is -2.4sp per character.
 */
@Composable
fun heading_XL(): TextStyle = TextStyle(
    fontSize = 48.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.05).em,
    lineHeight = 1.2.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun heading_XXL(): TextStyle = TextStyle(
    fontSize = 56.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.05).em,
    lineHeight = 1.2.em,
    color = LocalHeadspaceColors.current.text
)

/**
 * Body styles leave letterSpacing unset and use the weaker text color. A 1.5em line height on 18sp
 * gives 27sp.
 */
@Composable
fun body_L(): TextStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun body_M(): TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun body_S(): TextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun body_XS(): TextStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun body_XXS(): TextStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun body_XXXS(): TextStyle = TextStyle(
    fontSize = 8.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

/**
 * Labels reuse the body sizes but switch to bold weight, the primary text color and -0.03em
 * tracking.
 */
@Composable
fun label_L(): TextStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun label_M(): TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun label_S(): TextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun label_XS(): TextStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun label_XXS(): TextStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.text
)

@Composable
fun label_XXXS(): TextStyle = TextStyle(
    fontSize = 8.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = apercuFontFamily,
    letterSpacing = (-0.03).em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.text
)

/**
 * Every style in this file uses this family, so the weight a style asks for is matched only
 * against these faces. No SemiBold face is listed, so Compose font matching resolves utility_L's
 * weight to one of the listed faces.
 */
val apercuFontFamily = FontFamily(
    Font(R.font.apercu_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.apercu_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.apercu_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.apercu_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.apercu_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.apercu_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.apercu_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.apercu_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.apercu_mono, FontWeight.Normal, FontStyle.Normal),
)

/**
 * Links match the body sizes and weight, and add an underline and the link color.
 */
@Composable
fun link_L(): TextStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
    color = LocalHeadspaceColors.current.textLink
)

@Composable
fun link_M(): TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
    color = LocalHeadspaceColors.current.textLink
)

@Composable
fun link_S(): TextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
    color = LocalHeadspaceColors.current.textLink
)

@Composable
fun link_XS(): TextStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
    color = LocalHeadspaceColors.current.textLink
)

@Composable
fun link_XXS(): TextStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
    color = LocalHeadspaceColors.current.textLink
)

@Composable
fun link_XXXS(): TextStyle = TextStyle(
    fontSize = 8.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    lineHeight = 1.5.em,
    textDecoration = TextDecoration.Underline,
    color = LocalHeadspaceColors.current.textLink
)

/**
 * The OpenType features c2sc and smcp render capitals and lowercase letters as small capitals
 * where the font supports them. The 0.04em tracking is 0.48sp at 12sp. Only this utility size is
 * SemiBold; the smaller ones use Normal.
 */
@Composable
fun utility_L(): TextStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = apercuFontFamily,
    fontFeatureSettings = "c2sc, smcp",
    letterSpacing = 0.04.em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun utility_M(): TextStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    fontFeatureSettings = "c2sc, smcp",
    letterSpacing = 0.04.em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

@Composable
fun utility_S(): TextStyle = TextStyle(
    fontSize = 8.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = apercuFontFamily,
    fontFeatureSettings = "c2sc, smcp",
    letterSpacing = 0.04.em,
    lineHeight = 1.5.em,
    color = LocalHeadspaceColors.current.textWeak
)

/**
 * Each default is built during composition, so overriding one style still gives the
 * current-palette versions of the others. The arguments reach HeadspaceTypography by position, so
 * their order must match its parameter order.
 */
@Composable
fun headspaceComposableTypography(
    heading_XXL: TextStyle = heading_XXL(),
    heading_XL: TextStyle = heading_XL(),
    heading_L: TextStyle = heading_L(),
    heading_M: TextStyle = heading_M(),
    heading_S: TextStyle = heading_S(),
    body_L: TextStyle = body_L(),
    body_M: TextStyle = body_M(),
    body_S: TextStyle = body_S(),
    body_XS: TextStyle = body_XS(),
    body_XXS: TextStyle = body_XXS(),
    body_XXXS: TextStyle = body_XXXS(),
    label_L: TextStyle = label_L(),
    label_M: TextStyle = label_M(),
    label_S: TextStyle = label_S(),
    label_XS: TextStyle = label_XS(),
    label_XXS: TextStyle = label_XXS(),
    label_XXXS: TextStyle = label_XXXS(),
    link_L: TextStyle = link_L(),
    link_M: TextStyle = link_M(),
    link_S: TextStyle = link_S(),
    link_XS: TextStyle = link_XS(),
    link_XXS: TextStyle = link_XXS(),
    link_XXXS: TextStyle = link_XXXS(),
    utility_L: TextStyle = utility_L(),
    utility_M: TextStyle = utility_M(),
    utility_S: TextStyle = utility_S(),
): HeadspaceTypography = HeadspaceTypography(
    heading_XXL,
    heading_XL,
    heading_L,
    heading_M,
    heading_S,
    body_L,
    body_M,
    body_S,
    body_XS,
    body_XXS,
    body_XXXS,
    label_L,
    label_M,
    label_S,
    label_XS,
    label_XXS,
    label_XXXS,
    link_L,
    link_M,
    link_S,
    link_XS,
    link_XXS,
    link_XXXS,
    utility_L,
    utility_M,
    utility_S,
)
