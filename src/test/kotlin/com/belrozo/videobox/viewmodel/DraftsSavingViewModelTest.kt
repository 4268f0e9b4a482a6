/*
 * Checks that DraftsSavingViewModel.notifyTextChanged emits textChanged 1000 ms after the latest
 * call, each call restarting the wait, and that cancelNotify drops a pending emission.
 */
package com.belrozo.videobox.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DraftsSavingViewModelTest {
    @Test
    fun textChangesAreDebouncedAndCanBeDropped() {
        val viewModel = DraftsSavingViewModel()
        var events = 0
        viewModel.textChanged.observeForever { events++ }

        // The first call starts a 1000 ms wait, and the second call 400 ms later restarts it.
        viewModel.notifyTextChanged()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        viewModel.notifyTextChanged()
        // 999 ms after the second call nothing has fired, and the next 1 ms brings exactly one
        // event.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS)
        assertEquals(0, events)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(1, events)

        // Cancelled at once, so even 2000 ms later the count stays at 1.
        viewModel.notifyTextChanged()
        viewModel.cancelNotify()
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        assertEquals(1, events)
    }
}
