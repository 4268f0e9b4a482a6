/*
 * Builds a fixed two-section onboarding questionnaire, self-confidence followed by motivation,
 * from localized strings, and submits the answers the member chose. Every question shares one
 * four-step answer scale scored 1 to 4. Each section also carries a pair of outro variants tied to
 * a score threshold and relation for callers to choose between. Sections, questions and choices
 * are mutable, so callers update status, choice and totalScore in place, and the query methods
 * read that shared state. saveSurvey flattens every answered question into one SurveyResult, sends
 * it remotely, and only then marks the questionnaire completed.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data

import com.dravivan.android.R
import com.dravivan.android.common.survey.QuestionResult
import com.dravivan.android.common.survey.SurveyResult
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingCompletionManager
import unnamed.OnboardingQuestionnaireRemoteDataSource
import unnamed.SurveyTracker

/**
 * Every string is resolved through stringProvider while the properties initialize, so the text is
 * fixed for the lifetime of an instance.
 */
class OnboardingQuestionnaireRepository(
    private val onboardingQuestionnaireRemoteDataSource: OnboardingQuestionnaireRemoteDataSource,
    private val surveyTracker: SurveyTracker,
    private val newMemberOnboardingCompletionManager: NewMemberOnboardingCompletionManager,
    private val stringProvider: StringProvider,
) {

    /**
     * One list instance backs every question in both sections. With scores 1 to 4, six
     * self-confidence choices can sum to 6 through 24 and four motivation choices to 4 through 16.
     */
    private val answers = listOf(
        Answer(stringProvider(R.string.not_all_true), 1),
        Answer(stringProvider(R.string.hardly_true), 2),
        Answer(stringProvider(R.string.moderately_true), 3),
        Answer(stringProvider(R.string.exactly_true), 4),
    )

    /**
     * This same object is the first element of sections, so a status or choice set through either
     * reference is visible through both. Reassigning this var would not replace the element
     * already held in sections. Its outros share threshold 15 with the relations "<" and ">=",
     * which are complementary: 14 meets only "<" and 15 meets only ">=".
     */
    private var selfConfidenceSection = SurveySection(
        intro = Intro(
            imageId = R.drawable.ic_stright_flower,
            title = stringProvider(R.string.self_confidence_intro_title),
            description = stringProvider(R.string.self_confidence_intro_desc),
            trackingName = stringProvider(R.string.self_efficacy_intro_tracking_name),
        ),
        questions = listOf(
            Question(
                title = stringProvider(R.string.self_confidence_question_1),
                answers = answers,
            ),
            Question(
                title = stringProvider(R.string.self_confidence_question_2),
                answers = answers,
            ),
            Question(
                title = stringProvider(R.string.self_confidence_question_3),
                answers = answers,
            ),
            Question(
                title = stringProvider(R.string.self_confidence_question_4),
                answers = answers,
            ),
            Question(
                title = stringProvider(R.string.self_confidence_question_5),
                answers = answers,
            ),
            Question(
                title = stringProvider(R.string.self_confidence_question_6),
                answers = answers,
            ),
        ),
        outro = listOf(
            Outro(
                imageId = R.drawable.ic_flower_shower,
                title = stringProvider(R.string.self_confidence_outro_title),
                description = stringProvider(R.string.self_confidence_outro_1_desc),
                bulletPoints = listOf(
                    stringProvider(R.string.self_confidence_outro_1_bullet_1),
                    stringProvider(R.string.self_confidence_outro_1_bullet_2),
                    stringProvider(R.string.self_confidence_outro_1_bullet_3),
                ),
                requiredScore = 15,
                scoreRelation = "<",
                trackingName = stringProvider(R.string.low_self_efficacy_outro_tracking_name),
            ),
            Outro(
                imageId = R.drawable.ic_flower_shower,
                title = stringProvider(R.string.self_confidence_outro_title),
                description = stringProvider(R.string.self_confidence_outro_2_desc),
                bulletPoints = listOf(
                    stringProvider(R.string.self_confidence_outro_2_bullet_1),
                    stringProvider(R.string.self_confidence_outro_2_bullet_2),
                    stringProvider(R.string.self_confidence_outro_2_bullet_3),
                ),
                requiredScore = 15,
                scoreRelation = ">=",
                trackingName = stringProvider(R.string.high_self_efficacy_outro_tracking_name),
            ),
        ),
        status = SectionStatus.NOT_COMPLETED,
        type = SectionType.SELF_CONFIDENCE,
        trackingName = stringProvider(R.string.self_efficacy_survey_tracking_name),
    )

    /**
     * List order decides which open section incompleteSectionSummary reports and the order of
     * answers in the saved result. The first two motivation questions are tagged INTRINSIC and the
     * last two EXTRINSIC. The outros split around 0, so -2 meets only "<" and 0 meets only ">=".
     */
    private var sections = listOf(
        selfConfidenceSection,
        SurveySection(
            intro = Intro(
                imageId = R.drawable.ic_motivation_opener,
                title = stringProvider(R.string.motivation_intro_title),
                description = stringProvider(R.string.motivation_intro_desc),
                trackingName = stringProvider(R.string.motivation_intro_tracking_name),
            ),
            questions = listOf(
                Question(
                    title = stringProvider(R.string.motivation_question_1),
                    answers = answers,
                    extra = MotivationQuestionType.INTRINSIC,
                ),
                Question(
                    title = stringProvider(R.string.motivation_question_2),
                    answers = answers,
                    extra = MotivationQuestionType.INTRINSIC,
                ),
                Question(
                    title = stringProvider(R.string.motivation_question_3),
                    answers = answers,
                    extra = MotivationQuestionType.EXTRINSIC,
                ),
                Question(
                    title = stringProvider(R.string.motivation_question_4),
                    answers = answers,
                    extra = MotivationQuestionType.EXTRINSIC,
                ),
            ),
            outro = listOf(
                Outro(
                    imageId = R.drawable.ic_flower_worm,
                    title = stringProvider(R.string.motivation_outro_title),
                    description = stringProvider(R.string.motivation_outro_desc),
                    bulletPoints = listOf(
                        stringProvider(R.string.motivation_outro_1_bullet_1),
                        stringProvider(R.string.motivation_outro_1_bullet_2),
                        stringProvider(R.string.motivation_outro_1_bullet_3),
                    ),
                    requiredScore = 0,
                    scoreRelation = ">=",
                    trackingName = stringProvider(R.string.extrinsic_motivation_outro_tracking_name),
                ),
                Outro(
                    imageId = R.drawable.ic_flower_worm,
                    title = stringProvider(R.string.motivation_outro_title),
                    description = stringProvider(R.string.motivation_outro_desc),
                    bulletPoints = listOf(
                        stringProvider(R.string.motivation_outro_2_bullet_1),
                        stringProvider(R.string.motivation_outro_2_bullet_2),
                        stringProvider(R.string.motivation_outro_2_bullet_3),
                    ),
                    requiredScore = 0,
                    scoreRelation = "<",
                    trackingName = stringProvider(R.string.intrinsic_motivation_outro_tracking_name),
                ),
            ),
            status = SectionStatus.NOT_COMPLETED,
            type = SectionType.MOTIVATION,
            trackingName = stringProvider(R.string.motivation_survey_tracking_name),
        ),
    )

    /**
     * Returns a new list in sections order that reflects status changes callers have made. It is
     * empty once every section is completed.
     */
    fun notCompletedSections() = sections.filter { it.status == SectionStatus.NOT_COMPLETED }

    /**
     * Returns the intro and type of the first section still NOT_COMPLETED, or null once every
     * section is completed. With both sections open, this is the self-confidence section.
     */
    fun incompleteSectionSummary() = notCompletedSections().let {
        // Guards first(), which would throw on an empty list.
        if (it.isNotEmpty()) {
            it.first().intro to it.first().type
        } else {
            null
        }
    }

    /**
     * An unanswered question is left out rather than sent empty. If nothing was answered, an empty
     * result is still sent and completion is still recorded.
     */
    suspend fun saveSurvey() {
        // Motivation questions are sent with this prefix before the question title
        val motivationStartingText = "${stringProvider(R.string.i_am_starting_headspace)} "
        // Keeps section order and then question order. Six answered self-confidence questions and
        // four answered motivation questions give ten results, in that order.
        val questionsAndAnswers = sections
            .flatMap { section ->
                section.questions
                    .filter { it.choice != null }
                    .map {
                        // Only the chosen answer's text is sent; its numeric score is not. The
                        // `!!` cannot fail because the filter above already dropped questions with
                        // a null choice.
                        QuestionResult(
                            null,
                            listOf(com.dravivan.android.common.survey.Answer(null, it.choice!!.text)),
                            if (section.type == SectionType.MOTIVATION) {
                                "$motivationStartingText${it.title}"
                            } else {
                                // Self-confidence titles are sent unchanged, without the
                                // motivation prefix.
                                it.title
                            },
                        )
                    }
            }
        val result = SurveyResult(questionsAndAnswers)
        // If this call throws, the completion flag below is never set, so the questionnaire is not
        // marked done.
        onboardingQuestionnaireRemoteDataSource.saveSurvey(result)
        // Runs only after the remote save has returned.
        newMemberOnboardingCompletionManager.setQuestionaireHasBeenCompleted()
    }

    /**
     * Content for a section's opening screen; imageId is a drawable resource id.
     */
    data class Intro(
        val imageId: Int,
        val title: String,
        val description: String,
        val trackingName: String,
    )

    /**
     * requiredScore and scoreRelation describe a comparison as data. This class never evaluates
     * it, so the relation string must be one the consuming code recognizes.
     */
    data class Outro(
        val imageId: Int,
        val title: String,
        val description: String,
        val bulletPoints: List<String>,
        val requiredScore: Int,
        val scoreRelation: String,
        val trackingName: String,
    )

    /**
     * questions, status and totalScore are vars, and data-class equality and hashCode include
     * them. A section's equality and hash therefore change as it is answered or completed.
     * totalScore stays null until something assigns it.
     */
    data class SurveySection(
        val intro: Intro,
        var questions: List<Question>,
        val outro: List<Outro>,
        var status: SectionStatus,
        val type: SectionType,
        var totalScore: Int? = null,
        val trackingName: String,
    )

    /**
     * extra holds a MotivationQuestionType for motivation questions and null for self-confidence
     * questions. choice is null until an answer is recorded, and saveSurvey skips questions whose
     * choice is null.
     */
    data class Question(
        val title: String,
        val answers: List<Answer>,
        var choice: Answer? = null,
        val extra: Any? = null,
    )

    /**
     * text is both shown to the member and sent by saveSurvey. score is the 1 to 4 value on the
     * shared scale.
     */
    data class Answer(
        val text: String,
        val score: Int,
    )

}
