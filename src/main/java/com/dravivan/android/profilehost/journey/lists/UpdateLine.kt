package com.dravivan.android.profilehost.journey.lists

/**
 * Change payload for an entry whose timeline line changed: the holder is rebound in place, without
 * the full change animation.
 */
object UpdateLine
