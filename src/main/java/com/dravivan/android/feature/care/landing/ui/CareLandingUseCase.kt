/*
 * Draws one rounded row that pairs an illustration with a short description, both passed in as
 * resource ids, and sizes the image and the text in a one-to-three ratio.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
internal fun CareLandingUseCase(
    @StringRes descriptionId:Int,
    @DrawableRes imageId:Int,
    modifier: Modifier = Modifier
){
    // mergeDescendants makes the row a single accessibility node. With the image's description set
    // to null, only the text is announced. The two padding arguments are the horizontal (large)
    // and vertical (medium) padding.
    Row(
        modifier =  modifier
            .fillMaxWidth()
            .background(HeadspaceTheme.colors.backgroundStrong, HeadspaceTheme.shapes.m)
            .semantics(mergeDescendants = true) { }
            .padding(HeadspaceTheme.spacing.large, HeadspaceTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weights of 1 and 3 give the image a quarter of the row's inner width and the text
        // three quarters. For example, a 200dp inner width gives the image 50dp and the text
        // 150dp.
        Image(
            painter = painterResource(id = imageId),
            modifier = Modifier
                .weight(1f)
                .padding(end = HeadspaceTheme.spacing.large),
            contentDescription = null,
        )
        Text(
            text = stringResource(id = descriptionId),
            modifier = Modifier
                .weight(3f),
            textAlign = TextAlign.Start,
            style = HeadspaceTheme.typography.body_S
        )
    }
}
