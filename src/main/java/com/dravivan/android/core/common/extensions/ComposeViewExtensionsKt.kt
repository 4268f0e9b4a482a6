/*
 * Compose helpers that attach content to a ComposeView under a disposal strategy and append a
 * tagged link span to an AnnotatedString. They also read density and Configuration to convert Dp
 * to pixels, report orientation, and scale or unscale sizes by the user's font scale.
 */
package com.dravivan.android.core.common.extensions

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.dravivan.android.core.common.compose.HeadspaceTheme

fun ComposeView.setContentWithStrategy(
    strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content: @Composable () -> Unit
) {
    // The strategy is applied before content is set, so the first composition already follows it.
    setViewCompositionStrategy(strategy)
    setContent(content)
}
@Composable
fun AnnotatedString.Builder.AnnotatedText(
    tag: String,
    linkTextId: Int,
    textDecoration: TextDecoration? = null
) {
    // The tag is stored as both the tag and the value, so the span can be looked up by tag; the
    // pop at the end closes it, so text appended later is not annotated.
    pushStringAnnotation(tag = tag, annotation = tag)
    withStyle(
        style = SpanStyle(
            color = HeadspaceTheme.typography.link_XS.color,
            textDecoration = textDecoration
        )
    ) {
        append(text = stringResource(linkTextId))
    }
    pop()
}
@Composable
fun getPx(dpSize: Dp) = with(LocalDensity.current) { dpSize.toPx() }

/**
 * Reads the current density on each access, so it must be used inside composition.
 */
val Dp.px: Float
    @Composable get() = getPx(this)

@Composable
fun isPortrait(): Boolean {
    val configuration = LocalConfiguration.current
    return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

@Composable
fun isLandscape(): Boolean {
    val configuration = LocalConfiguration.current
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * Multiplies by fontScale; for example, 16 at a scale of 1.25 becomes 20.
 */
@Composable
fun getResponsiveFont(size: Float): Float =
    (size * LocalConfiguration.current.fontScale)

@Composable
fun Dp.getResponsiveFont(): Dp = this * LocalConfiguration.current.fontScale

/**
 * Divides out fontScale so text keeps its nominal size: at fontScale 2, 14.sp becomes 7.sp, which
 * the system scales back to 14.
 */
@Composable
fun TextStyle.getNonScaledFontSize(): TextUnit =
    fontSize / LocalConfiguration.current.fontScale

@Composable
fun getNonScaledSp(sp: Int): TextUnit = (sp / LocalConfiguration.current.fontScale).sp
@Composable
@JvmName("getNonScaledSpOf")
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(this)

/**
 * The threshold is inclusive, so a scale of exactly 1.25 counts as large.
 */
@Composable
fun isLargeFontScale() = LocalConfiguration.current.fontScale >= 1.25f

/**
 * Returns null instead of throwing when parseColor rejects the string; the exception is only
 * printed.
 */
fun String.toColor(): ComposeColor? {
    return try {
        ComposeColor(android.graphics.Color.parseColor(this))
    } catch (exception: Exception) {
        println(exception)
        null
    }
}
