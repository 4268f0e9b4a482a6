/*
 * Shows a family plan section on a profile screen: a heading above a card with a short text and a
 * send-invite button. FamilyPlanStateful gets FamilyPlanViewModel, reads its visibility flag and
 * forwards taps to the view model. The stateless layers take only plain values and callbacks, so
 * they can be previewed without a view model. When the flag is false, the heading and card are
 * animated out together.
 */
package com.dravivan.android.profilehost.profilemodular.ui.familyplan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel

@Composable
fun FamilyPlanStateful(
    modifier: Modifier = Modifier,
    viewModelArgs: ComposeScreenViewModelArgs
) {
    val viewModel: FamilyPlanViewModel = composeViewModel(viewModelArgs)
    // The state is collected only while the lifecycle is at least started, and each new state
    // recomposes this function with the current flag.
    val uiState by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    FamilyPlanStateless(
        modifier = modifier,
        showFamilyPlanSection = uiState.isVisible,
        onSendInviteClick = viewModel::onSendInviteClick
    )
}

@Composable
fun FamilyPlanStateless(
    modifier: Modifier = Modifier,
    showFamilyPlanSection: Boolean = false,
    onSendInviteClick: () -> Unit = {}
) {
    // The flag defaults to false, so a caller that omits it renders nothing.
    AnimatedVisibility(visible = showFamilyPlanSection) {
        Column {
            Text(
                text = stringResource(R.string.family_plan_title),
                style = HeadspaceTheme.typography.heading_S
            )
            Spacer(Modifier.height(HeadspaceTheme.spacing.medium))
            FamilyPlanCardStateless(
                modifier = modifier,
                onSendInviteClick = onSendInviteClick
            )
        }
    }
}

@Composable
fun FamilyPlanCardStateless(
    modifier: Modifier = Modifier,
    onSendInviteClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillContainerMaxWidth()
            .clip(RoundedCornerShape(size = HeadspaceTheme.spacing.small))
            .wrapContentHeight()
            .background(
                color = HeadspaceTheme.colors.backgroundStrong,
                shape = RectangleShape
            )
            .padding(all = HeadspaceTheme.spacing.medium),
    ) {
        Text(
            text = stringResource(R.string.family_plan_profile_text),
            style = HeadspaceTheme.typography.body_S
        )
        Spacer(Modifier.height(HeadspaceTheme.spacing.small))
        HeadspacePrimaryButton(
            buttonText = stringResource(R.string.family_plan_send_invite),
            onClick = onSendInviteClick,
            isEnabled = true
        )
    }
}

@Composable
@MultipreviewAnnotations
private fun PreviewFamilyPlan() {
    // The flag is set to true because the default of false would give an empty preview.
    FamilyPlanStateless(showFamilyPlanSection = true)
}
