/*
 * Renders the teacher-choosing drawer: a heading, a subtitle, then one tappable row per narrator
 * from DrawerContent.GuidesContent, inside a vertically scrolling column. GuidesDrawer hands the
 * content's actionOnClick and the caller's hideDrawer to each GuidesActionItem. Each item builds a
 * single handler that first reports the chosen narrator and then closes the drawer. A row shows
 * the narrator's remote thumbnail clipped to a circle beside a bordered pill button with the first
 * name, and that button's background switches colour while it is pressed.
 */
package com.dravivan.android.today.modules.drawer.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.dravivan.android.today.modules.drawer.DrawerContent

import com.dravivan.android.core.common.R

@Composable
fun GuidesActionItem(
    narrator: Narrator,
    actionOnClick: (Narrator) -> Unit,
    hideDrawer: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The handler is rebuilt only when one of the three keys changes, so recompositions with the
    // same narrator and callbacks reuse one function instance.
    val onClick = remember(actionOnClick, narrator, hideDrawer) {
        fun() {
            // The selection is reported before the drawer is hidden; both run on every tap.
            actionOnClick(narrator)
            hideDrawer()
        }
    }
    // Only the TextButton receives this source, so isPressed reflects presses on the button, not
    // presses elsewhere on the row.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // While pressed, the button background uses the theme's border colour; otherwise it uses the
    // normal background.
    val backgroundColor = if (isPressed) {
        HeadspaceTheme.colors.border
    } else {
        HeadspaceTheme.colors.background
    }

    // The row and the button share one handler, so tapping the thumbnail, the gap or the pill
    // selects the same narrator. Because clickable comes before padding, the padded area is
    // tappable too. The padding sits outside the fixed height, so the row is large_4x plus twice
    // small_2xs tall.
    Row(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small_2xs
            )
            .fillMaxWidth()
            .height(HeadspaceTheme.sizes.large_4x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is as tall as the row's content area, so it fills it vertically.
        HeadspaceRemoteImage(
            imageId = narrator.thumbnailMediaId,
            modifier = Modifier
                .size(HeadspaceTheme.sizes.large_4x)
                .clip(CircleShape),
            backgroundColor = HeadspaceTheme.colors.surfaceStronger,
            previewResId = R.drawable.ic_expert_trainers
        )

        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_xs))

        // weight(1f), from RowScope, lets the pill take all width left after the thumbnail and
        // spacer.
        TextButton(
            onClick = onClick,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Descendants are merged and described by the first name, so accessibility
                    // services read the row as the narrator's name.
                    contentDescription = narrator.firstName
                },
            interactionSource = interactionSource,
            shape = HeadspaceTheme.shapes.XXXL,
            border = BorderStroke(HeadspaceTheme.border.s, HeadspaceTheme.colors.border),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor
            )
        ) {
            Text(
                text = narrator.firstName,
                style = HeadspaceTheme.typography.label_M,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws the heading, the subtitle, one GuidesActionItem per narrator and a bottom spacer. With an
 * empty narrators list, only the texts and the spacer appear.
 */
@Composable
internal fun GuidesDrawer(
    drawerContent: DrawerContent.GuidesContent,
    hideDrawer: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column scrolls, so long narrator lists stay reachable inside the drawer.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.choose_your_teacher_title),
            modifier = Modifier.padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small_xs
            ),
            style = HeadspaceTheme.typography.heading_M
        )

        Text(
            text = stringResource(R.string.choose_your_teacher_subtitle),
            modifier = Modifier.padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.medium
            ),
            color = HeadspaceTheme.colors.foregroundWeak,
            style = HeadspaceTheme.typography.body_S
        )

        // Items are emitted in list order with no key, so Compose tracks them by position.
        drawerContent.narrators.forEach {
            GuidesActionItem(
                narrator = it,
                actionOnClick = drawerContent.actionOnClick,
                hideDrawer = hideDrawer
            )
        }

        // Bottom spacing keeps the last narrator row off the drawer's edge.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
    }
}
