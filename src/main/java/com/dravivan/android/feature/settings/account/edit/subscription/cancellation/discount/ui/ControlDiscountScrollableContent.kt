/*
 * Lays out a discount offer screen in Compose, with one of two bodies: a coaching variant with two
 * product rows or a single new-price block. ControlDiscountScrollableContent wraps the body in a
 * full-width column with background and padding. It then picks CoachingSubModule or Content from
 * isCoachingSubscriptionAvailable. Prices arrive as ready-made strings and are only inserted into
 * string resources. Header stands on its own: a banner title and, in portrait only, a looping
 * animation.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape
import com.dravivan.android.core.common.extensions.isLandscape
import com.dravivan.android.core.common.extensions.isPortrait
import com.dravivan.android.core.common.extensions.px

/**
 * carePlanPrice is forwarded only in the coaching branch; Content never receives it, so it has no
 * effect when isCoachingSubscriptionAvailable is false.
 */
@Composable
internal fun ControlDiscountScrollableContent(
    isCoachingSubscriptionAvailable: Boolean,
    discountedPrice: String,
    retentionProductTitle: String,
    carePlanPrice: String = "",
    ) {
    Column(
        modifier = Modifier.fillContainerMaxWidth()
    ) {
        // Background comes before padding in the chain, so the colour also fills the padded
        // margins. The two padding calls add up to large on the left, right and top, with nothing
        // at the bottom.
        Column(
            modifier = Modifier
                .background(color = HeadspaceTheme.colors.background, shape = RectangleShape)
                .fillContainerMaxWidth()
                .padding(horizontal = HeadspaceTheme.spacing.large)
                .padding(top = HeadspaceTheme.spacing.large)
        ) {
            if (isCoachingSubscriptionAvailable) {
                CoachingSubModule(discountedPrice, retentionProductTitle, carePlanPrice)
            } else {
                Content(discountedPrice)
            }
        }
    }
}

@Composable
internal fun Header() {
    // Background is applied after fillMaxWidth and before padding, so the coloured band spans the
    // full width and includes the inner padding.
    Text(
        text = stringResource(id = R.string.would_50_percent_headspace_off_help),
        modifier = Modifier
            .fillMaxWidth()
            .background(color = HeadspaceStaticColors.yellow200, shape = RectangleShape)
            .padding(all = HeadspaceTheme.spacing.large),
        style = HeadspaceTheme.typography.heading_L,
        color = HeadspaceStaticColors.warmGrey700,
        textAlign = TextAlign.Center
    )
    // The animation is added only in portrait; in other orientations Header is just the title
    // text.
    if (isPortrait()) {
        val clip = Modifier.clip(HeadspaceBottomCutoutShape(HeadspaceTheme.spacing.large_3xl.px))
        // The composition loads asynchronously and is null until it is ready, so LottieAnimation
        // draws nothing at first and fills in once loading finishes.
        val compositionHappyFace by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.happy_flower))
        // aspectRatio(1.5f) makes the height width / 1.5, e.g. 360 wide gives 240 tall. Crop then
        // scales the animation to cover that box and trims any overflow. IterateForever keeps it
        // looping while on screen.
        LottieAnimation(
            composition = compositionHappyFace,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .conditional(isLandscape()) {
                    clip
                },
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
internal fun CoachingSubModule(
    discountedPrice: String,
    retentionProductTitle: String,
    carePlanPrice: String = ""
) {
    // The first row pairs the retention product title with discountedPrice formatted into the
    // new-price resource.
    ProductDiscount(
        retentionProductTitle,
        stringResource(
            id = R.string.discount_new_price,
            discountedPrice
        )
    )
    // Medium vertical gap separating the two product rows.
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
    // The second row uses a fixed coaching title and inserts carePlanPrice into the billing-period
    // resource.
    ProductDiscount(
        stringResource(id = R.string.discount_title_coaching),
        stringResource(
            id = R.string.discount_coaching_price_billing_period,
            carePlanPrice
        )
    )
    // Small top padding keeps the description close to the coaching row above; medium bottom
    // padding separates it from whatever follows.
    Text(
        text = stringResource(id = R.string.discount_description_coaching),
        modifier = Modifier
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                top = HeadspaceTheme.spacing.small,
                bottom = HeadspaceTheme.spacing.medium
            ),
        style = HeadspaceTheme.typography.body_XS,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun Content(discountedPrice: String) {
    // Uses the shared common-module resources (CommonR) rather than this module's, with
    // discountedPrice filled into the new-price string.
    Text(
        text = stringResource(
            id = CommonR.string.new_price,
            discountedPrice
        ),
        modifier = Modifier
            .padding(bottom = HeadspaceTheme.spacing.medium),
        style = HeadspaceTheme.typography.heading_M,
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(id = CommonR.string.stay_a_member),
        modifier = Modifier
            .padding(
                start = HeadspaceTheme.spacing.large,
                end = HeadspaceTheme.spacing.large,
                bottom = HeadspaceTheme.spacing.large
            ),
        style = HeadspaceTheme.typography.body_S,
        textAlign = TextAlign.Center
    )
}
