/*
 * Closed set of states that a group meditation event can be in.
 */
package com.dravivan.android.mode.modules.groupmeditation.data.models

sealed class EventState {
    object Live : EventState()
    object Joinable : EventState()
    object Past : EventState()
    object Inactive : EventState()
}
