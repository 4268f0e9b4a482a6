/*
 * Defines a closed set of typed preference entries, each pairing a stored key string with a
 * default value of the entry's type parameter. Fixed keys are singleton objects. Keys that depend
 * on a Metric or an experiment key are classes that build the key string from their constructor
 * argument, so each call creates a new entry. Because T ties the key to its default's type, code
 * taking a Preferences<T> gets a T default with no casts. Nothing here reads or writes storage.
 */
package com.dravivan.android.common.sharedprefs

import com.dravivan.android.core.common.user.model.UserBusinessModel
import com.dravivan.android.core.common.user.model.UserSubscriptionState
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.stress.commitment.StressProgramCommitmentState
import java.util.Locale

/**
 * Being sealed, every entry is declared in this hierarchy, so a when over entries can be
 * exhaustive. No code checks that prefKey strings are unique: each new entry must choose a literal
 * or template not already used. Both properties are read-only vals.
 */
sealed class Preferences<T>(val prefKey: String, val default: T) {
    /**
     * The key string's wording differs from the object name. Renaming the object changes no stored
     * name, but editing the string changes the key the entry carries.
     */
    object IsPrefsMigrationCompleted : Preferences<Boolean>(prefKey = "if_prefs_migration_completed", default = false)
    object IsAuth0PrefsMigrationCompleted : Preferences<Boolean>(prefKey = "is_auth0_prefs_migration_completed", default = false)
    /**
     * Unlike the neighbouring migration flags, this one defaults to true.
     */
    object IsAuth0SecurityCompatible : Preferences<Boolean>(prefKey = "is_auth0_security_compatible", default = true)
    object IsDefaultAuth0CredentialsCleared : Preferences<Boolean>(prefKey = "is_default_auth0_credentials_cleared", default = false)

    object AuthJwt : Preferences<String>(prefKey = "auth_jwt", default = "")
    object AuthorIdMap : Preferences<String>(prefKey = "author_id_map", default = "")
    /**
     * The default is a one-element set holding an empty string, not an empty set. A caller getting
     * this default sees size 1 and isEmpty() false. Privileges and DebugMenuFeaturesFlags share
     * this default; FavoritedContentIds and the debug and meditation sets use an empty set.
     */
    object Connections : Preferences<Set<String>>(prefKey = "connections", default = setOf(""))
    object DownloadStateMap : Preferences<String>(prefKey = "download_state_map", default = "")
    object Email : Preferences<String>(prefKey = "email", default = "")
    object ExpiresAt : Preferences<Long>(prefKey = "expires_at", default = 0L)
    object FirstName : Preferences<String>(prefKey = "first_name", default = "")
    object GroupMeditationReminder : Preferences<String>(prefKey = "group_meditation_reminder", default = "")
    object InviteBuddyLink : Preferences<String>(prefKey = "invite_buddy_link", default = "")
    /**
     * Defaults to true, while IsSubscriber, IsB2BUser and IsScienceUser default to false. With no
     * stored values, the defaults alone give free-user and non-subscriber both true.
     */
    object IsFreeUser : Preferences<Boolean>(prefKey = "is_free_user", default = true)
    object IsScienceUser : Preferences<Boolean>(prefKey = "is_science_user", default = false)
    object IsB2BUser : Preferences<Boolean>(prefKey = "is_b2b_user", default = false)
    /**
     * The key "new_user" drops the "is_" prefix the object name suggests.
     */
    object IsNewUser : Preferences<Boolean>(prefKey = "new_user", default = false)
    object IsSubscriber : Preferences<Boolean>(prefKey = "is_subscriber", default = false)
    object LastName : Preferences<String>(prefKey = "last_name", default = "")
    object Privileges : Preferences<Set<String>>(prefKey = "privileges", default = setOf(""))
    object RandomUuid : Preferences<String>(prefKey = "random_uuid", default = "")
    object InstallId : Preferences<String>(prefKey = "install_id", default = "")
    /**
     * Key and name differ here, and the default is true.
     */
    object StandardUser : Preferences<Boolean>(prefKey = "has_standard_user_privileges", default = true)
    object UserId : Preferences<String>(prefKey = "user_id", default = "")
    object UserLanguage : Preferences<String>(prefKey = "language", default = "")
    /**
     * Unlike the other string entries, the default is not empty: Locale.US.country is the ISO
     * country code "US". It is read once, when this object is first initialised.
     */
    object UserCountryCode : Preferences<String>(prefKey = "countryCode", default = Locale.US.country)
    object AudioDescription : Preferences<Boolean>(prefKey = "audio_description", default = false)
    object UserAvatar : Preferences<String>(prefKey = "user_avatar", default = "")

    /**
     * The reminder times and intervals are plain Ints. Their defaults are literals with no unit or
     * format stated in this code.
     */
    object ReminderTime : Preferences<Int>(prefKey = "reminder_time_selected", default = 800)
    object ReminderState : Preferences<Boolean>(prefKey = "reminder_set", default = false)
    object ReminderInterval : Preferences<Int>(prefKey = "reminder_interval_selected", default = 2)
    object ReminderCalendarState : Preferences<Boolean>(prefKey = "reminder_calendar_set", default = false)
    object BedtimeReminderTime : Preferences<Int>(prefKey = "bedtime_reminder_time_selected", default = 2345)
    object BedtimeReminderState : Preferences<Boolean>(prefKey = "bedtime_reminder_state", default = false)
    object WindDownReminderTime : Preferences<Int>(prefKey = "wind_down_reminder_time_selected", default = 2315)
    /**
     * The name is kept exactly as spelled. Its key ends in "bedtime_reminder_state", close to
     * BedtimeReminderState's "bedtime_reminder_state", but the two strings differ by their prefix.
     */
    object WindDowReminderState : Preferences<Boolean>(prefKey = "wind_down_bedtime_reminder_state", default = false)
    object AdvertisingId : Preferences<String>(prefKey = "advertising_id", default = "")

    object LaunchDate : Preferences<Long>(prefKey = "last_app_launch_date", default = 0L)
    object OnBoardingState : Preferences<Boolean>(prefKey = "onBoarding_complete", default = false)
    object OnBoardingType : Preferences<String>(prefKey = "onBoarding_type", default = "")
    object ProfileOrangeDot : Preferences<Boolean>(prefKey = "profile_orange_dot", default = false)
    object JourneyOrangeDot : Preferences<Boolean>(prefKey = "journey_orange_dot", default = false)
    /**
     * Each statistic has an Old and a New entry with separate keys, both defaulting to 0. Nothing
     * here links one value of a pair to the other.
     */
    object TotalMinutesOld : Preferences<Int>(prefKey = "total_minutes_old", default = 0)
    object TotalMinutesNew : Preferences<Int>(prefKey = "total_minutes_new", default = 0)
    object TotalSessionsOld : Preferences<Int>(prefKey = "total_sessions_old", default = 0)
    object TotalSessionsNew : Preferences<Int>(prefKey = "total_sessions_new", default = 0)
    object AverageMinutesOld : Preferences<Int>(prefKey = "average_minutes_old", default = 0)
    object AverageMinutesNew : Preferences<Int>(prefKey = "average_minutes_new", default = 0)
    object RunStreakOld : Preferences<Int>(prefKey = "run_streak_old", default = 0)
    object RunStreakNew : Preferences<Int>(prefKey = "run_streak_new", default = 0)
    object HighestRunStreakOld : Preferences<Int>(prefKey = "highest_run_streak_old", default = 0)
    object HighestRunStreakNew : Preferences<Int>(prefKey = "highest_run_streak_new", default = 0)
    object HasQueuedRetentionSub : Preferences<Boolean>(prefKey = "has_queued_retention_sub", default = false)
    object HasQueuedM2aSub : Preferences<Boolean>(prefKey = "has_queued_m2a_sub", default = false)
    object M2aSavings : Preferences<String>(prefKey = "m2a_savings", default = "")
    object RunStreakVisibility : Preferences<Boolean>(prefKey = "run_streak_visibility", default = true)
    /**
     * The key is passed positionally rather than as prefKey; both forms set the same constructor
     * parameter.
     */
    object WakeUpReminderEnabled : Preferences<Boolean>("wake_up_reminder", default = false)
    object ConsentFlowStatusLastRequest : Preferences<Long>("last_called_get_user_consent_flow_status", default = 0L)
    /**
     * The key is camel case, unlike the snake case most entries use, and the default is an empty
     * set.
     */
    object FavoritedContentIds : Preferences<Set<String>>(prefKey = "favoritedContentIds", default = setOf())

    object ChallengeDashboardFirstLaunch : Preferences<Boolean>(prefKey = "challenge_dashboard_first_launch", default = true)
    /**
     * Each instance takes the Metric's metricName as the key suffix: a metric whose metricName is
     * "m" gives "my_progress_survey_first_completion_m". This is a plain class, not a data class,
     * so two instances built from the same metric have equal prefKey values but are not equal
     * objects. Compare entries by prefKey, not by identity.
     */
    class MyProgressSurveyFirstCompletion(metric: Metric) : Preferences<Boolean>(prefKey = "my_progress_survey_first_completion_${metric.metricName}", default = false)

    object MyProgressTooltip : Preferences<Boolean>(prefKey = "my_progress_tooltip", default = false)
    object DurationsTooltip : Preferences<Boolean>(prefKey = "durations_tooltip", default = true)

    object PlayerShareTooltipShown : Preferences<Boolean>(prefKey = "player_stats_tooltip", default = false)

    object HasSuccessfullySentMindfulMessage : Preferences<Boolean>(prefKey = "has_successfully_sent_mindful_message", default = false)
    object IsPlayerCaptionsToggleOn : Preferences<Boolean>(prefKey = "is_player_captions_toggle_turned_on", default = false)
    object IsAudioPlayerCaptionsToggleOn : Preferences<Boolean>(prefKey = "is_captions_toggle_turned_on_in_audio_player", default = false)
    object IsVideoPlayerCaptionsToggleOn : Preferences<Boolean>(prefKey = "is_captions_toggle_turned_on_in_video_player", default = false)
    object HasFailedToSendMindfulMessage : Preferences<Boolean>(prefKey = "has_failed_to_send_mindful_message", default = false)

    object MindfulMomentsSet : Preferences<Boolean>(prefKey = "mindful_moments_set", default = false)
    object FirstMeditationUserIds : Preferences<Set<String>>(prefKey = "first_meditation_userids", default = setOf())
    object SecondMeditationUserIds : Preferences<Set<String>>(prefKey = "second_meditation_userids", default = setOf())
    object ThirdMeditationUserIds : Preferences<Set<String>>(prefKey = "third_meditation_userids", default = setOf())
    object IsModesToolbarEnabled : Preferences<Boolean>(prefKey = "is_modes_toolbar_enabled", default = false)
    /**
     * The default is a fixed slug string, not an empty string.
     */
    object LastUsedTabMenuLayoutSlug : Preferences<String>(prefKey = "last_tab_menu_layout_slug", default = "tab-menu-android-focus")

    object IsFirstSignUp : Preferences<Boolean>(prefKey = "is_first_sign_up", default = true)

    /**
     * The default is the literal "Unknown", so an unset value cannot be told apart from a stored
     * "Unknown".
     */
    object InstallChannel : Preferences<String>(prefKey = "install_channel", default = "Unknown")

    object InAppReviewShown : Preferences<Boolean>(prefKey = "in_app_review_shown", default = false)
    object InAppReviewDate : Preferences<Long>(prefKey = "in_app_review_date", default = 0L)

    object DefaultNarrator : Preferences<Int>(prefKey = "default_narrator", default = 0)

    object DeviceSettingsLanguage : Preferences<String>(prefKey = "device_settings_language", default = "")

    object PreferredAuthorId : Preferences<String>(prefKey = "preferred_author_id", default = "")
    object PreferredContentDuration : Preferences<Int>(prefKey = "preferred_content_duration", default = 0)
    object PreferredContentDurationMap : Preferences<String>(prefKey = "preferred_content_duration_map", default = "")

    object IsSleepEventSent : Preferences<Boolean>(prefKey = "is_sleep_event_sent", default = false)
    object IsSemiGuidedEventSent : Preferences<Boolean>(prefKey = "is_semi_guided_event_sent", default = false)

    object IsLorroviaViewedSurvey : Preferences<Boolean>(prefKey = "is_lorrovia_viewed_survey", default = false)

    /**
     * The default is a date held as text, not as a Long like LaunchDate or CreationDate. Code
     * comparing it must parse the string.
     */
    object DailyUniqueContentStartNextTriggerDay : Preferences<String>(prefKey = "daily_unique_content_start_next_trigger_day", default = "1970-01-01")

    /**
     * The experiment entries build keys from the caller's key, for example key "exp" gives
     * "exp_days_in_experiment". The caller can override each default. This one defaults to 0,
     * while DaysInActiveExperiment defaults to 1.
     */
    class DaysInExperiment(key: String, defaultValue: Int = 0) : Preferences<Int>(prefKey = "${key}_days_in_experiment", default = defaultValue)
    /**
     * Shares its default string with LastDateInActiveExperiment, but the suffix differs:
     * "_last_date_in_experiment" here, "_last_active_date_in_experiment" there.
     */
    class LastDateInExperiment(key: String, defaultValue: String = "1970-01-01") : Preferences<String>(prefKey = "${key}_last_date_in_experiment", default = defaultValue)
    class DaysInActiveExperiment(key: String, defaultValue: Int = 1) : Preferences<Int>(prefKey = "${key}_days_in_active_experiment", default = defaultValue)
    class LastDateInActiveExperiment(key: String, defaultValue: String = "1970-01-01") : Preferences<String>(prefKey = "${key}_last_active_date_in_experiment", default = defaultValue)
    /**
     * The start date is a Long defaulting to 0L, unlike the two date entries above, which are
     * strings.
     */
    class ExperimentStartDate(key: String, defaultValue: Long = 0L) : Preferences<Long>(prefKey = "${key}_experiment_start_date", default = defaultValue)

    /**
     * Passes its key positionally, as do the debug and SSO entries below.
     */
    object IsAnonymous : Preferences<Boolean>("is_anonymous", default = false)
    /**
     * This debug set defaults to a set holding one empty string, while DebugExperiments and
     * DebugLayers default to empty sets.
     */
    object DebugMenuFeaturesFlags : Preferences<Set<String>>("debug_menu_features_flags", default = setOf(""))

    object DebugExperiments : Preferences<Set<String>>("debug_experiments", default = setOf())

    object DebugLayers : Preferences<Set<String>>("debug_layers", default = setOf())

    object SsoRedirectToLoginPage : Preferences<Boolean>("sso_redirect_to_login_page", default = false)
    object SsoRedirectToAccountLinkingAfterLogin : Preferences<Boolean>("sso_redirect_to_account_linking_after_login", default = false)
    /**
     * The defaults come from the .value of UserBusinessModel.FREE and
     * UserSubscriptionState.UNKNOWN, read when each object is first initialised. The stored type
     * is String, so these entries hold the value text, not the enum constant.
     */
    object BusinessModelFromSubscription : Preferences<String>(prefKey = "business_model_from_subscription", default = UserBusinessModel.FREE.value)
    object SubscriptionState : Preferences<String>(prefKey = "user_subscription_state", default = UserSubscriptionState.UNKNOWN.value)

    object CreationDate : Preferences<Long>(prefKey = "creation_date", default = 0L)

    /**
     * The three reflection keys use the short prefix "pccr_" rather than the object names. The
     * skipped date is stored as a String.
     */
    object PostContentCompleteReflectionComplete : Preferences<Boolean>(prefKey = "pccr_complete", default = false)
    object PostContentCompleteReflectionSkippedDate : Preferences<String>(prefKey = "pccr_skipped_date", default = "")
    object PostContentCompleteReflectionState : Preferences<String>(prefKey = "pccr_state", default = "")
    object LastAssessmentAcknowledged : Preferences<String>(prefKey = "last_assessment_acknowledged", default = "")
    /**
     * These goal-settings keys embed "v1" and vary in word order ("v1_dialog_seen" versus
     * "dialog_v1_counter"). Copy the strings exactly when adding related keys.
     */
    object GoalSettingsDialogSeen : Preferences<Boolean>(prefKey = "goal_settings_v1_dialog_seen", default = false)
    object GoalSettingsCounter : Preferences<Int>(prefKey = "goal_settings_dialog_v1_counter", default = 0)
    object IsGoalSettingsActive : Preferences<Boolean>(prefKey = "if_goal_settings_v1_active", default = false)
    object GoalSettingsRemoteCheckState : Preferences<Boolean>(prefKey = "goal_settings_remote_check_state", default = false)
    object GoalSettingsProgressDialogIds : Preferences<Set<String>>(prefKey = "goal_settings_progress_dialog_ids", default = setOf())
    /**
     * Both constructor arguments are positional here; the second one is the default.
     */
    object StatsigLastUserUpdateTime : Preferences<Long>("statsig_last_user_update_time", 0L)
    object ContentItemCompleteCount : Preferences<Int>(prefKey = "content_item_complete_count", default = 0)
    object StressProgramEnrollmentCompleted : Preferences<Boolean>(prefKey = "stress_program_enrollment_completed", default = false)
    object StressProgramReminderTime : Preferences<String>(prefKey = "stress_program_reminder_time", default = "")
    object StressProgramRemindersEnabled : Preferences<Boolean>(prefKey = "stress_program_reminders_enabled", default = false)
    /**
     * The default is taken from StressProgramCommitmentState.defaultReminderInterval.interval. A
     * Kotlin object initialises on first access, so this default is fixed from that moment and
     * does not follow later changes to the source value.
     */
    object StressProgramReminderInterval : Preferences<Int>(prefKey = "stress_program_reminder_interval", default = StressProgramCommitmentState.defaultReminderInterval.interval)

    /**
     * These three tooltip flags default to true, while MyProgressTooltip and
     * PlayerShareTooltipShown default to false. ShowPlayerShareTooltip and PlayerShareTooltipShown
     * use different keys.
     */
    object ContentInfoTooltip : Preferences<Boolean>(prefKey = "content_info_tooltip", default = true)
    object PlayerControlsTooltip : Preferences<Boolean>(prefKey = "player_controls_tooltip", default = true)
    object ShowPlayerShareTooltip : Preferences<Boolean>(prefKey = "player_share_tooltip", default = true)

    object ReferralsLinkShared : Preferences<Boolean>(prefKey = "is_referrals_link_shared", default = false)
    object GoalSettingsRemindersEnabled : Preferences<Boolean>(prefKey = "goal_settings_reminders_enabled", default = false)
    /**
     * The object name says Schedule, but the key string ends in "reminder_interval". The value is
     * a String with an empty default.
     */
    object GoalSettingsReminderSchedule : Preferences<String>(prefKey = "goal_settings_reminder_interval", default = "")
    object GoalSettingsReminderTime : Preferences<String>(prefKey = "goal_settings_reminder_time", default = "")

    /**
     * A counter of type Int starting at 0. Nothing here caps its value.
     */
    object NotificationPermissionDeniedCount : Preferences<Int>(prefKey = "notification_permission_denied_count", default = 0)

    object CommunityGuidelinesAccepted : Preferences<Boolean>(prefKey = "community_guidelines_accepted", default = false)

    /**
     * Like the other "seen" and "accepted" flags, it defaults to false until set.
     */
    object GingerSideDoorTooltipSeen : Preferences<Boolean>(prefKey = "ginger_side_door_tooltip_seen", default = false)
}
