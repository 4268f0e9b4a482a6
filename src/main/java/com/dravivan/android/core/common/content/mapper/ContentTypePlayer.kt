/*
 * Player categories chosen by ContentType.toPlayerType, with CONTENT for everything except EDHS
 * and WAKEUP.
 */
package com.dravivan.android.core.common.content.mapper

enum class  ContentTypePlayer {
    EDHS, WAKEUP, CONTENT
}
