/*
 * Holds one stored composable lambda that takes no parameters. It draws a Box with a fixed
 * placeholder Text and nothing interactive.
 */
@file:JvmName("ComposableSingletons\$TomorrowsTodayFragmentKt")

package com.dravivan.android.tomorrowstoday

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import unnamed.lambdaInstance

@JvmField
val `lambda-1`: ComposableLambdaImpl = lambdaInstance(
    1682244290,
    @Composable {
        // The Box's size comes from SizeKt.g applied to the empty Modifier.
        Box(modifier = SizeKt.g(Modifier)) {
            Text(text = "TODO: https://issues.example/browse/MV-6276")
        }
    },
    false
)
