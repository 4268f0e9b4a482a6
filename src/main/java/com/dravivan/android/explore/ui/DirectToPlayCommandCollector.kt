/*
 * Passes each non-null content info view command from the flow to the view model's direct-to-play
 * helper, and drops null values without doing anything.
 */
package com.dravivan.android.explore.ui

import com.dravivan.android.contentinfo.ContentInfoState
import kotlinx.coroutines.flow.FlowCollector

class DirectToPlayCommandCollector(private val model: ExploreViewModel) :
    FlowCollector<ContentInfoState.ViewCommand?> {
    override suspend fun emit(value: ContentInfoState.ViewCommand?) {
        if (value != null) {
            model.directToPlayHelper.generateNavDirectionAndLaunchPlayer(value)
        }
    }
}
