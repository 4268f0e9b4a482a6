/*
 * Builds the goal-setting survey in memory at construction: one section holding three questions,
 * for a focus area, a number of days, and reminders. Focus answers take their scores from an enum,
 * and day answers score the day count itself. The reminders text depends on the free-day count
 * read from the local data source. The section starts not completed, and the section list holds
 * the very same object as currentSection.
 */
package com.dravivan.android.goal.data

import com.dravivan.android.R
import com.dravivan.android.common.survey.IAnswer
import com.dravivan.android.common.survey.IQuestion
import com.dravivan.android.common.utils.PluralsProvider
import com.dravivan.android.core.common.resource.StringProvider
import unnamed.GoalSettingsLocalDataSource

class GoalSettingsRepository(val goalSettingsLocalDataSource: GoalSettingsLocalDataSource,
                             val stringProvider: StringProvider,
                             val pluralsProvider: PluralsProvider) {

    val focusAnswers: List<SurveyAnswer>

    val focusQuestion: SurveyQuestion
    val daysQuestion: SurveyQuestion
    /**
     * This is the same instance as the only entry in sections, so a change to its questions or
     * status shows through both until either property is reassigned.
     */
    var currentSection : SurveySection

    var sections: List<SurveySection>

    init {
        // The list order is the display order, and the scores run from 1 to 5 as given by
        // FocusModel.
        focusAnswers = listOf(
            SurveyAnswer(stringProvider(R.string.be_more_present), FocusModel.MORE_PRESENT.value),
            SurveyAnswer(stringProvider(R.string.reduce_anxiey), FocusModel.REDUCE_ANXIETY.value),
            SurveyAnswer(stringProvider(R.string.reduce_stress), FocusModel.REDUCE_STRESS.value),
            SurveyAnswer(stringProvider(R.string.sleep_better), FocusModel.SLEEP_BETTER.value),
            SurveyAnswer(stringProvider(R.string.feel_calm), FocusModel.FEEL_CALM.value)
        )

        focusQuestion = SurveyQuestion(
                stringProvider(R.string.what_is_the_main_thing),
                stringProvider(R.string.choose_the_option),
                focusAnswers
            )


        daysQuestion = SurveyQuestion(
                stringProvider(R.string.how_many_days),
                stringProvider(R.string.there_is_no_right),
                  mutableListOf<SurveyAnswer>(
                      SurveyAnswer(stringProvider(R.string.one_day), 1)).apply {
                        addAll((2..7).map {
                            SurveyAnswer(stringProvider.withArgs(R.string.n_days , it.toString()), it)
                        })
                },
                showUpperText = true)

        val questions = listOf(
                focusQuestion,
                daysQuestion,
                buildRemindersQuestion()
        )

        currentSection = SurveySection(questions, SectionStatus.NOT_COMPLETED, stringProvider(R.string.motivation_survey_tracking_name))
        sections = listOf(currentSection)
    }

    /**
     * Reads the free-day count once and uses it as both the plural quantity and the format
     * argument. With no answers, this question offers only the continue button.
     */
    fun buildRemindersQuestion(): SurveyQuestion = with(goalSettingsLocalDataSource.getFreeDays()) {
        SurveyQuestion(
            stringProvider(R.string.get_reminders),
            pluralsProvider.getQuantityString(R.plurals.we_will_help, this, this),
            emptyList(),
            imageId = R.drawable.ic_flower_shower_large,
            showContinueButton = true,
            title = stringProvider(R.string.get_reminders)
        )
    }

    data class SurveySection(var questions: List<SurveyQuestion>, var status: SectionStatus, val trackingName: String)

    /**
     * Every field is fixed except choice, which starts null and holds the selected answer.
     */
    data class SurveyQuestion(val imageTitle: String? = null,
                              val instructions: String,
                              override val answers: List<IAnswer>,
                              override var choice: IAnswer? = null,
                              val showUpperText: Boolean = false,
                              val imageId: Int = R.drawable.ic_flower,
                              val showContinueButton: Boolean = false,
                              override val title: String = "") : IQuestion {

        override fun toString(): String =
            "Question(imageTitle=$imageTitle, instructions=$instructions, answers=$answers, choice=$choice, " +
                "showUpperText=$showUpperText, imageId=$imageId, showContinueButton=$showContinueButton, title=$title)"
    }

    data class SurveyAnswer(override val text : String,
                            override val score : Int) : IAnswer {

        override fun toString(): String = "Answer(text=$text, score=$score)"
    }

    /**
     * The value becomes the score of the matching focus answer.
     */
    enum class FocusModel(val value: Int) {
        MORE_PRESENT(1),
        REDUCE_ANXIETY(2),
        REDUCE_STRESS(3),
        SLEEP_BETTER(4),
        FEEL_CALM(5)
    }
}
