/*
 * Keeps whether interactive journaling is enabled, and a conversation count, in shared
 * preferences, filling both from a remote store. isIjEnabled answers at once from the stored
 * preference. When no fetch has succeeded or is running, it also starts a background fetch that
 * rewrites that preference for later reads. An atomic fetch state lets only one fetch run at a
 * time and lets a later call retry a failed one. fetchAndSaveConversations is independent and
 * stores only the response size.
 */
package com.dravivan.android.interactivejournaling

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InteractiveJournalingRepository constructor(
    private val remoteDataStore: InteractiveJournalingRemoteDataStore,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val experimenterManager: ExperimenterManager,
    private val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    enum class FetchState {
        NOT_FETCHED,
        IN_PROGRESS,
        SUCCEEDED
    }

    /**
     * Starts NOT_FETCHED and leaves it only through the compareAndSet below. It ends at SUCCEEDED
     * on success, or goes back to NOT_FETCHED on any exception.
     */
    private val fetchState = AtomicReference(FetchState.NOT_FETCHED)

    private suspend fun fetchAndSaveIjAuthorization() {
        while (true) {
            // Only the caller that wins this swap fetches; a loser exits while another fetch is
            // running or has succeeded.
            if (fetchState.compareAndSet(FetchState.NOT_FETCHED, FetchState.IN_PROGRESS)) {
                try {
                    val isEnabled = withContext(this@InteractiveJournalingRepository.ioDispatcher) {
                        remoteDataStore.fetchIsIjEnabled()
                    }
                    // The preference is written before the state becomes SUCCEEDED, so a SUCCEEDED
                    // state always comes after the stored value.
                    sharedPrefsDataSource.write(Preferences.IsIjEnabled, isEnabled)
                    fetchState.set(FetchState.SUCCEEDED)
                    logger.remote(INTERACTIVE_JOURNALING_ACCESS_TAG, "IJ Access fetched successfully: $isEnabled")
                } catch (e: Exception) {
                    logger.remote(INTERACTIVE_JOURNALING_ACCESS_TAG, "IJ Access fetch failed $e")
                    // Returning to NOT_FETCHED lets the next isIjEnabled call launch another
                    // attempt.
                    fetchState.set(FetchState.NOT_FETCHED)
                }
                break
            }
            // retry the swap only while the state is still NOT_FETCHED; otherwise another fetch owns it
            if (fetchState.get() != FetchState.NOT_FETCHED) break
        }
    }

    fun readIjNavbarTooltipShown(): Boolean =
        sharedPrefsDataSource.read(Preferences.IjNavbarTooltipShown)

    fun isIjEnabled(): Boolean {
        // Two callers may both pass this check and launch, but the swap lets only one of them
        // fetch.
        if (fetchState.get() == FetchState.NOT_FETCHED) {
            // we're not currently fetching the state and if not yet fetched in the current session, then request an IJ access fetch
            CoroutineScope(ioDispatcher).launch { fetchAndSaveIjAuthorization() }
        }

        // at this point, the fetch was already in progress or was launched
        // return the async value regardless
        val isEnabled = sharedPrefsDataSource.read(Preferences.IsIjEnabled)
        // The read does not wait for the launched fetch, so the first call may return the
        // previously stored value.
        logger.remote(INTERACTIVE_JOURNALING_ACCESS_TAG, "IJ Access read locally: $isEnabled")
        return isEnabled
    }

    suspend fun fetchAndSaveConversations() {
        try {
            val response = remoteDataStore.fetchConversations()
            // Only the count is saved; the conversations themselves are not kept.
            sharedPrefsDataSource.write(Preferences.IJConversationsSize, response.size)
            logger.info("Successfully fetched and saved ${response.size} IJ conversations")
        } catch (e: Exception) {
            // The exception is swallowed and its details are not logged, so callers never see a
            // failure.
            logger.remote(
                CONVERSATION_FETCH_TAG,
                "Failed to fetch and save IJ conversations"
            )
        }
    }

    companion object {
        const val CONVERSATION_FETCH_TAG = "IJ_CONVERSATION_FETCH"
        const val INTERACTIVE_JOURNALING_ACCESS_TAG = "INTERACTIVE_JOURNALING_ACCESS_TAG"
    }
}
