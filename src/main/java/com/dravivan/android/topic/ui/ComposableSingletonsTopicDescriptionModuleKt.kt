/*
 * Holds one stored composable lambda that draws TopicDescriptionModule inside HeadspaceTheme. The
 * theme is dark when the item's own flag or isDarkModeOn() is true.
 */
@file:JvmName("ComposableSingletons\$TopicDescriptionModuleKt")

package com.dravivan.android.topic.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.DescriptionItem
import unnamed.HeadspaceTheme
import unnamed.isDarkModeOn
import unnamed.lambdaInstance

@JvmField
val `lambda-1`: ComposableLambdaImpl = lambdaInstance(
    -474961559,
    @Composable { descriptionItem: DescriptionItem, _: Unit ->
        HeadspaceTheme(
            darkTheme = (descriptionItem as DescriptionItem.Content).darkTheme || isDarkModeOn()
        ) {
            TopicDescriptionModule(description = (descriptionItem as DescriptionItem.Content).description)
        }
    },
    false
)
