/*
 * Kinds of user action that postUserAction sends to the remote source.
 */
package com.dravivan.android.guidedprogram.data

enum class GuidedProgramUserActionType {
    OPT_IN,
    OPT_OUT,
    SHOW_TODAY_MODULE,
    HIDE_TODAY_MODULE,
    CONTENT_COMPLETION,
    SEGMENT_COMPLETION,
    RESTART
}
