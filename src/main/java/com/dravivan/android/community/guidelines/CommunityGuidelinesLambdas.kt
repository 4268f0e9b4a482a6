package com.dravivan.android.community.guidelines

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer

/**
 * The header with the background image.
 */
val headerSection: @Composable LazyItemScope.() -> Unit =
    {
        val backgroundColor =
            if (isSystemInDarkTheme()) HeadspaceStaticColors.coolGrey600 else HeadspaceStaticColors.blue100
        ContentContainer(
            modifier = Modifier
                .padding(vertical = HeadspaceTheme.spacing.large)
                .statusBarsPadding(),
            color = backgroundColor,
            content = backgroundImageItem,
        )
    }

/**
 * The title and description section.
 */
val titleSection: @Composable LazyItemScope.() -> Unit =
    {
        ContentContainer(
            modifier = Modifier
                .padding(
                    top = HeadspaceTheme.spacing.large_xl,
                    bottom = HeadspaceTheme.spacing.large,
                )
                .semantics(mergeDescendants = true) {},
            content = titleSectionItem,
        )
    }

/**
 * The guidelines list section.
 */
val guidelinesSection: @Composable LazyItemScope.() -> Unit =
    {
        ContentContainer(
            content = guidelinesListItem,
        )
    }

/**
 * The additional rules section.
 */
val additionalRulesSection: @Composable LazyItemScope.() -> Unit =
    {
        ContentContainer(
            modifier = Modifier
                .padding(vertical = HeadspaceTheme.spacing.large_3xl)
                .semantics(mergeDescendants = true) {},
            content = additionalRulesItem,
        )
    }

/**
 * The phone numbers section.
 */
val phoneSection: @Composable LazyItemScope.() -> Unit =
    {
        val backgroundColor = HeadspaceTheme.colors.surfaceStronger
        ContentContainer(
            modifier = Modifier
                .padding(vertical = HeadspaceTheme.spacing.large_3xl)
                .semantics(mergeDescendants = true) {},
            color = backgroundColor,
            content = phoneSectionItem,
        )
    }

/**
 * The contact section.
 */
val contactSection: @Composable LazyItemScope.() -> Unit =
    {
        ContentContainer(
            modifier = Modifier
                .padding(
                    top = HeadspaceTheme.spacing.large_3xl,
                    bottom = HeadspaceTheme.spacing.small,
                )
                .semantics(mergeDescendants = true) {},
            content = contactSectionItem,
        )
    }

/**
 * The info icon section.
 */
val infoSection: @Composable LazyItemScope.() -> Unit =
    {
        ContentContainer(
            modifier = Modifier
                .padding(bottom = HeadspaceTheme.spacing.large_3xl)
                .semantics(mergeDescendants = true) {},
            content = infoIconItem,
        )
    }
