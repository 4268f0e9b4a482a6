/*
 * Keeps the share source the screen should display, derived from two inputs that the use case
 * pushes in through listener callbacks: the recommended source status and the subscription list.
 * Both inputs are held in state flows whose collectors turn each new value into intents. A refresh
 * intent asks the use case for a flow, and its emissions are copied into the display status, which
 * is exposed both as a StateFlow and as LiveData. A control intent returns a flow that writes back
 * into the recommended status, so it loops through the same collector. Clearing the view model
 * unregisters the listener, clears the use case and unbinds the communicator service.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as ViewModelHandle
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.RefreshShareSourceIntent
import us.zoom.proguard.ShareSinkUseCase
import us.zoom.proguard.ShareSourceCommunicatorService
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceIntent
import us.zoom.proguard.ShareSourceListener
import us.zoom.proguard.ShareSourceListenerRegistry
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.ShareSubscriptionList
import us.zoom.proguard.ZmLog

internal class ShareSourceViewModel(
    private val shareSinkUseCase: ShareSinkUseCase,
    private val shareSourceUseCase: ShareSourceUseCase
) : ViewModelHandle(), ShareSourceListenerRegistry, ShareSourceListener {
    companion object {
        fun FragmentActivity.getViewModel(): ShareSourceViewModel {
            // ViewModelProvider returns the instance already stored for this activity, so the
            // factory's create is only reached the first time it is requested.
            return ViewModelProvider(this, ShareSourceViewModelFactor(this)).get(ShareSourceViewModel::class.java)
        }

        private const val TAG = "ShareSourceViewModel"
    }

    /**
     * Only assigned by bindShareSourceCommunicatorService; onCleared unbinds it and drops the
     * reference.
     */
    private var communicatorService: ShareSourceCommunicatorService? = null

    /**
     * A StateFlow does not re-emit a value equal to the current one, so a repeated status reaches
     * the collector at most once, and the initial null is delivered as soon as collection starts.
     */
    private val sourceStatus = MutableStateFlow<ShareSourceInfo?>(null)

    private val shareSubscriptionList = MutableStateFlow<ShareSubscriptionList?>(null)
    val shareSubscriptionListFlow: StateFlow<ShareSubscriptionList?> = shareSubscriptionList.asStateFlow()

    private val displayShareSourceStatus = MutableStateFlow<ShareSourceInfo?>(null)
    val displayShareSourceStatusFlow: StateFlow<ShareSourceInfo?> = displayShareSourceStatus.asStateFlow()
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val displayShareSourceLiveData: LiveData<ShareSourceInfo?> = displayShareSourceStatus.asLiveData()

    init {
        // Registers before the collectors launch; callbacks that arrive earlier are not lost,
        // because each StateFlow keeps its latest value for the collector to read.
        addListener(this)

        // Re-evaluate the displayed share source whenever the recommended source or the subscription list changes.
        viewModelScope.launch {
            sourceStatus.collect {
                // The change intent goes first so the use case sees the new status before the
                // display is refreshed; both calls pass the current display status, not the new
                // one.
                sendIntent(ShareSourceStatusIntent.Changed(it))
                sendIntent(RefreshShareSourceIntent.Status.Refresh)
            }
        }

        viewModelScope.launch {
            shareSubscriptionList.collect {
                sendIntent(RefreshShareSourceIntent.List.Refresh)
            }
        }
        // Runs after both collectors are launched.
        shareSourceUseCase.synchronizeRecommendedShareSource()
    }

    override fun addListener(listener: ShareSourceListener) {
        shareSourceUseCase.addListener(listener)
    }

    override fun removeListener(listener: ShareSourceListener) {
        shareSourceUseCase.removeListener(listener)
    }

    fun getCurrentShareSubscriptionList(): ShareSubscriptionList? {
        val list = shareSubscriptionList.value
        ZmLog.e(TAG, "[getCurrentShareSubscriptionList] list:$list")
        return list
    }

    fun getDisplayShareSourceStatus() = displayShareSourceStatus.value

    /**
     * Widened to public from the protected base method; the listener is removed before the use
     * case is cleared, and the framework then cancels viewModelScope, which stops every collector.
     */
    public override fun onCleared() {
        removeListener(this)
        shareSourceUseCase.onCleared()
        communicatorService?.unbind()
        communicatorService = null
        super.onCleared()
    }

    override fun onShareSourceRequiredAutoChanged(shareSourceInfo: ShareSourceInfo?) {
        ZmLog.e(TAG, "[onShareSourceRequiredAutoChanged] before:${sourceStatus.value} -> new:$shareSourceInfo")
        // The lambda ignores the previous value, so this is a plain replacement.
        sourceStatus.update { shareSourceInfo }
    }

    private fun processRecommendedShareSubscriptionInfo(statusInfoFlow: Flow<ShareSourceInfo?>) {
        // Each call starts a separate coroutine that is not cancelled by later calls, so several
        // returned flows can write to sourceStatus at once and the most recent emission wins.
        viewModelScope.launch {
            statusInfoFlow.collect { info -> sourceStatus.update { info } }
        }
    }

    fun sendIntent(intent: ShareSourceIntent) {
        ZmLog.e(TAG, "[sendIntent] intent:$intent")
        // Intent types outside these three are ignored without any effect.
        when (intent) {
            is ShareSourceStatusIntent -> handleShareSourceStatusChangedIntent(intent)
            is ShareSourceControlIntent -> handleShareSourceControlIntent(intent)
            is RefreshShareSourceIntent -> handleRefreshDisplayShareSourceIntent(intent)
            else -> {}
        }
    }

    fun bindOwner(owner: FragmentActivity) {
        shareSourceUseCase.bindLifecycleOwner(owner)
    }

    fun bindShareSourceCommunicatorService(shareSourceCommunicatorService: ShareSourceCommunicatorService) {
        ZmLog.e(TAG, "[bindShareSourceCommunicatorService]")
        communicatorService = shareSourceCommunicatorService
    }

    override fun onShareSourceListChanged(shareSubscriptionList: ShareSubscriptionList?) {
        ZmLog.e(TAG, "[onShareSourceListChanged] before:${this.shareSubscriptionList.value} -> new:$shareSubscriptionList")
        this.shareSubscriptionList.update { shareSubscriptionList }
    }

    private fun handleShareSourceStatusChangedIntent(intent: ShareSourceStatusIntent) {
        ZmLog.e(TAG, "[handleShareSourceStatusChangedIntent] intent:$intent")
        shareSourceUseCase.handleShareSourceStatusChangedIntent(
            getDisplayShareSourceStatus(),
            intent
        )
    }

    private fun handleShareSourceControlIntent(intent: ShareSourceControlIntent) {
        ZmLog.e(TAG, "[handleShareSourceControlIntent] intent:$intent")
        processRecommendedShareSubscriptionInfo(shareSourceUseCase.handleShareSourceControlIntent(intent))
    }

    private fun handleRefreshDisplayShareSourceIntent(intent: RefreshShareSourceIntent) {
        ZmLog.e(TAG, "[handleRefreshDisplayShareSourceIntent] intent:$intent")
        processDisplayShareSubscriptionInfo(
            shareSourceUseCase.handleRefreshDisplayShareSourceIntent(
                getDisplayShareSourceStatus(),
                intent
            )
        )
    }

    private fun processDisplayShareSubscriptionInfo(
        statusInfoFlow: Flow<ShareSourceInfo?>
    ) {
        viewModelScope.launch {
            // Collects until the returned flow completes or viewModelScope is cancelled.
            statusInfoFlow.collect { info -> displayShareSourceStatus.update { info } }
        }
    }
}
