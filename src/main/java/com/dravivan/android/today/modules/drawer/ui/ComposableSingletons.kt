/*
 * Wraps ContentSettingsRowLambda in one shared, untracked ComposableLambda instance created with a
 * fixed key.
 */
package com.dravivan.android.today.modules.drawer.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val contentSettingsRowLambda: ComposableLambda = composableLambdaInstance(
    key = -1359078909,
    tracked = false,
    block = ContentSettingsRowLambda
)
