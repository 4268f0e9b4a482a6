/*
 * Kinds of preview media; WakeUpMapper stores and restores these by name.
 */
package com.dravivan.android.mode.modules.wakeup.data

enum class MediaType {
    VIDEO,
    IMAGE
}
