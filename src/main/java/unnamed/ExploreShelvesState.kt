package unnamed

import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.core.common.models.LoadableData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The shelves form of the explore screen (written from ExploreViewModel and ShelvesDataCollector):
 * one [UiState] that each load step replaces through [updateState].
 */
class ExploreShelvesState {
    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState

    fun updateState(transform: (UiState) -> UiState) = mutableState.update(transform)

    data class UiState(
        val isFreeUser: Boolean = false,
        val buttonData: LoadableData<List<ExploreItem.ModeButtons>> = LoadableData.Loading(),
        val stressProgram: LoadableData<CollectionItemData> = LoadableData.Loading(),
        val areProgramsImpressionCapped: Boolean = false,
        val collection: LoadableData<List<CollectionItemData>> = LoadableData.Loading(),
    )
}
