package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.R
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent

/**
 * The order of the weekly reflection's screens: intro, challenges question and rating, awareness,
 * boosts question and rating, recap. Each step carries the program and the reflection type on.
 */
class StressProgramNavigationHelper(
    private val savedStateHandle: SavedStateHandle,
    val type: StressProgramWeeklyReflectionType
) {
    class Destination(val id: Int, val arguments: Bundle)

    /**
     * The rating of the chosen items; when nothing is left to rate (only the exclusive option or
     * nothing was chosen) the step after the rating.
     */
    fun afterQuestion(item: StressProgramWeeklyReflectionItem): Destination =
        if (item.items.isEmpty()) afterRating() else Destination(R.id.stressProgramSurveyRatingFragment, arguments(type))

    fun afterRating(): Destination = when (type) {
        StressProgramWeeklyReflectionType.CHALLENGES -> Destination(
            R.id.stressProgramSurveyInterstitialFragment,
            arguments(StressProgramWeeklyReflectionType.BOOSTS).apply {
                putString("screenType", StressProgramSurveyInterstitialScreenContent.AWARENESS.name)
            }
        )
        StressProgramWeeklyReflectionType.BOOSTS ->
            Destination(R.id.stressProgramWeeklyRecapFragment, arguments(type))
    }

    private fun arguments(type: StressProgramWeeklyReflectionType): Bundle = bundleOf(
        "guidedProgramMetaData" to savedStateHandle.get<GuidedProgramMetaData>("guidedProgramMetaData"),
        StressProgramWeeklyReflectionViewModelsModule.WEEKLY_REFLECTION_TYPE_KEY to type.name
    )
}
