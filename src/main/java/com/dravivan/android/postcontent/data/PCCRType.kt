package com.dravivan.android.postcontent.data

/**
 * The kind of post-content reflection a finished session leads to. The wake-up player opens the
 * reflection screen with MOVE.
 */
enum class PCCRType {
    MOVE
}
