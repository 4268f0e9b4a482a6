/*
 * Draws one guided-program segment as a card with a pill label overlapping its top edge, and a
 * title row that opens a list of session rows. The main composable puts LabelItem in the overlap
 * box's top layer and the card in its bottom layer. LabelItem hands off to SegmentLabel unless a
 * placeholder is shown. Nothing here keeps the expanded state: the caller passes showExpanded and
 * changes it through onSegmentDropdownButtonClick, and both the arrow rotation and the row
 * visibility animate from that flag. Each session's status sets a row's colors and icon, and
 * SegmentItemPlayButton draws that row and reports taps through onSessionItemClick.
 */
package com.dravivan.android.guidedprogram.overview.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.draw.rotate

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionProgress
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.HeadspaceOverlapBox
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.extensions.getResponsiveFont
import com.dravivan.android.guidedprogram.overview.composable.models.repeatable.SegmentProgressStatus

/**
 * Stateless segment card: the whole card, not just the arrow, calls onSegmentDropdownButtonClick,
 * and segmentItems are drawn in list order. With isPlaceholder set, the label becomes an empty
 * spacer and the arrow becomes a spacer, giving a skeleton card. accentColor and textColor style
 * the label and the ACCESSIBLE and COMPLETED rows only.
 */
@Composable
fun GuidedProgramSegmentProgressRepeatable(
  modifier: Modifier = Modifier,
  label: String,
  title: String,
  segmentDescription: String,
  accentColor: Color,
  textColor: Color,
  segmentItems: List<GuidedProgramSessionProgress>,
  isPlaceholder: Boolean = false,
  showExpanded: Boolean = false,
  isSegmentCompleted: Boolean = false,
  onSessionItemClick: (GuidedProgramSessionProgress) -> Unit = {},
  onSegmentDropdownButtonClick: () -> Unit = {},
) {
  // Merging descendants makes accessibility services treat the label, title, description and any
  // visible rows as one node.
  HeadspaceOverlapBox(
    modifier = modifier
      .fillMaxWidth()
      .semantics(mergeDescendants = true) { },
    topLayer = {
      LabelItem(
        accentColor = accentColor,
        text = label,
        isSegmentCompleted = isSegmentCompleted,
        textColor = textColor,
        isPlaceholder = isPlaceholder,
      )
    },
    bottomLayer = {
      val expandIconRotation by animateFloatAsState(
        targetValue = if (showExpanded) 180f else 0f,
        label = "expand items icon rotation",
        animationSpec = tween(durationMillis = 700),
      )

      Column(
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
          .animateContentSize()
          .clip(HeadspaceTheme.shapes.s)
          .background(
            color = HeadspaceTheme.colors.surfaceStrong,
            shape = RectangleShape,
          )
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onSegmentDropdownButtonClick,
          )
          .padding(HeadspaceTheme.spacing.large)
          .conditional(isPlaceholder) {
            // Given a fixed height through conditional with isPlaceholder, so a skeleton card does
            // not size itself from its text.
            height(HeadspaceTheme.spacing.large_5xl)
          },
      ) {
        // Receives the animated angle: when showExpanded turns true the value runs from 0f to 180f
        // over 700 ms, so the down arrow ends up pointing up. Turning it false runs the angle back
        // to 0f.
        SegmentTitle(
          title = title,
          rotation = expandIconRotation,
          isPlaceholder = isPlaceholder,
        )

        // An empty description leaves out both the text and its medium vertical padding, so no
        // blank band appears under the title.
        if (segmentDescription.isNotEmpty()) {
          Text(
            modifier = Modifier
              .padding(vertical = HeadspaceTheme.spacing.medium),
            text = segmentDescription,
            style = HeadspaceTheme.typography.body_M,
          )
        }

        // Rows slide in and out with the flag, and animateContentSize on the card smooths the
        // height change that follows.
        AnimatedVisibility(visible = showExpanded) {
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // One row per item. An empty list gives an expanded card with no rows and no error.
            segmentItems.forEach { progress ->
              val (backgroundColor, itemTextColor, iconDrawableResId) = when (progress.status) {
                // Playable session: full accent background, caller's text color, play icon.
                SegmentProgressStatus.ACCESSIBLE ->
                  Triple(accentColor, textColor, R.drawable.ic_play_16)

                // Same accent at 80% alpha with a check icon, so finished sessions look slightly
                // faded next to playable ones.
                SegmentProgressStatus.COMPLETED ->
                  Triple(accentColor.copy(alpha = 0.8f), textColor, R.drawable.ic_check_16)

                // Time-locked rows ignore the caller's colors and use theme colors plus a clock
                // icon.
                SegmentProgressStatus.TIME_LOCKED ->
                  Triple(HeadspaceTheme.colors.foregroundWeak, HeadspaceTheme.colors.foregroundInverseStatic, R.drawable.ic_time_dp)

                // A null icon makes SegmentItemPlayButton leave out the icon. Because this when is
                // used as a value, it must cover every SegmentProgressStatus constant.
                SegmentProgressStatus.INACCESSIBLE ->
                  Triple(HeadspaceTheme.colors.surfaceStrongest, HeadspaceTheme.colors.foreground, null)
              }

              // The visible title fills a string resource with the session number and title. The
              // enum constant's name, e.g. INACCESSIBLE, is what gets inserted into the icon's
              // description. Every row stays clickable whatever its status, so onSessionItemClick
              // receives locked items too.
              SegmentItemPlayButton(
                title = stringResource(R.string.guided_program_repeatability_session_item, progress.sessionNumber, progress.sessionTitle),
                iconRes = iconDrawableResId,
                backgroundColor = backgroundColor,
                contentDescription = progress.status.name,
                modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.small),
                textColor = itemTextColor,
                onClick = { onSessionItemClick(progress) },
              )
            }
          }
        }
      }
    },
  )
}

/**
 * Pill-shaped label inset from the start edge by medium spacing, with an optional trailing check
 * icon.
 */
@Composable
fun SegmentLabel(
  accentColor: Color,
  text: String,
  isSegmentCompleted: Boolean,
  modifier: Modifier = Modifier,
  textColor: Color = Color.Unspecified,
) {
  Box(
    modifier = modifier.padding(start = HeadspaceTheme.spacing.medium),
    contentAlignment = Alignment.TopStart,
  ) {
    // clip comes before background so the rectangular fill is cut to the pill outline. padding
    // comes after so it sits inside the colored area.
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier
        .clip(RoundedCornerShape(HeadspaceTheme.radius.pill))
        .background(
          color = accentColor,
          shape = RectangleShape,
        )
        .padding(
          horizontal = HeadspaceTheme.spacing.small_xs,
          vertical = HeadspaceTheme.spacing.small_3xs,
        ),
    ) {
      Text(
        text = text,
        color = textColor,
        style = HeadspaceTheme.typography.label_S,
      )

      // The check icon uses the label's text color and a size passed through getResponsiveFont.
      // Its content description comes from the completed string.
      if (isSegmentCompleted) {
        Icon(
          painter = painterResource(
            R.drawable.ic_check_16,
          ),
          contentDescription = stringResource(
            R.string.completed,
          ),
          modifier = Modifier
            .padding(start = HeadspaceTheme.spacing.small_xs)
            .size(HeadspaceTheme.sizes.medium.getResponsiveFont()),
          tint = textColor,
        )
      }
    }
  }
}

/**
 * Switches between a medium-size empty spacer for placeholders and the real SegmentLabel. The
 * modifier argument reaches SegmentLabel only.
 */
@Composable
fun LabelItem(
  accentColor: Color,
  text: String,
  isSegmentCompleted: Boolean,
  modifier: Modifier = Modifier,
  textColor: Color = Color.Unspecified,
  isPlaceholder: Boolean = false,
) {
  when (isPlaceholder) {
    true -> {
      Spacer(
        modifier = Modifier.size(
          size = HeadspaceTheme.sizes.medium,
        ),
      )
    }

    false -> {
      SegmentLabel(
        modifier = modifier,
        accentColor = accentColor,
        text = text,
        isSegmentCompleted = isSegmentCompleted,
        textColor = textColor,
      )
    }
  }
}

/**
 * Full-width pill row with a one-line title that ends in an ellipsis. contentDescription is not
 * the row's description; it fills the icon's description format string.
 */
@Composable
fun SegmentItemPlayButton(
  title: String,
  @DrawableRes iconRes: Int?,
  backgroundColor: Color,
  contentDescription: String,
  modifier: Modifier = Modifier,
  textColor: Color = Color.Unspecified,
  onClick: () -> Unit = {},
) {
  Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(HeadspaceTheme.radius.pill))
      .background(
        color = backgroundColor,
        shape = RectangleShape,
      )
      .clickable(
        enabled = true,
        indication = ripple(radius = HeadspaceTheme.radius.pill),
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
      )
      .padding(
        horizontal = HeadspaceTheme.spacing.small,
        vertical = HeadspaceTheme.spacing.small_xs,
      ),
  ) {
    // weight(1f) gives the text all width left over after the icon, so long titles shrink while
    // the icon keeps its size.
    Text(
      modifier = Modifier.weight(1f),
      text = title,
      color = textColor,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = HeadspaceTheme.typography.label_S,
    )

    // Without an icon the text takes the full row width.
    if (iconRes != null) {
      Icon(
        painter = painterResource(
          iconRes,
        ),
        contentDescription = stringResource(
          R.string.guided_program_session_repeatability_session_status_icon_content_description,
          contentDescription,
        ),
        modifier = Modifier.size(HeadspaceTheme.sizes.medium.getResponsiveFont()),
        tint = textColor,
      )
    }
  }
}

/**
 * Title row whose trailing down arrow turns by rotation degrees; the caller drives that value from
 * its animation.
 */
@Composable
fun SegmentTitle(
  title: String,
  rotation: Float,
  isPlaceholder: Boolean,
  modifier: Modifier = Modifier,
) {
  Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .fillMaxWidth(),
  ) {
    Text(
      text = title,
      style = HeadspaceTheme.typography.label_M,
      modifier = Modifier.weight(1f),
    )

    // A placeholder shows a large-size spacer instead of the arrow, so the title's row still keeps
    // an end slot.
    if (isPlaceholder) {
      Spacer(Modifier.size(HeadspaceTheme.sizes.large))
    } else {
      Icon(
        imageVector = ImageVector.vectorResource(
          id = R.drawable.ic_down,
        ),
        contentDescription = stringResource(
          id = R.string.guided_program_session_repeatability_expand_icon_content_description,
        ),
        modifier = Modifier
          .size(HeadspaceTheme.sizes.large.getResponsiveFont())
          .rotate(rotation),
        tint = HeadspaceTheme.colors.foreground,
      )
    }
  }
}
