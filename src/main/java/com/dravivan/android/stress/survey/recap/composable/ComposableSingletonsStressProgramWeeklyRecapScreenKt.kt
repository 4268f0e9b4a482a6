/*
 * Holds one stored composable lambda. It forwards a possibly null StateHolder and StringProvider
 * straight to StressProgramWeeklyRecapScreen, so any handling of nulls is left to that screen.
 */
@file:JvmName("ComposableSingletons\$StressProgramWeeklyRecapScreenKt")

package com.dravivan.android.stress.survey.recap.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.StateHolder
import com.dravivan.android.core.common.resource.StringProvider
import unnamed.lambdaInstance

@JvmField
val `lambda-1`: ComposableLambdaImpl = lambdaInstance(
    955813944,
    @Composable { stateHolder: StateHolder?, stringProvider: StringProvider? ->
        StressProgramWeeklyRecapScreen(
            stateHolder = stateHolder,
            stringProvider = stringProvider
        )
    },
    false
)
