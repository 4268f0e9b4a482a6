package unnamed

import com.dravivan.android.R
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.postcontent.data.PCCRType
import com.dravivan.android.postcontent.data.PostContentQuestionnaire
import com.dravivan.android.postcontent.data.PostContentQuestionnaireStates

/**
 * Decides whether a finished session leads to the post-content reflection, and holds the
 * questionnaires that the reflection's title and question screens show.
 */
class PostContentQuestionnaireRepository(
    private val remoteDataSource: PostContentQuestionnaireRemoteDataSource,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val clockProvider: ClockProvider,
    private val timeUtils: TimeUtils,
    private val userRepository: UserRepository,
    private val stringProvider: StringProvider,
    private val experimenterManager: ExperimenterManager,
) {
    /**
     * The questionnaires of the reflection in progress; empty until one is set.
     */
    var states: PostContentQuestionnaireStates = PostContentQuestionnaireStates()

    /**
     * The reflection that follows this content, or null when none does: a missed session, the
     * feature turned off, a reflection already completed, or one skipped today.
     */
    fun getPccrType(contentId: String?, contentType: ContentType?, isMissedSession: Boolean): PCCRType? {
        if (isMissedSession || !experimenterManager.getFeatureState(Feature.PostContentCompleteReflection)) return null
        if (sharedPrefsDataSource.read(Preferences.PostContentCompleteReflectionComplete)) return null
        if (sharedPrefsDataSource.read(Preferences.PostContentCompleteReflectionSkippedDate) == today()) return null
        return PCCRType.MOVE
    }

    /**
     * The questionnaires to show after this content, or null when no reflection follows it or
     * none is held.
     */
    fun getQuestionnaire(contentId: String?, contentType: ContentType?, isMissedSession: Boolean): PostContentQuestionnaireStates? {
        getPccrType(contentId, contentType, isMissedSession) ?: return null
        return states.takeIf { it.titleState != null || it.questionState != null }
    }

    /**
     * Fetches the reflection's survey: its first question is the title page's, its second the
     * question page's, whose answers are the app's own (string resources, which the survey's texts
     * are not).
     */
    suspend fun loadStates() {
        val questions = remoteDataSource.getQuestionnaire(SURVEY_ID).data.questions.sortedBy { it.position }
        fun questionnaire(index: Int, answers: List<PostContentQuestionnaire.Answer>) =
            questions.getOrNull(index)?.let { PostContentQuestionnaire(it.id ?: "", answers, it.title) }
        states = PostContentQuestionnaireStates(titleState = questionnaire(0, emptyList()), questionState = questionnaire(1, ANSWERS))
    }

    private fun today(): String = timeUtils.formatTime(clockProvider.currentTimeMillis(), "yyyy-MM-dd")

    private companion object {
        // No file names the reflection's survey id; this one is chosen in the survey API's style.
        const val SURVEY_ID = "post-content-reflection"
        val ANSWERS = listOf(
            R.string.post_content_reflection_answer_calmer,
            R.string.post_content_reflection_answer_focused,
            R.string.post_content_reflection_answer_same
        ).map { PostContentQuestionnaire.Answer(it) }
    }
}
