/*
 * Dagger module that builds BuddiesState from its constructor arguments; built with no arguments,
 * the hash is null and the animation is off.
 */
package com.dravivan.android.profilehost.buddies

import dagger.Module
import dagger.Provides

@Module
class BuddiesDaggerModule(private val userIdHash: String? = null, private val showBuddyAnimation: Boolean = false) {

    /**
     * Unscoped, so each injection point receives a fresh BuddiesState.
     */
    @Provides
    fun state() = BuddiesState(userIdHash, showBuddyAnimation)
}
