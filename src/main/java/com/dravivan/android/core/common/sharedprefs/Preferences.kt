/*
 * Defines typed keys for stored app settings: every entry pairs a prefKey string with a default
 * value whose type is fixed by the type parameter. Code that takes a Preferences<T> therefore gets
 * both the key and a default of the matching type T. Most entries are singleton objects with
 * constant keys. A few are classes whose constructor builds the key from an argument or lets the
 * caller choose the default. The sealed base keeps every subtype in this file, so a when over
 * Preferences can list all cases; nothing here reads or writes storage.
 */
package com.dravivan.android.core.common.sharedprefs

import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.model.UserSubscriptionState
import java.util.Locale

/**
 * Both properties are read-only and set once at construction, so an object entry's key and default
 * never change at runtime, while for the class entries they are fixed per instance. No check
 * enforces that prefKey values are distinct. The constant key strings in this file all differ, and
 * a new entry needs a string not already used.
 */
sealed class Preferences<T>(val prefKey: String, val default: T) {
    /**
     * New and Old variants of one statistic are separate entries with separate keys. Each starts
     * at 0, so the default cannot be told apart from a stored zero by value alone.
     */
    object AverageMinutesNew : Preferences<Int>(
        prefKey = "average_minutes_new",
        default = 0
    )

    object AverageMinutesOld : Preferences<Int>(
        prefKey = "average_minutes_old",
        default = 0
    )

    object HighestRunStreakNew : Preferences<Int>(
        prefKey = "highest_run_streak_new",
        default = 0
    )

    object HighestRunStreakOld : Preferences<Int>(
        prefKey = "highest_run_streak_old",
        default = 0
    )

    object TotalMinutesNew : Preferences<Int>(
        prefKey = "total_minutes_new",
        default = 0
    )

    object TotalMinutesOld : Preferences<Int>(
        prefKey = "total_minutes_old",
        default = 0
    )

    object TotalSessionsNew : Preferences<Int>(
        prefKey = "total_sessions_new",
        default = 0
    )

    object TotalSessionsOld : Preferences<Int>(
        prefKey = "total_sessions_old",
        default = 0
    )

    object RunStreakNew : Preferences<Int>(
        prefKey = "run_streak_new",
        default = 0
    )

    object RunStreakOld : Preferences<Int>(
        prefKey = "run_streak_old",
        default = 0
    )

    object JourneyOrangeDot : Preferences<Boolean>(
        prefKey = "journey_orange_dot",
        default = false
    )

    object ProfileOrangeDot : Preferences<Boolean>(
        prefKey = "profile_orange_dot",
        default = false
    )

    object IsNewUser : Preferences<Boolean>(
        prefKey = "new_user",
        default = false
    )

    /**
     * Unlike most Boolean entries here, this one defaults to true, so wherever the default is used
     * the streak counts as visible.
     */
    object RunStreakVisibility : Preferences<Boolean>(
        prefKey = "run_streak_visibility",
        default = true
    )

    object AudioDescription : Preferences<Boolean>(
        prefKey = "audio_description",
        default = false
    )

    /**
     * The key string is not derived from the object name: renaming StandardUser leaves prefKey
     * unchanged, and editing the string gives this entry a different key.
     */
    object StandardUser : Preferences<Boolean>(
        prefKey = "has_standard_user_privileges",
        default = true
    )

    object AffirmativeConsentId : Preferences<Int>(
        prefKey = "affirmative_consent_id",
        default = 0
    )
    object IsAuth0PrefsMigrationCompleted : Preferences<Boolean>(
        prefKey = "is_auth0_prefs_migration_completed",
        default = false
    )
    /**
     * Defaults to true, while the two auth flags around it default to false, so an unset state
     * here reads as compatible.
     */
    object IsAuth0SecurityCompatible : Preferences<Boolean>(
        prefKey = "is_auth0_security_compatible",
        default = true
    )
    object IsDefaultAuth0CredentialsCleared : Preferences<Boolean>(
        prefKey = "is_default_auth0_credentials_cleared",
        default = false
    )

    /**
     * The default holds one element, an empty string, so isEmpty() on the default returns false
     * and its size is 1; Privileges and DebugMenuFeaturesFlags use the same default.
     */
    object Connections : Preferences<Set<String>>(
        prefKey = "connections",
        default = setOf("")
    )
    object Privileges : Preferences<Set<String>>(
        prefKey = "privileges",
        default = setOf("")
    )

    object Email : Preferences<String>(
        prefKey = "email",
        default = ""
    )

    object LastName : Preferences<String>(
        prefKey = "last_name",
        default = ""
    )
    object FirstName : Preferences<String>(
        prefKey = "first_name",
        default = ""
    )
    /**
     * The literal 0 becomes a Long because the supertype is Preferences<Long>; LaunchDate writes
     * 0L, which gives the same value.
     */
    object CreationDate : Preferences<Long>(
        prefKey = "creation_date",
        default = 0
    )
    object PreferredAuthorId : Preferences<String>(
        prefKey = "preferred_author_id",
        default = ""
    )
    object PreferredContentDuration : Preferences<Int>(
        prefKey = "preferred_content_duration",
        default = 0
    )
    /**
     * A map-shaped value is stored as one String, and its format is not set in this class, so
     * whatever writes it and whatever reads it must agree; AuthorIdMap and DownloadStateMap are
     * Strings in the same way.
     */
    object PreferredContentDurationMap : Preferences<String>(
        prefKey = "preferred_content_duration_map",
        default = ""
    )
    object AuthorIdMap : Preferences<String>(
        prefKey = "author_id_map",
        default = ""
    )
    object ExpiresAt : Preferences<Long>(
        prefKey = "expires_at",
        default = 0
    )
    object DefaultNarrator : Preferences<Int>(
        prefKey = "default_narrator",
        default = 0
    )
    /**
     * The default is a fixed date string in year-month-day form rather than an empty string, so a
     * date parser handed the default gets a well-formed date; the experiment date classes below
     * use the same string.
     */
    object DailyUniqueContentStartNextTriggerDay : Preferences<String>(
        prefKey = "daily_unique_content_start_next_trigger_day",
        default = "1970-01-01"
    )
    object DownloadStateMap : Preferences<String>(
        prefKey = "download_state_map",
        default = ""
    )
    /**
     * The key says last_tab_menu_layout_slug while the object name differs, and the default is a
     * non-empty slug, so reading the default never yields a blank slug.
     */
    object LastUsedTabMenuLayoutSlug : Preferences<String>(
        prefKey = "last_tab_menu_layout_slug",
        default = "tab-menu-android-focus"
    )
    /**
     * The key is last_app_launch_date, not a string built from LaunchDate; a search by object name
     * will not find stored data under this key.
     */
    object LaunchDate : Preferences<Long>(
        prefKey = "last_app_launch_date",
        default = 0L
    )
    /**
     * The default comes from the value property of UserSubscriptionState.UNKNOWN, so it follows
     * that enum constant. It is read when this object is first accessed and initialized.
     */
    object SubscriptionState : Preferences<String>(
        prefKey = "user_subscription_state",
        default = UserSubscriptionState.UNKNOWN.value
    )
    object InstallChannel : Preferences<String>(
        prefKey = "install_channel",
        default = "Unknown"
    )
    /**
     * Stores the enum's String value rather than the enum itself, so turning a stored String back
     * into a UserBusinessModel happens outside this class.
     */
    object BusinessModelFromSubscription : Preferences<String>(
        prefKey = "business_model_from_subscription",
        default = UserBusinessModel.UNKNOWN.value
    )

    /**
     * Defaults to true, while IsSubscriber defaults to false; the two are separate keys, and
     * nothing here keeps them consistent with each other.
     */
    object IsFreeUser : Preferences<Boolean>(
        prefKey = "is_free_user",
        default = true
    )

    object IsLorroviaViewedSurvey : Preferences<Boolean>(prefKey = "is_lorrovia_viewed_survey", default = false)

    object IsFirstSignUp : Preferences<Boolean>(
        prefKey = "is_first_sign_up",
        default = true
    )

    object InviteBuddyLink : Preferences<String>(
        prefKey = "invite_buddy_link",
        default = ""
    )

    object ReferralsLinkShared : Preferences<Boolean>(
        prefKey = "is_referrals_link_shared",
        default = false
    )

    object UserId : Preferences<String>(
        prefKey = "user_id",
        default = ""
    )
    object UserAvatar : Preferences<String>(
        prefKey = "user_avatar",
        default = ""
    )
    object InstallId : Preferences<String>(
        prefKey = "install_id",
        default = ""
    )
    object RandomUuid : Preferences<String>(
        prefKey = "random_uuid",
        default = ""
    )
    /**
     * DebugLayers and DebugExperiments default to an empty set. DebugMenuFeaturesFlags below
     * defaults to a set holding one empty string, so the defaults differ in size and in isEmpty().
     */
    object DebugLayers : Preferences<Set<String>>(
        prefKey = "debug_layers",
        default = setOf()
    )
    object DebugExperiments : Preferences<Set<String>>(
        prefKey = "debug_experiments",
        default = setOf()
    )

    object DebugMenuFeaturesFlags : Preferences<Set<String>>(
        prefKey = "debug_menu_features_flags",
        default = setOf("")
    )

    /**
     * Declared as Int, not Boolean, despite the Is prefix, with default -1. GingerStatus uses the
     * same -1 default; the meaning of each number is not set here.
     */
    object IsCareTabVisible : Preferences<Int>(
        prefKey = "is_care_tab_visible",
        default = -1
    )

    object IsCareTooltipSeen : Preferences<Boolean>(
        prefKey = "is_care_tooltip_seen",
        default = false
    )

    object IsAnonymous : Preferences<Boolean>(
        prefKey = "is_anonymous",
        default = false
    )
    /**
     * The key begins with if_ rather than is_, so code must use prefKey and not a name built from
     * the object name.
     */
    object IsPrefsMigrationCompleted : Preferences<Boolean>(
        prefKey = "if_prefs_migration_completed",
        default = false
    )
    object GingerLoginInformationStored : Preferences<Boolean>(
        prefKey = "ginger_login_information_stored",
        default = false
    )
    object ConsentFlowStatusLastRequest : Preferences<Long>(
        prefKey = "last_called_get_user_consent_flow_status",
        default = 0L
    )

    object LastPririmexSurveyDate : Preferences<Long>(
        prefKey = "pririmex_last_seen_date",
        default = 0L
    )

    object IsSubscriber : Preferences<Boolean>(
        prefKey = "is_subscriber",
        default = false
    )
    object IsPlayerCaptionsToggleOn : Preferences<Boolean>(
        prefKey = "is_player_captions_toggle_turned_on",
        default = false
    )

    object IsVideoPlayerCaptionsToggleOn : Preferences<Boolean>(
        prefKey = "is_captions_toggle_turned_on_in_video_player",
        default = false
    )

    object IsAudioPlayerCaptionsToggleOn : Preferences<Boolean>(
        prefKey = "is_captions_toggle_turned_on_in_audio_player",
        default = false
    )

    object IsModesToolbarEnabled : Preferences<Boolean>(
        prefKey = "is_modes_toolbar_enabled",
        default = false
    )

    object AdvertisingId : Preferences<String>(
        prefKey = "advertising_id",
        default = ""
    )
    /**
     * These three sets and FavoritedContentIds default to emptySet(), unlike Connections, whose
     * default holds one empty string.
     */
    object FirstMeditationUserIds : Preferences<Set<String>>(
        prefKey = "first_meditation_userids",
        default = emptySet()
    )
    object SecondMeditationUserIds : Preferences<Set<String>>(
        prefKey = "second_meditation_userids",
        default = emptySet()
    )
    object ThirdMeditationUserIds : Preferences<Set<String>>(
        prefKey = "third_meditation_userids",
        default = emptySet()
    )
    /**
     * This key is camelCase while most keys here are snake_case. Key strings are compared exactly,
     * so the case must be kept as written.
     */
    object FavoritedContentIds : Preferences<Set<String>>(
        prefKey = "favoritedContentIds",
        default = emptySet()
    )
    object OnBoardingReason : Preferences<String>(
        prefKey = "onBoarding_reason",
        default = ""
    )
    object OnBoardingState : Preferences<Boolean>(
        prefKey = "onBoarding_complete",
        default = false
    )
    object OnBoardingType : Preferences<String>(
        prefKey = "onBoarding_type",
        default = ""
    )
    /**
     * Reminder times are not one type across entries: this one, BedtimeReminderTime and
     * ReminderTime hold Int values, while StressProgramReminderTime and GoalSettingsReminderTime
     * hold Strings.
     */
    object WindDownReminderTime : Preferences<Int>(
        prefKey = "wind_down_reminder_time_selected",
        default = 2315
    )
    object BedtimeReminderTime : Preferences<Int>(
        prefKey = "bedtime_reminder_time_selected",
        default = 2345
    )
    object BedtimeReminderState : Preferences<Boolean>(
        prefKey = "bedtime_reminder_state",
        default = false
    )

    object WindDowReminderState : Preferences<Boolean>(
        prefKey = "wind_down_bedtime_reminder_state",
        default = false
    )

    object ReminderTime : Preferences<Int>(
        prefKey = "reminder_time_selected",
        default = 800
    )
    object ReminderCalendarState : Preferences<Boolean>(
        prefKey = "reminder_calendar_set",
        default = false
    )
    object ReminderState : Preferences<Boolean>(
        prefKey = "reminder_set",
        default = false
    )
    object IsScienceUser : Preferences<Boolean>(
        prefKey = "is_science_user",
        default = false
    )
    object IsB2BUser : Preferences<Boolean>(
        prefKey = "is_b2b_user",
        default = false
    )
    object ReminderInterval : Preferences<Int>(
        prefKey = "reminder_interval_selected",
        default = 2
    )
    object CareLanguage : Preferences<String>(
        prefKey = "care_language",
        default = "en"
    )

    object MindfulMomentsSet : Preferences<Boolean>(
        prefKey = "mindful_moments_set",
        default = false
    )

    /**
     * The default is the country code of Locale.US, taken once when this object is initialized,
     * not the device locale at the time of a read.
     */
    object UserCountryCode : Preferences<String>(
        prefKey = "countryCode",
        default = Locale.US.country
    )

    object WakeUpReminderEnabled : Preferences<Boolean>(
        prefKey = "wake_up_reminder",
        default = false
    )

    object IsScreenedOutForCare : Preferences<Boolean>(
        prefKey = "is_screened_out_for_care",
        default = false
    )

    object GingerStatus : Preferences<Int>(
        prefKey = "ginger_status",
        default = -1
    )

    object IsCareLandingMainButtonEnabled : Preferences<Boolean>(
        prefKey = "is_care_landing_main_button_enabled",
        default = true
    )
    object ShowUnsupportedDialog : Preferences<Boolean>(
        prefKey = "show_language_unsupported_dialog",
        default = true
    )

    object ShowCareTabBadge : Preferences<Boolean>(
        prefKey = "show_care_tab_badge",
        default = false
    )

    object CommunityGuidelinesAccepted : Preferences<Boolean>(
        prefKey = "community_guidelines_accepted",
        default = false
    )

    /**
     * A data class, so equals and hashCode come from defaultValue only: two instances with the
     * same default are equal, and every instance shares the one fixed key. The inherited default
     * holds the same value as defaultValue.
     */
    data class BasicsGuidedProgramOptInStatus(
        val defaultValue: String = ""
    ) : Preferences<String>("basics_guided_program_opt_in_status", defaultValue)

    /**
     * Same shape as BasicsGuidedProgramOptInStatus with a different fixed key. Instances of the
     * two classes are never equal, because the generated equals also checks the class.
     */
    data class SleepGuidedProgramOptInStatus(
        val defaultValue: String = ""
    ) : Preferences<String>("sleep_guided_program_opt_in_status", defaultValue)

    object SleepGuidedProgramHideModule : Preferences<Boolean>(
        prefKey = "sleep_guided_program_hide_module",
        default = false
    )

    object ContentInfoTooltip : Preferences<Boolean>(
        prefKey = "content_info_tooltip",
        default = true
    )

    object ContentItemCompleteCount : Preferences<Int>(
        prefKey = "content_item_complete_count",
        default = 0
    )

    object DurationsTooltip : Preferences<Boolean>(
        prefKey = "durations_tooltip",
        default = true
    )

    object PlayerControlsTooltip : Preferences<Boolean>(
        prefKey = "player_controls_tooltip",
        default = true
    )

    /**
     * The key ends in _refreshed though the object name does not. Several tooltip entries below
     * follow the same pattern, so keys cannot be derived from object names.
     */
    object PlayerShareTooltipImpressionCount : Preferences<Int>(
        prefKey = "player_share_tooltip_impression_count_refreshed",
        default = 0
    )
    object ShowPlayerShareTooltip : Preferences<Boolean>(
        prefKey = "player_share_tooltip_refreshed",
        default = true
    )
    object PlayerStatsTooltipDismissed : Preferences<Boolean>(
        prefKey = "player_stats_tooltip_refreshed",
        default = false
    )
    object PlayerStatsTooltipImpressionCount : Preferences<Int>(
        prefKey = "player_stats_tooltip_impression_count_refreshed",
        default = 0
    )
    object ContentDetailsControlsTooltipDismissed : Preferences<Boolean>(
        prefKey = "content_details_tooltip_dismissed",
        default = false
    )
    object ContentDetailsControlsTooltipImpressionCount : Preferences<Int>(
        prefKey = "content_details_tooltip_impression_count",
        default = 0
    )
    /**
     * The key starts with dpl_ rather than anything naming the Today tab;
     * TodayTabControlsTooltipImpressionCount follows the same pattern.
     */
    object TodayTabControlsTooltipDismissed : Preferences<Boolean>(
        prefKey = "dpl_controls_tooltip_seen_refreshed",
        default = false
    )
    object SleepcastPlayerControlsTooltipDismissed : Preferences<Boolean>(
        prefKey = "sleepcast_player_controls_tooltip_dismissed",
        default = false
    )
    object VideoPlayerControlsTooltipDismissed : Preferences<Boolean>(
        prefKey = "video_player_controls_tooltip_dismissed",
        default = false
    )
    object TodayTabControlsTooltipImpressionCount : Preferences<Int>(
        prefKey = "dpl_controls_tooltip_impression_count_refreshed",
        default = 0
    )
    object SleepcastPlayerControlsTooltipImpressionCount : Preferences<Int>(
        prefKey = "sleepcast_player_controls_tooltip_impression_count",
        default = 0
    )
    object VideoPlayerControlsTooltipImpressionCount : Preferences<Int>(
        prefKey = "video_player_controls_tooltip_impression_count",
        default = 0
    )
    object SsoRedirectToLoginPage : Preferences<Boolean>(
        prefKey = "sso_redirect_to_login_page",
        default = false
    )
    object SsoRedirectToAccountLinkingAfterLogin : Preferences<Boolean>(
        prefKey = "sso_redirect_to_account_linking_after_login",
        default = false
    )

    object GuidedProgramSessionRepeatabilityDialogVisible : Preferences<Boolean>(
        prefKey = "guided_program_session_repeatability_dialog_visible",
        default = true
    )

    object GuidedProgramExploreTabImpressionCount : Preferences<Int>(
        prefKey = "guided_program_explore_tab_impression_count",
        default = 0
    )

    object ChallengeDashboardFirstLaunch : Preferences<Boolean>(
        prefKey = "challenge_dashboard_first_launch",
        default = true
    )

    /**
     * Each construction builds a new instance whose prefKey is the key argument followed by
     * _last_date_in_experiment, so the key alpha gives alpha_last_date_in_experiment. As a plain
     * class it uses identity equality, so two instances built from the same key are unequal though
     * they share prefKey.
     */
    class LastDateInExperiment(key: String, defaultValue: String = "1970-01-01") : Preferences<String>(
        prefKey = "${key}_last_date_in_experiment",
        default = defaultValue
    )

    /**
     * With the same key argument it never collides with LastDateInExperiment, since the suffix
     * here is _last_active_date_in_experiment.
     */
    class LastDateInActiveExperiment(key: String, defaultValue: String = "1970-01-01") : Preferences<String>(
        prefKey = "${key}_last_active_date_in_experiment",
        default = defaultValue
    )

    /**
     * This count defaults to 0, but DaysInActiveExperiment below defaults to 1, unless the caller
     * passes another default.
     */
    class DaysInExperiment(key: String, defaultValue: Int = 0) : Preferences<Int>(
        prefKey = "${key}_days_in_experiment",
        default = defaultValue
    )

    class DaysInActiveExperiment(key: String, defaultValue: Int = 1) : Preferences<Int>(
        prefKey = "${key}_days_in_active_experiment",
        default = defaultValue
    )

    /**
     * The parameter default 0 is stored as a Long because of its declared type, matching the Long
     * type argument of the supertype.
     */
    class ExperimentStartDate(key: String, defaultValue: Long = 0) : Preferences<Long>(
        prefKey = "${key}_experiment_start_date",
        default = defaultValue
    )

    object HasSuccessfullySentMindfulMessage : Preferences<Boolean>(
        prefKey = "has_successfully_sent_mindful_message",
        default = false
    )

    object HasFailedToSendMindfulMessage : Preferences<Boolean>(
        prefKey = "has_failed_to_send_mindful_message",
        default = false
    )

    object LastAssessmentAcknowledged : Preferences<String>(
        prefKey = "last_assessment_acknowledged",
        default = ""
    )

    object AuthJwt : Preferences<String>(
        prefKey = "auth_jwt",
        default = ""
    )

    object RemovedBedtimeReminders : Preferences<Boolean>(
        prefKey = "removed_bedtime_reminders",
        default = false
    )

    object IsAffirmativeConsentRequired : Preferences<Boolean>(
        prefKey = "is_affirmative_consent_required",
        default = true
    )

    object GingerAppVersion : Preferences<String>(
        prefKey = "ginger_app_version",
        default = "6.0.6"
    )

    object GingerSideDoorTooltipSeen : Preferences<Boolean>(
        prefKey = "ginger_side_door_tooltip_seen",
        default = false
    )

    object InAppReviewShown : Preferences<Boolean>(
        prefKey = "in_app_review_shown",
        default = false
    )

    object InAppReviewDate : Preferences<Long>(
        prefKey = "in_app_review_date",
        default = 0
    )
    object PostContentCompleteReflectionComplete : Preferences<Boolean>(
        prefKey = "pccr_complete",
        default = false
    )
    object PostContentCompleteReflectionState : Preferences<String>(
        prefKey = "pccr_state",
        default = ""
    )
    object PostContentCompleteReflectionSkippedDate : Preferences<String>(
        prefKey = "pccr_skipped_date",
        default = ""
    )

    object StressProgramEnrollmentCompleted : Preferences<Boolean>(
        prefKey = "stress_program_enrollment_completed",
        default = false
    )

    object StressProgramRemindersEnabled : Preferences<Boolean>(
        prefKey = "stress_program_reminders_enabled",
        default = false
    )
    object StressProgramReminderTime : Preferences<String>(
        prefKey = "stress_program_reminder_time",
        default = ""
    )
    /**
     * The key is constant, but each instance may carry its own default, -1 when none is passed.
     * Two instances with different defaults share one key, so the default applied depends on which
     * instance a reader holds.
     */
    class StressProgramReminderInterval(defaultReminderInterval: Int = -1) : Preferences<Int>(
        prefKey = "stress_program_reminder_interval",
        default = defaultReminderInterval
    )

    object GroupMeditationReminder : Preferences<String>(
        prefKey = "group_meditation_reminder",
        default = ""
    )

    object GoalSettingsReminderTime : Preferences<String>(
        prefKey = "goal_settings_reminder_time",
        default = ""
    )
    object GoalSettingsReminderSchedule : Preferences<String>(
        prefKey = "goal_settings_reminder_interval",
        default = ""
    )
    object GoalSettingsRemindersEnabled : Preferences<Boolean>(
        prefKey = "goal_settings_reminders_enabled",
        default = false
    )
    object GoalSettingsDialogSeen : Preferences<Boolean>(
        prefKey = "goal_settings_v1_dialog_seen",
        default = false
    )
    object GoalSettingsCounter : Preferences<Int>(
        prefKey = "goal_settings_dialog_v1_counter",
        default = 0
    )
    object GoalSettingsRemoteCheckState : Preferences<Boolean>(
        prefKey = "goal_settings_remote_check_state",
        default = false
    )
    object IsGoalSettingsActive : Preferences<Boolean>(
        prefKey = "if_goal_settings_v1_active",
        default = false
    )
    object IJTooltipSeen : Preferences<Boolean>(
        prefKey = "ij_tooltip_seen",
        default = false
    )

    object GoalSettingsProgressDialogIds : Preferences<Set<String>>(
        prefKey = "goal_settings_progress_dialog_ids",
        default = emptySet()
    )

    /**
     * The metric name is appended after an underscore, so metricName mood gives
     * my_progress_survey_first_completion_mood. An empty name leaves the key ending in an
     * underscore.
     */
    class MyProgressSurveyFirstCompletion(metricName: String) : Preferences<Boolean>(
        prefKey = "my_progress_survey_first_completion_$metricName",
        default = false
    )

    object MyProgressTooltip : Preferences<Boolean>(
        prefKey = "my_progress_tooltip",
        default = false
    )

    /**
     * Passes the key positionally and the default by name, which Kotlin allows because the
     * positional argument comes first. The key string differs from the object name.
     */
    object NewMemberDPLContentType : Preferences<String>(
        "new_member_content_type",
        default = ""
    )

    object HasQueuedRetentionSub : Preferences<Boolean>(
        prefKey = "has_queued_retention_sub",
        default = false
    )

    object HasQueuedM2aSub : Preferences<Boolean>(
        prefKey = "has_queued_m2a_sub",
        default = false
    )

    object M2aSavings : Preferences<String>(
        prefKey = "m2a_savings",
        default = ""
    )

    object StatsigLastUserUpdateTime : Preferences<Long>(
        prefKey = "statsig_last_user_update_time",
        default = 0L
    )

    object NotificationPermissionDeniedCount : Preferences<Int>(
        prefKey = "notification_permission_denied_count",
        default = 0
    )

    /**
     * Same data class pattern as the other opt-in statuses: equality depends only on defaultValue
     * and the class, and the key is fixed for every instance.
     */
    data class StressGuidedProgramOptInStatus(
        val defaultValue: String = ""
    ) : Preferences<String>("stress_guided_program_opt_in_status_v2", defaultValue)

    object StressGuidedProgramCompleted : Preferences<Boolean>(
        prefKey = "stress_guided_program_completed_v2",
        default = false
    )

    object StressGuidedProgramTodayTabTargetingPassed : Preferences<Boolean>(
        prefKey = "stress_guided_program_today_targeting_passed_v2",
        default = false
    )
    object StressGuidedProgramTodayTabCoolDownStartTime : Preferences<Long>(
        prefKey = "stress_guided_program_today_tab_cool_down_start_time_v2",
        default = 0L
    )

    object StressGuidedProgramTodayTabImpressionCount : Preferences<Int>(
        prefKey = "stress_guided_program_today_tab_impression_count_v2",
        default = 0
    )

    /**
     * The Explore tab entries mirror the Today tab ones, but this targeting flag defaults to true
     * while the Today tab flag defaults to false. Both cool-down start times are Long values
     * defaulting to 0L.
     */
    object StressGuidedProgramExploreTabTargetingPassed : Preferences<Boolean>(
        prefKey = "stress_guided_program_explore_targeting_passed_v2",
        default = true
    )

    object StressGuidedProgramExploreTabCoolDownStartTime : Preferences<Long>(
        prefKey = "stress_guided_program_explore_tab_cool_down_start_time_v2",
        default = 0L
    )
}
