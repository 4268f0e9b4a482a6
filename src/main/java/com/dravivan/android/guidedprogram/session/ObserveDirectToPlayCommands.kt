/*
 * Turns the helper's command LiveData into a flow; each value goes to
 * DirectToPlayCommandCollector.
 */
package com.dravivan.android.guidedprogram.session

import androidx.lifecycle.asFlow

suspend fun GuidedProgramSessionViewModel.observeDirectToPlayCommands() {
    directToPlayHelper.viewCommandsLiveData.asFlow().collect(DirectToPlayCommandCollector(this))
}
