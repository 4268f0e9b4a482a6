/*
 * Stateless singleton journey entry, identified only by its type.
 */
package com.dravivan.android.profilehost.journey.models

object JourneyUpsellHeader : BaseJourneyEntry
