/*
 * Checks two things about the content info screen's state. First, how DownloadStateHelper turns a
 * stored download status and the paywall flag into a DownloadState. Second, which content modules
 * getVisibleContentModules passes on to the screen. Every test shares one ContentInfoState with
 * contentId "7", and stored statuses are keyed by that same id so the helper can find them.
 */
package com.dravivan.android.contentinfo

import com.dravivan.android.contentinfo.ContentModule.CollectionContentModule
import com.dravivan.android.contentinfo.ContentModule.DividerModule
import com.dravivan.android.contentinfo.ContentModule.MinimalHeaderModule
import com.dravivan.android.contentinfo.ContentModule.TechniquesModule
import com.dravivan.android.contentinfo.download.DownloadStateHelper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentInfoStateTest {
    /**
     * The real DynamicFontManager needs Android resources, so this class runs under Robolectric.
     */
    private val state = ContentInfoState(DynamicFontManager(RuntimeEnvironment.getApplication().resources))
        .apply { contentId = "7" }

    /**
     * A null stored status gives an empty map, so the helper finds no entry for "7". Otherwise the
     * map holds just that one entry.
     */
    private fun stateOf(payWalled: Boolean, stored: String?) =
        DownloadStateHelper.getDownloadState(payWalled, state, stored?.let { mapOf("7" to it) } ?: emptyMap())

    @Test
    fun aStartedOrFinishedDownloadShowsEvenBehindThePaywall() {
        assertEquals(DownloadState.IN_PROGRESS, stateOf(payWalled = true, stored = "IN_PROGRESS"))
        assertEquals(DownloadState.COMPLETED, stateOf(payWalled = true, stored = "COMPLETED"))
    }

    @Test
    fun anyOtherStoredStateIsPaywalledOrNotStarted() {
        assertEquals(DownloadState.PAY_WALLED, stateOf(payWalled = true, stored = "FAILED"))
        assertEquals(DownloadState.NOT_STARTED, stateOf(payWalled = false, stored = "CANCELLED"))
        assertEquals(DownloadState.NOT_STARTED, stateOf(payWalled = false, stored = null))
    }

    @Test
    fun theScreenListsNeitherHeaderNorCollectionModulesNorLeadingDividers() {
        val techniques = TechniquesModule(interfaceDescriptor = null)
        state.contentModules.value = listOf(
            MinimalHeaderModule(interfaceDescriptor = null), DividerModule, CollectionContentModule(null),
            DividerModule, techniques, DividerModule
        )
        // The visible list is LiveData, and observing it forever makes it active so its value is
        // filled in before it is read.
        val visible = state.getVisibleContentModules().apply { observeForever {} }.value
        // Of the six modules, the header, the collection module and both dividers ahead of
        // techniques are dropped. Only techniques and the trailing divider remain.
        assertEquals(listOf(techniques, DividerModule), visible)
    }
}
