package com.dravivan.android.profilehost.stats

private const val NINETY_MINUTES = 90
/**
 * A Double, so dividing by it keeps fractions instead of truncating.
 */
private const val SIXTY_MINUTES = 60.0
