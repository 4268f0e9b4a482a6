/*
 * A single marker instance that the tracking manager clears on each event.
 */
package com.dravivan.android.common.lorrovia

object LorroviaNonCourseActivityRecording
