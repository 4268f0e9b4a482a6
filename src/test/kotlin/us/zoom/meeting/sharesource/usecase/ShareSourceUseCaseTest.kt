/*
 * Checks ShareSourceUseCase against a real ShareSourceRepository whose share source starts as a.
 * Switch emits only for a valid source other than the current one. A refresh prefers a specified
 * source, stores it as the display source and emits nothing when the display source would not
 * change.
 */
package us.zoom.meeting.sharesource.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource
import us.zoom.proguard.NormalShareSoundDataSource
import us.zoom.proguard.RefreshShareSourceIntent
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceRepository

@RunWith(RobolectricTestRunner::class)
class ShareSourceUseCaseTest {
    /**
     * a and b differ only in their second field, so equality tells them apart.
     */
    private val a = ShareSourceInfo(1, 100L)
    private val b = ShareSourceInfo(1, 200L)
    private val repository = ShareSourceRepository(
        ShareSourceDataSource(Robolectric.buildActivity(FragmentActivity::class.java).get()), NormalShareSoundDataSource()
    ).apply { setShareSourceInfo(a) }
    private val useCase = ShareSourceUseCase(repository)

    @Test
    fun switchEmitsOnlyAnotherValidSource() = runBlocking {
        assertEquals(emptyList<ShareSourceInfo>(), useCase.handleShareSourceControlIntent(ShareSourceControlIntent.Switch(a)).toList())
        // A default ShareSourceInfo does not count as valid, so switching to it emits nothing.
        assertEquals(emptyList<ShareSourceInfo>(), useCase.handleShareSourceControlIntent(ShareSourceControlIntent.Switch(ShareSourceInfo())).toList())
        assertEquals(listOf(b), useCase.handleShareSourceControlIntent(ShareSourceControlIntent.Switch(b)).toList())
    }

    @Test
    fun aSpecifiedSourceWinsOverTheShareSourceAndAnUnchangedOneIsNotResent() = runBlocking {
        // With no current display source and b specified, b is emitted and stored as the display
        // source.
        assertEquals(listOf(b), useCase.handleRefreshDisplayShareSourceIntent(null, RefreshShareSourceIntent.SpecifyShareSource(b)).toList())
        assertEquals(b, repository.displayShareSource)
        // b is already displayed, so the refresh has nothing to send.
        assertEquals(emptyList<ShareSourceInfo>(), useCase.handleRefreshDisplayShareSourceIntent(b, RefreshShareSourceIntent.Status.Refresh).toList())
    }

    @Test
    fun aRefreshEmitsTheStoredSpecifiedSource() = runBlocking {
        // On refresh, a stored specified source b outranks the current display source a.
        repository.setSpecifiedDisplayShareSource(b)
        assertEquals(listOf(b), useCase.handleRefreshDisplayShareSourceIntent(a, RefreshShareSourceIntent.Status.Refresh).toList())
    }
}
