/*
 * Composables for the Today screen's top bar. TodayToolbar lays out caller-supplied leading and
 * action slots in one fixed-height row. FavoriteAndRecentIcons passes Unwrap three pieces of
 * content for a LoadableData of TodayToolbarState: two grey placeholder circles for loading, an
 * error view whose retry calls refresh for failure, and, once loaded, two icon buttons wired to
 * the state's callbacks. ToolbarIconButton is the shared themed icon button used by TimeOfDayIcon
 * and both loaded buttons.
 */
package com.dravivan.android.today.modules.toolbar.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.Unwrap

@Composable
fun FavoriteAndRecentIcons(
    loadableState: LoadableData<TodayToolbarState>,
    modifier: Modifier = Modifier,
    refresh: () -> Unit,
) {
    loadableState.Unwrap(
        LoadingContent = {
            Row(modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
                // There is one placeholder circle for each of the two buttons the loaded branch
                // shows, favourites and recent.
                repeat(2) { CircleLoader() }
            }
        },
        FailureContent = { HeadspaceErrorState({ refresh() }) }
    ) { state ->
        Row(
            modifier = modifier
                .offset(x = -HeadspaceTheme.spacing.small)
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Favourites comes before recent. Both keep ToolbarIconButton's default foreground
            // tint and XS icon size, and get their labels from string resources.
            ToolbarIconButton(
                vectorId = R.drawable.ic_favorite,
                contentDescription = stringResource(R.string.favorites),
                actionOnClick = state.onFavoritesClick,
            )

            ToolbarIconButton(
                vectorId = R.drawable.ic_recent,
                contentDescription = stringResource(R.string.recent),
                actionOnClick = state.onRecentClick,
            )
        }
    }
}

@Composable
fun TimeOfDayIcon(
    modifier: Modifier = Modifier,
    actionOnClick: () -> Unit = {},
) {
    // This uses the same leftward offset by the theme's small spacing as the loaded favourites and
    // recent row.
    ToolbarIconButton(
        vectorId = R.drawable.ic_clock,
        modifier = modifier.offset(x = -HeadspaceTheme.spacing.small),
        contentDescription = null,
        actionOnClick = actionOnClick,
    )
}

@Composable
fun TodayToolbar(
    modifier: Modifier = Modifier,
    leadingItems: List<@Composable () -> Unit>,
    actionItems: List<@Composable () -> Unit>,
) {
    // Padding is applied before height, so large_xl sizes only the content area. For example, with
    // small at 8dp and large_xl at 32dp, the row takes 8 + 32 + 32 = 72dp vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.large_xl
            )
            .height(HeadspaceTheme.spacing.large_xl),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Slots are invoked in list order inside the RowScope. An empty list draws nothing, and
        // the spacer still pushes any actions to the end.
        leadingItems.forEach { item -> item() }

        // This works since the parent is a RowScope
        Spacer(Modifier.weight(1f))
        // Because the weighted spacer takes all leftover width, action items always end flush with
        // the row's trailing edge.
        actionItems.forEach { item -> item() }
    }
}

@Composable
fun ToolbarIconButton(
    @DrawableRes vectorId: Int,
    modifier: Modifier = Modifier,
    tint: Color = HeadspaceTheme.colors.foreground,
    iconSize: Dp = HeadspaceTheme.iconSize.XS,
    contentDescription: String? = null,
    actionOnClick: () -> Unit = {}
) {
    // The caller's modifier goes to the IconButton, which owns the click area. The Icon inside is
    // sized separately with iconSize.
    IconButton(
        onClick = actionOnClick,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(vectorId),
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = tint
        )
    }
}

@Composable
fun CircleLoader() {
    // The colour is read before Canvas, so the draw block only uses the captured value.
    val placeholderColor = HeadspaceTheme.colors.surfaceStronger

    // Padding precedes size, so the circle's box is S wide plus medium trailing space. drawCircle
    // with no radius or centre fills the largest circle centred in that box, which separates
    // consecutive loaders.
    Canvas(
        modifier = Modifier
            .padding(
                end = HeadspaceTheme.spacing.medium
            )
            .size(size = HeadspaceTheme.iconSize.S),
    ) {
        drawCircle(placeholderColor)
    }
}

/** The favourites and recent buttons of the Today toolbar. */
data class TodayToolbarState(
    val onFavoritesClick: () -> Unit,
    val onRecentClick: () -> Unit,
)
