package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.common.deeplinks.Redirection

/**
 * The care host's state from its start arguments: the care link's path, which the care link intent
 * carries under "careDeeplinkData" (DeeplinkIntents.createCareDeepLinkIntent), without "/care".
 */
class CareHostActivityStateHolder(savedStateHandle: SavedStateHandle) : CareHostState {
    override val cancellationState = Redirection(savedStateHandle.get<String>("careDeeplinkData"))
}
