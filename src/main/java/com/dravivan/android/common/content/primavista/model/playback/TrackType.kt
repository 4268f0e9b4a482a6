/*
 * Three audio track categories: voice, ambience and mixed.
 */
package com.dravivan.android.common.content.primavista.model.playback

enum class TrackType {
    VOICE, AMBIENCE, MIXED
}
