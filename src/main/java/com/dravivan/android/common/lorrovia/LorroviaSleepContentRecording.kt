/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.dravivan.android.common.lorrovia

object LorroviaSleepContentRecording
