/*
 * Tests MemberOutcomesRepository against a hand-written AssessmentApi that serves whatever the
 * assessments list holds at the moment of each call. Preferences sit on a real shared-preferences
 * file. UserRepository is built from mocks, real mappers and the system telephony manager. The
 * tests cover the profile orange dot, the per-metric first-completion flags and their clearing,
 * and how a result with an unknown metric is mapped.
 */
package com.dravivan.android.memberoutcomes.data

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.survey.SurveyApi
import com.dravivan.android.common.survey.SurveyRemoteDataSource
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi
import com.dravivan.android.memberoutcomes.data.network.AssessmentNetwork
import com.dravivan.android.memberoutcomes.data.network.AssessmentOnboardingResponseNetwork
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource
import com.dravivan.android.memberoutcomes.data.network.AssessmentsResponseNetwork
import com.dravivan.android.memberoutcomes.data.network.GraphModalNetwork
import com.dravivan.android.memberoutcomes.data.network.GraphNetwork
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class MemberOutcomesRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("member-outcomes-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))
    )
    /**
     * A var so each test can swap the list. Every fake API call reads its current value.
     */
    private var assessments = listOf<AssessmentNetwork>()
    private val assessmentApi = object : AssessmentApi {
        // The date and limit arguments are ignored, and the whole list is returned.
        override suspend fun getAssessments(date: String, limit: Int) = AssessmentsResponseNetwork(assessments)
        // first() throws NoSuchElementException when no assessment has the survey id.
        override suspend fun getAssessmentResult(surveyId: String) = assessments.first { it.surveyId == surveyId }
        // Onboarding returns an empty list, and marking it completed always succeeds.
        override suspend fun getSurveyOnboarding(metricName: String) = AssessmentOnboardingResponseNetwork(listOf())
        override suspend fun setOnboardingCompleted(metricName: String): Response<Unit> = Response.success(Unit)
    }
    /**
     * The survey and user APIs are mocks, so only the assessment API returns real data. The same
     * prefs are passed to both repositories.
     */
    private val repository = MemberOutcomesRepository(
        SurveyRemoteDataSource(mock(SurveyApi::class.java)),
        AssessmentRemoteDataSource(assessmentApi),
        prefs,
        UserRepository(
            prefs,
            UserLocalDataSource(mock(UserSettingDao::class.java)),
            UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), mock(Logger::class.java))),
            EntityToRequestMapper(),
            ResponseToEntityMapper(),
            UserLocalRepository(prefs),
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )
    )

    /**
     * Builds an assessment with survey id "survey-<metric>", a minimal graph and empty modals.
     */
    private fun assessment(metric: String, isAvailable: Boolean, isCompleted: Boolean) = AssessmentNetwork(
        metric, isAvailable, isCompleted, "2024-03-01", "survey-$metric",
        GraphNetwork(1, listOf(), 10, 0, listOf(), ""), GraphModalNetwork(), GraphModalNetwork()
    )

    @Test
    fun orangeDotShowsOnlyWhileAnAvailableAssessmentIsNotCompleted() = runBlocking {
        // Stress is available but completed, and anxiety is not available, so neither calls for
        // the dot.
        assessments = listOf(assessment("stress", true, true), assessment("anxiety", false, false))
        assertFalse(repository.getProfileOrangeDot())
        // Adding an available, uncompleted depression assessment turns the dot on.
        assessments = assessments + assessment("depression", true, false)
        assertTrue(repository.getProfileOrangeDot())
        // The result is also written to the orange-dot preference.
        assertTrue(prefs.read(Preferences.ProfileOrangeDot))
    }

    @Test
    fun completingASurveyRecordsItsMetricAndClearsTheOrangeDot() {
        // The dot is set first, so the check below shows completeSurvey clears it.
        prefs.write(Preferences.ProfileOrangeDot, true)
        repository.completeSurvey(Metric.ANXIETY)
        // The completion flag is keyed by metric name, so only "anxiety" is set and "stress" stays
        // false.
        assertTrue(prefs.read(Preferences.MyProgressSurveyFirstCompletion("anxiety")))
        assertFalse(prefs.read(Preferences.MyProgressSurveyFirstCompletion("stress")))
        assertFalse(prefs.read(Preferences.ProfileOrangeDot))
        // Clearing user data resets the first-completion flag as well.
        repository.clearUserData()
        assertFalse(prefs.read(Preferences.MyProgressSurveyFirstCompletion("anxiety")))
    }

    @Test
    fun anAssessmentOfAnUnknownMetricKeepsItsNameOverTheStressFallback() = runBlocking {
        assessments = listOf(assessment("sleep", true, false))
        // "sleep" matches no Metric, so the metric falls back to STRESS while metricName keeps the
        // name the API sent.
        val result = repository.getAssessmentResult("survey-sleep").toDomainObject()
        assertEquals(Metric.STRESS to "sleep", result.metric to result.metricName)
        // Mapping goes through the case-insensitive lookup, so "Anxiety" maps to ANXIETY.
        assertEquals(Metric.ANXIETY, assessment("Anxiety", true, false).toDomainObject().metric)
    }
}
