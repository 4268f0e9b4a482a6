/*
 * Challenge record that implements RoomModel; every field is fixed after construction except id,
 * which callers may reassign in place.
 */
package com.dravivan.android.core.database.challenge.entity

import com.dravivan.android.core.interfaces.RoomModel

class ChallengeDb(
    var id: String,
    val hsChallengeId: String,
    val name: String,
    val status: String,
    val isJoined: Boolean,
    val currentDay: Int,
    val daysToGo: Int,
    val daysToStart: Int,
    val startDate: String,
    val totalMeditated: Int,
    val target: Int,
    val participantTarget: Int,
    val slug: String
) : RoomModel
