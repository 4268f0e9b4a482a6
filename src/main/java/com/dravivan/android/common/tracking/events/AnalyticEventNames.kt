/*
 * String constants for analytics goal labels, onboarding teaser screen names, continue and back
 * action events, and upsell screen views. The first four groups each have eleven constants with
 * the same prefixes (STRESS, RELAXED, STRESS_VARIANT, SOMETHING_NEW, ANXIETY, BE_PRESENT,
 * SOMETHING_ELSE, SLEEP, SLEEP_VARIANT, FOCUS, MOVE), so one goal can be matched across groups by
 * prefix.
 */
package com.dravivan.android.common.tracking.events

/**
 * Goal labels are lowercase phrases with spaces, and several end in " variant", for example SLEEP
 * is "sleep" while SLEEP_VARIANT is "sleep variant".
 */
const val STRESS_EVENT_ANALYTIC = "manage anxiety"
const val RELAXED_EVENT_ANALYTIC = "feel calm variant"
const val STRESS_EVENT_VARIANT_ANALYTIC = "reduce stress variant"
const val SOMETHING_NEW_EVENT_ANALYTIC = "try new"
const val ANXIETY_EVENT_VARIANT_ANALYTIC = "manage anxiety variant"
const val BE_PRESENT_EVENT_ANALYTIC = "be mindful variant"
const val SOMETHING_ELSE_EVENT_ANALYTIC = "something else variant"
const val SLEEP_EVENT_ANALYTIC = "sleep"
const val SLEEP_VARIANT_EVENT_ANALYTIC = "sleep variant"
const val FOCUS_EVENT_ANALYTIC = "focus"
const val MOVE_EVENT_ANALYTIC = "active"

/**
 * Every screen name starts with "onboarding teaser " and its wording differs from the goal label,
 * for example SOMETHING_NEW is "try new" above but "wake up" here.
 */
const val STRESS_SCREEN_NAME_EVENT = "onboarding teaser anxiety"
const val RELAXED_SCREEN_NAME_EVENT = "onboarding teaser relaxed"
const val STRESS_VARIANT_SCREEN_NAME_EVENT = "onboarding teaser reduce stress"
const val SOMETHING_NEW_SCREEN_NAME_EVENT = "onboarding teaser wake up"
const val ANXIETY_SCREEN_NAME_EVENT = "onboarding teaser anxiety variant"
const val BE_PRESENT_SCREEN_NAME_EVENT = "onboarding teaser be present"
const val SOMETHING_ELSE_SCREEN_NAME_EVENT = "onboarding teaser something else"
const val SLEEP_SCREEN_NAME_EVENT = "onboarding teaser sleep"
const val SLEEP_VARIANT_SCREEN_NAME_EVENT = "onboarding teaser sleep variant"
const val FOCUS_SCREEN_NAME_EVENT = "onboarding teaser focus"
const val MOVE_SCREEN_NAME_EVENT = "onboarding teaser move"

/**
 * Continue events are snake_case ending in "_continue"; SOMETHING_NEW uses "wakeup" instead of its
 * constant name.
 */
const val STRESS_CONTINUE_EVENT = "stress_continue"
const val RELAXED_CONTINUE_EVENT = "relaxed_continue"
const val STRESS_VARIANT_CONTINUE_EVENT = "stress_variant_continue"
const val SOMETHING_NEW_CONTINUE_EVENT = "wakeup_continue"
const val ANXIETY_CONTINUE_EVENT = "anxiety_continue"
const val BE_PRESENT_CONTINUE_EVENT = "be_present_continue"
const val SOMETHING_ELSE_CONTINUE_EVENT = "something_else_continue"
const val SLEEP_CONTINUE_EVENT = "sleep_continue"
const val SLEEP_VARIANT_CONTINUE_EVENT = "sleep_variant_continue"
const val FOCUS_CONTINUE_EVENT = "focus_continue"
const val MOVE_CONTINUE_EVENT = "move_continue"

/**
 * Back events repeat the continue events with "_back" in place of "_continue", so a new goal needs
 * an entry in both groups.
 */
const val STRESS_BACK_EVENT = "stress_back"
const val RELAXED_BACK_EVENT = "relaxed_back"
const val STRESS_VARIANT_BACK_EVENT = "stress_variant_back"
const val SOMETHING_NEW_BACK_EVENT = "wakeup_back"
const val ANXIETY_BACK_EVENT = "anxiety_back"
const val BE_PRESENT_BACK_EVENT = "be_present_back"
const val SOMETHING_ELSE_BACK_EVENT = "something_else_back"
const val SLEEP_BACK_EVENT = "sleep_back"
const val SLEEP_VARIANT_BACK_EVENT = "sleep_variant_back"
const val FOCUS_BACK_EVENT = "focus_back"
const val MOVE_BACK_EVENT = "move_back"

/**
 * Upsell names end in " upsell screenview" and use their own five keys; MEDITATE and GENERIC
 * appear in no other group.
 */
const val FOCUS_UPSELL_SCREEN_NAME_EVENT = "focus upsell screenview"
const val SLEEP_UPSELL_SCREEN_NAME_EVENT = "sleep upsell screenview"
const val MOVE_UPSELL_SCREEN_NAME_EVENT = "move upsell screenview"
const val MEDITATE_UPSELL_SCREEN_NAME_EVENT = "meditate upsell screenview"
const val GENERIC_UPSELL_SCREEN_NAME_EVENT = "generic upsell screenview"
