/*
 * Maps each challenge status to the fixed string id it carries.
 */
package com.dravivan.android.challenge.dashboard

enum class ChallengeCurrentStatus(val id: String) {
    PROGRESS("progress"),
    SUCCESS("success"),
    FAILED("fail"),
}
