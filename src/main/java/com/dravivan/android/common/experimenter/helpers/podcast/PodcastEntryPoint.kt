/*
 * Three fixed podcast entry options; declaration order sets each ordinal.
 */
package com.dravivan.android.common.experimenter.helpers.podcast

enum class PodcastEntryPoint {
    TOPIC, AGGREGATION, CONTROL
}
