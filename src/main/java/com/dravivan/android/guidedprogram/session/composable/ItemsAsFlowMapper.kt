/*
 * Turns a list into a flow that emits its elements one by one, in list order.
 */
package com.dravivan.android.guidedprogram.session.composable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

internal class ItemsAsFlowMapper : suspend (List<Any>) -> Flow<Any> {
    override suspend fun invoke(p1: List<Any>): Flow<Any> =
        p1.asFlow()
}
