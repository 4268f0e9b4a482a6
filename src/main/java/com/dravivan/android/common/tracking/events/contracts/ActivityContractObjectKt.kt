/*
 * Holds the shared trackingMap key strings that the activity event classes write under. Without
 * JvmName, Java would see this file's constants on ActivityContractObjectKtKt; with it, Java reads
 * them from ActivityContractObjectKt, as in ActivityContractObjectKt.ACTIVITY_TYPE.
 */
@file:JvmName("ActivityContractObjectKt")

package com.dravivan.android.common.tracking.events.contracts

/**
 * ActivityContractObject's init writes this key for every event, and writes ACTIVITY_STATUS only
 * when a status is given.
 */
const val ACTIVITY_TYPE = "activity_type"
const val ACTIVITY_STATUS = "activity_status"
const val CONTENT_POSITION = "content_position"
const val NONE_VALUE = "none"
const val IMPRESSION_CONTENT = "content"

// Survey Constants
const val SURVEY_CADENCE = "survey_cadence"
/**
 * Both ActivityCompleteSurvey and ActivityExitSurvey always write this key.
 */
const val SURVEY_NAME = "survey_name"
const val SURVEY_ANSWER = "survey_answer"
const val SURVEY_QUESTION = "survey_question"
const val SURVEY_QUESTION_TYPE = "survey_question_type"
const val SURVEY_QUESTION_SEQUENCE = "survey_question_sequence"
const val SURVEY_RESULT = "survey_result"
const val SHORTHAND_SURVEY_QUESTION = "shorthand_survey_question"

// CTA
const val CTA_LABEL = "cta_label"
const val CTA_LINK = "cta_link"

// Offer Redemption
const val OFFER_ID = "offer_id"
/**
 * ActivityFreeTrialStart stores its voucher here. ActivityRedeemedDiscount stores newSku here and
 * oldSku under OFFER_ID.
 */
const val VOUCHER_CODE = "voucher_code"
const val VOUCHER_CODE_EXISTING = "voucher_code_existing"
const val VOUCHER_CODE_UPGRADE = "voucher_code_upgraded_to"
const val DISCOUNT_REDEEMED = "discount_redeemed"

const val COLLECTION_INDEX = "collection_index"
const val VALUE_PROP = "value_prop"
const val INDICATOR = "indicator"

// Challenges
const val CHALLENGE_ID = "challenge_id"
const val CHALLENGE_NAME = "challenge_name"
const val CHALLENGE_PERSONAL_GOAL = "challenge_personal_goal"
const val CHALLENGE_TEAM_GOAL = "challenge_team_goal"
const val CHALLENGE_STATUS = "challenge_status"
const val CHALLENGE_NUM_DAYS_FROM_START = "challenge_num_days_from_start"
const val CHALLENGE_PERCENT_OF_PERSONAL_GOAL = "challenge_percent_of_personal_goal"
const val CHALLENGE_PERCENT_OF_TEAM_GOAL = "challenge_percent_of_team_goal"

const val HS_EVENT_ID = "hs_event_id"

// Content Consumption
const val RECOMMENDATION_SOURCE = "recommendation_source"
/**
 * ActivityContentConsumed writes this key and RECOMMENDATION_SOURCE only when the matching
 * argument is non-null.
 */
const val CONTENT_START_TIME = "content_start_time"

// Content Impression
// this is impression name
const val IMPRESSION_NAME = "impression_name"
const val IMPRESSION_ID = "impression_id"
const val IMPRESSION_SOURCE = "impression_source"

const val PROP_TYPE = "prop_type"

const val MEDITATIONS_TOTAL = "meditations_total"

/**
 * ActivityLanguageChanged always writes this key together with PREVIOUS_LANGUAGE.
 */
const val NEW_LANGUAGE = "new_language"

const val PREVIOUS_LANGUAGE = "previous_language"
