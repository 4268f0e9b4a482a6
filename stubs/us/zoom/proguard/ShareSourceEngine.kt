// Stand-in for the share engine's share source types (us.zoom.proguard, served nowhere): intents,
// status reasons, listener contracts and the repository, which keeps the share source, the
// specified and displayed sources and the recommended one in memory and tells its listeners when
// the recommended source changes; without a meeting nothing is shared and the source is empty.
package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource

interface ShareSourceIntent

abstract class ShareSourceStatusIntent : ShareSourceIntent {
    object ShareStarted : ShareSourceStatusIntent()
    object ShareStopped : ShareSourceStatusIntent()
    object DisplayShareSourceRefreshed : ShareSourceStatusIntent()
    data class RecommendedShareSourceChanged(val info: ShareSourceInfo) : ShareSourceStatusIntent()
    data class VisibilityChanged(val visible: Boolean) : ShareSourceStatusIntent()
    data class PauseStateChanged(val paused: Boolean) : ShareSourceStatusIntent()
    data class Changed(val info: ShareSourceInfo?) : ShareSourceStatusIntent()
}

abstract class ShareSourceControlIntent : ShareSourceIntent {
    object Close : ShareSourceControlIntent()
    object Dismiss : ShareSourceControlIntent()
    data class Switch(val info: ShareSourceInfo) : ShareSourceControlIntent()
}

/** Refreshes of the displayed source: a refresh comes from the share status or the source list. */
abstract class RefreshShareSourceIntent : ShareSourceIntent {
    object Init : RefreshShareSourceIntent()
    open class Refresh : RefreshShareSourceIntent()
    data class SpecifyShareSource(val info: ShareSourceInfo) : RefreshShareSourceIntent()
    object ClearSpecifiedShareSource : RefreshShareSourceIntent()
    object Status { object Refresh : RefreshShareSourceIntent.Refresh() }
    object List { object Refresh : RefreshShareSourceIntent.Refresh() }
}

enum class ShareSourceStatusReason { ShareStarted, ShareStopped, ShareVisible, ShareHidden, SharePaused, ShareResumed, ShareSourceClosed }

/** The share sources that this client can subscribe to. */
data class ShareSubscriptionList(val sources: List<ShareSourceInfo> = emptyList())

interface ShareSourceListener {
    fun onShareSourceRequiredAutoChanged(shareSourceInfo: ShareSourceInfo?) {}
    fun onShareSourceListChanged(shareSubscriptionList: ShareSubscriptionList?) {}
}

interface ShareSourceListenerRegistry {
    fun addListener(listener: ShareSourceListener)
    fun removeListener(listener: ShareSourceListener)
}

interface ShareSourceManager : ShareSourceListenerRegistry {
    fun clearShareSourceInfo()
    fun getShareSourceInfo(): ShareSourceInfo
    fun setShareSourceInfo(info: ShareSourceInfo)
    fun isValidShareSourceInfo(info: ShareSourceInfo): Boolean
    fun applyShareSource(info: ShareSourceInfo?)
    fun updateShareSourceStatus(reason: ShareSourceStatusReason)
    fun setDisplayShareSource(baseInfo: ShareSourceInfo?)
}

interface ShareSourceCommunicatorService {
    fun unbind()
}

/** The sound of a normal share; none without a meeting. */
class NormalShareSoundDataSource

open class ShareSourceRepository(
    val dataSource: ShareSourceDataSource,
    val soundDataSource: NormalShareSoundDataSource,
) {
    private val listeners = LinkedHashSet<ShareSourceListener>()
    private var shareSourceInfo = ShareSourceInfo()
    private var specifiedDisplayShareSource: ShareSourceInfo? = null
    var displayShareSource: ShareSourceInfo? = null
        private set
    var recommendedShareSource: ShareSourceInfo? = null
        private set
    var lastStatus: ShareSourceStatusReason? = null
        private set

    fun clearShareSourceInfo() { shareSourceInfo = ShareSourceInfo() }
    fun getShareSourceInfo(): ShareSourceInfo = shareSourceInfo
    fun setShareSourceInfo(info: ShareSourceInfo) { shareSourceInfo = info }
    /** A source is valid when someone shares in it. */
    fun isValidShareSourceInfo(info: ShareSourceInfo): Boolean = info.userId != 0L
    fun applyShareSource(info: ShareSourceInfo?) { shareSourceInfo = info ?: ShareSourceInfo() }
    fun updateShareSourceStatus(reason: ShareSourceStatusReason) { lastStatus = reason }
    fun addListener(listener: ShareSourceListener) { listeners.add(listener) }
    fun removeListener(listener: ShareSourceListener) { listeners.remove(listener) }
    fun onCleared() { listeners.clear() }
    fun bindLifecycleOwner(owner: FragmentActivity) {}

    fun synchronizeRecommendedShareSource() = listeners.toList().forEach { it.onShareSourceRequiredAutoChanged(recommendedShareSource) }

    fun updateRecommendedShareSource(info: ShareSourceInfo) {
        recommendedShareSource = info
        synchronizeRecommendedShareSource()
    }

    fun setDisplayShareSource(info: ShareSourceInfo?) { displayShareSource = info }
    fun refreshDisplayShareSource(info: ShareSourceInfo?) { displayShareSource = info }
    fun getSpecifiedDisplayShareSource(): ShareSourceInfo? = specifiedDisplayShareSource
    fun setSpecifiedDisplayShareSource(info: ShareSourceInfo?) { specifiedDisplayShareSource = info }
    fun updateDisplayShareSubscription(info: ShareSourceInfo) { displayShareSource = info }
    fun notifyDisplayShareSourceChanged(old: ShareSourceInfo?, new: ShareSourceInfo) {}
}

/** The share sink of the displayed source: no renderer without a meeting. */
class ShareSinkUseCase(val repository: ShareSourceRepository)

/** The viewer kinds a share can be shown in. */
sealed class ShareType {
    object Normal : ShareType()
    object PresentMode : ShareType()
}

/** The viewer of a normal share: its renderer is the engine's, so the page is empty. */
class NormalShareFragment : Fragment() {
    companion object {
        @JvmStatic fun newInstance() = NormalShareFragment()
    }
}

/** Runs a child fragment transaction while the fragment is added, without losing it to a saved state. */
fun Fragment.startSafeTransaction(block: FragmentTransaction.() -> Unit) {
    if (!isAdded || childFragmentManager.isDestroyed) return
    childFragmentManager.beginTransaction().apply(block).commitAllowingStateLoss()
}

class ShareViewerSelectorViewModel : androidx.lifecycle.ViewModel() {
    private var activity: FragmentActivity? = null
    private val shareType = kotlinx.coroutines.flow.MutableStateFlow<ShareType?>(null)
    val shareTypeFlow: kotlinx.coroutines.flow.StateFlow<ShareType?> = shareType

    fun bindActivity(activity: FragmentActivity) {
        this.activity = activity
        refresh()
    }

    fun refresh() {
        shareType.value = if (ShareSourceHelper.getCurrentShareSource(activity) != null) ShareType.Normal else null
    }
}
