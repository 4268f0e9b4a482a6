/*
 * Lists the guided programs, each pairing a slug with a video content id and the display name of
 * that video, and maps a slug back to its program.
 */
package com.dravivan.android.guidedprogram.data

import com.dravivan.android.core.common.utils.EnvironmentId

enum class GuidedProgram(
    val slug: String,
    internal val videoContentId: EnvironmentId,
    val videoContentName: String
) {
    STRESS(
        slug = "managing-stress-guided-program",
        videoContentId = EnvironmentId("5041", "5041"),
        videoContentName = "Your Guide to Less Stress"
    ),
    SLEEP(
        slug = "sleep-guided-program",
        videoContentId = EnvironmentId("81602", "8667"),
        videoContentName = "Sleep Program Trailer",
    ),
    CBT(
        slug = "cbt-guided-program",
        videoContentId = EnvironmentId("118646", "9877"),
        videoContentName = "CBT for Mood and Anxiety",
    ),
    BASICS(
        slug = "basics-guided-program",
        videoContentId = EnvironmentId("", ""),
        videoContentName = "Basics"
    );

    companion object {
        /**
         * Matches the slug exactly, case-sensitively, in declaration order, and returns BASICS for
         * any slug that matches no entry, so callers never get null.
         */
        fun fromSlug(programSlug: String) = entries.firstOrNull { it.slug == programSlug } ?: BASICS
    }
}
