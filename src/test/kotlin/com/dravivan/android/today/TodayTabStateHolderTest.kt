/*
 * Checks that TodayTabStateHolder edits page content only after it has loaded. A content update
 * made while the page is still Loading leaves it Loading. Once a Success state is set, a request
 * update is applied as a copy of the loaded TodayContent.
 */
package com.dravivan.android.today

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.models.LoadableData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import unnamed.AnimatedBackgroundPresenter
import unnamed.TodayContent
import unnamed.TodayState

@RunWith(RobolectricTestRunner::class)
class TodayTabStateHolderTest {

    /**
     * Empty content with animation and swipe loading off; the background presenter is a bare mock
     * that is never driven.
     */
    private val content = TodayContent(emptyList(), emptyList(), mock(AnimatedBackgroundPresenter::class.java), animate = false, isSwipeLoading = false)

    @Test
    fun contentUpdatesChangeOnlyLoadedContent() {
        val holder = TodayTabStateHolder(SavedStateHandle())

        // A new holder starts in Loading, so this update has no content to change.
        holder.updateContentState { copy(isSwipeLoading = true) }
        assertTrue(holder.state.value.pageContent is LoadableData.Loading)

        holder.updateState { TodayState(LoadableData.Success(content)) }
        holder.updateRequest { copy(isSwipeLoading = true) }
        // Only isSwipeLoading differs from the stored content; every other field is carried over
        // by the copy.
        assertEquals(LoadableData.Success(content.copy(isSwipeLoading = true)), holder.state.value.pageContent)
    }
}
