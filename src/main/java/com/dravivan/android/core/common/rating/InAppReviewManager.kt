/*
 * Decides whether to show the Play in-app review and, if so, runs it in two asynchronous steps:
 * requestReviewFlow obtains a ReviewInfo, then launchReviewFlow shows it over the given activity.
 * A shown flag and a millisecond timestamp in preferences are written by markInAppReviewShown and
 * read by isInAppReviewAvailable to space reviews apart.
 */
package com.dravivan.android.core.common.rating

import android.app.Activity
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.util.Locale
import java.util.concurrent.TimeUnit

class InAppReviewManager(
    private val manager: ReviewManager,
    private val prefsDataSource: SharedPrefsDataSource,
    private val logger: Logger
) {

    /**
     * Returns without calling onSuccess when the review is not eligible.
     */
    fun startInAppReview(
        activity: Activity,
        onSuccess: () -> Unit
    ) {
        val isInAppReviewAvailable = isInAppReviewAvailable()
        logger.debug("startInAppReview isInAppReviewAvailable = $isInAppReviewAvailable")
        when {
            isInAppReviewAvailable -> requestReviewFlow(activity, onSuccess)
            else -> return
        }
    }

    /**
     * Yields -1 when the task has no exception or one that is not a ReviewException.
     */
    private fun reviewErrorCode(task: Task<ReviewInfo>) =
        (task.exception as? ReviewException)?.errorCode ?: -1

    private fun requestReviewFlow(
        activity: Activity,
        onSuccess: () -> Unit
    ) {
        manager.requestReviewFlow().addOnCompleteListener { task: Task<ReviewInfo> ->
            logger.debug("requestReviewFlow complete")
            if (task.isSuccessful) {
                val reviewInfo = task.result
                launchReviewFlow(activity, reviewInfo, onSuccess)
            } else {
                logger.error("launchReviewFlow error, code=${reviewErrorCode(task)}, reason=${task.exception}")
            }
        }
    }

    private fun launchReviewFlow(
        activity: Activity,
        reviewInfo: ReviewInfo,
        onSuccess: () -> Unit
    ) {
        val flow = manager.launchReviewFlow(activity, reviewInfo)

        // A complete listener runs whether the launch succeeded or failed, so the review is
        // recorded as shown and onSuccess runs in both cases; failures are also logged below.
        flow.addOnCompleteListener {
            logger.debug("launchReviewFlow complete")
            markInAppReviewShown()
            onSuccess()
        }

        flow.addOnFailureListener {
            logger.error("launchReviewFlow error, reason=$it")
        }
    }

    private fun markInAppReviewShown() {
        prefsDataSource.write(Preferences.InAppReviewShown, true)
        prefsDataSource.write(Preferences.InAppReviewDate, System.currentTimeMillis())
    }

    /**
     * Eligible if never shown; otherwise the stored date must be nonzero and the whole days since
     * it, truncated by toDays, must exceed 30 for US users or 60 for others. For example, 30.9
     * days truncates to 30, which does not exceed 30, so a US user becomes eligible only after 31
     * full days.
     */
    private fun isInAppReviewAvailable(): Boolean {
        val inAppReviewShowed = prefsDataSource.read<Boolean>(Preferences.InAppReviewShown)
        val countryCode = prefsDataSource.read<String>(Preferences.UserCountryCode)
        val isUSerFromUS = countryCode == Locale.US.country
        val inAppReviewDate = prefsDataSource.read<Long>(Preferences.InAppReviewDate)
        val diffDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - inAppReviewDate)
        return !inAppReviewShowed || (
            inAppReviewDate != 0L && (
                if (isUSerFromUS) {
                    diffDays > DAYS_NUMBER_BETWEEN_REVIEWS_US_USERS
                } else {
                    diffDays > DAYS_NUMBER_BETWEEN_REVIEWS
                }
                )
            )
    }

    companion object {
        private const val DAYS_NUMBER_BETWEEN_REVIEWS = 60
        private const val DAYS_NUMBER_BETWEEN_REVIEWS_US_USERS = 30

        const val TRIGGER_MINUTES = 20
    }
}
