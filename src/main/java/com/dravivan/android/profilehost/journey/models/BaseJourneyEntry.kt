/*
 * Memberless marker interface implemented by timeline models and the singleton journey entries.
 */
package com.dravivan.android.profilehost.journey.models

interface BaseJourneyEntry
