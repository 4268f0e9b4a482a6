/*
 * Shows one challenge on the home screen as a custom ConstraintLayout with three text views: a
 * title, a subtitle and a content line. populateData picks a branch from the challenge status,
 * then from whether the user joined and whether the challenge has started, and each branch fills
 * the views through the shared text setters. One branch hides the subtitle and setSubtitleText
 * makes it visible again, so a view that is bound more than once recovers. A status other than
 * progress, success or failed leaves the views as they were.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.homescreen.models.ChallengeModuleDataObject
import android.widget.TextView
import com.dravivan.android.challenge.dashboard.ChallengeCurrentStatus
import com.dravivan.android.challenge.toLetterFormat
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.extensions.toStringFormat

class ChallengeTypeModule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // This attaches the inflated layout to this view, so the view lookups used below resolve
        // against its children.
        LayoutInflater.from(context).inflate(R.layout.customview_module_challenge, this, true)
    }

    fun populateData(challenge: ChallengeModuleDataObject) {

        // The status is matched against the enum ids, and there is no else branch, so an unmatched
        // status leaves any earlier text in place.
        when (challenge.status) {

            ChallengeCurrentStatus.PROGRESS.id -> {
                setProgressStatusData(challenge)
            }

            ChallengeCurrentStatus.SUCCESS.id, ChallengeCurrentStatus.FAILED.id -> {
                setFinishedStatusData(challenge)
            }
        }
    }

    private fun setProgressStatusData(challenge: ChallengeModuleDataObject) {
        if (challenge.isJoined) {
            setProgressJoinedStatusData(challenge)
        } else {
            setProgressNotJoinedStatusData(challenge)
        }
    }

    /**
     * Success and failed render the same way: only the name changes, while the subtitle and
     * content use fixed strings.
     */
    private fun setFinishedStatusData(challenge: ChallengeModuleDataObject) {

        setTitleText(challenge.name)
        setSubtitleText(resources.getString(R.string.challenge_home_module_ended))
        setContentText(resources.getString(R.string.challenge_home_module_see_results))
    }

    private fun setProgressNotJoinedStatusData(challenge: ChallengeModuleDataObject) {

        // A currentDay of zero or below counts as not started yet.
        if (challenge.currentDay > 0) {
            setProgressStartedAndNotJoinedStatusData(challenge)
        } else {
            setProgressNotStartedAndNotJoinedStatusData(challenge)
        }
    }

    private fun setProgressJoinedStatusData(challenge: ChallengeModuleDataObject) {
        if (challenge.currentDay > 0) {
            setProgressStartedAndJoinedStatusData(challenge)
        } else {
            setProgressNotStartedAndJoinedStatusData(challenge)
        }
    }

    private fun setProgressNotStartedAndJoinedStatusData(challenge: ChallengeModuleDataObject) {

        // If the string does not parse with this pattern, startDate is null and is still passed on
        // as the format argument.
        val startDate = challenge.startDate.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.let {
            it.toStringFormat("MMM' 'dd")
        }

        setTitleText(challenge.name)
        // Hiding the subtitle here lasts until setSubtitleText runs again on a later bind.
        findViewById<TextView>(R.id.subtitleTextView).visibility = View.GONE
        setContentText(resources.getString(R.string.challenge_home_starts_on, startDate))
    }

    private fun setProgressNotStartedAndNotJoinedStatusData(challenge: ChallengeModuleDataObject) {

        val startDate = challenge.startDate.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.let {
            it.toStringFormat("MMM' 'dd")
        }

        setTitleText(challenge.name)
        setSubtitleText(resources.getString(R.string.challenge_home_starts_on, startDate))
        setContentText(resources.getString(R.string.challenge_home_save_your_spot))
    }

    /**
     * The subtitle gets the current day and the last day, computed as currentDay plus daysToGo
     * minus one; for example, day 3 with daysToGo 5 passes 3 and 7.
     */
    private fun setProgressStartedAndJoinedStatusData(challenge: ChallengeModuleDataObject) {
        setTitleText(challenge.name)
        setSubtitleText(
            resources.getString(
                R.string.challenge_home_module_progress,
                challenge.currentDay,
                challenge.currentDay + challenge.daysToGo - 1
            )
        )
        setContentText(getMeditatedSummary(challenge))
    }

    /**
     * Produces the same text as the joined variant, so joining changes nothing once the challenge
     * has started.
     */
    private fun setProgressStartedAndNotJoinedStatusData(challenge: ChallengeModuleDataObject) {
        setTitleText(challenge.name)
        setSubtitleText(
            resources.getString(
                R.string.challenge_home_module_progress,
                challenge.currentDay,
                challenge.currentDay + challenge.daysToGo - 1
            )
        )
        setContentText(getMeditatedSummary(challenge))
    }

    private fun setTitleText(text: String) {
        findViewById<TextView>(R.id.titleTextView).text = text
    }

    private fun setSubtitleText(text: String) {
        findViewById<TextView>(R.id.subtitleTextView).text = text
        // This is needed because the not-started joined branch may have hidden the subtitle in an
        // earlier bind.
        findViewById<TextView>(R.id.subtitleTextView).visibility = View.VISIBLE
    }

    private fun setContentText(text: String) {
        findViewById<TextView>(R.id.contentTitleTextView).text = text
    }


    /**
     * Formats totalMeditated and target through toLetterFormat and places both into one resource
     * string.
     */
    fun getMeditatedSummary(challenge: ChallengeModuleDataObject): String {
        return resources.getString(
            R.string.challenge_home_module_meditated_value,
            challenge.totalMeditated.toLetterFormat(),
            challenge.target.toLetterFormat()
        )
    }
}
