package com.dravivan.android.contentshare.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.contentshare.models.ContentShareMetadata
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the redirect screen's state, which starts from the shared link's metadata (the
 * "metadata" argument): its content shows at once; without metadata the screen stays loading.
 */
class RedirectContentShareStateHolder(savedStateHandle: SavedStateHandle) {
    private val _state = MutableStateFlow(
        savedStateHandle.get<ContentShareMetadata>(ARG_METADATA)?.let {
            RedirectContentShareState(
                advocateName = it.advocateFirstName,
                contentTitle = it.contentTitle,
                redirectUrl = it.landingPageUrl,
                screenState = RedirectContentShareState.ScreenState.Content,
            )
        } ?: RedirectContentShareState()
    )
    val state: StateFlow<RedirectContentShareState> = _state

    fun updateState(transform: (RedirectContentShareState) -> RedirectContentShareState) = _state.update(transform)

    companion object {
        const val ARG_METADATA = "metadata"
    }
}
