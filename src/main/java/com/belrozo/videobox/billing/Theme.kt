/*
 * Defines the Material 3 typography and a composable theme that builds a dark or light color
 * scheme from color resources and wraps content in MaterialTheme. The private typography instance
 * is both passed to MaterialTheme and returned by getTypography, so code outside composition reads
 * the same styles the theme applies.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

// Set of Material typography styles to start with
private val typography = Typography(
    titleLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),

    bodyMedium = TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),

    bodySmall = TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.3.sp,
        lineHeight = 20.sp
    )
)

/**
 * Returns the shared instance itself, so callers without a MaterialTheme in scope, such as
 * non-composable code, get the same three overridden styles.
 */
fun getTypography(): Typography {
    return typography
}

/**
 * darkTheme defaults to the system setting at each composition; passing it explicitly forces one
 * scheme whatever the device mode is.
 */
@Composable
fun ZMTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only primary, primaryContainer, secondary, secondaryContainer, background and surface are
    // overridden; every other role keeps the default of the chosen Material 3 scheme.
    // colorResource only works inside composition, which is why the scheme is built here rather
    // than at file level like the typography.
    val colors = if (darkTheme) {
        darkColorScheme(
            primary = colorResource(R.color.zm_v1_white),
            primaryContainer = colorResource(R.color.zm_v1_blue_E500),
            secondary = colorResource(R.color.zm_v1_white),
            secondaryContainer = colorResource(R.color.zm_v1_gray_F650),
            background = colorResource(R.color.zm_v1_gray_1800),
            surface = colorResource(R.color.zm_v1_gray_1400),
        )
    } else {
        lightColorScheme(
            primary = colorResource(R.color.zm_text_light_dark),
            primaryContainer = colorResource(R.color.zm_v1_blue_C900),
            secondary = colorResource(R.color.zm_v1_black),
            secondaryContainer = colorResource(R.color.zm_v1_gray_600),
            background = colorResource(R.color.zm_v1_white_600),
            surface = colorResource(R.color.zm_v1_white),
        )
    }

    MaterialTheme(
        colorScheme = colors,
        typography = typography,
        content = content
    )
}
