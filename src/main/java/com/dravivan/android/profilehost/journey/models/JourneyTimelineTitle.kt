/*
 * Stateless singleton journey entry carrying no data beyond its type.
 */
package com.dravivan.android.profilehost.journey.models

object JourneyTimelineTitle : BaseJourneyEntry
