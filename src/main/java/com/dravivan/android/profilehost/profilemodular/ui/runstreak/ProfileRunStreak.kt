/*
 * Renders the profile's run-streak block, which is a heading followed by one row chosen from the
 * nullable RunStreakData. ProfileRunStreakBasedOnValues picks an empty, hidden or value variant.
 * Each variant funnels into ProfileRunStreakContent, which lays out an icon, a label and, unless
 * loading, an eye icon wired to onToggleClick. No state is held here: the caller owns the data and
 * decides what toggling does, so the row only changes when new data arrives.
 */
package com.dravivan.android.profilehost.profilemodular.ui.runstreak

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewState

/**
 * Alpha for the streak icon in the hidden row; full opacity is used otherwise.
 */
private const val RUN_STREAK_HIDDEN_OPACITY = 0.3f

/**
 * The heading's placeholder follows isPlaceholder directly. The row below only shows a placeholder
 * when data is non-null and visible, because the empty and hidden variants always pass false.
 */
@Composable
fun ProfileRunStreak(
    data: ProfileStatsSectionViewState.RunStreakData?,
    onToggleClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = HeadspaceTheme.spacing.medium)
                .placeholder(isPlaceholder),
            text = stringResource(R.string.run_streak),
            style = HeadspaceTheme.typography.heading_S
        )
        ProfileRunStreakBasedOnValues(data, isPlaceholder, onToggleClick)
    }
}

@Composable
private fun ProfileRunStreakBasedOnValues(
    data: ProfileStatsSectionViewState.RunStreakData?,
    isPlaceholder: Boolean,
    onToggleClick: () -> Unit,
) {
    // Null is checked first, which smart-casts data to non-null for the isVisible branch; reading
    // isVisible before this check would not compile.
    when {
        data == null -> {
            ProfileRunStreakEmpty(onToggleClick)
        }
        data.isVisible -> {
            ProfileRunStreakValue(data, isPlaceholder, onToggleClick)
        }
        else -> {
            // The streak is present but set to hidden.
            ProfileRunStreakHidden(onToggleClick)
        }
    }
}

/**
 * isPlaceholder has no default but comes after defaulted parameters, so callers must name it or
 * supply every earlier argument positionally, as ProfileRunStreakValue does.
 */
@Composable
private fun ProfileRunStreakContent(
    label: String,
    onToggleClick: () -> Unit,
    textStyle: TextStyle = HeadspaceTheme.typography.body_S,
    isHidden: Boolean = false,
    isPlaceholder: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // For example, a hidden row draws the icon at 0.3 opacity, while a shown or empty row
        // draws it at 1.0.
        val alpha = if (isHidden) RUN_STREAK_HIDDEN_OPACITY else 1.0f
        Image(
            painter = painterResource(id = R.drawable.ic_run_streak),
            contentDescription = null,
            alpha = alpha,
            modifier = Modifier.placeholder(isPlaceholder)
        )
        Text(
            // While loading, the label keeps its natural width instead of filling the row.
            modifier = (if (isPlaceholder) Modifier else Modifier.weight(1f))
                .padding(horizontal = HeadspaceTheme.spacing.medium)
                .align(Alignment.CenterVertically)
                .placeholder(isPlaceholder, 144.dp),
            text = label,
            style = textStyle
        )
        // While loading there is no eye icon, so the placeholder row offers no way to toggle.
        if (!isPlaceholder) {
            EyeIcon(isHidden = isHidden, onClick = onToggleClick)
        }
    }
}

/**
 * Declared on RowScope so it can call align inside the content Row; both the drawable and its
 * description switch on isHidden.
 */
@Composable
private fun RowScope.EyeIcon(isHidden: Boolean, onClick: () -> Unit) {
    val icon = if (isHidden) {
        R.drawable.ic_eye_closed
    } else {
        R.drawable.ic_eye_open
    }
    val contentDescription = if (isHidden) {
        R.string.hide_run_streak
    } else {
        R.string.show_run_streak
    }
    Image(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .clickable(onClick = onClick),
        painter = painterResource(id = icon),
        contentDescription = stringResource(id = contentDescription),
        colorFilter = ColorFilter.tint(HeadspaceTheme.colors.foreground)
    )
}

@Composable
private fun ProfileRunStreakHidden(onToggleClick: () -> Unit) {
    ProfileRunStreakContent(
        stringResource(R.string.quote_motivation_runstreak_hidden),
        onToggleClick,
        isHidden = true,
        isPlaceholder = false
    )
}

@Composable
private fun ProfileRunStreakEmpty(onToggleClick: () -> Unit) {
    ProfileRunStreakContent(
        stringResource(R.string.quote_motivation_runstreak_empty),
        onToggleClick,
        isHidden = false,
        isPlaceholder = false
    )
}

@Composable
private fun ProfileRunStreakValue(
    data: ProfileStatsSectionViewState.RunStreakData,
    isPlaceholder: Boolean,
    onToggleClick: () -> Unit,
) {
    // hasProgress decides style and text together. With progress, the currentProgress string shows
    // in the large heading style; otherwise userQuote shows in small body text.
    val textStyle = if (data.hasProgress) {
        HeadspaceTheme.typography.heading_L
    } else {
        HeadspaceTheme.typography.body_S
    }
    val text = if (data.hasProgress) {
        data.currentProgress
    } else {
        data.userQuote
    }
    ProfileRunStreakContent(text, onToggleClick, textStyle, isHidden = false, isPlaceholder)
}

/**
 * The first two previews differ only in their first constructor argument; the third passes null to
 * reach the empty variant.
 */
@Composable
fun ProfileRunStreakWithDaysPreview() {
    ProfileRunStreak(data = ProfileStatsSectionViewState.RunStreakData(false, true, "15 days", ""), {})
}

@Composable
fun ProfileRunStreakHiddenPreview() {
    ProfileRunStreak(data = ProfileStatsSectionViewState.RunStreakData(true, true, "15 days", ""), {})
}

@Composable
fun ProfileRunStreakNoProgressPreview() {
    ProfileRunStreak(data = null, {})
}
