/*
 * Draws a rounded, clickable card for a guided program session that is in progress. The card
 * stacks a header image, then the program and session text, then pills for the teacher and the
 * time commitment, and lays a progress badge and a play button over it. Every block reads the same
 * GuidedProgramSectionItemViewItem. Where the item has static content, getText and ImageHeader
 * prefer its bundled resources over the fetched text and media ids. Taps on the card go to
 * onModuleClick, and taps on the play button go to onPlayClick.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.dravivan.android.common.compose.widget.Avatar
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.badge.HeadspaceProgressBadge
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Builds the card from the model and passes the card and play clicks straight to the given
 * lambdas, without keeping any state of its own.
 */
@Composable
fun GuidedProgramTodayInProgressModule(
    modifier: Modifier = Modifier,
    model: GuidedProgramSectionItemViewItem,
    onModuleClick: () -> Unit,
    onPlayClick: () -> Unit
) {

    // The remembered source keeps the same interaction state across recompositions, so the ripple
    // on the card is not reset each time it redraws.
    val source = remember { MutableInteractionSource() }

    // The caller's modifier comes first, so outside padding and width from the caller apply before
    // the card's own padding and click handling.
    Surface(modifier = modifier
        .padding(
            horizontal = HeadspaceTheme.spacing.large,
            vertical = HeadspaceTheme.spacing.small_2xs
        )
        .fillMaxWidth()
        .clickable(
            interactionSource = source,
            indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
            onClick = onModuleClick,
        )
        .semantics(mergeDescendants = false) {
            // mergeDescendants is false, so accessibility reports the card as a button while child
            // nodes such as the play image keep their own descriptions.
            role = Role.Button
        },
        shape = RoundedCornerShape(HeadspaceTheme.radius.m),
        color = HeadspaceTheme.colors.surfaceStrong,
        elevation = HeadspaceTheme.spacing.small_3xs,
        content = {
            Box {
                // The Box puts this column at the bottom, with the badge and play button drawn
                // over it in the order they are declared.
                Column {
                    ImageHeader(item = model)

                    Column(
                        modifier = Modifier
                            .padding(
                                start = HeadspaceTheme.spacing.medium,
                                top = HeadspaceTheme.spacing.large,
                                end = HeadspaceTheme.spacing.medium,
                                bottom = HeadspaceTheme.spacing.large
                            )
                    ) {
                        ProgramSessionInfo(model = model)

                        ProgramSessionPills(model = model,
                            modifier = Modifier
                                .padding(
                                    top = HeadspaceTheme.spacing.medium
                                ))
                    }
                }

                // The badge is pinned top-left over the header image, and its look comes only from
                // model.progressType.
                HeadspaceProgressBadge(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(HeadspaceTheme.spacing.small),
                    badgeType = model.progressType
                )

                // The play button overlaps the lower edge of the header image.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            start = HeadspaceTheme.spacing.large,
                            top = HeadspaceTheme.spacing.large_8xl - HeadspaceTheme.spacing.large,
                            end = HeadspaceTheme.spacing.large
                        )
                        .clickable(onClick = onPlayClick),
                ) {
                    // The top padding of this box is the header height (large_8xl) minus large.
                    // For example, with a 160.dp header and 24.dp spacing, the icon starts at
                    // 136.dp and crosses the image's bottom edge.
                    Image(
                        modifier = Modifier
                            .size(HeadspaceTheme.iconSize.L),
                        painter = painterResource(id = CommonR.drawable.ic_play_circle),
                        contentDescription = stringResource(CommonR.string.play_button_content_description)
                    )
                }
            }
        })
}

/**
 * Wraps the module in the theme with no-op callbacks, so the layout can be rendered for the
 * supplied model.
 */
@MultipreviewAnnotations
@Composable
fun GuidedProgramTodayInProgressModulePreview(model: GuidedProgramSectionItemViewItem) {
    HeadspaceTheme {
        GuidedProgramTodayInProgressModule(
            model = model,
            onModuleClick = {},
            onPlayClick = {}
        )
    }
}

/**
 * Reserves a full-width area of fixed height for the header image, even when there is no image to
 * load, so the play button offset still lines up.
 */
@Composable
private fun ImageHeader(
    modifier: Modifier = Modifier,
    item: GuidedProgramSectionItemViewItem,
) {
    val rawModuleHeight = HeadspaceTheme.spacing.large_8xl
    // The dp height is turned into pixels for the current density so that the image request asks
    // for the height the box actually shows.
    val moduleHeight = with(LocalDensity.current) { rawModuleHeight.roundToPx() }

    Box(
        modifier = modifier
            .height(rawModuleHeight)
            .fillMaxWidth(),
    ) {

        val contentImageMediaId = item.contentImageMediaId
        // Static content is optional, so the resource id is null when the item has none.
        val staticImageResId = item.staticContent?.contentImageResId

        // Glide is skipped entirely when neither a media id nor a resource id exists, which leaves
        // the sized box empty.
        if (contentImageMediaId != null || staticImageResId != null) {
            GlideImage(
                modifier = Modifier.fillMaxSize(),
                imageModel = {
                    staticImageResId ?: contentImageMediaId?.let {
                        // This runs only when there is no static resource. The media id is turned
                        // into a URL sized to the pixel height found above, and the picture is
                        // then cropped to fill the box.
                        ImageUtils.generateImageUrl(it, 0, moduleHeight)
                    }
                },
                imageOptions = ImageOptions(
                    contentScale = ContentScale.Crop
                ),
            )
        }

    }
}

/**
 * Shows a small avatar in a circular surface that is the background colour and wraps the avatar's
 * size.
 */
@Composable
fun PillAvatar(
    imageId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.wrapContentSize(),
        shape = CircleShape,
        color = HeadspaceTheme.colors.background,
    ) {
        Avatar(
            size = HeadspaceTheme.iconSize.S,
            imageId = imageId,
            contentDescription = contentDescription,
            placeholder = 17301567
        )
    }
}

/**
 * Draws a fixed-height rounded pill with a label and an optional avatar in front of it.
 */
@Composable
fun ProgramPill(
    text: String,
    imageId: Int? = null,
) {
    Surface(
        modifier = Modifier
            .height(PILL_HEIGHT),
        shape = HeadspaceTheme.shapes.XXL,
        color = HeadspaceTheme.colors.interactive,
        elevation = 0.dp,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar is drawn only when an image id is given, and the id is passed on as a
            // string.
            if (imageId != null) {
                PillAvatar(
                    imageId = imageId.toString(),
                    contentDescription = null
                )
            }
            Text(
                modifier = Modifier.padding(
                    horizontal = HeadspaceTheme.spacing.medium,
                ),
                text = text,
                textAlign = TextAlign.Center,
                style = HeadspaceTheme.typography.label_XS,
            )
        }
    }
}

/**
 * Stacks the program title, session title and teaser with small gaps between them. The last two
 * come from getText, so static content can replace them with string resources.
 */
@Composable
fun ProgramSessionInfo(
    modifier: Modifier = Modifier,
    model: GuidedProgramSectionItemViewItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_2xs),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.programTitle,
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.body_XS,
        )

        // If the item has static content, its titleResId string is shown instead of sessionTitle.
        Text(
            text = getText(model,
                { it.sessionTitle },
                { it.titleResId }),
            style = HeadspaceTheme.typography.heading_S,
        )

        Text(
            text = getText(model,
                { it.sessionTeaser },
                { it.teaserResId }),
            style = HeadspaceTheme.typography.body_S,
        )
    }
}

/**
 * Lays out up to two pills in a row and leaves out any pill whose text is empty.
 */
@Composable
fun ProgramSessionPills(modifier: Modifier = Modifier, model: GuidedProgramSectionItemViewItem) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_xs),
        verticalAlignment = Alignment.Top
    ) {
        val text = model.teacher
        // A null or empty teacher name removes the teacher pill, even when a teacher media id is
        // present.
        if (!text.isNullOrEmpty()) {
            ProgramPill(
                text = text,
                imageId = model.teacherMediaId?.toInt(),
            )
        }
        // An empty result from getText, for example when there is no static content and
        // timeCommitment is null, removes the time pill.
        val timeCommitment = getText(model, { it.timeCommitment }, { it.timeCommitmentResId })
        if (timeCommitment.isNotEmpty()) ProgramPill(text = timeCommitment)
    }
}

/**
 * Every ProgramPill has this height, whether or not it shows an avatar.
 */
private val PILL_HEIGHT = 36.dp

/**
 * Picks one string for the item. If staticContent is present, the resource id from resIdSelector
 * is looked up. If not, the textSelector value is used, or "" when that is null. For example, no
 * static content and a null sessionTeaser give "".
 */
@Composable
private fun getText(
    item: GuidedProgramSectionItemViewItem,
    textSelector: (GuidedProgramSectionItemViewItem) -> String?,
    resIdSelector: (GuidedProgramSectionItemViewItem.StaticContent) -> Int?
): String {
    return item.staticContent?.let {
        // When static content is present the selector is expected to return an id, because the
        // string resource takes priority over the dynamic text.
        stringResource(resIdSelector(it)!!)
    } ?: textSelector(item) ?: ""
}
