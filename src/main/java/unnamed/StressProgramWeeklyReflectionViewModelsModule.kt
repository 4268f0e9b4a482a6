package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType

/**
 * Gives the weekly reflection's screens the reflection type they are opened for (the
 * "weeklyReflectionType" argument; the survey starts with the challenges) and that type's item.
 */
class StressProgramWeeklyReflectionViewModelsModule {

    fun provideWeeklyReflectionType(savedStateHandle: SavedStateHandle): StressProgramWeeklyReflectionType =
        savedStateHandle.get<String>(WEEKLY_REFLECTION_TYPE_KEY)
            ?.let { StressProgramWeeklyReflectionType.valueOf(it) }
            ?: StressProgramWeeklyReflectionType.CHALLENGES

    fun provideWeeklyReflectionItem(
        items: Map<StressProgramWeeklyReflectionType, StressProgramWeeklyReflectionItem>,
        type: StressProgramWeeklyReflectionType
    ): StressProgramWeeklyReflectionItem = items.getValue(type)

    companion object {
        const val WEEKLY_REFLECTION_TYPE_KEY = "weeklyReflectionType"
    }
}
