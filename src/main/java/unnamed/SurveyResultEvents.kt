package unnamed

import android.os.Bundle
import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed

/**
 * One-off navigations of the survey result screen: to the player or to the content info of a
 * recommended session, each with its arguments; consumed once the screen has opened it.
 */
data class SurveyResultEvents(
    val navigateToPlayer: StateEventWithContent<Bundle> = consumed(),
    val navigateToContentInfo: StateEventWithContent<Bundle> = consumed()
)
