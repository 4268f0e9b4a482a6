/*
 * Binds each web service interface to a Retrofit proxy made by retrofit.create from the one
 * unqualified Retrofit in the singleton graph, so every service shares that instance's base URL,
 * HTTP client and converters. Dagger picks a method by its return type plus any qualifier, never
 * by its name. No method is scoped, so each injection, and each get() of the factories that call
 * these methods, runs the method again and yields a fresh proxy. UserConsentApi and
 * UserOnboardingApi each have a plain binding and a @Named one.
 */
package com.dravivan.android.common.di

import com.dravivan.android.auth.data.AuthApi
import com.dravivan.android.auth.mfa.data.Auth0Api
import com.dravivan.android.auth.ui.benefit.email.api.BenefitEmailApi
import com.dravivan.android.auth.ui.sso.orglookup.api.SsoConnectionsApi
import com.dravivan.android.challenge.data.ChallengeApi
import com.dravivan.android.common.content.network.ContentApi
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi
import com.dravivan.android.common.privilege.network.PrivilegeApi
import com.dravivan.android.common.share.CommunityApi
import com.dravivan.android.contentshare.data.ContentShareApi
import com.dravivan.android.core.common.ginger.gingerUser.GingerUserApi
import com.dravivan.android.core.common.profile.ProfileApi
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesApi
import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.favorites.data.FavoritesApi
import com.dravivan.android.feature.care.network.api.GingerSubscriptionApi
import com.dravivan.android.feature.settings.consent.data.UserConsentApi
import com.dravivan.android.feature.settings.data.SettingsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CListenerSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CMobileSessionsApi
import com.dravivan.android.common.survey.SurveyApi
import com.dravivan.android.memberoutcomes.data.network.AssessmentApi
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi
import com.dravivan.android.mode.modules.heroshuffle.data.network.HeroShuffleApi
import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingApi
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi
import com.dravivan.android.mode.modules.upsell.data.UpsellApi
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi
import com.dravivan.android.onboarding.data.network.UserOnboardingApi
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryApi
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteApi
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi
import com.dravivan.android.feature.settings.payment.data.GingerPaymentApi
import com.dravivan.android.feature.settings.payment.data.PaymentsStripeApi
import com.dravivan.android.groupmeditation.data.network.GMBasecampApi
import com.dravivan.android.guidedprogram.data.GuidedProgramApi
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerSchedulingApi
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsApi
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleApi
import com.dravivan.android.mode.modules.hero.data.HeroApi
import com.dravivan.android.mode.modules.recent.data.RecentApi
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationApi
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi
import com.dravivan.android.profilehost.journey.data.ProgressionApi
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi
import com.dravivan.android.topic.network.TopicApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.dravivan.android.common.playlist.PlaylistApi
import com.dravivan.android.common.search.SearchApi
import javax.inject.Named
import retrofit2.Retrofit
import unnamed.CommunityDiscussionsApi
import unnamed.OnboardingExperiment4Api
import unnamed.ReferralsApi
import unnamed.UserRemindersApi

/**
 * The Retrofit services of the app's web API, each created from the Retrofit it is given.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiDaggerModule {

    /**
     * retrofit.create throws IllegalArgumentException for a class that is not an interface, or for
     * an interface with type parameters, so such a mistake shows up the first time this binding is
     * injected, not at build time.
     */
    @Provides
    fun provideActivityHistoryApi(retrofit: Retrofit): ActivityHistoryApi = retrofit.create(ActivityHistoryApi::class.java)

    /**
     * Retrofit parses a service method's annotations when that method is first invoked, unless the
     * Retrofit was built with validateEagerly, so a malformed endpoint fails at that call and not
     * here.
     */
    @Provides
    fun provideAuth0Api(retrofit: Retrofit): Auth0Api = retrofit.create(Auth0Api::class.java)

    /**
     * The proxy adds nothing of its own beyond the interface; each request it makes goes through
     * the shared Retrofit's call factory and converters.
     */
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    fun provideBenefitEmailApi(retrofit: Retrofit): BenefitEmailApi = retrofit.create(BenefitEmailApi::class.java)

    @Provides
    fun provideBuddiesApi(retrofit: Retrofit): BuddiesApi = retrofit.create(BuddiesApi::class.java)

    @Provides
    fun provideChallengeApi(retrofit: Retrofit): ChallengeApi = retrofit.create(ChallengeApi::class.java)

    /**
     * The method name differs from the type it returns, and Dagger keys this binding on
     * UserConsentApi alone, so a second unqualified UserConsentApi provider in the singleton graph
     * would fail the build as a duplicate binding.
     */
    @Provides
    fun provideConsentsApi(retrofit: Retrofit): UserConsentApi = retrofit.create(UserConsentApi::class.java)

    @Provides
    fun provideFavoritesApi(retrofit: Retrofit): FavoritesApi = retrofit.create(FavoritesApi::class.java)

    @Provides
    fun provideGingerUserApi(retrofit: Retrofit): GingerUserApi = retrofit.create(GingerUserApi::class.java)

    @Provides
    fun provideGingerSubscriptionApi(retrofit: Retrofit): GingerSubscriptionApi = retrofit.create(GingerSubscriptionApi::class.java)

    @Provides
    fun provideD2CListenerSessionsApi(retrofit: Retrofit): D2CListenerSessionsApi = retrofit.create(D2CListenerSessionsApi::class.java)

    @Provides
    fun provideD2CMobileSessionsApi(retrofit: Retrofit): D2CMobileSessionsApi = retrofit.create(D2CMobileSessionsApi::class.java)

    @Provides
    fun provideMindfulMomentsApi(retrofit: Retrofit): MindfulMomentsApi = retrofit.create(MindfulMomentsApi::class.java)

    @Provides
    fun provideOnboardingApi(retrofit: Retrofit): UserOnboardingApi = retrofit.create(UserOnboardingApi::class.java)

    @Provides
    fun providePrivilegeApi(retrofit: Retrofit): PrivilegeApi = retrofit.create(PrivilegeApi::class.java)

    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    fun provideSettingsApi(retrofit: Retrofit): SettingsApi = retrofit.create(SettingsApi::class.java)

    @Provides
    fun provideSsoConnectionsApi(retrofit: Retrofit): SsoConnectionsApi = retrofit.create(SsoConnectionsApi::class.java)

    @Provides
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    @Provides
    fun provideSurveyApi(retrofit: Retrofit): SurveyApi = retrofit.create(SurveyApi::class.java)

    /**
     * Renaming any of these methods leaves injection unchanged, but changing a return type moves
     * the binding to another key, and every site that asked for the old type loses it.
     */
    @Provides
    fun provideUpsell(retrofit: Retrofit): UpsellApi = retrofit.create(UpsellApi::class.java)

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Named("userConsentApi")
    fun provideUserConsentApi(retrofit: Retrofit): UserConsentApi = retrofit.create(UserConsentApi::class.java)

    @Provides
    @Named("userOnboardingApi")
    fun provideUserOnboardingApi(retrofit: Retrofit): UserOnboardingApi = retrofit.create(UserOnboardingApi::class.java)

    @Provides
    fun provideUserRemindersApi(retrofit: Retrofit): UserRemindersApi = retrofit.create(UserRemindersApi::class.java)

    @Provides
    fun provideAssessmentApi(retrofit: Retrofit): AssessmentApi = retrofit.create(AssessmentApi::class.java)

    @Provides
    fun provideHeroShuffleApi(retrofit: Retrofit): HeroShuffleApi = retrofit.create(HeroShuffleApi::class.java)

    @Provides
    fun provideNewMemberOnboarding(retrofit: Retrofit): NewMemberOnboardingApi = retrofit.create(NewMemberOnboardingApi::class.java)

    @Provides
    fun provideCollectionsApi(retrofit: Retrofit): ScrollableCollectionApi = retrofit.create(ScrollableCollectionApi::class.java)

    /**
     * TopicModeModuleApi and the TopicApi below are separate types, so each has its own binding
     * and its own proxies.
     */
    @Provides
    fun provideTopicModeModuleApi(retrofit: Retrofit): TopicModeModuleApi = retrofit.create(TopicModeModuleApi::class.java)

    /** The topic shelves service (the topic shelf remote data source calls it). */
    @Provides
    fun provideTopicShelfApi(retrofit: Retrofit): TopicApi = retrofit.create(TopicApi::class.java)

    @Provides
    fun provideTabbedContentApi(retrofit: Retrofit): TabbedContentApi = retrofit.create(TabbedContentApi::class.java)

    @Provides
    fun provideWakeUpApi(retrofit: Retrofit): WakeUpModuleApi = retrofit.create(WakeUpModuleApi::class.java)

    @Provides
    fun provideCommunityApi(retrofit: Retrofit): CommunityApi = retrofit.create(CommunityApi::class.java)

    @Provides
    fun provideContentApi(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    @Provides
    fun provideContentAggregationApi(retrofit: Retrofit): ContentAggregationApi = retrofit.create(ContentAggregationApi::class.java)

    @Provides
    fun provideContentShareApi(retrofit: Retrofit): ContentShareApi = retrofit.create(ContentShareApi::class.java)

    @Provides
    fun provideDynamicPlaylistSectionApi(retrofit: Retrofit): DynamicPlaylistSectionApi =
        retrofit.create(DynamicPlaylistSectionApi::class.java)

    @Provides
    fun provideEdhsApi(retrofit: Retrofit): EdhsApi = retrofit.create(EdhsApi::class.java)

    @Provides
    fun provideSearchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @Provides
    fun provideCommunityDiscussionsApi(retrofit: Retrofit): CommunityDiscussionsApi =
        retrofit.create(CommunityDiscussionsApi::class.java)

    @Provides
    fun provideReferralsApi(retrofit: Retrofit): ReferralsApi = retrofit.create(ReferralsApi::class.java)

    @Provides
    fun providePlaylistApi(retrofit: Retrofit): PlaylistApi = retrofit.create(PlaylistApi::class.java)

    /**
     * ApiDaggerModule_ProvideFeaturedRecentApiFactory calls this from its static
     * provideFeaturedRecentApi, which turns a null result into a NullPointerException, and its
     * get() fetches a Retrofit and calls here anew each time.
     */
    @Provides
    fun provideFeaturedRecentApi(retrofit: Retrofit): FeaturedRecentApi = retrofit.create(FeaturedRecentApi::class.java)

    /**
     * ApiDaggerModule_ProvideGMBasecampApiFactory wraps this call in the same non-null check and
     * runs it again on each get().
     */
    @Provides
    fun provideGMBasecampApi(retrofit: Retrofit): GMBasecampApi = retrofit.create(GMBasecampApi::class.java)

    /**
     * Called by ApiDaggerModule_ProvideGingerAccountDeleteApiFactory, where a null result would
     * become a NullPointerException instead of reaching a caller.
     */
    @Provides
    fun provideGingerAccountDeleteApi(retrofit: Retrofit): GingerAccountDeleteApi = retrofit.create(GingerAccountDeleteApi::class.java)

    /**
     * Each get() of ApiDaggerModule_ProvideGingerSchedulingApiFactory reads a Retrofit from its
     * provider and calls this again, so that factory reuses no proxy.
     */
    @Provides
    fun provideGingerSchedulingApi(retrofit: Retrofit): GingerSchedulingApi = retrofit.create(GingerSchedulingApi::class.java)

    /**
     * Reached through ApiDaggerModule_ProvideGoalSettingsApiFactory, which holds only the module
     * and a Retrofit provider.
     */
    @Provides
    fun provideGoalSettingsApi(retrofit: Retrofit): GoalSettingsApi = retrofit.create(GoalSettingsApi::class.java)

    @Provides
    fun provideOnboardingExperiment4Api(retrofit: Retrofit): OnboardingExperiment4Api =
        retrofit.create(OnboardingExperiment4Api::class.java)

    /**
     * The static provideGroupMeditationApi in ApiDaggerModule_ProvideGroupMeditationApiFactory can
     * reach this without a factory instance, given a module and a Retrofit.
     */
    @Provides
    fun provideGroupMeditationApi(retrofit: Retrofit): GroupMeditationApi = retrofit.create(GroupMeditationApi::class.java)

    /**
     * Guarded by Objects.requireNonNull in ApiDaggerModule_ProvideGuidedProgramApiFactory.
     */
    @Provides
    fun provideGuidedProgramApi(retrofit: Retrofit): GuidedProgramApi = retrofit.create(GuidedProgramApi::class.java)

    /**
     * GuidedProgramModuleApi is a different type from GuidedProgramApi above, with its own
     * factory, ApiDaggerModule_ProvideGuidedProgramModuleApiFactory.
     */
    @Provides
    fun provideGuidedProgramModuleApi(retrofit: Retrofit): GuidedProgramModuleApi = retrofit.create(GuidedProgramModuleApi::class.java)

    /**
     * ApiDaggerModule_ProvideHeroApiFactory.create pairs the module with a Retrofit provider, and
     * each get() then lands here.
     */
    @Provides
    fun provideHeroApi(retrofit: Retrofit): HeroApi = retrofit.create(HeroApi::class.java)

    /**
     * Reached from ApiDaggerModule_ProvideJourneyDetailApiFactory through the same null check and
     * fresh call on each get().
     */
    @Provides
    fun provideJourneyDetailApi(retrofit: Retrofit): JourneyDetailApi = retrofit.create(JourneyDetailApi::class.java)

    @Provides
    fun provideMessagingApi(retrofit: Retrofit): MessagingApi = retrofit.create(MessagingApi::class.java)

    @Provides
    fun providePersonalDetailsApi(retrofit: Retrofit): PersonalDetailsApi = retrofit.create(PersonalDetailsApi::class.java)

    @Provides
    fun provideProgressionApi(retrofit: Retrofit): ProgressionApi = retrofit.create(ProgressionApi::class.java)

    @Provides
    fun provideRecentApi(retrofit: Retrofit): RecentApi = retrofit.create(RecentApi::class.java)

    /**
     * ApiDaggerModule_ProvideGingerPaymentApiFactory calls this through
     * Preconditions.checkNotNullFromProvides and has no get(), so whoever calls that factory
     * supplies the Retrofit.
     */
    @Provides
    fun provideGingerPaymentApi(retrofit: Retrofit): GingerPaymentApi = retrofit.create(GingerPaymentApi::class.java)

    /**
     * Built from the same Retrofit as provideGingerPaymentApi, so both payment services use the
     * same base URL and client.
     */
    @Provides
    fun providePaymentsStripeApi(retrofit: Retrofit): PaymentsStripeApi = retrofit.create(PaymentsStripeApi::class.java)
}
