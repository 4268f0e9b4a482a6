/*
 * Defines shared string constants for building tracking attribute maps: most are snake_case key
 * names grouped by subject (impressions, content, device, registration, surveys, challenges),
 * while a few hold hyphenated ids or plain words instead. As top-level const vals they are inlined
 * at compile time into each call site, so editing a string changes what callers emit only after
 * they recompile, and two constants with equal text cannot be told apart once sent.
 */
package com.dravivan.android.core.common.tracking.events.contracts

const val USER_ID = "user_id"
const val TRACKING_COLLECTION_ID = "collection_id"

/**
 * IMPRESSION_CONTENT is the bare word "content", without the impression_ prefix the other three
 * keys share.
 */
const val IMPRESSION_ID = "impression_id"
const val IMPRESSION_NAME = "impression_name"
const val IMPRESSION_SOURCE = "impression_source"
const val IMPRESSION_CONTENT = "content"

const val TRACKING_CONTENT_TYPE = "content_type"
const val TRACKING_CONTENT_ID = "content_id"
const val TRACKING_CONTENT_NAME = "content_name"
const val TRACKING_CONTENT_PLAYLIST_POSITION = "content_playlist_position"
const val TRACKING_PLAYLIST_ID = "playlist_id"
const val TRACKING_PLAYLIST_SIZE = "playlist_size"
const val TRACKING_PLAYLIST_NAME = "playlist_name"
/**
 * These two, like CONTENT_LIST_COLLECTION_ID further down, hold hyphenated or single-word ids
 * rather than snake_case key names.
 */
const val CONTENT_TILES_COLLECTION_ID = "favorite-content-tiles"
const val HERO_COLLECTION_ID = "hero"
const val TRACKING_CONTENT_SESSION_ID = "content_session_id"
const val TRACKING_MEDIA_NAME = "media_name"
const val TRACKING_MEDIA_ID = "media_id"
/**
 * TRACKING_CONTENT_SESSION has the same text as ContentType.Session.type, "session".
 */
const val TRACKING_CONTENT_SESSION = "session"
const val TRACKING_CONTENT_SEGMENT = "segment"
const val NONE_VALUE = "none"

/**
 * Device and app keys; PLATFORM ("platform") and PLATFORM_TYPE ("platform_type") are separate
 * keys.
 */
const val SCREEN_SIZE = "screen_size"
const val DEVICE_TYPE = "device_type"
const val DEVICE_NAME = "device_name"
const val APP_VERSION = "app_version"
const val PLATFORM = "platform"
const val SHOWS_PLAYED_STATUS = "shows_played_status"

const val TRACKING_MODE_ID = "mode_id"
const val TRACKING_MODE_NAME = "mode_name"

const val TRACKING_COURSE_NAME = "course_name"
const val TRACKING_COURSE_LENGTH = "course_length"
const val TRACKING_COURSE_ID = "course_id"
const val TRACKING_AUTHOR_ID = "author_id"
const val CURRENT_SUBSCRIPTION_MONTHS = "current_subscription_months"
const val MEDITATIONS_TOTAL = "meditations_total"

const val TRACKING_TOPIC_ID = "topic_id"
const val TRACKING_TOPIC_NAME = "topic_name"
const val TRACKING_CONTENT_DURATION = "content_duration"
const val TRACKING_LANGUAGE = "language"
const val TRACKING_VOICE = "voice"
const val TRACKING_CONTENT_SHARE_ID = "share_id"
const val CONTENT_SEARCH_TAGS = "content_search_tags"
const val CONTENT_START_TIME = "content_start_time"
const val PLATFORM_TYPE = "platform_type"

const val CONTENT_GROUP_ID = "content_group_id"
const val CONTENT_GROUP_NAME = "content_group_name"
const val SEARCH_RESULT_POSITION = "search_result_position"

const val GUIDED_PROGRAM = "guided_program"
const val VALUE_PROP = "value_prop"

const val TRACKING_CTA_SOURCE = "cta_source"
const val DEEPLINK = "deeplink"
const val CTA_LINK = "cta_link"
const val OFFER_ID = "offer_id"

const val ACTIVITY_TYPE = "activity_type"
const val ACTIVITY_NAME = "activity_name"
const val ACTIVITY_GROUP_ID = "activity_group_id"
const val ACTIVITY_GROUP_NAME = "activity_group_name"
const val ACTIVITY_ID = "activity_id"
const val VOUCHER_CODE = "voucher_code"
const val VOUCHER_CODE_EXISTING = "voucher_code_existing"
const val VOUCHER_CODE_UPGRADE = "voucher_code_upgraded_to"
const val DISCOUNT_REDEEMED = "discount_redeemed"
const val SESSIONS_REMAINING = "sessions_remaining"
/**
 * CANCELLATION_FLOW is a capitalized phrase with spaces and a hyphen, so any equality check
 * against it is sensitive to case and spacing.
 */
const val CANCELLATION_FLOW = "In-app cancellation flow"

const val REGISTERED_TYPE = "registered_type"
const val REGISTERED_PLATFORM = "registered_platform"
const val REGISTERED_DATE = "registered_date"
const val REGISTERED_TIMESTAMP = "registered_timestamp"
const val REGISTERED_COUNTRY = "registered_country"
const val REGISTERED_COUNTRY_CODE = "registered_country_code"
/**
 * These name keys for SHA-256 digests of an email; the constants carry only the key names and
 * nothing here hashes anything.
 */
const val REGISTERED_EMAIL_SHA256 = "registered_email_sha256"
const val REGISTERED_EMAIL_NORMALIZED_SHA256 = "registered_email_normalized_sha256"

const val IS_HS_EMPLOYEE = "is_hs_employee"
const val IS_HS_STAFF = "is_hs_staff"
const val IS_TEST_USER = "is_test_user"

const val MODULE_NAME = "module_name"
const val MODULE_POSITION = "module_position"
const val MODULE_SIZE = "module_size"

const val TRACKING_LOCAL_DATE = "local_date"

const val NEW_LANGUAGE = "new_language"
const val PREVIOUS_LANGUAGE = "previous_language"

/**
 * ANDROID, like MOBILE and BRAZE further down, holds a plain word rather than a key name; BRAZE
 * alone keeps an upper-case first letter.
 */
const val ANDROID = "android"

const val DARK_MODE_ENABLED = "dark_mode_enabled"
const val ACCESSIBILITY = "accessibility"
const val NETWORK_TYPE = "network_type"
/**
 * ADVERTISING_ID ("adid") and GPS_ADID ("gps_adid") are distinct keys, so a map can carry both
 * without one overwriting the other.
 */
const val ADVERTISING_ID = "adid"
const val OS_NAME = "os_name"
const val OS_VERSION = "os_version"
const val GPS_ADID = "gps_adid"
const val ANDROID_ID = "android_id"

const val RECOMMENDATION_ID = "recommendation_id"
const val RECOMMENDATION_SOURCE = "recommendation_source"

/**
 * The hs_ keys differ from USER_ID ("user_id"), so HS_USER_ID and USER_ID can sit in one map side
 * by side.
 */
const val HS_INSTALL_ID = "hs_install_id"
const val HS_INSTALL_TIMESTAMP = "hs_install_timestamp"
const val HS_USER_ID = "hs_user_id"

const val BRAZE = "Braze"
const val MOBILE = "mobile"
const val INDICATOR = "indicator"
const val FIELD = "field"
const val MODAL_NAME = "modal_name"
const val SCREEN_NAME = "screen_name"
const val PROP_TYPE = "prop_type"
const val CONTENTFUL_SLUG = "contentful_slug"
const val REGISTRATION_APP_LANGUAGE = "registration_app_language"
const val REGISTRATION_APP_VERSION = "registration_app_version"
const val REGISTRATION_STATE = "registration_state"
const val REGISTRATION_CITY = "registration_city"
const val TRACKING_PREVIOUS_VALUE = "previous_value"

/**
 * DD_UUID is upper-case unlike its neighbours; DataDiscrepancyContractObject writes its UUID
 * string under this key.
 */
const val DD_UUID = "DD_UUID"
const val SCREEN_VIEW_SOURCE = "screen_view_source"

const val SURVEY_QUESTION = "survey_question"
const val SHORTHAND_SURVEY_QUESTION = "shorthand_survey_question"
const val SURVEY_ANSWER = "survey_answer"
const val SURVEY_RESULT = "survey_result"
const val SURVEY_QUESTION_SEQUENCE = "survey_question_sequence"
const val SURVEY_QUESTION_TYPE = "survey_question_type"
const val SURVEY_CADENCE = "survey_cadence"

const val CONTENT_LIST_COLLECTION_ID = "content-list"

/**
 * BLUE_SKY_CONTENT_NAME holds a lowercase content name with spaces, not a key.
 */
const val BLUE_SKY_CONTENT_NAME = "haptic breathing exercise"

const val CTA_LABEL = "cta_label"

const val ACTIVITY_STATUS = "activity_status"

// Challenge Values
const val CHALLENGE_ID = "challenge_id"
/**
 * Each challenge constant's text is its own name in lower case, so a new one can follow the same
 * pattern.
 */
const val CHALLENGE_NAME = "challenge_name"
const val CHALLENGE_NUM_DAYS_FROM_START = "challenge_num_days_from_start"
const val CHALLENGE_PERSONAL_GOAL = "challenge_personal_goal"
const val CHALLENGE_TEAM_GOAL = "challenge_team_goal"
const val CHALLENGE_PERCENT_OF_PERSONAL_GOAL = "challenge_percent_of_personal_goal"
const val CHALLENGE_PERCENT_OF_TEAM_GOAL = "challenge_percent_of_team_goal"
const val CHALLENGE_STATUS = "challenge_status"
