/*
 * A rounded secondary button that shows a text label followed by a tinted icon and plays a short
 * pressed animation. A single isPressed flag, set and cleared by a tap-gesture handler, drives
 * both the background color and a downward offset of the button body. The handler calls the most
 * recent onClick only when the press ends in a release, not when it is cancelled. Two previews
 * render the button inside HeadspaceTheme on two device profiles.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.drawShadow

/**
 * Duration in milliseconds of the offset animation, for both press and release.
 */
private const val ANIMATION_DURATION = 50
/**
 * The caller's modifier is applied first, so its size and placement wrap the shadow, background
 * and gesture handling.
 */
@Composable
fun HeadspaceSecondaryButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {

    // Any font scale above 1 enlarges the icon, so it keeps pace with larger label text.
    val fontScale = LocalConfiguration.current.fontScale

    // Only the pointerInput press handler sets this flag, and it is true from touch-down until
    // release or cancel.
    var isPressed by remember {
        mutableStateOf(false)
    }
    // pointerInput(Unit) starts its gesture coroutine once and never restarts it, so reading
    // through this state lets it call the latest onClick after recomposition.
    val currentOnClick by rememberUpdatedState(onClick)

    // The offset animates from 0.dp to small_3xs on press and back on release, each over
    // ANIMATION_DURATION.
    val shadowOffset by animateDpAsState(
        targetValue = if (isPressed) HeadspaceTheme.spacing.small_3xs else 0.dp,
        tween(ANIMATION_DURATION, easing = FastOutLinearInEasing)
    )

    // The stronger interactive color is used while pressed, and the regular one otherwise.
    val hostColor = when (isPressed) {
        true -> HeadspaceTheme.colors.interactiveStronger
        else -> HeadspaceTheme.colors.interactiveStrong
    }

    /**
     * Empty clickable without indication; presses are handled by the pointerInput below.
     */
    val interactionMode = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {}
    )

    // Modifiers before offset, including drawShadow, are not moved by it, while the background,
    // gestures and content after it move down by shadowOffset. Padding comes last, so it sits
    // inside the colored and touchable area.
    Box(
        modifier = modifier
            .drawShadow(HeadspaceTheme.radius.l, HeadspaceTheme.colors.shadow)
            .offset(y = shadowOffset)
            .wrapContentSize()
            .background(hostColor, shape = RoundedCornerShape(HeadspaceTheme.radius.l))
            .then(interactionMode)
            .pointerInput(Unit) {
                // onPress sets isPressed, then tryAwaitRelease suspends until the pointer lifts or
                // the gesture is cancelled. isPressed is cleared after either outcome so the
                // pressed look cannot stick, and onClick runs only for a release.
                detectTapGestures(
                    onPress = {
                        isPressed = true
                        val released = tryAwaitRelease()
                        isPressed = false
                        if (released) currentOnClick()
                    }
                )
            }
            .padding(
                HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = HeadspaceTheme.typography.label_M
            )

            Spacer(Modifier.width(HeadspaceTheme.spacing.small_xs))

            // The icon scale is all-or-nothing. A font scale of 1.3 gives 1.5x, and a scale of
            // exactly 1.0 keeps 1x. The null content description leaves the label text as the only
            // accessible name.
            Image(
                modifier = Modifier.scale(if (fontScale > 1f) 1.5f else 1f),
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(HeadspaceTheme.colors.foreground)
            )
        }
    }
}

@Preview(
    name = "button",
    showBackground = true,
    device = Devices.AUTOMOTIVE_1024p
)
@Preview(
    name = "button",
    showBackground = true,
    device = Devices.PIXEL_4
)
@Composable
fun HeadspaceSecondaryButtonWithIconPreview() {
    HeadspaceTheme {
        // The empty onClick means a tap in the preview only shows the pressed animation.
        HeadspaceSecondaryButtonWithIcon(
            text = "Button",
            icon = R.drawable.icon_check,
            onClick = { }
        )
    }
}
