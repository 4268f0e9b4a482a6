/*
 * Supplies the new member onboarding module's data for the mode screen. When the variation allows
 * the module and the experiment has an active day, it requests the completion flag remotely,
 * passes each result to saveCompletion, and offers getFromLocal as an alternative source.
 * Otherwise it returns an empty module model. Remote and local models are built the same way: the
 * completion flag plus the current user ID and the experiment's completed-day count. The locally
 * stored flag is shared state. saveCompletion writes it, getFromLocal reads it, and clearing
 * language data deletes it.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache
import com.dravivan.android.common.experimenter.helpers.NewMemberOnboardingVariation
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.modules.LanguageDataCleanable
import com.dravivan.android.mode.modules.ModeModuleRepository

import unnamed.ModeDataModel
import unnamed.gw3
import unnamed.o54

class NewMemberOnboardingRepository(
    private val userRepository: UserRepository,
    private val remoteDataSource: NewMemberOnboardingRemoteDataSource,
    private val localDataSource: NewMemberOnboardingLocalDataSource,
    private val experimenterManager: ExperimenterManager,
    private val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val featureFlagImpressionCache: FeatureFlagImpressionCache,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val newMemberOnboardingCompletionManager: NewMemberOnboardingCompletionManager,
    private val newMemberOnboardingVariation: NewMemberOnboardingVariation
) : ModeModuleRepository, LanguageDataCleanable {

    override fun getData(
        slug: String,
        url: String,
        modeId: String?,
        modeName: String?,
        collectionIndex: Int
    ): o54<ModeDataModel> {
        // Both checks must hold. If the variation is off, or currentDayInActiveExperiment returns
        // 0 or less, no request is made and the empty module is returned.
        return if (newMemberOnboardingVariation.shouldShowDplModule() && experimenterManager.currentDayInActiveExperiment(Feature.NewMemberOnboarding) > 0) {
            // Runs before the request. If onboarding has expired, it switches the feature off in
            // both caches and writes 0 as the stored day count. This call still goes on to fetch
            // data, because the condition was already evaluated.
            checkNewMemberOnboardingCompletion()
            // The URL holds the literal text ${surveySlug}, which the backslash keeps Kotlin from
            // interpolating. That text is replaced with SLUG_PLACEHOLDER before the request.
            getFromRemote(url.replace("\${surveySlug}", SLUG_PLACEHOLDER))
                .u {
                    // Builds the model from the last flag stored by saveCompletion rather than
                    // from a network response.
                    getFromLocal()
                }
                .r { it.wrapModel() }
        } else {
            getEmpty()
        }
    }

    /**
     * Reset the experiment once new member onboarding has expired
     */
    private fun checkNewMemberOnboardingCompletion() {
        if (newMemberOnboardingCompletionManager.hasNewMemberOnboardingExpired()) {
            featureFlagImpressionCache.saveImpression(Feature.NewMemberOnboarding, false)
            featureFlagHeaderCache.setFeature(Feature.NewMemberOnboarding, userRepository.getUserId(), false)
            sharedPrefsDataSource.write(Preferences.DaysInActiveExperiment(Feature.NewMemberOnboarding), 0)
        }
    }

    /**
     * After this deletion, a later getFromLocal reads whatever localDataSource returns when
     * nothing is saved.
     */
    override fun clearLanguageSpecificData() {
        localDataSource.deleteNewMemberOnboarding()
    }

    override fun getEmpty(): o54<ModeDataModel> {
        return o54.q(ModeDataModel.NewMemberOnboarding())
    }

    private fun getFromLocal(): o54<NewMemberOnboardingModel> {
        return o54.q(
            NewMemberOnboardingModel(
                userRepository.getUserId(),
                localDataSource.getNewMemberOnboarding(),
                experimenterManager.getExperimentDayCompletedCount(Feature.NewMemberOnboarding)
            )
        )
    }

    /**
     * gw3.c is passed to y as given, and each mapped model is then passed to saveCompletion
     * through j.
     */
    private fun getFromRemote(url: String): o54<NewMemberOnboardingModel> {
        return remoteDataSource.hasUserCompletedOnboarding(url)
            .y(gw3.c)
            .r { it.toDomainModel() }
            .j { it.saveCompletion() }
    }

    private fun NewMemberOnboardingModel.saveCompletion() {
        localDataSource.saveNewMemberOnboarding(onboardingCompleted)
    }

    private fun NewMemberOnboardingModel.wrapModel(): ModeDataModel {
        return ModeDataModel.NewMemberOnboarding(this)
    }

    /**
     * Adds the current user ID and the completed-day count, which the network response does not
     * carry.
     */
    private fun NewMemberOnboardingNetwork.toDomainModel(): NewMemberOnboardingModel {
        return toDomainObject(
            userRepository.getUserId(),
            experimenterManager.getExperimentDayCompletedCount(Feature.NewMemberOnboarding)
        )
    }
}
