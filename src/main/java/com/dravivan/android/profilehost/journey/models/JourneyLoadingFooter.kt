/*
 * Stateless singleton journey entry. One shared instance serves every occurrence.
 */
package com.dravivan.android.profilehost.journey.models

object JourneyLoadingFooter : BaseJourneyEntry
