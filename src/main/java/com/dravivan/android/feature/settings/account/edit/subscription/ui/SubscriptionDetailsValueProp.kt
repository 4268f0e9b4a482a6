/*
 * Builds the value-props section: a title, then one image-and-text row for each
 * SubscriptionDetailsValueProp constant. SubscriptionDetailsValueProp lays out the column and
 * loops over the constants. ValuePropItem draws each row from a drawable id and a string id.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.feature.settings.account.edit.subscription.data.SubscriptionDetailsValueProp

@Composable
fun SubscriptionDetailsValueProp(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillContainerMaxWidth(),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = HeadspaceTheme.spacing.medium,
                ),
            text = stringResource(id = R.string.value_props_title),
            style = HeadspaceTheme.typography.label_L,
            color = HeadspaceTheme.colors.foreground,
        )

        // values() returns every constant in declaration order, so adding a constant adds a row
        // without any change here.
        SubscriptionDetailsValueProp.values().forEach { valueProp ->
            ValuePropItem(
                imageId = valueProp.imageId,
                textId = valueProp.titleId,
            )
        }
    }
}

/**
 * The resource annotations let lint check that callers pass a drawable id and a string id.
 */
@Composable
fun ValuePropItem(
    @DrawableRes imageId: Int,
    @StringRes textId: Int,
) {
    // Every row gets large bottom padding, including the last one.
    Row(
        modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.large),
    ) {
        // The image has no contentDescription, so accessibility services treat it as decorative
        // and the text carries the meaning. It is centered vertically against the text, and Fit
        // scaling keeps its aspect ratio.
        Image(
            painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = HeadspaceTheme.spacing.medium),
            contentScale = ContentScale.Fit,
        )
        // No color is set here, unlike the title, so the text uses Material Text's default content
        // color.
        Text(
            text = stringResource(id = textId),
            style = HeadspaceTheme.typography.body_M,
        )
    }
}
